/*
 * Binds the order_filter_view tree, a ScrollView root holding twenty looked-up views: TextViews,
 * four RadioGroups and ten RadioButtons, each exposed as a final public field. Callers get an
 * instance from inflate, which builds the tree and calls bind, or call bind directly on a tree
 * inflated elsewhere. bind resolves every view once, in a fixed order. It either returns a fully
 * populated binding or throws, so no instance ever has a null field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * The RadioGroups and their RadioButtons are held as independent fields. bind finds each by id
 * anywhere under the root and does not check which group a button sits in.
 */
public final class OrderFilterViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final RadioButton rbtnAllOrder;

  @NonNull
  public final RadioButton rbtnCancleOrder;

  @NonNull
  public final RadioButton rbtnDirectConnect;

  @NonNull
  public final RadioButton rbtnDirectSend;

  @NonNull
  public final RadioButton rbtnDistribut;

  @NonNull
  public final RadioButton rbtnNearlyAmonth;

  @NonNull
  public final RadioButton rbtnNearlyAweek;

  @NonNull
  public final RadioButton rbtnSupplyTypeAdd;

  @NonNull
  public final RadioButton rbtnSupplyTypeReplenish;

  @NonNull
  public final RadioButton rbtnToday;

  @NonNull
  public final RadioGroup rgpDate;

  @NonNull
  public final RadioGroup rgpLogisticsMode;

  @NonNull
  public final RadioGroup rgpOrder;

  @NonNull
  public final RadioGroup rgpSupplyType;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView transportmodel;

  @NonNull
  public final TextView txtCancle;

  @NonNull
  public final TextView txtFinish;

  /**
   * Private so that only bind creates instances, which ensures every argument has passed a null
   * check before it is assigned.
   */
  private OrderFilterViewBinding(@NonNull ScrollView rootView, @NonNull TextView filter,
      @NonNull TextView orderTime, @NonNull RadioButton rbtnAllOrder,
      @NonNull RadioButton rbtnCancleOrder, @NonNull RadioButton rbtnDirectConnect,
      @NonNull RadioButton rbtnDirectSend, @NonNull RadioButton rbtnDistribut,
      @NonNull RadioButton rbtnNearlyAmonth, @NonNull RadioButton rbtnNearlyAweek,
      @NonNull RadioButton rbtnSupplyTypeAdd, @NonNull RadioButton rbtnSupplyTypeReplenish,
      @NonNull RadioButton rbtnToday, @NonNull RadioGroup rgpDate,
      @NonNull RadioGroup rgpLogisticsMode, @NonNull RadioGroup rgpOrder,
      @NonNull RadioGroup rgpSupplyType, @NonNull TextView textAdd,
      @NonNull TextView transportmodel, @NonNull TextView txtCancle, @NonNull TextView txtFinish) {
    this.rootView = rootView;
    this.filter = filter;
    this.orderTime = orderTime;
    this.rbtnAllOrder = rbtnAllOrder;
    this.rbtnCancleOrder = rbtnCancleOrder;
    this.rbtnDirectConnect = rbtnDirectConnect;
    this.rbtnDirectSend = rbtnDirectSend;
    this.rbtnDistribut = rbtnDistribut;
    this.rbtnNearlyAmonth = rbtnNearlyAmonth;
    this.rbtnNearlyAweek = rbtnNearlyAweek;
    this.rbtnSupplyTypeAdd = rbtnSupplyTypeAdd;
    this.rbtnSupplyTypeReplenish = rbtnSupplyTypeReplenish;
    this.rbtnToday = rbtnToday;
    this.rgpDate = rgpDate;
    this.rgpLogisticsMode = rgpLogisticsMode;
    this.rgpOrder = rgpOrder;
    this.rgpSupplyType = rgpSupplyType;
    this.textAdd = textAdd;
    this.transportmodel = transportmodel;
    this.txtCancle = txtCancle;
    this.txtFinish = txtFinish;
  }

  /**
   * Returns the ScrollView itself, the same object bind received; adding it to a window or parent
   * is left to the caller.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build LayoutParams from the root's layout_
   * attributes, so whichever container the caller later adds the root to applies its own defaults.
   */
  @NonNull
  public static OrderFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the ScrollView root, not
    // the parent; parent is only used to create matching LayoutParams.
    View root = inflater.inflate(R.layout.order_filter_view, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException. The view is added before bind runs, so a failing bind still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty ids; findViewById also checks rootView itself.
   * The final cast requires rootView to be a ScrollView, otherwise a ClassCastException follows
   * after all lookups succeed.
   */
  @NonNull
  public static OrderFilterViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and the block is
    // left, id names the view that failed. With several ids absent, only the first in this order,
    // starting at filter, is reported.
    missingId: {
      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.rbtn_all_order;
      RadioButton rbtnAllOrder = rootView.findViewById(id);
      if (rbtnAllOrder == null) {
        break missingId;
      }

      id = R.id.rbtn_cancle_order;
      RadioButton rbtnCancleOrder = rootView.findViewById(id);
      if (rbtnCancleOrder == null) {
        break missingId;
      }

      id = R.id.rbtn_direct_connect;
      RadioButton rbtnDirectConnect = rootView.findViewById(id);
      if (rbtnDirectConnect == null) {
        break missingId;
      }

      id = R.id.rbtn_direct_send;
      RadioButton rbtnDirectSend = rootView.findViewById(id);
      if (rbtnDirectSend == null) {
        break missingId;
      }

      id = R.id.rbtn_distribut;
      RadioButton rbtnDistribut = rootView.findViewById(id);
      if (rbtnDistribut == null) {
        break missingId;
      }

      id = R.id.rbtn_nearly_amonth;
      RadioButton rbtnNearlyAmonth = rootView.findViewById(id);
      if (rbtnNearlyAmonth == null) {
        break missingId;
      }

      id = R.id.rbtn_nearly_aweek;
      RadioButton rbtnNearlyAweek = rootView.findViewById(id);
      if (rbtnNearlyAweek == null) {
        break missingId;
      }

      id = R.id.rbtn_supply_type_add;
      RadioButton rbtnSupplyTypeAdd = rootView.findViewById(id);
      if (rbtnSupplyTypeAdd == null) {
        break missingId;
      }

      id = R.id.rbtn_supply_type_replenish;
      RadioButton rbtnSupplyTypeReplenish = rootView.findViewById(id);
      if (rbtnSupplyTypeReplenish == null) {
        break missingId;
      }

      id = R.id.rbtn_today;
      RadioButton rbtnToday = rootView.findViewById(id);
      if (rbtnToday == null) {
        break missingId;
      }

      id = R.id.rgp_date;
      RadioGroup rgpDate = rootView.findViewById(id);
      if (rgpDate == null) {
        break missingId;
      }

      id = R.id.rgp_logistics_mode;
      RadioGroup rgpLogisticsMode = rootView.findViewById(id);
      if (rgpLogisticsMode == null) {
        break missingId;
      }

      id = R.id.rgp_order;
      RadioGroup rgpOrder = rootView.findViewById(id);
      if (rgpOrder == null) {
        break missingId;
      }

      id = R.id.rgp_supply_type;
      RadioGroup rgpSupplyType = rootView.findViewById(id);
      if (rgpSupplyType == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = rootView.findViewById(id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.transportmodel;
      TextView transportmodel = rootView.findViewById(id);
      if (transportmodel == null) {
        break missingId;
      }

      id = R.id.txt_cancle;
      TextView txtCancle = rootView.findViewById(id);
      if (txtCancle == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = rootView.findViewById(id);
      if (txtFinish == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new OrderFilterViewBinding((ScrollView) rootView, filter, orderTime, rbtnAllOrder,
          rbtnCancleOrder, rbtnDirectConnect, rbtnDirectSend, rbtnDistribut, rbtnNearlyAmonth,
          rbtnNearlyAweek, rbtnSupplyTypeAdd, rbtnSupplyTypeReplenish, rbtnToday, rgpDate,
          rgpLogisticsMode, rgpOrder, rgpSupplyType, textAdd, transportmodel, txtCancle, txtFinish);
    }
    // getResourceName turns the id into a string of the form package:id/name; for example, a
    // layout without rbtn_today yields a message ending in id/rbtn_today. An id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
