/*
 * Binds the type_check_view layout, a LinearLayout with two CheckedTextViews and two TextViews, to
 * typed fields. bind is the only path to an instance. It checks grade_tv, must_edit_sign_tv,
 * not_grade_tv and title_name in that order, then throws NullPointerException naming the first one
 * that is absent.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TypeCheckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckedTextView holds a checked flag but does not toggle on click by itself. This binding
   * adds no listener, so gradeTv and notGradeTv stay independent unless other code links them.
   */
  @NonNull
  public final CheckedTextView gradeTv;

  @NonNull
  public final TextView mustEditSignTv;

  @NonNull
  public final CheckedTextView notGradeTv;

  @NonNull
  public final TextView titleName;

  private TypeCheckViewBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView gradeTv,
      @NonNull TextView mustEditSignTv, @NonNull CheckedTextView notGradeTv,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.gradeTv = gradeTv;
    this.mustEditSignTv = mustEditSignTv;
    this.notGradeTv = notGradeTv;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() has to be added to a hierarchy before it is
    // displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off to get the layout root back; attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.type_check_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeCheckViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.grade_tv;
      CheckedTextView gradeTv = rootView.findViewById(id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.must_edit_sign_tv;
      TextView mustEditSignTv = rootView.findViewById(id);
      if (mustEditSignTv == null) {
        break missingId;
      }

      id = R.id.not_grade_tv;
      CheckedTextView notGradeTv = rootView.findViewById(id);
      if (notGradeTv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      return new TypeCheckViewBinding((LinearLayout) rootView, gradeTv, mustEditSignTv, notGradeTv,
          titleName);
    }
    // id still holds the failed lookup, so for a missing not_grade_tv the message ends with
    // id/not_grade_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
