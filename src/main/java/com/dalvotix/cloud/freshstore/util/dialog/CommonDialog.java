/*
 * A BaseFragDialog whose layout id and view binding are supplied at runtime through chained
 * setters, as in init().setLayoutId(...).setConvertListener(...). convertView forwards to the
 * listener when one is set. The listener is put into the saved state as a Parcelable and read back
 * in onCreate, so a dialog the system re-creates still binds its views.
 */
package com.dalvotix.cloud.freshstore.util.dialog;

import android.os.Bundle;

/**
 * A BaseFragDialog built without a subclass: the caller gives the layout and a ViewConvertListener
 * that binds it. The listener is kept across re-creation in the saved state.
 */
public class CommonDialog extends BaseFragDialog {
    private static final String LISTENER = "listener";
    private ViewConvertListener convertListener;

    public static CommonDialog init() {
        return new CommonDialog();
    }

    @Override
    public int intLayoutId() {
        // layoutId is an inherited field, set here through setLayoutId.
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseFragDialog dialog) {
        // Without a listener the layout is shown unbound.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public CommonDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // onCreate runs before the dialog's view is built, so the restored listener is ready
            // when convertView is called.
            convertListener = savedInstanceState.getParcelable(LISTENER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(LISTENER, convertListener);
    }
}
