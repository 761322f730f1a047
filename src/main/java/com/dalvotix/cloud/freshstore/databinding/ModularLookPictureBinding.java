/*
 * Holds typed references to the views of the modular_look_picture layout, whose root must be a
 * FrameLayout. Both inflate overloads funnel into bind, which searches the root for nine views by
 * ID. It either builds an instance holding them all or throws naming the first ID it could not
 * find. The public final fields are set once, in the private constructor.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.album.widget.photoview.FixViewPager;
import com.dalvotix.cloud.freshstore.R;

public final class ModularLookPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout rlFeedback;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View vMark;

  /**
   * Typed as FixViewPager, so a view of another type under R.id.vp makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FixViewPager vp;

  private ModularLookPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout constraintTop, @NonNull LinearLayout rlFeedback,
      @NonNull TextView titleTv, @NonNull TextView tvExecute, @NonNull TextView tvFeedback,
      @NonNull TextView tvTitleRight, @NonNull View vMark, @NonNull FixViewPager vp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.constraintTop = constraintTop;
    this.rlFeedback = rlFeedback;
    this.titleTv = titleTv;
    this.tvExecute = tvExecute;
    this.tvFeedback = tvFeedback;
    this.tvTitleRight = tvTitleRight;
    this.vMark = vMark;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModularLookPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params;
    // use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModularLookPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach it would return the parent instead
    // of the layout root that bind must search and cast. A non-null parent here only builds the
    // root's layout params. Attaching is done next with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.modular_look_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModularLookPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id holding exactly the view
    // that was absent. Lookups run in this fixed order and stop at the first miss: if back_iv
    // exists but constraint_top does not, id is R.id.constraint_top and the later seven are never
    // searched.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = rootView.findViewById(R.id.constraint_top);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      LinearLayout rlFeedback = rootView.findViewById(R.id.rl_feedback);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_execute;
      TextView tvExecute = rootView.findViewById(R.id.tv_execute);
      if (tvExecute == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(R.id.tv_title_right);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.v_mark;
      View vMark = rootView.findViewById(R.id.v_mark);
      if (vMark == null) {
        break missingId;
      }

      id = R.id.vp;
      FixViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast then requires the root to be a
      // FrameLayout, or it throws ClassCastException.
      return new ModularLookPictureBinding((FrameLayout) rootView, backIv, constraintTop, rlFeedback,
          titleTv, tvExecute, tvFeedback, tvTitleRight, vMark, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
