/*
 * Binds the market_task_detail_page layout: a LinearLayout root with an ActionBarLayout, a submit
 * Button, five sections built from market_task_photo_view and one header built from
 * market_task_list_item_layout. bind looks up each child under the root in a fixed order. For the
 * included sections it passes the found view to that section binding's own bind, so the fields
 * goodHeap through taskDetailTitle hold whole bindings rather than views. Both inflate overloads
 * go through bind, and the first missing view in that order ends it with a NullPointerException
 * naming its ID.
 */
package com.dalvotix.freshstore.markettask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.markettask.R;

public final class MarketTaskDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final Button btnSubmit;

  /**
   * All five photo sections use this one binding type, and their inner views carry the same IDs.
   * Each stays distinct only because its bind searches under its own section root.
   */
  @NonNull
  public final MarketTaskPhotoViewBinding goodHeap;

  @NonNull
  public final MarketTaskPhotoViewBinding insideGoodsShelves;

  @NonNull
  public final MarketTaskPhotoViewBinding mainEnterclose;

  @NonNull
  public final MarketTaskPhotoViewBinding marketAtmosphere;

  @NonNull
  public final MarketTaskPhotoViewBinding outsideGoodsShelves;

  /**
   * Header section. Its bind casts the included view to RelativeLayout, so that section's root
   * must be one.
   */
  @NonNull
  public final MarketTaskListItemLayoutBinding taskDetailTitle;

  private MarketTaskDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull Button btnSubmit,
      @NonNull MarketTaskPhotoViewBinding goodHeap,
      @NonNull MarketTaskPhotoViewBinding insideGoodsShelves,
      @NonNull MarketTaskPhotoViewBinding mainEnterclose,
      @NonNull MarketTaskPhotoViewBinding marketAtmosphere,
      @NonNull MarketTaskPhotoViewBinding outsideGoodsShelves,
      @NonNull MarketTaskListItemLayoutBinding taskDetailTitle) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnSubmit = btnSubmit;
    this.goodHeap = goodHeap;
    this.insideGoodsShelves = insideGoodsShelves;
    this.mainEnterclose = mainEnterclose;
    this.marketAtmosphere = marketAtmosphere;
    this.outsideGoodsShelves = outsideGoodsShelves;
    this.taskDetailTitle = taskDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTaskDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTaskDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the detached root. With attachToParent true, a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.market_task_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTaskDetailPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.goodHeap;
      View goodHeap = rootView.findViewById(id);
      if (goodHeap == null) {
        break missingId;
      }
      // A nested bind can throw on its own, naming an ID inside the section, before any later ID
      // here is checked. For example, a section lacking chooseGridPhotoView reports that ID even
      // if taskDetailTitle is also missing.
      MarketTaskPhotoViewBinding binding_goodHeap = MarketTaskPhotoViewBinding.bind(goodHeap);

      id = R.id.insideGoodsShelves;
      View insideGoodsShelves = rootView.findViewById(id);
      if (insideGoodsShelves == null) {
        break missingId;
      }
      MarketTaskPhotoViewBinding binding_insideGoodsShelves = MarketTaskPhotoViewBinding.bind(insideGoodsShelves);

      id = R.id.mainEnterclose;
      View mainEnterclose = rootView.findViewById(id);
      if (mainEnterclose == null) {
        break missingId;
      }
      MarketTaskPhotoViewBinding binding_mainEnterclose = MarketTaskPhotoViewBinding.bind(mainEnterclose);

      id = R.id.marketAtmosphere;
      View marketAtmosphere = rootView.findViewById(id);
      if (marketAtmosphere == null) {
        break missingId;
      }
      MarketTaskPhotoViewBinding binding_marketAtmosphere = MarketTaskPhotoViewBinding.bind(marketAtmosphere);

      id = R.id.outsideGoodsShelves;
      View outsideGoodsShelves = rootView.findViewById(id);
      if (outsideGoodsShelves == null) {
        break missingId;
      }
      MarketTaskPhotoViewBinding binding_outsideGoodsShelves = MarketTaskPhotoViewBinding.bind(outsideGoodsShelves);

      id = R.id.taskDetailTitle;
      View taskDetailTitle = rootView.findViewById(id);
      if (taskDetailTitle == null) {
        break missingId;
      }
      MarketTaskListItemLayoutBinding binding_taskDetailTitle = MarketTaskListItemLayoutBinding.bind(taskDetailTitle);

      // The root cast requires the bound view to be a LinearLayout.
      return new MarketTaskDetailPageBinding((LinearLayout) rootView, actionBarLayout, btnSubmit,
          binding_goodHeap, binding_insideGoodsShelves, binding_mainEnterclose,
          binding_marketAtmosphere, binding_outsideGoodsShelves, binding_taskDetailTitle);
    }
    // id still holds the last ID tried, which is the missing one. If btnSubmit is absent, the
    // message ends in id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
