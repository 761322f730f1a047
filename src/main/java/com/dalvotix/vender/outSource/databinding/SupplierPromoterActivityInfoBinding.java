/*
 * Binds the supplier_promoter_activity_info layout, rooted at a RelativeLayout, to three children:
 * an action bar, a ViewPager2, and an included header whose views are wrapped in a nested
 * SupplierPromoterIncludeInfoHeadBinding. inflate creates the layout and defers to bind, which
 * resolves each child in order and constructs the object only when all are present.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  /**
   * Holds a binding object rather than a view; its root is the view found under R.id.includeHead.
   */
  @NonNull
  public final SupplierPromoterIncludeInfoHeadBinding includeHead;

  @NonNull
  public final ViewPager2 viewPager;

  private SupplierPromoterActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout,
      @NonNull SupplierPromoterIncludeInfoHeadBinding includeHead,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.includeHead = includeHead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.includeHead;
      // Found as a plain View because it is only handed to the nested bind, which resolves the
      // header's own children.
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }
      // Built before viewPager is checked, so any exception thrown by this nested bind leaves the
      // method directly, without the missing-ID message produced below.
      SupplierPromoterIncludeInfoHeadBinding binding_includeHead = SupplierPromoterIncludeInfoHeadBinding.bind(includeHead);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown
      // after all lookups succeeded.
      return new SupplierPromoterActivityInfoBinding((RelativeLayout) rootView, actionBarLayout,
          binding_includeHead, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
