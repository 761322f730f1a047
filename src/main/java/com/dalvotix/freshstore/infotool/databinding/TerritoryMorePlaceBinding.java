/*
 * Holds typed references to the twelve controls of the territory_more_place layout, all under a
 * LinearLayout root: nine EditTexts, one nested LinearLayout and two CheckedTextViews. The binding
 * keeps no checked state or text of its own and only exposes the views. Nothing here links the two
 * CheckedTextViews or shows and hides editMoreLl. An instance is created only through bind, which
 * rejects a tree missing any of the twelve ids.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TerritoryMorePlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText circulationAreaEt;

  @NonNull
  public final EditText colorEt;

  @NonNull
  public final EditText cycleEt;

  /**
   * A container rather than an input, yet bind resolves it by id the same way as the leaf views.
   */
  @NonNull
  public final LinearLayout editMoreLl;

  @NonNull
  public final EditText featureEt;

  @NonNull
  public final EditText growCircleEt;

  @NonNull
  public final EditText meatQualityEt;

  /**
   * CheckedTextView keeps its own checked flag, and nothing here ties it to notMoreCheckCtv.
   * Keeping the two consistent is left to the code that uses this binding.
   */
  @NonNull
  public final CheckedTextView moreCheckCtv;

  @NonNull
  public final CheckedTextView notMoreCheckCtv;

  @NonNull
  public final EditText placeGoodEt;

  @NonNull
  public final EditText radioAreaEt;

  @NonNull
  public final EditText temperatureEt;

  /**
   * The parameter order follows the alphabetical order of the ids, and bind must pass the twelve
   * views in exactly this order. Swapping two EditText arguments would still compile but would
   * bind the wrong views.
   */
  private TerritoryMorePlaceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText circulationAreaEt, @NonNull EditText colorEt, @NonNull EditText cycleEt,
      @NonNull LinearLayout editMoreLl, @NonNull EditText featureEt,
      @NonNull EditText growCircleEt, @NonNull EditText meatQualityEt,
      @NonNull CheckedTextView moreCheckCtv, @NonNull CheckedTextView notMoreCheckCtv,
      @NonNull EditText placeGoodEt, @NonNull EditText radioAreaEt,
      @NonNull EditText temperatureEt) {
    this.rootView = rootView;
    this.circulationAreaEt = circulationAreaEt;
    this.colorEt = colorEt;
    this.cycleEt = cycleEt;
    this.editMoreLl = editMoreLl;
    this.featureEt = featureEt;
    this.growCircleEt = growCircleEt;
    this.meatQualityEt = meatQualityEt;
    this.moreCheckCtv = moreCheckCtv;
    this.notMoreCheckCtv = notMoreCheckCtv;
    this.placeGoodEt = placeGoodEt;
    this.radioAreaEt = radioAreaEt;
    this.temperatureEt = temperatureEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryMorePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree, so its root gets no layout params from a parent until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryMorePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is this layout's root; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.territory_more_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryMorePlaceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the same order as the constructor parameters, so the first absent id in that
    // order is the one reported.
    missingId: {
      id = R.id.circulation_area_et;
      EditText circulationAreaEt = rootView.findViewById(id);
      if (circulationAreaEt == null) {
        break missingId;
      }

      id = R.id.color_et;
      EditText colorEt = rootView.findViewById(id);
      if (colorEt == null) {
        break missingId;
      }

      id = R.id.cycle_et;
      EditText cycleEt = rootView.findViewById(id);
      if (cycleEt == null) {
        break missingId;
      }

      id = R.id.edit_more_ll;
      LinearLayout editMoreLl = rootView.findViewById(id);
      if (editMoreLl == null) {
        break missingId;
      }

      id = R.id.feature_et;
      EditText featureEt = rootView.findViewById(id);
      if (featureEt == null) {
        break missingId;
      }

      id = R.id.grow_circle_et;
      EditText growCircleEt = rootView.findViewById(id);
      if (growCircleEt == null) {
        break missingId;
      }

      id = R.id.meat_quality_et;
      EditText meatQualityEt = rootView.findViewById(id);
      if (meatQualityEt == null) {
        break missingId;
      }

      id = R.id.more_check_ctv;
      CheckedTextView moreCheckCtv = rootView.findViewById(id);
      if (moreCheckCtv == null) {
        break missingId;
      }

      id = R.id.not_more_check_ctv;
      CheckedTextView notMoreCheckCtv = rootView.findViewById(id);
      if (notMoreCheckCtv == null) {
        break missingId;
      }

      id = R.id.place_good_et;
      EditText placeGoodEt = rootView.findViewById(id);
      if (placeGoodEt == null) {
        break missingId;
      }

      id = R.id.radio_area_et;
      EditText radioAreaEt = rootView.findViewById(id);
      if (radioAreaEt == null) {
        break missingId;
      }

      id = R.id.temperature_et;
      EditText temperatureEt = rootView.findViewById(id);
      if (temperatureEt == null) {
        break missingId;
      }

      // Every local is non-null by this point, which the constructor's NonNull annotations rely
      // on.
      return new TerritoryMorePlaceBinding((LinearLayout) rootView, circulationAreaEt, colorEt,
          cycleEt, editMoreLl, featureEt, growCircleEt, meatQualityEt, moreCheckCtv, notMoreCheckCtv,
          placeGoodEt, radioAreaEt, temperatureEt);
    }
    // getResourceName turns the int id back into a readable package:type/entry name, such as one
    // ending in id/color_et, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
