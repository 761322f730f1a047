/*
 * Binds apply_ectail_list_activity, a LinearLayout root holding a RecyclerView, two LinearLayouts
 * and two TextViews. inflate builds the tree and defers to bind. bind looks up the five children
 * by ID and returns a binding with every field set, or throws naming the first ID it could not
 * find.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ApplyEctailListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView priceTotalTv;

  @NonNull
  public final LinearLayout sureLl;

  @NonNull
  public final TextView sureTv;

  private ApplyEctailListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRv, @NonNull LinearLayout bottomLl,
      @NonNull TextView priceTotalTv, @NonNull LinearLayout sureLl, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.applyRv = applyRv;
    this.bottomLl = bottomLl;
    this.priceTotalTv = priceTotalTv;
    this.sureLl = sureLl;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyEctailListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyEctailListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added here, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.apply_ectail_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyEctailListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so the break carries it to the error path. A layout
    // missing sure_ll has applyRv, bottomLl and priceTotalTv resolved, reports sure_ll, and skips
    // sure_tv.
    missingId: {
      id = R.id.apply_rv;
      RecyclerView applyRv = rootView.findViewById(id);
      if (applyRv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.price_total_tv;
      TextView priceTotalTv = rootView.findViewById(id);
      if (priceTotalTv == null) {
        break missingId;
      }

      id = R.id.sure_ll;
      LinearLayout sureLl = rootView.findViewById(id);
      if (sureLl == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five children are found, so a wrong root type
      // surfaces here as ClassCastException.
      return new ApplyEctailListActivityBinding((LinearLayout) rootView, applyRv, bottomLl,
          priceTotalTv, sureLl, sureTv);
    }
    // The int ID is converted to its resource name so the exception points to the layout entry
    // rather than to a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
