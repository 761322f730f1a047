/*
 * Holds typed references to the views of the supplier_promoter_panel_company_info_edit layout: a
 * LinearLayout root with thirteen PanelThemeLayout fields, two RadioGroups and four RadioButtons.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. Callers keep the returned object and reach each view through its public final fields, so
 * they need no further findViewById calls.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * which has already checked that none of the views is null.
 */
public final class SupplierPromoterPanelCompanyInfoEditBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout; getRoot returns it so the caller can add it to a hierarchy
   * or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout commoditieName;

  @NonNull
  public final PanelThemeLayout company;

  @NonNull
  public final PanelThemeLayout companyOther;

  @NonNull
  public final PanelThemeLayout indate;

  @NonNull
  public final PanelThemeLayout name;

  @NonNull
  public final PanelThemeLayout name2;

  @NonNull
  public final PanelThemeLayout outdate;

  @NonNull
  public final PanelThemeLayout phone;

  @NonNull
  public final PanelThemeLayout phone2;

  @NonNull
  public final PanelThemeLayout phoneFixed;

  @NonNull
  public final PanelThemeLayout pinpai;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final PanelThemeLayout supplier;

  @NonNull
  public final PanelThemeLayout type;

  /**
   * Private so that only bind can create an instance, after every lookup has succeeded; each
   * argument is stored as given, in the same order as the fields.
   */
  private SupplierPromoterPanelCompanyInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout commoditieName, @NonNull PanelThemeLayout company,
      @NonNull PanelThemeLayout companyOther, @NonNull PanelThemeLayout indate,
      @NonNull PanelThemeLayout name, @NonNull PanelThemeLayout name2,
      @NonNull PanelThemeLayout outdate, @NonNull PanelThemeLayout phone,
      @NonNull PanelThemeLayout phone2, @NonNull PanelThemeLayout phoneFixed,
      @NonNull PanelThemeLayout pinpai, @NonNull RadioButton radio11, @NonNull RadioButton radio12,
      @NonNull RadioButton radio21, @NonNull RadioButton radio22, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup2, @NonNull PanelThemeLayout supplier,
      @NonNull PanelThemeLayout type) {
    this.rootView = rootView;
    this.commoditieName = commoditieName;
    this.company = company;
    this.companyOther = companyOther;
    this.indate = indate;
    this.name = name;
    this.name2 = name2;
    this.outdate = outdate;
    this.phone = phone;
    this.phone2 = phone2;
    this.phoneFixed = phoneFixed;
    this.pinpai = pinpai;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.supplier = supplier;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelCompanyInfoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelCompanyInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the inflater returns this
    // layout's own root for bind rather than the parent. A non-null parent only supplies layout
    // params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_company_info_edit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelCompanyInfoEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed check breaks out of this labeled block to the throw below, with id still holding
    // the lookup that failed; reaching the return means all 19 child views were found.
    missingId: {
      // Lookups run in the order written, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.commoditieName;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id occurs twice in the tree, the first one found is bound.
      PanelThemeLayout commoditieName = rootView.findViewById(id);
      if (commoditieName == null) {
        break missingId;
      }

      id = R.id.company;
      PanelThemeLayout company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyOther;
      PanelThemeLayout companyOther = rootView.findViewById(id);
      if (companyOther == null) {
        break missingId;
      }

      id = R.id.indate;
      PanelThemeLayout indate = rootView.findViewById(id);
      if (indate == null) {
        break missingId;
      }

      id = R.id.name;
      PanelThemeLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      PanelThemeLayout name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.outdate;
      PanelThemeLayout outdate = rootView.findViewById(id);
      if (outdate == null) {
        break missingId;
      }

      id = R.id.phone;
      PanelThemeLayout phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone2;
      PanelThemeLayout phone2 = rootView.findViewById(id);
      if (phone2 == null) {
        break missingId;
      }

      // The Java field phoneFixed comes from layout id phone_fixed, just as radioGroup1 and
      // radioGroup2 come from radio_group1 and radio_group2, so renaming an id in the layout means
      // changing the lookup here.
      id = R.id.phone_fixed;
      PanelThemeLayout phoneFixed = rootView.findViewById(id);
      if (phoneFixed == null) {
        break missingId;
      }

      id = R.id.pinpai;
      PanelThemeLayout pinpai = rootView.findViewById(id);
      if (pinpai == null) {
        break missingId;
      }

      id = R.id.radio11;
      RadioButton radio11 = rootView.findViewById(id);
      if (radio11 == null) {
        break missingId;
      }

      id = R.id.radio12;
      RadioButton radio12 = rootView.findViewById(id);
      if (radio12 == null) {
        break missingId;
      }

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

      id = R.id.radio_group1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radio_group2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.supplier;
      PanelThemeLayout supplier = rootView.findViewById(id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.type;
      PanelThemeLayout type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other kind of root throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new SupplierPromoterPanelCompanyInfoEditBinding((LinearLayout) rootView, commoditieName,
          company, companyOther, indate, name, name2, outdate, phone, phone2, phoneFixed, pinpai,
          radio11, radio12, radio21, radio22, radioGroup1, radioGroup2, supplier, type);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // phone_fixed view is reported as ...:id/phone_fixed instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a layout that lacks a required view fails
    // at bind time instead of at the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
