// Stand-in for PickerView's com.xk.pickerview.view.TimePickerView (not served by any registry
// here): a dialog with wheels for the fields the type array turns on (year, month, day, hour,
// minute, second), each followed by its label, kept within the start and end dates when a range
// is set. Confirm closes it and reports the chosen date.
package com.xk.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.xk.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date;
    private final boolean[] type;
    private final String[] labels;
    private final int contentTextSize;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate,
                          Calendar date, boolean[] type, String[] labels, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        this.type = type;
        this.labels = labels;
        this.contentTextSize = contentTextSize;
        clamp(this.date);
    }

    public void show() {
        // The title is always null and the centre text colour is fixed to opaque black here.
        // PickerView's TimePickerView takes both from its builder.
        PickerDialog dialog = new PickerDialog(context, null, 0xFF000000, contentTextSize);
        NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || (i < type.length && type[i])) {
                wheels[i] = dialog.addWheel(labels != null && i < labels.length ? labels[i] : null);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> update(wheels, true));
            }
        }
        update(wheels, false);
        dialog.confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onTimeSelect(date.getTime(), v);
            }
        });
        dialog.show();
    }

    /** Takes the wheels' values into date (when asked), keeps it in range, and sets each wheel's bounds. */
    private void update(NumberPicker[] wheels, boolean readWheels) {
        for (int i = 0; readWheels && i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                int value = wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                if (FIELDS[i] == Calendar.MONTH || FIELDS[i] == Calendar.YEAR) {
                    // a shorter month keeps the day within it
                    int day = date.get(Calendar.DAY_OF_MONTH);
                    date.set(Calendar.DAY_OF_MONTH, 1);
                    date.set(FIELDS[i], value);
                    date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    date.set(FIELDS[i], value);
                }
            }
        }
        clamp(date);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = date.getActualMinimum(field);
            int max = date.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
                max = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
            } else {
                if (startDate != null && sameUpTo(date, startDate, i)) {
                    min = startDate.get(field);
                }
                if (endDate != null && sameUpTo(date, endDate, i)) {
                    max = endDate.get(field);
                }
            }
            PickerDialog.setRange(wheels[i], min + offset, max + offset, date.get(field) + offset);
        }
    }

    /** Whether a and b agree on every field before FIELDS[index]. */
    private static boolean sameUpTo(Calendar a, Calendar b, int index) {
        for (int i = 0; i < index; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private void clamp(Calendar calendar) {
        if (startDate != null && calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
    }
}
