/*
 * Gives typed access to the views of layout activity_create_back_request_two, whose root is a
 * RelativeLayout. It binds thirteen child views: an action bar, three TextViews, an EditText, six
 * PanelThemeLayouts, a LinearLayout and a PicRecyclerView. inflate creates the tree and passes its
 * root to bind, which looks up each child by ID and builds the holder through the private
 * constructor. The lookups stop at the first missing ID and throw, so a partly bound instance
 * never exists.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;
import com.dalvotix.vender.outSource.widget.PicRecyclerView;

public final class ActivityCreateBackRequestTwoBinding implements ViewBinding {
  /**
   * The root is private and exposed only by getRoot. Every child reference below is final, public
   * and non-null once bind returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final PanelThemeLayout backDateLayout;

  @NonNull
  public final PanelThemeLayout backPersonLayout;

  @NonNull
  public final PanelThemeLayout backPhoneLayout;

  @NonNull
  public final PanelThemeLayout backReasonLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final PanelThemeLayout groupLayout;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field is typed as the app's PicRecyclerView and not the plain RecyclerView. The view
   * found under R.id.recyclerView must be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final PicRecyclerView recyclerView;

  @NonNull
  public final PanelThemeLayout shopNameLayout;

  @NonNull
  public final TextView tvNumber;

  /**
   * The constructor is private, so bind is the only way in; bind is also what guarantees that no
   * argument is null.
   */
  private ActivityCreateBackRequestTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull TextView back,
      @NonNull PanelThemeLayout backDateLayout, @NonNull PanelThemeLayout backPersonLayout,
      @NonNull PanelThemeLayout backPhoneLayout, @NonNull PanelThemeLayout backReasonLayout,
      @NonNull TextView confirm, @NonNull EditText editText,
      @NonNull PanelThemeLayout groupLayout, @NonNull LinearLayout llBottom,
      @NonNull PicRecyclerView recyclerView, @NonNull PanelThemeLayout shopNameLayout,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.back = back;
    this.backDateLayout = backDateLayout;
    this.backPersonLayout = backPersonLayout;
    this.backPhoneLayout = backPhoneLayout;
    this.backReasonLayout = backReasonLayout;
    this.confirm = confirm;
    this.editText = editText;
    this.groupLayout = groupLayout;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.shopNameLayout = shopNameLayout;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBackRequestTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so the caller adds getRoot() to a
    // container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBackRequestTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the inflated root comes back here. Attaching is
    // done by hand below only when the caller asks for it, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_back_request_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBackRequestTwoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on any failure it still holds the ID that came back
    // null. That value names the missing view in the exception.
    int id;
    // The labeled block lets each failed check jump straight to the shared error path below
    // instead of repeating the throw thirteen times.
    missingId: {
      id = R.id.actionBarLayout;
      // findViewById also matches rootView itself and searches its whole subtree. If several views
      // share an ID, it returns the first one found.
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backDateLayout;
      PanelThemeLayout backDateLayout = rootView.findViewById(id);
      if (backDateLayout == null) {
        break missingId;
      }

      id = R.id.backPersonLayout;
      PanelThemeLayout backPersonLayout = rootView.findViewById(id);
      if (backPersonLayout == null) {
        break missingId;
      }

      id = R.id.backPhoneLayout;
      PanelThemeLayout backPhoneLayout = rootView.findViewById(id);
      if (backPhoneLayout == null) {
        break missingId;
      }

      id = R.id.backReasonLayout;
      PanelThemeLayout backReasonLayout = rootView.findViewById(id);
      if (backReasonLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.editText;
      // The result is cast to EditText on assignment, so a TextView carrying this ID would throw
      // ClassCastException here rather than being treated as missing.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      PanelThemeLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PicRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopNameLayout;
      PanelThemeLayout shopNameLayout = rootView.findViewById(id);
      if (shopNameLayout == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // All thirteen lookups succeeded if control gets here. Casting the root to RelativeLayout
      // fails if the layout's top-level element changes type.
      return new ActivityCreateBackRequestTwoBinding((RelativeLayout) rootView, actionBarLayout,
          back, backDateLayout, backPersonLayout, backPhoneLayout, backReasonLayout, confirm,
          editText, groupLayout, llBottom, recyclerView, shopNameLayout, tvNumber);
    }
    // Only reached after a break. getResourceName gives the full resource name, for example one
    // ending in id/tvNumber when that lookup failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
