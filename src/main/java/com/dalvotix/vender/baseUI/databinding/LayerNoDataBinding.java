/*
 * Typed holder for the layer_no_data layout: a button, a content text view and an icon inside a
 * RelativeLayout root. inflate builds the tree and bind resolves the three children by id. A
 * returned binding has every view set; otherwise the call throws, naming the first missing view.
 */
package com.dalvotix.vender.baseUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.baseUI.R;

public final class LayerNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  private LayerNoDataBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
      @NonNull TextView content, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layer_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks button, content and icon in that order; for example, if content and icon are both
    // absent, id holds content when the block exits.
    missingId: {
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout.
      return new LayerNoDataBinding((RelativeLayout) rootView, button, content, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
