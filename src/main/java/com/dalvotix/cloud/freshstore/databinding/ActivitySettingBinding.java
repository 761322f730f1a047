/*
 * Maps the activity_setting layout onto seventeen final fields, made up of LinearLayouts and
 * TextViews. Either inflate overload builds the tree from that layout and calls bind, and bind can
 * also be called directly on a root that was inflated elsewhere. bind looks up every id beneath
 * the root and constructs the binding only after all seventeen are found; the first one missing
 * ends the call with a NullPointerException that names it. The constructor call in bind passes
 * views by position, so a new view needs a field, a parameter, an assignment, a lookup and an
 * argument in the matching position.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNextTxt;

  @NonNull
  public final LinearLayout accountSafeLl;

  @NonNull
  public final TextView accountSafeTxt;

  /**
   * Declared as a LinearLayout, so the view with id choose_domain_path must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout chooseDomainPath;

  @NonNull
  public final LinearLayout clearCacheLl;

  @NonNull
  public final TextView clearCacheNextTxt;

  @NonNull
  public final TextView clearCacheTxt;

  @NonNull
  public final TextView domainPathTxt;

  @NonNull
  public final LinearLayout loginOutLl;

  @NonNull
  public final TextView loginOutTxt;

  @NonNull
  public final LinearLayout shareAppLl;

  @NonNull
  public final TextView shareAppNextTxt;

  @NonNull
  public final TextView shareAppTxt;

  @NonNull
  public final TextView versionNewTxt;

  @NonNull
  public final TextView versionNextTxt;

  @NonNull
  public final LinearLayout versionUpdateLl;

  @NonNull
  public final TextView versionUpdateTxt;

  /**
   * Parameters are positional and many share a type, so swapping two TextView arguments at the
   * call in bind would still compile but would bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNextTxt,
      @NonNull LinearLayout accountSafeLl, @NonNull TextView accountSafeTxt,
      @NonNull LinearLayout chooseDomainPath, @NonNull LinearLayout clearCacheLl,
      @NonNull TextView clearCacheNextTxt, @NonNull TextView clearCacheTxt,
      @NonNull TextView domainPathTxt, @NonNull LinearLayout loginOutLl,
      @NonNull TextView loginOutTxt, @NonNull LinearLayout shareAppLl,
      @NonNull TextView shareAppNextTxt, @NonNull TextView shareAppTxt,
      @NonNull TextView versionNewTxt, @NonNull TextView versionNextTxt,
      @NonNull LinearLayout versionUpdateLl, @NonNull TextView versionUpdateTxt) {
    this.rootView = rootView;
    this.accountNextTxt = accountNextTxt;
    this.accountSafeLl = accountSafeLl;
    this.accountSafeTxt = accountSafeTxt;
    this.chooseDomainPath = chooseDomainPath;
    this.clearCacheLl = clearCacheLl;
    this.clearCacheNextTxt = clearCacheNextTxt;
    this.clearCacheTxt = clearCacheTxt;
    this.domainPathTxt = domainPathTxt;
    this.loginOutLl = loginOutLl;
    this.loginOutTxt = loginOutTxt;
    this.shareAppLl = shareAppLl;
    this.shareAppNextTxt = shareAppNextTxt;
    this.shareAppTxt = shareAppTxt;
    this.versionNewTxt = versionNewTxt;
    this.versionNextTxt = versionNextTxt;
    this.versionUpdateLl = versionUpdateLl;
    this.versionUpdateTxt = versionUpdateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching; the root comes back detached and without
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root passed to bind is the layout's own root rather than
    // the parent, while a non-null parent still provides its layout params. Setting attachToParent
    // to true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow alphabetical order of id name. When several views are absent, the
      // exception names the earliest, so account_next_txt is reported before version_update_txt.
      id = R.id.account_next_txt;
      TextView accountNextTxt = rootView.findViewById(id);
      if (accountNextTxt == null) {
        break missingId;
      }

      id = R.id.account_safe_ll;
      LinearLayout accountSafeLl = rootView.findViewById(id);
      if (accountSafeLl == null) {
        break missingId;
      }

      id = R.id.account_safe_txt;
      TextView accountSafeTxt = rootView.findViewById(id);
      if (accountSafeTxt == null) {
        break missingId;
      }

      id = R.id.choose_domain_path;
      LinearLayout chooseDomainPath = rootView.findViewById(id);
      if (chooseDomainPath == null) {
        break missingId;
      }

      id = R.id.clear_cache_ll;
      LinearLayout clearCacheLl = rootView.findViewById(id);
      if (clearCacheLl == null) {
        break missingId;
      }

      id = R.id.clear_cache_next_txt;
      TextView clearCacheNextTxt = rootView.findViewById(id);
      if (clearCacheNextTxt == null) {
        break missingId;
      }

      id = R.id.clear_cache_txt;
      TextView clearCacheTxt = rootView.findViewById(id);
      if (clearCacheTxt == null) {
        break missingId;
      }

      id = R.id.domain_path_txt;
      TextView domainPathTxt = rootView.findViewById(id);
      if (domainPathTxt == null) {
        break missingId;
      }

      id = R.id.login_out_ll;
      LinearLayout loginOutLl = rootView.findViewById(id);
      if (loginOutLl == null) {
        break missingId;
      }

      id = R.id.login_out_txt;
      TextView loginOutTxt = rootView.findViewById(id);
      if (loginOutTxt == null) {
        break missingId;
      }

      id = R.id.share_app_ll;
      LinearLayout shareAppLl = rootView.findViewById(id);
      if (shareAppLl == null) {
        break missingId;
      }

      id = R.id.share_app_next_txt;
      TextView shareAppNextTxt = rootView.findViewById(id);
      if (shareAppNextTxt == null) {
        break missingId;
      }

      id = R.id.share_app_txt;
      TextView shareAppTxt = rootView.findViewById(id);
      if (shareAppTxt == null) {
        break missingId;
      }

      id = R.id.version_new_txt;
      TextView versionNewTxt = rootView.findViewById(id);
      if (versionNewTxt == null) {
        break missingId;
      }

      id = R.id.version_next_txt;
      TextView versionNextTxt = rootView.findViewById(id);
      if (versionNextTxt == null) {
        break missingId;
      }

      id = R.id.version_update_ll;
      LinearLayout versionUpdateLl = rootView.findViewById(id);
      if (versionUpdateLl == null) {
        break missingId;
      }

      id = R.id.version_update_txt;
      TextView versionUpdateTxt = rootView.findViewById(id);
      if (versionUpdateTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException for any
      // other type.
      return new ActivitySettingBinding((LinearLayout) rootView, accountNextTxt, accountSafeLl,
          accountSafeTxt, chooseDomainPath, clearCacheLl, clearCacheNextTxt, clearCacheTxt,
          domainPathTxt, loginOutLl, loginOutTxt, shareAppLl, shareAppNextTxt, shareAppTxt,
          versionNewTxt, versionNextTxt, versionUpdateLl, versionUpdateTxt);
    }
    // Only a break reaches this line. If account_next_txt through domain_path_txt are found but
    // login_out_ll is absent, id still equals R.id.login_out_ll and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
