// Stand-in for the older Android-PickerView copied under com.bigkoo.pickerview2, which no registry here serves;
// the wheel that its picker layouts hold (options1..3); it works as com.contrarywind's WheelView.
package com.bigkoo.pickerview2.lib;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends com.contrarywind.view.WheelView {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
