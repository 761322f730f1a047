/*
 * Pad variant of the main menu: fills the two hooks that IFMainPageAbstract.onCreate calls,
 * returning the pad title view and an IFContentsFolder4Pad built over the given root entries.
 */
package com.fr.android.app.contents;

import android.view.View;

import com.fr.android.base.IFEntryNode;

import java.util.List;

/**
 * The main menu on a pad: the pad title bar above the folder grid.
 */
public class IFMainPage4Pad extends IFMainPageAbstract {

    @Override
    protected View createTitle() {
        return new IFMainPageTitleUI4Pad(this);
    }

    @Override
    protected View createContents(List<IFEntryNode> rootList) {
        return new IFContentsFolder4Pad(this, rootList);
    }
}
