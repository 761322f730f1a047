/*
 * Gives typed access to the views of layout activity_promoter_select_shop, whose root is a
 * LinearLayout. The layout includes a nested layout that is bound through
 * ViewPromoterSearchBinding. inflate builds the tree and calls bind. bind finds the action bar,
 * the include container, a RecyclerView and a YHSmartRefreshLayout in that order. The nested
 * binding is created as soon as its container has been found.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout;
import com.dalvotix.vender.outSource.R;

public final class ActivityPromoterSelectShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  /**
   * This field holds a nested binding and not a view; its own getRoot is the view found under
   * R.id.include.
   */
  @NonNull
  public final ViewPromoterSearchBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refresh;

  private ActivityPromoterSelectShopBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull ViewPromoterSearchBinding include,
      @NonNull RecyclerView recyclerView, @NonNull YHSmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.include = include;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoterSelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and leaves the root unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoterSelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, because attachToParent is never passed to the inflater. It
    // is added to parent by hand only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promoter_select_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoterSelectShopBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, so the error after the block names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Binding of the include happens before the remaining lookups. A failure inside
      // ViewPromoterSearchBinding.bind leaves this method by that class's own exception, and
      // recyclerView and refresh are then never checked.
      ViewPromoterSearchBinding binding_include = ViewPromoterSearchBinding.bind(include);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.refresh must resolve to a YHSmartRefreshLayout; any other class there throws
      // ClassCastException on assignment.
      id = R.id.refresh;
      YHSmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must stay a
      // LinearLayout.
      return new ActivityPromoterSelectShopBinding((LinearLayout) rootView, actionBarLayout,
          binding_include, recyclerView, refresh);
    }
    // Reached only by a break. The int ID is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
