/*
 * Binds the nine child views of item_product_specifications, whose root is a ConstraintLayout, to
 * typed fields, including the app's PlusAndMinusView and a Guideline. inflate builds the tree and
 * calls bind. bind checks each ID in turn, passes the results to the private constructor, and on
 * the first null throws a NullPointerException with that ID's resource name.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.PlusAndMinusView;

public final class ItemProductSpecificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's PlusAndMinusView. A layout that declares amount as another class makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final PlusAndMinusView amount;

  @NonNull
  public final EditText etRemark;

  /**
   * A Guideline only positions other views inside the ConstraintLayout and draws nothing, yet bind
   * still requires it to exist.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView specifications;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView transportationExpenses;

  @NonNull
  public final TextView transportationExpensesTitle;

  /**
   * Private and used only by bind, so every argument has already passed its null check.
   */
  private ItemProductSpecificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlusAndMinusView amount, @NonNull EditText etRemark, @NonNull Guideline line1,
      @NonNull TextView price, @NonNull TextView specifications, @NonNull TextView total,
      @NonNull TextView totalTitle, @NonNull TextView transportationExpenses,
      @NonNull TextView transportationExpensesTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.etRemark = etRemark;
    this.line1 = line1;
    this.price = price;
    this.specifications = specifications;
    this.total = total;
    this.totalTitle = totalTitle;
    this.transportationExpenses = transportationExpenses;
    this.transportationExpensesTitle = transportationExpensesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, if requested, is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecificationsBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so after a break the throw reports the correct view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if amount and et_remark
    // are found but line1 is not, id stays R.id.line1 and the views from price onward are never
    // looked up.
    missingId: {
      id = R.id.amount;
      PlusAndMinusView amount = rootView.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = rootView.findViewById(R.id.specifications);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(R.id.total_title);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.transportation_expenses;
      TextView transportationExpenses = rootView.findViewById(R.id.transportation_expenses);
      if (transportationExpenses == null) {
        break missingId;
      }

      id = R.id.transportation_expenses_title;
      TextView transportationExpensesTitle = rootView.findViewById(R.id.transportation_expenses_title);
      if (transportationExpensesTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast needs a ConstraintLayout root.
      return new ItemProductSpecificationsBinding((ConstraintLayout) rootView, amount, etRemark,
          line1, price, specifications, total, totalTitle, transportationExpenses,
          transportationExpensesTitle);
    }
    // getResourceName gives the ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
