/*
 * Binds territory_item_choose_province, whose root is a RelativeLayout, to three child views:
 * imgArrow, a nested RecyclerView and tvTitle. Both inflate overloads produce the root and
 * delegate to bind. bind resolves the IDs in that order and throws a NullPointerException naming
 * the first missing one, so a returned binding has all three fields set.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TerritoryItemChooseProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * The nested RecyclerView is exposed as found; this class sets no adapter or layout manager,
   * leaving that to the caller for each row.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private TerritoryItemChooseProvinceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryItemChooseProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryItemChooseProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.territory_item_choose_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryItemChooseProvinceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.tvTitle is the same constant the city item binding uses, but each binding searches
      // only inside its own root, so the shared ID does not clash.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TerritoryItemChooseProvinceBinding((RelativeLayout) rootView, imgArrow,
          recyclerView, tvTitle);
    }
    // Reports the first unresolved ID by name. For example, the name ends in id/recyclerView if
    // only that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
