/*
 * Typed holder for the item_tab_grid layout, which is TabGridAdapter's default tile layout: an
 * icon and a label inside a RelativeLayout root. bind looks up the icon and label by id and throws
 * if either is absent. llTab is not looked up; it is taken to be the root itself.
 */
package com.dalvotix.vender.baseUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.baseUI.R;

public final class ItemTabGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTabIcon;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final TextView tvTab;

  private ItemTabGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTabIcon,
      @NonNull RelativeLayout llTab, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.imgTabIcon = imgTabIcon;
    this.llTab = llTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is added to it here.
    View root = inflater.inflate(R.layout.item_tab_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_tab_icon;
      ImageView imgTabIcon = rootView.findViewById(id);
      if (imgTabIcon == null) {
        break missingId;
      }

      // There is no lookup here: llTab is the root itself, so it needs no null check and is the
      // same object as rootView.
      RelativeLayout llTab = (RelativeLayout) rootView;

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // The earlier llTab cast already fails if the root is not a RelativeLayout, before the
      // tv_tab lookup runs.
      return new ItemTabGridBinding((RelativeLayout) rootView, imgTabIcon, llTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
