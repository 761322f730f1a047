/*
 * Binds the effect type item layout: a LinearLayout root with an ImageView and a TextView. bind
 * resolves the two children by id, in that order, and returns a binding whose getRoot and public
 * rootView field are the same LinearLayout. Both inflate overloads build the view tree and defer
 * to bind.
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

import com.dalvotix.cloud.freshstore.R;

public final class AdapterEffectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout rootView;

  private AdapterEffectTypeBinding(@NonNull LinearLayout rootView_, @NonNull ImageView imageView,
      @NonNull TextView nameView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.imageView = imageView;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterEffectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEffectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root; attaching is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_effect_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEffectTypeBinding bind(@NonNull View rootView) {
    int id;
    // If imageView is missing, nameView is never looked up and id still holds R.id.imageView when
    // the exception message is built.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new AdapterEffectTypeBinding((LinearLayout) rootView, imageView, nameView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
