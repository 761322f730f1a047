/*
 * Binds the activity_edible_research_list_search layout: a text view, an EditText, an image view
 * and a RecyclerView under a LinearLayout root. Bind resolves the four IDs in order and throws on
 * the first one that is absent, so callers never receive a binding with an unset field. The IDs
 * inputInfoView, qrcodeBtView and recyclerView are camelCase in R.id, while empty_view is
 * snake_case. Each lookup must use the ID exactly as the layout declares it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityEdibleResearchListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditText inputInfoView;

  @NonNull
  public final ImageView qrcodeBtView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityEdibleResearchListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull EditText inputInfoView,
      @NonNull ImageView qrcodeBtView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.inputInfoView = inputInfoView;
    this.qrcodeBtView = qrcodeBtView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdibleResearchListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdibleResearchListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches afterwards, so the parent contributes only
    // layout params. A null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.activity_edible_research_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: empty_view, inputInfoView, qrcodeBtView, recyclerView. For example, a layout
   * without qrcodeBtView passes the first two lookups and is reported as missing qrcodeBtView, and
   * recyclerView is never looked up.
   */
  @NonNull
  public static ActivityEdibleResearchListSearchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inputInfoView;
      EditText inputInfoView = rootView.findViewById(id);
      if (inputInfoView == null) {
        break missingId;
      }

      id = R.id.qrcodeBtView;
      ImageView qrcodeBtView = rootView.findViewById(id);
      if (qrcodeBtView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a LinearLayout.
      return new ActivityEdibleResearchListSearchBinding((LinearLayout) rootView, emptyView,
          inputInfoView, qrcodeBtView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
