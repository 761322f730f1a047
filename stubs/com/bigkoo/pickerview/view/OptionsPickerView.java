// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves:
// one to three wheels of options. With setPicker the lists are linked (the second wheel shows the
// options under the first wheel's choice, and so on); with setNPicker they are independent.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Three wheels built in the constructor hold the options. When the lists are linked, picking on
 * wheel1 refills wheel2 and wheel3 with the sublists at that index and resets them to item 0,
 * while picking on wheel2 refills only wheel3. An index outside a nested list gives a wheel with
 * no items rather than an error, since at() returns null and the adapter then counts 0. returnData
 * hands the three current indexes, not the items, to the options listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> flat2;
    private List<T> flat3;
    private boolean linked = true;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout row = initViews();
        wheel1 = wheel("options1", row, true);
        wheel2 = wheel("options2", row, false);
        wheel3 = wheel("options3", row, false);
        wheel1.setLabel(options.label1);
        wheel2.setLabel(options.label2);
        wheel3.setLabel(options.label3);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked) {
                    fill2(index, 0);
                    fill3(index, 0, 0);
                }
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked) {
                    fill3(wheel1.getCurrentItem(), index, 0);
                }
            }
        });
    }

    private static <E> WheelAdapter<E> adapter(final List<E> list) {
        return new WheelAdapter<E>() {
            @Override
            public int getItemsCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public E getItem(int index) {
                return list.get(index);
            }

            @Override
            public int indexOf(E o) {
                return list == null ? -1 : list.indexOf(o);
            }
        };
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fill2(int option1, int select) {
        if (items2 == null) {
            return;
        }
        List<T> list = at(items2, option1);
        wheel2.setAdapter(adapter(list));
        wheel2.setCurrentItem(select);
    }

    private void fill3(int option1, int option2, int select) {
        if (items3 == null) {
            return;
        }
        List<T> list = at(at(items3, option1), option2);
        wheel3.setAdapter(adapter(list));
        wheel3.setCurrentItem(select);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel2.setVisibility(options2Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        wheel1.setAdapter(adapter(items1));
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        flat2 = options2Items;
        flat3 = options3Items;
        wheel1.setAdapter(adapter(options1Items));
        wheel2.setAdapter(adapter(options2Items));
        wheel3.setAdapter(adapter(options3Items));
        wheel2.setVisibility(options2Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        if (linked) {
            fill2(wheel1.getCurrentItem(), option2);
            fill3(wheel1.getCurrentItem(), wheel2.getCurrentItem(), option3);
        } else {
            wheel2.setCurrentItem(option2);
            wheel3.setCurrentItem(option3);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), clickView);
        }
    }
}
