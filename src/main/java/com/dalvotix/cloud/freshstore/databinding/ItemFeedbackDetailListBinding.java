/*
 * Inflates the item_feedback_detail_list layout, or wraps a view already inflated from it, and
 * exposes its root LinearLayout and six child views, including a RecyclerView and a plain View, as
 * typed fields. Both inflate overloads end in bind, which resolves the six ids in turn. It builds
 * the binding through the private constructor only when every one of them is found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemFeedbackDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackContent;

  @NonNull
  public final TextView feedbackType;

  @NonNull
  public final ImageView ivUsername;

  /**
   * Held only as a View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Bound but not configured here: nothing in this class sets a layout manager or adapter on it,
   * so that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView time;

  private ItemFeedbackDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackContent, @NonNull TextView feedbackType,
      @NonNull ImageView ivUsername, @NonNull View line, @NonNull RecyclerView recyclerview,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackType = feedbackType;
    this.ivUsername = ivUsername;
    this.line = line;
    this.recyclerview = recyclerview;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The false keeps inflation detached, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_feedback_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDetailListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.feedback_content;
      TextView feedbackContent = rootView.findViewById(id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_type;
      TextView feedbackType = rootView.findViewById(id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.iv_username;
      ImageView ivUsername = rootView.findViewById(id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.line;
      // Because it is typed as View, this lookup accepts any widget with the line id, so it can
      // fail only when the id is absent.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemFeedbackDetailListBinding((LinearLayout) rootView, feedbackContent,
          feedbackType, ivUsername, line, recyclerview, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
