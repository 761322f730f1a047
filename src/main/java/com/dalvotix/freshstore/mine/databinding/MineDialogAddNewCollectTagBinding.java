/*
 * Binds the views of the mine_dialog_add_new_collect_tag layout: two text buttons, an input field
 * and a line view under a LinearLayout root. inflate creates the tree and hands the root to bind.
 * bind checks the four children in a fixed order and throws on the first one that is missing.
 */
package com.dalvotix.freshstore.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.mine.R;

public final class MineDialogAddNewCollectTagBinding implements ViewBinding {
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
   * Reached only from bind, after each of the four views has been found non-null.
   */
  private MineDialogAddNewCollectTagBinding(@NonNull LinearLayout rootView,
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
  public static MineDialogAddNewCollectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAddNewCollectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. The view is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_dialog_add_new_collect_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAddNewCollectTagBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the thrown message can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.button0View;
      TextView button0View = (TextView) rootView.findViewById(id);
      if (button0View == null) {
        break missingId;
      }

      id = R.id.button1View;
      TextView button1View = (TextView) rootView.findViewById(id);
      if (button1View == null) {
        break missingId;
      }

      id = R.id.inputView;
      EditText inputView = (EditText) rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Looked up as a plain View with no cast, so any view type with this id satisfies the
      // binding.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the given view is not a LinearLayout.
      return new MineDialogAddNewCollectTagBinding((LinearLayout) rootView, button0View,
          button1View, inputView, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
