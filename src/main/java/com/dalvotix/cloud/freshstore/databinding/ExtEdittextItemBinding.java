/*
 * Binds the ext_edittext_item layout: two TextView fields, an EditText and a plain View under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind resolves the
 * four ids in a fixed order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class ExtEdittextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heightDesc;

  /**
   * Plain View because its lookup has no cast, so any view class with id line_v is accepted.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final TextView unitTv;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ExtEdittextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView heightDesc,
      @NonNull View lineV, @NonNull EditText priceEt, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.heightDesc = heightDesc;
    this.lineV = lineV;
    this.priceEt = priceEt;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtEdittextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtEdittextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. addView then throws a NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ext_edittext_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtEdittextItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if height_desc and line_v exist but price_et does not, the block ends with id equal
    // to R.id.price_et, and unit_tv is never searched for.
    missingId: {
      id = R.id.height_desc;
      TextView heightDesc = (TextView) rootView.findViewById(id);
      if (heightDesc == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.price_et;
      // Throws ClassCastException if the view with price_et is not an EditText.
      EditText priceEt = (EditText) rootView.findViewById(id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = (TextView) rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      // Root must be a LinearLayout or this cast throws.
      return new ExtEdittextItemBinding((LinearLayout) rootView, heightDesc, lineV, priceEt,
          unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
