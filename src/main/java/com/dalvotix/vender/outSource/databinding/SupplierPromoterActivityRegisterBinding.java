/*
 * Binds the register layout, a ScrollView holding an action bar, two MyClearEditText inputs, a
 * submit Button and three TextViews, to final non-null fields. inflate builds the tree from the
 * layout and passes it to bind. bind finds each child by id in field order and throws a
 * NullPointerException naming the first missing one, so an instance exists only when all seven are
 * present.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.baseUI.widget.MyClearEditText;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MyClearEditText editCode;

  @NonNull
  public final MyClearEditText editPhone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private SupplierPromoterActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull Button btnSubmit,
      @NonNull MyClearEditText editCode, @NonNull MyClearEditText editPhone,
      @NonNull TextView tvContent, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.tvContent = tvContent;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ScrollView itself, so callers get the scroll container typed as such rather than a
   * plain View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets LayoutParams from it; the false
   * flag stops the inflater from attaching, and addView attaches instead when attachToParent is
   * true.
   */
  @NonNull
  public static SupplierPromoterActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supplier_promoter_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if editPhone is absent, the block exits right after that lookup with id holding
    // R.id.editPhone, and the tvContent, tvSendCode and tvTitle lookups never run.
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editCode;
      MyClearEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      MyClearEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast is checked only here, after all lookups, so a layout whose top view
      // has another type passes the id checks and then throws ClassCastException.
      return new SupplierPromoterActivityRegisterBinding((ScrollView) rootView, actionBarLayout,
          btnSubmit, editCode, editPhone, tvContent, tvSendCode, tvTitle);
    }
    // Converts the failing id to its resource name so the message identifies the view; in the
    // example above, that name ends in editPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
