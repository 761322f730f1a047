/*
 * Wraps the territory_success_more_place layout, a LinearLayout root holding nine TextViews and
 * nine LinearLayouts that are exposed as public final fields. Both inflate overloads build the
 * view tree unattached, add it to a parent only when asked, and then hand the root to bind, so
 * every instance goes through the same lookup. bind searches for each child by id in a fixed order
 * and stops at the first one it cannot find. It builds the object only after all eighteen children
 * are found and the root has been cast to LinearLayout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TerritorySuccessMorePlaceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; unlike the children it is not public, so callers
   * reach it only through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All child fields are assigned once in the constructor, and bind never passes null for any of
   * them, so callers can use them without null checks.
   */
  @NonNull
  public final TextView circulationAreaTv;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final TextView cycleTv;

  @NonNull
  public final TextView featureTv;

  @NonNull
  public final TextView growCircleTv;

  @NonNull
  public final LinearLayout llCirculationArea;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llGrowCircle;

  @NonNull
  public final LinearLayout llMeatQuality;

  @NonNull
  public final LinearLayout llPlaceGood;

  @NonNull
  public final LinearLayout llRadioArea;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final TextView meatQualityTv;

  @NonNull
  public final TextView placeGoodTv;

  @NonNull
  public final TextView radioAreaTv;

  @NonNull
  public final TextView temperatureTv;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * does no checks of its own.
   */
  private TerritorySuccessMorePlaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circulationAreaTv, @NonNull TextView colorTv, @NonNull TextView cycleTv,
      @NonNull TextView featureTv, @NonNull TextView growCircleTv,
      @NonNull LinearLayout llCirculationArea, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llCycle, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout llGrowCircle, @NonNull LinearLayout llMeatQuality,
      @NonNull LinearLayout llPlaceGood, @NonNull LinearLayout llRadioArea,
      @NonNull LinearLayout llTemperature, @NonNull TextView meatQualityTv,
      @NonNull TextView placeGoodTv, @NonNull TextView radioAreaTv, @NonNull TextView temperatureTv) {
    this.rootView = rootView;
    this.circulationAreaTv = circulationAreaTv;
    this.colorTv = colorTv;
    this.cycleTv = cycleTv;
    this.featureTv = featureTv;
    this.growCircleTv = growCircleTv;
    this.llCirculationArea = llCirculationArea;
    this.llColor = llColor;
    this.llCycle = llCycle;
    this.llFeature = llFeature;
    this.llGrowCircle = llGrowCircle;
    this.llMeatQuality = llMeatQuality;
    this.llPlaceGood = llPlaceGood;
    this.llRadioArea = llRadioArea;
    this.llTemperature = llTemperature;
    this.meatQualityTv = meatQualityTv;
    this.placeGoodTv = placeGoodTv;
    this.radioAreaTv = radioAreaTv;
    this.temperatureTv = temperatureTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can add the root to a
   * container or set it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritorySuccessMorePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no LayoutParams from any container;
    // callers that need match_parent or margins honoured should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritorySuccessMorePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false so LayoutInflater builds LayoutParams
    // suited to that parent type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.territory_success_more_place, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call fails with
    // a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritorySuccessMorePlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // circulation_area_tv is found but color_tv is not, id equals R.id.color_tv when control
    // reaches the throw.
    missingId: {
      id = R.id.circulation_area_tv;
      TextView circulationAreaTv = rootView.findViewById(R.id.circulation_area_tv);
      if (circulationAreaTv == null) {
        break missingId;
      }

      id = R.id.color_tv;
      TextView colorTv = rootView.findViewById(R.id.color_tv);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.cycle_tv;
      TextView cycleTv = rootView.findViewById(R.id.cycle_tv);
      if (cycleTv == null) {
        break missingId;
      }

      id = R.id.feature_tv;
      TextView featureTv = rootView.findViewById(R.id.feature_tv);
      if (featureTv == null) {
        break missingId;
      }

      id = R.id.grow_circle_tv;
      TextView growCircleTv = rootView.findViewById(R.id.grow_circle_tv);
      if (growCircleTv == null) {
        break missingId;
      }

      // The ids from here on use camelCase names instead of snake_case. They are referenced
      // exactly as declared in R.id.
      id = R.id.llCirculationArea;
      LinearLayout llCirculationArea = rootView.findViewById(R.id.llCirculationArea);
      if (llCirculationArea == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = rootView.findViewById(R.id.llColor);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llCycle;
      LinearLayout llCycle = rootView.findViewById(R.id.llCycle);
      if (llCycle == null) {
        break missingId;
      }

      id = R.id.llFeature;
      LinearLayout llFeature = rootView.findViewById(R.id.llFeature);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.llGrowCircle;
      LinearLayout llGrowCircle = rootView.findViewById(R.id.llGrowCircle);
      if (llGrowCircle == null) {
        break missingId;
      }

      id = R.id.llMeatQuality;
      LinearLayout llMeatQuality = rootView.findViewById(R.id.llMeatQuality);
      if (llMeatQuality == null) {
        break missingId;
      }

      id = R.id.llPlaceGood;
      LinearLayout llPlaceGood = rootView.findViewById(R.id.llPlaceGood);
      if (llPlaceGood == null) {
        break missingId;
      }

      id = R.id.llRadioArea;
      LinearLayout llRadioArea = rootView.findViewById(R.id.llRadioArea);
      if (llRadioArea == null) {
        break missingId;
      }

      id = R.id.llTemperature;
      LinearLayout llTemperature = rootView.findViewById(R.id.llTemperature);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.meat_quality_tv;
      TextView meatQualityTv = rootView.findViewById(R.id.meat_quality_tv);
      if (meatQualityTv == null) {
        break missingId;
      }

      id = R.id.place_good_tv;
      TextView placeGoodTv = rootView.findViewById(R.id.place_good_tv);
      if (placeGoodTv == null) {
        break missingId;
      }

      id = R.id.radio_area_tv;
      TextView radioAreaTv = rootView.findViewById(R.id.radio_area_tv);
      if (radioAreaTv == null) {
        break missingId;
      }

      id = R.id.temperature_tv;
      TextView temperatureTv = rootView.findViewById(R.id.temperature_tv);
      if (temperatureTv == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a root that is not a
      // LinearLayout surfaces as a ClassCastException rather than as a missing-view error.
      return new TerritorySuccessMorePlaceBinding((LinearLayout) rootView, circulationAreaTv,
          colorTv, cycleTv, featureTv, growCircleTv, llCirculationArea, llColor, llCycle, llFeature,
          llGrowCircle, llMeatQuality, llPlaceGood, llRadioArea, llTemperature, meatQualityTv,
          placeGoodTv, radioAreaTv, temperatureTv);
    }
    // getResourceName turns the integer id into its full name of the form package:id/entry, which
    // gives the exception a readable message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
