/*
 * Binds the store_stock_allot layout, whose LinearLayout root holds an ActionBarLayout, a
 * MagicIndicator, a ViewPager2, a CheckedTextView with a title TextView, two Buttons, another
 * TextView and four container layouts. Both inflate overloads end in bind, which resolves twelve
 * ids in a fixed order inside a labelled block. The first id that findViewById cannot resolve ends
 * the block and is reported by resource name in a NullPointerException, so the private constructor
 * receives only non-null views.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.store.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class StoreStockAllotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionbarLayout;

  /**
   * A CheckedTextView, so it carries a checked state alongside its text.
   */
  @NonNull
  public final CheckedTextView allSelect;

  @NonNull
  public final TextView allSelectTitle;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ConstraintLayout constraintCheck;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout segmentCanNotScrollLl;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Thirteen references arrive in one call, and the parameter order must match the argument order
   * in bind. Several parameters share a type, such as the three LinearLayouts and the two Buttons,
   * so a swap would still compile but bind the wrong view.
   */
  private StoreStockAllotBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionbarLayout, @NonNull CheckedTextView allSelect,
      @NonNull TextView allSelectTitle, @NonNull Button btnAgree, @NonNull Button btnRefuse,
      @NonNull ConstraintLayout constraintCheck, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llTab, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout segmentCanNotScrollLl, @NonNull TextView tvChoose,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.allSelect = allSelect;
    this.allSelectTitle = allSelectTitle;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.constraintCheck = constraintCheck;
    this.llChoose = llChoose;
    this.llTab = llTab;
    this.magicIndicator = magicIndicator;
    this.segmentCanNotScrollLl = segmentCanNotScrollLl;
    this.tvChoose = tvChoose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreStockAllotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreStockAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; addView below attaches
    // the root, and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.store_stock_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreStockAllotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name the resource.
    int id;
    // Lookups follow this listed order, so if both btn_refuse and viewPager are absent, the error
    // names btn_refuse, the earlier one.
    missingId: {
      id = R.id.actionbar_layout;
      // The assignment casts the found view to ActionBarLayout; a view of another class with this
      // id throws ClassCastException instead of breaking out.
      ActionBarLayout actionbarLayout = rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.all_select;
      CheckedTextView allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.all_select_title;
      TextView allSelectTitle = rootView.findViewById(id);
      if (allSelectTitle == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.constraint_check;
      ConstraintLayout constraintCheck = rootView.findViewById(id);
      if (constraintCheck == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.segment_can_not_scroll_ll;
      LinearLayout segmentCanNotScrollLl = rootView.findViewById(id);
      if (segmentCanNotScrollLl == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last required id, so passing this check means all twelve views are present.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new StoreStockAllotBinding((LinearLayout) rootView, actionbarLayout, allSelect,
          allSelectTitle, btnAgree, btnRefuse, constraintCheck, llChoose, llTab, magicIndicator,
          segmentCanNotScrollLl, tvChoose, viewPager);
    }
    // Reached only by a break, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
