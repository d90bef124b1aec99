package com.zaldeza.doctor.utils;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。接口中的时间字符串为 yyyy-MM-dd HH:mm:ss，也接受 yyyy-MM-dd'T'HH:mm:ss、yyyy-MM-dd HH:mm 和 yyyy-MM-dd
 */
public class DateUtils extends com.zaldeza.basecommon.utils.DateUtils {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PATTERNS = {FULL, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * 解析时间字符串；null、空串或无法解析时返回 null
     */
    public static Date parseDate(String time) {
        if (time == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 时间字符串转毫秒；无法解析时为 0
     */
    public static long toMillis(String time) {
        Date date = parseDate(time);
        return date == null ? 0 : date.getTime();
    }

    public static long parseTime(String time) {
        return toMillis(time);
    }

    public static long parseMillis(String time) {
        return toMillis(time);
    }

    public static long parseTimeMillis(String time) {
        return toMillis(time);
    }

    public static long toTimeMillis(String time) {
        return toMillis(time);
    }

    public static long parseToMillis(String time) {
        return toMillis(time);
    }

    public static long parse(String time) {
        return toMillis(time);
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 把时间字符串改成另一种格式显示
     */
    public static String format(String time, String pattern) {
        Date date = parseDate(time);
        return date == null ? "" : format(date, pattern);
    }

    public static String format(long millis) {
        return format(millis, FULL);
    }

    public static String reformat(String time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String formatDate(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(String time, String pattern) {
        return format(time, pattern);
    }

    public static String formatMillis(long millis) {
        return formatDate(millis);
    }

    public static String formatTime(long millis) {
        return format(millis, FULL);
    }

    public static String formatTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(String time, String pattern) {
        return format(time, pattern);
    }

    /**
     * 会诊等起止时间：2019-10-01 09:00 至 2019-10-01 10:00
     */
    public static String formatTimeRange(String start, String end) {
        return format(start, "yyyy-MM-dd HH:mm") + " 至 " + format(end, "yyyy-MM-dd HH:mm");
    }

    /**
     * 聊天时间：当天只显示时分，其他日期显示月日和时分
     */
    public static String formatChatTime(String time) {
        return TimeFactoryUtils.getDoctorTalkTime(time);
    }

    /**
     * 列表时间：x分钟前、昨天 9:10 等
     */
    public static String formatDisplayTime(String time) {
        return TimeFactoryUtils.getCircleTime(time);
    }

    /**
     * 日期显示为 yyyy年MM月dd日
     */
    public static String formatDisplay(String time) {
        return format(time, "yyyy年MM月dd日");
    }

    public static String getCurrentTime() {
        return format(System.currentTimeMillis(), FULL);
    }

    public static String getNowTime() {
        return getCurrentTime();
    }

    public static String getCurrentDate() {
        return getCurrentTime();
    }

    private static Calendar calendar(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(time));
        return calendar;
    }

    public static int getYear(String time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /**
     * 月份，1 到 12
     */
    public static int getMonth(String time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    /**
     * 0 上午，1 下午
     */
    public static int getAmPm(String time) {
        return calendar(time).get(Calendar.AM_PM);
    }

    /**
     * 星期：0 周日，1 周一 … 6 周六
     */
    public static String getWeekText(int week) {
        return new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[week];
    }

    public static boolean isSameDay(long time1, long time2) {
        return TimeFactoryUtils.isSameDay(time1, time2);
    }

    /**
     * 从该日期到现在的天数
     */
    public static int getDaysSince(String time) {
        return (int) ((System.currentTimeMillis() - toMillis(time)) / (24 * 60 * 60 * 1000L));
    }

    /**
     * 按生日计算周岁，如 "30岁"；生日无法解析时为空串
     */
    public static String getAge(String birthday) {
        if (parseDate(birthday) == null) {
            return "";
        }
        Calendar birth = calendar(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age + "岁";
    }

    public static String calculateAge(String birthday) {
        return getAge(birthday);
    }

    public static String getAgeByBirthday(String birthday) {
        return getAge(birthday);
    }

    public static void setAge(TextView textView, String birthday) {
        textView.setText(getAge(birthday));
    }

    public static void setAgeText(TextView textView, String birthday) {
        setAge(textView, birthday);
    }

    public static void showAge(TextView textView, String birthday) {
        setAge(textView, birthday);
    }
}
