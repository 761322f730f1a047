/*
 * Gives typed access to the car_popwindow layout: two TextViews and a RecyclerView under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind. bind resolves
 * clear_tv, rv and sure_tv in that order and builds the binding only if all three exist.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class CarPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearTv;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sureTv;

  private CarPopwindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView clearTv,
      @NonNull RecyclerView rv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.clearTv = clearTv;
    this.rv = rv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root. With attachToParent
    // true and parent null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.car_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_tv;
      TextView clearTv = (TextView) rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = (TextView) rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The RelativeLayout cast applies only to the root, so a root of another type passes all
      // three lookups and then fails here with ClassCastException.
      return new CarPopwindowBinding((RelativeLayout) rootView, clearTv, rv, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
