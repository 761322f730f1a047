/*
 * Holds direct references to the views of the adapter_manage_province layout so a list adapter can
 * fill a row without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind, which finds cityRecyclerView, itemBtView, newAddBtView and titleView in that order and
 * stores them with the root, which getRoot returns. If any lookup fails, bind throws a
 * NullPointerException naming that ID, so a returned instance has every field non-null.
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

public final class AdapterManageProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final LinearLayout itemBtView;

  @NonNull
  public final ImageView newAddBtView;

  /**
   * Refers to the same object as rootView_, because bind passes the one cast root for both, so
   * getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private AdapterManageProvinceBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView cityRecyclerView, @NonNull LinearLayout itemBtView,
      @NonNull ImageView newAddBtView, @NonNull LinearLayout rootView,
      @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.cityRecyclerView = cityRecyclerView;
    this.itemBtView = itemBtView;
    this.newAddBtView = newAddBtView;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterManageProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterManageProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs, and not the parent; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.adapter_manage_province, parent, false);
    if (attachToParent) {
      // Attaching happens manually after inflation; with attachToParent true and a null parent
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterManageProvinceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, so the exception below names the first absent view in lookup order.
    missingId: {
      id = R.id.cityRecyclerView;
      RecyclerView cityRecyclerView = rootView.findViewById(id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemBtView;
      LinearLayout itemBtView = rootView.findViewById(id);
      if (itemBtView == null) {
        break missingId;
      }

      id = R.id.newAddBtView;
      ImageView newAddBtView = rootView.findViewById(id);
      if (newAddBtView == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here before titleView is searched.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new AdapterManageProvinceBinding((LinearLayout) rootView, cityRecyclerView, itemBtView,
          newAddBtView, rootView2, titleView);
    }
    // getResourceName turns the int ID into its package:type/entry form; for example, a failed
    // titleView lookup gives a message ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
