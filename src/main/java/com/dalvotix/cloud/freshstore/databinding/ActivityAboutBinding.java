/*
 * Binds the activity_about layout, whose root is a RelativeLayout with a logo ImageView and two
 * TextViews. The inflate overloads build the tree and hand it to bind, which looks up the three
 * views by id and either returns an instance holding all of them or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actSplashLogo;

  @NonNull
  public final TextView companyTag;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actSplashLogo,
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
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts, even
    // when a parent is given for its layout parameters.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // The cast assumes the layout root is a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ActivityAboutBinding((RelativeLayout) rootView, actSplashLogo, companyTag,
          tvVersion);
    }
    // id is the lookup that failed, for example R.id.company_tag if act_splash_logo was found but
    // company_tag was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
