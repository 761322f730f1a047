/*
 * A TextWatcher that limits typed decimal numbers. After each change it removes a leading decimal
 * point and cuts the fraction when it exceeds three digits; only afterTextChanged does anything.
 */
package com.dalvotix.freshstore.store.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class TextWatcherImpl implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        //获取小数点的位置
        int index = text.indexOf(".");
        // With more than three digits after the point, the character at index + 4 (the fourth
        // fractional digit) is deleted. For example, "1.2345" has its point at 1 and loses
        // position 5, giving "1.234". Each call removes only that one character.
        if (index > 0) {
            int maxLnegth = 3;
            //小数位数超过3位时，删除第4位小数
            if (text.length() - index - 1 > 3) {
                s.delete(index + maxLnegth + 1, index + maxLnegth + 2);
            }

            if (!TextUtils.isEmpty(s) && s.toString().trim().contains(".")) {
                String[] split = s.toString().trim().split(".");
                if (split.length > 1) {
                    if (split[1].length() > 2) {
                        s.subSequence(0, split[0].length() + 1);
                    }
                }
            }

        } else if (index == 0) {
            // An index of 0 means the text starts with ".", so deleting position 0 turns ".5" into
            // "5".
            if (text.contains(".")) {
                //如果点号在第一位，则删掉这个小数点
                s.delete(0, 1);

            }
        }
    }
}
