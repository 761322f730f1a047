/*
 * Binds the supplier_promoter_fragment_transfer_audit layout, whose root is a FrameLayout. It
 * holds an ImageView, a plain View, a LinearLayout and two TextViews. inflate creates the tree and
 * hands its root to bind. bind looks up the five IDs in order, stopping at the first absent one
 * with a NullPointerException that carries its resource name. A successful bind fills the final
 * fields, which then stay fixed.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterFragmentTransferAuditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View ivStatusBar;

  @NonNull
  public final LinearLayout llSelectName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  private SupplierPromoterFragmentTransferAuditBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull View ivStatusBar, @NonNull LinearLayout llSelectName,
      @NonNull TextView tvName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStatusBar = ivStatusBar;
    this.llSelectName = llSelectName;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterFragmentTransferAuditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false flag: the caller receives a detached root and must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterFragmentTransferAuditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than parent; the parent is
    // used only for LayoutParams.
    View root = inflater.inflate(R.layout.supplier_promoter_fragment_transfer_audit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterFragmentTransferAuditBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivClose is found but ivStatusBar is not, the block breaks with id equal to
    // R.id.ivStatusBar, and the remaining three lookups are skipped.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStatusBar;
      View ivStatusBar = rootView.findViewById(id);
      if (ivStatusBar == null) {
        break missingId;
      }

      id = R.id.llSelectName;
      LinearLayout llSelectName = rootView.findViewById(id);
      if (llSelectName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires a FrameLayout root.
      return new SupplierPromoterFragmentTransferAuditBinding((FrameLayout) rootView, ivClose, ivStatusBar,
          llSelectName, tvName, tvSubmit);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
