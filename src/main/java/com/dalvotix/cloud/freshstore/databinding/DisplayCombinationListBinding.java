/*
 * Holds typed references to the views of the display_combination_list layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up nine child views by id in a fixed order and passes them, with the root cast
 * to LinearLayout, to the private constructor. The references are final, so they reflect the view
 * tree as it was at bind time. A missing id ends binding with a NullPointerException naming that
 * id, so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every public field is
 * non-null, because bind calls the constructor only after all nine lookups have found a view.
 */
public final class DisplayCombinationListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the declared return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkInfoView;

  @NonNull
  public final FrameLayout llSetting;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerViewTip;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView tvAllGroup;

  @NonNull
  public final ImageView tvArrowGroup;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way in; it stores its arguments without checks and relies on bind
   * having rejected nulls.
   */
  private DisplayCombinationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkInfoView, @NonNull FrameLayout llSetting,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerViewTip,
      @NonNull TextView store, @NonNull TextView tvAllGroup, @NonNull ImageView tvArrowGroup,
      @NonNull TextView tvStore, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.checkInfoView = checkInfoView;
    this.llSetting = llSetting;
    this.magicIndicator = magicIndicator;
    this.recyclerViewTip = recyclerViewTip;
    this.store = store;
    this.tvAllGroup = tvAllGroup;
    this.tvArrowGroup = tvArrowGroup;
    this.tvStore = tvStore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayCombinationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view has no parent and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayCombinationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root rather than the parent,
    // while the parent still supplies layout params. Attaching is done by the addView call below,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.display_combination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayCombinationListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup leaves the labeled block on null, so only the path where all lookups succeed
    // reaches the return inside it. findViewById searches rootView and its descendants; if an id
    // occurs twice, the first view found in that search is taken.
    missingId: {
      id = R.id.check_info_view;
      LinearLayout checkInfoView = (LinearLayout) rootView.findViewById(id);
      if (checkInfoView == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      FrameLayout llSetting = (FrameLayout) rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewTip;
      RecyclerView recyclerViewTip = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewTip == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = (TextView) rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.tv_all_group;
      TextView tvAllGroup = (TextView) rootView.findViewById(id);
      if (tvAllGroup == null) {
        break missingId;
      }

      id = R.id.tv_arrow_group;
      ImageView tvArrowGroup = (ImageView) rootView.findViewById(id);
      if (tvArrowGroup == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = (TextView) rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, for example when a view
      // from another layout is bound by mistake.
      return new DisplayCombinationListBinding((LinearLayout) rootView, checkInfoView, llSetting,
          magicIndicator, recyclerViewTip, store, tvAllGroup, tvArrowGroup, tvStore, viewpager);
    }
    // Example: if check_info_view and ll_setting are found but magic_indicator is not, id still
    // holds R.id.magic_indicator here. The message then ends with its resource name in
    // package:type/entry form, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
