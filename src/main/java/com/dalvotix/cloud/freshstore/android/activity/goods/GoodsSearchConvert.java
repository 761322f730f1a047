/*
 * Binds each search result into a recycler row: image, code, name, favorite icon, and either a
 * favorite button or a stock-out toggle, chosen by the activity's goodsListTarget. A row tap opens
 * details through GoodsSearchRootClickListener, and the favorite button goes through
 * GoodsSearchCollectClickListener. The stock-out button opens a confirmation dialog. On confirm, a
 * cancel or a save request goes to StockApi at the feedback base URL, and the matching callback
 * flips the flag and restyles the same holder. A flag of "1" means marked; any other value, null
 * included, means unmarked.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.ImageView;

import base.library.android.dialog.CustomDialog;
import base.library.android.widget.callback.IViewHolderConvert;
import base.library.bean.model.CustomDialogModel;
import base.library.net.http.OKHttpRetrofit;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.stock.StockApi;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.StockCancelReq;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.StockSaveReq;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.zhy.adapter.recyclerview.base.ViewHolder;

//搜索结果回调
class GoodsSearchConvert implements IViewHolderConvert<GoodsRespond> {
    /**
     * Owning activity, which provides the context, the adapter and the shared dialog field; every
     * listener and callback reaches it through this reference.
     */
    final GoodsSearchAct act;
    GoodsSearchConvert(final GoodsSearchAct act) {
        this.act = act;
    }

    /**
     * Runs on every bind of a recycled row, so each visibility, style and listener is set on both
     * branches, and nothing from a previously bound item stays behind.
     */
    @Override
    public void convert(final ViewHolder holder, final GoodsRespond respond, final int position) {
        YHShapeableImageView imageView = (YHShapeableImageView) holder.getView(R.id.imageView);
        imageView.load(respond.getUrl());
        holder.setText(R.id.codeView, respond.getProductCode());
        holder.setText(R.id.nameView, respond.getProductName());
        //是否收藏
        final boolean collect = Boolean.valueOf(respond.getIsfavorite());
        final ImageView collectImageView = (ImageView) holder.getView(R.id.collectImageView);
        if (collect) {
            collectImageView.setImageResource(R.drawable.icon_collect_sign_1);
        } else {
            collectImageView.setImageResource(R.drawable.icon_collect_sign_0);
        }
        holder.setOnClickListener(R.id.rootView,new GoodsSearchRootClickListener(this, respond));
        // A target of 6 shows only the stock-out button; any other value shows only the favorite
        // button.
        if (act.goodsListTarget == 6) {
            holder.setVisible(R.id.collectBtView, false);
            holder.setVisible(R.id.btn_exec, true);
        } else {
            holder.setVisible(R.id.collectBtView, true);
            holder.setVisible(R.id.btn_exec, false);
        }
        // Tagging the button lets the collect listener recover the item from the clicked view.
        holder.setTag(R.id.collectBtView, respond);
        holder.setOnClickListener(R.id.collectBtView,new GoodsSearchCollectClickListener(this));

        // These style pairs match the ones that GoodsSearchSaveCallBack and
        // GoodsSearchCancelCallBack apply after success: "1" gives bg2 with orange text and the
        // cancel label, and anything else gives bg1 with white text and the mark label.
        if ("1".equals(respond.getStockOutFlag())) {
            holder.setBackgroundRes(R.id.btn_exec,R.drawable.space_common_orange_button_bg2);
            holder.setTextColor(R.id.btn_exec, 0xFFF77B22);
            holder.setText(R.id.btn_exec, "取消断货");
        } else {
            holder.setBackgroundRes(R.id.btn_exec,R.drawable.space_common_orange_button_bg1);
            holder.setTextColor(R.id.btn_exec, 0xFFFFFFFF);
            holder.setText(R.id.btn_exec, "标记断货");
        }
        // The flag is read again on tap and again on confirm, so both the message and the request
        // follow the item's state at that moment, not at bind time.
        holder.setOnClickListener(R.id.btn_exec, v -> {
                    View.OnClickListener onClickYesListener = confirmView -> {
                        act.cancelCollectDialog.dismiss();
                        // A marked item is unmarked with a cancel request; otherwise a save
                        // request marks it.
                        if ("1".equals(respond.getStockOutFlag())) {
                            // The callback holds this holder so that it can restyle the row right
                            // away on success.
                            GoodsSearchCancelCallBack callBack = new GoodsSearchCancelCallBack(GoodsSearchConvert.this, respond, holder);
                            StockCancelReq req = new StockCancelReq();
                            // The cancel request carries only a list of product codes, here
                            // exactly one.
                            req.getProductCodes().add(respond.getProductCode());
                            String postJson = JSON.toJSONString(req);
                            new OKHttpRetrofit.Builder().setContext(act)
                                    .isSpecialBaseUrl(true)
                                    .setSpecialBaseUrl(UrlManager.get(act).getFeedbackUrl())
                                    .setApiClass(StockApi.class)
                                    .setApiMethodName("cancelStockList")
                                    .setPostJson(postJson)
                                    .setDataCallBack(callBack)
                                    .create();
                        } else {
                            GoodsSearchSaveCallBack callBack = new GoodsSearchSaveCallBack(GoodsSearchConvert.this, respond, holder);
                            StockSaveReq req = new StockSaveReq();
                            StockSaveReq.StockItem item = new StockSaveReq.StockItem();
                            item.setProductCode(respond.getProductCode());
                            // A null or non-numeric storage value cannot be parsed, and
                            // then no request is sent.
                            float inventoryCount;
                            try {
                                // For example, a storage of "12.5" becomes 12.5f. An early return
                                // also skips the tracking call at the end of this listener.
                                inventoryCount = Float.parseFloat(respond.getStorage());
                            } catch (NullPointerException | NumberFormatException e) {
                                return;
                            }
                            item.setInventoryCount(inventoryCount);
                            item.setProductName(respond.getProductName());
                            item.setProductBarCode(respond.getProductBarCode());
                            req.getList().add(item);
                            String postJson = JSON.toJSONString(req);
                            new OKHttpRetrofit.Builder().setContext(act)
                                    .isSpecialBaseUrl(true)
                                    .setSpecialBaseUrl(UrlManager.get(act).getFeedbackUrl())
                                    .setApiClass(StockApi.class)
                                    .setApiMethodName("saveStockList")
                                    .setPostJson(postJson)
                                    .setDataCallBack(callBack)
                                    .create();
                        }
                        // Reached only after a request has been built and sent.
                        SensorsDataAutoTrackHelper.trackViewOnClick(confirmView);
                    };
            CustomDialogModel model = new CustomDialogModel();
            if ("1".equals(respond.getStockOutFlag())) {
                model.setInfo("您确定要取消断货标记么？");
            } else {
                model.setInfo("您确定要标记断货么？");
            }
            model.setButton0Name("确定");
            model.setButton1Name("取消");
            model.setButton0OnClick(onClickYesListener);

            // Stored on the activity so that the confirm listener above can dismiss it; this
            // replaces any dialog the field held before.
            act.cancelCollectDialog = new CustomDialog(act.mContext, model);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }
}
