/*
 * Gives typed access to the views of the supplier_promoter_activity_agreement layout, so callers
 * never look views up by ID themselves. A caller either uses inflate, which builds the layout and
 * hands its root to bind, or calls bind on a tree that is already inflated. bind looks up seven
 * views by ID in a fixed order and throws on the first one it cannot find. Every field is final
 * and set once by the private constructor, and getRoot returns the same object that bind received
 * as its root.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityAgreementBinding implements ViewBinding {
  /**
   * Set only by bind, from the view it was given. The cast in bind means it is always the layout's
   * outermost RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private SupplierPromoterActivityAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull Button btnSubmit,
      @NonNull ImageView imgCheck, @NonNull RelativeLayout rlBottom, @NonNull TextView tvNotice,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnSubmit = btnSubmit;
    this.imgCheck = imgCheck;
    this.rlBottom = rlBottom;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached, and the layout params declared on the root
    // element have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so the parent still supplies layout params
    // but this method decides whether to add the view. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first ID that was
    // not found. For example, if btnSubmit is absent, id is R.id.btnSubmit and the five later
    // lookups never run.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast also requires rootView
      // itself to be a RelativeLayout.
      return new SupplierPromoterActivityAgreementBinding((RelativeLayout) rootView,
          actionBarLayout, btnSubmit, imgCheck, rlBottom, tvNotice, tvTitle, webView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // message names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
