/*
 * Gives typed access to the fragment_store_my layout, rooted at a LinearLayout. The layout holds a
 * RecyclerView, a header RelativeLayout, two TextViews and the app's CircleImageView. inflate
 * creates the tree and bind looks up the five views in order, throwing on the first missing ID.
 * Only when all five are found does the private constructor store them in final public fields.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.CircleImageView;

public final class FragmentStoreMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout storeMyHead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentStoreMyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout storeMyHead,
      @NonNull TextView tvUserName, @NonNull TextView userNickName,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.storeMyHead = storeMyHead;
    this.tvUserName = tvUserName;
    this.userNickName = userNickName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; a non-null parent still sets its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_store_my, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreMyBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so a failure can name the absent view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.store_my_head;
      RelativeLayout storeMyHead = (RelativeLayout) rootView.findViewById(id);
      if (storeMyHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = (TextView) rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      // A view with this ID that is not a CircleImageView causes a ClassCastException instead of
      // the missing-view error.
      CircleImageView userPhoto = (CircleImageView) rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since it is cast here.
      return new FragmentStoreMyBinding((LinearLayout) rootView, recyclerview, storeMyHead,
          tvUserName, userNickName, userPhoto);
    }
    // Example: if user_photo is missing, id is R.id.user_photo, and the message names it in the
    // form package:id/user_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
