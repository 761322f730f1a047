// Stand-in for the wheel of Android-PickerView (com.contrarywind), which no registry here serves:
// an item that gives the text the wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
