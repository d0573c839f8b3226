/*
 * Shows a bottom dialog of five DatePickerView columns for picking a moment inside a fixed range,
 * and keeps the pick as five int fields. The dialog is built on the first show() and then reused.
 * Each column's select listener writes its own field and calls refreshColumns, which clamps every
 * field to the range and rebuilds all the columns. The confirm button turns the fields back into a
 * string for the handler. showSpecificTime and setIsLoop can be called before or after the first
 * show, because initDialog applies the stored flags once the views exist.
 */
package com.fenmefen.tumourhelper.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenmefen.tumourhelper.databinding.CustomDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date and time picker shown as a dialog at the bottom of the screen, with year, month, day,
 * hour and minute columns limited to the range given when it is made ("yyyy-MM-dd HH:mm" both).
 * "确定" (tv_select) hands the picked moment to the handler as "yyyy-MM-dd HH:mm"; "取消"
 * (tv_cancel) just closes it. showSpecificTime(false) hides the hour and minute columns (the
 * handler then gets the time of day the picker opened at).
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * The same handler under another name: override onTimeSelected.
     */
    public static abstract class Callback implements ResultHandler {
        public abstract void onTimeSelected(String time);

        @Override
        public void handle(String time) {
            onTimeSelected(time);
        }
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private final Context context;
    private final ResultHandler handler;
    /**
     * The two ends of the allowed range, both inclusive; show() and refreshColumns compare the
     * pick against these.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private Dialog dialog;
    private CustomDatePickerBinding binding;

    private boolean showTime = true;
    private boolean isLoop = true;

    /** The picked moment, field by field; month is 1-based. */
    private int year, month, day, hour, minute;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        // parse throws IllegalArgumentException for text in neither format, so a bad range fails
        // here, before any dialog exists.
        startCalendar.setTime(parse(startDate));
        endCalendar.setTime(parse(endDate));
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);
    }

    public void showSpecificTime(boolean show) {
        showTime = show;
        // Before the first show there are no views; initDialog applies the stored flag when it
        // builds them.
        if (binding != null) {
            applyTimeVisibility();
        }
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        if (binding != null) {
            applyLoop();
        }
    }

    /**
     * Opens the picker at time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), moved into the allowed range.
     */
    public void show(String time) {
        // Built once, so later calls only reset the fields and columns of the same dialog.
        if (dialog == null) {
            initDialog();
        }
        Calendar selected = Calendar.getInstance();
        selected.setTime(parse(time));
        // Out-of-range times snap to the nearer end; with a range starting 2020-03-15 08:30,
        // show("2019-01-01") opens at 2020-03-15 08:30.
        if (selected.before(startCalendar)) {
            selected.setTime(startCalendar.getTime());
        }
        if (selected.after(endCalendar)) {
            selected.setTime(endCalendar.getTime());
        }
        year = selected.get(Calendar.YEAR);
        // Calendar months are 0-based; the field is kept 1-based to match the month column's text.
        month = selected.get(Calendar.MONTH) + 1;
        day = selected.get(Calendar.DAY_OF_MONTH);
        hour = selected.get(Calendar.HOUR_OF_DAY);
        minute = selected.get(Calendar.MINUTE);
        refreshColumns();
        dialog.show();
    }

    private void initDialog() {
        binding = CustomDatePickerBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        // A window feature must be requested before setContentView, so this line has to come
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        // When the time columns are hidden, hour and minute still hold whatever show() set, and
        // they are sent unchanged.
        binding.tvSelect.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear() removes the current time's seconds and milliseconds, so only the five picked
            // fields are set.
            picked.clear();
            picked.set(year, month - 1, day, hour, minute);
            handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(picked.getTime()));
            dialog.dismiss();
        });

        // Column texts come from fill, so they parse back as ints ("03" gives 3); every column
        // then refreshes, because one field can narrow the others.
        binding.yearPv.setOnSelectListener(text -> {
            year = Integer.parseInt(text);
            refreshColumns();
        });
        binding.monthPv.setOnSelectListener(text -> {
            month = Integer.parseInt(text);
            refreshColumns();
        });
        binding.dayPv.setOnSelectListener(text -> {
            day = Integer.parseInt(text);
            refreshColumns();
        });
        binding.hourPv.setOnSelectListener(text -> {
            hour = Integer.parseInt(text);
            refreshColumns();
        });
        binding.minutePv.setOnSelectListener(text -> {
            minute = Integer.parseInt(text);
            refreshColumns();
        });
        applyTimeVisibility();
        applyLoop();
    }

    private void applyTimeVisibility() {
        int visibility = showTime ? View.VISIBLE : View.GONE;
        binding.hourPv.setVisibility(visibility);
        binding.hourText.setVisibility(visibility);
        binding.minutePv.setVisibility(visibility);
        binding.minuteText.setVisibility(visibility);
    }

    private void applyLoop() {
        binding.yearPv.setIsLoop(isLoop);
        binding.monthPv.setIsLoop(isLoop);
        binding.dayPv.setIsLoop(isLoop);
        binding.hourPv.setIsLoop(isLoop);
        binding.minutePv.setIsLoop(isLoop);
    }

    /**
     * Rebuilds every column for the current pick, each one limited by the range's ends where the
     * pick lies on them, and moves a field that fell out of its column to the nearest value.
     */
    private void refreshColumns() {
        // Example: range 2020-03-15 08:30 to 2024-06-10 18:00, pick 2020-02-20 10:00. The year
        // stays 2020 and is the start year, so the month clamps to 3..12 and becomes 3. The day
        // range is 15..31, so 20 stays, and since 20 is not 15 the hours and minutes are free at
        // 0..23 and 0..59.
        int startYear = startCalendar.get(Calendar.YEAR);
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        int startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = startCalendar.get(Calendar.MINUTE);
        int endYear = endCalendar.get(Calendar.YEAR);
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        int endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        int endMinute = endCalendar.get(Calendar.MINUTE);

        year = clamp(year, startYear, endYear);
        // atStart and atEnd stay true only while every larger field so far equals that end's
        // field; only then is the next column narrowed.
        boolean atStart = year == startYear;
        boolean atEnd = year == endYear;

        int monthMin = atStart ? startMonth : 1;
        int monthMax = atEnd ? endMonth : 12;
        month = clamp(month, monthMin, monthMax);
        atStart = atStart && month == startMonth;
        atEnd = atEnd && month == endMonth;

        // The first day of the picked month lets getActualMaximum give that month's length, for
        // example 29 for February 2024 and 28 for February 2023.
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.clear();
        monthCalendar.set(year, month - 1, 1);
        int dayMin = atStart ? startDay : 1;
        int dayMax = atEnd ? endDay : monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = clamp(day, dayMin, dayMax);
        atStart = atStart && day == startDay;
        atEnd = atEnd && day == endDay;

        int hourMin = atStart ? startHour : 0;
        int hourMax = atEnd ? endHour : 23;
        hour = clamp(hour, hourMin, hourMax);
        atStart = atStart && hour == startHour;
        atEnd = atEnd && hour == endHour;

        int minuteMin = atStart ? startMinute : 0;
        int minuteMax = atEnd ? endMinute : 59;
        minute = clamp(minute, minuteMin, minuteMax);

        // The year column always spans the whole range; only the smaller columns are narrowed.
        fill(binding.yearPv, startYear, endYear, year, "%d");
        fill(binding.monthPv, monthMin, monthMax, month, "%02d");
        fill(binding.dayPv, dayMin, dayMax, day, "%02d");
        fill(binding.hourPv, hourMin, hourMax, hour, "%02d");
        fill(binding.minutePv, minuteMin, minuteMax, minute, "%02d");
    }

    private static void fill(DatePickerView picker, int min, int max, int selected, String format) {
        List<String> data = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            data.add(String.format(Locale.CHINA, format, i));
        }
        // setData moves the selection to index 0, so the selection has to be set after it.
        picker.setData(data);
        // The list starts at min, so the value's index is selected - min; for a column 3..12
        // holding 7, that is index 4.
        picker.setSelected(selected - min);
        // A column with a single value has nothing to scroll to.
        picker.setCanScroll(data.size() > 1);
    }

    private static int clamp(int value, int min, int max) {
        // Takes min when value is below it and max when value is above it; refreshColumns relies
        // on min <= max, which holds while the range's start is not after its end.
        return Math.max(min, Math.min(max, value));
    }

    /**
     * "yyyy-MM-dd HH:mm", or a bare "yyyy-MM-dd" as its midnight.
     */
    private static java.util.Date parse(String text) {
        try {
            // The full format is tried first; "2024-05-01" fails it and then parses with the date
            // format as that day's midnight.
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(text);
            } catch (ParseException e2) {
                throw new IllegalArgumentException("Not a date: " + text, e2);
            }
        }
    }
}
