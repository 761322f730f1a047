/*
 * Binds the supplier screen: a condition icon, a container, a material TabLayout and a ViewPager
 * under a LinearLayout root. The two inflate overloads create the tree and call bind, which looks
 * up the four views and builds the binding only if every one exists. Tab and pager are exposed as
 * separate fields; nothing here links one to the other.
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

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;

public final class ActivitySupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conditionIv;

  @NonNull
  public final LinearLayout magicCanNotScrollLl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySupplierBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conditionIv, @NonNull LinearLayout magicCanNotScrollLl,
      @NonNull TabLayout tab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.conditionIv = conditionIv;
    this.magicCanNotScrollLl = magicCanNotScrollLl;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the attach step below is explicit; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so whichever lookup first returns null decides
    // the error; with tab missing, view_pager is not looked up.
    missingId: {
      id = R.id.condition_iv;
      ImageView conditionIv = (ImageView) rootView.findViewById(id);
      if (conditionIv == null) {
        break missingId;
      }

      id = R.id.magic_can_not_scroll_ll;
      LinearLayout magicCanNotScrollLl = (LinearLayout) rootView.findViewById(id);
      if (magicCanNotScrollLl == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // error.
      return new ActivitySupplierBinding((LinearLayout) rootView, conditionIv, magicCanNotScrollLl,
          tab, viewPager);
    }
    // Turns the recorded id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
