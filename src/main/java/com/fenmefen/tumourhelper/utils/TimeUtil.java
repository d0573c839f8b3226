/*
 * Converts between second-based timestamps, date strings and display labels with SimpleDateFormat,
 * in the default time zone and locale. ConverToDate is the exception: it parses HTTP-style GMT
 * dates in the US locale. getWorkTime and getWorkTimeStamp share one labelling order: IsYesterday
 * first, then IsToday, then IsLastWeek, falling back to yyyy-MM-dd. Timestamps in seconds are
 * scaled by 1000 before building a Date, and dateToStamp divides back to seconds. Each call
 * creates its own formatter, so no formatter state is shared.
 */
package com.fenmefen.tumourhelper.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * Parses an HTTP Date header value, then labels it: "昨天" for yesterday, h:mm (12-hour, no
     * AM/PM marker) for today, the weekday name for two to six days ago, otherwise yyyy-MM-dd.
     */
    public static String getWorkTime(String httpDate) throws Exception {
        Date date = ConverToDate(httpDate);
        if (IsYesterday(date)) {
            return "昨天";
        } else if (IsToday(date)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm");
            return simpleDateFormat.format(date);
        } else if (IsLastWeek(date)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE");
            return simpleDateFormat.format(date);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.format(date);
        }
    }

    public static String StampToDate(long timeStamp){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Seconds are scaled to the milliseconds Date expects: 86400 prints 1970-01-02 when the
        // default zone is UTC.
        return simpleDateFormat.format(new Date(timeStamp * 1000L));
    }

    public static String StampToHMData(long timeStamp){
        // HH is 24-hour, so 13:05 prints as 13时05分.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH时mm分");
        return simpleDateFormat.format(new Date(timeStamp * 1000L));
    }

    // timeStamp is in seconds
    public static String getWorkTimeStamp(double timeStamp) throws Exception {
        // The cast truncates fractional seconds before scaling, so 1.9 becomes 1000 ms.
        Date date = new Date(((long)timeStamp * 1000));
        if (IsYesterday(date)) {
            return "昨天";
        } else if (IsToday(date)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm");
            return simpleDateFormat.format(date);
        } else if (IsLastWeek(date)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE");
            return simpleDateFormat.format(date);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.format(date);
        }
    }

    public static Date ConverToDate(String strDate) throws Exception {
        // Locale.US keeps English day and month names parseable whatever the device language. The
        // literal 'GMT' plus setTimeZone fix the instant, and a mismatching string throws
        // ParseException.
        SimpleDateFormat df = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.parse(strDate);
    }

    public static String stampToDate(float timeStamp){
        // The pattern ends with a space, so the output carries a trailing blank.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        // The int cast truncates the float toward zero before it is scaled to milliseconds.
        long lt = new Long((int)timeStamp);
        Date date = new Date(lt * 1000);
        return simpleDateFormat.format(date);
    }

    public static long dateToStamp(String dateText) throws ParseException {
        // The text is parsed at local midnight in the default zone, so passing the result to
        // StampToDate gives back the same date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(dateText);
        long ts = date.getTime();
        return ts/1000;
    }

    public static String StampToNotificationDate(float timeStamp){
        // hh is 12-hour with no AM/PM marker, and the pattern also keeps a trailing space.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd hh:mm ");
        long lt = new Long((int)timeStamp);
        Date date = new Date(lt * 1000);
        return simpleDateFormat.format(date);
    }


    public static int getAge(String birthDay) throws Exception{
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date birth = df.parse(birthDay);
        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(birth)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birth);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the plain year difference and subtracts one while this year's birthday is
        // still ahead. For a birth on the 15th, checked on the 14th of the same month 24 years
        // later, this gives 24-1=23; on the 15th it gives 24.
        int age = yearNow - yearBirth;
        // birthday not yet reached this year
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            }else{
                age--;
            }
        }
        return age;
    }

    public static boolean IsToday(Date date1) throws ParseException {
        Date nowDate = new Date(System.currentTimeMillis());
        Calendar pre = Calendar.getInstance();
        pre.setTime(nowDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        // Same day means the same YEAR and the same DAY_OF_YEAR, both read in the default time
        // zone.
        if(cal.get(Calendar.YEAR)==pre.get(Calendar.YEAR))
        {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)-pre.get(Calendar.DAY_OF_YEAR);
            if(diffDay==0)
            {
                return true;
            }
        }
        return false;
    }

    public static boolean IsYesterday(Date date1) throws ParseException {
        Date nowDate = new Date(System.currentTimeMillis());
        Calendar pre = Calendar.getInstance();
        pre.setTime(nowDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        int yearDiff = pre.get(Calendar.YEAR)-cal.get(Calendar.YEAR);
        if(yearDiff==0||yearDiff==1)
        {
            // Across a year boundary, subtracting the earlier year's length puts both days on one
            // scale. Day 365 of a 365-day year against day 1 of the next year gives 365-1-365 =
            // -1.
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)-pre.get(Calendar.DAY_OF_YEAR);
            if(yearDiff==1)
            {
                diffDay -= cal.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            if(diffDay==-1)
            {
                return true;
            }
        }
        return false;
    }

    public static boolean IsLastWeek(Date date1) throws ParseException {
        Date nowDate = new Date(System.currentTimeMillis());
        Calendar pre = Calendar.getInstance();
        pre.setTime(nowDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        int yearDiff = pre.get(Calendar.YEAR)-cal.get(Calendar.YEAR);
        if(yearDiff==0||yearDiff==1)
        {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)-pre.get(Calendar.DAY_OF_YEAR);
            if(yearDiff==1)
            {
                diffDay -= cal.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            // Two to six days back counts as last week, with the same year-boundary adjustment as
            // IsYesterday. Future dates and older dates return false.
            if(diffDay==-2||diffDay==-3||diffDay==-4||diffDay==-5||diffDay==-6)
            {
                return true;
            }
        }
        return false;
    }
}
