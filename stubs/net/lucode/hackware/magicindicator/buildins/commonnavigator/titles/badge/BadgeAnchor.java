// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
// what a badge is placed against: an edge of the title, or of the title's text (CONTENT_*).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM, CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM, CENTER_X, CENTER_Y
}
