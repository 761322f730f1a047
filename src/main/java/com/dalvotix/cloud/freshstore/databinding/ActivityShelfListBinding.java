/*
 * Gives typed, final references to the eight child views of the activity_shelf_list layout and to
 * its LinearLayout root. Instances come only from bind, either called directly or through inflate,
 * which inflates the layout and passes its root on. bind resolves the eight IDs in order and
 * throws NullPointerException naming the first one that is absent, so a returned binding never has
 * a null field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityShelfListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSearch;

  /**
   * Bound as a FrameLayout here, while the shelf edit bindings bind the same ll_setting ID as a
   * LinearLayout; each binding follows the element type in its own layout.
   */
  @NonNull
  public final FrameLayout llSetting;

  @NonNull
  public final RecyclerView recyclerViewTip;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView tvAllGroup;

  /**
   * Typed as ImageView despite its tv prefix. The lookup in bind casts to ImageView, so the layout
   * element must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvArrowGroup;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvStore;

  /**
   * Private; only bind calls it, and only after all eight lookups have succeeded.
   */
  private ActivityShelfListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintSearch, @NonNull FrameLayout llSetting,
      @NonNull RecyclerView recyclerViewTip, @NonNull TextView store, @NonNull TextView tvAllGroup,
      @NonNull ImageView tvArrowGroup, @NonNull TextView tvSearchContent,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.constraintSearch = constraintSearch;
    this.llSetting = llSetting;
    this.recyclerViewTip = recyclerViewTip;
    this.store = store;
    this.tvAllGroup = tvAllGroup;
    this.tvArrowGroup = tvArrowGroup;
    this.tvSearchContent = tvSearchContent;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated view itself is returned, so bind gets the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_shelf_list, parent, false);
    // The caller must supply a non-null parent when asking for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelfListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id set to the missing view's ID.
    missingId: {
      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = rootView.findViewById(id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      // A view with this ID of a type other than FrameLayout throws ClassCastException here.
      FrameLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.recyclerViewTip;
      RecyclerView recyclerViewTip = rootView.findViewById(id);
      if (recyclerViewTip == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.tv_all_group;
      TextView tvAllGroup = rootView.findViewById(id);
      if (tvAllGroup == null) {
        break missingId;
      }

      id = R.id.tv_arrow_group;
      ImageView tvArrowGroup = rootView.findViewById(id);
      if (tvArrowGroup == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new ActivityShelfListBinding((LinearLayout) rootView, constraintSearch, llSetting,
          recyclerViewTip, store, tvAllGroup, tvArrowGroup, tvSearchContent, tvStore);
    }
    // Builds the message from the resource name, for example one ending in id/tv_store when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
