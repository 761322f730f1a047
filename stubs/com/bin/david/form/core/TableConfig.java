// Stand-in for SmartTable (com.bin.david.form), which no registry here serves:
// how a SmartTable draws: title/sequence switches, the title and column-title styles, the
// backgrounds of the column titles and of the content.
package com.bin.david.form.core;

import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {
    boolean showTableTitle = true;
    /**
     * Never read by this SmartTable, so no letter or number sequence headers are drawn either way,
     * unlike the library, which draws them while these are on.
     */
    boolean showXSequence = true;
    boolean showYSequence = true;
    FontStyle tableTitleStyle;
    FontStyle columnTitleStyle;
    IBackgroundFormat columnTitleBackground;
    IBackgroundFormat contentBackground;

    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return this;
    }

    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return this;
    }

    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return this;
    }

    public TableConfig setTableTitleStyle(FontStyle style) {
        tableTitleStyle = style;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle style) {
        columnTitleStyle = style;
        return this;
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat format) {
        columnTitleBackground = format;
        return this;
    }

    public TableConfig setContentBackground(IBackgroundFormat format) {
        contentBackground = format;
        return this;
    }
}
