/*
 * Inflates the supplier_promoter_activity_status_detail layout and holds typed references to its
 * root LinearLayout and seven views found by id. Both inflate overloads end in bind, which can
 * also wrap a view tree inflated elsewhere. bind looks each id up in a fixed order and calls the
 * private constructor only once every view is found. The include1 view is passed on to another
 * binding class's bind, and only the wrapper it returns is kept.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityStatusDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final SupplierPromoterIncludeProcessLayoutBinding include1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterActivityStatusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull Button btnSubmit,
      @NonNull SupplierPromoterIncludeProcessLayoutBinding include1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnSubmit = btnSubmit;
    this.include1 = include1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityStatusDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityStatusDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the inflater can build LayoutParams from it without
    // attaching. addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityStatusDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is set before each check, so after a break it names the first view found missing, e.g.
    // R.id.btnSubmit when the layout lacks that button.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = rootView.findViewById(id);
      if (include1 == null) {
        break missingId;
      }
      SupplierPromoterIncludeProcessLayoutBinding binding_include1 = SupplierPromoterIncludeProcessLayoutBinding.bind(include1);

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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new SupplierPromoterActivityStatusDetailBinding((LinearLayout) rootView,
          actionBarLayout, btnSubmit, binding_include1, tv1, tv2, tvNotice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
