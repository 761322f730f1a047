/*
 * Binds the dialog_estimate_operate layout, whose root is a RelativeLayout, to twenty-five public
 * view fields: thirteen TextViews, seven LinearLayouts, two EditTexts, a FrameLayout, an ImageView
 * and an ImageButton. inflate produces the tree, and bind checks all twenty-five ids one after
 * another. A layout that drops or renames any of them therefore fails at bind time with the id in
 * the message, rather than later with a null field. Fields are final and set once by the private
 * constructor.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogEstimateOperateBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so the layout must keep a RelativeLayout at its
   * top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, not a Button. Its id is spelled cancelBtView in camel case, unlike snake_case ids
   * such as et_marker, and bind looks it up under exactly that spelling.
   */
  @NonNull
  public final TextView cancelBtView;

  /**
   * Of all the bound views, only this one and numberView are EditTexts.
   */
  @NonNull
  public final EditText etMarker;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imageView;

  /**
   * increaseBtView and subtractBtView are LinearLayouts, so any click listener set on them covers
   * the whole layout rather than a button widget.
   */
  @NonNull
  public final LinearLayout increaseBtView;

  /**
   * An ImageButton, separate from the plain ImageView held in imageView.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView limitNumView;

  /**
   * Spelled limitNumlayout with a lowercase l, unlike surplusNumLayout, and bind looks it up under
   * exactly that spelling.
   */
  @NonNull
  public final LinearLayout limitNumlayout;

  /**
   * meal0Layout, meal1Layout and mealRootLayout are each required. findViewById still finds views
   * set to GONE, so hiding one leaves binding intact, but removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout meal0Layout;

  @NonNull
  public final LinearLayout meal1Layout;

  @NonNull
  public final LinearLayout mealRootLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView noMealView;

  /**
   * The second EditText; the value must be read from its text, since the binding holds no numeric
   * state.
   */
  @NonNull
  public final EditText numberView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView submitBtView;

  @NonNull
  public final LinearLayout subtractBtView;

  @NonNull
  public final LinearLayout surplusNumLayout;

  @NonNull
  public final TextView surplusNumView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private, so instances exist only after bind has confirmed all twenty-five views. Arguments
   * arrive in the same order as bind's lookups.
   */
  private DialogEstimateOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtView, @NonNull EditText etMarker, @NonNull FrameLayout flContent,
      @NonNull ImageView imageView, @NonNull LinearLayout increaseBtView,
      @NonNull ImageButton ivClose, @NonNull TextView limitNumView,
      @NonNull LinearLayout limitNumlayout, @NonNull LinearLayout meal0Layout,
      @NonNull LinearLayout meal1Layout, @NonNull LinearLayout mealRootLayout,
      @NonNull TextView nameView, @NonNull TextView noMealView, @NonNull EditText numberView,
      @NonNull TextView priceView, @NonNull TextView submitBtView,
      @NonNull LinearLayout subtractBtView, @NonNull LinearLayout surplusNumLayout,
      @NonNull TextView surplusNumView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.cancelBtView = cancelBtView;
    this.etMarker = etMarker;
    this.flContent = flContent;
    this.imageView = imageView;
    this.increaseBtView = increaseBtView;
    this.ivClose = ivClose;
    this.limitNumView = limitNumView;
    this.limitNumlayout = limitNumlayout;
    this.meal0Layout = meal0Layout;
    this.meal1Layout = meal1Layout;
    this.mealRootLayout = mealRootLayout;
    this.nameView = nameView;
    this.noMealView = noMealView;
    this.numberView = numberView;
    this.priceView = priceView;
    this.submitBtView = submitBtView;
    this.subtractBtView = subtractBtView;
    this.surplusNumLayout = surplusNumLayout;
    this.surplusNumView = surplusNumView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes get no LayoutParams until the caller adds it to
   * a container.
   */
  @NonNull
  public static DialogEstimateOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the RelativeLayout root itself. A true
   * attachToParent needs a non-null parent for the addView call.
   */
  @NonNull
  public static DialogEstimateOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_estimate_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEstimateOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run from cancelBtView through tv6 in the order below. If et_marker and iv_close are
    // both missing, the message names et_marker, because it is checked second.
    missingId: {
      id = R.id.cancelBtView;
      TextView cancelBtView = rootView.findViewById(id);
      if (cancelBtView == null) {
        break missingId;
      }

      id = R.id.et_marker;
      EditText etMarker = rootView.findViewById(id);
      if (etMarker == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.increaseBtView;
      LinearLayout increaseBtView = rootView.findViewById(id);
      if (increaseBtView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.limitNumView;
      TextView limitNumView = rootView.findViewById(id);
      if (limitNumView == null) {
        break missingId;
      }

      id = R.id.limitNumlayout;
      LinearLayout limitNumlayout = rootView.findViewById(id);
      if (limitNumlayout == null) {
        break missingId;
      }

      id = R.id.meal0Layout;
      LinearLayout meal0Layout = rootView.findViewById(id);
      if (meal0Layout == null) {
        break missingId;
      }

      id = R.id.meal1Layout;
      LinearLayout meal1Layout = rootView.findViewById(id);
      if (meal1Layout == null) {
        break missingId;
      }

      id = R.id.mealRootLayout;
      LinearLayout mealRootLayout = rootView.findViewById(id);
      if (mealRootLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.noMealView;
      TextView noMealView = rootView.findViewById(id);
      if (noMealView == null) {
        break missingId;
      }

      id = R.id.numberView;
      EditText numberView = rootView.findViewById(id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.submitBtView;
      TextView submitBtView = rootView.findViewById(id);
      if (submitBtView == null) {
        break missingId;
      }

      id = R.id.subtractBtView;
      LinearLayout subtractBtView = rootView.findViewById(id);
      if (subtractBtView == null) {
        break missingId;
      }

      id = R.id.surplusNumLayout;
      LinearLayout surplusNumLayout = rootView.findViewById(id);
      if (surplusNumLayout == null) {
        break missingId;
      }

      id = R.id.surplusNumView;
      TextView surplusNumView = rootView.findViewById(id);
      if (surplusNumView == null) {
        break missingId;
      }

      // The six tv ids are checked last, so one is reported missing only when all nineteen earlier
      // ids were found.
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

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view; the cast still requires the root to
      // be a RelativeLayout.
      return new DialogEstimateOperateBinding((RelativeLayout) rootView, cancelBtView, etMarker,
          flContent, imageView, increaseBtView, ivClose, limitNumView, limitNumlayout, meal0Layout,
          meal1Layout, mealRootLayout, nameView, noMealView, numberView, priceView, submitBtView,
          subtractBtView, surplusNumLayout, surplusNumView, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // id holds the last lookup attempted, which is the one that returned null, and getResourceName
    // gives it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
