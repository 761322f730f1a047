/*
 * Binds a LinearLayout-rooted layout to twelve views: four ImageViews and eight LinearLayouts,
 * where llFresh is the root itself rather than a child. Both inflate overloads lead into bind,
 * which resolves eleven IDs in order and builds the binding only after the last one is found. The
 * same root reference is held in rootView and llFresh, so getRoot and llFresh return one object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewStoreHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buycarBtView;

  @NonNull
  public final ImageView feedBackIv;

  @NonNull
  public final ImageView feedBackIvNew;

  @NonNull
  public final LinearLayout feedbackBtView;

  @NonNull
  public final LinearLayout feedbackBtViewEmpty;

  @NonNull
  public final LinearLayout feedbackBtViewNew;

  @NonNull
  public final LinearLayout knowledgeBtView;

  /**
   * Holds the root layout rather than a child found by ID.
   */
  @NonNull
  public final LinearLayout llFresh;

  @NonNull
  public final LinearLayout llMarketService;

  @NonNull
  public final LinearLayout orderBtView;

  @NonNull
  public final ImageView unReadIv;

  @NonNull
  public final ImageView unReadIvNew;

  /**
   * Private; bind is the only caller and passes rootView twice, as rootView and as llFresh.
   */
  private ViewStoreHomeFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buycarBtView, @NonNull ImageView feedBackIv,
      @NonNull ImageView feedBackIvNew, @NonNull LinearLayout feedbackBtView,
      @NonNull LinearLayout feedbackBtViewEmpty, @NonNull LinearLayout feedbackBtViewNew,
      @NonNull LinearLayout knowledgeBtView, @NonNull LinearLayout llFresh,
      @NonNull LinearLayout llMarketService, @NonNull LinearLayout orderBtView,
      @NonNull ImageView unReadIv, @NonNull ImageView unReadIvNew) {
    this.rootView = rootView;
    this.buycarBtView = buycarBtView;
    this.feedBackIv = feedBackIv;
    this.feedBackIvNew = feedBackIvNew;
    this.feedbackBtView = feedbackBtView;
    this.feedbackBtViewEmpty = feedbackBtViewEmpty;
    this.feedbackBtViewNew = feedbackBtViewNew;
    this.knowledgeBtView = knowledgeBtView;
    this.llFresh = llFresh;
    this.llMarketService = llMarketService;
    this.orderBtView = orderBtView;
    this.unReadIv = unReadIv;
    this.unReadIvNew = unReadIvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: nothing is attached, and the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the layout's own root, which
    // bind requires. Attaching, when requested, is done by addView and needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_store_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreHomeFunctionBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so leaving the block by break reports exactly the
    // first missing view. With buycarBtView absent, the message names R.id.buycarBtView and none
    // of the other ten IDs is looked up.
    int id;
    missingId: {
      id = R.id.buycarBtView;
      LinearLayout buycarBtView = (LinearLayout) rootView.findViewById(id);
      if (buycarBtView == null) {
        break missingId;
      }

      id = R.id.feed_back_iv;
      ImageView feedBackIv = (ImageView) rootView.findViewById(id);
      if (feedBackIv == null) {
        break missingId;
      }

      id = R.id.feed_back_iv_new;
      ImageView feedBackIvNew = (ImageView) rootView.findViewById(id);
      if (feedBackIvNew == null) {
        break missingId;
      }

      id = R.id.feedbackBtView;
      LinearLayout feedbackBtView = (LinearLayout) rootView.findViewById(id);
      if (feedbackBtView == null) {
        break missingId;
      }

      id = R.id.feedbackBtView_Empty;
      LinearLayout feedbackBtViewEmpty = (LinearLayout) rootView.findViewById(id);
      if (feedbackBtViewEmpty == null) {
        break missingId;
      }

      id = R.id.feedbackBtViewNew;
      LinearLayout feedbackBtViewNew = (LinearLayout) rootView.findViewById(id);
      if (feedbackBtViewNew == null) {
        break missingId;
      }

      id = R.id.knowledgeBtView;
      LinearLayout knowledgeBtView = (LinearLayout) rootView.findViewById(id);
      if (knowledgeBtView == null) {
        break missingId;
      }

      // The root layout itself is the llFresh view.
      LinearLayout llFresh = (LinearLayout) rootView;

      // No break can come from the llFresh step, so id still equals R.id.knowledgeBtView until
      // this line overwrites it.
      id = R.id.ll_market_service;
      LinearLayout llMarketService = (LinearLayout) rootView.findViewById(id);
      if (llMarketService == null) {
        break missingId;
      }

      id = R.id.orderBtView;
      LinearLayout orderBtView = (LinearLayout) rootView.findViewById(id);
      if (orderBtView == null) {
        break missingId;
      }

      id = R.id.un_read_iv;
      ImageView unReadIv = (ImageView) rootView.findViewById(id);
      if (unReadIv == null) {
        break missingId;
      }

      id = R.id.un_read_iv_new;
      ImageView unReadIvNew = (ImageView) rootView.findViewById(id);
      if (unReadIvNew == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the @NonNull fields hold. The LinearLayout
      // cast throws ClassCastException for any other root type.
      return new ViewStoreHomeFunctionBinding((LinearLayout) rootView, buycarBtView, feedBackIv,
          feedBackIvNew, feedbackBtView, feedbackBtViewEmpty, feedbackBtViewNew, knowledgeBtView,
          llFresh, llMarketService, orderBtView, unReadIv, unReadIvNew);
    }
    // The message is built from the resource entry name, so a missing view is reported by name
    // rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
