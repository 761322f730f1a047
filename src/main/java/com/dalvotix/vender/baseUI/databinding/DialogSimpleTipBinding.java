/*
 * Typed holder for the dialog_simple_tip layout: title, content and submit text views inside a
 * LinearLayout root. inflate builds the tree and bind resolves the three text views by id. A
 * returned binding has all three set; otherwise the call throws.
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

public final class DialogSimpleTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogSimpleTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_simple_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks tvContent, tvSubmit and tvTitle in that order, and id keeps the first one missing
    // when the block exits.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSimpleTipBinding((LinearLayout) rootView, tvContent, tvSubmit, tvTitle);
    }
    // The message joins a fixed prefix with the resource name; if only tvSubmit is absent, it ends
    // with the qualified name of tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
