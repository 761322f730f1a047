/*
 * Wraps the activity_space_result layout, exposing its LinearLayout root and one TextView that
 * bind finds by ID, throwing with the ID's name if it is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivitySpaceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so instances come only from bind or inflate, which guarantees that both references
   * are non-null.
   */
  private ActivitySpaceResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so root stays the layout's own LinearLayout; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_space_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceResultBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break is taken only when tv_result is missing, so the code after
    // the block always reports that ID.
    missingId: {
      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivitySpaceResultBinding((LinearLayout) rootView, tvResult);
    }
    // Converts R.id.tv_result to its resource name so the exception message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
