/*
 * Inflates or binds the farmer_supplier_good_item layout and keeps typed references to its five
 * child views under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order and throws NullPointerException naming the first ID not found, so a
 * binding exists only when every view is present.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Bindings for {@code R.layout.farmer_supplier_good_item}.
 */
@SuppressWarnings("all")
public final class FarmerSupplierGoodItemBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * View field @{@code add_good_tv} from the inflated layout.
   */
  @NonNull
  public final TextView addGoodTv;

  /**
   * View field @{@code check_good_ll} from the inflated layout.
   */
  @NonNull
  public final LinearLayout checkGoodLl;

  /**
   * View field @{@code delete_good_tv} from the inflated layout.
   */
  @NonNull
  public final TextView deleteGoodTv;

  /**
   * View field @{@code et_much} from the inflated layout.
   */
  @NonNull
  public final EditText etMuch;

  /**
   * View field @{@code good_name_tv} from the inflated layout.
   */
  @NonNull
  public final TextView goodNameTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; all fields are
   * final and never change afterwards.
   */
  private FarmerSupplierGoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoodTv, @NonNull LinearLayout checkGoodLl,
      @NonNull TextView deleteGoodTv, @NonNull EditText etMuch, @NonNull TextView goodNameTv) {
    this.rootView = rootView;
    this.addGoodTv = addGoodTv;
    this.checkGoodLl = checkGoodLl;
    this.deleteGoodTv = deleteGoodTv;
    this.etMuch = etMuch;
    this.goodNameTv = goodNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerSupplierGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerSupplierGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; attaching by
    // hand below keeps root as the inflated view itself rather than the parent that inflate would
    // return when attaching.
    View root = inflater.inflate(R.layout.farmer_supplier_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerSupplierGoodItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, while success returns from inside it, so reaching
    // the end always means a view was absent.
    missingId: {
      id = R.id.add_good_tv;
      TextView addGoodTv = rootView.findViewById(id);
      if (addGoodTv == null) {
        break missingId;
      }

      id = R.id.check_good_ll;
      LinearLayout checkGoodLl = rootView.findViewById(id);
      if (checkGoodLl == null) {
        break missingId;
      }

      id = R.id.delete_good_tv;
      TextView deleteGoodTv = rootView.findViewById(id);
      if (deleteGoodTv == null) {
        break missingId;
      }

      id = R.id.et_much;
      EditText etMuch = rootView.findViewById(id);
      if (etMuch == null) {
        break missingId;
      }

      id = R.id.good_name_tv;
      TextView goodNameTv = rootView.findViewById(id);
      if (goodNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FarmerSupplierGoodItemBinding((LinearLayout) rootView, addGoodTv, checkGoodLl,
          deleteGoodTv, etMuch, goodNameTv);
    }
    // id still holds the failed lookup's ID, so a missing et_much yields a message ending in its
    // full resource name with "id/et_much".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
