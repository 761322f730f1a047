/*
 * Derives axis scaling numbers. getDivideUnit maps a unit key to the divisor it stands for.
 * calculateIncrement and calIncreWithTickNumber pick a tick step from a value range. Both step
 * methods take the decimal exponent of the range from getMoveInt, turn it into a power of ten with
 * getBaseWithMoveInt, and count how many such powers fit in the range. calculateIncrement then
 * scales that power by a factor chosen from the count. The unit map is static and is built on the
 * first getDivideUnit call.
 */
package com.fr.android.chart.axis;

import com.fr.android.base.IFUtils;
import com.fr.android.chart.base.IFChartConstants;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class IFAxisHelper {

    private static final int EIGHT = 8;
    private static final int SEVEN = 7;
    private static final int SIX = 6;
    private static final int FIVE = 5;
    private static final double BAI = 100;
    private static final double SHI = 10;

    /**
     * Built lazily by getDivideUnit on its first call and shared by all later calls.
     */
    private static Map unit = null;

    /**
     * Keys that are not in the map are parsed as numbers, so "500" gives 500; keys that do not
     * parse give 1.
     */
    public  static double getDivideUnit(String key) {
        if (unit == null) {
            unit = new HashMap();

            unit.put(IFChartConstants.UNIT_I18N_KEYS[0], new Double(1));
            double d = BAI;
            // The first unit key divides by 1, the second by 100, and each later key by ten times
            // the one before it: 100, 1000, 10000 and so on.
            for(int i = 1; i < IFChartConstants.UNIT_I18N_KEYS.length; i++) {
                unit.put(IFChartConstants.UNIT_I18N_KEYS[i], new Double(d));
                d *= SHI;
            }

            unit.put("10000", new Double(10000));
            unit.put("100000", new Double(100000));
            unit.put("10000000", new Double(10000000));
            unit.put("100000000", new Double(100000000));
        }
        if (unit.containsKey(key)) {
            return ((Double)unit.get(key)).doubleValue();
        } else {
            if (IFUtils.string2Number(key) == null) {
                return 1;
            }
            return IFUtils.string2Number(key).doubleValue();
        }
    }

    /**
     * Returns 1 for an empty or inverted range, or on any exception. With 0 and 37: the interval
     * is 37, getMoveInt gives 1, the base is 10 and the count is 3, so the step is 10. With 0 and
     * 73 the count is 7, giving 20; with 0 and 15 the count is 1, giving 5.
     */
    public static BigDecimal calculateIncrement(double dMin, double dMax) {
        if (dMin >= dMax) {
            return new BigDecimal("1");
        }
        try {
            double interval = dMax - dMin;
            BigDecimal bigInterval = new BigDecimal(Double.toString(interval));
            // An interval of exactly 1 would otherwise get count 1 and a step of 0.5; returning
            // 0.2 gives five steps instead.
            if (bigInterval.doubleValue() == 1) {
                return  new BigDecimal("0.2");
            }
            double moveInt = getMoveInt(bigInterval);
            BigDecimal base = getBaseWithMoveInt(moveInt);
            int count = (int)(interval / base.doubleValue());
            if (count == 2 || count == 1) {
                return  base.multiply(new BigDecimal("0.5"));
            }
            if(count >= 3 && count <= FIVE) {
                return base;
            }
            if(count >= SIX && count <= SEVEN) {
                return base.multiply(new BigDecimal("2"));
            }
            if(count >= EIGHT) {
                return base.multiply(new BigDecimal("3"));
            }else {
                return bigInterval;
            }
        }catch (Exception e) {
            return new BigDecimal("1");
        }
    }

    /**
     * Unlike calculateIncrement, this has no range guard. Base times count is the interval rounded
     * down to its leading digit, and the result is twice that divided by tickNumber: 0 to 37 with
     * 5 ticks gives 10 * 3 / 5 * 2 = 12.
     */
    public static double calIncreWithTickNumber(double dMin, double dMax, int tickNumber){
        double interval = dMax - dMin;
        BigDecimal bigInterval = new BigDecimal(Double.toString(interval));

        double moveInt = getMoveInt(bigInterval);
        BigDecimal base = getBaseWithMoveInt(moveInt);
        int count = (int)(interval / base.doubleValue());
        return base.doubleValue() * count / tickNumber * 2;
    }

    /**
     * Counts the decimal shifts that bring the interval into [1, 10): 37 gives 1 and 0.037 gives
     * -2. Zero, negative values and values already in [1, 10) give 0.
     */
    public static double getMoveInt(BigDecimal bigInterval) {
        double moveInt = 0;
        if (bigInterval.doubleValue() > 0 && bigInterval.doubleValue() < 1) {
            while (bigInterval.doubleValue() < 1) {
                bigInterval = bigInterval.multiply(new BigDecimal("10"));
                moveInt--;
            }
        } else if (bigInterval.doubleValue() >= 10) {
            while (bigInterval.doubleValue() >= 10) {
                bigInterval = bigInterval.movePointLeft(1);
                moveInt++;
            }
        }
        return moveInt;
    }

    /**
     * Builds 10 to the power moveInt exactly in BigDecimal, so -2 gives 0.01 and 3 gives 1000.
     */
    private static BigDecimal getBaseWithMoveInt(double moveInt) {
        BigDecimal base = new BigDecimal("1");
        int i = 0;
        if (moveInt > 0) {
            while (i < moveInt) {
                base = base.multiply(new BigDecimal("10"));
                i++;
            }
        } else if (moveInt < 0) {
            while (i > moveInt) {
                base = base.movePointLeft(1);
                i--;
            }
        }
        return base;
    }
}
