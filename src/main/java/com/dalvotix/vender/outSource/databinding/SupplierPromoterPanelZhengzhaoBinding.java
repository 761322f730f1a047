/*
 * Binds the supplier_promoter_panel_zhengzhao layout, collecting seven child views of mixed types:
 * three PanelThemeLayouts, a LinearLayout, two PicRecyclerViews and a TextView. inflate creates
 * the tree, and bind finds each child by id and returns a holder with them and the LinearLayout
 * root. The lookups run in alphabetical field order, and the first one that returns null ends the
 * search and raises an exception naming that id. Each field's declared type must match the view
 * class in the layout, because the generic findViewById result is cast to the variable's type when
 * it is assigned.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;
import com.dalvotix.vender.outSource.widget.PicRecyclerView;

public final class SupplierPromoterPanelZhengzhaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PanelThemeLayout endTime;

  @NonNull
  public final PanelThemeLayout number;

  @NonNull
  public final LinearLayout old;

  @NonNull
  public final PicRecyclerView recyclerView;

  @NonNull
  public final PicRecyclerView recyclerView2;

  @NonNull
  public final PanelThemeLayout startTime;

  @NonNull
  public final TextView title;

  /**
   * Takes all seven children in the same order as the lookups in bind, which is its only caller.
   */
  private SupplierPromoterPanelZhengzhaoBinding(@NonNull LinearLayout rootView,
      @NonNull PanelThemeLayout endTime, @NonNull PanelThemeLayout number,
      @NonNull LinearLayout old, @NonNull PicRecyclerView recyclerView,
      @NonNull PicRecyclerView recyclerView2, @NonNull PanelThemeLayout startTime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.number = number;
    this.old = old;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.startTime = startTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelZhengzhaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no layout params from a container are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelZhengzhaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_zhengzhao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelZhengzhaoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching so the failure path can report it. For instance, a
    // layout lacking recyclerView2 leaves id equal to R.id.recyclerView2, and startTime and title
    // are never looked up.
    missingId: {
      id = R.id.endTime;
      PanelThemeLayout endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.number;
      PanelThemeLayout number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.old;
      LinearLayout old = rootView.findViewById(id);
      if (old == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PicRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      PicRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.startTime;
      PanelThemeLayout startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding applies only when the layout's top
      // element is a LinearLayout.
      return new SupplierPromoterPanelZhengzhaoBinding((LinearLayout) rootView, endTime, number, old,
          recyclerView, recyclerView2, startTime, title);
    }
    // Resolves the missing id through the root's Resources to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
