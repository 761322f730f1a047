/*
 * Binds the trans_price_item_v layout: a LinearLayout root with a code-name label and an edit-sign
 * label. The root doubles as the contentLl container. bind looks up the two labels by ID, in that
 * order, and throws a NullPointerException naming the first one it cannot find.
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

public final class TransPriceItemVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeNameTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView editSignTv;

  private TransPriceItemVBinding(@NonNull LinearLayout rootView, @NonNull TextView codeNameTv,
      @NonNull LinearLayout contentLl, @NonNull TextView editSignTv) {
    this.rootView = rootView;
    this.codeNameTv = codeNameTv;
    this.contentLl = contentLl;
    this.editSignTv = editSignTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransPriceItemVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransPriceItemVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trans_price_item_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransPriceItemVBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Only the two TextViews are searched for; contentLl needs no lookup, so it can never be the
    // reported missing view. If code_name_tv is present but edit_sign_tv is absent, id holds
    // R.id.edit_sign_tv when the break fires.
    missingId: {
      id = R.id.code_name_tv;
      TextView codeNameTv = rootView.findViewById(id);
      if (codeNameTv == null) {
        break missingId;
      }

      // The content container is the root view itself.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.edit_sign_tv;
      TextView editSignTv = rootView.findViewById(id);
      if (editSignTv == null) {
        break missingId;
      }

      // rootView is cast twice, and both casts yield the same object held as contentLl. A root
      // that is not a LinearLayout throws ClassCastException at the earlier cast, where contentLl
      // is assigned.
      return new TransPriceItemVBinding((LinearLayout) rootView, codeNameTv, contentLl, editSignTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
