/*
 * AppCompatImageView subclass used for the picture cells of the grid and the preview; it adds no
 * behaviour, only the constructors for creation in code and from layout XML.
 */
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture cell of the picker.
 */
public class GFImageView extends AppCompatImageView {

    public GFImageView(Context context) {
        super(context);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
