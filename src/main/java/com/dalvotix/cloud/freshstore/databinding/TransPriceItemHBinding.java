/*
 * Binds the trans_price_item_h layout, a LinearLayout holding a code-name TextView. The binding
 * also exposes that root as contentLl, so callers can add content straight into it. The one child
 * lookup is checked directly instead of through a labelled block.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TransPriceItemHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeNameTv;

  @NonNull
  public final LinearLayout contentLl;

  private TransPriceItemHBinding(@NonNull LinearLayout rootView, @NonNull TextView codeNameTv,
      @NonNull LinearLayout contentLl) {
    this.rootView = rootView;
    this.codeNameTv = codeNameTv;
    this.contentLl = contentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransPriceItemHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransPriceItemHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trans_price_item_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransPriceItemHBinding bind(@NonNull View rootView) {
    // This is the only view searched for; when it is missing, the exception carries its resource
    // name instead of returning a binding with a null field.
    TextView codeNameTv = rootView.findViewById(R.id.code_name_tv);
    if (codeNameTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.code_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // contentLl is the root itself, so rootView and contentLl refer to the same LinearLayout. Both
    // casts require the root element to be a LinearLayout.
    return new TransPriceItemHBinding((LinearLayout) rootView, codeNameTv,
         (LinearLayout) rootView);
  }
}
