/*
 * Holds typed references to the item_recyclerview_float layout: a LinearLayout root that contains
 * a RadioGroup and three RadioButtons. The inflate overloads inflate the layout and pass it to
 * bind. bind looks up the group and the buttons by ID, stopping at the first one missing. The
 * radiogroupLayout field is the root itself, cast rather than looked up.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemRecyclerviewFloatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioGroup radiogroup;

  /**
   * Same object as rootView, not a child view.
   */
  public final LinearLayout radiogroupLayout;

  public final RadioButton rbDefault;

  public final RadioButton rbProduct;

  public final RadioButton rbState;

  private ItemRecyclerviewFloatBinding(LinearLayout rootView, RadioGroup radiogroup,
      LinearLayout radiogroupLayout, RadioButton rbDefault, RadioButton rbProduct,
      RadioButton rbState) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
    this.radiogroupLayout = radiogroupLayout;
    this.rbDefault = rbDefault;
    this.rbProduct = rbProduct;
    this.rbState = rbState;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerviewFloatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerviewFloatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, keeping root as the layout's own view
    // for bind; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_recyclerview_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerviewFloatBinding bind(View rootView) {
    int id;
    missingId: {
      // The group is checked before the root is cast. A root without this ID reports it as
      // missing, while a root that has it but is not a LinearLayout throws ClassCastException on
      // the next cast.
      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      LinearLayout radiogroupLayout = (LinearLayout) rootView;

      id = R.id.rb_default;
      // Each button is found from the root, not from the group, so a button with this ID anywhere
      // in the tree satisfies the lookup.
      RadioButton rbDefault = rootView.findViewById(id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RadioButton rbProduct = rootView.findViewById(id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rb_state;
      RadioButton rbState = rootView.findViewById(id);
      if (rbState == null) {
        break missingId;
      }

      return new ItemRecyclerviewFloatBinding((LinearLayout) rootView, radiogroup, radiogroupLayout,
          rbDefault, rbProduct, rbState);
    }
    // For example, a layout with the group and rb_default but no rb_product stops at rb_product,
    // and that ID's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
