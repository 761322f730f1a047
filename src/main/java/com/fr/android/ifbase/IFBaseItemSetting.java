/*
 * Subclasses supply the row's title text and the action for a tap, which receives a Context.
 */
package com.fr.android.ifbase;

import android.content.Context;

/**
 * An extra row of the viewer's settings page that the integrating app adds (by
 * IFContextManager.addSettingItem or by the OEM custom items class): its title and what a tap does.
 */
public abstract class IFBaseItemSetting {

    public abstract String getTitle();

    public abstract void onClick(Context context);
}
