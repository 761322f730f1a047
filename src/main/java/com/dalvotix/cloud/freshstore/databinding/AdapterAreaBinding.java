/*
 * Binds a LinearLayout-rooted item to its name text view. Callers either inflate the layout, which
 * calls bind, or call bind on an existing tree. The root is stored twice: the private rootView_
 * backs getRoot(), and the public rootView field holds the same object.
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

public final class AdapterAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView nameView;

  /**
   * Same LinearLayout as rootView_, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterAreaBinding(@NonNull LinearLayout rootView_, @NonNull TextView nameView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The second reference to the root comes from a cast, not a lookup, so there is no null
      // check, and id still refers to nameView.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new AdapterAreaBinding((LinearLayout) rootView, nameView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
