/*
 * Binds the common_action_bar_layout: a back icon, left, right and title text views, a right icon,
 * and the root RelativeLayout, which is exposed twice, through getRoot and as titleView. Both
 * inflate overloads pass the inflated root to bind. bind checks the five children in a fixed order
 * and throws a NullPointerException naming the first absent id, so every field of a returned
 * binding is non-null.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class CommonActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView navBackIv;

  @NonNull
  public final TextView navLeftTxt;

  @NonNull
  public final ImageView navRightIv;

  @NonNull
  public final TextView navRightTxt;

  @NonNull
  public final TextView navTitleTxt;

  /**
   * Same object as rootView, because bind casts the root and passes it for both.
   */
  @NonNull
  public final RelativeLayout titleView;

  /**
   * Private, so only bind creates instances, and only once all checks have passed.
   */
  private CommonActionBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView navBackIv, @NonNull TextView navLeftTxt, @NonNull ImageView navRightIv,
      @NonNull TextView navRightTxt, @NonNull TextView navTitleTxt,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.navBackIv = navBackIv;
    this.navLeftTxt = navLeftTxt;
    this.navRightIv = navRightIv;
    this.navRightTxt = navRightTxt;
    this.navTitleTxt = navTitleTxt;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the view is never added twice;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.common_action_bar_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActionBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first child absent, in this order, is the one named in the exception; any later ones
      // are not looked up.
      id = R.id.nav_back_iv;
      ImageView navBackIv = rootView.findViewById(R.id.nav_back_iv);
      if (navBackIv == null) {
        break missingId;
      }

      id = R.id.nav_left_txt;
      TextView navLeftTxt = rootView.findViewById(R.id.nav_left_txt);
      if (navLeftTxt == null) {
        break missingId;
      }

      id = R.id.nav_right_iv;
      ImageView navRightIv = rootView.findViewById(R.id.nav_right_iv);
      if (navRightIv == null) {
        break missingId;
      }

      id = R.id.nav_right_txt;
      TextView navRightTxt = rootView.findViewById(R.id.nav_right_txt);
      if (navRightTxt == null) {
        break missingId;
      }

      id = R.id.nav_title_txt;
      TextView navTitleTxt = rootView.findViewById(R.id.nav_title_txt);
      if (navTitleTxt == null) {
        break missingId;
      }

      // The cast comes after the five lookups, so a missing child is reported before a wrong root
      // type; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout titleView = (RelativeLayout) rootView;

      return new CommonActionBarLayoutBinding((RelativeLayout) rootView, navBackIv, navLeftTxt,
          navRightIv, navRightTxt, navTitleTxt, titleView);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
