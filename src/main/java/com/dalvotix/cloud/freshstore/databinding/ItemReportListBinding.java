/*
 * Wraps the item_report_list layout, a RelativeLayout root holding two ImageViews and twelve
 * TextViews. inflate creates the tree and passes its root to bind. bind finds each child by ID in
 * a fixed order and stores it in a final field. The first lookup that returns null ends the search
 * and raises an exception naming that ID. Callers set images and text through the fields and add
 * getRoot to their own container.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemReportListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView numTotal;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView submitEndTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProducePlace;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView yuan;

  /**
   * Private, so only bind creates instances. The arguments arrive in the same order as the
   * lookups, which is alphabetical by field name.
   */
  private ItemReportListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPic,
      @NonNull TextView numTotal, @NonNull TextView priceTotal, @NonNull ImageView rightIcon,
      @NonNull TextView submitEndTime, @NonNull TextView tvDesc, @NonNull TextView tvEndTime,
      @NonNull TextView tvNumTotal, @NonNull TextView tvPrice, @NonNull TextView tvProducePlace,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView yuan) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.numTotal = numTotal;
    this.priceTotal = priceTotal;
    this.rightIcon = rightIcon;
    this.submitEndTime = submitEndTime;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvNumTotal = tvNumTotal;
    this.tvPrice = tvPrice;
    this.tvProducePlace = tvProducePlace;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned view is the layout's root. When attachToParent
    // is true, the root is added to parent afterwards, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it identifies the failing
    // view.
    int id;
    missingId: {
      // img_pic and right_icon are looked up as ImageView. A view with either ID that is not an
      // ImageView fails the assignment with ClassCastException instead of the missing-ID
      // exception.
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.num_total;
      TextView numTotal = rootView.findViewById(id);
      if (numTotal == null) {
        break missingId;
      }

      id = R.id.price_total;
      TextView priceTotal = rootView.findViewById(id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.submit_end_time;
      TextView submitEndTime = rootView.findViewById(id);
      if (submitEndTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_num_total;
      TextView tvNumTotal = rootView.findViewById(id);
      if (tvNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_produce_place;
      TextView tvProducePlace = rootView.findViewById(id);
      if (tvProducePlace == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // yuan is an ordinary TextView lookup, and the code gives it no special handling.
      id = R.id.yuan;
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemReportListBinding((RelativeLayout) rootView, imgPic, numTotal, priceTotal,
          rightIcon, submitEndTime, tvDesc, tvEndTime, tvNumTotal, tvPrice, tvProducePlace, tvState,
          tvTitle, tvUnit, yuan);
    }
    // Example: if tv_price is absent, the nine earlier lookups succeed and id is R.id.tv_price, so
    // the message reads "Missing required view with ID: " followed by that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
