/*
 * Keeps a price field in a valid decimal shape after each edit: it drops a leading zero on whole
 * numbers, removes a leading dot, and limits the digits after the dot to the configured count.
 */
package com.dalvotix.cloud.freshstore.util;

import android.text.Editable;
import android.text.TextUtils;

public class TextChangePriceWatcher extends TextWatcherImpl {

    /**
     * Maximum number of digits allowed after the decimal point.
     */
    private int length;

    public TextChangePriceWatcher(int length) {
        this.length = length;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        int po = str.indexOf(".");
        // Only whole numbers of two or more characters lose a leading zero: "05" becomes "5",
        // while "0" stays.
        if (po == -1 && str.length() > 1 && str.startsWith("0")) {
            editable.replace(0, 1, "");
        }
        // A dot typed first is removed, so ".5" becomes "5".
        if (po == 0) {
            editable.delete(0, 1);

        } else if (po > 0) {
            // "." 后面的数字的个数
            int lastLength = str.length() - po - 1;
            // 如果"." 后面的数字的个数超过length位就删除第length+1位
            if (lastLength > length) {
                // Example with length 2 and input "1.234": po is 1 and lastLength is 3, so
                // delete(4, 5) removes the "4" and leaves "1.23".
                editable.delete(po + length + 1, po + length + 2);
            }

            if (!TextUtils.isEmpty(editable) && editable.toString().trim().contains(".")) {
                String[] array = editable.toString().trim().split(".");
                if (array.length > 1) {
                    if (array[1].length() > 2) {
                        editable.subSequence(0, array[0].length() + 1);
                    }
                }
            }
        }
    }
}
