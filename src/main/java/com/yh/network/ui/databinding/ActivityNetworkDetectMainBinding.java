/*
 * Binds the main network-detect layout's six required children to final fields. inflate turns the
 * layout into a view tree and passes its root to bind. bind finds each child by ID in a fixed
 * order and stops at the first absent one, reporting that ID by resource name in a
 * NullPointerException. getRoot returns the ConstraintLayout passed to the constructor.
 */
package com.yh.network.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.network.ui.R;

public final class ActivityNetworkDetectMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView iconLoading;

  @NonNull
  public final TextView infoText;

  private ActivityNetworkDetectMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull TextView button,
      @NonNull TextView checkText, @NonNull ImageView icon1, @NonNull ImageView iconLoading,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.button = button;
    this.checkText = checkText;
    this.icon1 = icon1;
    this.iconLoading = iconLoading;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDetectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the inflated root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment happens below instead, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_network_detect_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDetectMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break skips the constructor and falls through to the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkText;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iconLoading;
      ImageView iconLoading = rootView.findViewById(id);
      if (iconLoading == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ActivityNetworkDetectMainBinding((ConstraintLayout) rootView, actionBarLayout,
          button, checkText, icon1, iconLoading, infoText);
    }
    // getResourceName turns the int ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
