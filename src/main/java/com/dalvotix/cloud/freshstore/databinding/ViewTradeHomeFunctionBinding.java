/*
 * Binds a layout of eight LinearLayout entries and two ImageViews, the largest set among these
 * bindings, to final fields. An inflate overload turns the layout resource into views and hands
 * the root to bind. bind looks up all ten children in a fixed order and builds the instance
 * through the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled binding, so callers can use every field without null checks.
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

public final class ViewTradeHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout estimateBtView;

  /**
   * The field types must match the view classes in the layout. findViewById's generic return is
   * assigned without a check, so a mismatch surfaces as ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final ImageView feedBackIv;

  @NonNull
  public final LinearLayout feedbackBtView;

  @NonNull
  public final LinearLayout llBtnChat;

  @NonNull
  public final LinearLayout llBtnPurchase;

  @NonNull
  public final LinearLayout llDirectPurchase;

  @NonNull
  public final LinearLayout noticeBtView;

  @NonNull
  public final LinearLayout priceBtView;

  @NonNull
  public final LinearLayout typeBtView;

  @NonNull
  public final ImageView unReadIv;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ViewTradeHomeFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estimateBtView, @NonNull ImageView feedBackIv,
      @NonNull LinearLayout feedbackBtView, @NonNull LinearLayout llBtnChat,
      @NonNull LinearLayout llBtnPurchase, @NonNull LinearLayout llDirectPurchase,
      @NonNull LinearLayout noticeBtView, @NonNull LinearLayout priceBtView,
      @NonNull LinearLayout typeBtView, @NonNull ImageView unReadIv) {
    this.rootView = rootView;
    this.estimateBtView = estimateBtView;
    this.feedBackIv = feedBackIv;
    this.feedbackBtView = feedbackBtView;
    this.llBtnChat = llBtnChat;
    this.llBtnPurchase = llBtnPurchase;
    this.llDirectPurchase = llDirectPurchase;
    this.noticeBtView = noticeBtView;
    this.priceBtView = priceBtView;
    this.typeBtView = typeBtView;
    this.unReadIv = unReadIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the root View itself comes back for bind.
    // The manual addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_trade_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeHomeFunctionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves its id for the error message.
    int id;
    // Ten lookups share one id variable. Each assignment happens before its lookup, so on a break
    // id names exactly the view that was not found. For example, if only un_read_iv is missing,
    // all nine earlier lookups succeed and the message names un_read_iv.
    missingId: {
      id = R.id.estimateBtView;
      LinearLayout estimateBtView = rootView.findViewById(id);
      if (estimateBtView == null) {
        break missingId;
      }

      id = R.id.feed_back_iv;
      // The first of two ImageView lookups. The local's declared type drives the implicit cast of
      // the generic findViewById result.
      ImageView feedBackIv = rootView.findViewById(id);
      if (feedBackIv == null) {
        break missingId;
      }

      id = R.id.feedbackBtView;
      LinearLayout feedbackBtView = rootView.findViewById(id);
      if (feedbackBtView == null) {
        break missingId;
      }

      id = R.id.ll_btn_chat;
      LinearLayout llBtnChat = rootView.findViewById(id);
      if (llBtnChat == null) {
        break missingId;
      }

      id = R.id.ll_btn_purchase;
      LinearLayout llBtnPurchase = rootView.findViewById(id);
      if (llBtnPurchase == null) {
        break missingId;
      }

      id = R.id.ll_direct_purchase;
      LinearLayout llDirectPurchase = rootView.findViewById(id);
      if (llDirectPurchase == null) {
        break missingId;
      }

      id = R.id.noticeBtView;
      LinearLayout noticeBtView = rootView.findViewById(id);
      if (noticeBtView == null) {
        break missingId;
      }

      id = R.id.priceBtView;
      LinearLayout priceBtView = rootView.findViewById(id);
      if (priceBtView == null) {
        break missingId;
      }

      id = R.id.typeBtView;
      LinearLayout typeBtView = rootView.findViewById(id);
      if (typeBtView == null) {
        break missingId;
      }

      id = R.id.un_read_iv;
      ImageView unReadIv = rootView.findViewById(id);
      if (unReadIv == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The root cast requires the bound view
      // to be a LinearLayout.
      return new ViewTradeHomeFunctionBinding((LinearLayout) rootView, estimateBtView, feedBackIv,
          feedbackBtView, llBtnChat, llBtnPurchase, llDirectPurchase, noticeBtView, priceBtView,
          typeBtView, unReadIv);
    }
    // Builds the error text from the resource name of the id left by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
