/*
 * Turns timestamp strings in the yyyy-MM-dd HH:mm:ss shape and epoch-millisecond values into
 * display labels: relative times, weekday names, pregnancy weeks, day counts and ages. Most string
 * inputs first go through getTimeFromString, which yields 0 for empty or unparseable text. The
 * result is then compared with the current clock or reformatted by a SimpleDateFormat created
 * inside that call, so no formatter is shared between callers. getCircleTime and getTime chain
 * into timeFormate and getHoursAndMin, and getAges passes two Calendars to getAgesDates. The class
 * has no fields and every method is static.
 */
package com.zaldeza.doctor.utils;

import android.text.TextUtils;
import android.text.format.Time;

import com.zaldeza.basecommon.utils.SystemUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFactoryUtils {
    /**
     * 圈子时间规则：
     24小时内：x小时前 / x分钟前 / x秒前 / 刚刚
     昨天、前天：昨天 9:10
     更早：2016-01-12 9:10
     * @param strDate
     * @return
     */
    public static String getCircleTime(String strDate) {
        // An empty or unparseable strDate yields 0 here, so result becomes the whole time since
        // the epoch and falls into the last branch.
        long time = getTimeFromString(strDate);
        long curTime = System.currentTimeMillis();
        long result = curTime -  time;
        // The windows are rolling 24-hour spans back from now, not calendar days. At 00:30, a post
        // from 30 hours earlier was two calendar days ago but still reads "昨天 18:30". A time in
        // the future gives a negative result, which timeFormate shows as "刚刚".
        if (result < 24 * 60 *60 * 1000) {
            return timeFormate(result);
        } else if (result < 24 * 60 *60 * 1000 * 2){
            return "昨天 " + getHoursAndMin(time);
        } else if (result < 24 * 60 *60 * 1000 * 3){
            return "前天 " + getHoursAndMin(time);
        } else {
            // Beyond three days the label is the full date plus the time, e.g. "2016-01-12 09:10",
            // because getHoursAndMin pads the hour to two digits.
            return getStringFromStr(time) + " " + getHoursAndMin(time);
        }
    }
    public static String getDoctorTalkTime(String strDate) {
        long time = getTimeFromString(strDate);
        long curTime = System.currentTimeMillis();

        // Compares calendar days in the device time zone, unlike the rolling windows in
        // getCircleTime, so 23:59 yesterday already gets the full date.
        boolean isSameDay = isSameDay(curTime, time);
        if (isSameDay) {
            return getHoursAndMin(time);
        } else {
            return getStringFromStr(time) + " " + getHoursAndMin(time);
        }

    }

    /**
     * 计算星期几
     * @param strDate
     * @return
     */
    public static String getWeek(String strDate) {
        // If parsing fails, the exception is only printed and calendar keeps the current moment,
        // so today's weekday is returned.
        Calendar calendar= Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            calendar.setTime(dateFormat.parse(strDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String weekDay = "" ;
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The default branch leaves
        // the empty string.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1 :
                weekDay = "周日" ;
                break;
            case 2:
                weekDay = "周一" ;
                break ;
            case 3:
                weekDay = "周二" ;
                break ;
            case 4:
                weekDay = "周三" ;
                break ;
            case 5:
                weekDay = "周四" ;
                break ;
            case 6:
                weekDay = "周五" ;
                break ;
            case 7:
                weekDay = "周六" ;
                break ;
            default:
                break;
        }
        return weekDay;
    }
    /**
     * 根据当前时间，来显示不同的时间
     * 1.24小时内：x小时前 / x分钟前 / x秒前 / 刚刚
     * 2.昨天 23:22
     * 3.2016-01-01 9:25
     * @param strDate yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String getTime(String strDate) {
        // Same thresholds and output as getCircleTime, step for step.
        long time = getTimeFromString(strDate);
        long curTime = System.currentTimeMillis();
        long result = curTime -  time;
        if (result < 24 * 60 *60 * 1000) {
            return timeFormate(result);
        } else if (result < 24 * 60 *60 * 1000 * 2){
            return "昨天 " + getHoursAndMin(time);
        } else if (result < 24 * 60 *60 * 1000 * 3){
                return "前天 " + getHoursAndMin(time);
        } else {
            return getStringFromStr(time) + " " + getHoursAndMin(time);
        }
    }
    public static String getHoursAndMin(long time) {
        // HH is the 24-hour field, so 9:10 in the evening prints as 21:10; the device default time
        // zone applies.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(Long.valueOf(time));
    }

    public static String getStingFromStringDate(String strDate) {
        long time = getTimeFromString(strDate);
        long curTime = System.currentTimeMillis();
        boolean isSameDay = isSameDay(curTime, time);
        // Today gives a relative label from timeFormate. Any other day gives only month and day
        // with no year, e.g. "03月07日".
        if (isSameDay) {
               return timeFormate(curTime -  time);
        } else {
            return getStringFromStrTime(time);
        }

    }

    /**
     * 获取孕周：(lastTime - menstrualTime) 的天数 /7 取整为周，%7 为天
     * @param lastTime
     * @param menstrualTime 末次月经时间
     * @return  先取整再计算余数
     */
    public static String getYunzhou(long lastTime, long menstrualTime) {
        // Integer division drops any partial day before the split into weeks. For example, 100
        // days and 5 hours counts as 100 days, giving "孕周：孕14周+2天".
        long result =  (lastTime - menstrualTime) / (24 * 60 * 60 * 1000) ;
        int zhou =(int) (result / 7);
        int remainder = (int) (result % 7);
        return "孕周：孕" + zhou + "周+"  + remainder + "天";
    }
    /**
     * 获取孕周：(lastTime - menstrualTime) 的天数加上 day 后，/7 取整为周，%7 为天
     * @param lastTime
     * @param menstrualTime 末次月经时间
     * @param day 额外加上的天数
     * @return
     */
    public static String getYunzhou(long lastTime, long menstrualTime,int day) {
        // The extra days are added after truncating to whole days. For example, 98 days plus a day
        // value of 3 gives 101, shown as 14周+3天.
        long result =  (lastTime - menstrualTime) / (24 * 60 * 60 * 1000) +day;
        int zhou =(int) (result / 7);
        int remainder = (int) (result % 7);
        return "孕周：孕" + zhou + "周+"  + remainder + "天";
    }

    /**
     * 根据天数获得孕周
     * @param yunzhou
     * @return
     */
    public static String getzhou(int yunzhou) {
        // Zero parts are left out: 17 gives "孕2周3天", 14 gives "孕2周", 3 gives "孕3天", and 0 leaves
        // just "孕".
        String ret = "孕";
        int zhou =  yunzhou / 7;
        int remainder = yunzhou % 7;
        if (zhou != 0) {
            ret = "孕" + zhou + "周";
        }
        if (remainder != 0) {
            ret = ret + remainder  + "天";
        }
        return ret;
    }


    public static String getDate(String month,String day){
        String time ;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new Date());
        // The substrings rely on the fixed pattern, with month at chars 5-6 and day at 8-9. The
        // day-of-month numbers are subtracted, counting back into the previous month when month
        // names it. The fallback label is built from month and day, e.g.
        // "03", "07" gives "3月7日".
        String strMonth = date.substring(5, 7);
        String strDay = date.substring(8, 10);
        int funday = Integer.parseInt(strDay) - Integer.parseInt(day);
        if (Integer.parseInt(strMonth) != Integer.parseInt(month)) {
            // When the months differ, only the month just before today's month is accepted.
            // prev.add rolls January back to December of the prior year, and any other month
            // forces -1, so the label falls through to the month-and-day text.
            Calendar prev = Calendar.getInstance();
            prev.add(Calendar.MONTH, -1);
            // Example: on March 2 of a non-leap year, with month "02" and day "28", 2 - 28 = -26,
            // plus February's 28 days gives 2, so the label is "前天".
            funday = Integer.parseInt(month) == prev.get(Calendar.MONTH) + 1
                    ? funday + prev.getActualMaximum(Calendar.DAY_OF_MONTH) : -1;
        }
        // Negative gaps, such as a later day in the current month, and gaps above 2 fall to the
        // default label.
        switch (funday) {
            case 0:
                time = "今天";
                break;
            case 1:
                time = "昨天";
                break;
            case 2:
                time = "前天";
                break;
            default:
                String strmonth = Integer.parseInt(month) + "月";
                String strday = Integer.parseInt(day)+ "日";
                time = strmonth + strday;
        }
        return time;
    }

    public static String getStringFromStrTime(long time) {
        // Month and day keep leading zeros, e.g. "03月07日".
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(new Date(time));
    }

    public static String getStringFromStr(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    /**
     * 从13位时间戳获取 MM-dd 格式的时间
     * @param time
     * @return
     */
    public static String getMonthAndDayFromStr(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(new Date(time));
    }

    public static long getTimeFromString(String strDate) {
        // Null or empty input returns 0 without parsing.
        if (strDate == null || TextUtils.isEmpty(strDate)) {
            return 0;
        }
        long time = 0;
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // must not be shared across callers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
             // DateFormat.parse(String) may stop before the end of the text, so characters after
             // the seconds are ignored. Text that fails to parse leaves time at 0 after the stack
             // trace is printed.
             time = sdf.parse(strDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 根据天数*24小时得到时间零点
     * @param strDate
     * @param day
     * @return
     */
    public static String  getTimeFromStringToString(String strDate , int day) {
        // strDate must be date-only (yyyy-MM-dd), since midnight is appended before parsing. For
        // example, "2020-01-30" with day 3 adds 3 × 86,400,000 ms and gives "2020-02-02"; a
        // negative day moves backwards.
        long time = getTimeFromString( strDate + " 00:00:00");
        return getStringFromStr(time + day * 24 * 1000L * 60L * 60L);
    }



    /**
     * 通过生日获取年龄
     *
     * @param birthDay yyyy-mm-dd
     * @return
     */
    public static int getAgeFromString(String birthDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long birthDate = 0;
        try {
            birthDate = sdf.parse(birthDay).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Years are counted as whole 365-day blocks and truncated. Leap days accumulate, so the
        // age can go up a few days before the real birthday. If the birthday fails to parse,
        // birthDate stays 0.
        return (int) ((SystemUtils.getSystemTime()- birthDate) / (365 * 24 * 60 * 60 * 1000L));
    }

    /**
     * 获取传入时间与当前时间相差的天数（取整后 +1）
     *
     * @param reg_yuchanqistring  yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static int dayTodayTime(String reg_yuchanqistring) {
        //预期时间戳(到天)
        int index = 0;
        try {
            // The absolute gap is used, so dates before and after the reference give the same
            // count. Whole days are truncated and then 1 is added: a 36-hour gap gives 1 + 1 = 2,
            // and identical times give 1.
            long reg_yuchanqi = getTimeFromString(reg_yuchanqistring);
            //相减(+1)
            index = (int) (Math.abs(reg_yuchanqi - SystemUtils.getSystemTime()) / (24 * 60 * 60 * 1000) + 1);
            index = Math.abs(index);
        }catch (Exception e){
            e.printStackTrace();
        }

        return index;
    }

    /**
     * 获取时间差（到天，取整后 +1）
     * @param reg_yuchanqistring
     * @param yuchanqitime(时间戳)
     * @return
     */
    public static int dayTodayTime(String reg_yuchanqistring, long yuchanqitime) {
        //预期时间戳(到天)
        int index = 0;
        try {
            // Works like the one-argument form but measures against the given yuchanqitime instead
            // of SystemUtils.getSystemTime(). An unparseable string counts from epoch 0.
            long reg_yuchanqi = getTimeFromString(reg_yuchanqistring);
            //相减(+1)
            index = (int) (Math.abs(reg_yuchanqi - yuchanqitime) / (24 * 60 * 60
            * 1000) + 1);
            index = Math.abs(index);
        }catch (Exception e){
            e.printStackTrace();
        }

        return index;
    }

    /**
     * PS：获取两个时间的天数差，不加1
     * dayTodayTime()这个方法是用预产期计算天数差，+1
     * @param reg_yuchanqistring  预产期时间
     * @param yuchanqitime  今天时间
     * @return   （如果说预产期是8月3号   今天是9月1日，输出的天数是29）
     */
    public static int dayTodayTime(String reg_yuchanqistring, String yuchanqitime) {
        //产检的时间戳（到天）
        String yuchanqi = yuchanqitime +" 00:00:00";
        // Both arguments must be date-only strings, since midnight is appended to each. For
        // example, "2020-01-01" and "2020-01-10" give 9, in either order.
        String reg_yuchanqi = reg_yuchanqistring +" 00:00:00";

        //相减
        int index = (int) (Math.abs(getTimeFromString(yuchanqi) - getTimeFromString(reg_yuchanqi)) / (24 * 60 * 60 * 1000));

        return Math.abs(index);
    }

    /**
     * PS：获取两个时间的天数差，再加1
     * @param reg_yuchanqistring
     * @param yuchanqitime
     * @return
     */
    public static int dayTodayTimeFu(String reg_yuchanqistring, String yuchanqitime) {
        //预产期时间戳(到天)
        String yuchanqi = yuchanqitime +" 00:00:00";
        // Same padding and absolute gap as the three-argument dayTodayTime, plus 1. The same
        // example gives 10, and equal dates give 1.
        String reg_yuchanqi = reg_yuchanqistring +" 00:00:00";

        //相减
        int index = (int) (Math.abs(getTimeFromString(yuchanqi) - getTimeFromString(reg_yuchanqi)) / (24 * 60 * 60 * 1000)) + 1;
        return index;
    }

    /**
     * 返回 MM-dd HH:mm 格式的时间
    */
    public static String getStringFromString(String strDate) {
        long time = getTimeFromString(strDate);
        // Year and seconds are dropped: "2020-03-07 09:05:30" gives "03-07 09:05". Empty input
        // formats epoch 0.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(Long.valueOf(time));
    }
    public static String timeFormate(long time) {

        // Comparisons are strict and results are truncated. Exactly one hour gives "60分钟前",
        // 5,400,000 ms gives "1小时前", and anything up to 1,000 ms, including negative values, gives
        // "刚刚".
        if (time > 60 * 60 * 1000) {
            return String.valueOf(time / (1000) / 60 / 60) + "小时前";
        } else if (time > 60 * 1000) {
            return String.valueOf(time / 1000 / 60) + "分钟前";
        } else if (time > 1000){
            return String.valueOf(time / 1000) + "秒前";
        } else {
            return "刚刚";
        }
    }

    public static boolean isSameDay(long time1, long time2) {
        // One Time instance is reused; each set call overwrites its fields, so the first date's
        // fields are copied out before the second set. A new Time uses the device default time
        // zone.
        Time t1 = new Time();
        t1.set(time1);
        int year1 = t1.year;
        int month1 = t1.month;
        int monthDay1 = t1.monthDay;
        t1.set(time2);
        int year2 = t1.year;
        int month2 = t1.month;
        int monthDay2 = t1.monthDay;
        if (year1 == year2 && month1 == month2 && monthDay1 == monthDay2) {
            return true;
        }
        return false;
    }

    public static String getCurrentTime(String fomat) {
        String str = "";
        Date current = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(
                fomat, Locale.getDefault());
        str = formatter.format(current);
        return str;
    }

    public static String getCurrentTime() {
        // The pattern has two spaces between date and time, e.g. "2020-01-02  03:04:05".
        return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
    }

    /**
     * 获取现在时间
     *
     * @return 当前时间（精确到秒）
     */
    public static Date getNowDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime_2 = null;
        // Formatting and then reparsing drops the milliseconds, so the returned Date is truncated
        // to the whole second.
        String dateString = formatter.format(currentTime);
        ParsePosition pos = new ParsePosition(0);
        currentTime_2 = formatter.parse(dateString, pos);
        return currentTime_2;
    }


    public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }
    /**
     * 格式转化yyyy-MM-dd HH:mm:ss
     *
     * @param strDate
     * @return
     */
    @SuppressWarnings("unused")
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        // This ParsePosition form returns null instead of throwing when strDate does not match the
        // pattern.
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    @SuppressWarnings("unused")
    public static Date strToDateLong(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The millisecond value is wrapped directly, with no rounding applied.
        Date strtodate = new Date(time);
        return strtodate;
    }


    /**
     * 将时间戳格式化
     *
     * @param setTime
     * @return
     */
    public static String getTimeFormate(long setTime, String fomat) {
        String sb = "";
        try {
            // An invalid or null pattern makes the SimpleDateFormat constructor throw. The
            // exception is printed and the empty string is returned.
            sb = new SimpleDateFormat(fomat).format(new Date(setTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }

    /**
     * 时间转换
     *
     * @param setTime   yyyy-MM-dd HH:mm:ss 格式的时间
     * @param formation 转换成什么形式的时间：譬如 yyyy-MM-dd hh:mm:ss
     * @return 转换好的时间
     */
    public static String getTimeFormate(String setTime, String formation) {
        String sb = "";
        try {
            // getTimeFromString turns unparseable input into 0 instead of throwing, so a bad
            // setTime gives the formatted epoch. Only a bad formation pattern reaches the catch.
            long getTime = TimeFactoryUtils.getTimeFromString(setTime);
            Date date = new Date(getTime);
            sb = new SimpleDateFormat(formation).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }

    /**
     * 获取两个时间的间隔(精确年 月 日)
     */
    public static String getIntervalDates(Calendar startDate, Calendar endDate) {
        // Field-by-field differences are taken first and then borrowed from. A negative month
        // difference borrows a year, and a negative day difference borrows the length of the month
        // before endDate's month.
        int years = endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR);
        int months = endDate.get(Calendar.MONTH) - startDate.get(Calendar.MONTH);
        int days = endDate.get(Calendar.DAY_OF_MONTH) - startDate.get(Calendar.DAY_OF_MONTH);
        if (days == 0) {
            // Within the same month of the same year the count is inclusive: the same day gives 1
            // day, and March 5 to March 9 gives 5 days.
            if (months == 0 && years == 0) {
                days = days + 1;
            }
            if (months < 0) {
                months = months + 12;
                years = years - 1;

            }
        } else if (days > 0) {
            if (months == 0 && years == 0) {
                days = days + 1;
            }
            if (months < 0) {
                months = months + 12;
                if (years > 0) {
                    years = years - 1;
                }
            }
        } else if (days < 0) {
            // 月份差在借月之前的原值
            int monthsDiff = months;
            // Worked example, 2019-03-20 to 2020-05-10: years 1, months 2, days -10. months stays
            // 2 here and then drops to 1. April has 30 days, so days becomes 20, giving
            // "宝宝1岁1个月20天".
            if (months <= 0) {
                if (years > 0) {
                    months = months + 12;
                    years = years - 1;
                } else {
                    months = 0;
                }
            }
            months = months - 1;
            int year = 0;
            int month = 0;
            days = -(startDate.get(Calendar.DAY_OF_MONTH)) + endDate.get(Calendar.DAY_OF_MONTH);
            year = endDate.get(Calendar.YEAR);
            month = endDate.get(Calendar.MONTH);
            if (month == 0) {
                year = year - 1;
            }
            // 借上个月的天数（Calendar.MONTH 从0开始，按1开始的月份解析即为上个月）
            Calendar cm = Calendar.getInstance();
            // Day 15 exists in every month, so the parsed date always lands inside the month whose
            // length is needed.
            cm.setTime(new Date(getTimeFromString(year + "-" + month + "-15 " + "00:00:00")));
            int actualMaximumm = cm.getActualMaximum(Calendar.DATE);
            days = actualMaximumm + days;
            // Example within one year, March 20 to April 10: months goes from 1 to 0, and March's
            // 31 days turn -10 into 21. With monthsDiff 1 this becomes 22, so "宝宝22天".
            if (endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR) == 0) {
                if (monthsDiff == 1) {
                    days = days + 1;
                }
            }
        } else {
            days = 0;
            months = 0;
        }
        String age = "";
        // Zero parts are left out and "宝宝" is prefixed, e.g. 1 year, 0 months and 3 days gives
        // "宝宝1岁3天".
        if (years != 0) {
            age = age + years + "岁";
        }
        if (months != 0) {
            age = age + months + "个月";
        }
        if (days != 0) {
            if (days < 10) {
                if (years == 0 && months == 0) {
                    age = age + days + "天";
                } else {
                    age = age + days + "天";
                }
            } else {
                age = age + days + "天";
            }
        }
        age = "宝宝" + age;
        return age;
    }


    /**
     * 传入天数，不足一周显示天数，否则显示周数（天数除以7取整）
     * @param day
     * @return
     */
    public static String getZhouAndDay(int day) {
        String age = "";
        // Here days is the quotient by 7 and zhou the remainder. Input under 7 returns "N天";
        // otherwise only the weeks are shown and the remainder is dropped, so 10 gives "1周".
        int days = day / 7;
        int zhou = day % 7;
        if (days != 0) {
            age = days + "周";
        } else {
            age = zhou + "天";
        }
        return age;
    }


    /**
     * 通过生日获取年龄
     *
     * @param startTime strDate
     * @return
     */
    public static String getAges(String startTime) {
        String strHuanzheYanjiuyuanBirthday = "";
        // 有生日  才获取年龄
        if (startTime != null && !TextUtils.isEmpty(startTime)) {
            long huanzheYanjiuyuanBirthday = getTimeFromString(startTime);
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(new Date(huanzheYanjiuyuanBirthday));
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(new Date(SystemUtils.getSystemTime()));
            strHuanzheYanjiuyuanBirthday = getAgesDates(startDate, endDate);
        }
        return strHuanzheYanjiuyuanBirthday;
    }

    /**
     * 获取两个时间的间隔(精确年 月 日)
     */
    public static String getAgesDates(Calendar startDate, Calendar endDate) {
        // The borrowing is the same as in getIntervalDates; only the text built at the end
        // differs.
        int years = endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR);
        int months = endDate.get(Calendar.MONTH)
                - startDate.get(Calendar.MONTH);
        int days = endDate.get(Calendar.DAY_OF_MONTH)
                - startDate.get(Calendar.DAY_OF_MONTH);
        if (days == 0) {
            if (months == 0 && years == 0) {
                days = days + 1;
            }
            if (months < 0) {
                months = months + 12;
                years = years - 1;

            }
        } else if (days > 0) {
            if (months == 0 && years == 0) {
                days = days + 1;
            }
            if (months < 0) {
                months = months + 12;
                if (years > 0) {
                    years = years - 1;
                }
            }
        } else if (days < 0) {
            // 月份差在借月之前的原值
            int monthsDiff = months;
            if (months <= 0) {
                if (years > 0) {
                    months = months + 12;
                    years = years - 1;
                } else {
                    months = 0;
                }
            }
            months = months - 1;
            int year = 0;
            int month = 0;
            days = -(startDate.get(Calendar.DAY_OF_MONTH)) + endDate.get(Calendar.DAY_OF_MONTH);
            year = endDate.get(Calendar.YEAR);
            month = endDate.get(Calendar.MONTH);
            if (month == 0) {
                year = year - 1;
            }
            // 借上个月的天数（Calendar.MONTH 从0开始，按1开始的月份解析即为上个月）
            Calendar cm = Calendar.getInstance();
            cm.setTime(new Date(getTimeFromString(year + "-" + month + "-15 " + "00:00:00")));
            int actualMaximumm = cm.getActualMaximum(Calendar.DATE);
            days = actualMaximumm + days;
            if (endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR) == 0) {
                if (monthsDiff == 1) {
                    days = days + 1;
                }
            }
        } else {
            days = 0;
            months = 0;
        }
        String age = "";

        // Two or more years shows only years. Exactly one year shows all three parts with zeros
        // kept, e.g. "1岁0个月5天". Less than a year shows "M个月D天", or just "D天" when months is below
        // 1.
        age = years >= 2 ? (years + "岁") : (
                ((years >= 1 && years < 2) ? (years + "岁" + months + "个月" + days + "天") : (
                        (months < 1 ? (days + "天") : (months + "个月" + days + "天")))));
        return age;
    }



}
