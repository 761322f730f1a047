/*
 * Wraps one inflated item_device_info layout, whose root is a LinearLayout, and holds typed
 * references to its child views so callers reach them as final fields instead of repeated lookups.
 * A caller either inflates the layout through one of the two inflate methods or passes an existing
 * root to bind. Both routes end in bind, which looks up each required id in turn and then builds
 * the instance through the private constructor. Every field is set once and never changes, so a
 * binding stays tied to the view tree it was built from. If any required id is absent, bind throws
 * instead of returning a partial binding.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Instances come only from bind, since the constructor is private, and each instance holds the
 * root plus one field per required child.
 */
public final class ItemDeviceInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final EditText evDepth;

  @NonNull
  public final EditText evHeight;

  @NonNull
  public final EditText evMeters;

  /**
   * Typed as TextView, unlike evDepth, evHeight and evMeters, so only TextView methods are
   * available on it without a further cast; the same holds for evWidth.
   */
  @NonNull
  public final TextView evSections;

  @NonNull
  public final TextView evWidth;

  @NonNull
  public final View hLineAfter;

  @NonNull
  public final LinearLayout layoutBg;

  /**
   * Refers to the same object as the root: bind assigns the root itself here instead of looking up
   * a child id.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCm1;

  @NonNull
  public final TextView tvCm2;

  @NonNull
  public final TextView tvCm3;

  @NonNull
  public final TextView tvCm4;

  @NonNull
  public final TextView tvCm5;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMeters;

  @NonNull
  public final TextView tvSections;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvWidth;

  /**
   * Only stores the references. All null checks happen in bind, its sole caller, so every argument
   * reaching here is non-null.
   */
  private ItemDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull EditText evDepth, @NonNull EditText evHeight, @NonNull EditText evMeters,
      @NonNull TextView evSections, @NonNull TextView evWidth, @NonNull View hLineAfter,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout llItem, @NonNull TextView tvCm1,
      @NonNull TextView tvCm2, @NonNull TextView tvCm3, @NonNull TextView tvCm4,
      @NonNull TextView tvCm5, @NonNull TextView tvDepth, @NonNull TextView tvHeight,
      @NonNull TextView tvMeters, @NonNull TextView tvSections, @NonNull TextView tvShelf,
      @NonNull TextView tvState1, @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.evDepth = evDepth;
    this.evHeight = evHeight;
    this.evMeters = evMeters;
    this.evSections = evSections;
    this.evWidth = evWidth;
    this.hLineAfter = hLineAfter;
    this.layoutBg = layoutBg;
    this.llItem = llItem;
    this.tvCm1 = tvCm1;
    this.tvCm2 = tvCm2;
    this.tvCm3 = tvCm3;
    this.tvCm4 = tvCm4;
    this.tvCm5 = tvCm5;
    this.tvDepth = tvDepth;
    this.tvHeight = tvHeight;
    this.tvMeters = tvMeters;
    this.tvSections = tvSections;
    this.tvShelf = tvShelf;
    this.tvState1 = tvState1;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent and attachToParent false, so the root's
   * own layout attributes are not resolved against any container.
   */
  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually afterwards. With true,
    // LayoutInflater.inflate would return the parent rather than the inflated item, and bind would
    // then search the wrong view. Passing parent still lets its LayoutParams be built from the
    // XML.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and stops at the first one not found, so
   * only that first failing id is reported. A view that is found under an id but has another type
   * fails at the cast with ClassCastException instead.
   */
  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all misses one exit: each break jumps past the return to the error
    // path below, and id still holds the id that was just searched.
    missingId: {
      // id is assigned before each lookup so that the error path can name the view that failed.
      id = R.id.btn_delete;
      ImageView btnDelete = (ImageView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ev_depth;
      EditText evDepth = (EditText) rootView.findViewById(id);
      if (evDepth == null) {
        break missingId;
      }

      id = R.id.ev_height;
      EditText evHeight = (EditText) rootView.findViewById(id);
      if (evHeight == null) {
        break missingId;
      }

      id = R.id.ev_meters;
      EditText evMeters = (EditText) rootView.findViewById(id);
      if (evMeters == null) {
        break missingId;
      }

      id = R.id.ev_sections;
      TextView evSections = (TextView) rootView.findViewById(id);
      if (evSections == null) {
        break missingId;
      }

      id = R.id.ev_width;
      TextView evWidth = (TextView) rootView.findViewById(id);
      if (evWidth == null) {
        break missingId;
      }

      id = R.id.h_line_after;
      // Looked up as a plain View, so no cast is applied and any view type under this id is
      // accepted.
      View hLineAfter = rootView.findViewById(id);
      if (hLineAfter == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = (LinearLayout) rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      // No lookup here: the root itself fills llItem, so this step cannot hit the missing-id path,
      // although the cast throws if the root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_cm1;
      TextView tvCm1 = (TextView) rootView.findViewById(id);
      if (tvCm1 == null) {
        break missingId;
      }

      id = R.id.tv_cm2;
      TextView tvCm2 = (TextView) rootView.findViewById(id);
      if (tvCm2 == null) {
        break missingId;
      }

      id = R.id.tv_cm3;
      TextView tvCm3 = (TextView) rootView.findViewById(id);
      if (tvCm3 == null) {
        break missingId;
      }

      id = R.id.tv_cm4;
      TextView tvCm4 = (TextView) rootView.findViewById(id);
      if (tvCm4 == null) {
        break missingId;
      }

      id = R.id.tv_cm5;
      TextView tvCm5 = (TextView) rootView.findViewById(id);
      if (tvCm5 == null) {
        break missingId;
      }

      id = R.id.tv_depth;
      TextView tvDepth = (TextView) rootView.findViewById(id);
      if (tvDepth == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = (TextView) rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_meters;
      TextView tvMeters = (TextView) rootView.findViewById(id);
      if (tvMeters == null) {
        break missingId;
      }

      id = R.id.tv_sections;
      TextView tvSections = (TextView) rootView.findViewById(id);
      if (tvSections == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = (TextView) rootView.findViewById(id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      TextView tvState1 = (TextView) rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = (TextView) rootView.findViewById(id);
      if (tvWidth == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so llItem and getRoot return the same object.
      return new ItemDeviceInfoBinding((LinearLayout) rootView, btnDelete, evDepth, evHeight,
          evMeters, evSections, evWidth, hLineAfter, layoutBg, llItem, tvCm1, tvCm2, tvCm3, tvCm4,
          tvCm5, tvDepth, tvHeight, tvMeters, tvSections, tvShelf, tvState1, tvWidth);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a miss
    // on the last lookup yields a name ending in id/tv_width.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, and throwing here means a caller never receives a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
