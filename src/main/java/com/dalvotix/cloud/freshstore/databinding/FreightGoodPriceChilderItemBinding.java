/*
 * Binds the freight_good_price_childer_item layout, giving callers its LinearLayout root, an inner
 * LinearLayout and a View as final fields. inflate builds the tree and hands it to bind. bind
 * looks up content_ll and then line_v, and constructs the binding only when both exist.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class FreightGoodPriceChilderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final View lineV;

  private FreightGoodPriceChilderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull View lineV) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.lineV = lineV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightGoodPriceChilderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightGoodPriceChilderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // as the last child of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.freight_good_price_childer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightGoodPriceChilderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      return new FreightGoodPriceChilderItemBinding((LinearLayout) rootView, contentLl, lineV);
    }
    // This is reached only through a break, so id holds the first child, content_ll or line_v,
    // that findViewById could not find. getResourceName turns that id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
