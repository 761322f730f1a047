/*
 * Gives typed access to the views of the activity_add_allot layout, whose root must be a
 * LinearLayout. The inflate overloads create the tree and hand it to bind. bind finds seventeen
 * child views by id in a fixed order and builds the binding only when all of them are present. The
 * first absent id is reported by its resource name in a NullPointerException.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.widget.GridLayoutView;

public final class ActivityAddAllotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the GridLayoutView type from a separate widget package, so the layout's
   * check_photo element must be that class for bind's assignment to succeed.
   */
  @NonNull
  public final GridLayoutView checkPhoto;

  /**
   * The only EditText in this binding; it holds the reference only, so reading or validating the
   * entered text is up to the caller.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llInAddress;

  @NonNull
  public final LinearLayout llOutAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInAddress;

  @NonNull
  public final TextView tvInChannel;

  @NonNull
  public final TextView tvInShop;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOutAddress;

  @NonNull
  public final TextView tvOutChannel;

  @NonNull
  public final TextView tvOutShop;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvSqQty;

  /**
   * Called only from bind once every view is known to be non-null. The argument order must match
   * that call, because fifteen of the parameters share LinearLayout or TextView types and a swap
   * would still compile.
   */
  private ActivityAddAllotBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayoutView checkPhoto, @NonNull EditText etRemark, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llInAddress, @NonNull LinearLayout llOutAddress,
      @NonNull TextView tvCategory, @NonNull TextView tvCommit, @NonNull TextView tvDetail,
      @NonNull TextView tvInAddress, @NonNull TextView tvInChannel, @NonNull TextView tvInShop,
      @NonNull TextView tvMoney, @NonNull TextView tvOutAddress, @NonNull TextView tvOutChannel,
      @NonNull TextView tvOutShop, @NonNull TextView tvRecordNum, @NonNull TextView tvSqQty) {
    this.rootView = rootView;
    this.checkPhoto = checkPhoto;
    this.etRemark = etRemark;
    this.llDetail = llDetail;
    this.llInAddress = llInAddress;
    this.llOutAddress = llOutAddress;
    this.tvCategory = tvCategory;
    this.tvCommit = tvCommit;
    this.tvDetail = tvDetail;
    this.tvInAddress = tvInAddress;
    this.tvInChannel = tvInChannel;
    this.tvInShop = tvInShop;
    this.tvMoney = tvMoney;
    this.tvOutAddress = tvOutAddress;
    this.tvOutChannel = tvOutChannel;
    this.tvOutShop = tvOutShop;
    this.tvRecordNum = tvRecordNum;
    this.tvSqQty = tvSqQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; it is the view to show or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityAddAllotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which bind
    // then casts to LinearLayout. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_allot, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a null parent fails here with a NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAllotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id naming the view that was not found; only a complete set of
    // lookups reaches the return.
    missingId: {
      id = R.id.check_photo;
      GridLayoutView checkPhoto = rootView.findViewById(R.id.check_photo);
      if (checkPhoto == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // Example: if check_photo is found but et_remark is not, id is R.id.et_remark at the break,
      // no later lookups run, and et_remark is the name in the message.
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_in_address;
      LinearLayout llInAddress = rootView.findViewById(R.id.ll_in_address);
      if (llInAddress == null) {
        break missingId;
      }

      id = R.id.ll_out_address;
      LinearLayout llOutAddress = rootView.findViewById(R.id.ll_out_address);
      if (llOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_in_address;
      TextView tvInAddress = rootView.findViewById(R.id.tv_in_address);
      if (tvInAddress == null) {
        break missingId;
      }

      id = R.id.tv_in_channel;
      TextView tvInChannel = rootView.findViewById(R.id.tv_in_channel);
      if (tvInChannel == null) {
        break missingId;
      }

      id = R.id.tv_in_shop;
      TextView tvInShop = rootView.findViewById(R.id.tv_in_shop);
      if (tvInShop == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_out_address;
      TextView tvOutAddress = rootView.findViewById(R.id.tv_out_address);
      if (tvOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_out_channel;
      TextView tvOutChannel = rootView.findViewById(R.id.tv_out_channel);
      if (tvOutChannel == null) {
        break missingId;
      }

      id = R.id.tv_out_shop;
      TextView tvOutShop = rootView.findViewById(R.id.tv_out_shop);
      if (tvOutShop == null) {
        break missingId;
      }

      id = R.id.tv_record_num;
      TextView tvRecordNum = rootView.findViewById(R.id.tv_record_num);
      if (tvRecordNum == null) {
        break missingId;
      }

      // This is the final lookup; past it, all seventeen references are non-null.
      id = R.id.tv_sq_qty;
      TextView tvSqQty = rootView.findViewById(R.id.tv_sq_qty);
      if (tvSqQty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every child id
      // was found.
      return new ActivityAddAllotBinding((LinearLayout) rootView, checkPhoto, etRemark, llDetail,
          llInAddress, llOutAddress, tvCategory, tvCommit, tvDetail, tvInAddress, tvInChannel,
          tvInShop, tvMoney, tvOutAddress, tvOutChannel, tvOutShop, tvRecordNum, tvSqQty);
    }
    // The resource name, not the raw integer, goes into the message, so a layout that lacks a view
    // points straight at the id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
