/*
 * Supplies an InputFilter that rejects typed or pasted text containing any character outside an
 * allowed set of letters, digits, CJK ideographs and listed punctuation, and shows a warning toast
 * when it does.
 */
package com.dalvotix.cloud.freshstore.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditUtil {

    /**
     * A negated character class, so find() succeeds on the first character outside the allowed
     * set; emoji fall outside it and produce a match.
     */
    static Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

    public static InputFilter getEmojiInputFilter() {
        InputFilter inputFlilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null keeps the inserted text, while returning "" drops the whole
                // inserted range, so pasting "abc" plus one emoji inserts nothing. The toast uses
                // the application context, so the filter needs no Activity reference.
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                }
                Toast.makeText(FreshStoreApp.getInstance().getApplicationContext(), "非法字符！", Toast.LENGTH_SHORT).show();
                return "";
            }
        };
        return inputFlilter;
    }
}
