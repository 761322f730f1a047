// Stand-in for the wheel of Android-PickerView (com.contrarywind), which no registry here serves:
// the items of one wheel.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
