package com.fenmefen.tumourhelper.common;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.annotation.ColorRes;

import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.main.application.SettingApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers for the Java screens, most of them the Java face of UtilsKt.kt.
 */
public class JUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static void setTranslucentStatusBar(Activity activity, @ColorRes int color) {
        UtilsKtKt.setTranslucentStatusBar(activity, true, color);
    }

    /** A typed number, or 0 for text that is not one yet (empty, a lone "." or "-"). */
    public static double parseOrZero(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Checks against the pattern the server last sent (SettingApplication.getPhoneRegEx), or the
     * built-in one of isPhoneNumber in UtilsKt.kt until one has come.
     */
    public static boolean isPhoneNumber(String input) {
        SettingApplication application = SettingApplication.getInstance();
        String regEx = application != null ? application.getPhoneRegEx() : null;
        if (regEx != null && !regEx.isEmpty()) {
            return input.matches(regEx);
        }
        return UtilsKtKt.isPhoneNumber(input);
    }

    /**
     * The identifier in a trial link, the path part after "search-detail/": both
     * ".../search-detail/CTR2019123?from=app" and ".../#/search-detail/CTR2019123" give
     * "CTR2019123". Empty when the link has none.
     */
    public static String getIdentifier(String url) {
        String marker = "search-detail/";
        int start = url.indexOf(marker);
        if (start < 0) {
            return "";
        }
        String rest = url.substring(start + marker.length());
        int end = rest.length();
        for (char c : new char[]{'/', '?', '#', '&'}) {
            int index = rest.indexOf(c);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        return rest.substring(0, end);
    }

    /**
     * Links the server builds on its LeanCloud app host (*.leanapp.cn) are moved onto the app's
     * own server, Constant.SERVER, keeping their path and query. Other links are returned as they
     * are.
     */
    public static String replaceLeanappServer(String url) {
        if (url == null) {
            return null;
        }
        return url.replaceFirst("^https?://[^/?#]*leanapp\\.cn(:\\d+)?", Constant.SERVER);
    }

    /**
     * A "请稍候..." spinner that the back key cannot cancel; the caller shows and dismisses it.
     */
    public static ProgressDialog initProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请稍候...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static String todayStr() {
        return dateStr(new Date());
    }

    /**
     * date as "yyyy-MM-dd".
     */
    public static String dateStr(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    /**
     * The day as far after today as end is after begin (all "yyyy-MM-dd"): keeps a regimen's
     * interval when it restarts today. today 2020-03-10, begin 2020-01-01, end 2020-01-22 give
     * 2020-03-31. A begin or end that cannot be read counts as no interval (today).
     */
    public static Date getNextEndDay(String today, String begin, String end) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
        Date day;
        try {
            day = format.parse(today);
        } catch (ParseException | NullPointerException e) {
            day = new Date();
        }
        int days = 0;
        try {
            Calendar from = Calendar.getInstance();
            from.setTime(format.parse(begin));
            Calendar to = Calendar.getInstance();
            to.setTime(format.parse(end));
            // Counted by calendar day, so a daylight-saving change does not lose a day.
            while (from.before(to)) {
                from.add(Calendar.DAY_OF_MONTH, 1);
                days++;
            }
        } catch (ParseException | NullPointerException e) {
            days = 0;
        }
        Calendar result = Calendar.getInstance();
        result.setTime(day);
        result.add(Calendar.DAY_OF_MONTH, days);
        return result.getTime();
    }
}
