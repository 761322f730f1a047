/*
 * Binds the activity_d_apply_list layout, giving direct handles to a condition image, a
 * create-order text view, a LinearLayout container, a MagicIndicator and a ViewPager. inflate
 * produces the tree, and bind resolves the five children in a fixed order, building the holder
 * only when all of them are present. Because every reference is found under one root, the
 * indicator and pager fields always belong to the same inflated tree.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conditionIv;

  @NonNull
  public final TextView createOrderTv;

  @NonNull
  public final LinearLayout magicCanNotScrollLl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private ActivityDApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conditionIv, @NonNull TextView createOrderTv,
      @NonNull LinearLayout magicCanNotScrollLl, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.conditionIv = conditionIv;
    this.createOrderTv = createOrderTv;
    this.magicCanNotScrollLl = magicCanNotScrollLl;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's top view rather
    // than the parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_d_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDApplyListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if view_pager is missing, the four earlier lookups succeed, id still holds
    // R.id.view_pager at the break, and the exception names it.
    missingId: {
      id = R.id.condition_iv;
      ImageView conditionIv = rootView.findViewById(id);
      if (conditionIv == null) {
        break missingId;
      }

      id = R.id.create_order_tv;
      TextView createOrderTv = rootView.findViewById(id);
      if (createOrderTv == null) {
        break missingId;
      }

      id = R.id.magic_can_not_scroll_ll;
      LinearLayout magicCanNotScrollLl = rootView.findViewById(id);
      if (magicCanNotScrollLl == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The lookup's inferred type means a view with this id that is not a MagicIndicator throws
      // ClassCastException rather than breaking out.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDApplyListBinding((LinearLayout) rootView, conditionIv, createOrderTv,
          magicCanNotScrollLl, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
