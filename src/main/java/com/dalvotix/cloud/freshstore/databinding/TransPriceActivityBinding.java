/*
 * Binds the trans_price_activity layout, a LinearLayout root holding eighteen named views. Among
 * them are four RecyclerViews, an EditText for a short price, two ConstraintLayouts for choosing
 * logistics and vehicle, and a FrameLayout. inflate builds the view tree and passes its root to
 * bind. bind looks up every view by ID in a fixed order and returns a binding holding all of them,
 * or throws on the first one it cannot find. All references are found once, at bind time, and
 * stored in final fields.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TransPriceActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeMoreTv;

  @NonNull
  public final ConstraintLayout constraintChooseLogistics;

  @NonNull
  public final ConstraintLayout constraintChooseVehicle;

  @NonNull
  public final TextView editAllTv;

  @NonNull
  public final ImageView iconLogisticsMore;

  @NonNull
  public final ImageView iconVehicleMore;

  @NonNull
  public final TextView logisticsNumberTv;

  @NonNull
  public final RecyclerView logisticsRv;

  @NonNull
  public final ImageView lookMoreIv;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RecyclerView moreRv;

  @NonNull
  public final FrameLayout placeFl;

  @NonNull
  public final LinearLayout shortLl;

  @NonNull
  public final EditText shortPriceEt;

  @NonNull
  public final TextView shortUnitTv;

  @NonNull
  public final RecyclerView transChildEditRv;

  @NonNull
  public final RecyclerView transRv;

  @NonNull
  public final TextView tvVehicleChoose;

  /**
   * Private so that a binding can come only from bind, which has already checked that every
   * argument was found. The constructor does no checks of its own and just stores each reference.
   */
  private TransPriceActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView closeMoreTv,
      @NonNull ConstraintLayout constraintChooseLogistics,
      @NonNull ConstraintLayout constraintChooseVehicle, @NonNull TextView editAllTv,
      @NonNull ImageView iconLogisticsMore, @NonNull ImageView iconVehicleMore,
      @NonNull TextView logisticsNumberTv, @NonNull RecyclerView logisticsRv,
      @NonNull ImageView lookMoreIv, @NonNull LinearLayout moreLl, @NonNull RecyclerView moreRv,
      @NonNull FrameLayout placeFl, @NonNull LinearLayout shortLl, @NonNull EditText shortPriceEt,
      @NonNull TextView shortUnitTv, @NonNull RecyclerView transChildEditRv,
      @NonNull RecyclerView transRv, @NonNull TextView tvVehicleChoose) {
    this.rootView = rootView;
    this.closeMoreTv = closeMoreTv;
    this.constraintChooseLogistics = constraintChooseLogistics;
    this.constraintChooseVehicle = constraintChooseVehicle;
    this.editAllTv = editAllTv;
    this.iconLogisticsMore = iconLogisticsMore;
    this.iconVehicleMore = iconVehicleMore;
    this.logisticsNumberTv = logisticsNumberTv;
    this.logisticsRv = logisticsRv;
    this.lookMoreIv = lookMoreIv;
    this.moreLl = moreLl;
    this.moreRv = moreRv;
    this.placeFl = placeFl;
    this.shortLl = shortLl;
    this.shortPriceEt = shortPriceEt;
    this.shortUnitTv = shortUnitTv;
    this.transChildEditRv = transChildEditRv;
    this.transRv = transRv;
    this.tvVehicleChoose = tvVehicleChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens in the
    // next step. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.trans_price_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransPriceActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Each lookup sets id before searching, so after a break, id still names the view that was
    // missing. For example, if close_more_tv and constraint_choose_logistics are found but
    // constraint_choose_vehicle is not, id holds R.id.constraint_choose_vehicle and the error
    // names that view. The return at the end of the block runs only when all eighteen lookups
    // succeed.
    missingId: {
      id = R.id.close_more_tv;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout, not only as direct children.
      TextView closeMoreTv = rootView.findViewById(id);
      if (closeMoreTv == null) {
        break missingId;
      }

      id = R.id.constraint_choose_logistics;
      ConstraintLayout constraintChooseLogistics = rootView.findViewById(id);
      if (constraintChooseLogistics == null) {
        break missingId;
      }

      id = R.id.constraint_choose_vehicle;
      ConstraintLayout constraintChooseVehicle = rootView.findViewById(id);
      if (constraintChooseVehicle == null) {
        break missingId;
      }

      id = R.id.edit_all_tv;
      TextView editAllTv = rootView.findViewById(id);
      if (editAllTv == null) {
        break missingId;
      }

      id = R.id.icon_logistics_more;
      ImageView iconLogisticsMore = rootView.findViewById(id);
      if (iconLogisticsMore == null) {
        break missingId;
      }

      id = R.id.icon_vehicle_more;
      ImageView iconVehicleMore = rootView.findViewById(id);
      if (iconVehicleMore == null) {
        break missingId;
      }

      id = R.id.logistics_number_tv;
      TextView logisticsNumberTv = rootView.findViewById(id);
      if (logisticsNumberTv == null) {
        break missingId;
      }

      id = R.id.logistics_rv;
      RecyclerView logisticsRv = rootView.findViewById(id);
      if (logisticsRv == null) {
        break missingId;
      }

      id = R.id.look_more_iv;
      ImageView lookMoreIv = rootView.findViewById(id);
      if (lookMoreIv == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.more_rv;
      RecyclerView moreRv = rootView.findViewById(id);
      if (moreRv == null) {
        break missingId;
      }

      id = R.id.place_fl;
      FrameLayout placeFl = rootView.findViewById(id);
      if (placeFl == null) {
        break missingId;
      }

      id = R.id.short_ll;
      LinearLayout shortLl = rootView.findViewById(id);
      if (shortLl == null) {
        break missingId;
      }

      id = R.id.short_price_et;
      // Typed as EditText, so the view with this ID must be an EditText or a subclass of it; a
      // view of another type makes this assignment throw ClassCastException.
      EditText shortPriceEt = rootView.findViewById(id);
      if (shortPriceEt == null) {
        break missingId;
      }

      id = R.id.short_unit_tv;
      TextView shortUnitTv = rootView.findViewById(id);
      if (shortUnitTv == null) {
        break missingId;
      }

      id = R.id.trans_child_edit_rv;
      RecyclerView transChildEditRv = rootView.findViewById(id);
      if (transChildEditRv == null) {
        break missingId;
      }

      id = R.id.trans_rv;
      RecyclerView transRv = rootView.findViewById(id);
      if (transRv == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_choose;
      TextView tvVehicleChoose = rootView.findViewById(id);
      if (tvVehicleChoose == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. A root of any other type
      // throws ClassCastException here, even after every lookup has passed.
      return new TransPriceActivityBinding((LinearLayout) rootView, closeMoreTv,
          constraintChooseLogistics, constraintChooseVehicle, editAllTv, iconLogisticsMore,
          iconVehicleMore, logisticsNumberTv, logisticsRv, lookMoreIv, moreLl, moreRv, placeFl,
          shortLl, shortPriceEt, shortUnitTv, transChildEditRv, transRv, tvVehicleChoose);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
