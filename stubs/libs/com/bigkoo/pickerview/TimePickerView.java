// 替身(stand-in)：代替 Android-PickerView 3.x 的 TimePickerView（com.bigkoo.pickerview，本机仓库不提供）。
// show() 弹出一个 android.app.Dialog：上面“取消 / 标题 / 确定”，下面按 setType 的六个开关
// （年、月、日、时、分、秒）各一个 NumberPicker，数字后带 setLabel 的文字。
// 起始值为 setDate（null 为现在）；年份范围取 setRangDate（null 为 1900 / 2100），确定时超出范围的日期收回到边界。
// 点“确定”把日期交给 OnTimeSelectListener。
// 测试：ShadowDialog.getLatestDialog() 里按顺序找到 NumberPicker 调 setValue，再点“确定”按钮。
// 字号、居中标签只为让调用能编译，不起作用。
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder mBuilder;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        final Builder b = mBuilder;
        Context context = b.context;
        final Calendar date = Calendar.getInstance();
        if (b.date != null) {
            date.setTimeInMillis(b.date.getTimeInMillis());
        }
        final NumberPicker[] pickers = new NumberPicker[6];
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            if (!b.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            final String label = b.labels[i] == null ? "" : b.labels[i];
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        setRange(pickers[0], b.startDate == null ? 1900 : b.startDate.get(Calendar.YEAR),
                b.endDate == null ? 2100 : b.endDate.get(Calendar.YEAR), date.get(Calendar.YEAR));
        setRange(pickers[1], 1, 12, date.get(Calendar.MONTH) + 1);
        setRange(pickers[2], 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        setRange(pickers[3], 0, 23, date.get(Calendar.HOUR_OF_DAY));
        setRange(pickers[4], 0, 59, date.get(Calendar.MINUTE));
        setRange(pickers[5], 0, 59, date.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener dayUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (pickers[2] != null) {
                    pickers[2].setMaxValue(read(pickers, date).getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        if (pickers[0] != null) {
            pickers[0].setOnValueChangedListener(dayUpdater);
        }
        if (pickers[1] != null) {
            pickers[1].setOnValueChangedListener(dayUpdater);
        }
        b.frame.show(context, wheels, new PickerFrame.OnSubmit() {
            @Override
            public void onSubmit(View v) {
                Calendar picked = read(pickers, date);
                picked.set(Calendar.DAY_OF_MONTH, pickers[2] == null
                        ? Math.min(date.get(Calendar.DAY_OF_MONTH), picked.getActualMaximum(Calendar.DAY_OF_MONTH))
                        : pickers[2].getValue());
                if (b.startDate != null && picked.before(b.startDate)) {
                    picked.setTimeInMillis(b.startDate.getTimeInMillis());
                }
                if (b.endDate != null && picked.after(b.endDate)) {
                    picked.setTimeInMillis(b.endDate.getTimeInMillis());
                }
                b.listener.onTimeSelect(picked.getTime(), v);
            }
        });
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        if (picker == null) {
            return;
        }
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    /** 读出年月和时分秒（日先取 1，由调用者再设）；没显示的字段取起始值 */
    private static Calendar read(NumberPicker[] pickers, Calendar date) {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && i != 2) {
                c.set(FIELDS[i], i == 1 ? pickers[i].getValue() - 1 : pickers[i].getValue());
            }
        }
        return c;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final PickerFrame frame = new PickerFrame();
        private boolean[] type = {true, true, true, true, true, true};
        private final String[] labels = new String[6];
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            frame.titleSize = size;
            return this;
        }

        public Builder setTitleText(String text) {
            frame.title = text;
            return this;
        }

        public Builder setCancelText(String text) {
            frame.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            frame.submitText = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            frame.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            frame.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            frame.cancelColor = color;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels[0] = year;
            labels[1] = month;
            labels[2] = day;
            labels[3] = hours;
            labels[4] = mins;
            labels[5] = seconds;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
