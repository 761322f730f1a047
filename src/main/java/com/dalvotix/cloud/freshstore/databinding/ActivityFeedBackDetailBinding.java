/*
 * Binds the activity_feed_back_detail layout: a LinearLayout root holding a reply Button, a
 * RecyclerView and a BGARefreshLayout. Both inflate overloads inflate that layout and delegate to
 * bind, which resolves the three children in the order btn_reply, xRecyclerView, xrefreshview. The
 * first absent child ends the lookup and raises an exception naming it; otherwise one holder with
 * all three final fields set is returned.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityFeedBackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final BGARefreshLayout xrefreshview;

  private ActivityFeedBackDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnReply,
      @NonNull RecyclerView xRecyclerView, @NonNull BGARefreshLayout xrefreshview) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.xRecyclerView = xRecyclerView;
    this.xrefreshview = xrefreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_feed_back_detail, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Example: if btn_reply and xRecyclerView are found but xrefreshview is not, id ends as
    // R.id.xrefreshview and the exception names that view.
    missingId: {
      id = R.id.btn_reply;
      Button btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      id = R.id.xrefreshview;
      BGARefreshLayout xrefreshview = rootView.findViewById(id);
      if (xrefreshview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFeedBackDetailBinding((LinearLayout) rootView, btnReply, xRecyclerView,
          xrefreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
