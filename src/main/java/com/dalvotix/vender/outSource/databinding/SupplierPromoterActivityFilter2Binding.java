/*
 * Holds typed references to the views of the supplier_promoter_activity_filter2 layout, whose root
 * is a LinearLayout. Callers either inflate the layout through inflate, which hands the new root
 * on to bind, or pass an already inflated root straight to bind. bind resolves every required
 * child ID under that root and constructs the object only once all of them are found, so each
 * public field is non-null for the life of the instance. The instance keeps no other state and
 * only hands out the views it was given.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityFilter2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the given
   * root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked against null, so callers can use it without null checks.
   */
  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final TextView category;

  /**
   * Typed as plain View, as are departmentDevider and supplierDevider, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View categoryDevider;

  @NonNull
  public final LinearLayout categoryInfo;

  @NonNull
  public final TextView department;

  @NonNull
  public final View departmentDevider;

  @NonNull
  public final LinearLayout departmentInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  /**
   * radio21 to radio23 are looked up independently by ID; nothing in this class links them or
   * keeps only one of them checked.
   */
  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RadioButton radio23;

  /**
   * No adapter or layout manager is set here; code using this binding has to supply them before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shop;

  @NonNull
  public final TextView supplier;

  @NonNull
  public final View supplierDevider;

  @NonNull
  public final LinearLayout supplierInfo;

  /**
   * time1 to time4 are separate lookups, so each can be read or changed on its own, and a missing
   * one fails bind just like any other view.
   */
  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup succeeded; the parameter order must match the argument list in bind.
   */
  private SupplierPromoterActivityFilter2Binding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull TextView category,
      @NonNull View categoryDevider, @NonNull LinearLayout categoryInfo,
      @NonNull TextView department, @NonNull View departmentDevider,
      @NonNull LinearLayout departmentInfo, @NonNull LinearLayout llBottom, @NonNull EditText name,
      @NonNull EditText phone, @NonNull RadioButton radio21, @NonNull RadioButton radio22,
      @NonNull RadioButton radio23, @NonNull RecyclerView recyclerView, @NonNull TextView shop,
      @NonNull TextView supplier, @NonNull View supplierDevider,
      @NonNull LinearLayout supplierInfo, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull TextView time3, @NonNull TextView time4, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.category = category;
    this.categoryDevider = categoryDevider;
    this.categoryInfo = categoryInfo;
    this.department = department;
    this.departmentDevider = departmentDevider;
    this.departmentInfo = departmentInfo;
    this.llBottom = llBottom;
    this.name = name;
    this.phone = phone;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radio23 = radio23;
    this.recyclerView = recyclerView;
    this.shop = shop;
    this.supplier = supplier;
    this.supplierDevider = supplierDevider;
    this.supplierInfo = supplierInfo;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind, so changes made through it show up in
    // the live hierarchy.
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and its XML layout attributes
    // are not resolved against a parent; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is always false here and done by hand below, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_filter2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityFilter2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // after it; at that point id holds the ID of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; with both name and tv2 missing, the break happens at name and the message names
      // name.
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_devider;
      View categoryDevider = rootView.findViewById(id);
      if (categoryDevider == null) {
        break missingId;
      }

      id = R.id.category_info;
      LinearLayout categoryInfo = rootView.findViewById(id);
      if (categoryInfo == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_devider;
      View departmentDevider = rootView.findViewById(id);
      if (departmentDevider == null) {
        break missingId;
      }

      id = R.id.department_info;
      LinearLayout departmentInfo = rootView.findViewById(id);
      if (departmentInfo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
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

      id = R.id.radio23;
      RadioButton radio23 = rootView.findViewById(id);
      if (radio23 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shop;
      TextView shop = rootView.findViewById(id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = rootView.findViewById(id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.supplier_devider;
      View supplierDevider = rootView.findViewById(id);
      if (supplierDevider == null) {
        break missingId;
      }

      id = R.id.supplier_info;
      LinearLayout supplierInfo = rootView.findViewById(id);
      if (supplierInfo == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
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

      // Reached only when all 24 lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout, even when every child was found.
      return new SupplierPromoterActivityFilter2Binding((LinearLayout) rootView, actionBarLayout,
          category, categoryDevider, categoryInfo, department, departmentDevider, departmentInfo,
          llBottom, name, phone, radio21, radio22, radio23, recyclerView, shop, supplier,
          supplierDevider, supplierInfo, time1, time2, time3, time4, tv1, tv2);
    }
    // Converts the numeric id into its resource name, so the message shows a readable ID instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
