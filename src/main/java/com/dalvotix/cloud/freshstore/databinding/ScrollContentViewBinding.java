/*
 * Wraps the scroll_content_view layout so that contentLl and the root returned by getRoot are one
 * and the same LinearLayout. Both inflate methods inflate the layout, attach it to parent when
 * asked, and finish through bind, which checks for null and casts without searching by id.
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

public final class ScrollContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  private ScrollContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl) {
    this.rootView = rootView;
    this.contentLl = contentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null never throws,
    // and the binding would hold two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout contentLl = (LinearLayout) rootView;

    return new ScrollContentViewBinding((LinearLayout) rootView, contentLl);
  }
}
