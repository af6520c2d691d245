package cn.com.solvovex.loquatsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings as the message and asset lists show them.
 */
public class DateUtils {

    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentDate(String format) {
        // Locale.CHINA fixes the digits and names for every format here.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /**
     * List form: "刚刚" under a minute, "n分钟前" under an hour, "HH:mm" today, "昨天",
     * "MM-dd" this year, else "yyyy-MM-dd". An unreadable date is returned as given.
     */
    public static String formatDateStr2Desc(String str, String format) {
        Date date = parse(str, format);
        if (date == null) {
            return str;
        }
        // diff is negative for a future date. A future time today skips "刚刚" and "分钟前" and shows
        // HH:mm.
        long diff = System.currentTimeMillis() - date.getTime();
        int days = daysAgo(date);
        if (days == 0 && diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        } else if (days == 0 && diff >= 0 && diff < 60 * 60 * 1000L) {
            // Whole minutes, rounded down: 150000 ms gives "2分钟前".
            return diff / 60000 + "分钟前";
        } else if (days == 0) {
            return fmt(date, "HH:mm");
        } else if (days == 1) {
            return "昨天";
        }
        // Earlier days (2 and more) and future days (negative) end here.
        return fmt(date, sameYear(date) ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * Chat form: "HH:mm" today, "昨天 HH:mm", "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm".
     */
    public static String chatDateDesc(String str, String format) {
        Date date = parse(str, format);
        if (date == null) {
            return str;
        }
        int days = daysAgo(date);
        if (days == 0) {
            return fmt(date, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + fmt(date, "HH:mm");
        }
        return fmt(date, sameYear(date) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /**
     * Minutes from the date (yyyy-MM-dd HH:mm:ss) until now; negative for a future date, 0 when
     * the date cannot be read.
     */
    public static long nearlyOrAfterMinutes(String str) {
        Date date = parse(str, dateFormatYMDHMS);
        // Whole minutes toward zero: 90 s ago gives 1, and 30 s ahead gives 0.
        return date == null ? 0 : (System.currentTimeMillis() - date.getTime()) / 60000;
    }

    /**
     * A new SimpleDateFormat on every call, because that class is not thread-safe and none is
     * shared.
     */
    private static Date parse(String str, String format) {
        try {
            // A null string gives null, which callers treat like an unreadable one.
            return str == null ? null : new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String fmt(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    private static int daysAgo(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        for (Calendar c : new Calendar[]{day, today}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Both dates are at midnight. Rounding absorbs 23- or 25-hour days (23/24 = 0.96 gives 1).
        return (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / 86400000.0);
    }

    private static boolean sameYear(Date date) {
        Calendar c = Calendar.getInstance();
        // Read the current year before setTime replaces the calendar's time.
        int year = c.get(Calendar.YEAR);
        c.setTime(date);
        return c.get(Calendar.YEAR) == year;
    }
}
