/*
 * Binds the buy_name_item layout, whose root is itself a TextView, so the one field buyNameTv and
 * getRoot refer to the same view.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class BuyNameItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buyNameTv;

  private BuyNameItemBinding(@NonNull TextView rootView, @NonNull TextView buyNameTv) {
    this.rootView = rootView;
    this.buyNameTv = buyNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNameItemBinding bind(@NonNull View rootView) {
    // This check is the only guard against a null root, since there is no findViewById call that
    // would fail on it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by ID: the cast throws ClassCastException if the root is not a TextView.
    TextView buyNameTv = (TextView) rootView;

    return new BuyNameItemBinding((TextView) rootView, buyNameTv);
  }
}
