/*
 * Binds the dialog_add_collect_tag tree to typed fields. These are a LinearLayout, two TextViews
 * named as buttons, another TextView, a material FlowLayout, an EditText and a plain View, all
 * under a root LinearLayout. The inflate overloads create the tree and delegate to bind. bind
 * resolves the seven IDs in order and builds the holder only if every one is found.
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

import com.google.android.material.internal.FlowLayout;
import com.dalvotix.cloud.freshstore.R;

public final class DialogAddCollectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTagBtView;

  @NonNull
  public final TextView allTagView;

  @NonNull
  public final TextView button0View;

  @NonNull
  public final TextView button1View;

  /**
   * Typed as the FlowLayout from the material library's internal package, so the view with this ID
   * must be that class.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final EditText inputView;

  /**
   * Declared as a plain View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogAddCollectTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTagBtView, @NonNull TextView allTagView,
      @NonNull TextView button0View, @NonNull TextView button1View,
      @NonNull FlowLayout flowLayout, @NonNull EditText inputView, @NonNull View lineView) {
    this.rootView = rootView;
    this.addTagBtView = addTagBtView;
    this.allTagView = allTagView;
    this.button0View = button0View;
    this.button1View = button1View;
    this.flowLayout = flowLayout;
    this.inputView = inputView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCollectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCollectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, and it is attached below only on
    // request. A true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_add_collect_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCollectTagBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the ID that
    // failed.
    int id;
    missingId: {
      // Lookups run in this order, and the first ID not found ends the block. findViewById also
      // casts to the declared type, so a view of another class throws ClassCastException.
      id = R.id.addTagBtView;
      LinearLayout addTagBtView = rootView.findViewById(id);
      if (addTagBtView == null) {
        break missingId;
      }

      id = R.id.allTagView;
      TextView allTagView = rootView.findViewById(id);
      if (allTagView == null) {
        break missingId;
      }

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

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.inputView;
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new DialogAddCollectTagBinding((LinearLayout) rootView, addTagBtView, allTagView,
          button0View, button1View, flowLayout, inputView, lineView);
    }
    // getResourceName turns the failing integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
