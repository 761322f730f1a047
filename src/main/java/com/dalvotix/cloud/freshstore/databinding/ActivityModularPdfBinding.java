/*
 * Binds the activity_modular_pdf layout, whose root is a FrameLayout, into typed view fields,
 * including a YHPdfReaderView from a base library. inflate creates the tree detached, optionally
 * attaches it by hand, and hands it to bind. bind finds each required id in order and throws on
 * the first one that is missing, so a returned binding never holds a null view.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHPdfReaderView;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityModularPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final FrameLayout flBg;

  /**
   * Typed as YHPdfReaderView, so the element under pdfv_show must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final YHPdfReaderView pdfvShow;

  @NonNull
  public final LinearLayout rlFeedback;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Held as a plain View because bind does no cast for it, so any view class under v_mark
   * satisfies the lookup.
   */
  @NonNull
  public final View vMark;

  private ActivityModularPdfBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull FrameLayout flBg,
      @NonNull YHPdfReaderView pdfvShow, @NonNull LinearLayout rlFeedback,
      @NonNull TextView tvExecute, @NonNull TextView tvFeedback, @NonNull View vMark) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.flBg = flBg;
    this.pdfvShow = pdfvShow;
    this.rlFeedback = rlFeedback;
    this.tvExecute = tvExecute;
    this.tvFeedback = tvFeedback;
    this.vMark = vMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModularPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModularPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own FrameLayout; a true attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_modular_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModularPdfBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name the missing one.
    int id;
    // A null result at any step breaks here with id naming that view; lookups after it are not
    // attempted.
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = (ConstraintLayout) rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.pdfv_show;
      YHPdfReaderView pdfvShow = (YHPdfReaderView) rootView.findViewById(id);
      if (pdfvShow == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      LinearLayout rlFeedback = (LinearLayout) rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.tv_execute;
      TextView tvExecute = (TextView) rootView.findViewById(id);
      if (tvExecute == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.v_mark;
      View vMark = rootView.findViewById(id);
      if (vMark == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view; the root cast requires the passed tree to
      // be a FrameLayout.
      return new ActivityModularPdfBinding((FrameLayout) rootView, constraintTop, flBg, pdfvShow,
          rlFeedback, tvExecute, tvFeedback, vMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
