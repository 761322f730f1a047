/*
 * TextWatcher that edits the text after each change to keep at most two digits after a dot and to
 * strip a leading dot; the other two callbacks do nothing.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class TextChangeImpl implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String temp = editable.toString();
        int posDot = temp.indexOf(".");
        // A dot after the first char with more than two chars behind it loses the char at
        // posDot+3, e.g. "1.234" becomes "1.23"; an edit here fires the watcher again, so "1.2345"
        // goes to "1.235" then "1.23".
        if (posDot>0){
            if (temp.length() - posDot - 1 > 2)
            {
                editable.delete(posDot + 3, posDot + 4);
            }
            if (!TextUtils.isEmpty(editable)) {
                if (editable.toString().trim().contains(".")) {
                    String[] st = editable.toString().trim().split(".");
                    if (st.length>1&&st[1].length() > 2) {
                        editable.subSequence(0, st[0].length() + 1);
                    }
                }
            }
        }else {
            // posDot is 0 here, so text starting with a dot, e.g. ".5", loses that dot and becomes
            // "5".
            if (posDot==0&&temp.contains(".")){
                editable.delete(0,1);
            }
        }
    }
}
