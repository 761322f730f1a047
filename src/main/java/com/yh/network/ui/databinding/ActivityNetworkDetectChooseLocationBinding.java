/*
 * Binds the choose-location layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by ID and builds the immutable holder, failing
 * fast when one is missing. The root itself doubles as backgroundView, so both fields refer to the
 * same ConstraintLayout.
 */
package com.yh.network.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.network.ui.R;

public final class ActivityNetworkDetectChooseLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNetworkDetectChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull TextView button,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDetectChooseLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetectChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the view is
    // added by hand only when asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_network_detect_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDetectChooseLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the missing view for the
    // error message below.
    missingId: {
      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView;

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityNetworkDetectChooseLocationBinding((ConstraintLayout) rootView,
          backgroundView, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
