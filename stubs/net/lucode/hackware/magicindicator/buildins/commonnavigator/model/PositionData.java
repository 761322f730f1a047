// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
// where one title sits in the navigator (its bounds and the bounds of its text), for the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * The library names these fields with an m prefix, as in mLeft.
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int contentWidth() {
        return contentRight - contentLeft;
    }

    public int contentHeight() {
        return contentBottom - contentTop;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
