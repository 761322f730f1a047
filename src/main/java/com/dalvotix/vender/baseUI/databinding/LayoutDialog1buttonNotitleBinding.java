/*
 * Typed holder for the layout_dialog_1button_notitle layout: a confirm text view and a content
 * text view under a LinearLayout root. inflate builds the tree and bind resolves both views by id.
 * A returned binding has both set; otherwise the call throws, naming the first missing view.
 */
package com.dalvotix.vender.baseUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.baseUI.R;

public final class LayoutDialog1buttonNotitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  private LayoutDialog1buttonNotitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull TextView content) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialog1buttonNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialog1buttonNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_1button_notitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialog1buttonNotitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks confirm, then content; if both are absent, id holds confirm when the block exits.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new LayoutDialog1buttonNotitleBinding((LinearLayout) rootView, confirm, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
