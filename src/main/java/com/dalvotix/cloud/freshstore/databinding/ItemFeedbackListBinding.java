/*
 * Inflates the item_feedback_list layout, or wraps a view already inflated from it, and exposes
 * its root RelativeLayout, an ImageView and two TextViews as typed fields. Inflate passes the
 * detached root to bind, which checks the three ids in order and throws on the first one that is
 * absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvType;

  private ItemFeedbackListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dot,
      @NonNull TextView tvDateTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.dot = dot;
    this.tvDateTime = tvDateTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // If dot is present but tv_date_time is not, id is R.id.tv_date_time at the break and tv_type
    // is never searched.
    missingId: {
      id = R.id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemFeedbackListBinding((RelativeLayout) rootView, dot, tvDateTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resources come from the root view, so the name resolves against the resources of the
    // context the view was inflated with.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
