// 替身(stand-in)：代替 Android-PickerView 3.x 的 OptionsPickerView（com.bigkoo.pickerview，本机仓库不提供）。
// show() 弹出一个 android.app.Dialog：上面“取消 / 标题 / 确定”，下面一到三个 NumberPicker（一级、二级、三级），
// 条目文字取 IPickerViewData.getPickerViewText()，否则 toString()；前一级变了，后一级跟着换。
// 点“确定”（文字为 setSubmitText 的值，默认“确定”）把三个下标交给 OnOptionsSelectListener，没用到的级为 0。
// 测试：ShadowDialog.getLatestDialog() 里按顺序找到 NumberPicker 调 setValue，再点“确定”按钮。
// 字号、居中标签只为让调用能编译，不起作用。
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final PickerFrame mFrame;
    private final boolean[] mCyclic;
    private final int[] mSelect;
    private List mOptions1;
    private List mOptions2;
    private List mOptions3;

    private OptionsPickerView(Builder builder) {
        mContext = builder.context;
        mListener = builder.listener;
        mFrame = builder.frame;
        mCyclic = builder.cyclic;
        mSelect = builder.select;
    }

    public void setPicker(List options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List options1, List options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List options1, List options2, List options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    /**
     * Opens an android.app.Dialog holding NumberPickers. The library instead adds its own wheel
     * view to the activity's decor view by default, unless it is set to show as a dialog.
     */
    public void show() {
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker p1 = addWheel(wheels);
        final NumberPicker p2 = mOptions2 == null ? null : addWheel(wheels);
        final NumberPicker p3 = mOptions3 == null ? null : addWheel(wheels);
        fill(p1, mOptions1, 0);
        refresh(p1, p2, p3, true);
        p1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refresh(p1, p2, p3, false);
            }
        });
        if (p2 != null) {
            p2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refresh(p1, p2, p3, false);
                }
            });
        }
        mFrame.show(mContext, wheels, new PickerFrame.OnSubmit() {
            @Override
            public void onSubmit(View v) {
                mListener.onOptionsSelect(p1.getValue(), p2 == null ? 0 : p2.getValue(),
                        p3 == null ? 0 : p3.getValue(), v);
            }
        });
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** 按上一级的选中项换下一级的条目；initial 时用默认选中项 */
    private void refresh(NumberPicker p1, NumberPicker p2, NumberPicker p3, boolean initial) {
        if (p2 != null) {
            fill(p2, (List) mOptions2.get(p1.getValue()), initial ? 1 : -1);
        }
        if (p3 != null) {
            List level2 = (List) mOptions3.get(p1.getValue());
            fill(p3, (List) level2.get(p2.getValue()), initial ? 2 : -1);
        }
    }

    /** level >= 0 时设默认选中项和是否循环 */
    private void fill(NumberPicker picker, List items, int level) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        if (level >= 0) {
            picker.setValue(Math.min(mSelect[level], texts.length - 1));
            picker.setWrapSelectorWheel(mCyclic[level]);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final PickerFrame frame = new PickerFrame();
        private final boolean[] cyclic = new boolean[3];
        private final int[] select = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) {
            frame.submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            frame.cancelText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            frame.title = text;
            return this;
        }

        public Builder setSubCalSize(int size) {
            frame.buttonSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            frame.titleSize = size;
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

        /**
         * The size is ignored here. The library applies it to the item text of its wheels.
         */
        public Builder setContentTextSize(int size) {
            return this;
        }

        /**
         * Ignored here. In the library, true shows the label only on the selected centre item
         * instead of on every item.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            cyclic[0] = cyclic1;
            cyclic[1] = cyclic2;
            cyclic[2] = cyclic3;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            return setSelectOptions(option1, option2, 0);
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            select[0] = option1;
            select[1] = option2;
            select[2] = option3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
