/*
 * Turns Chinese text into pinyin with tone numbers so it can be sorted and searched like other
 * text.
 */
package com.fr.android.stable;

import com.fr.android.stable.pinyin.PinyinFormat;
import com.fr.android.stable.pinyin.PinyinHelper;

/**
 * Chinese texts for sorting and search.
 */
public class IFChineseStringUtils {

    /**
     * The text with its Chinese characters written as pinyin with tone numbers (as the pinyin
     * comparator compares them), other characters as they are.
     */
    public static String convertChineseCharacterToPinyin(String text) {
        // Null text gives "", so callers can compare the result without a null check.
        if (text == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Converted one character at a time, so a word's context does not pick the reading.
            String[] readings = PinyinHelper.convertToPinyinArray(c, PinyinFormat.WITH_TONE_NUMBER);
            // Characters with no reading are kept as they are; a character with several readings
            // takes the first.
            result.append(readings == null ? String.valueOf(c) : readings[0]);
        }
        return result.toString();
    }
}
