/*
 * Wraps the supplier_promoter_item_line_text layout, a RelativeLayout root with two TextViews, in
 * an object whose fields point at those views. Either inflate builds the tree and hands it to
 * bind, or a caller passes an existing tree to bind directly. The private constructor runs only
 * after bind has found every view, so no instance holds a null field.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemLineTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterItemLineTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemLineTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemLineTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach argument here is always false, so the parent only supplies layout params. Adding
    // happens on the next line, and passing true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.supplier_promoter_item_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemLineTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The field tvTitle is read from the id tv_title, so the lookup follows the layout's id
      // rather than the field name.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SupplierPromoterItemLineTextBinding((RelativeLayout) rootView, editText, tvTitle
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
