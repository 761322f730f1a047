/*
 * Binds the views of the fragment_store_order layout to typed fields, so callers need no repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up fifteen views by id in a fixed order and passes them, with the root, to the private
 * constructor. The resulting object holds only final view references and keeps no other state. If
 * any required id is absent from the tree, bind throws a NullPointerException naming that id
 * instead of returning a partial binding.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class FragmentStoreOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout filterView;

  /**
   * The RadioGroup and each of the five RadioButton fields are found by their own ids, and bind
   * does not check that the buttons are children of this group.
   */
  @NonNull
  public final RadioGroup mainRadio;

  @NonNull
  public final ImageView navBackIv;

  @NonNull
  public final TextView navLeftTxt;

  @NonNull
  public final ImageView navRightIv;

  @NonNull
  public final TextView navRightTxt;

  @NonNull
  public final TextView navTitleTxt;

  @NonNull
  public final FrameLayout orderContentFragment;

  @NonNull
  public final RadioButton radioApply;

  @NonNull
  public final RadioButton radioCancel;

  @NonNull
  public final RadioButton radioCompleted;

  @NonNull
  public final RadioButton radioReceivingGood;

  @NonNull
  public final RadioButton radioWaitDelivery;

  @NonNull
  public final LinearLayout searchBtView;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentStoreOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout filterView, @NonNull RadioGroup mainRadio,
      @NonNull ImageView navBackIv, @NonNull TextView navLeftTxt, @NonNull ImageView navRightIv,
      @NonNull TextView navRightTxt, @NonNull TextView navTitleTxt,
      @NonNull FrameLayout orderContentFragment, @NonNull RadioButton radioApply,
      @NonNull RadioButton radioCancel, @NonNull RadioButton radioCompleted,
      @NonNull RadioButton radioReceivingGood, @NonNull RadioButton radioWaitDelivery,
      @NonNull LinearLayout searchBtView, @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.mainRadio = mainRadio;
    this.navBackIv = navBackIv;
    this.navLeftTxt = navLeftTxt;
    this.navRightIv = navRightIv;
    this.navRightTxt = navRightTxt;
    this.navTitleTxt = navTitleTxt;
    this.orderContentFragment = orderContentFragment;
    this.radioApply = radioApply;
    this.radioCancel = radioCancel;
    this.radioCompleted = radioCompleted;
    this.radioReceivingGood = radioReceivingGood;
    this.radioWaitDelivery = radioWaitDelivery;
    this.searchBtView = searchBtView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes have no container to interpret
    // them; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view separately, so the parent is used only for layout
    // params and bind sees the same root either way; with attachToParent true the parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_store_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup sets id first, and the first null result breaks out of this block; for example,
    // if nav_back_iv is absent the checks for filter_view and main_radio pass, id stays at
    // R.id.nav_back_iv, and no later lookup runs.
    missingId: {
      id = R.id.filter_view;
      LinearLayout filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.main_radio;
      RadioGroup mainRadio = rootView.findViewById(id);
      if (mainRadio == null) {
        break missingId;
      }

      id = R.id.nav_back_iv;
      ImageView navBackIv = rootView.findViewById(id);
      if (navBackIv == null) {
        break missingId;
      }

      id = R.id.nav_left_txt;
      TextView navLeftTxt = rootView.findViewById(id);
      if (navLeftTxt == null) {
        break missingId;
      }

      id = R.id.nav_right_iv;
      ImageView navRightIv = rootView.findViewById(id);
      if (navRightIv == null) {
        break missingId;
      }

      id = R.id.nav_right_txt;
      TextView navRightTxt = rootView.findViewById(id);
      if (navRightTxt == null) {
        break missingId;
      }

      id = R.id.nav_title_txt;
      TextView navTitleTxt = rootView.findViewById(id);
      if (navTitleTxt == null) {
        break missingId;
      }

      id = R.id.order_content_fragment;
      FrameLayout orderContentFragment = rootView.findViewById(id);
      if (orderContentFragment == null) {
        break missingId;
      }

      id = R.id.radio_apply;
      RadioButton radioApply = rootView.findViewById(id);
      if (radioApply == null) {
        break missingId;
      }

      id = R.id.radio_cancel;
      RadioButton radioCancel = rootView.findViewById(id);
      if (radioCancel == null) {
        break missingId;
      }

      id = R.id.radio_completed;
      RadioButton radioCompleted = rootView.findViewById(id);
      if (radioCompleted == null) {
        break missingId;
      }

      id = R.id.radio_receiving_good;
      RadioButton radioReceivingGood = rootView.findViewById(id);
      if (radioReceivingGood == null) {
        break missingId;
      }

      id = R.id.radio_wait_delivery;
      RadioButton radioWaitDelivery = rootView.findViewById(id);
      if (radioWaitDelivery == null) {
        break missingId;
      }

      id = R.id.searchBtView;
      LinearLayout searchBtView = rootView.findViewById(id);
      if (searchBtView == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a view tree whose root has another type fails with
      // ClassCastException even when every child id is found.
      return new FragmentStoreOrderBinding((FrameLayout) rootView, filterView, mainRadio, navBackIv,
          navLeftTxt, navRightIv, navRightTxt, navTitleTxt, orderContentFragment, radioApply,
          radioCancel, radioCompleted, radioReceivingGood, radioWaitDelivery, searchBtView,
          titleView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name such as
    // package:id/nav_back_iv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
