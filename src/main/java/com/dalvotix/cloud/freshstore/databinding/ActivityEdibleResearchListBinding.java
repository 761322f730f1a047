/*
 * Binds the activity_edible_research_list layout to a MagicIndicator and a ViewPager under a
 * LinearLayout root. Its fields, lookup order and failure path match the detail-list binding
 * exactly; only the layout resource it inflates differs. Renaming an ID in one layout therefore
 * breaks only the class bound to that layout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEdibleResearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewpager;

  private ActivityEdibleResearchListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdibleResearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root is not attached and its layout_ attributes have no
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdibleResearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so the returned root is the LinearLayout itself
    // whether or not a parent was given.
    View root = inflater.inflate(R.layout.activity_edible_research_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either ID missing makes bind throw instead of returning a partial binding. When both are
   * missing, magic_indicator is named because it is checked first.
   */
  @NonNull
  public static ActivityEdibleResearchListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Any other root type throws ClassCastException after both
      // lookups succeed.
      return new ActivityEdibleResearchListBinding((LinearLayout) rootView, magicIndicator,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
