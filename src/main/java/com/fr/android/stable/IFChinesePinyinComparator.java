/*
 * Orders objects by a string taken from each one, comparing Chinese characters by their pinyin
 * reading. Subclasses supply that string through getObjectStringValue. compare can also put a
 * "super priority" key first, in either its Chinese or pinyin form. Readings come from
 * PinyinHelper and are cached per character in a static map that all instances share.
 */
package com.fr.android.stable;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.pinyin.PinyinFormat;
import com.fr.android.stable.pinyin.PinyinHelper;

import java.io.Serializable;
import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;

public abstract class IFChinesePinyinComparator<T> implements Comparator<T>, Serializable {
    private static final long serialVersionUID = -5930600992594460524L;

    /**
     * Keyed by character code. Characters with no reading are stored under the NULL sentinel, so a
     * failed lookup is never repeated.
     */
    private static transient ConcurrentHashMap<Integer, String> stringMap = new ConcurrentHashMap<Integer, String>();

    private String superPriorityKey = "";
    private String superPriorityKeyInPinyin = "";
    private static final String NULL = "EMPTY_FLAG";

    public IFChinesePinyinComparator() {
    }

    //超级优先级为最高优先级，无论中文字符还是拼音都排在最前面
    public IFChinesePinyinComparator(String superPriorityKey) {
        this.superPriorityKey = superPriorityKey;
        // Both forms are kept so an item matches whether its string is the Chinese key or its
        // pinyin.
        superPriorityKeyInPinyin = IFChineseStringUtils.convertChineseCharacterToPinyin(superPriorityKey);
    }

    @Override
    public int compare(T o1, T o2) {
        String objectOne = getObjectStringValue(o1);
        String objectTwo = getObjectStringValue(o2);
        if (objectOne == null) {
            return -1;
        }
        if (objectTwo == null) {
            return 1;
        }
        // This is a reference check only. Equal but distinct strings go through the loop and end
        // with a length difference of 0.
        if (objectOne == objectTwo) {
            return 0;
        }

        if (IFStringUtils.isNotEmpty(superPriorityKey)) {
            if (IFComparatorUtils.equals(objectOne, superPriorityKey) || IFComparatorUtils.equals(objectOne, superPriorityKeyInPinyin)) {
                return -1;
            } else if (IFComparatorUtils.equals(objectTwo, superPriorityKey) || IFComparatorUtils.equals(objectTwo, superPriorityKeyInPinyin)) {
                return 1;
            }
        }

        int length1 = objectOne.length();
        int length2 = objectTwo.length();

        for (int i = 0; i < length1 && i < length2; i++) {
            char ch1 = objectOne.charAt(i);
            char ch2 = objectTwo.charAt(i);

            // Only the first differing character decides the order.
            if (ch1 != ch2) {
                String str1 = pinyin(ch1);
                String str2 = pinyin(ch2);

                boolean hasPinyin1 = false;
                boolean hasPinyin2 = false;

                if (str1 != null) {
                    hasPinyin1 = true;
                }
                if (str2 != null) {
                    hasPinyin2 = true;
                }

                // Readings carry tone digits, so same-syllable characters order by tone, for
                // example "ma1" before "ma3".
                if (hasPinyin1 && hasPinyin2) {
                    if (!IFComparatorUtils.equals(str1, str2)) {
                        return str1.compareTo(str2);
                    }
                } else if (hasPinyin1 ^ hasPinyin2) {
                    return hasPinyin1 ? 1 : -1;
                }
                // Reached for homophones with equal readings or when neither character has one;
                // falls back to code-point difference.
                return ch1 - ch2;
            }
        }
        // A prefix sorts first, for example "ab" against "abc" gives -1.
        return length1 - length2;
    }

    public abstract String getObjectStringValue(T object);

    private static String pinyin(int code) {
        String str = stringMap.get(code);
        if (str == null) {
            // For characters with several readings, only the first is used.
            String[] stringArray = PinyinHelper.convertToPinyinArray((char) code, PinyinFormat.WITH_TONE_NUMBER);
            if (stringArray != null) {
                str = stringArray[0];
            }
            if (str != null) {
                stringMap.put(code, str);
            } else {
                stringMap.put(code, NULL);
            }
        } else {
            if (IFComparatorUtils.equals(NULL, str)) {
                str = null;
            }
        }
        return str;
    }
}
