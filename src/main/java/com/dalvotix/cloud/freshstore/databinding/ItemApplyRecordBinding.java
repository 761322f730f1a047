/*
 * Binds the list-item layout item_apply_record to typed fields, so callers reach its nineteen
 * child views without their own lookups. A binding comes either from inflate, which inflates the
 * layout and can add it to a parent, or from bind on an already inflated view, and both paths end
 * in bind. bind looks up each required child by id in a fixed order; the first one it cannot find
 * stops the lookup and raises a NullPointerException naming that id's resource name. All fields
 * are final, so a binding keeps referring to the same view tree for its whole life.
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

public final class ItemApplyRecordBinding implements ViewBinding {
  /**
   * The inflated top-level view, private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of another type fails at that cast.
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
   * Although it shares the ev prefix with the EditText fields, this field and evWidth are declared
   * as TextView and are looked up as TextView in bind.
   */
  @NonNull
  public final TextView evSections;

  @NonNull
  public final TextView evWidth;

  @NonNull
  public final LinearLayout layoutBg;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemApplyRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull EditText evDepth, @NonNull EditText evHeight, @NonNull EditText evMeters,
      @NonNull TextView evSections, @NonNull TextView evWidth, @NonNull LinearLayout layoutBg,
      @NonNull TextView tvCm1, @NonNull TextView tvCm2, @NonNull TextView tvCm3,
      @NonNull TextView tvCm4, @NonNull TextView tvCm5, @NonNull TextView tvDepth,
      @NonNull TextView tvHeight, @NonNull TextView tvMeters, @NonNull TextView tvSections,
      @NonNull TextView tvShelf, @NonNull TextView tvState1, @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.evDepth = evDepth;
    this.evHeight = evHeight;
    this.evMeters = evMeters;
    this.evSections = evSections;
    this.evWidth = evWidth;
    this.layoutBg = layoutBg;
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

  /**
   * Returns the LinearLayout passed to the constructor, typed narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated from it, but attaching is
    // left to the step below; with attachToParent true the parent must be non-null, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.item_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Checks children in declaration order, from btn_delete to tv_width, so when several ids are
   * absent the error names the earliest of them in that order.
   */
  @NonNull
  public static ItemApplyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that just failed.
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ev_depth;
      EditText evDepth = rootView.findViewById(R.id.ev_depth);
      if (evDepth == null) {
        break missingId;
      }

      id = R.id.ev_height;
      EditText evHeight = rootView.findViewById(R.id.ev_height);
      if (evHeight == null) {
        break missingId;
      }

      id = R.id.ev_meters;
      EditText evMeters = rootView.findViewById(R.id.ev_meters);
      if (evMeters == null) {
        break missingId;
      }

      id = R.id.ev_sections;
      TextView evSections = rootView.findViewById(R.id.ev_sections);
      if (evSections == null) {
        break missingId;
      }

      id = R.id.ev_width;
      TextView evWidth = rootView.findViewById(R.id.ev_width);
      if (evWidth == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = rootView.findViewById(R.id.layout_bg);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tv_cm1;
      TextView tvCm1 = rootView.findViewById(R.id.tv_cm1);
      if (tvCm1 == null) {
        break missingId;
      }

      id = R.id.tv_cm2;
      TextView tvCm2 = rootView.findViewById(R.id.tv_cm2);
      if (tvCm2 == null) {
        break missingId;
      }

      id = R.id.tv_cm3;
      TextView tvCm3 = rootView.findViewById(R.id.tv_cm3);
      if (tvCm3 == null) {
        break missingId;
      }

      id = R.id.tv_cm4;
      TextView tvCm4 = rootView.findViewById(R.id.tv_cm4);
      if (tvCm4 == null) {
        break missingId;
      }

      id = R.id.tv_cm5;
      TextView tvCm5 = rootView.findViewById(R.id.tv_cm5);
      if (tvCm5 == null) {
        break missingId;
      }

      id = R.id.tv_depth;
      TextView tvDepth = rootView.findViewById(R.id.tv_depth);
      if (tvDepth == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(R.id.tv_height);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_meters;
      TextView tvMeters = rootView.findViewById(R.id.tv_meters);
      if (tvMeters == null) {
        break missingId;
      }

      id = R.id.tv_sections;
      TextView tvSections = rootView.findViewById(R.id.tv_sections);
      if (tvSections == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = rootView.findViewById(R.id.tv_shelf);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      TextView tvState1 = rootView.findViewById(R.id.tv_state1);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = rootView.findViewById(R.id.tv_width);
      if (tvWidth == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemApplyRecordBinding((LinearLayout) rootView, btnDelete, evDepth, evHeight,
          evMeters, evSections, evWidth, layoutBg, tvCm1, tvCm2, tvCm3, tvCm4, tvCm5, tvDepth,
          tvHeight, tvMeters, tvSections, tvShelf, tvState1, tvWidth);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing tv_width yields a name ending in id/tv_width.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
