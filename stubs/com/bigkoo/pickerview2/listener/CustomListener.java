// Stand-in for the older Android-PickerView copied under com.bigkoo.pickerview2, which no registry here serves;
// given the picker's own layout (setLayoutRes) once it is inflated.
package com.bigkoo.pickerview2.listener;

import android.view.View;

public interface CustomListener extends com.bigkoo.pickerview.listener.CustomListener {
    void customLayout(View v);
}
