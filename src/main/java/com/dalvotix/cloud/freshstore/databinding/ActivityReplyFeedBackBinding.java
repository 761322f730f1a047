/*
 * Gives typed access to the activity_reply_feed_back layout: an EditText advise, an
 * AutoHeightGridView gridview and a Button submit under a LinearLayout root. inflate builds the
 * tree and hands it to bind, which finds the three views in that order. bind returns a binding
 * only if all three exist; otherwise it throws a NullPointerException naming the first id not
 * found.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;

public final class ActivityReplyFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText advise;

  /**
   * Typed as the project's AutoHeightGridView. bind assigns the view with id gridview to it, so a
   * view of another class under that id fails with a ClassCastException.
   */
  @NonNull
  public final AutoHeightGridView gridview;

  @NonNull
  public final Button submit;

  private ActivityReplyFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText advise,
      @NonNull AutoHeightGridView gridview, @NonNull Button submit) {
    this.rootView = rootView;
    this.advise = advise;
    this.gridview = gridview;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so it, rather than parent, is returned. With attachToParent
    // true, the following addView needs parent to be non-null.
    @NonNull View root = inflater.inflate(R.layout.activity_reply_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyFeedBackBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Example: if advise and gridview exist but submit does not, the third check breaks out with
    // id set to R.id.submit, and the message ends with id/submit.
    missingId: {
      id = R.id.advise;
      EditText advise = rootView.findViewById(id);
      if (advise == null) {
        break missingId;
      }

      id = R.id.gridview;
      AutoHeightGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three views are found, so a wrong root type
      // shows up as a ClassCastException.
      return new ActivityReplyFeedBackBinding((LinearLayout) rootView, advise, gridview, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
