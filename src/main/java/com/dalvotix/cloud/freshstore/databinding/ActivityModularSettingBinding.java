/*
 * Binds the modular setting screen, whose layout root is a NestedScrollView, to final fields for
 * its sixteen child views: thirteen TextViews, the shelves EditText, a LinearLayout, a
 * RecyclerView and a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing tree to bind. Both paths end in bind, which resolves all
 * sixteen children by id before building the holder. Nothing is cached between calls, so each call
 * produces a new binding.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityModularSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * category and tvCategory are separate views with separate ids; the same pairing holds for
   * store, shelvesNum and displayCombination against their tv-prefixed fields.
   */
  @NonNull
  public final TextView category;

  @NonNull
  public final TextView displayCombination;

  /**
   * Fields follow the resource ids in camel case; for example, R.id.et_shelves is held as
   * etShelves and R.id.rl_no_params as rlNoParams.
   */
  @NonNull
  public final EditText etShelves;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoParams;

  @NonNull
  public final TextView shelvesNum;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDiagram;

  @NonNull
  public final TextView tvDisplayCombination;

  @NonNull
  public final TextView tvModularHint;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvShelves;

  @NonNull
  public final TextView tvShelvesNum;

  @NonNull
  public final TextView tvStore;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityModularSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView category, @NonNull TextView displayCombination, @NonNull EditText etShelves,
      @NonNull LinearLayout llSetting, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNoParams, @NonNull TextView shelvesNum, @NonNull TextView store,
      @NonNull TextView tvCategory, @NonNull TextView tvDiagram,
      @NonNull TextView tvDisplayCombination, @NonNull TextView tvModularHint,
      @NonNull TextView tvRemind, @NonNull TextView tvShelves, @NonNull TextView tvShelvesNum,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.category = category;
    this.displayCombination = displayCombination;
    this.etShelves = etShelves;
    this.llSetting = llSetting;
    this.recyclerView = recyclerView;
    this.rlNoParams = rlNoParams;
    this.shelvesNum = shelvesNum;
    this.store = store;
    this.tvCategory = tvCategory;
    this.tvDiagram = tvDiagram;
    this.tvDisplayCombination = tvDisplayCombination;
    this.tvModularHint = tvModularHint;
    this.tvRemind = tvRemind;
    this.tvShelves = tvShelves;
    this.tvShelvesNum = tvShelvesNum;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModularSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModularSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only as the source of layout params, and the false keeps the inflater from
    // attaching. The root is added once, by addView, and only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modular_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModularSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. Lookups run in
    // field order, so when several views are absent only the first in this order is reported; for
    // example, et_shelves is reported ahead of tv_store.
    missingId: {
      id = R.id.category;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The assignment casts to TextView, so a view of another type under this id fails with
      // ClassCastException rather than reaching the null check.
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.displayCombination;
      TextView displayCombination = rootView.findViewById(id);
      if (displayCombination == null) {
        break missingId;
      }

      id = R.id.et_shelves;
      EditText etShelves = rootView.findViewById(id);
      if (etShelves == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_params;
      RelativeLayout rlNoParams = rootView.findViewById(id);
      if (rlNoParams == null) {
        break missingId;
      }

      id = R.id.shelves_num;
      TextView shelvesNum = rootView.findViewById(id);
      if (shelvesNum == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_diagram;
      TextView tvDiagram = rootView.findViewById(id);
      if (tvDiagram == null) {
        break missingId;
      }

      id = R.id.tv_display_combination;
      TextView tvDisplayCombination = rootView.findViewById(id);
      if (tvDisplayCombination == null) {
        break missingId;
      }

      id = R.id.tv_modular_hint;
      TextView tvModularHint = rootView.findViewById(id);
      if (tvModularHint == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_shelves;
      TextView tvShelves = rootView.findViewById(id);
      if (tvShelves == null) {
        break missingId;
      }

      id = R.id.tv_shelves_num;
      TextView tvShelvesNum = rootView.findViewById(id);
      if (tvShelvesNum == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's top view is not a
      // NestedScrollView, even when all children were found.
      return new ActivityModularSettingBinding((NestedScrollView) rootView, category,
          displayCombination, etShelves, llSetting, recyclerView, rlNoParams, shelvesNum, store,
          tvCategory, tvDiagram, tvDisplayCombination, tvModularHint, tvRemind, tvShelves,
          tvShelvesNum, tvStore);
    }
    // getResourceName gives the qualified package:type/entry name, so the message names the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
