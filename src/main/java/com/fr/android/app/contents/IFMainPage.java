/*
 * Phone variant of the main menu: fills the two hooks that IFMainPageAbstract.onCreate calls,
 * returning the phone title view and an IFContentsFolder built over the given root entries.
 */
package com.fr.android.app.contents;

import android.view.View;

import com.fr.android.base.IFEntryNode;

import java.util.List;

/**
 * The main menu on a phone: the phone title bar above the folder list.
 */
public class IFMainPage extends IFMainPageAbstract {

    @Override
    protected View createTitle() {
        return new IFMainPageTitleUI4Phone(this);
    }

    @Override
    protected View createContents(List<IFEntryNode> rootList) {
        return new IFContentsFolder(this, rootList);
    }
}
