/*
 * Renders the store home screen's grid of function tiles and turns each tap into navigation.
 * onBindViewHolder draws the icon and name from a HomeFunctionBean and shows the unread badge only
 * on tiles of type 4 or 5, and only while the count set through setUnRead is above zero. The click
 * listener passes the tile's type to itemClick, whose switch maps types 1 to 20 onto activity
 * launches, web pages or router paths. The Context given to the constructor is used for the
 * launches, and type 7 casts it to Activity, so callers that may show that tile must pass an
 * Activity.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.util.permissions.OnPermissionCallback;
import base.library.util.permissions.PermissionManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.AbnormalProductActivity;
import com.dalvotix.cloud.freshstore.android.activity.allot.AllotListActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.activity.ApproachListActivity;
import com.dalvotix.cloud.freshstore.android.activity.batchorder.BatchOrderActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackListNewActivity;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.PriceTagActivity;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.ScannerActivity;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsListAct;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchListActivity;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularScanActivity;
import com.dalvotix.cloud.freshstore.android.activity.shelf.ShelfListActivity;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.DisplayCombinationActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.AbnormalFeedbackListAct;
import com.dalvotix.cloud.freshstore.android.activity.store.CarAct;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.android.adapter.BaseAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.BaseRVViewHolder;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.bean.HomeFunctionBean;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StockRole;
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager;
import com.dalvotix.vender.outSource.manager.activity.ManagerEntryActivity;

public class StoreHomeFunctionAdapter extends BaseAdapter<HomeFunctionBean, StoreHomeFunctionAdapter.HomeFunctionViewHolder> {
    private Context mActivity;
    /**
     * Unread count shared by every tile, but only types 4 and 5 read it; it starts at 0, so no
     * badge shows until setUnRead is called with a positive number.
     */
    private int unRead;

    public StoreHomeFunctionAdapter(Context activity) {
        mActivity = activity;
    }

    /**
     * Stores the count without refreshing, so badges already on screen change only when their rows
     * are bound again, for example after the caller notifies the adapter.
     */
    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    @Override
    public HomeFunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeFunctionViewHolder(R.layout.item_store_home_function, parent);
    }

    @Override
    public void onBindViewHolder(HomeFunctionViewHolder holder, int position) {
        final HomeFunctionBean item = getItem(position);
        holder.ivIcon.setImageResource(item.getIcon());
        holder.tvName.setText(item.getName());

        // Both branches set visibility explicitly because holders are recycled: a holder that
        // showed a badge for type 4 must hide it when rebound to, say, type 1.
        if (item.getType() == 4 || item.getType() == 5) {
            if (unRead > 0) {
                holder.ivUnRead.setVisibility(View.VISIBLE);
            } else {
                holder.ivUnRead.setVisibility(View.GONE);
            }
        } else {
            holder.ivUnRead.setVisibility(View.GONE);
        }


        // The item is captured on each bind, so a recycled holder's listener is replaced and
        // reports the type of its current item.
        holder.itemView.setOnClickListener(v -> {
            itemClick(item.getType());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Types not listed, such as 0 or 21, fall to the default branch and do nothing.
     */
    private void itemClick(int type) {
        switch (type) {
            case 1:
                // Opens the goods list in page type 1 through the GoodsList_pageType extra.
                Bundle bundle = new Bundle();
                bundle.putInt("GoodsList_pageType", 1);
                Utils.goToAct(mActivity, GoodsListAct.class, bundle);

                break;
            case 2:
                Utils.goToAct(mActivity, CarAct.class);
                break;
            case 3:
                Utils.goToAct(mActivity, BatchOrderActivity.class);
                break;
            case 4:
                FeedbackListNewActivity.gotoFeedBackAct(mActivity);
                break;
            case 5:
                Utils.goToAct(mActivity, AbnormalFeedbackListAct.class);
                break;
            case 6:
                // Type 6 opens the strategy service H5 page from UrlManager in the common web
                // activity.
                CommonWebActivity.gotoCommonWebActivity(mActivity, UrlManager.get(mActivity).getStrategyServiceH5());
                break;
            case 7:
                // Type 7 needs the camera; the scanner opens only from onRequestAllow, while
                // onRequestRefuse and onRequestNoAsk both show the same dialog offering the app's
                // settings page.
                PermissionManager.instance().request((Activity) mActivity, new OnPermissionCallback() {
                    @Override
                    public void onRequestAllow(String permissionName) {
                        ModularScanActivity.gotoModularScanActivity(mActivity);
                    }

                    @Override
                    public void onRequestRefuse(String permissionName) {
                        // The dialog is final so that its button listeners can dismiss it.
                        final CommonAlertDialog dialog = new CommonAlertDialog(mActivity);
                        dialog.builder()
                                .setMsg("应用未获取相机权限无法使用该功能，是否前往设置？")
                                .setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CrashTrail.getInstance().onClickEventEnter(v, StoreHomeFunctionAdapter.class);
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                })
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CrashTrail.getInstance().onClickEventEnter(v, StoreHomeFunctionAdapter.class);
                                        Intent intent = new Intent();
                                        // Opens the system application details screen for this
                                        // package, where the camera permission can be granted by
                                        // hand; the package URI built from getPackageName points
                                        // it at this app.
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                        mActivity.startActivity(intent);
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();
                    }

                    @Override
                    public void onRequestNoAsk(String permissionName) {
                        // Builds the same dialog as onRequestRefuse, with identical message and
                        // buttons.
                        final CommonAlertDialog dialog = new CommonAlertDialog(mActivity);
                        dialog.builder()
                                .setMsg("应用未获取相机权限无法使用该功能，是否前往设置？")
                                .setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CrashTrail.getInstance().onClickEventEnter(v, StoreHomeFunctionAdapter.class);
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                })
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CrashTrail.getInstance().onClickEventEnter(v, StoreHomeFunctionAdapter.class);
                                        Intent intent = new Intent();
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                        mActivity.startActivity(intent);
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();

                    }
                }, Manifest.permission.CAMERA);
                break;
            case 8:
                ApproachListActivity.gotoApproachListActivity(mActivity);
                break;
            case 9:
                // Types 9, 10, 11, 14, 15 and 17 start their activities directly with an explicit
                // Intent and no extras.
                mActivity.startActivity(new Intent(mActivity, ShelfListActivity.class));
                break;
            case 10:
                mActivity.startActivity(new Intent(mActivity, DisplayCombinationActivity.class));
                break;
            case 11:
                mActivity.startActivity(new Intent(mActivity, AbnormalProductActivity.class));
                break;
            case 12:
                Utils.goToAct(mActivity, EdibleResearchListActivity.class);
                break;
            case 13:
                // Passes two URLs from UrlManager, the stack URL and then the modular URL, in that
                // order.
                CommonWebActivity.gotoCommonWebActivity(mActivity, UrlManager.get(mActivity).getStackWebUrl(), UrlManager.get(mActivity).getModularUrl());
                break;
            case 14:
                mActivity.startActivity(new Intent(mActivity, PriceTagActivity.class));
                break;
            case 15:
                mActivity.startActivity(new Intent(mActivity, ScannerActivity.class));
                break;
            case 16:
                Utils.goToAct(mActivity, AllotListActivity.class);
                break;
            case 17:
                mActivity.startActivity(new Intent(mActivity, ManagerEntryActivity.class));
                break;
            case 18:
                // Stock allot is gated on the role: a value of 0 or below shows a centered toast
                // instead of navigating.
                if (StockRole.Companion.getRole() > 0) {
                    // Router navigation by path with null extras; unlike the other cases it does
                    // not use mActivity.
                    ARouterIntentManager.INSTANCE.navigation("/store/ActivityStockAllot", null);
                } else {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("用户无权限，请联系区域管理员");
                }
                break;
            case 19:
                ARouterIntentManager.INSTANCE.navigation("/markettask/ActivityMarketTaskList", null);
                break;
            case 20:
                ARouterIntentManager.INSTANCE.navigation("/smartorder/ActivitySmartOrderList", null);
                break;
            default:
                break;
        }
    }


    /**
     * Holder for one tile; its three view fields are looked up in initView, so they stay null
     * until that override runs.
     */
    public static class HomeFunctionViewHolder extends BaseRVViewHolder {
        public ImageView ivIcon;
        public TextView tvName;
        public ImageView ivUnRead;

        public HomeFunctionViewHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        @Override
        public void initView() {
            // Runs the base initView first, then finds the icon, badge and name views in the item
            // view.
            super.initView();
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivUnRead=itemView.findViewById(R.id.ivUnRead);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
