/*
 * Binds the empty_list_view layout, a LinearLayout root with a single TextView child. inflate
 * creates the layout and calls bind. bind either finds that child and builds the binding, or
 * throws a NullPointerException naming its id.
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

public final class EmptyListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyHintTv;

  private EmptyListViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyHintTv) {
    this.rootView = rootView;
    this.emptyHintTv = emptyHintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind; a true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.empty_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw after the block can name it; with one lookup it
    // can only be R.id.empty_hint_tv.
    int id;
    missingId: {
      id = R.id.empty_hint_tv;
      TextView emptyHintTv = (TextView) rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new EmptyListViewBinding((LinearLayout) rootView, emptyHintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
