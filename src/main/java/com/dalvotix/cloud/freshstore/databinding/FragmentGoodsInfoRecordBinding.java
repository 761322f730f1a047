/*
 * Binds the goods-info record layout, which exposes no child views: the binding holds only its
 * LinearLayout root. Both inflate overloads pass the new root into bind. bind only checks for null
 * and casts.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Binding for R.layout.fragment_goods_info_record
 */
@SuppressWarnings("all")
public final class FragmentGoodsInfoRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGoodsInfoRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsInfoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView keeps root as the inflated LinearLayout rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_info_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsInfoRecordBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would be stored and later
    // returned by getRoot. The check fails instead with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentGoodsInfoRecordBinding((LinearLayout) rootView);
  }
}
