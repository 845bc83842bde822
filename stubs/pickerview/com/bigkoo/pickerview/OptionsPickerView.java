// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview) OptionsPickerView: up to three linked wheels; submit calls back the picked positions.
package com.bigkoo.pickerview;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Keeps up to three linked lists, where the second and third are picked by the current first and
 * second positions. A change on an upper wheel refills the wheels below it and resets them to row
 * 0. Submit reports the three positions, with 0 for any wheel that does not exist.
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final BaseParams params;
    private NumberPicker wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    private OptionsPickerView(Builder builder) {
        super(builder.params);
        this.params = builder.params;
        this.listener = builder.listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheelsRow.removeAllViews();
        wheel1 = style(newWheel());
        wheel2 = items2 == null ? null : style(newWheel());
        wheel3 = items3 == null ? null : style(newWheel());
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill2(0);
                fill3(0);
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill3(0);
                }
            });
        }
        setWheelItems(wheel1, texts(items1), 0);
        fill2(0);
        fill3(0);
    }

    private NumberPicker style(NumberPicker wheel) {
        // NumberPicker text color and size can only be set from API 29, so on older devices this
        // stub ignores setTextColorCenter and setContentTextSize, unlike the library, which
        // applies them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(params.textColorCenter);
            wheel.setTextSize(contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
        }
        return wheel;
    }

    private void fill2(int select) {
        if (wheel2 != null) {
            setWheelItems(wheel2, texts(at(items2, wheel1.getValue())), select);
        }
    }

    private void fill3(int select) {
        if (wheel3 != null) {
            setWheelItems(wheel3, texts(at(at(items3, wheel1.getValue()), wheel2 == null ? 0 : wheel2.getValue())), select);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (wheel1 == null) {
            return;
        }
        setWheelItems(wheel1, texts(items1), option1);
        fill2(option2);
        fill3(option3);
    }

    @Override
    public void returnData() {
        if (listener == null || wheel1 == null) {
            return;
        }
        listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), clickView);
    }

    public static class Builder {
        private final BaseParams params;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.params = new BaseParams(context);
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            params.layoutRes = res;
            params.customListener = customListener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            params.isDialog = isDialog;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            params.decorView = decorView;
            return this;
        }

        public Builder setTitleText(String text) {
            params.textTitle = text;
            return this;
        }

        public Builder setTitleSize(int size) {
            params.titleSize = size;
            return this;
        }

        public Builder setTitleColor(int color) {
            params.titleColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            params.titleBgColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            params.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            params.cancelColor = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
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

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
