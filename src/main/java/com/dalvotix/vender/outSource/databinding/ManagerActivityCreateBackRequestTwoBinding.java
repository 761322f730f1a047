/*
 * Inflates one layout resource and turns its view tree into typed, non-null references that
 * calling code reads directly. The two inflate overloads build the tree and pass it to bind. bind
 * searches the root for each required child id in a fixed order and hands every result to the
 * private constructor, so bind is the only place an instance is created. If any child is absent,
 * no instance is made and bind throws a NullPointerException naming the first missing id. The
 * fields are final, so a binding never moves to another view tree after bind returns.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.base.lib.widget.PanelThemeLayout;
import com.dalvotix.vender.outSource.R;
import com.dalvotix.vender.outSource.widget.PicRecyclerView;

public final class ManagerActivityCreateBackRequestTwoBinding implements ViewBinding {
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
  public final PanelThemeLayout blackReasonLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  /**
   * Header of the exit description; its label says whether the description is required.
   */
  @NonNull
  public final PanelThemeLayout editorLayout;

  @NonNull
  public final PanelThemeLayout groupLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final PicRecyclerView recyclerView;

  @NonNull
  public final PanelThemeLayout shopNameLayout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView v1;

  /**
   * Only assigns each argument to the field of the same name. It is private, so bind is its only
   * caller, and every value reaching it has already passed bind's null check.
   */
  private ManagerActivityCreateBackRequestTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull TextView back,
      @NonNull PanelThemeLayout backDateLayout, @NonNull PanelThemeLayout backPersonLayout,
      @NonNull PanelThemeLayout backPhoneLayout, @NonNull PanelThemeLayout backReasonLayout,
      @NonNull PanelThemeLayout blackReasonLayout, @NonNull TextView confirm,
      @NonNull EditText editText, @NonNull PanelThemeLayout editorLayout,
      @NonNull PanelThemeLayout groupLayout,
      @NonNull LinearLayout llBottom, @NonNull RadioButton radio21, @NonNull RadioButton radio22,
      @NonNull RadioGroup radioGroup2, @NonNull PicRecyclerView recyclerView,
      @NonNull PanelThemeLayout shopNameLayout, @NonNull TextView tvNumber, @NonNull TextView v1) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.back = back;
    this.backDateLayout = backDateLayout;
    this.backPersonLayout = backPersonLayout;
    this.backPhoneLayout = backPhoneLayout;
    this.backReasonLayout = backReasonLayout;
    this.blackReasonLayout = blackReasonLayout;
    this.confirm = confirm;
    this.editText = editText;
    this.editorLayout = editorLayout;
    this.groupLayout = groupLayout;
    this.llBottom = llBottom;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radioGroup2 = radioGroup2;
    this.recyclerView = recyclerView;
    this.shopNameLayout = shopNameLayout;
    this.tvNumber = tvNumber;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given, so the root is not attached and
   * gets no layout params generated by a container.
   */
  @NonNull
  public static ManagerActivityCreateBackRequestTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerActivityCreateBackRequestTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because LayoutInflater.inflate with attach true returns the
    // parent rather than the new root, and bind needs the root itself. Passing parent still lets
    // the inflater build layout params from it.
    View root = inflater.inflate(R.layout.manager_activity_create_back_request_two, parent, false);
    // Attaching happens before bind, so if bind then throws, root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerActivityCreateBackRequestTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    // Each failed lookup jumps to the one error path below, and id always holds the id last tried.
    // Example: if actionBarLayout is found but back is not, id is R.id.back at the break, and the
    // views after back are never searched.
    missingId: {
      id = R.id.actionBarLayout;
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

      id = R.id.blackReasonLayout;
      PanelThemeLayout blackReasonLayout = rootView.findViewById(id);
      if (blackReasonLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editorLayout;
      PanelThemeLayout editorLayout = rootView.findViewById(id);
      if (editorLayout == null) {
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

      // Each radio button is found on its own under the root; bind does not check that radio21 or
      // radio22 sits inside radioGroup2.
      id = R.id.radio21;
      RadioButton radio21 = rootView.findViewById(id);
      if (radio21 == null) {
        break missingId;
      }

      id = R.id.radio22;
      RadioButton radio22 = rootView.findViewById(id);
      if (radio22 == null) {
        break missingId;
      }

      // Looked up by the resource id radio_group2, whose name differs from the field radioGroup2.
      id = R.id.radio_group2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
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

      id = R.id.v1;
      TextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeds, so a missing child is
      // reported before a root of the wrong type. Several arguments share the type
      // PanelThemeLayout, so the compiler would accept them in swapped positions; this order must
      // match the constructor's parameter list.
      return new ManagerActivityCreateBackRequestTwoBinding((RelativeLayout) rootView,
          actionBarLayout, back, backDateLayout, backPersonLayout, backPhoneLayout,
          backReasonLayout, blackReasonLayout, confirm, editText, editorLayout, groupLayout, llBottom, radio21,
          radio22, radioGroup2, recyclerView, shopNameLayout, tvNumber, v1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so the message ends with, for example, id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
