/*
 * Binds the moq_list_item layout, whose LinearLayout root contains layout_right, place_tv and the
 * price_et EditText. Either inflate overload ends in bind. bind finds the three views under the
 * root and constructs the binding, or throws a NullPointerException naming the first missing ID.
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

public final class MoqListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView placeTv;

  /**
   * Typed as EditText, so a view of another type under price_et fails in bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText priceEt;

  private MoqListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRight,
      @NonNull TextView placeTv, @NonNull EditText priceEt) {
    this.rootView = rootView;
    this.layoutRight = layoutRight;
    this.placeTv = placeTv;
    this.priceEt = priceEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and not the parent;
    // that root is what bind searches and casts.
    View root = inflater.inflate(R.layout.moq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoqListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = rootView.findViewById(R.id.place_tv);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = rootView.findViewById(R.id.price_et);
      if (priceEt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be of that type or this throws
      // ClassCastException.
      return new MoqListItemBinding((LinearLayout) rootView, layoutRight, placeTv, priceEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
