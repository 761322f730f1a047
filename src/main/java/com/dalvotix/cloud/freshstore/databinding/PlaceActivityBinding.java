/*
 * Binds place_activity, a LinearLayout root containing an ImageView, a CheckedTextView, two
 * TextViews and a RecyclerView. Callers obtain it through inflate or bind. bind looks up the five
 * children once and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first absent id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class PlaceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CheckedTextView checkApplyCtv;

  @NonNull
  public final TextView releaseTv;

  /**
   * The RecyclerView is only located here; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private PlaceActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull CheckedTextView checkApplyCtv, @NonNull TextView releaseTv,
      @NonNull RecyclerView rv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.checkApplyCtv = checkApplyCtv;
    this.releaseTv = releaseTv;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind sees the layout's own root. Attaching, when
    // requested, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.place_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups go back_iv, check_apply_ctv, release_tv, rv, title_tv. The first null stops the
    // chain, so only that id is reported even if later ones are also absent.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.check_apply_ctv;
      CheckedTextView checkApplyCtv = rootView.findViewById(id);
      if (checkApplyCtv == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = rootView.findViewById(id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // after all lookups pass.
      return new PlaceActivityBinding((LinearLayout) rootView, backIv, checkApplyCtv, releaseTv, rv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
