/*
 * Binds the moq_list_fragment layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, into final fields. inflate creates the hierarchy and hands it to bind. bind resolves
 * check_place_tv, rv and unit_tv in that order and throws NullPointerException naming the first
 * one absent.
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

public final class MoqListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkPlaceTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView unitTv;

  private MoqListFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView checkPlaceTv,
      @NonNull RecyclerView rv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.checkPlaceTv = checkPlaceTv;
    this.rv = rv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoqListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoqListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: parent only supplies layout params here. When
    // attaching is asked for, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.moq_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoqListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still set to
    // the ID just searched; a missing rv, for example, leaves id equal to R.id.rv.
    missingId: {
      id = R.id.check_place_tv;
      TextView checkPlaceTv = rootView.findViewById(R.id.check_place_tv);
      if (checkPlaceTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(R.id.unit_tv);
      if (unitTv == null) {
        break missingId;
      }

      return new MoqListFragmentBinding((LinearLayout) rootView, checkPlaceTv, rv, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
