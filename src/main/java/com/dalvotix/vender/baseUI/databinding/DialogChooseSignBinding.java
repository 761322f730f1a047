/*
 * Typed holder for the dialog_choose_sign layout: cancel and confirm text buttons, a title text
 * view and a WheelView, all under a LinearLayout root. inflate creates the view tree and hands it
 * to bind. bind checks each of the four children in turn and either returns a binding with all of
 * them set or throws, naming the first one missing.
 */
package com.dalvotix.vender.baseUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.dalvotix.vender.baseUI.R;

public final class DialogChooseSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  @NonNull
  public final TextView tvChooseTicketType;

  @NonNull
  public final QMUIAlphaTextView tvConfirm;

  @NonNull
  public final WheelView wheelView;

  private DialogChooseSignBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaTextView tvCancel, @NonNull TextView tvChooseTicketType,
      @NonNull QMUIAlphaTextView tvConfirm, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseTicketType = tvChooseTicketType;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view tree with no parent, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_sign, parent, false);
    if (attachToParent) {
      // The root is added here, not by the inflater, so bind always gets the layout root; parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order tvCancel, tv_choose_ticket_type, tvConfirm, wheelView. For example,
    // if tvConfirm and wheelView are both absent, id still holds tvConfirm when the block is left,
    // and only that name appears in the message.
    missingId: {
      id = R.id.tvCancel;
      QMUIAlphaTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_ticket_type;
      TextView tvChooseTicketType = rootView.findViewById(id);
      if (tvChooseTicketType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      QMUIAlphaTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogChooseSignBinding((LinearLayout) rootView, tvCancel, tvChooseTicketType,
          tvConfirm, wheelView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
