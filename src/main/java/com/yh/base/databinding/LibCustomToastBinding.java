/*
 * Binds the lib_custom_toast layout, a RelativeLayout root holding one text view. bind finds
 * custom_toast_text by ID and exposes the root twice, as rootView and as toastDialogroot. inflate
 * creates the tree and passes its root to bind, and a missing text view ends in an exception
 * naming its ID.
 */
package com.yh.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.R;

public final class LibCustomToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customToastText;

  @NonNull
  public final RelativeLayout toastDialogroot;

  private LibCustomToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customToastText, @NonNull RelativeLayout toastDialogroot) {
    this.rootView = rootView;
    this.customToastText = customToastText;
    this.toastDialogroot = toastDialogroot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here. Attaching is done by hand
    // afterwards, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.lib_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCustomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_toast_text;
      TextView customToastText = rootView.findViewById(id);
      if (customToastText == null) {
        break missingId;
      }

      // toastDialogroot is the root itself, so no ID lookup can fail for it.
      RelativeLayout toastDialogroot = (RelativeLayout) rootView;

      return new LibCustomToastBinding((RelativeLayout) rootView, customToastText,
          toastDialogroot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
