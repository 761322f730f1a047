/*
 * Wraps the activity_commit_sign layout: a LinearLayout root, a RecyclerView under recy_photos, an
 * EditText and five TextViews including one with the id commit. inflate builds the view tree and
 * hands it to bind, which resolves all seven children by id before it constructs the holder. A
 * lookup that returns null stops the search and throws a NullPointerException with that id's
 * resource name, and a root that is not a LinearLayout fails the final cast.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityCommitSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edSignRemark;

  @NonNull
  public final RecyclerView recyPhotos;

  @NonNull
  public final TextView tvSelectStore;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvSignRemark;

  @NonNull
  public final TextView tvSignTime;

  private ActivityCommitSignBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText edSignRemark, @NonNull RecyclerView recyPhotos,
      @NonNull TextView tvSelectStore, @NonNull TextView tvSignName, @NonNull TextView tvSignRemark,
      @NonNull TextView tvSignTime) {
    this.rootView = rootView;
    this.commit = commit;
    this.edSignRemark = edSignRemark;
    this.recyPhotos = recyPhotos;
    this.tvSelectStore = tvSelectStore;
    this.tvSignName = tvSignName;
    this.tvSignRemark = tvSignRemark;
    this.tvSignTime = tvSignTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout's root. parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_commit_sign, parent, false);
    // parent is dereferenced without a check, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow the order commit, ed_sign_remark, recy_photos, tv_select_store, tv_sign_name,
    // tv_sign_remark, tv_sign_time. If recy_photos and tv_sign_time are both missing, the message
    // names recy_photos.
    missingId: {
      id = R.id.commit;
      // The view with id commit must be a TextView or a subclass. A view of another type under
      // this id fails the cast here, before the null check.
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ed_sign_remark;
      // ed_sign_remark must be an EditText. A plain TextView with this id throws
      // ClassCastException instead of the missing-view message.
      EditText edSignRemark = rootView.findViewById(id);
      if (edSignRemark == null) {
        break missingId;
      }

      id = R.id.recy_photos;
      RecyclerView recyPhotos = rootView.findViewById(id);
      if (recyPhotos == null) {
        break missingId;
      }

      id = R.id.tv_select_store;
      TextView tvSelectStore = rootView.findViewById(id);
      if (tvSelectStore == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      TextView tvSignName = rootView.findViewById(id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_sign_remark;
      TextView tvSignRemark = rootView.findViewById(id);
      if (tvSignRemark == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      // All seven children are non-null here, so the holder never carries a null field.
      return new ActivityCommitSignBinding((LinearLayout) rootView, commit, edSignRemark,
          recyPhotos, tvSelectStore, tvSignName, tvSignRemark, tvSignTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
