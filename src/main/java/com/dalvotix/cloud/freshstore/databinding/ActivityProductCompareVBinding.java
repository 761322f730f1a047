/*
 * Gives typed access to the twenty views of the activity_product_compare_v layout and to its
 * ConstraintLayout root. inflate builds the view tree from that layout and passes it to bind. bind
 * resolves each view by id in declaration order and constructs the binding only when all twenty
 * are present. Otherwise it stops at the first absent id and throws a NullPointerException that
 * carries that id's resource name. After construction nothing changes, because every field is
 * final and is assigned once by the private constructor.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.widget.SwapScrollView;
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;

public final class ActivityProductCompareVBinding implements ViewBinding {
  /**
   * This is the view handed to bind, returned unchanged by getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This is a second CardView, separate from cardView and resolved from its own id, cardView_3,
   * which is checked second in bind.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final HorizontalRecyclerView leftRecycler;

  @NonNull
  public final RecyclerView leftRecycler3;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llStrength;

  @NonNull
  public final NestedScrollView nestedAll;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbProvince;

  @NonNull
  public final RadioButton rbStrength;

  @NonNull
  public final RecyclerView recyclerStrength;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final HorizontalRecyclerView rightRecycler;

  @NonNull
  public final RecyclerView rightRecycler3;

  /**
   * The view with id rightScrollView_3 must be a SwapScrollView or a subclass of it, since the
   * typed assignment in bind casts to that class.
   */
  @NonNull
  public final SwapScrollView rightScrollView3;

  @NonNull
  public final TextView tvEffectProvince;

  @NonNull
  public final TextView tvMainProvince;

  @NonNull
  public final TextView tvRegion;

  /**
   * This constructor is private and is called only from bind after every lookup succeeded, so
   * callers can rely on each field being non-null.
   */
  private ActivityProductCompareVBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView3,
      @NonNull HorizontalRecyclerView leftRecycler, @NonNull RecyclerView leftRecycler3,
      @NonNull LinearLayout ll, @NonNull LinearLayout llAll, @NonNull LinearLayout llProvince,
      @NonNull LinearLayout llStrength, @NonNull NestedScrollView nestedAll,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbProvince, @NonNull RadioButton rbStrength,
      @NonNull RecyclerView recyclerStrength, @NonNull RadioGroup rg,
      @NonNull HorizontalRecyclerView rightRecycler, @NonNull RecyclerView rightRecycler3,
      @NonNull SwapScrollView rightScrollView3, @NonNull TextView tvEffectProvince,
      @NonNull TextView tvMainProvince, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.leftRecycler = leftRecycler;
    this.leftRecycler3 = leftRecycler3;
    this.ll = ll;
    this.llAll = llAll;
    this.llProvince = llProvince;
    this.llStrength = llStrength;
    this.nestedAll = nestedAll;
    this.rbAll = rbAll;
    this.rbProvince = rbProvince;
    this.rbStrength = rbStrength;
    this.recyclerStrength = recyclerStrength;
    this.rg = rg;
    this.rightRecycler = rightRecycler;
    this.rightRecycler3 = rightRecycler3;
    this.rightScrollView3 = rightScrollView3;
    this.tvEffectProvince = tvEffectProvince;
    this.tvMainProvince = tvMainProvince;
    this.tvRegion = tvRegion;
  }

  /**
   * Returns the stored root itself, not a new view, so it is the parent of every view the fields
   * refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root receives no container layout parameters.
   */
  @NonNull
  public static ActivityProductCompareVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCompareVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent contributes only layout parameters; adding the root
    // is left to the check below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_compare_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind validates it, so a missing view raises the exception with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductCompareVBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Each step records the id before looking it up, so a break always leaves id naming the view
      // that was not found. For example, if cardView and cardView_3 exist but left_recycler does
      // not, the message names left_recycler and no later id is tried.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView_3;
      CardView cardView3 = rootView.findViewById(R.id.cardView_3);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.left_recycler;
      HorizontalRecyclerView leftRecycler = rootView.findViewById(R.id.left_recycler);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.left_recycler_3;
      RecyclerView leftRecycler3 = rootView.findViewById(R.id.left_recycler_3);
      if (leftRecycler3 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = rootView.findViewById(R.id.ll_province);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.ll_strength;
      LinearLayout llStrength = rootView.findViewById(R.id.ll_strength);
      if (llStrength == null) {
        break missingId;
      }

      id = R.id.nested_all;
      NestedScrollView nestedAll = rootView.findViewById(R.id.nested_all);
      if (nestedAll == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(R.id.rb_all);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_province;
      RadioButton rbProvince = rootView.findViewById(R.id.rb_province);
      if (rbProvince == null) {
        break missingId;
      }

      id = R.id.rb_strength;
      RadioButton rbStrength = rootView.findViewById(R.id.rb_strength);
      if (rbStrength == null) {
        break missingId;
      }

      id = R.id.recycler_strength;
      RecyclerView recyclerStrength = rootView.findViewById(R.id.recycler_strength);
      if (recyclerStrength == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(R.id.rg);
      if (rg == null) {
        break missingId;
      }

      id = R.id.right_recycler;
      HorizontalRecyclerView rightRecycler = rootView.findViewById(R.id.right_recycler);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.right_recycler_3;
      RecyclerView rightRecycler3 = rootView.findViewById(R.id.right_recycler_3);
      if (rightRecycler3 == null) {
        break missingId;
      }

      // The typed assignment checks the class, so a view with this id that is not a SwapScrollView
      // throws ClassCastException rather than breaking out as missing.
      id = R.id.rightScrollView_3;
      SwapScrollView rightScrollView3 = rootView.findViewById(R.id.rightScrollView_3);
      if (rightScrollView3 == null) {
        break missingId;
      }

      id = R.id.tv_effect_province;
      TextView tvEffectProvince = rootView.findViewById(R.id.tv_effect_province);
      if (tvEffectProvince == null) {
        break missingId;
      }

      id = R.id.tv_main_province;
      TextView tvMainProvince = rootView.findViewById(R.id.tv_main_province);
      if (tvMainProvince == null) {
        break missingId;
      }

      // Passing this final check means all twenty ids were found under rootView or among its
      // descendants.
      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(R.id.tv_region);
      if (tvRegion == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's parameter order, because
      // several share a type (the CardViews, LinearLayouts, RadioButtons and TextViews), so a swap
      // would compile but misassign fields. The root cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityProductCompareVBinding((ConstraintLayout) rootView, cardView, cardView3,
          leftRecycler, leftRecycler3, ll, llAll, llProvince, llStrength, nestedAll, rbAll,
          rbProvince, rbStrength, recyclerStrength, rg, rightRecycler, rightRecycler3,
          rightScrollView3, tvEffectProvince, tvMainProvince, tvRegion);
    }
    // getResourceName expands the recorded id into its package:type/entry name; for example, a
    // missing right_recycler_3 yields a name ending in id/right_recycler_3.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception replaces a null result so that bind and both inflate overloads can keep their
    // @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
