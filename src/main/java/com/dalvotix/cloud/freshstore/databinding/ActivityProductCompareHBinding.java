/*
 * Gives typed access to the twenty-one views of the activity_product_compare_h layout and to its
 * ConstraintLayout root. Either inflate overload builds the tree from that layout and hands it to
 * bind. bind looks up every view by id in a fixed order and packs them into one binding through
 * the private constructor. The first lookup that finds nothing ends the search and throws a
 * NullPointerException naming that id, so a binding exists only when every view was found. The
 * fields are final and are set once, which makes the binding read-only after bind returns.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;

public final class ActivityProductCompareHBinding implements ViewBinding {
  /**
   * This is the view that bind received, kept only so getRoot can return it; its declared type
   * matches the cast bind applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The view with id left_recycler must be a HorizontalRecyclerView or a subclass of it, because
   * the typed assignment in bind checks the class.
   */
  @NonNull
  public final HorizontalRecyclerView leftRecycler;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llStrength;

  @NonNull
  public final LinearLayout llTop;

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

  @NonNull
  public final TextView strength;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEffectProvince;

  @NonNull
  public final TextView tvMainProvince;

  @NonNull
  public final TextView tvRegion;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so no field ever holds null.
   */
  private ActivityProductCompareHBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgClose,
      @NonNull HorizontalRecyclerView leftRecycler, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llProvince,
      @NonNull LinearLayout llStrength, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nestedAll, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbProvince, @NonNull RadioButton rbStrength,
      @NonNull RecyclerView recyclerStrength, @NonNull RadioGroup rg,
      @NonNull HorizontalRecyclerView rightRecycler, @NonNull RecyclerView rightRecycler3,
      @NonNull TextView strength, @NonNull TextView tvContent, @NonNull TextView tvEffectProvince,
      @NonNull TextView tvMainProvince, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgClose = imgClose;
    this.leftRecycler = leftRecycler;
    this.ll = ll;
    this.llAll = llAll;
    this.llProvince = llProvince;
    this.llStrength = llStrength;
    this.llTop = llTop;
    this.nestedAll = nestedAll;
    this.rbAll = rbAll;
    this.rbProvince = rbProvince;
    this.rbStrength = rbStrength;
    this.recyclerStrength = recyclerStrength;
    this.rg = rg;
    this.rightRecycler = rightRecycler;
    this.rightRecycler3 = rightRecycler3;
    this.strength = strength;
    this.tvContent = tvContent;
    this.tvEffectProvince = tvEffectProvince;
    this.tvMainProvince = tvMainProvince;
    this.tvRegion = tvRegion;
  }

  /**
   * Returns the same object bind was given, so showing this root shows exactly the views the
   * fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityProductCompareHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCompareHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout parameters while attaching
    // stays under the check below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_compare_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a view is missing the root is already a child
    // of parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityProductCompareHBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if cardView is found
      // but img_close is absent, id already holds R.id.img_close and the message names that view,
      // while left_recycler and later ids are never checked.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.left_recycler;
      HorizontalRecyclerView leftRecycler = rootView.findViewById(R.id.left_recycler);
      if (leftRecycler == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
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

      // The typed assignment also checks the class: a view with this id that is not a
      // HorizontalRecyclerView throws ClassCastException rather than being reported as missing.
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

      id = R.id.strength;
      TextView strength = rootView.findViewById(R.id.strength);
      if (strength == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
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

      // This is the last lookup, so reaching the return below means all twenty-one ids resolved
      // under rootView or among its descendants.
      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(R.id.tv_region);
      if (tvRegion == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because swapping two of the
      // same type, such as the LinearLayouts or TextViews, would still compile but would bind
      // fields to the wrong views. The root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ActivityProductCompareHBinding((ConstraintLayout) rootView, cardView, imgClose,
          leftRecycler, ll, llAll, llProvince, llStrength, llTop, nestedAll, rbAll, rbProvince,
          rbStrength, recyclerStrength, rg, rightRecycler, rightRecycler3, strength, tvContent,
          tvEffectProvince, tvMainProvince, tvRegion);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full package:type/entry name, for example one ending in id/tv_region when only
    // the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
