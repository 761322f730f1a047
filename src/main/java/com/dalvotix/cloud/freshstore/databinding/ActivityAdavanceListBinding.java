/*
 * Binds the activity_adavance_list layout, a LinearLayout root holding an ImageView, a
 * LinearLayout, a MagicIndicator and a ViewPager. inflate builds the tree and passes it to bind,
 * which looks up all four views by id in order and returns an instance only when every one is
 * found. A missing view makes bind throw a NullPointerException naming the first absent id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAdavanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conditionIv;

  @NonNull
  public final LinearLayout magicCanNotScrollLl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references as given; bind has already checked that none of them is null.
   */
  private ActivityAdavanceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conditionIv, @NonNull LinearLayout magicCanNotScrollLl,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.conditionIv = conditionIv;
    this.magicCanNotScrollLl = magicCanNotScrollLl;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdavanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdavanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the inflater returns the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_adavance_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * MagicIndicator is found the same way as the platform views, by findViewById over rootView and
   * its descendants.
   */
  @NonNull
  public static ActivityAdavanceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.condition_iv;
      ImageView conditionIv = rootView.findViewById(id);
      if (conditionIv == null) {
        break missingId;
      }

      id = R.id.magic_can_not_scroll_ll;
      LinearLayout magicCanNotScrollLl = rootView.findViewById(id);
      if (magicCanNotScrollLl == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAdavanceListBinding((LinearLayout) rootView, conditionIv,
          magicCanNotScrollLl, magicIndicator, viewPager);
    }
    // For example, if condition_iv and magic_can_not_scroll_ll are found but magic_indicator is
    // not, id is R.id.magic_indicator and view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
