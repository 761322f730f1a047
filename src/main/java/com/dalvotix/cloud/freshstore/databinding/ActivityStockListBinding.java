/*
 * Binds the activity_stock_list layout to eleven typed view references under a LinearLayout root,
 * among them two RecyclerViews and a BGARefreshLayout. inflate builds the tree from the layout and
 * calls bind; bind can also be called on a tree built elsewhere. bind resolves the children in
 * declaration order and throws on the first absent ID, naming it, so a binding is either complete
 * or never created. Field types follow each view's declared class rather than its prefix, so
 * tvGroupArrow is an ImageView.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivCheck1 and ivCheck2 are separate ImageViews with separate IDs; the binding does not relate
   * them to each other.
   */
  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final FrameLayout llSetting;

  /**
   * A second RecyclerView, distinct from xRecyclerView; each has its own ID, so the two never
   * resolve to the same view.
   */
  @NonNull
  public final RecyclerView recyclerViewTip;

  @NonNull
  public final TextView tvExec;

  /**
   * Declared as an ImageView, not a TextView; code that treats it as text will not compile against
   * this field.
   */
  @NonNull
  public final ImageView tvGroupArrow;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final BGARefreshLayout xrefreshview;

  private ActivityStockListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull LinearLayout llGroupName,
      @NonNull FrameLayout llSetting, @NonNull RecyclerView recyclerViewTip,
      @NonNull TextView tvExec, @NonNull ImageView tvGroupArrow, @NonNull TextView tvGroupCount,
      @NonNull TextView tvGroupName, @NonNull RecyclerView xRecyclerView,
      @NonNull BGARefreshLayout xrefreshview) {
    this.rootView = rootView;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.llGroupName = llGroupName;
    this.llSetting = llSetting;
    this.recyclerViewTip = recyclerViewTip;
    this.tvExec = tvExec;
    this.tvGroupArrow = tvGroupArrow;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupName = tvGroupName;
    this.xRecyclerView = xRecyclerView;
    this.xrefreshview = xrefreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout at the top of the tree, the same instance bind received.
    return rootView;
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater returns the layout's own root,
    // which the LinearLayout cast in bind requires.
    View root = inflater.inflate(R.layout.activity_stock_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockListBinding bind(@NonNull View rootView) {
    // Always set just before the lookup it names, so after a break it still holds the ID that
    // failed.
    int id;
    // A null from any lookup breaks out of this block, skips the remaining lookups and goes
    // straight to the exception.
    missingId: {
      id = R.id.iv_check1;
      ImageView ivCheck1 = rootView.findViewById(id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      ImageView ivCheck2 = rootView.findViewById(id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      // A LinearLayout child distinct from the root; findViewById searches rootView and all its
      // descendants to reach it.
      LinearLayout llGroupName = rootView.findViewById(id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      FrameLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.recyclerViewTip;
      RecyclerView recyclerViewTip = rootView.findViewById(id);
      if (recyclerViewTip == null) {
        break missingId;
      }

      id = R.id.tv_exec;
      TextView tvExec = rootView.findViewById(id);
      if (tvExec == null) {
        break missingId;
      }

      id = R.id.tv_group_arrow;
      ImageView tvGroupArrow = rootView.findViewById(id);
      if (tvGroupArrow == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = rootView.findViewById(id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      id = R.id.xrefreshview;
      BGARefreshLayout xrefreshview = rootView.findViewById(id);
      if (xrefreshview == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityStockListBinding((LinearLayout) rootView, ivCheck1, ivCheck2, llGroupName,
          llSetting, recyclerViewTip, tvExec, tvGroupArrow, tvGroupCount, tvGroupName, xRecyclerView,
          xrefreshview);
    }
    // Maps the failed numeric ID to its resource name, for example the name for
    // R.id.recyclerViewTip, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
