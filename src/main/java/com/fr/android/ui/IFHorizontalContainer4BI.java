/*
 * The same landscape container as the form one; it differs only in the background colour, which is
 * set after the parent has built its bars and content layout.
 */
package com.fr.android.ui;

import android.content.Context;

import com.fr.android.stable.IFUIConstants;

/**
 * The landscape container of a BI dashboard: the form container (title bar, toolbar, content) on
 * the BI grey background.
 */
public class IFHorizontalContainer4BI extends IFHorizontalContainer {

    public IFHorizontalContainer4BI(Context context, String title, OnShowOrHideToolBarListener listener, boolean isForm) {
        super(context, title, listener, isForm);
        setBackgroundColor(IFUIConstants.BI_GREY_COLOR);
    }
}
