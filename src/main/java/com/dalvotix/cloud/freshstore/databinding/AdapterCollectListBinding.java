/*
 * Binds the collect list item layout: a LinearLayout root holding two TextViews, two ImageViews
 * (one of them the library's YHShapeableImageView) and two inner LinearLayouts. The inflate
 * overloads feed bind, which resolves all six children by id in a fixed order. It then casts the
 * root and passes it twice, once as the value of getRoot and once as the public rootView field. A
 * missing child stops the lookups at once and becomes a NullPointerException naming that id.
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

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

public final class AdapterCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final LinearLayout collectBtView;

  @NonNull
  public final ImageView collectImageView;

  /**
   * Typed as YHShapeableImageView rather than ImageView, so the view with this id in the layout
   * must be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final YHShapeableImageView imageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout rootView;

  private AdapterCollectListBinding(@NonNull LinearLayout rootView_, @NonNull TextView codeView,
      @NonNull LinearLayout collectBtView, @NonNull ImageView collectImageView,
      @NonNull YHShapeableImageView imageView, @NonNull LinearLayout infoLayout,
      @NonNull TextView nameView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.codeView = codeView;
    this.collectBtView = collectBtView;
    this.collectImageView = collectImageView;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets this layout's root and not the parent, which
    // the inflater would return otherwise; when asked, the root is attached afterwards with
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeView;
      TextView codeView = (TextView) rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.collectBtView;
      LinearLayout collectBtView = (LinearLayout) rootView.findViewById(id);
      if (collectBtView == null) {
        break missingId;
      }

      id = R.id.collectImageView;
      ImageView collectImageView = (ImageView) rootView.findViewById(id);
      if (collectImageView == null) {
        break missingId;
      }

      // A view with this id of another type makes this cast throw ClassCastException rather than
      // the missing-view NullPointerException below.
      id = R.id.imageView;
      YHShapeableImageView imageView = (YHShapeableImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // Cast only once all six children are found; the same object goes to both root parameters of
      // the constructor.
      LinearLayout root = (LinearLayout) rootView;

      return new AdapterCollectListBinding((LinearLayout) rootView, codeView, collectBtView,
          collectImageView, imageView, infoLayout, nameView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
