/*
 * Holds typed references to the views of the supplier_promoter_activity_filter layout, rooted at a
 * LinearLayout. inflate creates that layout and passes its root to bind, while callers with an
 * existing root can call bind directly. bind checks every required child ID under the root and
 * only then calls the private constructor, so every public field is guaranteed non-null once an
 * instance exists. Apart from the stored views the class holds no state.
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

public final class SupplierPromoterActivityFilterBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is typed as LinearLayout because bind casts the incoming
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once in the constructor from a lookup that has already passed bind's
   * null check, so no field needs a null test before use.
   */
  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final TextView category;

  /**
   * A plain View, like departmentDevider and supplierDevider; using widget-specific methods on it
   * needs a cast.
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
   * radio21 to radio25 are found one by one by ID; this class does nothing to group them or to
   * keep a single one checked.
   */
  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RadioButton radio23;

  @NonNull
  public final RadioButton radio24;

  @NonNull
  public final RadioButton radio25;

  /**
   * The binding only locates this list; an adapter and layout manager must be attached elsewhere
   * before it can display items.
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
   * time1 and time2 are independent lookups; a missing one stops bind with the same missing-ID
   * error as any other view.
   */
  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private so that instances come only from bind, after all lookups succeeded; keep its parameter
   * order in step with the call in bind.
   */
  private SupplierPromoterActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull TextView category,
      @NonNull View categoryDevider, @NonNull LinearLayout categoryInfo,
      @NonNull TextView department, @NonNull View departmentDevider,
      @NonNull LinearLayout departmentInfo, @NonNull LinearLayout llBottom, @NonNull EditText name,
      @NonNull EditText phone, @NonNull RadioButton radio21, @NonNull RadioButton radio22,
      @NonNull RadioButton radio23, @NonNull RadioButton radio24, @NonNull RadioButton radio25,
      @NonNull RecyclerView recyclerView, @NonNull TextView shop, @NonNull TextView supplier,
      @NonNull View supplierDevider, @NonNull LinearLayout supplierInfo, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView tv1, @NonNull TextView tv2) {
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
    this.radio24 = radio24;
    this.radio25 = radio25;
    this.recyclerView = recyclerView;
    this.shop = shop;
    this.supplier = supplier;
    this.supplierDevider = supplierDevider;
    this.supplierInfo = supplierInfo;
    this.time1 = time1;
    this.time2 = time2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root object bind received, so it is the same view that sits in the hierarchy.
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root stays unattached and parent-dependent layout attributes
    // are not applied; the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while attaching
    // stays false here and happens below, so bind always gets the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_filter, parent, false);
    if (attachToParent) {
      // With attachToParent set, parent must not be null since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return so control reaches
    // the error path; id then still holds the failing ID.
    missingId: {
      // The lookup order decides which ID is reported when more than one view is absent; if
      // radio24 and shop are both missing, the block is left at radio24 and that is the name in
      // the message.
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

      id = R.id.radio24;
      RadioButton radio24 = rootView.findViewById(id);
      if (radio24 == null) {
        break missingId;
      }

      id = R.id.radio25;
      RadioButton radio25 = rootView.findViewById(id);
      if (radio25 == null) {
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

      // Only reached after all 24 lookups found a view; if rootView is not a LinearLayout the cast
      // throws ClassCastException even though every child exists.
      return new SupplierPromoterActivityFilterBinding((LinearLayout) rootView, actionBarLayout,
          category, categoryDevider, categoryInfo, department, departmentDevider, departmentInfo,
          llBottom, name, phone, radio21, radio22, radio23, radio24, radio25, recyclerView, shop,
          supplier, supplierDevider, supplierInfo, time1, time2, tv1, tv2);
    }
    // Looks up the resource name for the failing id so the error names the view instead of showing
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null ensures bind and inflate never hand out
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
