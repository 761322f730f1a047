/*
 * Wraps a layout whose root is a single TextView. The binding therefore exposes only that root
 * through getRoot and does no id lookups. inflate creates the view and bind casts it.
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

public final class EdibleResearchIndcaitorRedDotBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EdibleResearchIndcaitorRedDotBadgeLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EdibleResearchIndcaitorRedDotBadgeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdibleResearchIndcaitorRedDotBadgeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edible_research_indcaitor_red_dot_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdibleResearchIndcaitorRedDotBadgeLayoutBinding bind(@NonNull View rootView) {
    // No findViewById call would fail first for a null root, and casting null succeeds. Without
    // this check a null root would be stored and break getRoot's non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new EdibleResearchIndcaitorRedDotBadgeLayoutBinding((TextView) rootView);
  }
}
