// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry: only what this app calls.
package com.bigkoo.pickerview.view;

import android.icu.util.ChineseCalendar;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.utils.LunarCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Wheels for year, month, day, hour, minute and second (those switched on by the type), held
 * within the range; in lunar mode the year, month and day wheels run on the lunar calendar and the
 * picked day is handed back as its solar date.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final String[] LUNAR_MONTHS =
            {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DAY_UNITS =
            {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    /** Field values: year, month 1-12, day, hour, minute, second (lunar y/m-index/d in lunar mode). */
    private final int[] values = new int[6];
    private final int[] mins = new int[6];
    private boolean lunar;
    /** In lunar mode: the months of the shown lunar year, each {month 1-12, leap 0/1}. */
    private List<int[]> lunarMonths = new ArrayList<>();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i] = addWheel();
            wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = mins[field] + newVal;
                refresh();
            });
        }
        setTitleText(pickerOptions.textContentTitle);
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        setDate(date);
    }

    private void setDate(Calendar date) {
        mPickerOptions.date = date;
        values[0] = date.get(Calendar.YEAR);
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);
        lunar = false;
        setLunarCalendar(mPickerOptions.isLunarCalendar);
    }

    private void setLunarCalendar(boolean lunarCalendar) {
        mPickerOptions.isLunarCalendar = lunarCalendar;
        if (lunarCalendar == lunar) {
            refresh();
            return;
        }
        Date current = currentDate();
        lunar = lunarCalendar;
        if (lunar) {
            Calendar c = Calendar.getInstance();
            c.setTime(current);
            int[] l = LunarCalendar.solarToLunar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH));
            values[0] = l[0];
            lunarMonths = lunarMonthsOf(l[0]);
            values[1] = 0;
            for (int i = 0; i < lunarMonths.size(); i++) {
                if (lunarMonths.get(i)[0] == l[1] && lunarMonths.get(i)[1] == l[3]) {
                    values[1] = i;
                }
            }
            values[2] = l[2];
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(current);
            values[0] = c.get(Calendar.YEAR);
            values[1] = c.get(Calendar.MONTH) + 1;
            values[2] = c.get(Calendar.DAY_OF_MONTH);
        }
        refresh();
    }

    /** Recomputes each wheel's range from the fields above it and redraws the wheels. */
    private void refresh() {
        int[] lo = {1900, 1, 1, 0, 0, 0};
        int[] hi = {2100, 12, 31, 23, 59, 59};
        // In lunar mode the options' start and end dates are not applied, and only the fixed 1900
        // to 2099 year bounds hold. The library still limits the lunar year wheel to the range's
        // years.
        if (lunar) {
            hi[0] = 2099;
            values[0] = clamp(values[0], lo[0], hi[0]);
            lunarMonths = lunarMonthsOf(values[0]);
            lo[1] = 0;
            hi[1] = lunarMonths.size() - 1;
            values[1] = clamp(values[1], lo[1], hi[1]);
            hi[2] = lunarMonthLength(values[0], lunarMonths.get(values[1]));
            for (int i = 2; i < 6; i++) {
                values[i] = clamp(values[i], lo[i], hi[i]);
            }
        } else {
            Calendar start = mPickerOptions.startDate;
            Calendar end = mPickerOptions.endDate;
            int[] s = start == null ? null : fields(start);
            int[] e = end == null ? null : fields(end);
            boolean atStart = s != null;
            boolean atEnd = e != null;
            for (int i = 0; i < 6; i++) {
                if (i == 2) {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(values[0], values[1] - 1, 1);
                    hi[2] = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                if (atStart) {
                    lo[i] = Math.max(lo[i], s[i]);
                }
                if (atEnd) {
                    hi[i] = Math.min(hi[i], e[i]);
                }
                if (hi[i] < lo[i]) {
                    hi[i] = lo[i];
                }
                values[i] = clamp(values[i], lo[i], hi[i]);
                atStart = atStart && values[i] == s[i];
                atEnd = atEnd && values[i] == e[i];
            }
        }
        for (int i = 0; i < 6; i++) {
            mins[i] = lo[i];
            String[] texts = new String[hi[i] - lo[i] + 1];
            for (int v = lo[i]; v <= hi[i]; v++) {
                texts[v - lo[i]] = text(i, v);
            }
            fillWheel(wheels[i], texts, values[i] - lo[i]);
        }
    }

    private String text(int field, int value) {
        if (lunar && field == 1) {
            int[] m = lunarMonths.get(value);
            return (m[1] == 1 ? "闰" : "") + LUNAR_MONTHS[m[0] - 1] + "月";
        }
        if (lunar && field == 2) {
            if (value == 10) {
                return "初十";
            }
            if (value == 20) {
                return "二十";
            }
            if (value == 30) {
                return "三十";
            }
            return LUNAR_DAY_TENS[value / 10] + LUNAR_DAY_UNITS[(value - 1) % 10];
        }
        if (field >= 3) {
            return String.format("%02d", value) + LABELS[field];
        }
        return value + LABELS[field];
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /**
     * Lunar dates here come from android.icu's ChineseCalendar, which exists only from API 24,
     * rather than from the library's own lunar tables.
     */
    private static ChineseCalendar lunarStart(int lunarYear) {
        ChineseCalendar c = new ChineseCalendar();
        c.clear();
        c.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + LunarCalendar.EXTENDED_YEAR_OFFSET);
        c.set(ChineseCalendar.MONTH, 0);
        c.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        c.set(ChineseCalendar.DAY_OF_MONTH, 1);
        c.set(ChineseCalendar.HOUR_OF_DAY, 12);
        return c;
    }

    private static List<int[]> lunarMonthsOf(int lunarYear) {
        List<int[]> months = new ArrayList<>();
        ChineseCalendar c = lunarStart(lunarYear);
        int extendedYear = c.get(ChineseCalendar.EXTENDED_YEAR);
        while (c.get(ChineseCalendar.EXTENDED_YEAR) == extendedYear) {
            months.add(new int[]{c.get(ChineseCalendar.MONTH) + 1,
                    c.get(ChineseCalendar.IS_LEAP_MONTH)});
            c.add(ChineseCalendar.MONTH, 1);
        }
        return months;
    }

    private static ChineseCalendar lunarDay(int lunarYear, int[] month, int day) {
        ChineseCalendar c = lunarStart(lunarYear);
        c.set(ChineseCalendar.MONTH, month[0] - 1);
        c.set(ChineseCalendar.IS_LEAP_MONTH, month[1]);
        c.set(ChineseCalendar.DAY_OF_MONTH, day);
        return c;
    }

    private static int lunarMonthLength(int lunarYear, int[] month) {
        return lunarDay(lunarYear, month, 1).getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    private Date currentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        if (lunar) {
            c.setTime(lunarDay(values[0], lunarMonths.get(values[1]), values[2]).getTime());
            c.set(Calendar.HOUR_OF_DAY, values[3]);
            c.set(Calendar.MINUTE, values[4]);
            c.set(Calendar.SECOND, values[5]);
        } else {
            c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        }
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(currentDate(), getClickView());
        }
    }
}
