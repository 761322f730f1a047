/*
 * Binds the feedbak_reportform_fragment layout, exposing its LinearLayout root and the child
 * ll_web. Inflation delegates to bind, which fails with NullPointerException naming ll_web if that
 * child is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Bindings for {@code R.layout.feedbak_reportform_fragment}.
 */
@SuppressWarnings("all")
public final class FeedbakReportformFragmentBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * View field @{@code ll} from the inflated layout.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * View field @{@code ll_web} from the inflated layout.
   */
  @NonNull
  public final LinearLayout llWeb;

  private FeedbakReportformFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull LinearLayout llWeb) {
    this.rootView = rootView;
    this.ll = ll;
    this.llWeb = llWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbakReportformFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbakReportformFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedbak_reportform_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbakReportformFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll is the root itself, cast rather than looked up, so no ID check is needed and the ll
      // field and getRoot return the same view.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_web;
      LinearLayout llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      return new FeedbakReportformFragmentBinding((LinearLayout) rootView, ll, llWeb);
    }
    // Reached only when ll_web was not found; as the sole lookup, id always holds R.id.ll_web, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
