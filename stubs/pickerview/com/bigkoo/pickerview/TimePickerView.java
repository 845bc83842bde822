// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview) TimePickerView: year/month/day(/hour/minute/second) wheels within a range; submit calls back the Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;


import java.util.Calendar;
import java.util.Date;

/**
 * Keeps one Calendar, clamped to the start–end range, as the current value. A wheel change reads
 * every wheel back into it and then refresh rebuilds each wheel's rows, so the bounds of a lower
 * field follow the upper fields that match the range ends.
 */
public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current;

    private TimePickerView(Builder b) {
        super(b.params);
        listener = b.listener;
        type = b.type;
        labels = b.labels;
        start = b.start != null ? b.start : yearStart(1900);
        end = b.end != null ? b.end : yearStart(2100);
        current = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        clamp(current);
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                refresh();
            }
        };
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                wheels[i] = newWheel();
                wheels[i].setOnValueChangedListener(change);
                // The wheel text color and size are applied only on API 29 and later, so older
                // devices show NumberPicker's default text, unlike the library.
                if (Build.VERSION.SDK_INT >= 29) {
                    wheels[i].setTextColor(b.params.textColorCenter);
                    wheels[i].setTextSize(contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
                }
            }
        }
        refresh();
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    private void clamp(Calendar c) {
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        }
        if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void readWheels() {
        Calendar c = (Calendar) current.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                c.set(FIELDS[i], minOf(i, c) + wheels[i].getValue());
            }
        }
        if (wheels[2] != null) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(minOf(2, c) + wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            c.set(Calendar.DAY_OF_MONTH, Math.min(current.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp(c);
        current.setTimeInMillis(c.getTimeInMillis());
    }

    /** The smallest value field i may take, given the fields above it in c. */
    private int minOf(int i, Calendar c) {
        if (i == 0) {
            return start.get(Calendar.YEAR);
        }
        if (sameUpTo(i, c, start)) {
            return start.get(FIELDS[i]);
        }
        return c.getActualMinimum(FIELDS[i]);
    }

    private int maxOf(int i, Calendar c) {
        if (i == 0) {
            return end.get(Calendar.YEAR);
        }
        if (sameUpTo(i, c, end)) {
            return end.get(FIELDS[i]);
        }
        Calendar probe = (Calendar) c.clone();
        probe.set(Calendar.DAY_OF_MONTH, 1);
        return i == 2 ? probe.getActualMaximum(Calendar.DAY_OF_MONTH) : c.getActualMaximum(FIELDS[i]);
    }

    private static boolean sameUpTo(int i, Calendar a, Calendar b) {
        for (int k = 0; k < i; k++) {
            if (a.get(FIELDS[k]) != b.get(FIELDS[k])) {
                return false;
            }
        }
        return true;
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int min = minOf(i, current);
            int max = maxOf(i, current);
            String[] texts = new String[Math.max(0, max - min + 1)];
            for (int k = 0; k < texts.length; k++) {
                int value = min + k + (i == 1 ? 1 : 0);
                texts[k] = (i == 0 ? String.valueOf(value) : String.format("%02d", value)) + labels[i];
            }
            setWheelItems(wheels[i], texts, current.get(FIELDS[i]) - min);
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            readWheels();
            listener.onTimeSelect(current.getTime(), clickView);
        }
    }

    public static class Builder {
        private final BaseParams params;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.params = new BaseParams(context);
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.start = startDate;
            this.end = endDate;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            params.decorView = decorView;
            return this;
        }

        public Builder setContentSize(int size) {
            params.contentSize = size;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            params.textColorCenter = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            params.dividerColor = color;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            params.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
