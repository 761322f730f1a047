/*
 * Binds the territory_dialog_choose_city_logistics layout, including three include roots, to typed
 * final fields. bind looks up ten plain views plus the three include roots. Each include root is
 * handed to TerritoryItemChooseProvinceCityBinding.bind, so every nested binding is resolved
 * before the outer one is finished. The outer instance is built only once every lookup and every
 * nested bind has returned, and inflate is a thin wrapper that creates the view tree first.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.infotool.R;

public final class TerritoryDialogChooseCityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionbarLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Each include field is a separate binding made from its own include root, so the three hold
   * separate view objects even though they share one binding class.
   */
  @NonNull
  public final TerritoryItemChooseProvinceCityBinding include1;

  @NonNull
  public final TerritoryItemChooseProvinceCityBinding include2;

  @NonNull
  public final TerritoryItemChooseProvinceCityBinding include3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerViewAllCity;

  @NonNull
  public final RecyclerView recyclerViewSearchCity;

  @NonNull
  public final TextView tvAllCity;

  @NonNull
  public final TextView tvMulti;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSingle;

  private TerritoryDialogChooseCityLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionbarLayout, @NonNull EditText editText,
      @NonNull FrameLayout flContent, @NonNull TerritoryItemChooseProvinceCityBinding include1,
      @NonNull TerritoryItemChooseProvinceCityBinding include2,
      @NonNull TerritoryItemChooseProvinceCityBinding include3, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerViewAllCity, @NonNull RecyclerView recyclerViewSearchCity,
      @NonNull TextView tvAllCity, @NonNull TextView tvMulti, @NonNull TextView tvNum,
      @NonNull TextView tvSingle) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.editText = editText;
    this.flContent = flContent;
    this.include1 = include1;
    this.include2 = include2;
    this.include3 = include3;
    this.llBottom = llBottom;
    this.recyclerViewAllCity = recyclerViewAllCity;
    this.recyclerViewSearchCity = recyclerViewSearchCity;
    this.tvAllCity = tvAllCity;
    this.tvMulti = tvMulti;
    this.tvNum = tvNum;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryDialogChooseCityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryDialogChooseCityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.territory_dialog_choose_city_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryDialogChooseCityLogisticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Thirteen lookups run in the order of the fields; for example, if editText is present but
    // flContent is missing, id ends as R.id.flContent and none of the three includes is bound.
    missingId: {
      id = R.id.actionbarLayout;
      ActionBarLayout actionbarLayout = rootView.findViewById(R.id.actionbarLayout);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(R.id.flContent);
      if (flContent == null) {
        break missingId;
      }

      // The include root is kept as a plain View here; its concrete type is left to the nested
      // bind.
      id = R.id.include1;
      View include1 = rootView.findViewById(R.id.include1);
      if (include1 == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here: it propagates as is, and this
      // layout's own "Missing required view" message is not built.
      TerritoryItemChooseProvinceCityBinding binding_include1 = TerritoryItemChooseProvinceCityBinding.bind(include1);

      id = R.id.include2;
      View include2 = rootView.findViewById(R.id.include2);
      if (include2 == null) {
        break missingId;
      }
      // include2 and include3 repeat the same steps with the same binding class; they are bound in
      // order 1, 2, 3, so a failure in include1 stops the later ones from being bound.
      TerritoryItemChooseProvinceCityBinding binding_include2 = TerritoryItemChooseProvinceCityBinding.bind(include2);

      id = R.id.include3;
      View include3 = rootView.findViewById(R.id.include3);
      if (include3 == null) {
        break missingId;
      }
      TerritoryItemChooseProvinceCityBinding binding_include3 = TerritoryItemChooseProvinceCityBinding.bind(include3);

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllCity;
      RecyclerView recyclerViewAllCity = rootView.findViewById(R.id.recyclerViewAllCity);
      if (recyclerViewAllCity == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchCity;
      RecyclerView recyclerViewSearchCity = rootView.findViewById(R.id.recyclerViewSearchCity);
      if (recyclerViewSearchCity == null) {
        break missingId;
      }

      id = R.id.tvAllCity;
      TextView tvAllCity = rootView.findViewById(R.id.tvAllCity);
      if (tvAllCity == null) {
        break missingId;
      }

      id = R.id.tvMulti;
      TextView tvMulti = rootView.findViewById(R.id.tvMulti);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSingle;
      TextView tvSingle = rootView.findViewById(R.id.tvSingle);
      if (tvSingle == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw include views, so callers reach
      // include children through include1, include2 and include3.
      return new TerritoryDialogChooseCityLogisticsBinding((LinearLayout) rootView, actionbarLayout,
          editText, flContent, binding_include1, binding_include2, binding_include3, llBottom,
          recyclerViewAllCity, recyclerViewSearchCity, tvAllCity, tvMulti, tvNum, tvSingle);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message; it
    // runs only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
