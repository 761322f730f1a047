/*
 * Binds the seven child views of the activity_shelf_edit layout, and its LinearLayout root, into
 * final fields. inflate builds the layout and passes the root to bind. bind looks up each view by
 * ID in declaration order and throws on the first one missing, naming it by its resource name.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityShelfEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddShelf;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvShop;

  private ActivityShelfEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSetting,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAddShelf,
      @NonNull TextView tvGroup, @NonNull TextView tvLarge, @NonNull TextView tvMiddle,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.llSetting = llSetting;
    this.recyclerView = recyclerView;
    this.rlAddShelf = rlAddShelf;
    this.tvGroup = tvGroup;
    this.tvLarge = tvLarge;
    this.tvMiddle = tvMiddle;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelfEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelfEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the inflated view; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_shelf_edit, parent, false);
    // parent must be non-null whenever this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelfEditBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, break leaves this block with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.ll_setting;
      // If the view with this ID is not a LinearLayout, the assignment throws ClassCastException,
      // not the missing-ID exception.
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add_shelf;
      RelativeLayout rlAddShelf = rootView.findViewById(id);
      if (rlAddShelf == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_large;
      TextView tvLarge = rootView.findViewById(id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast needs a LinearLayout as the
      // layout's top-level element.
      return new ActivityShelfEditBinding((LinearLayout) rootView, llSetting, recyclerView,
          rlAddShelf, tvGroup, tvLarge, tvMiddle, tvShop);
    }
    // Converts the numeric ID to a name in the form package:id/rl_add_shelf for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
