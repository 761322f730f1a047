/*
 * Gives typed access to the views of layout activity_promoter_manage, whose root is a
 * LinearLayout. inflate builds the tree from that resource and passes the root to bind. bind finds
 * six child views in a fixed order and hands them with the root to the private constructor. If a
 * lookup fails, the first missing ID is reported in a NullPointerException, and no instance is
 * created.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class ActivityPromoterManageBinding implements ViewBinding {
  /**
   * The root is held privately and exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  /**
   * This field is typed as a plain View, so the view bound to R.id.ivLine may be of any class.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The resource IDs shop_change and shop_name are bound to the camel-case fields shopChange and
   * shopName, so code uses the field names while the XML keeps the underscored IDs.
   */
  @NonNull
  public final TextView shopChange;

  @NonNull
  public final TextView shopName;

  private ActivityPromoterManageBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull View ivLine, @NonNull LinearLayout llShop,
      @NonNull RecyclerView recyclerView, @NonNull TextView shopChange,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.ivLine = ivLine;
    this.llShop = llShop;
    this.recyclerView = recyclerView;
    this.shopChange = shopChange;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoterManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached and without a parent; the caller then decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself. Attaching, when asked for,
    // happens only after that, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_promoter_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoterManageBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup so the shared failure path after the block can name
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      // findViewById searches rootView and its descendants. A view with the right ID but the wrong
      // class throws ClassCastException on this assignment.
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.ivLine;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups run in this order, so with both shop_change and shop_name missing the exception
      // reports shop_change.
      id = R.id.shop_change;
      TextView shopChange = rootView.findViewById(id);
      if (shopChange == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's outer
      // element is some other type.
      return new ActivityPromoterManageBinding((LinearLayout) rootView, actionBarLayout, ivLine,
          llShop, recyclerView, shopChange, shopName);
    }
    // getResourceName turns the failing ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
