/*
 * Binds item_product_h3, a ConstraintLayout root with three TextViews below it, to typed fields.
 * Both inflate overloads end in bind, which casts the root, looks up the text views by id, and
 * throws a NullPointerException naming the first one absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding for the item_product_h3.xml.
 */
public final class ItemProductH3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id search.
   */
  @NonNull
  public final ConstraintLayout itemProductR;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEffectProvince;

  @NonNull
  public final TextView tvMainProvince;

  private ItemProductH3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemProductR, @NonNull TextView tvContent,
      @NonNull TextView tvEffectProvince, @NonNull TextView tvMainProvince) {
    this.rootView = rootView;
    this.itemProductR = itemProductR;
    this.tvContent = tvContent;
    this.tvEffectProvince = tvEffectProvince;
    this.tvMainProvince = tvMainProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductH3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductH3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is turned off so that inflate returns the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.item_product_h3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductH3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Runs before id is set, so a root of the wrong type ends in ClassCastException instead of
      // the missing-view exception.
      ConstraintLayout itemProductR = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_effect_province;
      TextView tvEffectProvince = rootView.findViewById(id);
      if (tvEffectProvince == null) {
        break missingId;
      }

      // If only this view is absent, both earlier lookups pass, id keeps R.id.tv_main_province,
      // and the break leads to the throw below.
      id = R.id.tv_main_province;
      TextView tvMainProvince = rootView.findViewById(id);
      if (tvMainProvince == null) {
        break missingId;
      }

      return new ItemProductH3Binding((ConstraintLayout) rootView, itemProductR, tvContent,
          tvEffectProvince, tvMainProvince);
    }
    // getResourceName converts that id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
