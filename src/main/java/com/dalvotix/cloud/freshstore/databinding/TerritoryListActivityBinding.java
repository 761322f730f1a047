/*
 * Holds typed references to the fifteen child views of the territory_list_activity layout under a
 * LinearLayout root. The layout has two parallel sets of views, one with names ending in All and
 * one ending in Mine, each with its own frame, title, release image, indicator and pager, along
 * with shared back, search, release text and update count views. Instances are built only by bind,
 * which either inflate overload reaches after inflating. bind checks the ids one after another and
 * stops at the first absent one, so a returned holder has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TerritoryListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorMine;

  @NonNull
  public final ImageView releaseIvAll;

  @NonNull
  public final ImageView releaseIvMine;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView titleAll;

  @NonNull
  public final TextView titleMine;

  @NonNull
  public final TextView updateSumTv;

  @NonNull
  public final ViewPager viewPagerAll;

  @NonNull
  public final ViewPager viewPagerMine;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private TerritoryListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout flAll, @NonNull FrameLayout flMine, @NonNull View line,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicIndicatorMine,
      @NonNull ImageView releaseIvAll, @NonNull ImageView releaseIvMine,
      @NonNull TextView releaseTv, @NonNull LinearLayout searchLl, @NonNull TextView titleAll,
      @NonNull TextView titleMine, @NonNull TextView updateSumTv, @NonNull ViewPager viewPagerAll,
      @NonNull ViewPager viewPagerMine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flAll = flAll;
    this.flMine = flMine;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorMine = magicIndicatorMine;
    this.releaseIvAll = releaseIvAll;
    this.releaseIvMine = releaseIvMine;
    this.releaseTv = releaseTv;
    this.searchLl = searchLl;
    this.titleAll = titleAll;
    this.titleMine = titleMine;
    this.updateSumTv = updateSumTv;
    this.viewPagerAll = viewPagerAll;
    this.viewPagerMine = viewPagerMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params from the XML are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is used only to build layout params.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.territory_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw below; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.fl_all;
      FrameLayout flAll = rootView.findViewById(R.id.fl_all);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      FrameLayout flMine = rootView.findViewById(R.id.fl_mine);
      if (flMine == null) {
        break missingId;
      }

      // Declared as a plain View, so any widget carrying this id satisfies the check.
      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // The two indicators are matched by separate ids, so removing either one from the layout
      // makes bind throw.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_mine;
      MagicIndicator magicIndicatorMine = rootView.findViewById(R.id.magic_indicator_mine);
      if (magicIndicatorMine == null) {
        break missingId;
      }

      // The All and Mine release images are checked separately, even though releaseTv has only one
      // id.
      id = R.id.release_iv_all;
      ImageView releaseIvAll = rootView.findViewById(R.id.release_iv_all);
      if (releaseIvAll == null) {
        break missingId;
      }

      id = R.id.release_iv_mine;
      ImageView releaseIvMine = rootView.findViewById(R.id.release_iv_mine);
      if (releaseIvMine == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = rootView.findViewById(R.id.release_tv);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = rootView.findViewById(R.id.search_ll);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.title_all;
      TextView titleAll = rootView.findViewById(R.id.title_all);
      if (titleAll == null) {
        break missingId;
      }

      id = R.id.title_mine;
      TextView titleMine = rootView.findViewById(R.id.title_mine);
      if (titleMine == null) {
        break missingId;
      }

      // The resource id mixes case (updateSum_tv), so the field name and the id differ in their
      // spelling.
      id = R.id.updateSum_tv;
      TextView updateSumTv = rootView.findViewById(R.id.updateSum_tv);
      if (updateSumTv == null) {
        break missingId;
      }

      id = R.id.view_pager_all;
      ViewPager viewPagerAll = rootView.findViewById(R.id.view_pager_all);
      if (viewPagerAll == null) {
        break missingId;
      }

      id = R.id.view_pager_mine;
      ViewPager viewPagerMine = rootView.findViewById(R.id.view_pager_mine);
      if (viewPagerMine == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all fifteen lookups pass, so a root of another
      // type fails here with ClassCastException, not NullPointerException.
      return new TerritoryListActivityBinding((LinearLayout) rootView, backIv, flAll, flMine, line,
          magicIndicator, magicIndicatorMine, releaseIvAll, releaseIvMine, releaseTv, searchLl,
          titleAll, titleMine, updateSumTv, viewPagerAll, viewPagerMine);
    }
    // id holds the first absent view in check order. For example, if back_iv and fl_all exist but
    // fl_mine does not, the message names fl_mine, and later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
