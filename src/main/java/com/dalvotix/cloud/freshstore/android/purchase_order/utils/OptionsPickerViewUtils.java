/*
 * Shows single-column option pickers as dialogs. Both public methods take a styled builder from
 * style1, set a title, build, load the list and show; an exception while loading is printed and
 * the picker is still shown. The listener passed in receives the selection.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview2.OptionsPickerView;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IDistributionLogisticsItem;

import java.util.List;

public class OptionsPickerViewUtils {

    public static void showLogistics(Context context, List<IDistributionLogisticsItem> list, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView popupCarTypePicker = style1(context, listener)
                .setTitleText("配送物流").build();
        try {
            // The raw List cast drops the element type at compile time only; no check or
            // conversion happens at runtime.
            popupCarTypePicker.setPicker((List) list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupCarTypePicker.show();
    }

    /**
     * Same flow as showLogistics, but with a caller-supplied title and an untyped list.
     */
    public static void showOptionsPickerView(Activity activity, String title, List<Object> list, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView popupCarTypePicker = style1(activity, listener)
                .setTitleText(title).build();
        try {
            popupCarTypePicker.setPicker(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupCarTypePicker.show();
    }

    private static OptionsPickerView.Builder style1(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, listener);

        // Colors are ARGB ints: 0x99333333 is the centre text color 0xFF333333 at alpha 0x99, so
        // rows away from the selection look faded. setSelectOptions(0) starts on the first row,
        // and the empty labels add no unit text to the columns.
        return builder.isDialog(true)
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(true)
                .setDividerColor(0xFFE6E6E6)
                .setLineSpacingMultiplier(2.0f)
                .setTitleColor(0xFF333333)
                .setTitleSize(18)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setCancelText("取消")
                .setCancelColor(0xFFFD9153)
                .setSubmitText("确定")
                .setSubmitColor(0xFFFD9153)
                .setSubCalSize(15)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(0x99333333)
                .setTextColorCenter(0xFF333333);
    }


}
