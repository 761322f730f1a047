package com.fr.android.ifbase;

import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 字符串基础工具类
 */
public class IFStringUtils {

    private IFStringUtils() {
        // Do not instantiate.
    }

    public static final String BLANK = " ";
    public static final String EMPTY = "";
    public static final String NULL_STRING = "null";

    /**
     * Is empty boolean.
     *
     * @param str the str
     * @return the boolean
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Is not empty boolean.
     *
     * @param str the str
     * @return the boolean
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Is blank boolean.
     *
     * @param cs the cs
     * @return the boolean
     */
    public static boolean isBlank(String cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            // A string made only of whitespace counts as blank, not only an empty string.
            if ((Character.isWhitespace(cs.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Is not blank boolean.
     *
     * @param cs the cs
     * @return the boolean
     */
    public static boolean isNotBlank(String cs) {
        return !isBlank(cs);
    }

    /**
     * null的字符串去掉
     *
     * @param s the s
     * @return string
     */
    public static String isNullStringToEmpty(String s) {
        if (isEmpty(s)) {
            return EMPTY;
        }
        // Turns the literal text "null" into the empty string, matching case exactly;
        // removeNullStr ignores case.
        if (IFComparatorUtils.equals(NULL_STRING, s)) {
            return EMPTY;
        }
        return s;
    }

    public static boolean isJSONArray(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            new JSONArray(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 当前字符串是否能解析为JSON对象
     *
     * @param s the s
     * @return boolean boolean
     */
    public static boolean isJSON(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            new JSONObject(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是否是字符串逻辑值
     *
     * @param s the s
     * @return the boolean
     */
    public static boolean isBoolean(String s) {
        if (isEmpty(s)) {
            return false;
        }
        boolean isBoolean = false;
        try {
            // Only lowercase "true" and "false" pass; "TRUE" does not, though string2Boolean
            // accepts any case.
            isBoolean = IFComparatorUtils.equals("false", s) ||
                    IFComparatorUtils.equals("true", s);
        } catch (Exception e) {
            isBoolean = false;
        }
        return isBoolean;
    }

    /**
     * Boolean.parseBoolean("true") -> true: string equalsIgnoreCase. ignored: 1
     *
     * @param s the s
     * @return the boolean
     */
    public static boolean string2Boolean(String s) {
        if (isEmpty(s)) {
            return false;
        }
        boolean result = false;
        try {
            result = Boolean.parseBoolean(s);
        } catch (Exception e) {
            return false;
        }
        return result;
    }

    /**
     * 是否是数字
     *
     * @param s the s
     * @return the boolean
     */
    public static boolean isNumber(String s) {
        return IFGeneralUtils.string2Number(s) != null;
    }

    /**
     * 是否是日期
     *
     * @param s the s
     * @return the boolean
     */
    public static boolean isDate(String s) {
        return IFDateUtils.string2Date(s, true) != null;
    }

    /**
     * Trim string.
     *
     * @param str the str
     * @return the string
     */
    public static String trim(String str) {
        return str == null ? null : str.trim();
    }

    /**
     * Trim to null string.
     *
     * @param str the str
     * @return the string
     */
    public static String trimToNull(String str) {
        String ts = trim(str);
        // Whitespace-only input and null input both give null.
        return isEmpty(ts) ? null : ts;
    }

    /**
     * 字符串开始完善，有则不补，无则补
     *
     * @param s   the s
     * @param fix the fix
     * @return string
     */
    public static String perfectStart(String s, String fix) {
        if (s == null) {
            return fix;
        }
        //以fix开头就不补了
        if (!s.startsWith(fix)) {
            return fix + s;
        }
        return s;
    }

    /**
     * 字符串结尾完善，有则不补，无则补
     *
     * @param s   the s
     * @param fix the fix
     * @return string
     */
    public static String perfectEnd(String s, String fix) {
        if (s == null) {
            return fix;
        }
        //以fix结尾就不补了
        if (!s.endsWith(fix)) {
            return s + fix;
        }
        return s;
    }

    /**
     * 字符串结尾开头都完善，有则不补，无则补
     *
     * @param s   the s
     * @param fix the fix
     * @return string
     */
    public static String perfectSurround(String s, String fix) {
        if (s == null) {
            return fix;
        }
        //以fix结尾就不补了
        if (!s.endsWith(fix)) {
            s = s + fix;
        }
        //以fix开头就不补
        if (!s.startsWith(fix)) {
            return fix + s;
        }
        return s;
    }

    /**
     * 当前字符串的长度
     *
     * @param s the s
     * @return int
     */
    public static int getLength(String s) {
        return s == null ? 0 : s.length();
    }

    /**
     * 比较两个字符串，忽略某些字符串
     *
     * @param value  the value
     * @param target the target
     * @param ignore the ignore
     * @return boolean
     */
    public static boolean equalsIgnore(String value, String target, String ignore) {
        // Both sides get ignore added at each end unless already there, so "a" and "-a-" compare
        // equal with ignore "-"; two null inputs both become ignore and match.
        value = perfectEnd(value, ignore);
        value = perfectStart(value, ignore);

        target = perfectEnd(target, ignore);
        target = perfectStart(target, ignore);

        return IFComparatorUtils.equals(value, target);
    }

    /**
     * 判断当前字符串中是否包含目标字符串
     *
     * @param s      the s
     * @param target the target
     * @return the boolean
     */
    public static boolean contains(String s, String target) {
        if (s == null) {
            return false;
        }
        // A null target throws even when s is not null.
        return s.indexOf(target) > -1;
    }

    /**
     * 以\n来进行分割字符串，但是\n换行在window系统和linux下 是不一样的,这里需要另外做一个兼容
     */
    public static StringTokenizer text2StringTokenizer(String value) {
        // When the first line break is "\r\n" or a lone "\r", the tokenizer is rebuilt with that
        // separator, so one text splits the same on either line-ending style; only the first break
        // decides it.
        StringTokenizer st = new StringTokenizer(value, "\n");
        int n = value.length();

        for (int pos = 0; pos < n; pos++) {
            char ch = value.charAt(pos);
            if (ch == '\r') {
                // The pre-decrement moves the last index down by one, so charAt(pos + 1) stays in
                // range; a "\r" as the final character falls to the lone-"\r" branch.
                if (pos < --n && (value.charAt(pos + 1) == '\n')) {
                    st = new StringTokenizer(value, "\r\n");
                } else {
                    st = new StringTokenizer(value, "\r");
                }
                break;
            } else if (ch == '\n') {
                break;
            }
        }

        return st;
    }

    /**
     * 把argArray字符串数组，使用delimiter分割符连接起来
     *
     * @param delimiter 分割符
     * @param argArray  被连接的字符串数组
     */
    public static String join(String delimiter, String[] argArray) {
        int strNum = argArray.length;
        if (strNum == 0) {
            return "";
        }
        // The capacity is only a size hint from the first element; a null first element throws
        // here, and an empty array never reaches this line.
        StringBuffer sb = new StringBuffer(strNum * argArray[0].length());

        sb.append(argArray[0]);
        for (int i = 1; i < strNum; i++) {
            sb.append(delimiter).append(argArray[i]);
        }
        return sb.toString();
    }

    /**
     * 把字符串集合list使用delimiter分割符连接起来
     */
    public static String join(String delimiter, List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }

        int strNum = list.size();

        if (strNum == 1) {
            return list.get(0);
        }

        String result = list.get(0);

        for (int i = 1; i < strNum; i++) {
            // Null entries are added as the text "null".
            result += delimiter + list.get(i);
        }
        return result;
    }

    public static String parseVersion(String version) {
        // Maps letters A to J onto digits 0 to 9 one for one, so "BAC" becomes "102"; other
        // characters stay unchanged.
        return version.replace('A', '0').
                replace('B', '1').
                replace('C', '2').
                replace('D', '3').
                replace('E', '4').
                replace('F', '5').
                replace('G', '6').
                replace('H', '7').
                replace('I', '8').
                replace('J', '9');
    }

    public static boolean equals(String str1, String str2) {
        // Unlike the plain comparator check, two nulls are not equal here.
        if (str1 != null && str2 != null && IFComparatorUtils.equals(str1, str2)) {
            return true;
        }
        return false;
    }

    public static String makeStringFromList(List<String> list) {
        if (list == null || list.isEmpty()) {
            return EMPTY;
        }
        String str = list.toString();
        // Strips the brackets from List.toString(), giving items joined by ", ", e.g. [a, b]
        // becomes "a, b".
        return str.substring(1, str.length() - 1);
    }

    public static Double string2Double(String s) {
        return string2Double(s, false);
    }

    public static Double string2DoubleMayBeNull(String s) {
        return string2Double(s, true);
    }

    /**
     * 将字符串转换为double
     *
     * @param s           字符串
     * @param lowest_zero 如果不是数字字符串会抛异常，这个参数为false的时候是保证系统能跑起来的，这个参数为true的时候是为了保证前台计算结果正确且能跑起来
     * @return Double对象，可能为null（如果lowest_zero为false的话，否则一定不为null）
     */
    private static Double string2Double(String s, boolean lowest_zero) {
        // With lowest_zero false, empty or unparsable input yields 0.0; with it true, the same
        // input yields null.
        Double value = null;
        if (s == null || s.length() == 0) {
            if (!lowest_zero) {
                value = new Double(0);
            }
        } else {
            try {
                value = Double.parseDouble(s);
            } catch (Exception e) {
                if (!lowest_zero) {
                    value = new Double(0);
                }
            }
        }

        return value;
    }

    /**
     * 数字字符串判断
     *
     * @param str 带验证的字符串
     * @return true 或者 false
     */
    public static boolean isNumeric(String str) {
        // The pattern allows zero digits, so "" counts as numeric; a sign or decimal point fails,
        // and null input throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * null，转为空字符串
     */
    public static String removeNullStr(String str) {
        return IFComparatorUtils.equalsNoCap(NULL_STRING, str) ? EMPTY : str;
    }
}
