/*
 * Binds the activity_store_process_record layout, whose root is a ConstraintLayout holding an
 * ActionBarLayout and a RecyclerView. inflate builds the tree and hands its root to bind. bind
 * returns a binding only when both ids are found, and otherwise throws with the resource name of
 * the missing id.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.store.R;

public final class ActivityStoreProcessRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityStoreProcessRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreProcessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreProcessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_store_process_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreProcessRecordBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is spelled actionBarLayout here, unlike actionbar_layout in the order detail
      // layout, so this layout must use exactly this spelling.
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ActivityStoreProcessRecordBinding((ConstraintLayout) rootView, actionBarLayout,
          recyclerView);
    }
    // Reached only by a break, with id holding whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
