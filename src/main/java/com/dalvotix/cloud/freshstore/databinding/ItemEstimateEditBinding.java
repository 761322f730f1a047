/*
 * Wraps the item_estimate_edit layout, a LinearLayout root holding nine required children: an
 * ImageView, a LinearLayout, a RelativeLayout, two EditTexts and four further TextViews. inflate
 * builds the tree, and bind resolves each id in a fixed order. The first missing id ends the
 * search and is reported in a NullPointerException; otherwise all references go to the private
 * constructor. Fields are final and set once.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemEstimateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  /**
   * Typed LinearLayout despite sharing the rl prefix with the RelativeLayout rlTitle; bind casts
   * to LinearLayout accordingly.
   */
  @NonNull
  public final LinearLayout rlAdd;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  /**
   * An EditText, like tvShopCount, so it accepts user input; the tv prefix does not mean a plain
   * TextView here.
   */
  @NonNull
  public final EditText tvCount;

  @NonNull
  public final EditText tvShopCount;

  @NonNull
  public final TextView tvTitle;

  private ItemEstimateEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnter,
      @NonNull LinearLayout rlAdd, @NonNull RelativeLayout rlTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvContent, @NonNull EditText tvCount,
      @NonNull EditText tvShopCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.rlAdd = rlAdd;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvShopCount = tvShopCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstimateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstimateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the item root for bind; attaching, when requested,
    // is done on the next lines.
    View root = inflater.inflate(R.layout.item_estimate_edit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstimateEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the nine lookups, so any break leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = (ImageView) rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.rl_add;
      // A view of another type under rl_add throws ClassCastException here rather than taking the
      // missing-id path.
      LinearLayout rlAdd = (LinearLayout) rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      EditText tvCount = (EditText) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_count;
      EditText tvShopCount = (EditText) rootView.findViewById(id);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the root is cast to LinearLayout for the
      // rootView field.
      return new ItemEstimateEditBinding((LinearLayout) rootView, ivEnter, rlAdd, rlTitle, tv1, tv2,
          tvContent, tvCount, tvShopCount, tvTitle);
    }
    // Turns the failing id into its resource name; only the first missing view in lookup order
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
