/*
 * Binds the home_bottom_view layout, exposing an ImageView, a TextView and the LinearLayout root.
 * The root appears twice: as rootView and as the public bottomLayout field. inflate builds the
 * tree and calls bind, which looks up the two child ids and reuses the root for bottomLayout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class HomeBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIvTwo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomTvTwo;

  private HomeBottomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomIvTwo,
      @NonNull LinearLayout bottomLayout, @NonNull TextView bottomTvTwo) {
    this.rootView = rootView;
    this.bottomIvTwo = bottomIvTwo;
    this.bottomLayout = bottomLayout;
    this.bottomTvTwo = bottomTvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, and the root is then appended as its
    // last child.
    View root = inflater.inflate(R.layout.home_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only bottom_iv_two and bottom_tv_two are searched, so they are the only ids that can
      // appear in the missing-view message.
      id = R.id.bottom_iv_two;
      ImageView bottomIvTwo = rootView.findViewById(id);
      if (bottomIvTwo == null) {
        break missingId;
      }

      // The root layout itself is exposed as bottomLayout.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails the cast above with ClassCastException before
      // bottom_tv_two is looked up.
      id = R.id.bottom_tv_two;
      TextView bottomTvTwo = rootView.findViewById(id);
      if (bottomTvTwo == null) {
        break missingId;
      }

      return new HomeBottomViewBinding((LinearLayout) rootView, bottomIvTwo, bottomLayout,
          bottomTvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
