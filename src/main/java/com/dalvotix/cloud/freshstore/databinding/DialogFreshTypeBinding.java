/*
 * Gives typed access to the three text views of the dialog_fresh_type layout. The inflate
 * overloads build the view tree and forward its root to bind. bind resolves the children in order
 * and passes them, with the root, to the private constructor.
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

public final class DialogFreshTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bt0View;

  @NonNull
  public final TextView bt1View;

  @NonNull
  public final TextView bt2View;

  private DialogFreshTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView bt0View,
      @NonNull TextView bt1View, @NonNull TextView bt2View) {
    this.rootView = rootView;
    this.bt0View = bt0View;
    this.bt1View = bt1View;
    this.bt2View = bt2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreshTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreshTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fresh_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreshTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bt0View;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children.
      TextView bt0View = rootView.findViewById(id);
      if (bt0View == null) {
        break missingId;
      }

      id = R.id.bt1View;
      TextView bt1View = rootView.findViewById(id);
      if (bt1View == null) {
        break missingId;
      }

      id = R.id.bt2View;
      TextView bt2View = rootView.findViewById(id);
      if (bt2View == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new DialogFreshTypeBinding((LinearLayout) rootView, bt0View, bt1View, bt2View);
    }
    // Reached only through a break. With bt1View missing, for example, id still equals
    // R.id.bt1View and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
