/*
 * Binds the adapter_goods_type_search_relate layout, which needs only a nameView under a
 * LinearLayout root. Callers either inflate through the overloads, which delegate to bind, or call
 * bind directly on an existing view. The same cast root backs both getRoot and the rootView field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterGoodsTypeSearchRelateBinding implements ViewBinding {
  private final LinearLayout rootView_;

  public final TextView nameView;

  public final LinearLayout rootView;

  private AdapterGoodsTypeSearchRelateBinding(LinearLayout rootView_, TextView nameView,
      LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static AdapterGoodsTypeSearchRelateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterGoodsTypeSearchRelateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // The layout is never attached by the inflater itself; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_type_search_relate, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterGoodsTypeSearchRelateBinding bind(View rootView) {
    // Breaks out of the block when a required view is missing.
    int id;
    // The single lookup sets id first, so a failure reports R.id.nameView.
    missingId: {
      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The cast happens only once nameView is found, so a missing view is reported before a wrong
      // root type.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new AdapterGoodsTypeSearchRelateBinding((LinearLayout) rootView, nameView, rootView2);
    }
    // Converts the numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
