/*
 * Binds layout territory_include_detail_page_2, whose root is a NestedScrollView, to 13 final
 * fields so callers reach its child views directly. The two inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each ID in field order and then either builds the
 * object through the private constructor or throws, naming the first absent ID. A binding
 * therefore never exists with a null field.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.widget.TerritoryBaseView;
import com.dalvotix.freshstore.infotool.territory.widget.TerritoryMorePlaceView;

public final class TerritoryIncludeDetailPage2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ctWXNo and ctWXYes are separate CheckedTextViews; this class does not tie their checked states
   * together.
   */
  @NonNull
  public final CheckedTextView ctWXNo;

  @NonNull
  public final CheckedTextView ctWXYes;

  @NonNull
  public final EditText editUnitCountryLogisticsPrice;

  @NonNull
  public final LinearLayout llExportDelivery;

  @NonNull
  public final LinearLayout llWXContent;

  /**
   * Both RecyclerView fields are handed over as found; this class sets neither an adapter nor a
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerViewExportCityLogisticsPrice;

  @NonNull
  public final RecyclerView recyclerViewUnifyPrice;

  /**
   * The field comes from ID tbv_unifyPrice, which mixes an underscore with camel case, and bind
   * must use R.id.tbv_unifyPrice exactly.
   */
  @NonNull
  public final TerritoryBaseView tbvUnifyPrice;

  @NonNull
  public final TerritoryMorePlaceView territoryMorePlaceV;

  @NonNull
  public final TextView tvCityLogisticsPrice;

  @NonNull
  public final TextView tvTitleCityLogisticsPrice;

  @NonNull
  public final TextView tvTitleCountryLogisticsPrice;

  @NonNull
  public final TextView tvUnitCountryLogistics;

  /**
   * Only assigns. bind passes the views in this parameter order, and since several parameters
   * share the TextView, RecyclerView or LinearLayout types, a reordering would compile yet attach
   * views to the wrong fields.
   */
  private TerritoryIncludeDetailPage2Binding(@NonNull NestedScrollView rootView,
      @NonNull CheckedTextView ctWXNo, @NonNull CheckedTextView ctWXYes,
      @NonNull EditText editUnitCountryLogisticsPrice, @NonNull LinearLayout llExportDelivery,
      @NonNull LinearLayout llWXContent,
      @NonNull RecyclerView recyclerViewExportCityLogisticsPrice,
      @NonNull RecyclerView recyclerViewUnifyPrice, @NonNull TerritoryBaseView tbvUnifyPrice,
      @NonNull TerritoryMorePlaceView territoryMorePlaceV,
      @NonNull TextView tvCityLogisticsPrice, @NonNull TextView tvTitleCityLogisticsPrice,
      @NonNull TextView tvTitleCountryLogisticsPrice, @NonNull TextView tvUnitCountryLogistics) {
    this.rootView = rootView;
    this.ctWXNo = ctWXNo;
    this.ctWXYes = ctWXYes;
    this.editUnitCountryLogisticsPrice = editUnitCountryLogisticsPrice;
    this.llExportDelivery = llExportDelivery;
    this.llWXContent = llWXContent;
    this.recyclerViewExportCityLogisticsPrice = recyclerViewExportCityLogisticsPrice;
    this.recyclerViewUnifyPrice = recyclerViewUnifyPrice;
    this.tbvUnifyPrice = tbvUnifyPrice;
    this.territoryMorePlaceV = territoryMorePlaceV;
    this.tvCityLogisticsPrice = tvCityLogisticsPrice;
    this.tvTitleCityLogisticsPrice = tvTitleCityLogisticsPrice;
    this.tvTitleCountryLogisticsPrice = tvTitleCountryLogisticsPrice;
    this.tvUnitCountryLogistics = tvUnitCountryLogistics;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static TerritoryIncludeDetailPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryIncludeDetailPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns this layout's root while parent only
    // supplies layout params. The branch below does the attaching and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.territory_include_detail_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView that contains all 13 IDs.
   */
  @NonNull
  public static TerritoryIncludeDetailPage2Binding bind(@NonNull View rootView) {
    // id outlives the labeled block so the throw after it can report which lookup failed.
    int id;
    // Lookups run in field order and the first null breaks out. If both llWXContent and
    // tvCityLogisticsPrice were missing, only llWXContent would be reported.
    missingId: {
      id = R.id.ctWXNo;
      CheckedTextView ctWXNo = (CheckedTextView) rootView.findViewById(id);
      if (ctWXNo == null) {
        break missingId;
      }

      id = R.id.ctWXYes;
      CheckedTextView ctWXYes = (CheckedTextView) rootView.findViewById(id);
      if (ctWXYes == null) {
        break missingId;
      }

      id = R.id.editUnitCountryLogisticsPrice;
      EditText editUnitCountryLogisticsPrice = (EditText) rootView.findViewById(id);
      if (editUnitCountryLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.llExportDelivery;
      LinearLayout llExportDelivery = (LinearLayout) rootView.findViewById(id);
      if (llExportDelivery == null) {
        break missingId;
      }

      id = R.id.llWXContent;
      LinearLayout llWXContent = (LinearLayout) rootView.findViewById(id);
      if (llWXContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewExportCityLogisticsPrice;
      RecyclerView recyclerViewExportCityLogisticsPrice = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewExportCityLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.recyclerViewUnifyPrice;
      RecyclerView recyclerViewUnifyPrice = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewUnifyPrice == null) {
        break missingId;
      }

      id = R.id.tbv_unifyPrice;
      TerritoryBaseView tbvUnifyPrice = (TerritoryBaseView) rootView.findViewById(id);
      if (tbvUnifyPrice == null) {
        break missingId;
      }

      id = R.id.territory_more_place_v;
      TerritoryMorePlaceView territoryMorePlaceV = (TerritoryMorePlaceView) rootView.findViewById(id);
      if (territoryMorePlaceV == null) {
        break missingId;
      }

      id = R.id.tvCityLogisticsPrice;
      TextView tvCityLogisticsPrice = (TextView) rootView.findViewById(id);
      if (tvCityLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.tvTitleCityLogisticsPrice;
      TextView tvTitleCityLogisticsPrice = (TextView) rootView.findViewById(id);
      if (tvTitleCityLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.tvTitleCountryLogisticsPrice;
      TextView tvTitleCountryLogisticsPrice = (TextView) rootView.findViewById(id);
      if (tvTitleCountryLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitCountryLogistics;
      TextView tvUnitCountryLogistics = (TextView) rootView.findViewById(id);
      if (tvUnitCountryLogistics == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast throws ClassCastException for
      // a root of another type.
      return new TerritoryIncludeDetailPage2Binding((NestedScrollView) rootView, ctWXNo, ctWXYes,
          editUnitCountryLogisticsPrice, llExportDelivery, llWXContent,
          recyclerViewExportCityLogisticsPrice, recyclerViewUnifyPrice, tbvUnifyPrice,
          territoryMorePlaceV, tvCityLogisticsPrice, tvTitleCityLogisticsPrice,
          tvTitleCountryLogisticsPrice, tvUnitCountryLogistics);
    }
    // Turns the integer ID into its package:type/entry name so the message identifies the view,
    // for example one ending in id/llWXContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
