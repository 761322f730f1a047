/*
 * Holds typed references to the dialog_add_new_collect_tag tree: two TextViews named as buttons,
 * an EditText and a plain View under a root LinearLayout. The inflate overloads create the tree
 * and pass it to bind. bind checks the four IDs in order and throws, naming the first one missing,
 * if any is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogAddNewCollectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button0View;

  @NonNull
  public final TextView button1View;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final View lineView;

  /**
   * Private, so instances come only from bind, once all four lookups have succeeded.
   */
  private DialogAddNewCollectTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView button0View, @NonNull TextView button1View, @NonNull EditText inputView,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.button0View = button0View;
    this.button1View = button1View;
    this.inputView = inputView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNewCollectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNewCollectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params, while false returns the layout's own
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_add_new_collect_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNewCollectTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first ID not found ends the block, and the IDs after it are not searched.
      id = R.id.button0View;
      TextView button0View = rootView.findViewById(id);
      if (button0View == null) {
        break missingId;
      }

      id = R.id.button1View;
      TextView button1View = rootView.findViewById(id);
      if (button1View == null) {
        break missingId;
      }

      id = R.id.inputView;
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Declared as a plain View, so any view class with this ID satisfies the lookup.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogAddNewCollectTagBinding((LinearLayout) rootView, button0View, button1View,
          inputView, lineView);
    }
    // id holds the ID that was not found, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
