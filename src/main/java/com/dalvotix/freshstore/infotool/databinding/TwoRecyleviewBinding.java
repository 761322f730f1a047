/*
 * Wraps the two_recyleview layout, a LinearLayout whose only required child is a RecyclerView with
 * id twe_recyleview. inflate builds the tree and bind resolves that single view. The binding
 * leaves the RecyclerView unconfigured, so a layout manager and an adapter have to be set
 * elsewhere before it shows items.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TwoRecyleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id twe_recyleview exactly, converted to camel case.
   */
  @NonNull
  public final RecyclerView tweRecyleview;

  private TwoRecyleviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tweRecyleview) {
    this.rootView = rootView;
    this.tweRecyleview = tweRecyleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecyleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRecyleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation so the result is the layout root. The addView below handles
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_recyleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRecyleviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.twe_recyleview;
      RecyclerView tweRecyleview = rootView.findViewById(id);
      if (tweRecyleview == null) {
        break missingId;
      }

      // The single lookup has passed; the root must also be a LinearLayout for this cast to
      // succeed.
      return new TwoRecyleviewBinding((LinearLayout) rootView, tweRecyleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
