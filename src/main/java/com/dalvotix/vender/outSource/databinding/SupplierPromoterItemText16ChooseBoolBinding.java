/*
 * Binds the supplier_promoter_item_text_16_choose_bool layout: a LinearLayout root with two
 * RadioButtons, the RadioGroup holding them and a title TextView. inflate creates the tree and
 * passes its root to bind. bind finds each view by id and returns a holder that exposes them as
 * final fields.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemText16ChooseBoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the bool layout's radio1 field, this one must be a RadioButton. A view of another type
   * under the same id throws ClassCastException in bind.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTitle;

  private SupplierPromoterItemText16ChooseBoolBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemText16ChooseBoolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemText16ChooseBoolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still applying the parent's layout params.
    // When attachToParent is true, addView attaches the root once, and parent must be non-null.
    View root = inflater.inflate(R.layout.supplier_promoter_item_text_16_choose_bool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemText16ChooseBoolBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The buttons are looked up before their group. findViewById searches the whole subtree from
    // the root, so the buttons are found at any depth below it.
    missingId: {
      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      // The group's id is radio_group, with an underscore, while the field is radioGroup.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The LinearLayout cast of the root is the last
      // thing that can fail.
      return new SupplierPromoterItemText16ChooseBoolBinding((LinearLayout) rootView, radio1,
          radio2, radioGroup, tvTitle);
    }
    // id still holds the lookup that broke out of the block, so its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
