/*
 * Converts dates between text patterns, Date objects, Calendar fields and epoch milliseconds, for
 * display labels and for the start and end bounds of days, weeks, months and years. Apart from
 * timeInToday, which reads the three static formats, each method that parses or formats builds its
 * own SimpleDateFormat in the default time zone and locale, usually parsing with one pattern and
 * printing with another. The relative labels (today, yesterday, tomorrow, this month) compare the
 * date against Calendar.getInstance() at call time. Parse failures print a stack trace and fall
 * back to a value such as null, "", 0 or false.
 */
package com.galbedor.base.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

public class DateUtils {
    /**
     * Read only by timeInToday. In a SimpleDateFormat pattern, only letters are fields and digits
     * are literals, so dayStartFormat prints the Date's day with a fixed 00:00:00 and dayEndFormat
     * prints it with a fixed 23:59:59. dateTimeFormat parses those strings back.
     */
    private static DateFormat dayStartFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
    private static DateFormat dayEndFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
    private static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Empty or null input returns null before parsing. The pattern requires the time part, so a
     * date-only string throws ParseException, which is printed and also gives null.
     * compareDate(String, String) and getTimeGap take their Date from here.
     */
    public static Date parseDateStr(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        Date date = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = simpleDateFormat.parse(dateStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 当前时间是否在早上8点以及晚上11点之间
     *
     * @return boolean
     */
    public static boolean canVisitBankSystem() {
        // True for hours 8 through 22, so 07:59 and 23:00 both give false. Each side of the test
        // reads HOUR_OF_DAY from its own Calendar instance.
        return (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 23) && (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 8);
    }

    /**
     * 判断yyyy-MM-dd HH:mm:ss格式的时间是否在今天之内
     *
     * @param dateStr
     * @return
     */
    public static boolean timeInToday(String dateStr) {
        // Today's bounds are built by formatting now with the fixed-time formats and parsing the
        // results back into millis. dateStr is then parsed and tested against both bounds,
        // inclusive. A time of 23:59:59 today counts, and 00:00:00 tomorrow does not. Any
        // ParseException gives false.
        boolean inToday = false;
        try {
            if (dateTimeFormat.parse(dateStr).getTime() >= dateTimeFormat.parse(dayStartFormat.format(new Date())).getTime()
                    && dateTimeFormat.parse(dateStr).getTime() <= dateTimeFormat.parse(dayEndFormat.format(new Date())).getTime()) {
                inToday = true;
            }
            return inToday;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gives month and day with the Chinese unit characters, then HH:mm, with no year. The Long is
     * unboxed when it is passed to the Date constructor.
     */
    public static String toYearMonthWithMinute(Long timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        return format.format(new Date(timeStamp));
    }

    /**
     * 将毫秒转换为 'yy-MM-dd HH:mm'格式的时间字符串
     *
     * @param timeStamp
     * @return
     */
    public static String getMonthWithMinute(long timeStamp) {
        // "yy" prints only the last two digits of the year.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm");
        return format.format(new Date(timeStamp));
    }

    /**
     * 将标准时间转为yy-MM-dd HH:mm格式
     *
     * @param dateStr
     * @return
     */
    public static String toMonthWithMinute(String dateStr) {
        // Input is a "yyyy-MM-dd HH:mm:ss" string. The output keeps the same instant but uses a
        // two-digit year and drops the seconds.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yy-MM-dd HH:mm");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    /**
     * 将HH:mm:ss转为HH:mm
     *
     * @return
     */
    public static String HMS2HM(String dateStr) {
        // The parsed Date lies on the epoch day, but only hour and minute are printed, so
        // "08:30:15" becomes "08:30". A ParseException leaves the result at "".
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        String newDateStr = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("HH:mm");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
            newDateStr = newFormat.format(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateStr;
    }

    /**
     * 将yyyy-MM-dd格式转为MM月dd日加周几
     *
     * @param dateStr
     * @return
     */
    public static String YMDHM2CustomDate(String dateStr) {
        // Parses a "yyyy-MM-dd" string and appends the short weekday from getWeekDay(int).
        // DateFormat.parse reads from the start of the string and may ignore trailing text, so an
        // input that carries a time still parses. An unparseable string yields "".
        if (TextUtils.isEmpty(dateStr))
            return "";
        LogUtils.d("ZhangSan", "YMDHM2CustomDate: " + dateStr);
        SimpleDateFormat oriFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat newFormat = new SimpleDateFormat("MM月dd日");
        Calendar oldCalendar = Calendar.getInstance();
        String newDateStr = "";
        try {
            Date oldDate = oriFormat.parse(dateStr);
            LogUtils.d("ZhangSan", "YMDHM2CustomDate: oldDate" + oldDate.toString());
            oldCalendar.setTime(oldDate);
            // The Calendar is moved to the parsed Date first, so DAY_OF_WEEK describes that day
            // and not today.
            newDateStr = newFormat.format(oldDate) + getWeekDay(oldCalendar.get(Calendar.DAY_OF_WEEK));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateStr;
    }

    /**
     * 将MM月dd日 HH:mm格式补上当前年份后转为标准时间
     *
     * @param dateStr
     * @return
     */
    public static String YMDHM2StandardDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        // The input carries no year, so the current year and the year unit are prepended to fit
        // the pattern. An input shaped like MM月dd日 HH:mm therefore becomes yyyy-MM-dd'T'HH:mm:ss,
        // with seconds printed as 00 because the input has none.
        String fullDateStr = Calendar.getInstance().get(Calendar.YEAR) + "年" + dateStr;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // The quoted 'T' is a literal separator between the date and the time.
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(fullDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    /**
     * 将标准时间转为yy-MM-dd HH:mm格式
     *
     * @param dateStr
     * @return
     */
    public static String toYearMonthWithMinute(String dateStr) {
        // Same conversion as toMonthWithMinute: a two-digit year, with the seconds dropped.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat oriFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yy-MM-dd HH:mm");
        Date date = null;
        try {
            date = oriFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(date);
    }

    /**
     * 将标准时间转为yyyy年MM月dd日 HH:mm格式
     *
     * @param dateStr
     * @return
     */
    public static String toCustomDateWithMonth2Minute(String dateStr) {
        // Keeps the four-digit year, adds the Chinese year, month and day units, and drops the
        // seconds.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    /**
     * 将标准时间转为HH：mm格式
     *
     * @param dateStr
     * @return
     */
    public static String toCustomDateWithHour2Minute(String dateStr) {
        // Only hour and minute of the parsed time survive, and the date part is discarded.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("HH:mm");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    /**
     * 将标准时间转为 yyyy/MM/dd HH:mm格式
     *
     * @param dateStr
     * @return
     */
    public static String toCommonDateWithMinutes(String dateStr) {
        // Same instant, printed with slashes between the date fields and without seconds.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    /**
     * 将标准时间转为 yyyy-MM-dd格式
     *
     * @param dateStr
     * @return
     */
    public static String toYearWithDay(String dateStr) {
        // Drops the time part. The output matches toCommonDateWithDay(String).
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    /**
     * Like toYearWithDay, but the output uses slashes as separators.
     */
    public static String toYearWithDay2(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    /**
     * 将标准时间转为yyyy-MM-dd格式
     *
     * @param dateStr
     * @return
     */
    public static String toCommonDateWithDay(String dateStr) {
        // Gives the same result as toYearWithDay for the same input.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    /**
     * Unlike the String overload of the same name, this one prints a two-digit year with the
     * Chinese units.
     */
    public static String toCommonDateWithDay(Date date) {
        return (new SimpleDateFormat("yy年MM月dd日")).format(date);
    }

    public static String toStandardDateWithDay(Date date) {
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
        return newFormat.format(date);
    }

    /**
     * Eight digits with no separators, for whatever Date is passed in, not only the current day.
     */
    public static String getToday(Date date) {
        return (new SimpleDateFormat("yyyyMMdd")).format(date);
    }

    /**
     * 将yyyy年MM月dd日格式转为标准时间
     *
     * @param dateStr
     * @return
     */
    public static String toStandardDate(String dateStr) {
        // The input pattern has no time fields, so the parsed Date is local midnight and the
        // output's time prints as 00:00:00.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    /**
     * Same output shape as toStandardDate, but from a "yyyy-MM-dd" input. A ParseException returns
     * "" here instead of formatting.
     */
    public static String toStandardDate2(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date startDate = simpleDateFormat.parse(dateStr);
            return newFormat.format(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * The Date and Long overloads share the pattern. The Long is unboxed into the Date
     * constructor.
     */
    public static String toStandardDate(Date date){
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(date);
    }
    public static String toStandardDate(Long timeStamp){
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(timeStamp));
    }

    /**
     * 去掉日期字符串的前四位，补上当前年份后按yyyy年MM月dd解析，转为yyyy-MM-dd格式
     *
     * @param dateStr
     * @return yyyy-MM-dd
     */
    public static String toStandardDateFromNurseSearch(String dateStr) {
        // substring(4) discards the first four characters and puts the current year and the year
        // unit in their place. The remaining text must begin with MM月dd to parse. A non-empty
        // string shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(Calendar.getInstance().get(Calendar.YEAR) + "年" + dateStr.substring(4));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    public static String toStandardDateWithMinute(Date date) {
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return newFormat.format(date);
    }

    /**
     * Year and month only, with a two-digit year and the Chinese units.
     */
    public static String toStandardDateWithMonth(Date date) {
        SimpleDateFormat newFormat = new SimpleDateFormat("yy年MM月");
        return newFormat.format(date);
    }

    /**
     * Compares the formatted year-month of date with that of now as strings. A match returns the
     * "本月" label; any other month returns the formatted text.
     */
    public static String toCommonDateWithMonth(Date date) {
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy年MM月");
        String currentDate = newFormat.format(date);
        String nowDate = newFormat.format(new Date());
        if (currentDate.equals(nowDate)) {
            return "本月";
        } else {
            return currentDate;
        }
    }

    /**
     * Same check as toCommonDateWithMonth, but both sides use a two-digit year.
     */
    public static String toCommonDateWithMonth2(Date date) {
        SimpleDateFormat newFormat = new SimpleDateFormat("yy年MM月");
        String currentDate = newFormat.format(date);
        String nowDate = newFormat.format(new Date());
        if (currentDate.equals(nowDate)) {
            return "本月";
        } else {
            return currentDate;
        }
    }

    /**
     * Year and month only, with the four-digit year and no this-month substitution.
     */
    public static String toCommonDateWithDay2(Date date){
        return (new SimpleDateFormat("yyyy年MM月")).format(date);
    }

    /**
     * Buckets an hour into four labels: 0–5, 6–11, 12–17, and everything else. For example, 5 maps
     * to the first label and 6 to the second. Any value outside 0–17, including negatives and
     * values above 23, falls to the last label.
     */
    public static String getHourZone(int hourOfDay) {
        if (hourOfDay >= 0 && hourOfDay < 6) {
            return "凌晨";
        } else if (6 <= hourOfDay && hourOfDay < 12) {
            return "上午";
        } else if (12 <= hourOfDay && hourOfDay < 18) {
            return "下午";
        } else {
            return "晚上";
        }
    }

    /**
     * 将Calendar.DAY_OF_WEEK的值转为周几
     *
     * @param weekDay Calendar.DAY_OF_WEEK的值
     * @return str
     */
    public static String getWeekDay(int weekDay) {
        // Expects Calendar.DAY_OF_WEEK values, where SUNDAY is 1 and SATURDAY is 7, and returns
        // the short 周 label for each. Any other int leaves the result "".
        String dayStr = "";
        switch (weekDay) {
            case Calendar.MONDAY:
                dayStr = "周一";
                break;
            case Calendar.TUESDAY:
                dayStr = "周二";
                break;
            case Calendar.WEDNESDAY:
                dayStr = "周三";
                break;
            case Calendar.THURSDAY:
                dayStr = "周四";
                break;
            case Calendar.FRIDAY:
                dayStr = "周五";
                break;
            case Calendar.SATURDAY:
                dayStr = "周六";
                break;
            case Calendar.SUNDAY:
                dayStr = "周日";
                break;
        }
        return dayStr;
    }

    /**
     * noScope is not read. It only selects this overload, which returns the longer 星期 form of the
     * same weekday.
     */
    public static String getWeekDay(int weekDay, boolean noScope) {
        String dayStr = "";
        switch (weekDay) {
            case Calendar.MONDAY:
                dayStr = "星期一";
                break;
            case Calendar.TUESDAY:
                dayStr = "星期二";
                break;
            case Calendar.WEDNESDAY:
                dayStr = "星期三";
                break;
            case Calendar.THURSDAY:
                dayStr = "星期四";
                break;
            case Calendar.FRIDAY:
                dayStr = "星期五";
                break;
            case Calendar.SATURDAY:
                dayStr = "星期六";
                break;
            case Calendar.SUNDAY:
                dayStr = "星期日";
                break;
        }
        return dayStr;
    }

    /**
     * 输出 今天(08月27日)、明天(08月28日) 或 周一(08月27日)
     *
     * @param dateStr
     * @return
     */
    public static String toWeekDate(String dateStr) {
        // Parses a "yyyy-MM-dd" string and labels it relative to today. The month and day follow
        // the label inside parentheses.
        if (TextUtils.isEmpty(dateStr))
            return "";
        SimpleDateFormat oriFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat newFormat = new SimpleDateFormat("(MM月dd日)");
        Calendar calendar = Calendar.getInstance();
        Calendar oldCalendar = Calendar.getInstance();
        Date oldDate = null;
        String newDateStr = "";
        try {
            oldDate = oriFormat.parse(dateStr);
            oldCalendar.setTime(oldDate);
            if (calendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR)) {
                //同年
                int dayIntervals = calendar.get(Calendar.DAY_OF_YEAR) - oldCalendar.get(Calendar.DAY_OF_YEAR);
                // dayIntervals is today's DAY_OF_YEAR minus the date's. Case 0 is today and -1 is
                // tomorrow; for example, today as day 100 and the date as day 101 gives -1.
                // Yesterday and any other same-year day take the weekday label in the default
                // branch.
                switch (dayIntervals) {
                    case 0:
                        newDateStr = "今天" + newFormat.format(oldDate);
                        break;
                    case -1:
                        newDateStr = "明天" + newFormat.format(oldDate);
                        break;
                    default:
                        newDateStr = getWeekDay(oldCalendar.get(Calendar.DAY_OF_WEEK)) + newFormat.format(oldDate);
                        break;
                }
            } else {
                // A date in a different year, even one day away across the new year, gets the
                // weekday label without the day-difference check.
                newDateStr = getWeekDay(oldCalendar.get(Calendar.DAY_OF_WEEK)) + newFormat.format(oldDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateStr;
    }

    /**
     * 输出 今天(02月27日)09:00，其余日期输出 yyyy年MM月dd日 HH:mm
     *
     * @param dateStr
     * @return
     */
    public static String toCustomDateFromNurseOrder2(String dateStr) {
        // Input uses a literal 'T' between date and time. Only same-year dates within the range
        // from yesterday to the day after tomorrow receive a relative label.
        if (TextUtils.isEmpty(dateStr))
            return "";
        SimpleDateFormat oriFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("(MM月dd日)HH:mm");
        SimpleDateFormat newFormat2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Calendar calendar = Calendar.getInstance();
        Calendar oldCalendar = Calendar.getInstance();
        Date oldDate = null;
        String newDateStr = "";
        try {
            oldDate = oriFormat.parse(dateStr);
            oldCalendar.setTime(oldDate);
            if (calendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR)) {
                //同年
                int dayIntervals = calendar.get(Calendar.DAY_OF_YEAR) - oldCalendar.get(Calendar.DAY_OF_YEAR);
                // Same subtraction as in toWeekDate. 0, 1, -1 and -2 map to today, yesterday,
                // tomorrow and the day after tomorrow. Each label is followed by the parenthesised
                // month and day, then the time with no space.
                switch (dayIntervals) {
                    case 0:
                        newDateStr = "今天" + newFormat.format(oldDate);
                        break;
                    case 1:
                        newDateStr = "昨天" + newFormat.format(oldDate);
                        break;
                    case -1:
                        newDateStr = "明天" + newFormat.format(oldDate);
                        break;
                    case -2:
                        newDateStr = "后天" + newFormat.format(oldDate);
                        break;
                    default:
                        // Other days, and any day in another year, print the full date with a
                        // four-digit year and the time.
                        newDateStr = newFormat2.format(oldDate);
                        break;
                }
            } else {
                newDateStr = newFormat2.format(oldDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateStr;
    }

    /**
     * 输出 今天(02月27日) 09:00，其余日期输出 MM月dd日 HH:mm
     *
     * @param dateStr
     * @return
     */
    public static String toCustomDateFromDoctorOrder(String dateStr) {
        // Same rules as toCustomDateFromNurseOrder2, but with a space before the time. The
        // fallback omits the year, even for dates in another year.
        if (TextUtils.isEmpty(dateStr))
            return "";
        SimpleDateFormat oriFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("(MM月dd日) HH:mm");
        SimpleDateFormat newFormat2 = new SimpleDateFormat("MM月dd日 HH:mm");
        Calendar calendar = Calendar.getInstance();
        Calendar oldCalendar = Calendar.getInstance();
        Date oldDate = null;
        String newDateStr = "";
        try {
            oldDate = oriFormat.parse(dateStr);
            oldCalendar.setTime(oldDate);
            if (calendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR)) {
                //同年
                int dayIntervals = calendar.get(Calendar.DAY_OF_YEAR) - oldCalendar.get(Calendar.DAY_OF_YEAR);
                switch (dayIntervals) {
                    case 0:
                        newDateStr = "今天" + newFormat.format(oldDate);
                        break;
                    case 1:
                        newDateStr = "昨天" + newFormat.format(oldDate);
                        break;
                    case -1:
                        newDateStr = "明天" + newFormat.format(oldDate);
                        break;
                    case -2:
                        newDateStr = "后天" + newFormat.format(oldDate);
                        break;
                    default:
                        newDateStr = newFormat2.format(oldDate);
                        break;
                }
            } else {
                newDateStr = newFormat2.format(oldDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateStr;
    }

    /**
     * 将毫秒时间戳转为 今天  HH:mm、昨天  HH:mm、MM月dd日 HH:mm 或 yyyy年MM月dd日 HH:mm
     *
     * @param millis
     * @return
     */
    public static String toCustomDateFromHistory(long millis) {
        // Formats millis directly, with no parsing and so no exception path.
        SimpleDateFormat hmFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Calendar oldCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        Date oldDate = new Date(millis);
        oldCalendar.setTime(oldDate);
        String newDateStr;
        if (calendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR)) {
            //同年
            int dayIntervals = calendar.get(Calendar.DAY_OF_YEAR) - oldCalendar.get(Calendar.DAY_OF_YEAR);
            // 0 is today and 1 is yesterday. Each of those labels is followed by two spaces and
            // HH:mm. Other same-year days show month, day and time, and a different year adds the
            // four-digit year.
            switch (dayIntervals) {
                case 0:
                    newDateStr = "今天  " + hmFormat.format(oldDate);
                    break;
                case 1:
                    newDateStr = "昨天  " + hmFormat.format(oldDate);
                    break;
                default:
                    newDateStr = monthFormat.format(oldDate);
                    break;
            }
        } else {
            newDateStr = yearFormat.format(oldDate);
        }
        return newDateStr;
    }

    /**
     * 输出 yyyy-MM-dd  上午HH:mm
     *
     * @param dateStr
     * @return
     */
    public static String toCustomDateFromSystemMsgTime(String dateStr) {
        if (TextUtils.isEmpty(dateStr))
            return "";
        // Parses the 'T' form and prints the date, two spaces, the hour-zone label from
        // getHourZone and the 24-hour time. Hour 9 prints the morning label then 09:00, and hour
        // 14 prints the afternoon label then 14:00. A ParseException yields "".
        SimpleDateFormat oriFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat hmFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd  ");
        Calendar oldCalendar = Calendar.getInstance();
        String newDateStr = "";
        try {
            Date oldDate = oriFormat.parse(dateStr);
            oldCalendar.setTime(oldDate);
            newDateStr = dayFormat.format(oldDate) + getHourZone(oldCalendar.get(Calendar.HOUR_OF_DAY)) + hmFormat.format(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateStr;
    }

    /**
     * 输出MM月dd日
     *
     * @param dateStr
     * @return
     */
    public static String toCustomDateWithMonth2Day(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        // Parses the 'T' form and keeps only month and day, with the Chinese units.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("MM月dd日");
        Date startDate = null;
        try {
            startDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(startDate);
    }

    public static LinkedHashMap<String, String> getWaitingTime() {
        // LinkedHashMap keeps insertion order, so iteration runs from 24 hours down to half an
        // hour. Each value is an HH:mm:ss duration, and the 24-hour entry is 23:59:59. The keys
        // have uneven leading and trailing spaces, so lookups must use the exact same strings.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(" 24 小时", "23:59:59");
        map.put(" 12 小时", "12:00:00");
        map.put("  8 小时 ", "08:00:00");
        map.put("  4 小时 ", "04:00:00");
        map.put("  2 小时 ", "02:00:00");
        map.put(" 0.5 小时 ", "00:30:00");
        return map;
    }

    /**
     * 比较两个yyyy-MM-dd HH:mm:ss格式的时间
     *
     * @param dateA
     * @param dateB
     * @return 1   A>B
     * -1  A<B
     * 0   A=B
     */
    public static int compareDate(String dateA, String dateB) {
        // Both strings go through parseDateStr, so both need the full "yyyy-MM-dd HH:mm:ss" form.
        // Calendar.compareTo compares the millisecond instants and returns 1, 0 or -1.
        Calendar aCalendar = Calendar.getInstance();
        Calendar bCalendar = Calendar.getInstance();
        aCalendar.setTime(parseDateStr(dateA));
        bCalendar.setTime(parseDateStr(dateB));
        return aCalendar.compareTo(bCalendar);
    }

    /**
     * 比较两个时间 年月日
     *
     * @param dateA
     * @param dateB
     * @return 1   A>B
     * -1  A<B
     * 0   A=B
     */
    public static int compareDate(Date dateA, Date dateB) {
        // Two Dates on the same local calendar day return 0 whatever their times. Otherwise the
        // result comes from comparing the instants, so a Date on an earlier day gives -1.
        Calendar aCalendar = Calendar.getInstance();
        Calendar bCalendar = Calendar.getInstance();
        aCalendar.setTime(dateA);
        bCalendar.setTime(dateB);

        if (aCalendar.get(Calendar.YEAR) == bCalendar.get(Calendar.YEAR)
                && aCalendar.get(Calendar.MONTH) == bCalendar.get(Calendar.MONTH)
                && aCalendar.get(Calendar.DAY_OF_MONTH) == bCalendar.get(Calendar.DAY_OF_MONTH)) {
            return 0;
        }
        return aCalendar.compareTo(bCalendar);
    }

    /**
     * 比较两个时间 年月日时分秒
     *
     * @param dateA
     * @param dateB
     * @return 1   A>B
     * -1  A<B
     * 0   A=B
     */
    public static int compareDateWithSecond(Date dateA, Date dateB) {
        // Compares full millisecond instants, so Dates that differ only in milliseconds give a
        // nonzero result.
        Calendar aCalendar = Calendar.getInstance();
        Calendar bCalendar = Calendar.getInstance();
        aCalendar.setTime(dateA);
        bCalendar.setTime(dateB);

        return aCalendar.compareTo(bCalendar);
    }

    /**
     * 当天返回今天，否则返回 MM-dd 换行加星期几
     *
     * @param schedualCalendar
     * @return
     */

    public static String getCompetitionScheduleDate(Calendar schedualCalendar) {
        // Compares year, month and day of the given Calendar with now. A match returns the today
        // label.
        Calendar mCalendar = Calendar.getInstance();
        String customDate = "";
        if (mCalendar.get(Calendar.YEAR) == schedualCalendar.get(Calendar.YEAR)
                && mCalendar.get(Calendar.MONTH) == schedualCalendar.get(Calendar.MONTH)
                && mCalendar.get(Calendar.DAY_OF_MONTH) == schedualCalendar.get(Calendar.DAY_OF_MONTH)) {
            customDate = "今天";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            String date = sdf.format(schedualCalendar.getTime());
            // The newline puts "MM-dd" and the long 星期 weekday on separate lines.
            customDate = date + "\n" + getWeekDay(schedualCalendar.get(Calendar.DAY_OF_WEEK), false);
        }
        return customDate;
    }

    /**
     * 返回获取时间
     *
     * @return
     */
    public static String getCurrentDayBegin() {
        // The digits are literals, so this gives today's date at 00:00:00 whatever the current
        // time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String todayStr = dateFormat.format(new Date());
        return todayStr;
    }

    /**
     * 返回获取时间
     *
     * @return
     */
    public static String getCurrentDayEnd() {
        // Today's date with a literal 23:59:59.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String todayEnd = dateFormat.format(new Date());
        return todayEnd;
    }

    /**
     * 返回获取时间
     *
     * @return
     */
    public static String getCurrentMonth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        String monthStr = dateFormat.format(new Date());
        return monthStr;
    }

    /**
     * 返回获取时间
     *
     * @return
     */
    public static String getCurrentMonthBegin() {
        // The literal "01" replaces the day, so this gives the first of the current month at
        // 00:00:00.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-01 00:00:00");
        String monthBeginStr = dateFormat.format(new Date());
        return monthBeginStr;
    }

    /**
     * 返回获取时间
     *
     * @return
     */
    public static String getMonthBegin(Date date) {
        // Same as getCurrentMonthBegin, but for the month of the given date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-01 00:00:00");
        String monthBeginStr = dateFormat.format(date);
        return monthBeginStr;
    }

    /**
     * 返回获取时间
     *
     * @return
     */
    public static String getMonthBegin3(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-01");
        String monthBeginStr = dateFormat.format(date);
        return monthBeginStr;
    }

    /**
     * 返回获取时间
     *
     * @return
     */
    public static long getMonthBegin2(Date date) {
        // The Date is first formatted to the first of its month and then parsed back as local
        // midnight, which turns it into epoch millis. A ParseException leaves 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-01");
        String monthBeginStr = dateFormat.format(date);
        long monthBeginTime = 0L;
        SimpleDateFormat longTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            monthBeginTime = longTimeFormat.parse(monthBeginStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthBeginTime;
    }

    /**
     * 返回获取时间
     *
     * @return
     */
    public static String getCurrentMonthEnd() {
        // Calendar.add moves one month ahead and may clamp a day such as the 31st to the next
        // month's last day. The pattern then replaces the day with 01, so only year and month
        // matter. December rolls into January of the next year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, 1);
        SimpleDateFormat longTimeFormat = new SimpleDateFormat("yyyy-MM-01 00:00:00");
        String nextMonthStr = longTimeFormat.format(calendar.getTime());
        long monthEndTime = 0L;
        try {
            // Subtracting 1 ms from the next month's first midnight lands on the last day of this
            // month at 23:59:59.999, which prints as 23:59:59 at second precision. A 30-day month
            // gives the 30th.
            monthEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(nextMonthStr).getTime() - 1;
            Date date = new Date(monthEndTime);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a ParseException the next month's start string is returned instead.
            return nextMonthStr;
        }

    }

    /**
     * 返回获取时间
     *
     * @return
     */
    public static String getCurrentMonthEnd2(Date date) {
        // Same stepping as getCurrentMonthEnd, but for the month of the given date and with day
        // precision. 24 * 60 * 60 * 1000 is 86,400,000, which fits in an int. Subtracting it from
        // the next month's first midnight gives the last day of the date's month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        SimpleDateFormat longTimeFormat = new SimpleDateFormat("yyyy-MM-01");
        String nextMonthStr = longTimeFormat.format(calendar.getTime());
        long monthEndTime = 0L;
        try {
            monthEndTime = new SimpleDateFormat("yyyy-MM-dd").parse(nextMonthStr).getTime() - 24 * 60 * 60 * 1000;
            Date returnDate = new Date(monthEndTime);
            return new SimpleDateFormat("yyyy-MM-dd").format(returnDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String getCurrentYearBegin() {
        // The literal "-01-01 00:00:00" fixes the first instant of the current year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-01-01 00:00:00");
        String yearBeginStr = dateFormat.format(new Date());
        return yearBeginStr;
    }

    public static String getCurrentYearEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Moves one year ahead, then the pattern fixes the first of January.
        calendar.add(Calendar.YEAR, 1);
        SimpleDateFormat longTimeFormat = new SimpleDateFormat("yyyy-01-01 00:00:00");
        String nextYearStr = longTimeFormat.format(calendar.getTime());
        long monthEndTime = 0L;
        try {
            longTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // One millisecond before next year's first midnight formats as the last day of this
            // year at 23:59:59. A ParseException returns next year's start string.
            monthEndTime = longTimeFormat.parse(nextYearStr).getTime() - 1;
            Date date = new Date(monthEndTime);
            return longTimeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return nextYearStr;
        }
    }

    /**
     * 本周一时间
     *
     * @return
     */
    public static String getCurrentWeekBegin() {
        Calendar calendar = Calendar.getInstance();
        // set(DAY_OF_WEEK, MONDAY) moves within the current week as defined by the Calendar's
        // first day of week, which comes from the default locale. The time is kept, but the
        // pattern prints a fixed 00:00:00.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat longTimeFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        return longTimeFormat.format(calendar.getTime());
    }

    /**
     * 本周六时间
     *
     * @return
     */
    public static String getCurrentWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        // Same week rule as getCurrentWeekBegin, landing on SATURDAY and printed with a fixed
        // 23:59:59.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        SimpleDateFormat longTimeFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        return longTimeFormat.format(calendar.getTime());
    }


    /**
     * 相对今天偏移number天的日期，格式MM/dd
     *
     * @return
     */
    public static String getDateContrastToday(int number) {
        Calendar calendarPrevious = Calendar.getInstance();
        // number may be negative, so -1 gives yesterday and 1 gives tomorrow. add on DAY_OF_YEAR
        // carries across month and year boundaries.
        calendarPrevious.add(Calendar.DAY_OF_YEAR, number);
        SimpleDateFormat longTimeFormat = new SimpleDateFormat("MM/dd");
        return longTimeFormat.format(calendarPrevious.getTime());
    }

    public static String getDynamicTime(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        // A ParseException returns "" here, before any labelling.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date oldDate = null;
        try {
            oldDate = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String newDateStr = "";
        Calendar calendar = Calendar.getInstance();
        Calendar oldCalendar = Calendar.getInstance();
        oldCalendar.setTime(oldDate);
        //同天
        if (calendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == oldCalendar.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == oldCalendar.get(Calendar.DAY_OF_MONTH)) {
            //显示具体时间点
            String hourZone = getHourZone(oldCalendar.get(Calendar.HOUR_OF_DAY));
            SimpleDateFormat hmFormat = new SimpleDateFormat("HH:mm");
            String time = hmFormat.format(oldCalendar.getTime());
            newDateStr = hourZone + " " + time;
            //同月的昨天
        } else if (calendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == oldCalendar.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) - oldCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
            // The yesterday label needs the same year and month and a day-of-month difference of
            // 1. A date on the last day of the previous month therefore falls through to the
            // two-digit-year branch.
            SimpleDateFormat hmFormat = new SimpleDateFormat("HH:mm");
            String time = hmFormat.format(oldCalendar.getTime());
            newDateStr = "昨天 " + time;
        } else {
            // Every other case prints a two-digit year, month, day and time.
            SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yy-MM-dd HH:mm");
            newDateStr = yearMonthFormat.format(oldCalendar.getTime());
        }
        return newDateStr;
    }

    /**
     * 将字符串转化成Date类型
     *
     * @param dateStr
     * @return
     */
    public static Date str2Date(String dateStr) {
        // Same pattern as parseDateStr, but with no empty-string check. A ParseException returns
        // null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateStr);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将字符串转化成Date类型
     *
     * @param dateStr
     * @return
     */
    public static Date str2Date2(String dateStr) {
        // Date-only parse, so the Date is local midnight of that day. A ParseException returns
        // null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(dateStr);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取自定义时间格式
     *
     * @param date
     * @param dateFormatString yyyyMMdd
     * @return
     */
    public static String getCustomDate(Date date, String dateFormatString) {
        // The pattern comes from the caller. An invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatString);
        String monthStr = dateFormat.format(date);
        return monthStr;
    }

    public static String getCurrentMonth(Date date){
        // Year and month of the given date, separated by a dash.
        return ((new SimpleDateFormat("yyyy-MM")).format(date));
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss格式的时间转为毫秒时间戳
     *
     * @return
     */
    public static long getTime(String dateStr) {
        // Returns epoch millis in the default time zone. A ParseException returns 0, which cannot
        // be told apart from the epoch itself.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longTime = 0L;
        try {
            longTime = simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    /**
     * 将毫秒时间戳转化为MM-dd HH:mm
     *
     * @param millis
     * @return
     */
    public static String getTime(long millis) {
        // Month, day and time with no year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String date = simpleDateFormat.format(new Date(millis));
        return date;
    }

    public static String toDayEnd(Date startDate) {
        // The quoted T and the literal digits give the day of startDate with a fixed T23:59:59.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'23:59:59");
        String dayEnd = format.format(startDate);
        return dayEnd;
    }

    public static String toCommonDateWithSecond(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        // Converts the 'T' form to a space-separated form, keeping the seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(date);
    }

    public static String toCommonDateWithMinute(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        // Space-separated input, printed without the seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(date);
    }

    public static String toCommonDateWithMinute2(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Two-digit year with the year and month units. The day digits are followed directly by a
        // space, with no day unit.
        SimpleDateFormat newFormat = new SimpleDateFormat("yy年MM月dd HH:mm");

        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(date);
    }

    public static long getTimeGap(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0L;
        }
        // Whole days elapsed since dateStr, computed as the millisecond difference divided by
        // 86,400,000. Long division truncates toward zero, so 36 hours ago gives 1 and 20 hours
        // ago gives 0. Times in the future give zero or a negative count.
        long from = parseDateStr(dateStr).getTime();
        long to = new Date().getTime();
        return (to - from) / (24 * 3600 * 1000);
    }

    /**
     * 返回dayNum天前的起始时间
     *
     * @param dayNum
     * @return
     */
    public static long toThreeDaysEarlierStartTime(int dayNum) {
        long returnTime;
        // Today's midnight is found by formatting now with a literal 00:00:00 and parsing it back.
        // On a ParseException the current instant is used instead.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String todayBeginStr = simpleDateFormat.format(new Date());
        try {
            returnTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(todayBeginStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            returnTime = new Date().getTime();
        }
        // Subtracts whole days from that start. For example, dayNum 3 removes 259,200,000 ms,
        // giving midnight three days before today.
        return returnTime - dayNum * 24 * 60 * 60 * 1000;
    }

    public static String getTimeRemaining(long second, boolean noScope) {
        // Colon-separated countdown. The day and hour parts appear only when second exceeds one
        // day or one hour, and are not zero-padded. For example, 90061 gives 1 day, 1 hour (3661 /
        // 3600), "01" minute and "01" second, printed as "1:1:01:01". At 60 seconds or less, the
        // minute part is "00:", so 45 gives "00:45".
        String dayDisplay = second > 24 * 60 * 60 ? second / (24 * 60 * 60) + ":" : "";
        String hourDisplay = second > 60 * 60 ? second % (24 * 60 * 60) / (60 * 60) + ":" : "";
        String minuteDisplay = second > 60 ? String.format("%02d", (second % (60 * 60) / 60)) + ":" : "00:";
        String secondDisplay = second >= 0 ? String.format("%02d", (second % 60)) : "";

        return dayDisplay + hourDisplay + minuteDisplay + secondDisplay;
    }

    public static String getTimeRemaining(long second) {
        // Same split with Chinese unit characters, and parts below their threshold are omitted.
        // 3725 gives 1 hour, 02 minutes (125 / 60) and 05 seconds. The seconds part appears for
        // any value of zero or more, so a negative input yields "".
        String dayDisplay = second > 24 * 60 * 60 ? second / (24 * 60 * 60) + "天" : "";
        String hourDisplay = second > 60 * 60 ? second % (24 * 60 * 60) / (60 * 60) + "时" : "";
        String minuteDisplay = second > 60 ? String.format("%02d", (second % (60 * 60) / 60)) + "分" : "";
        String secondDisplay = second >= 0 ? String.format("%02d", (second % 60)) + "秒" : "";

        return dayDisplay + hourDisplay + minuteDisplay + secondDisplay;
    }

    public static String getTimeRemainingNoSecond(long second) {
        // No seconds part. At 60 seconds or less, the minute part becomes "<1分", so 30 gives "<1分"
        // and 3725 gives "1时02分".
        String dayDisplay = second > 24 * 60 * 60 ? second / (24 * 60 * 60) + "天" : "";
        String hourDisplay = second > 60 * 60 ? second % (24 * 60 * 60) / (60 * 60) + "时" : "";
        String minuteDisplay = second > 60 ? String.format("%02d", (second % (60 * 60) / 60)) + "分" : "<1分";
        return dayDisplay + hourDisplay + minuteDisplay;
    }

    public static String getTimeRemainingForTTS(long second) {
        // A whole number of hours is spoken only as hours: 7200 gives "2小时", and 0 gives "0小时".
        // Otherwise the parts are joined, so 5400 gives "1小时30分钟". Minutes are not zero-padded
        // here.
        String hour = (second % (60 * 60) == 0) ? second / (60 * 60) + "小时" : "";
        String dayDisplay = second > 24 * 60 * 60 ? second / (24 * 60 * 60) + "天" : "";
        String hourDisplay = second > 60 * 60 ? second % (24 * 60 * 60) / (60 * 60) + "小时" : "";
        String minuteDisplay = second > 60 ? (second % (60 * 60) / 60) + "分钟" : "";

        return hour.isEmpty() ? dayDisplay + hourDisplay + minuteDisplay : hour;
    }

}
