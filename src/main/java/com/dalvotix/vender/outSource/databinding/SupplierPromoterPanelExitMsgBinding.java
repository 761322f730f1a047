/*
 * Binds the supplier_promoter_panel_exit_msg layout, a LinearLayout root holding a single
 * TextView, tvTitle. inflate builds the view tree, and bind checks that tv_title exists, returning
 * the binding or throwing with the missing id's resource name.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterPanelExitMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under layout id tv_title; bind sets it once, and it is never null afterwards.
   */
  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterPanelExitMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterPanelExitMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterPanelExitMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so bind always gets this layout's own root
    // view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_promoter_panel_exit_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterPanelExitMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new SupplierPromoterPanelExitMsgBinding((LinearLayout) rootView, tvTitle);
    }
    // Reached only when the tv_title lookup returned null; getResourceName turns the int id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
