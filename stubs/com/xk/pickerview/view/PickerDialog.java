// Part of the stand-in for PickerView (com.xk.pickerview, not served by any registry here): the
// dialog both pickers use, a bar with cancel, title and confirm over a row of NumberPicker wheels.
package com.xk.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

class PickerDialog extends Dialog {
    final LinearLayout wheels;
    final TextView confirm;
    private final int textColorCenter;
    private final int contentTextSize;

    PickerDialog(Context context, String title, int textColorCenter, int contentTextSize) {
        super(context);
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        confirm = button(context, "确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(bar);
        root.addView(wheels);
        setContentView(root);
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(0xFF057DFF);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        button.setPadding(pad, pad / 2, pad, pad / 2);
        return button;
    }

    /** Adds a wheel, followed by its label when there is one. */
    NumberPicker addWheel(String label) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker accepts a text size and colour only from API 29, so on older devices these
        // wheels keep the theme's text size and colour. The PickerView library's own wheels apply
        // contentTextSize and textColorCenter on every Android version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (contentTextSize > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                        getContext().getResources().getDisplayMetrics()));
            }
            wheel.setTextColor(textColorCenter);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null) {
            TextView labelView = new TextView(getContext());
            labelView.setText(label);
            labelView.setTextColor(textColorCenter);
            wheels.addView(labelView);
        }
        return wheel;
    }

    /** Shows items' texts on the wheel and selects position (kept within the items). */
    static void setItems(NumberPicker wheel, List<?> items, int position) {
        int count = items == null ? 0 : items.size();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, count - 1));
        if (count > 0) {
            String[] texts = new String[count];
            for (int i = 0; i < count; i++) {
                texts[i] = String.valueOf(items.get(i));
            }
            wheel.setDisplayedValues(texts);
        }
        wheel.setValue(Math.max(0, Math.min(position, count - 1)));
        wheel.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /** Shows the numbers min..max on the wheel and selects value (kept within them). */
    static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setDisplayedValues(null);
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(Math.max(min, Math.min(value, max)));
    }
}
