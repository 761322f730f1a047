/*
 * Holds direct references to the views of the activity_space_exec layout so screen code can reach
 * them without repeated lookups. Both inflate overloads end in bind, which can also be called on a
 * tree built elsewhere. bind resolves eleven views under a LinearLayout root in a fixed order and
 * throws naming the first one it cannot find. The object is immutable once built.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivitySpaceExecBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to this type, so the
   * layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llSetting;

  /**
   * A RecyclerView reference only; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSpaceExec;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView task;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDisplayCombination;

  @NonNull
  public final TextView tvExec;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTask;

  private ActivitySpaceExecBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llSetting,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSpaceExec,
      @NonNull TextView store, @NonNull TextView task, @NonNull TextView tvCategory,
      @NonNull TextView tvDisplayCombination, @NonNull TextView tvExec, @NonNull TextView tvState,
      @NonNull TextView tvStore, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.llSetting = llSetting;
    this.recyclerView = recyclerView;
    this.rlSpaceExec = rlSpaceExec;
    this.store = store;
    this.task = task;
    this.tvCategory = tvCategory;
    this.tvDisplayCombination = tvDisplayCombination;
    this.tvExec = tvExec;
    this.tvState = tvState;
    this.tvStore = tvStore;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceExecBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceExecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own top view; passing
    // true here would return the parent instead and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_space_exec, parent, false);
    // Only a non-null parent may be combined with attachToParent true, since addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceExecBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so whichever lookup fails leaves its own ID here for the error
    // message.
    int id;
    // Lookups run in the order the fields are declared; the first null one jumps past the return,
    // so later views are not searched.
    missingId: {
      id = R.id.ll_setting;
      // findViewById searches rootView and all of its descendants, so the view may sit at any
      // depth in the tree.
      FrameLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_space_exec;
      RelativeLayout rlSpaceExec = rootView.findViewById(id);
      if (rlSpaceExec == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.task;
      TextView task = rootView.findViewById(id);
      if (task == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_display_combination;
      TextView tvDisplayCombination = rootView.findViewById(id);
      if (tvDisplayCombination == null) {
        break missingId;
      }

      id = R.id.tv_exec;
      TextView tvExec = rootView.findViewById(id);
      if (tvExec == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ActivitySpaceExecBinding((LinearLayout) rootView, llSetting, recyclerView,
          rlSpaceExec, store, task, tvCategory, tvDisplayCombination, tvExec, tvState, tvStore,
          tvTask);
    }
    // Turns the numeric ID into its resource name, such as the name for R.id.tv_task when that
    // view is absent, so the failure says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
