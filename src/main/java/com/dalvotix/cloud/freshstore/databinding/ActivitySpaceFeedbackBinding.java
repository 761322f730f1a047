/*
 * Holds typed references to the views of the activity_space_feedback layout, whose root is a
 * NestedScrollView. inflate creates the tree from the layout and passes it to bind; bind can also
 * wrap a tree inflated by other means. bind finds fourteen views by ID and throws a
 * NullPointerException naming the first ID it cannot resolve, so a binding never exists with a
 * view missing. Many IDs here, such as ll_setting, recyclerView and tv_task, also appear in
 * activity_space_exec; each lookup is confined to this tree, so the shared names do not clash.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivitySpaceFeedbackBinding implements ViewBinding {
  /**
   * Root of the tree and the type getRoot returns; bind casts its argument to NestedScrollView, so
   * any other root fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Text input field; the binding only holds the reference, and reading or watching its text is
   * the caller's job.
   */
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final FrameLayout llSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView task;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDisplayCombination;

  @NonNull
  public final TextView tvFeedbackProblemTxt;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvFeedbackTypeTxt;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTask;

  private ActivitySpaceFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etFeedback, @NonNull ImageView iconRight, @NonNull FrameLayout llSetting,
      @NonNull RecyclerView recyclerView, @NonNull TextView store, @NonNull TextView task,
      @NonNull TextView tvCategory, @NonNull TextView tvDisplayCombination,
      @NonNull TextView tvFeedbackProblemTxt, @NonNull TextView tvFeedbackType,
      @NonNull TextView tvFeedbackTypeTxt, @NonNull TextView tvState, @NonNull TextView tvStore,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.iconRight = iconRight;
    this.llSetting = llSetting;
    this.recyclerView = recyclerView;
    this.store = store;
    this.task = task;
    this.tvCategory = tvCategory;
    this.tvDisplayCombination = tvDisplayCombination;
    this.tvFeedbackProblemTxt = tvFeedbackProblemTxt;
    this.tvFeedbackType = tvFeedbackType;
    this.tvFeedbackTypeTxt = tvFeedbackTypeTxt;
    this.tvState = tvState;
    this.tvStore = tvStore;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance on every call; the binding never replaces its root.
    return rootView;
  }

  @NonNull
  public static ActivitySpaceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root unattached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the lines below so that root is always the layout's own
    // NestedScrollView, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_space_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a parent; a null one fails here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID just searched for, so the code after the labeled block can report which view
    // was missing.
    int id;
    // Each failed lookup breaks out of this block and skips every later lookup and the constructor
    // call.
    missingId: {
      id = R.id.et_feedback;
      // findViewById searches the whole subtree under the scroll view, so these views may be
      // nested at any depth.
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      FrameLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // R.id.recyclerView is the same constant used by other layouts, but the search stays inside
      // this tree, so it only finds this layout's view.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_feedback_problem_txt;
      TextView tvFeedbackProblemTxt = rootView.findViewById(id);
      if (tvFeedbackProblemTxt == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = rootView.findViewById(id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type_txt;
      TextView tvFeedbackTypeTxt = rootView.findViewById(id);
      if (tvFeedbackTypeTxt == null) {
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

      // Runs only when all fourteen lookups succeeded; the arguments follow the constructor's
      // parameter order, so adding a view means updating the fields, constructor and this call
      // together.
      return new ActivitySpaceFeedbackBinding((NestedScrollView) rootView, etFeedback, iconRight,
          llSetting, recyclerView, store, task, tvCategory, tvDisplayCombination,
          tvFeedbackProblemTxt, tvFeedbackType, tvFeedbackTypeTxt, tvState, tvStore, tvTask);
    }
    // getResourceName gives the full resource name of the ID that failed, for example the name for
    // R.id.icon_right, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
