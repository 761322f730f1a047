/*
 * Inflates a layout with a FrameLayout root and exposes nine required children as typed fields,
 * among them a radio group with two radio buttons and a bottom LinearLayout. Callers get an
 * instance from inflate, which builds the tree without letting the inflater attach it, or from
 * bind on an existing tree. bind searches the root for each id in a fixed order and builds the
 * binding only after every lookup succeeds. The first absent id ends the search and is reported in
 * a NullPointerException by its full resource name.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierManagerFragmentSelectBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final PanelThemeLayout blackReasonLayout;

  @NonNull
  public final TextView confirm;

  /**
   * Declared as plain View, so any view class under this id passes bind; code needing a narrower
   * type must cast.
   */
  @NonNull
  public final View ivStatusBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final TextView v1;

  private SupplierManagerFragmentSelectBlackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView back, @NonNull PanelThemeLayout blackReasonLayout,
      @NonNull TextView confirm, @NonNull View ivStatusBar, @NonNull LinearLayout llBottom,
      @NonNull RadioButton radio21, @NonNull RadioButton radio22, @NonNull RadioGroup radioGroup2,
      @NonNull TextView v1) {
    this.rootView = rootView;
    this.back = back;
    this.blackReasonLayout = blackReasonLayout;
    this.confirm = confirm;
    this.ivStatusBar = ivStatusBar;
    this.llBottom = llBottom;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radioGroup2 = radioGroup2;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static SupplierManagerFragmentSelectBlackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierManagerFragmentSelectBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supplier_manager_fragment_select_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierManagerFragmentSelectBlackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blackReasonLayout;
      PanelThemeLayout blackReasonLayout = rootView.findViewById(id);
      if (blackReasonLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ivStatusBar;
      View ivStatusBar = rootView.findViewById(id);
      if (ivStatusBar == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // radio21 and radio22 are each found on their own from the root; bind does not check that
      // they are children of radioGroup2.
      id = R.id.radio21;
      RadioButton radio21 = rootView.findViewById(id);
      if (radio21 == null) {
        break missingId;
      }

      id = R.id.radio22;
      RadioButton radio22 = rootView.findViewById(id);
      if (radio22 == null) {
        break missingId;
      }

      // The resource id is radio_group2, not the field name radioGroup2.
      id = R.id.radio_group2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new SupplierManagerFragmentSelectBlackBinding((FrameLayout) rootView, back,
          blackReasonLayout, confirm, ivStatusBar, llBottom, radio21, radio22, radioGroup2, v1);
    }
    // Example: if back through llBottom are found but radio21 is not, id was set to R.id.radio21
    // just before its lookup. The message then ends with id/radio21, and the remaining three views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
