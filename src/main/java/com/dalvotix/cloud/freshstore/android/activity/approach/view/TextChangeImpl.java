/*
 * A TextWatcher that limits decimal input after each edit. When the text contains a dot after at
 * least one character and has more than three digits after it, the character at the fourth decimal
 * place is deleted. For example, "1.2345" has posDot 1 and four decimals, so delete(5,6) leaves
 * "1.234". A leading dot is removed, so ".5" becomes "5".
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class TextChangeImpl implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String temp = s.toString();
        // 判断输入的是第几位小数
        int posDot = temp.indexOf(".");

        //输入数字的小数点位置大于0开始计算小数位数
        if (posDot > 0) {
            if (temp.length() - posDot - 1 > 3) {
                // Only one character is removed per call, and Android calls afterTextChanged again
                // after the Editable is changed here.
                s.delete(posDot + 1 + 3, posDot + 1 + 4);
            }

            if (!TextUtils.isEmpty(s) && s.toString().trim().contains(".")) {
                String[] groups = s.toString().trim().split(".");
                if (groups.length > 1 && groups[1].length() > 2) {
                    s.subSequence(0, groups[0].length() + 1);
                }
            }
        } else if (posDot == 0) {
            //之前输入的第一个为小数点，则去掉
            if (temp.contains(".")) {
                // Inside this branch posDot is 0, so the text always contains a dot, and deleting
                // index 0 removes that leading dot.
                s.delete(0, 1);
            }
        }
    }
}
