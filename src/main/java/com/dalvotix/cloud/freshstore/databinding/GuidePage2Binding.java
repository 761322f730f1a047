/*
 * Holds the inflated guide_page_2 layout, exposing just its LinearLayout root. Callers either
 * inflate it, optionally attaching it to a parent, or bind an existing view. Both paths end in
 * bind, which only checks for null and casts.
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

public final class GuidePage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuidePage2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePage2Binding bind(@NonNull View rootView) {
    // Because bind looks up no child ids, a null root is the only input reported with a
    // NullPointerException, and its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuidePage2Binding((LinearLayout) rootView);
  }
}
