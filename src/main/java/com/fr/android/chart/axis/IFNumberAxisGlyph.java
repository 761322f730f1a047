/*
 * Holds the settings of a numeric value axis, read from JSON: log scale and its base, percentage
 * mode, a display unit and alert value lines. It also computes the axis range. initMinMaxValue
 * takes the data min and max unless custom values are set, picks a main unit (the log base, or an
 * increment from IFAxisHelper), then adjusts the min and max for a log or linear scale, and last
 * makes sure the max lies above the min. The rounding helpers work directly on the minValue,
 * maxValue and tickLength fields of the base class.
 */
package com.fr.android.chart.axis;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class IFNumberAxisGlyph extends IFAxisGlyph {

    private static final double LOG_MIN_VALUE = 1.E-10D;
    public static final double UNIT_HEIGHT = 18D;
    private static final double MAX_MORE_THAN_MIN = 10D;
    private static final double DIV_4_SECOND = 5.0D;
    protected transient double maxLeftAlert;
    protected transient double maxRightAlert;
    private String showUnit = null;
    private boolean isLog;
    private double baseLog;
    private boolean isPercentage;
    private IFChartAlertValueGlyph[] alertValues;


    public IFNumberAxisGlyph() {
        this.isLog = false;
        this.baseLog = 10.0D;

        this.isPercentage = false;
        this.alertValues = null;
    }

    public IFNumberAxisGlyph(JSONObject jo) {
        super(jo);
        this.isLog = false;
        this.baseLog = 10.0D;

        this.isPercentage = false;
        this.alertValues = null;
        if (jo == null) {
            return;
        }

        // showUnit stays null unless the key is present.
        if (jo.has("showUnit")) {
            this.showUnit = jo.optString("showUnit");
        }

        this.isLog = jo.optBoolean("isLog");
        // Keeps the default of 10 when baseLog is absent.
        this.baseLog = jo.optDouble("baseLog", 10.0D);

        this.isPercentage = jo.optBoolean("isPercentage");

        // alertList wins over alertValueList whenever its key exists; if that key holds no array,
        // no alerts are built.
        JSONArray ja = jo.optJSONArray("alertValueList");
        if (jo.has("alertList")) {
            ja = jo.optJSONArray("alertList");
        }
        if (ja != null) {
            this.alertValues = new IFChartAlertValueGlyph[ja.length()];
            for (int i = 0; i < ja.length(); ++i) {
                // Each alert gets this axis both through its constructor and through
                // setValueAxisGlyph.
                this.alertValues[i] = new IFChartAlertValueGlyph(ja.optJSONObject(i), this);
                this.alertValues[i].setValueAxisGlyph(this);
            }
        }

    }

    public double getMaxLeftAlert() {
        return this.maxLeftAlert;
    }

    public double getMaxRightAlert() {
        return this.maxRightAlert;
    }

    @Override
    public boolean isLog() {
        return this.isLog;
    }

    @Override
    public void setLog(boolean isLog) {
        this.isLog = isLog;
    }

    public void setBaseLog(double baseLog) {
        this.baseLog = baseLog;
    }

    public double getBaseLog() {
        return this.baseLog;
    }

    public void setAlertValues(IFChartAlertValueGlyph[] alerts) {
        this.alertValues = alerts;
    }

    public IFChartAlertValueGlyph[] getAlertValues() {
        // Returns an empty array instead of null, so callers can loop without a null check.
        return this.alertValues == null ? new IFChartAlertValueGlyph[0] : this.alertValues;
    }

    public void setPercentage(boolean isPercentage) {
        this.isPercentage = isPercentage;
    }

    @Override
    public boolean isPercentage() {
        return this.isPercentage;
    }

    public void setShowUnit(String unit) {
        this.showUnit = unit;
    }

    public String getShowUnit() {
        return this.showUnit;
    }

    public void initMinMaxValue(double min, double max) {
        double minValue = this.createResMinValue(min);
        double maxValue = this.createResMaxValue(max);
        // A log axis always takes the log base as its unit, while a linear axis only recalculates
        // its unit when the range is positive.
        if (this.isLog()) {
            this.calculateUnitWithLog();
        } else if (maxValue - minValue > 0.0D) {
            this.calculateUnitWidthoutLog(minValue, maxValue);
        }

        if (this.isLog()) {
            this.recalculateMinMaxValueWithLog();
            // A custom min of zero gets past the log adjustment, and since the log of zero is
            // undefined, it is replaced by 1 here.
            if (this.minValue == 0.0D) {
                this.minValue = 1.0D;
            }
        } else {
            this.recalculateMinValue();
            this.recalculateMaxValue();
        }

        this.dealWhenMaxIsLessThanMin();
    }

    private void calculateUnitWithLog() {
        // Going through Double.toString keeps the BigDecimal to the printed decimal, so a base of
        // 10 becomes exactly 10.0.
        this.setMainUnit(new BigDecimal(Double.toString(this.getBaseLog())));
        this.setSecUnit(this.getMainUnit() / DIV_4_SECOND);
    }

    private double createResMinValue(double min) {
        if (!this.isCustomMinValue()) {
            this.setMinValue(min);
        }

        return this.getMinValue();
    }

    private double createResMaxValue(double max) {
        if (!this.isCustomMaxValue()) {
            this.setMaxValue(max);
        }

        return this.getMaxValue();
    }

    private void calculateUnitWidthoutLog(double minval, double maxval) {
        if (this.isCustomMainUnit()) {
            if (this.isPercentage()) {
                this.tickLength = tickLength;
            }
        } else {
            BigDecimal testInc = IFAxisHelper.calculateIncrement(minval, maxval);
            this.tickLength = testInc.doubleValue();
        }

        if (!this.isCustomSecUnit()) {
            this.setSecUnit(this.getMainUnit() / 5.0D);
        }

    }

    private void recalculateMinValue() {
        // With min -12 and unit 5 the count is 2, giving -15. With min 12 it gives 10. An exact
        // -10 also moves one unit further, to -15.
        int dMinValue = (int) (Math.abs(this.getMinValue()) / this.getMainUnit());
        if (!this.isCustomMinValue()) {
            if (this.minValue < 0.0D) {
                this.minValue = -(1 + dMinValue) * this.getMainUnit();
            } else {
                // A zero min is already on a unit boundary and stays as it is.
                if (this.minValue <= 0.0D) {
                    return;
                }
                this.minValue = dMinValue * this.getMainUnit();
            }
        }

    }

    private void recalculateMaxValue() {
        // With min 10, max 37 and unit 5, 27/5 is 5.4, so the count is 5, raised to 6, and the max
        // becomes 40.
        int dMaxValue = (int) ((maxValue - minValue) / this.getMainUnit());
        // Outside percentage mode an extra unit is always added, even when the span divides
        // exactly; a percentage axis with an exact span keeps its max.
        if ((maxValue - minValue) / this.getMainUnit() != dMaxValue || !this.isPercentage) {
            ++dMaxValue;
        }

        if (!this.isCustomMaxValue) {
            this.maxValue = this.minValue + dMaxValue * this.getMainUnit();
        }

    }

    private void dealWhenMaxIsLessThanMin() {
        if (this.minValue >= maxValue) {
            // The negated test also catches a NaN tickLength. Without a positive tick length, the
            // max is pushed up by a power of ten with one more digit than the min has, so a min of
            // 500 gives p = 3 and a max of 1500. A min of 0 or below gives p = 1 and adds 10.
            if (!(this.tickLength > 0.0D)) {
                double collectMaxValue = this.minValue;

                int p;
                for (p = 1; (collectMaxValue /= 10.0D) > 1.0D; ++p) {
                    ;
                }

                this.maxValue = this.minValue + Math.pow(10.0D, p);
            } else {
                // With a positive tick length, the range is widened to three ticks.
                this.maxValue = this.minValue + tickLength * 3.0D;
            }

        }
    }

    private void recalculateMinMaxValueWithLog() {
        if (!this.isCustomMinValue) {
            // Minimums at or below 1e-10, including zero and negatives, cannot be taken as a log,
            // so they become 1.
            if (this.minValue <= 1.E-10D) {
                this.minValue = 1.0D;
            } else {
                double x;
                if (this.minValue < 1.0D) {
                    // x is the log of min in base tickLength. With base 10 and min 0.05, x is
                    // about -1.30, round(x - 1) is -2, and the min becomes 0.01.
                    x = Math.log(this.minValue) / Math.log(tickLength);
                    this.minValue = Math.pow(tickLength, Math.round(x - 1.0D));
                } else if (this.minValue >= 1.0D) {
                    this.minValue = 1.0D;
                }
            }
        }

        // A max of zero or below is replaced with 10 so a log axis has a positive top.
        if (!this.isCustomMaxValue && maxValue <= 0.0D) {
            this.maxValue = 10.0D;
        }

    }
}
