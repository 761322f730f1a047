/*
 * Checks a typed-in parameter value against a JSON validator description, returning an empty
 * string when it passes and an error message when it fails. checkValid settles blank input first,
 * then dispatches to exactly one check. That check is the identity card rule when the validator's
 * regex field names it; otherwise a number, datetime or plain-regex check is chosen by the type
 * field. The message defaults to a localized text, and failures for blank, number and date input
 * append a localized reason in parentheses.
 */
package com.fr.android.parameter.utils;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class IFParaValidator {

    /**
     * This is the marker value of the validator's regex field that selects the identity card check
     * instead of a pattern match.
     */
    private static String ID_REGEX = "idcardRegex";

    public static String checkValid(String value, JSONObject validator) {
        if (validator == null) {
            return "";
        }
        // 是否允许为空
        boolean allowBlank = validator.optBoolean("allowBlank", true);
        // When blanks are allowed, which is the default, a blank value passes every other rule.
        if (allowBlank && IFStringUtils.isEmpty(value)) {
            return "";
        }
        String message = validator.optString("errorMsg", IFInternationalUtil.getString("fr_input_value_incorrect"));
        if (!allowBlank && IFStringUtils.isEmpty(value)) {
            return message + "(" + IFInternationalUtil.getString("fr_not_allowed_empty") + ")";
        }
        // 身份证号码检测
        if (IFComparatorUtils.equals(validator.optString("regex"), ID_REGEX)) {
            if (!isValidIDNumber(value)) {
                return message;
            } else {
                return "";
            }
        }
        if (IFComparatorUtils.equals(validator.optString("type"), "number")) {
            return checkValidNumber(value, validator, message);
        }
        if (IFComparatorUtils.equals(validator.optString("type"), "datetime")) {
            return checkValidTime(value, validator, message);
        }
        // Any other or missing type falls back to matching the regex field, and when there is no
        // regex any value passes.
        return checkValidText(value, validator.optString("regex"), message);
    }

    /**
     * 身份证号码校验
     * @param sID 身份证号码
     * @return 是否是合法的身份证号码
     */
    public static boolean isValidIDNumber(String sID) {

        // Both lengths are normalised to 17 body digits. An 18-character number drops its check
        // character, and a 15-digit number gets "19" inserted after its first six digits, so the
        // date always sits at positions 6 to 13 as YYYYMMDD.
        String sNewID = null;

        // 1.前两位代表省/自治区/直辖市
        String sProvinceCode[] = new String[]{"11", "12", "13", "14", "15", "21", "22",
                "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44",
                "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
                "71", "81", "82", "91" };

        // 加权因子
        String sVerifyCodeWeight[] = { "7", "9", "10", "5", "8", "4", "2", "1", "6", "3",
                "7", "9", "10", "5", "8", "4", "2" };
        // 校验码
        String sVerifyCodeValue[] = { "1", "0", "x", "9", "8", "7", "6", "5", "4", "3", "2" };
        // Any other length fails before substring is reached.
        if (!(sID.length() == 15 || sID.length() == 18)) {
            return false;
        }
        if (sID.length() == 18) {
            // 取前17位
            sNewID = sID.substring(0, 17);
        } else if (sID.length() == 15) {
            sNewID = sID.substring(0, 6) + "19" + sID.substring(6, 15);
        }
        // 判断必须为数字
        if (!IFStringUtils.isNumeric(sNewID)) {
            return false;
        }

        // 2.判断省份代码是否存在
        if (!Arrays.asList(sProvinceCode).contains(sNewID.substring(0, 2))) {
            return false;
        }
        // 3.判断日期的合理性
        String sYear = sNewID.substring(6, 10);
        String sMonth = sNewID.substring(10, 12);
        String sDay = sNewID.substring(12, 14);

        // 3.1 判断月份
        if (Integer.parseInt(sMonth) > 12 || Integer.parseInt(sMonth) == 0) {
            return false;
        }
        // 3.2 判断日期是否合法
        if (Integer.parseInt(sDay) > 31 || Integer.parseInt(sDay) == 0) {
            return false;
        }
        // The range checks above leave impossible day and month pairs to this full date check.
        if (!IFStringUtils.isDate(sYear + "-" + sMonth + "-" + sDay)) {
            return false;
        }
        // 4.判断校验码
        if (sID.length() == 18) {
            // Sums each of the 17 body digits times its weight, and the sum modulo 11 indexes the
            // check table; a sum of 13, for example, gives index 2 and the check character x. Both
            // sides are upper-cased, so a trailing x or X passes. 15-digit numbers carry no check
            // character and pass once the date is valid.
            int nTemp = 0;
            for (int i = 0; i < sNewID.length(); i++) {
                nTemp += Integer.parseInt(String.valueOf(sNewID.charAt(i))) * Integer.parseInt(sVerifyCodeWeight[i]);
            }
            sNewID += sVerifyCodeValue[nTemp % 11];
            return sNewID.toUpperCase().equals(sID.toUpperCase());
        }
        return true;
    }

    /**
     * Builds an anchored pattern from the limits. The integer part is 0, or up to maxIntLength
     * digits without a leading zero. An optional fraction allows up to maxDecLength digits, and a
     * minus sign is optional when negatives are allowed. With maxIntLength 3, 999 matches while
     * 1000 and 012 do not. The fraction pattern also accepts a bare trailing point such as "5.".
     */
    private static String checkValidNumber(String value, JSONObject obj, String message) {
        boolean allowDecimal = obj.optBoolean("allowDecimals", true);
        boolean allowNegative = obj.optBoolean("allowNegative", true);
        int decimalPrecision = obj.optInt("maxDecLength", 32);
        int intPrecision = obj.optInt("maxIntLength", 16);
        double maxValue = obj.optDouble("maxValue", Double.MAX_VALUE);
        double minValue = obj.optDouble("minValue", -Double.MAX_VALUE);
        String regexString;
        if (allowDecimal) {
            if (allowNegative) {
                regexString = "^[\\-]?([1-9][0-9]{0," + (intPrecision - 1) + "}|0)([.][0-9]{0," + decimalPrecision + "})?$";
            } else {
                regexString = "^([1-9][0-9]{0," + (intPrecision - 1) + "}|0)([.][0-9]{0," + decimalPrecision + "})?$";
            }
        } else if (allowNegative) {
            regexString = "^[\\-]?([1-9][0-9]{0," + (intPrecision - 1) + "}|0)$";
        } else {
            regexString = "^([1-9][0-9]{0," + (intPrecision - 1) + "}|0)$";
        }
        // 判断输入数字的格式
        boolean match = Pattern.compile(regexString).matcher(value).matches();
        if (!match) {
            return message + "(" + IFInternationalUtil.getString("fr_digital_format_incorrect") + ")";
        }

        // 判断输入符合大小
        Double dv = IFStringUtils.string2Double(value);
        if (dv < minValue || dv > maxValue) {
            return message + "(" + IFInternationalUtil.getString("fr_digital_size_exceeds_allowable_range") + ")";
        }
        return "";
    }

    /**
     * The format defaults to yyyy-MM-dd. A start or end bound counts only when it converts to a
     * positive time, so missing bounds are skipped, and the bounds are tested before the parse
     * check.
     */
    private static String checkValidTime(String value, JSONObject obj, String message) {
        String format = obj.optString("format", "yyyy-MM-dd");
        long input = IFUIHelper.getTimeInMs(format, value);
        long min = IFUIHelper.getTimeInMs(format, obj.optString("startDate"));
        long max = IFUIHelper.getTimeInMs(format, obj.optString("endDate"));
        if (min > 0 && input < min) {
            return message + "(" + IFInternationalUtil.getString("fr_input_date_time_earlier") + ")";
        }
        if (max > 0 && input > max) {
            return message + "(" + IFInternationalUtil.getString("fr_input_date_time_later") + ")";
        }
        // The value is reported as unparsable only when both the given format and an empty format
        // yield 0.
        if (input == 0 && (IFUIHelper.getTimeInMs("", value) == 0)) {
            return message;
        }
        return "";
    }

    private static String checkValidText(String value, String regex, String message) {
        if (IFStringUtils.isNotEmpty(regex)) {
            // matches() requires the whole value to fit the pattern, not just a part of it.
            boolean match = Pattern.compile(regex).matcher(value).matches();
            if (!match) {
                return message;
            }
        }
        return "";
    }
}
