/*
 * A plain holder for one parameter row's label, value and image views, plus a no-editor flag.
 */
package com.fr.android.parameter.data;

import android.widget.ImageView;
import android.widget.TextView;

public final class IFParaViewHolder {
    public TextView titleMobileLabel;
    public TextView valueView;
    public ImageView imageView;
    public boolean hasNoEditor;
}
