/*
 * Binds a LinearLayout-rooted layout to ten views: two ImageViews and eight LinearLayouts, one of
 * which is the root itself. Callers reach bind either directly or through the inflate overloads.
 * bind checks nine IDs one after another and stops at the first that findViewById cannot resolve.
 * The same root is exposed twice, once through getRoot and once as llFresh2, so a change made
 * through one is seen through the other.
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

public final class ViewStoreHomeFunction1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Same object as rootView. It has no lookup of its own, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout llFresh2;

  @NonNull
  public final LinearLayout llFreshAllot;

  @NonNull
  public final LinearLayout llMarketService;

  @NonNull
  public final LinearLayout llOutSource;

  @NonNull
  public final ImageView unReadIvNew;

  /**
   * Argument order must match the field list. llFresh2 and rootView receive the same reference
   * from bind.
   */
  private ViewStoreHomeFunction1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedBackIvNew, @NonNull LinearLayout feedbackBtView,
      @NonNull LinearLayout feedbackBtViewEmpty, @NonNull LinearLayout feedbackBtViewNew,
      @NonNull LinearLayout knowledgeBtView, @NonNull LinearLayout llFresh2,
      @NonNull LinearLayout llFreshAllot, @NonNull LinearLayout llMarketService,
      @NonNull LinearLayout llOutSource, @NonNull ImageView unReadIvNew) {
    this.rootView = rootView;
    this.feedBackIvNew = feedBackIvNew;
    this.feedbackBtView = feedbackBtView;
    this.feedbackBtViewEmpty = feedbackBtViewEmpty;
    this.feedbackBtViewNew = feedbackBtViewNew;
    this.knowledgeBtView = knowledgeBtView;
    this.llFresh2 = llFresh2;
    this.llFreshAllot = llFreshAllot;
    this.llMarketService = llMarketService;
    this.llOutSource = llOutSource;
    this.unReadIvNew = unReadIvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreHomeFunction1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreHomeFunction1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself for bind. When
    // attachToParent is true, the root is added afterwards, which needs parent to be non-null.
    final View root = inflater.inflate(R.layout.view_store_home_function1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreHomeFunction1Binding bind(@NonNull View rootView) {
    // id tracks the current lookup, and a break from the labeled block leaves it on the first ID
    // whose view was absent. For example, if knowledgeBtView is missing, the message names
    // R.id.knowledgeBtView and the four later IDs are not checked.
    int id;
    missingId: {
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

      // The root layout itself is the llFresh2 view.
      LinearLayout llFresh2 = (LinearLayout) rootView;

      // id still holds R.id.knowledgeBtView after the root step above, but it is reset here before
      // any further break can happen.
      id = R.id.ll_fresh_allot;
      LinearLayout llFreshAllot = (LinearLayout) rootView.findViewById(id);
      if (llFreshAllot == null) {
        break missingId;
      }

      id = R.id.ll_market_service;
      LinearLayout llMarketService = (LinearLayout) rootView.findViewById(id);
      if (llMarketService == null) {
        break missingId;
      }

      id = R.id.ll_out_source;
      LinearLayout llOutSource = (LinearLayout) rootView.findViewById(id);
      if (llOutSource == null) {
        break missingId;
      }

      id = R.id.un_read_iv_new;
      ImageView unReadIvNew = (ImageView) rootView.findViewById(id);
      if (unReadIvNew == null) {
        break missingId;
      }

      return new ViewStoreHomeFunction1Binding((LinearLayout) rootView, feedBackIvNew, feedbackBtView,
          feedbackBtViewEmpty, feedbackBtViewNew, knowledgeBtView, llFresh2, llFreshAllot,
          llMarketService, llOutSource, unReadIvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
