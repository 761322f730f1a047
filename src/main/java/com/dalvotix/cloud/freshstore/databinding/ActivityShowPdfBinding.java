/*
 * Binds the activity_show_pdf layout's LinearLayout root to three views: a back ImageView, a title
 * TextView and a YHPdfReaderView. inflate inflates the layout and hands its root to bind, which
 * finds each view by ID in order and throws NullPointerException naming the first one missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHPdfReaderView;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityShowPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navBackIvL;

  @NonNull
  public final TextView navTitleTxt;

  /**
   * Cast from the generic findViewById result, so the layout element with this ID must be a
   * YHPdfReaderView or a subclass.
   */
  @NonNull
  public final YHPdfReaderView pdfvShow;

  private ActivityShowPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView navBackIvL,
      @NonNull TextView navTitleTxt, @NonNull YHPdfReaderView pdfvShow) {
    this.rootView = rootView;
    this.navBackIvL = navBackIvL;
    this.navTitleTxt = navTitleTxt;
    this.pdfvShow = pdfvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated view, not parent, is returned and bound;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_show_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPdfBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.nav_back_iv_l;
      ImageView navBackIvL = rootView.findViewById(id);
      if (navBackIvL == null) {
        break missingId;
      }

      id = R.id.nav_title_txt;
      TextView navTitleTxt = rootView.findViewById(id);
      if (navTitleTxt == null) {
        break missingId;
      }

      id = R.id.pdfv_show;
      YHPdfReaderView pdfvShow = rootView.findViewById(id);
      if (pdfvShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's
      // top-level element has another type.
      return new ActivityShowPdfBinding((LinearLayout) rootView, navBackIvL, navTitleTxt,
          pdfvShow);
    }
    // For example, if nav_title_txt is absent, the message ends with id/nav_title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
