/*
 * Binds the activity_modular_feedback layout, with a LinearLayout root, into typed fields: mostly
 * text views, one image and one editable text field. Both inflate overloads inflate the layout
 * detached, attach it by hand when asked, and then pass it to bind. bind checks every required id
 * in order and builds the binding only when all are found; otherwise it throws an error naming the
 * first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Immutable holder; every view reference is fixed at construction and there is no other state.
 */
public final class ActivityModularFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView displayCombination;

  /**
   * The only editable view in this binding; the binding reads no text from it, so user input has
   * to be read through this field by the screen code.
   */
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView shelf;

  @NonNull
  public final TextView store;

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
  public final TextView tvShelvesNum;

  @NonNull
  public final TextView tvStore;

  /**
   * Reachable only from bind. Arguments are assigned by position, and since many share the
   * TextView type, the order here and in bind's call must stay aligned.
   */
  private ActivityModularFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull TextView displayCombination, @NonNull EditText etFeedback,
      @NonNull ImageView iconRight, @NonNull TextView shelf, @NonNull TextView store,
      @NonNull TextView tvCategory, @NonNull TextView tvDisplayCombination,
      @NonNull TextView tvFeedbackProblemTxt, @NonNull TextView tvFeedbackType,
      @NonNull TextView tvFeedbackTypeTxt, @NonNull TextView tvShelvesNum,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.category = category;
    this.displayCombination = displayCombination;
    this.etFeedback = etFeedback;
    this.iconRight = iconRight;
    this.shelf = shelf;
    this.store = store;
    this.tvCategory = tvCategory;
    this.tvDisplayCombination = tvDisplayCombination;
    this.tvFeedbackProblemTxt = tvFeedbackProblemTxt;
    this.tvFeedbackType = tvFeedbackType;
    this.tvFeedbackTypeTxt = tvFeedbackTypeTxt;
    this.tvShelvesNum = tvShelvesNum;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModularFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModularFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own LinearLayout, which bind casts; if
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_modular_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException; a view
   * of the wrong class under a listed id also fails at its cast.
   */
  @NonNull
  public static ActivityModularFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name the missing one.
    int id;
    // Any null lookup breaks out with id still set to that view's id, so the constructor is
    // skipped and the message below names the first missing view in lookup order.
    missingId: {
      id = R.id.category;
      TextView category = (TextView) rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.displayCombination;
      TextView displayCombination = (TextView) rootView.findViewById(id);
      if (displayCombination == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = (EditText) rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = (ImageView) rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.shelf;
      TextView shelf = (TextView) rootView.findViewById(id);
      if (shelf == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = (TextView) rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_display_combination;
      TextView tvDisplayCombination = (TextView) rootView.findViewById(id);
      if (tvDisplayCombination == null) {
        break missingId;
      }

      id = R.id.tv_feedback_problem_txt;
      TextView tvFeedbackProblemTxt = (TextView) rootView.findViewById(id);
      if (tvFeedbackProblemTxt == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = (TextView) rootView.findViewById(id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type_txt;
      TextView tvFeedbackTypeTxt = (TextView) rootView.findViewById(id);
      if (tvFeedbackTypeTxt == null) {
        break missingId;
      }

      id = R.id.tv_shelves_num;
      TextView tvShelvesNum = (TextView) rootView.findViewById(id);
      if (tvShelvesNum == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = (TextView) rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so no field of the new binding is null.
      return new ActivityModularFeedbackBinding((LinearLayout) rootView, category,
          displayCombination, etFeedback, iconRight, shelf, store, tvCategory, tvDisplayCombination,
          tvFeedbackProblemTxt, tvFeedbackType, tvFeedbackTypeTxt, tvShelvesNum, tvStore);
    }
    // getResourceName gives the id's package:type/entry name; for a missing store view, the
    // message would end in id/store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
