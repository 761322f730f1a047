/*
 * Binds the framer_search_item layout, a LinearLayout root with a single TextView found by
 * code_name_tv, to typed fields. inflate passes the tree to bind, which either finds that view or
 * throws a NullPointerException naming it.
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

public final class FramerSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeNameTv;

  private FramerSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView codeNameTv) {
    this.rootView = rootView;
    this.codeNameTv = codeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.framer_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramerSearchItemBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.code_name_tv;
      TextView codeNameTv = rootView.findViewById(id);
      if (codeNameTv == null) {
        break missingId;
      }

      // With one lookup, reaching this line means code_name_tv was found; the cast still requires
      // a LinearLayout root.
      return new FramerSearchItemBinding((LinearLayout) rootView, codeNameTv);
    }
    // Reached only when code_name_tv is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
