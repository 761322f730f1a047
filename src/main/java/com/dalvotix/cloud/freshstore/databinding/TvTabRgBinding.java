/*
 * Binds the tv_tab_rg layout, whose only view is a TextView root. That root is exposed both
 * through getRoot and as tvTag. bind checks for null and casts, with no child lookups.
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

public final class TvTabRgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private TvTabRgBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvTabRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvTabRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_tab_rg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvTabRgBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a caller can still pass null; this check reports
    // the parameter name instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTag = (TextView) rootView;

    // The same TextView is passed for both fields, so tvTag and getRoot always return one object.
    return new TvTabRgBinding(tvTag, tvTag);
  }
}
