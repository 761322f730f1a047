// Stand-in for the older Android-PickerView copied under com.bigkoo.pickerview2, which no registry here serves;
// an item that gives the text the wheel shows for it (the same contract as com.contrarywind's).
package com.bigkoo.pickerview2.model;

public interface IPickerViewData extends com.contrarywind.interfaces.IPickerViewData {
    String getPickerViewText();
}
