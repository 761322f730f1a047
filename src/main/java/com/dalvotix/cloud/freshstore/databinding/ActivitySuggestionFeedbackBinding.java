/*
 * Binds the suggestion feedback form, whose root is a ScrollView, exposing the advice input, a
 * radio group, four radio buttons, a hint banner with its close icon, a grid view, a content
 * container and the submit button. inflate builds the view tree and delegates to bind; bind looks
 * up all twelve child views by id and constructs the binding only when each was found. The fields
 * are final and set once in the private constructor, so a binding reflects the single tree it was
 * bound to.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;

public final class ActivitySuggestionFeedbackBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView; child views are reached through the public fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText advise;

  @NonNull
  public final RadioButton countRbn;

  @NonNull
  public final TextView et1;

  @NonNull
  public final RadioGroup feedTypeRgp;

  @NonNull
  public final RadioButton functionRbn;

  /**
   * A project widget type; the lookup result is cast to it, so a plain GridView under this id
   * fails with ClassCastException.
   */
  @NonNull
  public final AutoHeightGridView gridview;

  @NonNull
  public final ImageView ivHintClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioButton otherRbn;

  @NonNull
  public final RadioButton priceRbn;

  @NonNull
  public final RelativeLayout rlHintTop;

  @NonNull
  public final Button submit;

  private ActivitySuggestionFeedbackBinding(@NonNull ScrollView rootView, @NonNull EditText advise,
      @NonNull RadioButton countRbn, @NonNull TextView et1, @NonNull RadioGroup feedTypeRgp,
      @NonNull RadioButton functionRbn, @NonNull AutoHeightGridView gridview,
      @NonNull ImageView ivHintClose, @NonNull LinearLayout llContent,
      @NonNull RadioButton otherRbn, @NonNull RadioButton priceRbn,
      @NonNull RelativeLayout rlHintTop, @NonNull Button submit) {
    this.rootView = rootView;
    this.advise = advise;
    this.countRbn = countRbn;
    this.et1 = et1;
    this.feedTypeRgp = feedTypeRgp;
    this.functionRbn = functionRbn;
    this.gridview = gridview;
    this.ivHintClose = ivHintClose;
    this.llContent = llContent;
    this.otherRbn = otherRbn;
    this.priceRbn = priceRbn;
    this.rlHintTop = rlHintTop;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which only uses parent for layout params; a
    // true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_suggestion_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the same error path while id still holds
    // the id that failed; e.g. if only submit is missing, all eleven earlier lookups succeed and
    // the exception names submit.
    missingId: {
      id = R.id.advise;
      EditText advise = (EditText) rootView.findViewById(id);
      if (advise == null) {
        break missingId;
      }

      id = R.id.count_rbn;
      RadioButton countRbn = (RadioButton) rootView.findViewById(id);
      if (countRbn == null) {
        break missingId;
      }

      id = R.id.et1;
      TextView et1 = (TextView) rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.feed_type_rgp;
      RadioGroup feedTypeRgp = (RadioGroup) rootView.findViewById(id);
      if (feedTypeRgp == null) {
        break missingId;
      }

      id = R.id.function_rbn;
      RadioButton functionRbn = (RadioButton) rootView.findViewById(id);
      if (functionRbn == null) {
        break missingId;
      }

      id = R.id.gridview;
      AutoHeightGridView gridview = (AutoHeightGridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_hint_close;
      ImageView ivHintClose = (ImageView) rootView.findViewById(id);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.other_rbn;
      RadioButton otherRbn = (RadioButton) rootView.findViewById(id);
      if (otherRbn == null) {
        break missingId;
      }

      id = R.id.price_rbn;
      RadioButton priceRbn = (RadioButton) rootView.findViewById(id);
      if (priceRbn == null) {
        break missingId;
      }

      id = R.id.rl_hint_top;
      RelativeLayout rlHintTop = (RelativeLayout) rootView.findViewById(id);
      if (rlHintTop == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires the root view to
      // be a ScrollView.
      return new ActivitySuggestionFeedbackBinding((ScrollView) rootView, advise, countRbn, et1,
          feedTypeRgp, functionRbn, gridview, ivHintClose, llContent, otherRbn, priceRbn, rlHintTop,
          submit);
    }
    // Resolves the failing id to its resource name so the message identifies the view, e.g. ending
    // in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
