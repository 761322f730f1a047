/*
 * Wraps the activity_city_list_select layout: a LinearLayout root and nine child views. These
 * include a CleanableEditView input and a SideBar from the app's city picker package, a ListView,
 * and several TextViews. inflate builds the tree and passes it to bind, which looks up each id in
 * turn and builds the holder only when all nine resolve. The first missing id is reported by
 * resource name in a NullPointerException, and no partial holder is ever returned.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.citypicker.style.citylist.sortlistview.SideBar;
import com.dalvotix.cloud.freshstore.widget.citypicker.style.citylist.widget.CleanableEditView;

public final class ActivityCityListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditView cityInputText;

  @NonNull
  public final ListView countryLvcountry;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final TextView currentCityTag;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView localCity;

  @NonNull
  public final TextView localCityTag;

  @NonNull
  public final SideBar sidrbar;

  private ActivityCityListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditView cityInputText, @NonNull ListView countryLvcountry,
      @NonNull TextView currentCity, @NonNull TextView currentCityTag, @NonNull TextView dialog,
      @NonNull ImageView imgBack, @NonNull TextView localCity, @NonNull TextView localCityTag,
      @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.cityInputText = cityInputText;
    this.countryLvcountry = countryLvcountry;
    this.currentCity = currentCity;
    this.currentCityTag = currentCityTag;
    this.dialog = dialog;
    this.imgBack = imgBack;
    this.localCity = localCity;
    this.localCityTag = localCityTag;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned View is the layout's own root. parent only
    // shapes its layout params, and attaching is done explicitly.
    View root = inflater.inflate(R.layout.activity_city_list_select, parent, false);
    if (attachToParent) {
      // Runs only when asked, and needs a non-null parent because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is cityInputText, country_lvcountry, currentCity, currentCityTag, dialog, imgBack,
    // localCity, localCityTag, sidrbar. For example, if currentCity and sidrbar are both missing,
    // the exception names currentCity, the third id tried.
    missingId: {
      id = R.id.cityInputText;
      // The view must be a CleanableEditView or a subclass. A different class under this id throws
      // ClassCastException on assignment, before the null check runs.
      CleanableEditView cityInputText = rootView.findViewById(id);
      if (cityInputText == null) {
        break missingId;
      }

      id = R.id.country_lvcountry;
      ListView countryLvcountry = rootView.findViewById(id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.currentCity;
      TextView currentCity = rootView.findViewById(id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.currentCityTag;
      TextView currentCityTag = rootView.findViewById(id);
      if (currentCityTag == null) {
        break missingId;
      }

      id = R.id.dialog;
      // The id dialog must resolve to a TextView or a subclass. Any other view type with this id
      // fails the cast here.
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.localCity;
      TextView localCity = rootView.findViewById(id);
      if (localCity == null) {
        break missingId;
      }

      id = R.id.localCityTag;
      TextView localCityTag = rootView.findViewById(id);
      if (localCityTag == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      // The view under sidrbar must be a SideBar. If it is the only one missing, the exception
      // comes after eight successful lookups.
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all nine children were
      // found.
      return new ActivityCityListSelectBinding((LinearLayout) rootView, cityInputText,
          countryLvcountry, currentCity, currentCityTag, dialog, imgBack, localCity, localCityTag,
          sidrbar);
    }
    // The resource name comes from the root's Resources, so the message shows the id's name, not
    // its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
