/*
 * Holds the six child views of the supplier_promoter_activity_info_success layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind; bind can also be called on
 * an existing root. bind resolves each child ID in order and constructs the binding only when none
 * is missing, otherwise it throws with the failing ID's name, so all fields are non-null on any
 * instance.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityInfoSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  /**
   * Typed as plain View, so whatever widget the layout places here, only View methods are
   * available without a cast.
   */
  @NonNull
  public final View ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDes;

  /**
   * Private, so instances come only from bind once all six lookups succeed.
   */
  private SupplierPromoterActivityInfoSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull View ivLogo,
      @NonNull LinearLayout llBottom, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityInfoSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityInfoSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is always false here and handled
    // below, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_info_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityInfoSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported: with tv1 and tvDes both absent, the block is left
      // at tv1 and the message names tv1.
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      View ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new SupplierPromoterActivityInfoSuccessBinding((LinearLayout) rootView, actionBarLayout,
          ivLogo, llBottom, tv1, tv2, tvDes);
    }
    // Resolves the failing id to its resource name so the exception text names the view instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
