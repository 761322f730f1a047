/*
 * Wraps the activity_citylist layout: a LinearLayout root with a RecyclerView, a TextView and an
 * ImageView found by id. inflate produces the tree and bind resolves the three children in order,
 * returning a holder only when none is missing. The first absent id is thrown as a
 * NullPointerException naming that id, and a root of another type fails its LinearLayout cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityCitylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerview;

  @NonNull
  public final TextView citynameTv;

  @NonNull
  public final ImageView imgLeft;

  private ActivityCitylistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityRecyclerview, @NonNull TextView citynameTv,
      @NonNull ImageView imgLeft) {
    this.rootView = rootView;
    this.cityRecyclerview = cityRecyclerview;
    this.citynameTv = citynameTv;
    this.imgLeft = imgLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attachToRoot is false. parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.activity_citylist, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked as city_recyclerview, cityname_tv, img_left. When the first two are both
    // absent, city_recyclerview is the one reported.
    missingId: {
      id = R.id.city_recyclerview;
      RecyclerView cityRecyclerview = rootView.findViewById(id);
      if (cityRecyclerview == null) {
        break missingId;
      }

      id = R.id.cityname_tv;
      TextView citynameTv = rootView.findViewById(id);
      if (citynameTv == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeeded, so no field of the holder is null.
      return new ActivityCitylistBinding((LinearLayout) rootView, cityRecyclerview, citynameTv,
          imgLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
