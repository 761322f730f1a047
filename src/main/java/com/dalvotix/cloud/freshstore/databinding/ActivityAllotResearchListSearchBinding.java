/*
 * Binds the activity_allot_research_list_search layout, whose LinearLayout root holds an
 * empty-state TextView, an EditText input, an ImageView button and a RecyclerView. inflate creates
 * the tree and delegates to bind. bind looks up the four children by id and builds the binding
 * only if all of them exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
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

public final class ActivityAllotResearchListSearchBinding implements ViewBinding {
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

  private ActivityAllotResearchListSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAllotResearchListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotResearchListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching is done explicitly below; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_allot_research_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotResearchListSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing the exception reports only
      // the first one, starting with empty_view.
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

      // The root is cast to LinearLayout; a layout whose top view has another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityAllotResearchListSearchBinding((LinearLayout) rootView, emptyView,
          inputInfoView, qrcodeBtView, recyclerView);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
