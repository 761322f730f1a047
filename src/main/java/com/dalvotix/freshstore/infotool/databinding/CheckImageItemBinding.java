/*
 * Wraps the check_image_item layout, whose root LinearLayout is also exposed as checkImgeLl,
 * together with its one required TextView. Callers either inflate the layout, optionally adding it
 * to a parent, or hand bind a view that is already inflated. Both routes end in bind, which fails
 * fast if the text view is absent.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class CheckImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkImgeLl;

  @NonNull
  public final TextView checkNumTv;

  private CheckImageItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkImgeLl,
      @NonNull TextView checkNumTv) {
    this.rootView = rootView;
    this.checkImgeLl = checkImgeLl;
    this.checkNumTv = checkNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.check_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckImageItemBinding bind(@NonNull View rootView) {
    // The root itself is checkImgeLl, so that field and getRoot return the same LinearLayout. A
    // root of any other type makes this cast throw ClassCastException.
    LinearLayout checkImgeLl = (LinearLayout) rootView;

    int id = R.id.check_num_tv;
      TextView checkNumTv = rootView.findViewById(id);
      if (checkNumTv == null) {
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    return new CheckImageItemBinding((LinearLayout) rootView, checkImgeLl, checkNumTv);
  }
}
