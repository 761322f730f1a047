/*
 * Binds the choose-store item layout, whose LinearLayout root contains a plain View, a TextView
 * and an ImageView. Both inflate overloads finish in bind. bind resolves the three children by id
 * and throws if any is absent. The root is exposed twice, through getRoot and through the public
 * rootView field, and both hold the same LinearLayout.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterChooseStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View cutLine;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ImageView ivEnter;

  /**
   * Refers to the same LinearLayout that getRoot returns; bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterChooseStoreBinding(@NonNull LinearLayout rootView_, @NonNull View cutLine,
      @NonNull TextView infoView, @NonNull ImageView ivEnter, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.cutLine = cutLine;
    this.infoView = infoView;
    this.ivEnter = ivEnter;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards, so the inflater uses parent only for layout params;
    // a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.adapter_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after this block can report exactly which of
    // the three views was missing.
    missingId: {
      id = R.id.cut_line;
      View cutLine = rootView.findViewById(id);
      if (cutLine == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = (TextView) rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = (ImageView) rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new AdapterChooseStoreBinding((LinearLayout) rootView, cutLine, infoView, ivEnter,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
