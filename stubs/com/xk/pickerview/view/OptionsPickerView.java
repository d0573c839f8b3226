// Stand-in for PickerView's com.xk.pickerview.view.OptionsPickerView (not served by any registry
// here): a dialog with one to three linked option wheels (the second lists options2Items of the
// first's choice, the third options3Items of both). Confirm closes it and reports the positions.
package com.xk.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.xk.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * The wheels here are Android NumberPicker widgets inside a PickerDialog, not PickerView's own
 * WheelView wheels.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int textColorCenter;
    private final int contentTextSize;
    private List<T> options1Items;
    private List<? extends List<T>> options2Items;
    private List<? extends List<? extends List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    public void show() {
        PickerDialog dialog = new PickerDialog(context, title, textColorCenter, contentTextSize);
        NumberPicker wheel1 = dialog.addWheel(null);
        NumberPicker wheel2 = options2Items != null ? dialog.addWheel(null) : null;
        NumberPicker wheel3 = options2Items != null && options3Items != null ? dialog.addWheel(null) : null;
        PickerDialog.setItems(wheel1, options1Items, option1);
        Runnable link3 = () -> {
            if (wheel3 != null) {
                List<? extends List<T>> byCity = item(options3Items, wheel1.getValue());
                PickerDialog.setItems(wheel3, item(byCity, wheel2.getValue()), wheel3.getValue());
            }
        };
        Runnable link2 = () -> {
            if (wheel2 != null) {
                PickerDialog.setItems(wheel2, item(options2Items, wheel1.getValue()), wheel2.getValue());
                link3.run();
            }
        };
        if (wheel2 != null) {
            PickerDialog.setItems(wheel2, item(options2Items, option1), option2);
        }
        if (wheel3 != null) {
            PickerDialog.setItems(wheel3, item(item(options3Items, option1), option2), option3);
        }
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> link2.run());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> link3.run());
        }
        dialog.confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                        wheel3 == null ? 0 : wheel3.getValue(), v);
            }
        });
        dialog.show();
    }

    private static <E> E item(List<? extends E> list, int position) {
        return list != null && position >= 0 && position < list.size() ? list.get(position) : null;
    }
}
