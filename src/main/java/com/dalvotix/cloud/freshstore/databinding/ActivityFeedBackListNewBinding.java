/*
 * Binds the activity_feed_back_list_new layout, a ConstraintLayout root, to a holder exposing a
 * FrameLayout, a TabLayout, three count TextViews and a ViewPager. Both inflate overloads inflate
 * the layout and delegate to bind. bind resolves the six children in the order fl, tabLayout,
 * tv_num_apply, tv_num_check, tv_num_wait, viewpager and stops at the first absent one, throwing
 * with its resource name. The holder only stores these references; the code here does nothing to
 * connect the tabs to the pager.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityFeedBackListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNumApply;

  @NonNull
  public final TextView tvNumCheck;

  @NonNull
  public final TextView tvNumWait;

  @NonNull
  public final ViewPager viewpager;

  private ActivityFeedBackListNewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull TabLayout tabLayout, @NonNull TextView tvNumApply, @NonNull TextView tvNumCheck,
      @NonNull TextView tvNumWait, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.fl = fl;
    this.tabLayout = tabLayout;
    this.tvNumApply = tvNumApply;
    this.tvNumCheck = tvNumCheck;
    this.tvNumWait = tvNumWait;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_feed_back_list_new, parent, false);
    if (attachToParent) {
      // Used only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackListNewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Example: if tv_num_check is absent, the lookups for fl, tabLayout and tv_num_apply succeed,
    // id is left at R.id.tv_num_check, and the exception names it; tv_num_wait and viewpager are
    // never searched. A view of the wrong class at any of these ids throws ClassCastException at
    // its assignment instead.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_num_apply;
      TextView tvNumApply = rootView.findViewById(id);
      if (tvNumApply == null) {
        break missingId;
      }

      id = R.id.tv_num_check;
      TextView tvNumCheck = rootView.findViewById(id);
      if (tvNumCheck == null) {
        break missingId;
      }

      id = R.id.tv_num_wait;
      TextView tvNumWait = rootView.findViewById(id);
      if (tvNumWait == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the argument order has to
      // match the constructor's, since the three TextView parameters share a type and a swap would
      // still compile.
      return new ActivityFeedBackListNewBinding((ConstraintLayout) rootView, fl, tabLayout,
          tvNumApply, tvNumCheck, tvNumWait, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
