// Stand-in for the older Android-PickerView copied under com.bigkoo.pickerview2, which no registry here serves;
// the options picker with its Builder (the same picker as com.bigkoo.pickerview's).
package com.bigkoo.pickerview2;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.BasePickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;

public class OptionsPickerView<T> extends com.bigkoo.pickerview.view.OptionsPickerView<T> {
    public interface OnOptionsSelectListener extends com.bigkoo.pickerview.listener.OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    OptionsPickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected com.contrarywind.view.WheelView newWheel() {
        return new com.bigkoo.pickerview2.lib.WheelView(context);
    }

    public static class Builder extends BasePickerBuilder<Builder> {
        public Builder(Context context, OnOptionsSelectListener listener) {
            super(new PickerOptions(context));
            options.optionsSelectListener = listener;
        }

        public Builder setSelectOptions(int option1) {
            options.option1 = option1;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            options.option1 = option1;
            options.option2 = option2;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            options.option1 = option1;
            options.option2 = option2;
            options.option3 = option3;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            options.label1 = label1;
            options.label2 = label2;
            options.label3 = label3;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            // The three flags are merged, so one true makes every wheel loop, unlike the library,
            // which keeps a cyclic setting for each wheel.
            options.cyclic = cyclic1 || cyclic2 || cyclic3;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(options);
        }
    }
}
