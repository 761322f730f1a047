/*
 * Binds the fragment_trade_home layout to seven typed views under a FrameLayout root, among them a
 * NestedScrollView and a SmartRefreshLayout. Both inflate overloads end in bind. bind looks up
 * each id in order and either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id. The object holds only final references, so it
 * reflects the tree it was built from for its whole life.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public final class FragmentTradeHomeBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubscriptions;

  @NonNull
  public final LinearLayout llOutSource;

  @NonNull
  public final FrameLayout posterLayout;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDesc;

  private FragmentTradeHomeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSubscriptions, @NonNull LinearLayout llOutSource,
      @NonNull FrameLayout posterLayout, @NonNull RelativeLayout rlEmptyLayout,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnSubscriptions = btnSubscriptions;
    this.llOutSource = llOutSource;
    this.posterLayout = posterLayout;
    this.rlEmptyLayout = rlEmptyLayout;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's own layout_ attributes get no parent to
    // interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added to parent afterwards only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_trade_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in the field order of the class, and the first null stops the chain, so only
      // one missing id is reported even if several are absent.
      id = R.id.btn_subscriptions;
      TextView btnSubscriptions = rootView.findViewById(id);
      if (btnSubscriptions == null) {
        break missingId;
      }

      // The ids here mix camel case and snake case, so the R.id names must match the layout
      // exactly as written.
      id = R.id.llOutSource;
      LinearLayout llOutSource = rootView.findViewById(id);
      if (llOutSource == null) {
        break missingId;
      }

      id = R.id.posterLayout;
      FrameLayout posterLayout = rootView.findViewById(id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty_layout;
      RelativeLayout rlEmptyLayout = rootView.findViewById(id);
      if (rlEmptyLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast then requires a FrameLayout root.
      return new FragmentTradeHomeBinding((FrameLayout) rootView, btnSubscriptions, llOutSource,
          posterLayout, rlEmptyLayout, scrollView, smartRefresh, tvDesc);
    }
    // The break left id at the failing lookup, for example R.id.smart_refresh if every earlier
    // view was found, and getResourceName renders it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
