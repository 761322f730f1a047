/*
 * Holds typed references to the five child views of the territory_moq_activity layout under a
 * LinearLayout root: a back image, an indicator, a release text, a title and a pager. Both inflate
 * overloads feed the new view to bind, which checks each id in a fixed order. A holder is returned
 * only when all five are found; otherwise bind throws for the first absent id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TerritoryMoqActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private TerritoryMoqActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView releaseTv,
      @NonNull TextView titleTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.magicIndicator = magicIndicator;
    this.releaseTv = releaseTv;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryMoqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryMoqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand just below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.territory_moq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryMoqActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this block lands on the throw with id naming the failed lookup; falling off the
    // end never happens because the block ends in a return.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = rootView.findViewById(R.id.release_tv);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root that is not a LinearLayout fails with
      // ClassCastException only after all five children were found.
      return new TerritoryMoqActivityBinding((LinearLayout) rootView, backIv, magicIndicator,
          releaseTv, titleTv, viewPager);
    }
    // For example, if back_iv and magic_indicator exist but release_tv does not, the message names
    // release_tv, and later ids such as view_pager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
