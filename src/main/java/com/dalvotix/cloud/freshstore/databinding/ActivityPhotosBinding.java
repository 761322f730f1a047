/*
 * Inflates or wraps the activity_photos layout and exposes a TextView and a RecyclerView found
 * under its LinearLayout root. Both inflate overloads end in bind, which looks up each view by id
 * and throws if one is absent, so every instance holds non-null references.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final RecyclerView recyPhotos;

  private ActivityPhotosBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyHintTv,
      @NonNull RecyclerView recyPhotos) {
    this.rootView = rootView;
    this.emptyHintTv = emptyHintTv;
    this.recyPhotos = recyPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The empty_hint_tv lookup runs first, so if both ids are missing the exception names
    // empty_hint_tv. When the block is left by break, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      id = R.id.recy_photos;
      RecyclerView recyPhotos = rootView.findViewById(id);
      if (recyPhotos == null) {
        break missingId;
      }

      return new ActivityPhotosBinding((LinearLayout) rootView, emptyHintTv, recyPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
