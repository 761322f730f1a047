/*
 * Gives typed access to the activity_report_confirm layout, whose root must be a FrameLayout.
 * inflate builds the tree from that layout and passes its root to bind. bind finds 24 child views
 * by id in a fixed order and hands them to the private constructor only when every one was found.
 * The fields are final and public, so callers read and change the views directly, and nothing in
 * this class updates them. A missing id ends bind with a NullPointerException that names it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;

/**
 * Calling bind twice on the same root looks the views up again and yields references to the same
 * view objects, not new ones.
 */
public final class ActivityReportConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MoreListView from the imported widget package. The view under id ext_more_mlv must be
   * of that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MoreListView extMoreMlv;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView location;

  /**
   * recyclerView and table reuse the id names seen in the record report binding. findViewById
   * resolves ids within the given root only, so the two layouts do not interfere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvLogisticsAddress;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNumPack;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductionPlace;

  @NonNull
  public final TextView tvProjectGroup;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReportSubmit;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Private, and its only caller is bind, which passes views already checked against null, so
   * every field is non-null after construction.
   */
  private ActivityReportConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull MoreListView extMoreMlv, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llPrice, @NonNull TextView location, @NonNull RecyclerView recyclerView,
      @NonNull SmartTable table, @NonNull TextView tvAmount, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvContact, @NonNull TextView tvFreight, @NonNull TextView tvLocation,
      @NonNull TextView tvLogistics, @NonNull TextView tvLogisticsAddress,
      @NonNull TextView tvModify, @NonNull TextView tvNumPack, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvProductName, @NonNull TextView tvProductTitle,
      @NonNull TextView tvProductionPlace, @NonNull TextView tvProjectGroup,
      @NonNull TextView tvRemark, @NonNull TextView tvReportSubmit,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.extMoreMlv = extMoreMlv;
    this.llAmount = llAmount;
    this.llPrice = llPrice;
    this.location = location;
    this.recyclerView = recyclerView;
    this.table = table;
    this.tvAmount = tvAmount;
    this.tvArrivalTime = tvArrivalTime;
    this.tvContact = tvContact;
    this.tvFreight = tvFreight;
    this.tvLocation = tvLocation;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsAddress = tvLogisticsAddress;
    this.tvModify = tvModify;
    this.tvNumPack = tvNumPack;
    this.tvPriceTotal = tvPriceTotal;
    this.tvProductName = tvProductName;
    this.tvProductTitle = tvProductTitle;
    this.tvProductionPlace = tvProductionPlace;
    this.tvProjectGroup = tvProjectGroup;
    this.tvRemark = tvRemark;
    this.tvReportSubmit = tvReportSubmit;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast, so the whole report confirmation tree hangs under
    // this one view.
    return rootView;
  }

  @NonNull
  public static ActivityReportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the caller
    // chooses the layout parameters when adding getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root instead of parent, while parent
    // still supplies the type of layout parameters built from the root's attributes.
    @NonNull View root = inflater.inflate(R.layout.activity_report_confirm, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this addView throws a NullPointerException
      // before any view is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportConfirmBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups follow the order of the constructor arguments. The first null result jumps past the
    // return to the exception code, so only one missing id is reported per call even if several
    // are absent.
    missingId: {
      id = R.id.ext_more_mlv;
      MoreListView extMoreMlv = rootView.findViewById(id);
      if (extMoreMlv == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: a layout with the first five ids but no table breaks here with id equal to
      // R.id.table. The message names id/table, and the remaining eighteen lookups are skipped.
      id = R.id.table;
      SmartTable table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_logistics_address;
      TextView tvLogisticsAddress = rootView.findViewById(id);
      if (tvLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_num_pack;
      TextView tvNumPack = rootView.findViewById(id);
      if (tvNumPack == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_production_place;
      TextView tvProductionPlace = rootView.findViewById(id);
      if (tvProductionPlace == null) {
        break missingId;
      }

      id = R.id.tv_project_group;
      TextView tvProjectGroup = rootView.findViewById(id);
      if (tvProjectGroup == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      TextView tvReportSubmit = rootView.findViewById(id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = rootView.findViewById(id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Reached only with all 24 views in hand. rootView is cast to FrameLayout only now, so a
      // wrong root type surfaces as a ClassCastException and not as a missing view.
      return new ActivityReportConfirmBinding((FrameLayout) rootView, extMoreMlv, llAmount,
          llPrice, location, recyclerView, table, tvAmount, tvArrivalTime, tvContact, tvFreight,
          tvLocation, tvLogistics, tvLogisticsAddress, tvModify, tvNumPack, tvPriceTotal,
          tvProductName, tvProductTitle, tvProductionPlace, tvProjectGroup, tvRemark,
          tvReportSubmit, tvTotalAmount, tvVehicle);
    }
    // getResourceName maps the id to the package:id/entry form. For an id absent from rootView's
    // resources it throws Resources.NotFoundException, which would take the place of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
