/*
 * Holds typed references to the views of the adapter_goods_type_search layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and pass it to bind. bind looks up six
 * child views by ID, stops at the first one that is absent, and otherwise builds the instance
 * through the private constructor. getRoot and the public rootView field end up as the same
 * object, because bind passes the cast root for both.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

public final class AdapterGoodsTypeSearchBinding implements ViewBinding {
  /**
   * Value returned by getRoot; when built by bind it is the same LinearLayout as the public
   * rootView field.
   */
  private final LinearLayout rootView_;

  public final Button btnExec;

  public final TextView codeView;

  public final LinearLayout collectBtView;

  public final ImageView collectImageView;

  public final YHShapeableImageView imageView;

  public final TextView nameView;

  public final LinearLayout rootView;

  private AdapterGoodsTypeSearchBinding(LinearLayout rootView_, Button btnExec, TextView codeView,
      LinearLayout collectBtView, ImageView collectImageView, YHShapeableImageView imageView,
      TextView nameView, LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.btnExec = btnExec;
    this.codeView = codeView;
    this.collectBtView = collectBtView;
    this.collectImageView = collectImageView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static AdapterGoodsTypeSearchBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the new view comes back unattached.
    return inflate(inflater, null, false);
  }

  public static AdapterGoodsTypeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Always inflates with attachToRoot false and then adds the view by hand when asked; parent
    // must be non-null whenever attachToRoot is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_goods_type_search, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterGoodsTypeSearchBinding bind(View rootView) {
    // Breaks out of the block when a required view is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was not found; a missing codeView, for example, leaves id at R.id.codeView.
    missingId: {
      id = R.id.btn_exec;
      Button btnExec = rootView.findViewById(id);
      if (btnExec == null) {
        break missingId;
      }

      id = R.id.codeView;
      TextView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.collectBtView;
      LinearLayout collectBtView = rootView.findViewById(id);
      if (collectBtView == null) {
        break missingId;
      }

      id = R.id.collectImageView;
      ImageView collectImageView = rootView.findViewById(id);
      if (collectImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      YHShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout; it only runs
      // after all six lookups have succeeded.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new AdapterGoodsTypeSearchBinding((LinearLayout) rootView, btnExec, codeView,
          collectBtView, collectImageView, imageView, nameView, rootView2);
    }
    // Turns the recorded ID into its full resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
