/*
 * Binds the suggested-order list layout: a select-all check box, a generated-orders row and a
 * total-count text, resolved once from the layout's LinearLayout root. Callers either use inflate,
 * which creates the view tree and hands it to bind, or call bind on a root they already have; bind
 * either fills all three fields or throws.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivitySuggestOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheckCbx;

  @NonNull
  public final RelativeLayout generatedOrdersRl;

  @NonNull
  public final TextView totalNumsTxt;

  private ActivitySuggestOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allCheckCbx, @NonNull RelativeLayout generatedOrdersRl,
      @NonNull TextView totalNumsTxt) {
    this.rootView = rootView;
    this.allCheckCbx = allCheckCbx;
    this.generatedOrdersRl = generatedOrdersRl;
    this.totalNumsTxt = totalNumsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the XML layout params of the root are not applied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest_order_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so with all_check_cbx present and
    // generated_orders_rl absent the message names generated_orders_rl and total_nums_txt is not
    // searched.
    missingId: {
      id = R.id.all_check_cbx;
      CheckBox allCheckCbx = (CheckBox) rootView.findViewById(id);
      if (allCheckCbx == null) {
        break missingId;
      }

      id = R.id.generated_orders_rl;
      RelativeLayout generatedOrdersRl = (RelativeLayout) rootView.findViewById(id);
      if (generatedOrdersRl == null) {
        break missingId;
      }

      id = R.id.total_nums_txt;
      TextView totalNumsTxt = (TextView) rootView.findViewById(id);
      if (totalNumsTxt == null) {
        break missingId;
      }

      return new ActivitySuggestOrderListBinding((LinearLayout) rootView, allCheckCbx,
          generatedOrdersRl, totalNumsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
