/*
 * Binds the item_group_list layout, a LinearLayout root with four text views: new_task_icon,
 * product_type, purchase_name and tv_group_name. inflate builds the tree and calls bind. bind
 * casts the root, resolves the children in that order, and throws NullPointerException naming the
 * first one missing. The root is reachable both through getRoot and through
 * displayCombinationRootView.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root in bind rather than through a child
   * lookup.
   */
  @NonNull
  public final LinearLayout displayCombinationRootView;

  @NonNull
  public final TextView newTaskIcon;

  @NonNull
  public final TextView productType;

  @NonNull
  public final TextView purchaseName;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Only bind calls this, passing the root as both rootView and displayCombinationRootView.
   */
  private ItemGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout displayCombinationRootView, @NonNull TextView newTaskIcon,
      @NonNull TextView productType, @NonNull TextView purchaseName,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.displayCombinationRootView = displayCombinationRootView;
    this.newTaskIcon = newTaskIcon;
    this.productType = productType;
    this.purchaseName = purchaseName;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params, and attaching is manual. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    // This cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // any child is searched.
    LinearLayout displayCombinationRootView = (LinearLayout) rootView;

    int id;
    // id always names the lookup in progress, so a break reports the first missing of the four and
    // leaves the rest unchecked.
    missingId: {
      id = R.id.new_task_icon;
      TextView newTaskIcon = rootView.findViewById(R.id.new_task_icon);
      if (newTaskIcon == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = rootView.findViewById(R.id.product_type);
      if (productType == null) {
        break missingId;
      }

      id = R.id.purchase_name;
      TextView purchaseName = rootView.findViewById(R.id.purchase_name);
      if (purchaseName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all four children exist. Casting the root again cannot fail, because the
      // earlier cast already succeeded.
      return new ItemGroupListBinding((LinearLayout) rootView, displayCombinationRootView,
          newTaskIcon, productType, purchaseName, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
