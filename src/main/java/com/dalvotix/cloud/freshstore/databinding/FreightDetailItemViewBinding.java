/*
 * Binds the freight_detail_item_view layout, exposing its LinearLayout root, two TextViews, a
 * RecyclerView and a plain View as final fields. inflate creates the tree and delegates to bind.
 * bind resolves the four children by id in a fixed order and either returns a fully populated
 * instance or throws, so no field of a returned binding is null.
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

public final class FreightDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodNameTv;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView transTv;

  private FreightDetailItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodNameTv, @NonNull RecyclerView goodRv, @NonNull View lineOne,
      @NonNull TextView transTv) {
    this.rootView = rootView;
    this.goodNameTv = goodNameTv;
    this.goodRv = goodRv;
    this.lineOne = lineOne;
    this.transTv = transTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to produce layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freight_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightDetailItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a failed lookup names the view that was missing. For
    // example, if good_rv is absent, the message ends with the resource name of good_rv, and
    // line_one and trans_tv are never searched.
    missingId: {
      id = R.id.good_name_tv;
      TextView goodNameTv = rootView.findViewById(id);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.good_rv;
      RecyclerView goodRv = rootView.findViewById(id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.trans_tv;
      TextView transTv = rootView.findViewById(id);
      if (transTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FreightDetailItemViewBinding((LinearLayout) rootView, goodNameTv, goodRv, lineOne,
          transTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
