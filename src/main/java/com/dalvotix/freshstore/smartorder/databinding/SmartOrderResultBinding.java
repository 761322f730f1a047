/*
 * Binds the smart_order_result screen: a LinearLayout root holding an ActionBarLayout header, a
 * result icon, title and content text, a larger text view, a ScrollView and a button. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up the seven
 * children by id, stopping at the first one that is absent. It constructs the binding only when
 * all are present, so each public field can be used without a null check.
 */
package com.dalvotix.freshstore.smartorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.smartorder.R;

/**
 * @param actionbarLayout 头部布局
 */
public final class SmartOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.actionbar_layout, so the field name differs from the underscored resource id
   * it comes from.
   */
  @NonNull
  public final ActionBarLayout actionbarLayout;

  @NonNull
  public final TextView largeContent;

  /**
   * Typed as ScrollView, so the element with id orderFailList must be a ScrollView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView orderFailList;

  @NonNull
  public final Button resultBtn;

  @NonNull
  public final TextView resultContent;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultTitle;

  private SmartOrderResultBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionbarLayout, @NonNull TextView largeContent,
      @NonNull ScrollView orderFailList, @NonNull Button resultBtn, @NonNull TextView resultContent,
      @NonNull ImageView resultIcon, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.largeContent = largeContent;
    this.orderFailList = orderFailList;
    this.resultBtn = resultBtn;
    this.resultContent = resultContent;
    this.resultIcon = resultIcon;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself. It is added to parent only on
    // request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartOrderResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup. If the header is absent, the block exits with id still
      // R.id.actionbar_layout, so the message names the header.
      id = R.id.actionbar_layout;
      ActionBarLayout actionbarLayout = rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.largeContent;
      TextView largeContent = rootView.findViewById(id);
      if (largeContent == null) {
        break missingId;
      }

      id = R.id.orderFailList;
      ScrollView orderFailList = rootView.findViewById(id);
      if (orderFailList == null) {
        break missingId;
      }

      id = R.id.resultBtn;
      Button resultBtn = rootView.findViewById(id);
      if (resultBtn == null) {
        break missingId;
      }

      id = R.id.resultContent;
      TextView resultContent = rootView.findViewById(id);
      if (resultContent == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      ImageView resultIcon = rootView.findViewById(id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      return new SmartOrderResultBinding((LinearLayout) rootView, actionbarLayout, largeContent,
          orderFailList, resultBtn, resultContent, resultIcon, resultTitle);
    }
    // Reached only through a break, when id holds the id of the view that could not be found. The
    // exception text is the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
