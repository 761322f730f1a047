/*
 * Holds stateless helpers for reading asset files as text, rendering numbers as readable decimal
 * strings, parsing text into Integer, BigInteger, Double or BigDecimal, joining values, and
 * converting between integers and spreadsheet-style column letters. convertNumberStringToString
 * first expands exponent notation through stringAfterCheckE, then trims runs of 9s or 0s in the
 * fraction; most of the logic sits there.
 */
package com.fr.android.ifbase;

import android.content.Context;
import android.content.res.AssetManager;

import com.fr.android.stable.IFLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IFStableUtils {
    public final static String DOT = ".";

    //读取assets文件夹下的文件并返回内容
    public static String readFromAsserts(Context context,String filename){
        // A null context or an empty name returns "", and so does any IO failure, so callers
        // cannot tell a missing asset from an empty one.
        if(context == null || IFStringUtils.isEmpty(filename)){
            return "";
        }
        AssetManager assetManager = context.getAssets();
        try {
            InputStream stream = assetManager.open(filename);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int read = 0;
            // Copies the stream in 1 KB chunks until read returns -1 at end of stream.
            while ((read = stream.read(b)) != -1){
                bos.write(b, 0 ,read);
            }
            bos.close();
            stream.close();
            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
            return bos.toString();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Unlike the static helpers this is an instance method; it logs and returns null when json is
     * not a valid JSON object.
     */
    public JSONObject createJSONObject(String json){
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns the character U+221E, prefixed with a minus for the negative case, when source
     * equals one of the IFOperationUtils infinity values, and "" otherwise; callers treat a
     * non-empty result as final.
     */
    public static String checkInfinity(Object source){
        if (IFOperationUtils.POSITIVE_INFINITY.equals(source)){
            return "" + (char)Integer.parseInt("221E", 16);
        }else if (IFOperationUtils.NEGATIVE_INFINITY.equals(source)){
            return "-" + (char)Integer.parseInt("221E", 16);
        }else{
            return "";
        }
    }

    private final static String NINE_NINE_NINE_NINE = "9999";
    private final static String ZERO_ZERO_ZERO_ZERO = "0000";
    /**
     * Renders d as decimal text. Infinities become their symbol, and values without a dot keep
     * toString. Exponent forms are expanded, e.g. 1.5E3 gives "1500". Unless keepScientific is set
     * or d is a BigDecimal, a run of 9999 in the fraction is rounded away and a run of 0000 is cut
     * off, e.g. 1.9999999999 gives "2".
     */
    public static String convertNumberStringToString(Number d, boolean keepScientific) {
        String result = checkInfinity(d);
        if (IFStringUtils.isNotEmpty(result)) {
            return result;
        }
        result = d.toString();
        int dot = result.indexOf(DOT);
        // Integer, Long and BigInteger values have no dot and are returned unchanged, e.g. 42
        // gives "42".
        if (dot < 0) {
            return result;
        }
        boolean keepMathRead = !keepScientific;
        int e = result.indexOf('E');
        // e keeps its position from the unexpanded text and is only used below to tell whether the
        // input was in exponent form, so the 0000 cut is skipped for any such value.
        result = stringAfterCheckE(result, dot, e);
        //重新赋值dot，因为方法stringAfterCheckE改变了result
        dot = result.indexOf(DOT);
        // In these cases only a trailing ".0" is dropped, e.g. "7.0" gives "7".
        if (!keepMathRead || dot == -1 || d instanceof BigDecimal) {
            return result.endsWith(".0")?result.substring(0, result.length() - 2): result;
        }
        //读数调整
        String afterDot = result.substring(dot + 1);
        // A run of four 9s in the fraction is treated as floating-point noise and rounded away at
        // its start position, index.
        int index = afterDot.indexOf(NINE_NINE_NINE_NINE);
        if (index >= 0) {
            double d2 = IFStringUtils.string2Double(result);
            // The nines start right after the dot, so the value rounds to a whole number, e.g.
            // 2.99995 gives "3".
            if (index == 0) {
                // 是整数，只取整数部分，不取小数部分.
                return Long.toString(Math.round(d2));
            }

            // Rounding through a long would overflow beyond the long range, so the double text is
            // cut to index fraction digits instead, without rounding.
            if (Math.abs(d2) > Long.MAX_VALUE * 1d) {
                String str = Double.toString(d2);
                int dotIndex = str.indexOf(".");
                if(dotIndex>0 && str.length()-dotIndex-1 > index){
                    str = str.substring(0, dotIndex+index+1);
                }
                return str.endsWith(".0")?str.substring(0, str.length() - 2): str;
            }
            String negativeStr = d2 < 0 ? "-" : "";
            // d2 is rounded to index fraction digits. For example, 1.2999999 has index 1, so count
            // is 1 and divisor is 10; d2End is 13, first is "1" and last is 3, giving "1.3".
            long count = (long) Math.pow(10, index - 1);//小数点位数的10的n-1次方
            long divisor = count * 10;//小数点位数的10的n次方

            // Casting a huge Math.pow result to long saturates at Long.MAX_VALUE, and that
            // saturated value is what this check detects.
            if (count == Long.MAX_VALUE || divisor == Long.MAX_VALUE) {
                // 数如果太大，直接返回就好
                return result;
            }
            long d2End = Math.round(Math.abs(d2) * divisor);//直接进行round，四舍五入
            String first = negativeStr + Long.toString(d2End / divisor);
            long last = (divisor == 0) ? 0 : d2End % divisor;
            if (last < 0) {
                return result;
            } else if (last == 0) {
                StringBuffer zero = new StringBuffer("");
                int index_ = index;
                while (index_ > 0) {
                    zero.insert(0, "0");
                    index_--;

                }
                String strDate = first + "." + zero;
                return strDate;

            } else {
                // Left-pads the remainder to index digits. For example, 2.0049999 has index 3,
                // count 100 and divisor 1000; d2End is 2005 and last is 5, which is padded to
                // "005", giving "2.005".
                StringBuffer afterLast = new StringBuffer(Long.toString(last));
                while (last < count) {
                    last = last*10;
                    afterLast.insert(0, "0");
                }
                String strDate = first + "." + afterLast;
                return strDate;

            }
        } else {
            // Otherwise a run of four zeros marks where the fraction is cut, keeping at least one
            // digit. For example, 0.30000000000000004 gives "0.3", and 1.00001 gives "1.0", which
            // the ".0" check then turns into "1".
            index = afterDot.indexOf(ZERO_ZERO_ZERO_ZERO);
            if (index >= 0 && e == -1) { // 要是科学计数就算了
                result = result.substring(0,
                        dot + Math.max(index, 1) + 1);
            }

            return result.endsWith(".0")?result.substring(0, result.length() - 2): result;
        }
    }

    /**
     * Shifts the point of a one-digit mantissa by the exponent. A negative exponent pads with
     * leading zeros, e.g. "1.52E-6" gives "0.00000152". A positive one either moves the point,
     * e.g. "1.2345E2" gives "123.45", or appends zeros, e.g. "1.5E3" gives "1500".
     */
    private static String stringAfterCheckE(String result, int dot, int e) {
        if (needConvert(dot, e, result)) {
            String base = result.substring(0, e);
            // The digits are joined without the point, and any sign stays in front, e.g. "-1.52"
            // becomes "-152".
            StringBuffer sb = new StringBuffer(base.substring(dot + 1));
            sb.insert(0, base.substring(0, dot));
            //处理1.52E-06形式
            String expStr = result.substring(e + 1);
            int exp = Integer.parseInt(expStr.startsWith("+") ? expStr.substring(1) : expStr);
            if (exp <= 0) {
                // Trailing zeros are dropped before padding, so "1.0E-5" works from "1" and gives
                // "0.00001".
                while (sb.charAt(sb.length() - 1) == '0') {
                    sb.deleteCharAt(sb.length() - 1);
                }
                int exp_ = -exp;
                while (exp_ > 0) {
                    // dot - 1 is the index of the first digit (0 unsigned, 1 after a sign), so the
                    // zeros go between the sign and the digits.
                    sb.insert(dot - 1, "0");
                    exp_--;
                }

                sb.insert(dot, ".");
            } else {
                if (sb.length() - dot > exp) {
                    sb.insert(exp + dot, '.');
                }else{
                    while(sb.length() - dot < exp){
                        sb.append('0');
                    }
                }
            }
            result = sb.toString();
        }

        return result;
    }

    /**
     * Only mantissas with exactly one integer digit, optionally signed, are expanded; other E
     * forms are left as they are.
     */
    private static boolean needConvert(int dot, int e, String result) {
        return (dot == 1 && e > 0) || (dot == 2 && e > 0 && (result.startsWith("-") || result.startsWith("+")));
    }

    /**
     * Plain integers give Integer, or BigInteger past the int range. Decimal or exponent text
     * gives Double only when Double.toString reproduces it exactly, otherwise BigDecimal, e.g.
     * "1.5" stays a Double but "1.50" and "1E5" become BigDecimal. Anything else gives null.
     */
    public static Number string2Number(String str) {
        if(str == null){
            return null;
        }
        Number result = null;
        //把+10转化为10
        if (str.startsWith("+")) {
            str = str.substring(1, str.length());
        }
        //以0开头的数字但是以0开头的数字不能成为小数
        if (isStartWithZeroAndCannotbeDecimal(str)) {
            return null;
        } else if (str.matches("[\\-]?\\d+")) {
            try {
                return Integer.valueOf(str);
            } catch (NumberFormatException nfe) {
                return new BigInteger(str);
            }

        } else if (str.matches("[\\-]?\\d+([\\.]\\d+)?([Ee][\\-\\+]?\\d+)?")) {
            try {
                Double d = Double.valueOf(str);
                if (d.toString().equals(str)) {
                    return d;
                }
                //科学技术法先用double转化，再用string还原，不一致实际上就是精度出问题了用BigDecimal
            } catch (NumberFormatException nfe) {
                //解析成double失败了，改用BigDecimal
            }
                return new BigDecimal(str);
        }
        //不能解析，就当做string处理
        return null;

    }

    /**
     * Rejects a 0 followed by more characters, signed or not, unless a point or E comes next: "0",
     * "-0", "0.5" and "0E3" pass, while "012" and "-012" are rejected.
     */
    private static boolean isStartWithZeroAndCannotbeDecimal(String str) {
        return (str.startsWith("0") && str.length() > 1 && !str.startsWith("0E") && !str.startsWith("0.")) ||
                (str.startsWith("-0") && str.length() > 2 && !str.startsWith("-0E") && !str.startsWith("-0."));
    }

    /**
     * Elements are appended with StringBuilder.append(Object), so null elements print as "null".
     * The separator goes only between elements, and an empty collection gives "".
     */
    public static String join(Collection<?> values, String separator) {
        StringBuilder v = new StringBuilder();

        Iterator<?> it = values.iterator();

        while(it.hasNext()) {
            v.append(it.next());

            if(it.hasNext()) {
                v.append(separator);
            }
        }

        return v.toString();
    }

    /**
     * 将字符串数组转换成用此分隔符分隔的字符串。
     *
     * @param array     字符数组
     * @param separator 分隔符
     * @return 用分隔符分隔的字符数组的拼接。
     */
    public static String join(Object[] array, String separator) {
        List<Object> parts = Arrays.asList(array);
        return join(parts, separator);
    }

    public static String join(Object[] array) {
        return join(array, "");
    }


    /**
     * Column letters, where index 0 to 25 stands for the values 1 to 26 in convertIntToABC.
     */
    private static final char[] DIGITS = new char[] { 'A', 'B', 'C', 'D',
            'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
            'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };

    /**
     * Reads letters, case-insensitively, as bijective base-26 column names. getNumericValue maps
     * A-Z to 10..35, and subtracting the value of A then adding 1 makes A = 1. For example, "AB"
     * gives 1 * 26 + 2 = 28. Returns 0 once the running result is too large for another step to
     * fit in an int.
     */
    public static int convertABCToInt(String str) {
        // Compute the value of str
        Character beginAlph = new Character('A');
        String upper = str.toUpperCase();
        int len = upper.length();
        int result = 0;
        for (int i = 0; i < len; i++) {
            result = result * 26 + Character.getNumericValue(upper.charAt(i)) - Character.getNumericValue(beginAlph.charValue()) + 1;
            if (result > (Integer.MAX_VALUE - 1 - Character.getNumericValue(upper.charAt(i)) + Character.getNumericValue(beginAlph.charValue()))/26){
                return 0;
            }
        }
        return result;
    }

    /**
     * Inverse of convertABCToInt: a remainder of 0 is read as 26 (Z) before dividing. For example,
     * 28 gives remainder 2 (B), then (28 - 2) / 26 = 1 (A), so the result is "AB".
     */
    public static String convertIntToABC(int num) {
        StringBuffer value = new StringBuffer();
        //exceptional situation
        if( num == 0){
            return "";
        }
        while (num != 0) {
            int id = num % 26;
            if (id == 0){
                id = 26;
            }
            value.insert(0, DIGITS[id - 1]);
            num = (num - id) /26;
        }
        return value.toString();
    }
}
