/*
 * Builds a readable label for a number-range parameter from "min", "max", "closemin" and
 * "closemax". When both bounds are empty the label is the localized "no limitation" text. When one
 * bound is empty it is the value label with a single comparison. When both are set it is a chained
 * "min, value, max" form. Closed bounds use ≤ or ≥ and open bounds use < or >.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;

import org.json.JSONObject;

public class IFNumberRangeParameterConverter extends IFAbstractParameterConverter implements IFParameterConverter4MultiEditor {

    private static final String[] COMPARE_SYMBOL = new String[]{"≤", "<"};
    private static final String[] COMPARE_SYMBOL_REVERSED = new String[]{"≥", ">"};

    @Override
    public String convertValue4Label(String value, String realValue, JSONObject options) {
        // Single-value labels keep the default, which returns the shown value.
        return super.convertValue4Label(value, realValue, options);
    }


    /**
     * 数值范围的特殊处理
     */
    @Override
    public String convertValue4Label(JSONObject config) {
        // 数值范围
        String min = config.optString("min");
        String max = config.optString("max");

        String valueString = IFInternationalUtil.getString(IFContextHelper.getDeviceContext(), "fr_parameter_value");
        config.length();
        if (!IFStringUtils.isNotEmpty(max) && !IFStringUtils.isNotEmpty(min)) {// 最小值和最大值都为空
            return IFInternationalUtil.getString("fr_no_limitation");
        }


        if (IFStringUtils.isEmpty(max)) {// 最大值为空：单值大于等于或大于最小值(根据闭合与否决定)
            // Example: min "3" with closemin true gives the value label, then "≥3".
            return valueString + getReversedCompareSymbol(config.optBoolean("closemin")) + min;
        }

        if (IFStringUtils.isEmpty(min)) {// 最小值为空：单值小于等于或小于最大值
            return valueString + getCompareSymbol(config.optBoolean("closemax")) + max;
        }

        // Example: min "1", max "5", closemin true and closemax false give "1≤", then the value
        // label, then "<5".
        return min + getCompareSymbol(config.optBoolean("closemin")) + valueString + getCompareSymbol(config.optBoolean("closemax")) + max;
    }

    private String getCompareSymbol(boolean closemin) {
        // A closed bound gives "≤" and an open one "<".
        return closemin ? COMPARE_SYMBOL[0] : COMPARE_SYMBOL[1];
    }

    private String getReversedCompareSymbol(boolean closemin) {
        return closemin ? COMPARE_SYMBOL_REVERSED[0] : COMPARE_SYMBOL_REVERSED[1];
    }
}
