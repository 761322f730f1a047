/*
 * Subclass that adds nothing to the zoomable photo view it extends, exposing only the constructors
 * for creation in code and from layout XML.
 */
package cn.finalteam.galleryfinal.widget.zoonview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A picture that can be zoomed and moved with the fingers (the PhotoView of PictureSelector).
 */
public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
