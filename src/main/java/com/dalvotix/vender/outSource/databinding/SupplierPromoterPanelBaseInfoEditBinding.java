/*
 * Binds the supplier_promoter_panel_base_info_edit layout under a LinearLayout root: ten
 * PanelThemeLayout rows, two RadioButtons, a RadioGroup and a TextView. inflate creates the tree
 * from the layout resource and delegates to bind, which resolves the fourteen children by ID in
 * declaration order and passes them to the private constructor. The fields are final and public,
 * so callers read and change the views directly, while the binding never changes which views it
 * points to.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterPanelBaseInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout address;

  @NonNull
  public final PanelThemeLayout area;

  @NonNull
  public final PanelThemeLayout birthday;

  @NonNull
  public final PanelThemeLayout card;

  @NonNull
  public final PanelThemeLayout contactName;

  @NonNull
  public final PanelThemeLayout contactPhone;

  @NonNull
  public final PanelThemeLayout education;

  @NonNull
  public final PanelThemeLayout marry;

  @NonNull
  public final PanelThemeLayout name;

  @NonNull
  public final PanelThemeLayout phone;

  /**
   * The two buttons and the group are separate fields. bind looks each one up on its own and does
   * not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final TextView v1;

  /**
   * Private, so a binding exists only through bind, after every lookup has succeeded.
   */
  private SupplierPromoterPanelBaseInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout address, @NonNull PanelThemeLayout area,
      @NonNull PanelThemeLayout birthday, @NonNull PanelThemeLayout card,
      @NonNull PanelThemeLayout contactName, @NonNull PanelThemeLayout contactPhone,
      @NonNull PanelThemeLayout education, @NonNull PanelThemeLayout marry,
      @NonNull PanelThemeLayout name, @NonNull PanelThemeLayout phone,
      @NonNull RadioButton radio21, @NonNull RadioButton radio22,
      @NonNull RadioGroup radioGroup2, @NonNull TextView v1) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.birthday = birthday;
    this.card = card;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.education = education;
    this.marry = marry;
    this.name = name;
    this.phone = phone;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radioGroup2 = radioGroup2;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and nothing is
    // attached. The caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for. The root is added with addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_base_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelBaseInfoEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every step sets id before the lookup, so breaking out leaves it on the failed ID. For
    // example, with radio21 found but radio22 absent, id equals the radio22 ID, and radio_group2
    // and the last view are never searched.
    missingId: {
      id = R.id.address;
      PanelThemeLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      PanelThemeLayout area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.birthday;
      PanelThemeLayout birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.card;
      PanelThemeLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contact_name;
      PanelThemeLayout contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      PanelThemeLayout contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.education;
      PanelThemeLayout education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.marry;
      PanelThemeLayout marry = rootView.findViewById(id);
      if (marry == null) {
        break missingId;
      }

      id = R.id.name;
      PanelThemeLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      PanelThemeLayout phone = rootView.findViewById(id);
      if (phone == null) {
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

      // The ID radio_group2 maps to the field radioGroup2. The view must stay a RadioGroup in the
      // layout, since findViewById's result is cast to the declared type and a mismatch throws
      // ClassCastException.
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

      return new SupplierPromoterPanelBaseInfoEditBinding((LinearLayout) rootView, address, area,
          birthday, card, contactName, contactPhone, education, marry, name, phone, radio21, radio22,
          radioGroup2, v1);
    }
    // Builds the message from the resource name, which ends in id/address when the first lookup
    // fails, and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
