/*
 * Binds the infotool_image_item layout: a LinearLayout root holding an ImageView deleteTv and a
 * YHShapeableImageView imageIv. inflate creates the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up both children by id and either returns a binding with
 * both fields set or throws a NullPointerException naming the first id it could not find.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.freshstore.infotool.R;

public final class InfotoolImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteTv;

  @NonNull
  public final YHShapeableImageView imageIv;

  private InfotoolImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteTv,
      @NonNull YHShapeableImageView imageIv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfotoolImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfotoolImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that only on request, so a null
    // parent must not be combined with attachToParent true.
    View root = inflater.inflate(R.layout.infotool_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfotoolImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete view first, then image view. If delete_tv resolves but image_iv does not,
    // the break leaves id at image_iv and the message names that id.
    missingId: {
      id = R.id.delete_tv;
      ImageView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // The assignment casts the found view to the declared type, so a view with this id of
      // another type throws ClassCastException rather than being reported as missing.
      YHShapeableImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must itself be a LinearLayout.
      return new InfotoolImageItemBinding((LinearLayout) rootView, deleteTv, imageIv);
    }
    // Only a break reaches this line, so id always names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
