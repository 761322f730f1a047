/*
 * Binds the data layout and keeps its recycler and time-tag text view as final fields next to the
 * LinearLayout root. Either inflate overload passes the fresh root to bind, which looks up both
 * children by id and throws on the first one that is missing. Callers holding an inflated root can
 * call bind directly.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Binding for R.layout.fragment_data
 */
@SuppressWarnings("all")
public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyDate;

  @NonNull
  public final TextView tvTimeTag;

  private FragmentDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyDate,
      @NonNull TextView tvTimeTag) {
    this.rootView = rootView;
    this.recyDate = recyDate;
    this.tvTimeTag = tvTimeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root has no parent and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView, rather than through the inflater, keeps root as the layout's own
    // top view. That view is what bind needs to search and cast. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block turns each null lookup into a jump to the error path. If recy_date is
    // found but tv_time_tag is not, id holds R.id.tv_time_tag when the block exits.
    missingId: {
      id = R.id.recy_date;
      RecyclerView recyDate = rootView.findViewById(R.id.recy_date);
      if (recyDate == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      TextView tvTimeTag = rootView.findViewById(R.id.tv_time_tag);
      if (tvTimeTag == null) {
        break missingId;
      }

      // This is reached only after both views were found. The cast fails with ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FragmentDataBinding((LinearLayout) rootView, recyDate, tvTimeTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
