/*
 * Gives typed access to the views of layout dialog_choose_pic, whose root is a LinearLayout with
 * three TextViews: tv1, tv2 and tv_cancle. inflate builds the tree and passes its root to bind.
 * bind finds each view in that order and returns a holder of final references. It throws a
 * NullPointerException naming the first ID that is absent.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class DialogChoosePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The resource ID tv_cancle is bound to the field tvCancle; both keep the same spelling.
   */
  @NonNull
  public final TextView tvCancle;

  private DialogChoosePicBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is the inflated layout itself. It is attached
    // afterwards only if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so a break leaves the failing ID in it for the
    // message below.
    int id;
    missingId: {
      id = R.id.tv1;
      // findViewById searches the whole subtree under rootView. A view of the wrong class with
      // this ID throws ClassCastException instead of breaking.
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogChoosePicBinding((LinearLayout) rootView, tv1, tv2, tvCancle);
    }
    // getResourceName converts the failing ID into its full name, for example one ending in
    // id/tv_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
