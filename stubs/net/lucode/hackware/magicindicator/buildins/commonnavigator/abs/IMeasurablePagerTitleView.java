// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
// a title that can tell where its text is, inside its own bounds.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
