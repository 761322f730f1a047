/*
 * Binds the supplier_promoter_activity_create_request layout to typed fields, including one nested
 * binding for an included header. inflate builds the tree and then calls bind. bind finds each
 * required view by ID in order, hands the include's root view to
 * SupplierPromoterIncludeInfoHeadBinding.bind, and constructs the object only when nothing is
 * missing. The first missing ID stops the process and is reported by name in a
 * NullPointerException. Fields are final and assigned once, and getRoot returns the root passed to
 * bind.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityCreateRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  /**
   * Holds a binding object for the included header rather than a view. Its views are reached
   * through this object's own fields, built by SupplierPromoterIncludeInfoHeadBinding.bind.
   */
  @NonNull
  public final SupplierPromoterIncludeInfoHeadBinding includeHead;

  /**
   * Kept as a plain View with no narrower type, so any use beyond View methods requires a cast.
   */
  @NonNull
  public final View ivShadow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ViewPager2 viewPager;

  private SupplierPromoterActivityCreateRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout,
      @NonNull SupplierPromoterIncludeInfoHeadBinding includeHead, @NonNull View ivShadow,
      @NonNull LinearLayout llBottom, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.includeHead = includeHead;
    this.ivShadow = ivShadow;
    this.llBottom = llBottom;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityCreateRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and layout params written on the root element
    // cannot be resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityCreateRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens through
    // addView below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_create_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityCreateRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it holds the ID of the first view not
    // found, and the message names that one.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.includeHead;
      // The include is fetched as a generic View because its root is handed on to the nested
      // binding instead of being stored directly.
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the remaining lookups. Any exception thrown
      // by the nested bind propagates out of this method and skips the later checks.
      SupplierPromoterIncludeInfoHeadBinding binding_includeHead = SupplierPromoterIncludeInfoHeadBinding.bind(includeHead);

      id = R.id.ivShadow;
      View ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded and the nested bind returned. The root must be
      // a RelativeLayout for the cast to succeed.
      return new SupplierPromoterActivityCreateRequestBinding((RelativeLayout) rootView,
          actionBarLayout, binding_includeHead, ivShadow, llBottom, tv1, tv2, viewPager);
    }
    // Resolves the failing numeric ID to its resource name so the message reads as a view name,
    // for example package:id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
