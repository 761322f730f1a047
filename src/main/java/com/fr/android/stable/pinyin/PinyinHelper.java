/*
 * Turns one Chinese character into its pinyin by running it through an ICU transliterator built
 * from a chain of transform ids. One transliterator per format is built on first use and then
 * cached in a shared map. The cache lookup is synchronized, so two threads never build the same
 * one twice.
 */
package com.fr.android.stable.pinyin;

import android.icu.text.Transliterator;

import java.util.EnumMap;
import java.util.Map;

/**
 * The pinyin of Chinese characters, from the system's ICU transliterations (Han to Latin).
 */
public class PinyinHelper {

    /**
     * EnumMap is not thread-safe, so it is only read and written inside the synchronized getter.
     */
    private static final Map<PinyinFormat, Transliterator> transliterators = new EnumMap<PinyinFormat, Transliterator>(PinyinFormat.class);

    private static synchronized Transliterator getTransliterator(PinyinFormat format) {
        Transliterator transliterator = transliterators.get(format);
        if (transliterator == null) {
            String id;
            // Han-Latin alone gives pinyin with tone marks. The second step of the chain either
            // rewrites the marks as tone digits or strips them down to plain ASCII.
            if (format == PinyinFormat.WITH_TONE_NUMBER) {
                id = "Han-Latin; Latin-NumericPinyin";
            } else if (format == PinyinFormat.WITHOUT_TONE) {
                id = "Han-Latin; Latin-ASCII";
            } else {
                id = "Han-Latin";
            }
            transliterator = Transliterator.getInstance(id);
            transliterators.put(format, transliterator);
        }
        return transliterator;
    }

    /**
     * The readings of a Chinese character (the usual one first), or null for a character that is
     * not Chinese.
     */
    public static String[] convertToPinyinArray(char c, PinyinFormat format) {
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return null;
        }
        String reading = getTransliterator(format).transliterate(String.valueOf(c)).trim();
        // An empty result, or one that equals the input, means ICU had no reading for the
        // character, so it is reported the same way as a non-Chinese one.
        if (reading.length() == 0 || reading.equals(String.valueOf(c))) {
            return null;
        }
        return new String[]{reading};
    }
}
