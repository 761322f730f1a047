/*
 * Wraps the act_welcome layout: a RelativeLayout root with a logo image and two text views, one
 * for a company tag and one for a version string. bind looks up all three under the root and
 * builds the binding only when each is present. The inflate overloads send the newly inflated root
 * through the same check.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actSplashLogo;

  @NonNull
  public final TextView companyTag;

  @NonNull
  public final TextView tvVersion;

  private ActWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actSplashLogo,
      @NonNull TextView companyTag, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.actSplashLogo = actSplashLogo;
    this.companyTag = companyTag;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and reports its resource id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if the logo and company tag are found but tv_version is not, the exception
      // names tv_version and the cast is never reached.
      id = R.id.act_splash_logo;
      ImageView actSplashLogo = rootView.findViewById(id);
      if (actSplashLogo == null) {
        break missingId;
      }

      id = R.id.company_tag;
      TextView companyTag = rootView.findViewById(id);
      if (companyTag == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActWelcomeBinding((RelativeLayout) rootView, actSplashLogo, companyTag,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
