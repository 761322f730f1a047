/*
 * Wraps the formwork_item_text layout, a LinearLayout root with a TextView and an EditText, as
 * typed final fields. Inflating through either overload ends in bind, which finds both children by
 * id and throws, naming the id, when either is missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class FormworkItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * The editable field of this layout; the binding only holds the reference and adds no listeners
   * or input rules.
   */
  @NonNull
  public final EditText priceEt;

  private FormworkItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull EditText priceEt) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.priceEt = priceEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormworkItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormworkItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters while attach stays false; addView below attaches only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.formwork_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormworkItemTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two ids are checked in order, so when both are absent only name_tv is reported.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = rootView.findViewById(id);
      if (priceEt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new FormworkItemTextBinding((LinearLayout) rootView, nameTv, priceEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
