package com.fr.android.app.activity;

import android.content.Context;

/**
 * The page that adds a report server on a pad (the same parts as on a phone, on a page held
 * sideways).
 */
public class IFAddServerUI4Pad extends IFAddServerUI4Phone {

    public IFAddServerUI4Pad(Context context) {
        super(context);
    }
}
