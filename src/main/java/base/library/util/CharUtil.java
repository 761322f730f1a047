/*
 * Decides whether a whole string is Chinese text by checking the Unicode block of each character;
 * the public method walks the string and stops at the first character outside the accepted blocks.
 */
package base.library.util;

/**
 * 字符判断。
 */
public class CharUtil {

    /**
     * True when every character of str is a Chinese (CJK) character or punctuation; false for an
     * empty or null str.
     */
    public static boolean isChinese(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (char c : str.toCharArray()) {
            if (!isChinese(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Besides ideographs, this accepts CJK punctuation, general punctuation and the
     * full/half-width forms block, so "中文，" passes but "中a" fails; full-width Latin letters such
     * as "Ａ" also pass.
     */
    private static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }
}
