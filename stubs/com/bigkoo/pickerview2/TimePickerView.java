// Stand-in for the older Android-PickerView copied under com.bigkoo.pickerview2, which no registry here serves;
// the date/time picker with its Builder (the same picker as com.bigkoo.pickerview's).
package com.bigkoo.pickerview2;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.BasePickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends com.bigkoo.pickerview.view.TimePickerView {
    public interface OnTimeSelectListener extends com.bigkoo.pickerview.listener.OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected com.contrarywind.view.WheelView newWheel() {
        return new com.bigkoo.pickerview2.lib.WheelView(context);
    }

    public static class Builder extends BasePickerBuilder<Builder> {
        public Builder(Context context, OnTimeSelectListener listener) {
            super(new PickerOptions(context));
            options.timeSelectListener = listener;
        }

        /** Which of year, month, day, hour, minute, second have a wheel. */
        public Builder setType(boolean[] type) {
            options.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            options.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            options.startDate = startDate;
            options.endDate = endDate;
            return this;
        }

        /** Whether the unit labels sit only on the centre line; the stand-in always does so. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(options);
        }
    }
}
