/*
 * Binds the activity_freight_detail layout, rooted in a NestedScrollView, to typed fields for six
 * child views: a RecyclerView, two LinearLayouts and three TextViews. inflate builds the tree and
 * calls bind. bind finds each id in alphabetical order and constructs the binding only when all
 * six exist; otherwise it throws, naming the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityFreightDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final TextView transTv;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvLogisticsNormal;

  /**
   * Private, so a binding exists only once bind has located all six views.
   */
  private ActivityFreightDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView goodRv, @NonNull LinearLayout llFreight, @NonNull LinearLayout llRv,
      @NonNull TextView transTv, @NonNull TextView tvLogistics,
      @NonNull TextView tvLogisticsNormal) {
    this.rootView = rootView;
    this.goodRv = goodRv;
    this.llFreight = llFreight;
    this.llRv = llRv;
    this.transTv = transTv;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsNormal = tvLogisticsNormal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves placing getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs.
    // The addView below attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_freight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreightDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.good_rv;
      // Assignment casts the generic result to RecyclerView, so a view of another class under
      // good_rv throws ClassCastException rather than breaking out.
      RecyclerView goodRv = rootView.findViewById(id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.ll_freight;
      LinearLayout llFreight = rootView.findViewById(id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = rootView.findViewById(id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.trans_tv;
      TextView transTv = rootView.findViewById(id);
      if (transTv == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      // tv_logistics_normal is the last lookup; if only it is absent, the five lookups before it
      // succeed and the message names tv_logistics_normal.
      id = R.id.tv_logistics_normal;
      TextView tvLogisticsNormal = rootView.findViewById(id);
      if (tvLogisticsNormal == null) {
        break missingId;
      }

      // The cast requires the root itself to be a NestedScrollView, otherwise ClassCastException
      // is thrown.
      return new ActivityFreightDetailBinding((NestedScrollView) rootView, goodRv, llFreight,
          llRv, transTv, tvLogistics, tvLogisticsNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
