// Stand-in for the wheel of Android-PickerView (com.contrarywind), which no registry here serves:
// told the index the wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
