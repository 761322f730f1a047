/*
 * Binds the more_list_text_item layout: a LinearLayout root with two TextViews, heightTv and
 * priceTv. inflate builds the view tree, optionally adds it to a parent and then calls bind. bind
 * resolves both children by id and either returns the binding or throws a NullPointerException
 * naming the first resource it could not find.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class MoreListTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView priceTv;

  private MoreListTextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView heightTv,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.heightTv = heightTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreListTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does that only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.more_list_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreListTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run height first, then price. For example, if height_tv exists and price_tv does
    // not, id is left at price_tv when the block is broken out of, and the message names it.
    missingId: {
      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so both views may be nested at any depth under
      // the root, which itself must be a LinearLayout.
      return new MoreListTextItemBinding((LinearLayout) rootView, heightTv, priceTv);
    }
    // Only a break reaches this line, so id always identifies the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
