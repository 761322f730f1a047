/*
 * Applies the same decimal limit as TextChangeImpl after every edit. More than three digits after
 * a dot at a position above 0 causes the fourth decimal digit to be deleted, so "2.5001" becomes
 * "2.500". A dot typed as the first character is deleted, so ".7" becomes "7".
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class TextWatcherImpl implements TextWatcher {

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

        if (posDot > 0) {
            if (temp.length() - posDot - 1 > 3) {
                // This removes the single character at posDot + 4; the Editable change runs this
                // watcher again.
                s.delete(posDot + 1 + 3, posDot + 1 + 4);
            }

            if (!TextUtils.isEmpty(s) && s.toString().trim().contains(".")) {
                String[] groups = s.toString().trim().split(".");
                if (groups.length > 1 && groups[1].length() > 2) {
                    s.subSequence(0, groups[0].length() + 1);
                }
            }
        } else if (posDot == 0) {
            if (temp.contains(".")) {
                s.delete(0, 1);
            }
        }
    }
}
