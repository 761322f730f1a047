/*
 * Binds the four named views of the activity_car_commit_success layout, two buttons, an image and
 * a text, under a RelativeLayout root. inflate builds the tree and passes it to bind, which looks
 * up each id in turn. bind throws a NullPointerException naming the first absent one, and
 * otherwise builds the instance through the private constructor.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityCarCommitSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCarCommitList;

  @NonNull
  public final Button btnCarList;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  private ActivityCarCommitSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCarCommitList, @NonNull Button btnCarList, @NonNull ImageView imageView2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnCarCommitList = btnCarCommitList;
    this.btnCarList = btnCarList;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  /**
   * Returns the RelativeLayout that bind was handed, not a child found by id.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; attaching happens through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityCarCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarCommitSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_car_commit_list;
      Button btnCarCommitList = rootView.findViewById(R.id.btn_car_commit_list);
      if (btnCarCommitList == null) {
        break missingId;
      }

      id = R.id.btn_car_list;
      Button btnCarList = rootView.findViewById(R.id.btn_car_list);
      if (btnCarList == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ActivityCarCommitSuccessBinding((RelativeLayout) rootView, btnCarCommitList,
          btnCarList, imageView2, textView);
    }
    // id holds the lookup that broke out, such as R.id.imageView2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
