/*
 * Binds the supplier_promoter_activity_confirm_info layout to nineteen typed, final view fields
 * plus its RelativeLayout root. The two inflate overloads build the layout and delegate to bind.
 * bind can also be used alone on an existing tree. bind resolves the nineteen IDs one after
 * another inside a labeled block, and only if every lookup succeeds does it call the private
 * constructor. Otherwise it reports the first missing ID by resource name through a
 * NullPointerException. No state is shared beyond the fields, which are written once and never
 * changed.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SupplierPromoterActivityConfirmInfoBinding implements ViewBinding {
  /**
   * The same view bind was called with, cast to RelativeLayout; getRoot hands back exactly this
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final TextView bottomInfo;

  /**
   * Typed as TextView rather than Button, so only TextView members are reachable through this
   * field without a cast; button2 is the same.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView confirmContent;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as plain View, so code that needs a more specific type must cast it; recyclerViewTop
   * is typed the same way.
   */
  @NonNull
  public final View ivShadow;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * Filled from R.id.magic_indicator, not from an ID spelled like the field, so renaming the ID in
   * the layout means changing the lookup in bind.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View recyclerViewTop;

  @NonNull
  public final TextView tipClick;

  @NonNull
  public final TextView tipInfo;

  @NonNull
  public final LinearLayout topLayout;

  private SupplierPromoterActivityConfirmInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomBtn, @NonNull TextView bottomInfo, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView confirmContent, @NonNull TextView confirmTitle,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View ivShadow,
      @NonNull AppBarLayout mAppBarLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView orderNo, @NonNull TextView orderNoClick,
      @NonNull RecyclerView recyclerView, @NonNull View recyclerViewTop,
      @NonNull TextView tipClick, @NonNull TextView tipInfo, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.bottom = bottom;
    this.bottomBtn = bottomBtn;
    this.bottomInfo = bottomInfo;
    this.button1 = button1;
    this.button2 = button2;
    this.confirmContent = confirmContent;
    this.confirmTitle = confirmTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.ivShadow = ivShadow;
    this.mAppBarLayout = mAppBarLayout;
    this.magicIndicator = magicIndicator;
    this.orderNo = orderNo;
    this.orderNoClick = orderNoClick;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.tipClick = tipClick;
    this.tipInfo = tipInfo;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityConfirmInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached root, as an
    // activity's setContentView expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the add happens manually below, so parent is used only for
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_confirm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityConfirmInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and all nineteen must succeed. Because id is updated
    // before each lookup, a break out of this block carries the first failing ID to the error
    // message.
    missingId: {
      id = R.id.actionBarLayout;
      // findViewById returns whatever type the assignment target asks for. A view of an unexpected
      // class under this ID would fail with ClassCastException on this line rather than reaching
      // the null check.
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      LinearLayout bottomBtn = rootView.findViewById(id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      TextView bottomInfo = rootView.findViewById(id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.confirmContent;
      TextView confirmContent = rootView.findViewById(id);
      if (confirmContent == null) {
        break missingId;
      }

      id = R.id.confirmTitle;
      TextView confirmTitle = rootView.findViewById(id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      View ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The local and field are named magicIndicator while the ID is magic_indicator. A missing
      // view here is reported under that underscored resource name.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderNoClick;
      TextView orderNoClick = rootView.findViewById(id);
      if (orderNoClick == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTop;
      View recyclerViewTop = rootView.findViewById(id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.tipClick;
      TextView tipClick = rootView.findViewById(id);
      if (tipClick == null) {
        break missingId;
      }

      id = R.id.tipInfo;
      TextView tipInfo = rootView.findViewById(id);
      if (tipInfo == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Runs only after every check has passed. It casts the root to RelativeLayout, which throws
      // if the layout's outer element is of another type.
      return new SupplierPromoterActivityConfirmInfoBinding((RelativeLayout) rootView,
          actionBarLayout, bottom, bottomBtn, bottomInfo, button1, button2, confirmContent,
          confirmTitle, coordinatorLayout, ivShadow, mAppBarLayout, magicIndicator, orderNo,
          orderNoClick, recyclerView, recyclerViewTop, tipClick, tipInfo, topLayout);
    }
    // Converts the stored ID to its full resource name, for example package:id/tipInfo, before
    // building the message. If the ID cannot be resolved, getResourceName throws its own exception
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
