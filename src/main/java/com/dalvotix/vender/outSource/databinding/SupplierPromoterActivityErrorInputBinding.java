/*
 * Maps the supplier_promoter_activity_error_input layout onto eight typed, final view fields, one
 * of them an EditText for input, plus the RelativeLayout root. The inflate overloads build the
 * tree and call bind. bind can also be used directly on an existing tree. bind looks up each ID in
 * order and returns a new instance only when every view is present. The first ID that is absent is
 * reported by resource name through a NullPointerException, and getRoot returns the root bind was
 * given.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityErrorInputBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns exactly this reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  /**
   * The only editable view in the binding. Its type is checked only through the generic
   * findViewById call in bind, which throws ClassCastException if the layout holds another class
   * under this ID.
   */
  @NonNull
  public final EditText editText;

  /**
   * Plain View type, so callers can use View methods on it without casting.
   */
  @NonNull
  public final View ivShadow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNumber;

  private SupplierPromoterActivityErrorInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull EditText editText, @NonNull View ivShadow,
      @NonNull LinearLayout llBottom, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvNotice, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.editText = editText;
    this.ivShadow = ivShadow;
    this.llBottom = llBottom;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNotice = tvNotice;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityErrorInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root element's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityErrorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is false. The add below runs when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_error_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityErrorInputBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every findViewById means a break leaves the failing ID in place. For
    // example, a layout lacking tvNotice yields an error for tvNotice after the first six lookups
    // have succeeded, and tvNumber is never searched.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      View ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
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

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Only reachable after all eight views were found. The root must be a RelativeLayout or the
      // cast throws.
      return new SupplierPromoterActivityErrorInputBinding((RelativeLayout) rootView,
          actionBarLayout, editText, ivShadow, llBottom, tv1, tv2, tvNotice, tvNumber);
    }
    // Converts the integer ID into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
