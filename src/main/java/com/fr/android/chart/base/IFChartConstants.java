/*
 * Holds shared chart constants: layout gaps for data tips and axes, a localized unit-name table, a
 * default series color palette, integer codes for renderer, stack and time-granularity kinds, and
 * millisecond conversion factors. The only behavior is getUnitKey2Value. On first use it builds a
 * map from the unit keys to their localized names, and later calls answer lookups from that map.
 * The key and value arrays are read in parallel by index, so they must keep equal length and
 * matching order.
 */
package com.fr.android.chart.base;

import android.graphics.Color;

import com.fr.android.ifbase.IFInternationalUtil;

import java.util.HashMap;

public class IFChartConstants {

    public final static int ALPHA_MAX = 255;
    public final static float DATA_TIP_LABEL_GAP = 6;
    public final static float DATA_TIP_TOP_OFFSET = 31;
    public final static float DATA_TIP_TOP_HEIGHT = 46;
    public final static float DATA_TIP_BOTTOM_OFFSET = 25;
    public final static float DATA_TIP_BOTTOM_HEIGHT = 40;
    public final static float DATA_TIP_BACK_GAP = 2;
    public final static float DATA_TIP_TEXT_GAP = 2;

    /**
     * Each key pairs with the entry at the same index in UNIT_I18N_VALUES; the first key, meaning
     * no unit, pairs with the empty string.
     */
    public static final String[] UNIT_I18N_KEYS = {
            "DataFunction-None",
            "Unit_Hundred",
            "Unit_Thousand",
            "Unit_Ten_Thousand",
            "Unit_Hundred_Thousand",
            "Unit_Million",
            "Unit_Ten_Million",
            "Unit_Hundred_Million",
            "Unit_Billion"
    };

    /**
     * The localized strings are fetched once, when the class is initialized, so they reflect the
     * locale active at that moment rather than at lookup time.
     */
    public static final String[] UNIT_I18N_VALUES = {
            "",
            IFInternationalUtil.getString("fr_hundred") ,
            IFInternationalUtil.getString("fr_thousand"),
            IFInternationalUtil.getString("fr_ten_thousand"),
            IFInternationalUtil.getString("fr_hundred_thousand"),
            IFInternationalUtil.getString("fr_million"),
            IFInternationalUtil.getString("fr_ten_million") ,
            IFInternationalUtil.getString("fr_hundred_million"),
            IFInternationalUtil.getString("fr_billion")
    };

    private static HashMap unit_key_to_value;
    private static HashMap unit_value_to_key;

    /**
     * Returns the localized unit name for a key, or null for an unknown or null key. The map is
     * filled on the first call only and reused afterwards, so later changes to the arrays are not
     * seen. Besides the nine array keys it also accepts "None", which maps to the empty string
     * like "DataFunction-None". Example: "Unit_Thousand" is at index 2, so it yields the localized
     * "fr_thousand" text.
     */
    public static String getUnitKey2Value(String key) {
        if (unit_key_to_value == null) {
            unit_key_to_value = new HashMap();
            for(int index = 0; index < UNIT_I18N_KEYS.length; index++) {
                unit_key_to_value.put(UNIT_I18N_KEYS[index], UNIT_I18N_VALUES[index]);
            }
            unit_key_to_value.put("None", "");
        }

        if (unit_key_to_value.containsKey(key)) {
            return unit_key_to_value.get(key).toString();
        } else {
            return null;
        }
    }

    public final static String BLANK = "  ";
    /**
     * The single Unicode horizontal ellipsis character, U+2026.
     */
    public final static String ELLIPSIS = "\u2026";
    public final static double GAP = 4;
    public final static double AXIS_LINE_LABEL_GAP = 5;
    public final static float ARROW_GAP = 15;

    /**
     * Default palette of 32 colors. IFChartUtils.createFillColorArray cycles through it by index
     * modulo its length when no color style applies.
     */
    public static final int[] CHART_COLOR_ARRAY = new int[] {
            Color.rgb(25, 79, 151),
            Color.rgb(85, 85, 85),
            Color.rgb(189, 107, 8),
            Color.rgb(0, 104, 107),
            Color.rgb(200, 45, 49),
            Color.rgb(98, 91, 161),
            Color.rgb(137, 137, 137),
            Color.rgb(156, 152, 0),
            Color.rgb(0, 127, 84),
            Color.rgb(161, 149, 197),
            Color.rgb(16, 54, 103),
            Color.rgb(241, 146, 114),
            Color.rgb(193, 140, 0),
            Color.rgb(54, 54, 54),
            Color.rgb(66, 111, 179),
            Color.rgb(102, 191, 127),
            Color.rgb(249, 205, 118),
            Color.rgb(57, 40, 132),
            Color.rgb(0, 174, 113),
            Color.rgb(147, 170, 214),
            Color.rgb(73, 7, 97),
            Color.rgb(250, 241, 75),
            Color.rgb(149, 83, 5),
            Color.rgb(1, 98, 65),
            Color.rgb(115, 136, 193),
            Color.rgb(143, 30, 32),
            Color.rgb(249, 205, 118),
            Color.rgb(214, 155, 1),
            Color.rgb(183, 183, 183),
            Color.rgb(81, 31, 144),
            Color.rgb(153, 208, 185),
            Color.rgb(199, 195, 0)
    };

    public static final int PIE_NORMAL = 1;
    public static final int BAR_RENDERER = 1;
    public static final int LINE_RENDERER = 2;
    public static final int AREA_RENDERER = 4;
    public static final int BAR_STACK = 3;
    public static final int LINE_STACK = 5;
    public static final int AREA_STACK = 6;
    public static final int BAR3D = 7;
    public static final int BAR3D_STACK = 8;
    public static final int BUBBLE_WIDTH = 8;
    public static final String SVG = "svg";

    /**
     * Each factor is built from the previous one: 60000 = 60 × 1000, 3600000 = 60 × 60000,
     * 86400000 = 24 × 3600000.
     */
    public final static int SECOND_2_MILLISECOND = 1000;
    public final static int MINUTE_2_MILLISECOND = 60000;
    public final static int HOUR_2_MILLISECOND = 3600000;
    public final static int DAY_2_MILLISECOND = 86400000;

    /**
     * Time-granularity codes. Their numeric order does not follow unit size: DAY is 1, MONTH 2 and
     * YEAR 3, then come HOUR, MINUTE and SECOND.
     */
    public static final int YEAR_TYPE = 3;
    public static final int MONTH_TYPE = 2;
    public static final int DAY_TYPE = 1;
    public static final int HOUR_TYPE = 4;
    public static final int MINUTE_TYPE = 5;
    public static final int SECOND_TYPE = 6;
}
