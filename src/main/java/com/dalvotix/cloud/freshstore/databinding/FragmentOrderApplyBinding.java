/*
 * Binds the fragment_order_apply layout, a FrameLayout root holding one required TextView with id
 * empty_hint_tv. inflate creates the view tree and hands it to bind, which looks up that TextView
 * and builds the binding only if it is found; otherwise it throws.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class FragmentOrderApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyHintTv;

  private FragmentOrderApplyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyHintTv) {
    this.rootView = rootView;
    this.emptyHintTv = emptyHintTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderApplyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the failure path: a failed lookup breaks out with id still set to the
    // resource it tried, so the message below names exactly that view.
    missingId: {
      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      return new FragmentOrderApplyBinding((FrameLayout) rootView, emptyHintTv);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the exception
    // message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
