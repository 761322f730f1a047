/*
 * Maps the item_modular layout to a ConstraintLayout root plus an ImageView, a plain View and two
 * TextViews. Inflation and binding are split so that an already inflated tree can go straight to
 * bind. Both routes check the four IDs in order and stop at the first one that findViewById cannot
 * resolve.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemModularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Typed only as View, so whatever widget the layout uses for line_normal is accepted without a
   * cast failure.
   */
  @NonNull
  public final View lineNormal;

  @NonNull
  public final TextView tvModularName;

  @NonNull
  public final TextView tvModularStatus;

  private ItemModularBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull View lineNormal, @NonNull TextView tvModularName,
      @NonNull TextView tvModularStatus) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.lineNormal = lineNormal;
    this.tvModularName = tvModularName;
    this.tvModularStatus = tvModularStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be generated. attachToRoot stays false so the
    // returned view is the item root.
    View root = inflater.inflate(R.layout.item_modular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.line_normal;
      View lineNormal = rootView.findViewById(id);
      if (lineNormal == null) {
        break missingId;
      }

      id = R.id.tv_modular_name;
      TextView tvModularName = rootView.findViewById(id);
      if (tvModularName == null) {
        break missingId;
      }

      id = R.id.tv_modular_status;
      TextView tvModularStatus = rootView.findViewById(id);
      if (tvModularStatus == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemModularBinding((ConstraintLayout) rootView, imgCheck, lineNormal,
          tvModularName, tvModularStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
