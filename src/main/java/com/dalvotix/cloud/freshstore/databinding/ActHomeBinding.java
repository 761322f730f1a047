/*
 * Binds the home layout, a LinearLayout root, to its FrameLayout with id content_fragment and its
 * NoScrollViewPager. inflate builds R.layout.act_home and passes the root to bind, which throws
 * naming the first of the two ids it cannot find.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.NoScrollViewPager;

public final class ActHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFragment,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.act_home, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // content_fragment is checked first, so if both views are absent the message names
    // content_fragment.
    missingId: {
      id = R.id.content_fragment;
      FrameLayout contentFragment = rootView.findViewById(R.id.content_fragment);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActHomeBinding((LinearLayout) rootView, contentFragment, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
