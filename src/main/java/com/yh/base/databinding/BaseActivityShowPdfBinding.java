/*
 * Binds the base_activity_show_pdf layout. inflate creates the view tree and passes its root to
 * bind, which finds the action bar, the PDF reader view and the v_mark view by ID and keeps them
 * with the root RelativeLayout. A missing view stops the lookup and raises an exception naming its
 * resource.
 */
package com.yh.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.R;
import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.base.lib.widget.YHPdfReaderView;

public final class BaseActivityShowPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionbarLayout;

  @NonNull
  public final YHPdfReaderView pdfReaderView;

  @NonNull
  public final View vMark;

  private BaseActivityShowPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionbarLayout, @NonNull YHPdfReaderView pdfReaderView,
      @NonNull View vMark) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.pdfReaderView = pdfReaderView;
    this.vMark = vMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the layout parameters still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.base_activity_show_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityShowPdfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and stop at the first null. If both the reader view and v_mark
    // are absent, only pdfReaderView is reported.
    missingId: {
      id = R.id.actionbarLayout;
      ActionBarLayout actionbarLayout = rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.pdfReaderView;
      YHPdfReaderView pdfReaderView = rootView.findViewById(id);
      if (pdfReaderView == null) {
        break missingId;
      }

      id = R.id.v_mark;
      View vMark = rootView.findViewById(id);
      if (vMark == null) {
        break missingId;
      }

      return new BaseActivityShowPdfBinding((RelativeLayout) rootView, actionbarLayout,
          pdfReaderView, vMark);
    }
    // getResourceName turns the stored numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
