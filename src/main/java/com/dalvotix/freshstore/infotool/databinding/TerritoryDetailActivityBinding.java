/*
 * Gives typed, non-null access to the territory_detail_activity layout: an action bar, two
 * TextViews, a ProgressBar, a page TextView and a ViewPager2 under a LinearLayout root. Either
 * inflate overload creates the tree and routes it through bind. bind resolves all six children
 * before the private constructor runs, so an instance never exists with only some views found. The
 * binding holds no state beyond these view references.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.infotool.R;

public final class TerritoryDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionbarLayout;

  @NonNull
  public final TextView checkPriceTv;

  @NonNull
  public final TextView deletePriceTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPageNext;

  @NonNull
  public final ViewPager2 viewPager;

  private TerritoryDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionbarLayout, @NonNull TextView checkPriceTv,
      @NonNull TextView deletePriceTv, @NonNull ProgressBar progressBar,
      @NonNull TextView tvPageNext, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.checkPriceTv = checkPriceTv;
    this.deletePriceTv = deletePriceTv;
    this.progressBar = progressBar;
    this.tvPageNext = tvPageNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate(inflater, null, false): nothing is attached, and because no
    // parent is given, the root's layout attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.territory_detail_activity, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView; the root
    // is added before bind runs, so a failing bind leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryDetailActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the ID being sought, so after a break it names the missing view; for example, if
    // only viewPager is absent, the five earlier lookups pass, id becomes R.id.viewPager, and the
    // message ends with its resource name.
    missingId: {
      id = R.id.actionbarLayout;
      ActionBarLayout actionbarLayout = rootView.findViewById(R.id.actionbarLayout);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.check_price_tv;
      TextView checkPriceTv = rootView.findViewById(R.id.check_price_tv);
      if (checkPriceTv == null) {
        break missingId;
      }

      id = R.id.delete_price_tv;
      TextView deletePriceTv = rootView.findViewById(R.id.delete_price_tv);
      if (deletePriceTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_pageNext;
      TextView tvPageNext = rootView.findViewById(R.id.tv_pageNext);
      if (tvPageNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new TerritoryDetailActivityBinding((LinearLayout) rootView, actionbarLayout,
          checkPriceTv, deletePriceTv, progressBar, tvPageNext, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
