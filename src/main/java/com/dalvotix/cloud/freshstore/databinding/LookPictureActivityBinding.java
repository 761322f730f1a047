/*
 * Binds the look_picture_activity layout, a LinearLayout root with an ImageView, a TextView and a
 * FixViewPager from the com.yanzhenjie.album widget package, to final fields. bind checks back_iv,
 * title_tv and vp in that order. It builds the holder only when all three are found and otherwise
 * throws with the resource name of the first missing ID.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.album.widget.photoview.FixViewPager;
import com.dalvotix.cloud.freshstore.R;

public final class LookPictureActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backIv;
    public final TextView titleTv;
    /**
     * Declared with the library's FixViewPager type, so bind's lookup fails with
     * ClassCastException if the view with ID vp is of another class.
     */
    public final FixViewPager vp;

    private LookPictureActivityBinding(LinearLayout rootView, ImageView backIv,
            TextView titleTv, FixViewPager vp) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.titleTv = titleTv;
        this.vp = vp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LookPictureActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LookPictureActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root rather than the parent,
        // which bind needs for its LinearLayout cast.
        View root = inflater.inflate(R.layout.look_picture_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LookPictureActivityBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(R.id.back_iv);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.vp;
            FixViewPager vp = rootView.findViewById(R.id.vp);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast requires the layout's root
            // to be a LinearLayout.
            return new LookPictureActivityBinding((LinearLayout) rootView, backIv, titleTv, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
