/*
 * Binds the territory_item_create_grading layout to seven typed child references under a
 * RelativeLayout root. Callers can inflate a fresh copy or bind an already inflated view, and both
 * routes go through bind. bind looks the children up in a fixed order and stops at the first one
 * that is absent. The object keeps no state beyond these final references.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TerritoryItemCreateGradingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as EditText despite the tv prefix, so like editName it accepts typed input.
   */
  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePrice;

  private TerritoryItemCreateGradingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editName, @NonNull ImageView imgArrow, @NonNull TextView tvDel,
      @NonNull TextView tvName, @NonNull EditText tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitlePrice) {
    this.rootView = rootView;
    this.editName = editName;
    this.imgArrow = imgArrow;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitlePrice = tvTitlePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryItemCreateGradingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied until the root is
    // later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryItemCreateGradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back here because attach is forced off; attaching, when asked, happens
    // in the next step.
    View root = inflater.inflate(R.layout.territory_item_create_grading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryItemCreateGradingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      // The field imgArrow maps from the snake-case id img_arrow, while the other ids already
      // match their field names.
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      EditText tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      TextView tvTitlePrice = rootView.findViewById(id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout. Another view that has all seven
      // ids still fails here with ClassCastException.
      return new TerritoryItemCreateGradingBinding((RelativeLayout) rootView, editName, imgArrow,
          tvDel, tvName, tvPrice, tvTitle, tvTitlePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
