/*
 * Binds the verterl_item_ll layout, whose only view is a LinearLayout root. The root is exposed
 * both through getRoot and as verticalLl, so callers can fill it with children. bind does no
 * lookups; it checks for null and casts.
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

public final class VerterlItemLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout verticalLl;

  private VerterlItemLlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout verticalLl) {
    this.rootView = rootView;
    this.verticalLl = verticalLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerterlItemLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerterlItemLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verterl_item_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerterlItemLlBinding bind(@NonNull View rootView) {
    // Guards against a null argument even though the parameter is annotated non-null, so the error
    // names rootView instead of appearing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout verticalLl = (LinearLayout) rootView;

    // verticalLl and the root are the same LinearLayout, so adding views to either changes both.
    return new VerterlItemLlBinding((LinearLayout) rootView, verticalLl);
  }
}
