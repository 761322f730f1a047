/*
 * Wraps the view tree of layout territory_include_detail_page_1, whose root is a NestedScrollView,
 * and keeps a final reference to each of its 33 required child views so callers reach them without
 * repeated lookups. Instances come only from the static factories. Both inflate overloads inflate
 * the layout and hand the root to bind, which looks up every ID in a fixed order and calls the
 * private constructor only once all of them are found. If any ID is absent, bind throws instead of
 * returning a partial object, so every public field is non-null once a binding exists.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.widget.EidtTextView;
import com.dalvotix.freshstore.infotool.territory.widget.ExtDetailView;
import com.dalvotix.freshstore.infotool.territory.widget.GridLayoutView;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;
import com.dalvotix.freshstore.infotool.territory.widget.NakedPriceView;
import com.dalvotix.freshstore.infotool.territory.widget.TerritoryBaseView;
import com.dalvotix.freshstore.infotool.territory.widget.ThreeRecyleView;
import com.dalvotix.freshstore.infotool.territory.widget.TimeCheckLL;
import com.dalvotix.freshstore.infotool.territory.widget.TweRecyleView;
import com.dalvotix.freshstore.infotool.territory.widget.TypeCheckView;

public final class TerritoryIncludeDetailPage1Binding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, whose return type is
   * narrowed to NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText canMuchEt;

  @NonNull
  public final LinearLayout checkCityLl;

  /**
   * checkGoodTbv is one of eight TerritoryBaseView fields, and exList, priceNotTrv and
   * tweRecyleview share TweRecyleView. Same-typed fields differ only by ID, so swapping two such
   * IDs in the layout would still bind without error.
   */
  @NonNull
  public final TerritoryBaseView checkGoodTbv;

  @NonNull
  public final TextView checkMoqTv;

  /**
   * checkPhoneRl is bound as a GridLayoutView, so the element with ID check_phone_rl must be that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final GridLayoutView checkPhoneRl;

  @NonNull
  public final TimeCheckLL checkTimeLl;

  @NonNull
  public final TextView cityDescTv;

  /**
   * descEt is typed EidtTextView rather than EditText, so only that class's members are reachable
   * through this field without a cast.
   */
  @NonNull
  public final EidtTextView descEt;

  @NonNull
  public final TerritoryBaseView endTimeTbv;

  @NonNull
  public final TweRecyleView exList;

  @NonNull
  public final ExtDetailView extDetailView;

  @NonNull
  public final TerritoryBaseView extTbv;

  @NonNull
  public final TextView extTv;

  /**
   * imgPlaceThisTv is an ImageView and placeThisTv is an EditText despite their suffixes; the
   * declared types, not the names, decide which methods are available.
   */
  @NonNull
  public final ImageView imgPlaceThisTv;

  /**
   * limiteTv and notLimiteTv are separate CheckedTextViews; nothing in this class links their
   * checked states.
   */
  @NonNull
  public final CheckedTextView limiteTv;

  @NonNull
  public final TerritoryBaseView logisticsTbv;

  @NonNull
  public final TextView lookMoreTv;

  @NonNull
  public final TerritoryBaseView moqTbv;

  @NonNull
  public final MoreListView moreLv;

  @NonNull
  public final TextView muchUnitTv;

  @NonNull
  public final NakedPriceView nakedPriceV;

  @NonNull
  public final CheckedTextView notLimiteTv;

  @NonNull
  public final EditText numberPackageEt;

  @NonNull
  public final TextView numberPackageUnitTv;

  @NonNull
  public final EditText placeThisTv;

  @NonNull
  public final TweRecyleView priceNotTrv;

  @NonNull
  public final TerritoryBaseView priceTbv;

  @NonNull
  public final TerritoryBaseView projectTbv;

  /**
   * The matching layout ID is project_Variety_tbv with a capital V, and bind must use
   * R.id.project_Variety_tbv spelled exactly that way.
   */
  @NonNull
  public final TerritoryBaseView projectVarietyTbv;

  @NonNull
  public final EditText titleThisEt;

  @NonNull
  public final TweRecyleView tweRecyleview;

  @NonNull
  public final TypeCheckView typeTck;

  @NonNull
  public final ThreeRecyleView typeThreeRv;

  /**
   * Only assigns. The non-null guarantee rests on bind having found every view first. bind passes
   * arguments in field order, and because many parameters share a type, a reordering would compile
   * yet attach views to the wrong fields.
   */
  private TerritoryIncludeDetailPage1Binding(@NonNull NestedScrollView rootView,
      @NonNull EditText canMuchEt, @NonNull LinearLayout checkCityLl,
      @NonNull TerritoryBaseView checkGoodTbv, @NonNull TextView checkMoqTv,
      @NonNull GridLayoutView checkPhoneRl, @NonNull TimeCheckLL checkTimeLl,
      @NonNull TextView cityDescTv, @NonNull EidtTextView descEt,
      @NonNull TerritoryBaseView endTimeTbv, @NonNull TweRecyleView exList,
      @NonNull ExtDetailView extDetailView, @NonNull TerritoryBaseView extTbv,
      @NonNull TextView extTv, @NonNull ImageView imgPlaceThisTv, @NonNull CheckedTextView limiteTv,
      @NonNull TerritoryBaseView logisticsTbv, @NonNull TextView lookMoreTv,
      @NonNull TerritoryBaseView moqTbv, @NonNull MoreListView moreLv, @NonNull TextView muchUnitTv,
      @NonNull NakedPriceView nakedPriceV, @NonNull CheckedTextView notLimiteTv,
      @NonNull EditText numberPackageEt, @NonNull TextView numberPackageUnitTv,
      @NonNull EditText placeThisTv, @NonNull TweRecyleView priceNotTrv,
      @NonNull TerritoryBaseView priceTbv, @NonNull TerritoryBaseView projectTbv,
      @NonNull TerritoryBaseView projectVarietyTbv, @NonNull EditText titleThisEt,
      @NonNull TweRecyleView tweRecyleview, @NonNull TypeCheckView typeTck,
      @NonNull ThreeRecyleView typeThreeRv) {
    this.rootView = rootView;
    this.canMuchEt = canMuchEt;
    this.checkCityLl = checkCityLl;
    this.checkGoodTbv = checkGoodTbv;
    this.checkMoqTv = checkMoqTv;
    this.checkPhoneRl = checkPhoneRl;
    this.checkTimeLl = checkTimeLl;
    this.cityDescTv = cityDescTv;
    this.descEt = descEt;
    this.endTimeTbv = endTimeTbv;
    this.exList = exList;
    this.extDetailView = extDetailView;
    this.extTbv = extTbv;
    this.extTv = extTv;
    this.imgPlaceThisTv = imgPlaceThisTv;
    this.limiteTv = limiteTv;
    this.logisticsTbv = logisticsTbv;
    this.lookMoreTv = lookMoreTv;
    this.moqTbv = moqTbv;
    this.moreLv = moreLv;
    this.muchUnitTv = muchUnitTv;
    this.nakedPriceV = nakedPriceV;
    this.notLimiteTv = notLimiteTv;
    this.numberPackageEt = numberPackageEt;
    this.numberPackageUnitTv = numberPackageUnitTv;
    this.placeThisTv = placeThisTv;
    this.priceNotTrv = priceNotTrv;
    this.priceTbv = priceTbv;
    this.projectTbv = projectTbv;
    this.projectVarietyTbv = projectVarietyTbv;
    this.titleThisEt = titleThisEt;
    this.tweRecyleview = tweRecyleview;
    this.typeTck = typeTck;
    this.typeThreeRv = typeThreeRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes get no container to
   * build layout params from, and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static TerritoryIncludeDetailPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView without a check.
   */
  @NonNull
  public static TerritoryIncludeDetailPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns this layout's own root rather than
    // parent. parent still supplies layout params for that root, and attaching is done by the
    // branch below.
    View root = inflater.inflate(R.layout.territory_include_detail_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static TerritoryIncludeDetailPage1Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each lookup assigns id first and breaks out on null, so only the first missing view in this
    // order is reported and later IDs go unchecked. For example, if check_moq_tv is absent, the
    // block exits at the fourth lookup with id equal to R.id.check_moq_tv.
    missingId: {
      id = R.id.can_much_et;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // not an EditText, the cast throws ClassCastException, which is a separate failure from the
      // missing-ID path.
      EditText canMuchEt = (EditText) rootView.findViewById(id);
      if (canMuchEt == null) {
        break missingId;
      }

      id = R.id.check_city_ll;
      LinearLayout checkCityLl = (LinearLayout) rootView.findViewById(id);
      if (checkCityLl == null) {
        break missingId;
      }

      id = R.id.check_good_tbv;
      TerritoryBaseView checkGoodTbv = (TerritoryBaseView) rootView.findViewById(id);
      if (checkGoodTbv == null) {
        break missingId;
      }

      id = R.id.check_moq_tv;
      TextView checkMoqTv = (TextView) rootView.findViewById(id);
      if (checkMoqTv == null) {
        break missingId;
      }

      id = R.id.check_phone_rl;
      GridLayoutView checkPhoneRl = (GridLayoutView) rootView.findViewById(id);
      if (checkPhoneRl == null) {
        break missingId;
      }

      id = R.id.check_time_ll;
      TimeCheckLL checkTimeLl = (TimeCheckLL) rootView.findViewById(id);
      if (checkTimeLl == null) {
        break missingId;
      }

      id = R.id.city_desc_tv;
      TextView cityDescTv = (TextView) rootView.findViewById(id);
      if (cityDescTv == null) {
        break missingId;
      }

      id = R.id.desc_et;
      EidtTextView descEt = (EidtTextView) rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.end_time_tbv;
      TerritoryBaseView endTimeTbv = (TerritoryBaseView) rootView.findViewById(id);
      if (endTimeTbv == null) {
        break missingId;
      }

      id = R.id.ex_list;
      TweRecyleView exList = (TweRecyleView) rootView.findViewById(id);
      if (exList == null) {
        break missingId;
      }

      id = R.id.ext_detail_view;
      ExtDetailView extDetailView = (ExtDetailView) rootView.findViewById(id);
      if (extDetailView == null) {
        break missingId;
      }

      id = R.id.ext_tbv;
      TerritoryBaseView extTbv = (TerritoryBaseView) rootView.findViewById(id);
      if (extTbv == null) {
        break missingId;
      }

      id = R.id.ext_tv;
      TextView extTv = (TextView) rootView.findViewById(id);
      if (extTv == null) {
        break missingId;
      }

      id = R.id.img_place_this_tv;
      ImageView imgPlaceThisTv = (ImageView) rootView.findViewById(id);
      if (imgPlaceThisTv == null) {
        break missingId;
      }

      id = R.id.limite_tv;
      CheckedTextView limiteTv = (CheckedTextView) rootView.findViewById(id);
      if (limiteTv == null) {
        break missingId;
      }

      id = R.id.logistics_tbv;
      TerritoryBaseView logisticsTbv = (TerritoryBaseView) rootView.findViewById(id);
      if (logisticsTbv == null) {
        break missingId;
      }

      id = R.id.look_more_tv;
      TextView lookMoreTv = (TextView) rootView.findViewById(id);
      if (lookMoreTv == null) {
        break missingId;
      }

      id = R.id.moq_tbv;
      TerritoryBaseView moqTbv = (TerritoryBaseView) rootView.findViewById(id);
      if (moqTbv == null) {
        break missingId;
      }

      id = R.id.more_lv;
      MoreListView moreLv = (MoreListView) rootView.findViewById(id);
      if (moreLv == null) {
        break missingId;
      }

      id = R.id.much_unit_tv;
      TextView muchUnitTv = (TextView) rootView.findViewById(id);
      if (muchUnitTv == null) {
        break missingId;
      }

      id = R.id.naked_price_v;
      NakedPriceView nakedPriceV = (NakedPriceView) rootView.findViewById(id);
      if (nakedPriceV == null) {
        break missingId;
      }

      id = R.id.not_limite_tv;
      CheckedTextView notLimiteTv = (CheckedTextView) rootView.findViewById(id);
      if (notLimiteTv == null) {
        break missingId;
      }

      id = R.id.number_package_et;
      EditText numberPackageEt = (EditText) rootView.findViewById(id);
      if (numberPackageEt == null) {
        break missingId;
      }

      id = R.id.number_package_unit_tv;
      TextView numberPackageUnitTv = (TextView) rootView.findViewById(id);
      if (numberPackageUnitTv == null) {
        break missingId;
      }

      id = R.id.place_this_tv;
      EditText placeThisTv = (EditText) rootView.findViewById(id);
      if (placeThisTv == null) {
        break missingId;
      }

      id = R.id.price_not_trv;
      TweRecyleView priceNotTrv = (TweRecyleView) rootView.findViewById(id);
      if (priceNotTrv == null) {
        break missingId;
      }

      id = R.id.price_tbv;
      TerritoryBaseView priceTbv = (TerritoryBaseView) rootView.findViewById(id);
      if (priceTbv == null) {
        break missingId;
      }

      id = R.id.project_tbv;
      TerritoryBaseView projectTbv = (TerritoryBaseView) rootView.findViewById(id);
      if (projectTbv == null) {
        break missingId;
      }

      id = R.id.project_Variety_tbv;
      TerritoryBaseView projectVarietyTbv = (TerritoryBaseView) rootView.findViewById(id);
      if (projectVarietyTbv == null) {
        break missingId;
      }

      id = R.id.title_this_et;
      EditText titleThisEt = (EditText) rootView.findViewById(id);
      if (titleThisEt == null) {
        break missingId;
      }

      id = R.id.tweRecyleview;
      TweRecyleView tweRecyleview = (TweRecyleView) rootView.findViewById(id);
      if (tweRecyleview == null) {
        break missingId;
      }

      id = R.id.type_tck;
      TypeCheckView typeTck = (TypeCheckView) rootView.findViewById(id);
      if (typeTck == null) {
        break missingId;
      }

      id = R.id.type_three_rv;
      ThreeRecyleView typeThreeRv = (ThreeRecyleView) rootView.findViewById(id);
      if (typeThreeRv == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new TerritoryIncludeDetailPage1Binding((NestedScrollView) rootView, canMuchEt,
          checkCityLl, checkGoodTbv, checkMoqTv, checkPhoneRl, checkTimeLl, cityDescTv, descEt,
          endTimeTbv, exList, extDetailView, extTbv, extTv, imgPlaceThisTv, limiteTv, logisticsTbv,
          lookMoreTv, moqTbv, moreLv, muchUnitTv, nakedPriceV, notLimiteTv, numberPackageEt,
          numberPackageUnitTv, placeThisTv, priceNotTrv, priceTbv, projectTbv, projectVarietyTbv,
          titleThisEt, tweRecyleview, typeTck, typeThreeRv);
    }
    // getResourceName returns the full package:type/entry name, ending in id/check_moq_tv in the
    // case above, so the message names the layout ID rather than a bare integer. The local
    // variable can share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch this binding
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
