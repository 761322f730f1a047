/*
 * Exposes the views of the supplier_promoter_activity_detail_info layout as six typed, final
 * fields beside its RelativeLayout root. inflate builds the layout and passes the root to bind,
 * while bind can also be used alone on an existing tree. bind checks six IDs in a fixed order and
 * either builds the object or throws a NullPointerException naming the first ID that was not
 * found.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityDetailInfoBinding implements ViewBinding {
  /**
   * Whatever root bind received, stored after its cast to RelativeLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final View ivShadow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private SupplierPromoterActivityDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull View ivShadow,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.ivShadow = ivShadow;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached root, whose root-element layout params
    // go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens afterwards through addView. When
    // attachToParent is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early by break is the only path to the exception below. Because id was
    // set just before the failing lookup, the reported name matches the missing view; if llBottom
    // is absent, the error names llBottom and recyclerView, tv1 and tv2 are not looked up.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // Executes only once all six views were found. The cast requires the inflated root to be a
      // RelativeLayout.
      return new SupplierPromoterActivityDetailInfoBinding((RelativeLayout) rootView,
          actionBarLayout, ivShadow, llBottom, recyclerView, tv1, tv2);
    }
    // getResourceName maps the integer ID back to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
