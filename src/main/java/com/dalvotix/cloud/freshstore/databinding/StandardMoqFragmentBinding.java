/*
 * Binds standard_moq_fragment, a LinearLayout root holding an editable field (place_this_tv) and a
 * text view (unit_str_tv). The inflate overloads build the tree and delegate to bind. bind
 * resolves place_this_tv and then unit_str_tv, and throws at the first one missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class StandardMoqFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view under place_this_tv must be an EditText or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText placeThisTv;

  @NonNull
  public final TextView unitStrTv;

  private StandardMoqFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText placeThisTv, @NonNull TextView unitStrTv) {
    this.rootView = rootView;
    this.placeThisTv = placeThisTv;
    this.unitStrTv = unitStrTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardMoqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardMoqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standard_moq_fragment, parent, false);
    // If attachToParent is true and the parent is null, addView throws a NullPointerException, so
    // a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardMoqFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // When place_this_tv is missing, the unit_str_tv lookup is skipped and the message reports
    // place_this_tv, even if both views are absent.
    missingId: {
      id = R.id.place_this_tv;
      EditText placeThisTv = rootView.findViewById(id);
      if (placeThisTv == null) {
        break missingId;
      }

      id = R.id.unit_str_tv;
      TextView unitStrTv = rootView.findViewById(id);
      if (unitStrTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new StandardMoqFragmentBinding((LinearLayout) rootView, placeThisTv, unitStrTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
