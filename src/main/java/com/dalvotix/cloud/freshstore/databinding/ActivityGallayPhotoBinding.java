/*
 * Binds the views of the activity_gallay_photo layout to typed, final fields. The inflate methods
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws, naming the first one it could not find.
 * The fields are set once in the private constructor, so a binding keeps the views that existed
 * when it was created.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.album.widget.photoview.FixViewPager;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityGallayPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root view: bind casts the root to FrameLayout instead of
   * searching for it, so it is never null-checked.
   */
  @NonNull
  public final FrameLayout rlLayout;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final FixViewPager viewPager;

  private ActivityGallayPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlLayout,
      @NonNull TextView tvPage, @NonNull TextView tvSys, @NonNull TextView tvUploadTime,
      @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvPage = tvPage;
    this.tvSys = tvSys;
    this.tvUploadTime = tvUploadTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGallayPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGallayPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching happens
    // below only on request, and then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gallay_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGallayPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any missing-view
      // check runs.
      FrameLayout rlLayout = (FrameLayout) rootView;

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      TextView tvSys = rootView.findViewById(id);
      if (tvSys == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = rootView.findViewById(id);
      if (tvUploadTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FixViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGallayPhotoBinding((FrameLayout) rootView, rlLayout, tvPage, tvSys,
          tvUploadTime, viewPager);
    }
    // Example: if tv_page is found but tv_sys is not, id still holds R.id.tv_sys, and the message
    // ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
