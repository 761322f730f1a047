/*
 * Builds a new store transfer order, or edits one whose apply number is set, by filling one shared
 * mOrderData object. The receiving store comes from the stored "store" JSON, and the sending store
 * arrives as a sticky OutShopBean event. Channels, categories and stock locations are fetched over
 * OKHttpRetrofit and chosen in an options picker, and picking a channel or category requests the
 * stock locations for that side. Pictures are uploaded one by one and kept on the order as
 * comma-joined names and URLs. The detail button passes mOrderData on as a sticky event, and save
 * and submit run checkSave before posting it as JSON.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotChannelResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotSaveOrderReq;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotStockLocationResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.CategoryBean;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.ChangeTabMsg;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.FileInfo;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.LocationBean;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.OutShopBean;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchConfirmDialog;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EditUtil;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.FileBean;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.infotool.territory.adapter.GrideImageViewAdpater;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;
import com.dalvotix.freshstore.infotool.territory.widget.GridLayoutView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fills in the BaseAct hooks getResLayoutId, windowSet, loadViewData and initPresenter. Members
 * used here but not declared, such as mContext, mActivity, the top bar layouts and the wait
 * dialog, come from BaseAct.
 */
public class AddAllotActivity extends BaseAct {

    @BindView(R.id.tv_out_shop)
    TextView tvOutShop;
    @BindView(R.id.tv_out_address)
    TextView tvOutAddress;
    @BindView(R.id.tv_out_channel)
    TextView tvOutChannel;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_in_shop)
    TextView tvInShop;
    @BindView(R.id.tv_in_address)
    TextView tvInAddress;
    @BindView(R.id.tv_in_channel)
    TextView tvInChannel;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_record_num)
    TextView tv_record_num;
    @BindView(R.id.tv_sq_qty)
    TextView tv_sq_qty;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.check_photo)
    GridLayoutView checkPhoto;
    /**
     * The in and out location rows are hidden when a stock-location response for that side is an
     * empty list, and shown again when it has entries.
     */
    @BindView(R.id.ll_in_address)
    LinearLayout llInAddress;
    @BindView(R.id.ll_out_address)
    LinearLayout llOutAddress;
    /**
     * Code of the logged-in store, read by getStoreCode. It is the shop argument for the receiving
     * side's channel and stock-location requests.
     */
    private String shopCode;
    /**
     * One entry per attachment, in the order the grid shows them. Grid positions from the remove
     * and item-click listeners index straight into this list, so the two must stay in step.
     */
    List<FileInfo> mFileInfoList = new ArrayList<>();
    String mInShopCode;
    String mInShopName;
    OutShopBean mOutShopBean;
    /**
     * The single order state that every handler reads and writes. A sticky ResultDTO event may
     * replace it, the detail screen receives this same object, and saveOrder copies from it.
     */
    AllotOrderListResp.ResultDTO mOrderData = new AllotOrderListResp.ResultDTO();
    /**
     * Receiving-store channels. The list stays empty until getChannelList answers, and a null
     * answer leaves it unchanged.
     */
    private List<AllotChannelResp> mChannelList = new ArrayList<>();
    /**
     * Sending-store channels. The list is cleared when a new sending store arrives, so the next
     * tap fetches the channels for that store.
     */
    private List<AllotChannelResp> mOutChannelList = new ArrayList<>();
    /**
     * Picker index of the chosen sending channel, or -1 when none is chosen. getStockLocationList
     * refuses to run for that side while it is -1, and otherwise sends the index as a string.
     */
    private int mSelectChannelFrom = -1;
    /**
     * Same as mSelectChannelFrom, but for the receiving side.
     */
    private int mSelectChannelTo = -1;
    private int mSelectOutLocation;
    private int mSelectInLocation;
    /**
     * Holds the most recent stock-location response. Both sides write to it, so after a category
     * pick that refreshes both sides it holds whichever response arrived last.
     */
    private List<AllotStockLocationResp> mStockLocations = new ArrayList<>();
    private List<LocationBean> mInLocations = new ArrayList<>();
    private List<LocationBean> mOutLocations = new ArrayList<>();
    /**
     * Categories left after getCategorys drops codes "14" and "98". The picker indexes into this
     * list.
     */
    private List<CategoryBean> mCategorys = new ArrayList<>();
    private int mSelectCategory;//部类选中的index

    /**
     * Delivered at registration when a sticky order has been posted. A null message is replaced by
     * a fresh DTO, so mOrderData is never left null. Unlike the OutShopBean handler, this one does
     * not remove the sticky event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventMsg(AllotOrderListResp.ResultDTO message) {
        if (message == null) {
            mOrderData = new AllotOrderListResp.ResultDTO();
        } else {
            mOrderData = message;
        }
    }

    /**
     * Applies a newly chosen sending store. The stock location and channel shown so far belonged
     * to the previous store, so they are cleared here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventMsg(OutShopBean message) {
        mOutShopBean = message;
        // Removing the sticky event means a later registration will not apply this store a second
        // time.
        EventBus.getDefault().removeStickyEvent(message);
        try {
            tvOutShop.setText(mOutShopBean.getLocationCode() + "  " + mOutShopBean.getLocationName());
            mOrderData.setOutShopCode(mOutShopBean.getLocationCode());
            mOrderData.setOutShopName(mOutShopBean.getLocationName());
            mOrderData.setOutStockCode(null);
            mOrderData.setOutStockName(null);
            tvOutAddress.setText("");
            if (mOutChannelList != null) {
                mOutChannelList.clear();
            }
            //清掉上次保存的值
            mOrderData.setOutChannel(-1);
            mOrderData.setOutChannelName(null);
            tvOutChannel.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides returning the layout, this routes the top-left back button to the same confirm
     * dialog as the hardware back key and registers for events. greenrobot EventBus hands pending
     * sticky events to MAIN-mode subscribers during register() when it is called on the main
     * thread. That is how mOrderData can already hold an existing order when loadViewData checks
     * its apply number.
     */
    @Override
    public int getResLayoutId() {
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AddAllotActivity.class);
                showBackDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // register() throws if this instance is already registered. The catch still lets the
        // layout id be returned.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_add_allot;
    }

    /**
     * Unregisters before the base teardown, so no later event is delivered to this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Consumes the back key. Leaving then happens only through the dialog's confirm button, which
     * calls finish().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ADJUST_PAN pans the window instead of resizing it when the keyboard opens, so the layout
     * keeps its size while the remark field is being edited.
     */
    @Override
    protected void windowSet() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.windowSet();
    }

    /**
     * initTopView runs first because the title depends on whether mOrderData already has an apply
     * number. After the store info and listeners are set up, an order that has an apply number is
     * shown in edit mode.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTopView();
        getStoreCode();
        try {
            // Parses the same "store" entry as getStoreCode, but inside this try. If the entry is
            // missing or malformed, the exception skips every step below, including the listeners.
            String s = AndroidUtil.readString(mContext, "store");
            Gson gson = new Gson();
            StoreRespond storeRespond = gson.fromJson(s, StoreRespond.class);

            mInShopCode = storeRespond.getDataId();
            mInShopName = storeRespond.getDataDesc();
            tvInShop.setText(mInShopCode + "  " + mInShopName);
            mOrderData.setInShopCode(mInShopCode);
            mOrderData.setInShopName(mInShopName);
            // The grid passes its value straight to showAlbum, where it becomes the largest number
            // of pictures the user may pick.
            checkPhoto.setOnCheckPictureListener(new GridLayoutView.OnCheckPictureListener() {

                @Override
                public void onCheckPitcture(int position) {
                    showAlbum(position);
                }
            });
            // Removes the entry at the grid position and rebuilds both joined strings from what is
            // left. Example: for names A,B and URLs u1,u2, removing position 0 gives names "B,"
            // trimmed to "B" and URLs "u2". If nothing is left, both strings are set to "".
            checkPhoto.setOnRemovePictureListener(new GridLayoutView.OnRemovePictureListener() {
                @Override
                public void onRemovePitcture(int position) {
                    try {
                        mFileInfoList.remove(position);
                        String atachmentUrls = "";
                        String atachmentNames = "";
                        for (FileInfo info : mFileInfoList) {
                            atachmentNames += (info.getFileName() + ",");
                            atachmentUrls += (info.getFileUrl() + ",");
                        }
                        // Drops the trailing comma that each loop pass adds. A list that became
                        // empty skips this and stays "".
                        if (atachmentNames.length() > 1) {
                            atachmentNames = atachmentNames.substring(0, atachmentNames.length() - 1);
                            atachmentUrls = atachmentUrls.substring(0, atachmentUrls.length() - 1);
                        }
                        mOrderData.setAttachmentNames(atachmentNames);
                        mOrderData.setAttachmentUrls(atachmentUrls);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Attachments ending in .png, .jpg or .jpeg open the image viewer. Any other file type
            // shows a notice that it can only be viewed on PC.
            checkPhoto.setOnItemClickPictureListener(new GrideImageViewAdpater.OnItemClickPictureListener() {
                @Override
                public void onItemClickPicture(int position) {
                    try {
                        if (mFileInfoList.get(position).getFileUrl().endsWith(".png") | mFileInfoList.get(position).getFileUrl().endsWith(".jpg") | mFileInfoList.get(position).getFileUrl().endsWith(".jpeg")) {
                            //点击文件打开预览
                            Utils.goToAct(AddAllotActivity.this, ImageFileLookActivity.class);//显示单个图片
                        } else {
                            showFileDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            etRemark.setFilters(new InputFilter[]{EditUtil.getEmojiInputFilter()});
            // Copies every change into applyRemark, so the order's remark always matches the
            // field. This includes the text set from an existing order in edit mode.
            etRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    mOrderData.setApplyRemark(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // A non-null apply number marks an existing order, so the header fields are filled
            // from it.
            if (mOrderData.getApplyNo() != null) {
                tvInAddress.setText(mOrderData.getInStockCode() + "   " + mOrderData.getInStockName());
                tvOutShop.setText(mOrderData.getOutShopCode() + "   " + mOrderData.getOutShopName());
                tvOutAddress.setText(mOrderData.getOutStockCode() + "  " + mOrderData.getOutStockName());
                tvCategory.setText(mOrderData.getRootCategoryCode() + "  " + mOrderData.getRootCategoryName());
                if (!TextUtils.isEmpty(mOrderData.getOutChannelName())) {
                    tvOutChannel.setText(mOrderData.getOutChannelName());
                }
                if (!TextUtils.isEmpty(mOrderData.getChannelName())) {
                    tvInChannel.setText(mOrderData.getChannelName());
                }
                etRemark.setText(mOrderData.getApplyRemark() == null ? "" : mOrderData.getApplyRemark());

                // Rebuilds mFileInfoList and the grid from the comma-joined URL and name strings.
                // Names are paired with URLs by index, so both strings must list the same number
                // of entries in the same order.
                if (mOrderData.getAttachmentUrls() != null && !TextUtils.isEmpty(mOrderData.getAttachmentUrls().trim())) {
                    try {
                        String[] uels = mOrderData.getAttachmentUrls().split(",");
                        String[] names = mOrderData.getAttachmentNames().split(",");

                        // Replaces the list instead of appending to it, so the entries match the
                        // saved URLs exactly.
                        mFileInfoList = new ArrayList<>();
                        List<TerritoryBean.AttachmentResVOListBean> productListBean = new ArrayList<>();
                        boolean isOtherFile = false;
                        for (String u : uels) {
                            FileInfo info = new FileInfo();
                            info.setFileUrl(u);
                            mFileInfoList.add(info);
                            TerritoryBean.AttachmentResVOListBean bean = new TerritoryBean.AttachmentResVOListBean();
                            bean.attachment = (u);
                            bean.attachmentType = (1);
                            productListBean.add(bean);
                            // Any URL that is not a png, jpg or jpeg marks the order as holding a
                            // non-image file.
                            if (!u.endsWith(".png") & !u.endsWith(".jpg") & !u.endsWith(".jpeg")) {
                                isOtherFile = true;
                            }
                        }

                        for (int i = 0; i < names.length; i++) {
                            mFileInfoList.get(i).setFileName(names[i]);
                        }
                        // With a non-image attachment present, removal is turned off, a file icon
                        // is used, and the add-picture action only shows a toast telling the user
                        // to add attachments on PC.
                        if (isOtherFile) {
                            checkPhoto.setShowRemove(false);
                            checkPhoto.setDefaultimgRes(R.mipmap.icon_not_image_file);
                            checkPhoto.setOnCheckPictureListener(new GridLayoutView.OnCheckPictureListener() {
                                @Override
                                public void onCheckPitcture(int position) {
                                    ToastUtils.showShortToast("此单包含非png/jpg格式附件，请在pc上添加附件");
                                }
                            });
                        }
                        checkPhoto.setDatas(productListBean);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取调入店渠道列表
     */
    private void getChannelList() {
        // Fetches the receiving store's channels using shopCode. The callback only stores the list
        // and opens no picker, so the user must tap the channel field again to choose one.
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<AllotChannelResp>>() {

            @Override
            public void respondModel(List<AllotChannelResp> data) {
                if (data != null) {
                    mChannelList = data;
                }
            }

            @Override
            public boolean onError(int code, String errorMsg) {
                return super.onError(code, errorMsg);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(shopCode)
                .setApiMethodName("getChannelList")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    //获取调出渠道列表
    private void getOutChannelList() {
        // Sends the request only when a sending store has been chosen. It uses the same
        // "getChannelList" API method as the receiving side, with the sending store's code as its
        // argument.
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<AllotChannelResp>>() {

            @Override
            public void respondModel(List<AllotChannelResp> data) {
                if (data != null) {
                    mOutChannelList = data;
                }
            }

            @Override
            public boolean onError(int code, String errorMsg) {
                return super.onError(code, errorMsg);
            }
        };
        if (mOrderData != null && TextUtils.isEmpty(mOrderData.getOutShopCode())) {
            ToastUtils.showShortToast("请选择调出门店");
            return;
        }
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(mOrderData.getOutShopCode())
                .setApiMethodName("getChannelList")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 获取调入调出库位列表
     */
    private void getStockLocationList(boolean isFrom) {
        // Checks that a channel is chosen for the requested side and that a category is set, then
        // asks for stock locations. The arguments are the shop code for that side, the channel
        // picker index as a string, and the category code. The response fills only the order's
        // stock fields and the row's visibility: for example, with isFrom true and a reply of [L1,
        // L2], the out stock becomes L1's code and description. An empty reply hides the row and
        // clears those fields, and a null reply changes nothing.
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<AllotStockLocationResp>>() {

            @Override
            public void respondModel(List<AllotStockLocationResp> data) {
                if (data != null) {
                    mStockLocations = data;
                    if (isFrom) {
                        if (mStockLocations.size() == 0) {
                            llOutAddress.setVisibility(View.GONE);
                            mOrderData.setOutStockCode(null);
                            mOrderData.setOutStockName(null);
                        } else {
                            llOutAddress.setVisibility(View.VISIBLE);
                            mOrderData.setOutStockCode(mStockLocations.get(0).stockLocationCode);
                            mOrderData.setOutStockName(mStockLocations.get(0).stockLocationDesc);
                        }
                    } else {
                        if (mStockLocations.size() == 0) {
                            llInAddress.setVisibility(View.GONE);
                            mOrderData.setInStockCode(null);
                            mOrderData.setInStockName(null);
                        } else {
                            llInAddress.setVisibility(View.VISIBLE);
                            mOrderData.setInStockCode(mStockLocations.get(0).stockLocationCode);
                            mOrderData.setInStockName(mStockLocations.get(0).stockLocationDesc);
                        }
                    }
                }
            }

            @Override
            public boolean onError(int code, String errorMsg) {
                return super.onError(code, errorMsg);
            }
        };
        if (isFrom && mSelectChannelFrom == -1) {
            ToastUtils.showShortToast("调出店渠道不得为空");
            return;
        }
        if (!isFrom && mSelectChannelTo == -1) {
            ToastUtils.showShortToast("调入店渠道不得为空");
            return;
        }
        if (mOrderData != null && TextUtils.isEmpty(mOrderData.getRootCategoryCode())) {
            ToastUtils.showShortToast("部类编码不得为空");
            return;
        }
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(isFrom ? mOrderData.getOutShopCode() : shopCode, (isFrom ? mSelectChannelFrom : mSelectChannelTo) + "", mOrderData.getRootCategoryCode())
                .setApiMethodName("getStockLocationList")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Reads shopCode from the same stored "store" JSON that loadViewData parses, using a second
     * Gson type. Unlike that parse, it is not wrapped in a try.
     */
    private void getStoreCode() {
        String s = AndroidUtil.readString(mContext, "store");
        com.welvilio.gson.Gson gson = new com.welvilio.gson.Gson();
        StoreRespond shopInfoBean = gson.fromJson(s, StoreRespond.class);
        shopCode = shopInfoBean.getDataId();
    }

    /**
     * Runs on every return to this screen, including coming back from the detail editor, so the
     * summary is rebuilt each time from mOrderData's item count, quantity and amount.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.allot.AddAllotActivity", "base.library.android.activity.BaseAct");
        super.onResume();
        try {
            if (mOrderData.getStatus() == 5) {
                //保存
                tvCommit.setBackgroundColor(getResources().getColor(R.color.color65));
            }
            // This check runs after the status check and sets the background in both branches, so
            // its colour is the one that shows.
            if (mOrderData.getItemQty() > 0) {
                tvCommit.setBackgroundColor(getResources().getColor(R.color.color65));
                llDetail.setVisibility(View.VISIBLE);
                tv_record_num.setText("已  维  护：" + mOrderData.getItemQty() + "条");
                tv_sq_qty.setText("申请数量：" + mOrderData.getApplyQty());
                tv_money.setText("汇总金额：" + mOrderData.getApplyAmount() + "元");
            } else {
                llDetail.setVisibility(View.GONE);
                tvCommit.setBackgroundColor(getResources().getColor(R.color.line_color_bf));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.allot.AddAllotActivity");
    }

    /**
     * Header fields are locked once the order has an apply number. Every early return calls the
     * tracking hook itself, because it skips the call at the end. Channel and category taps open
     * the picker when the list is already loaded, and otherwise fetch it first.
     */
    @OnClick({2131299428, 2131299546, 2131299425, 2131299424, 2131299549, 2131299545, 2131299282, 2131299348, 2131299309})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_out_shop:
                if (mOrderData.getApplyNo() != null) {
                    ToastUtils.showShortToast("不允许修改表头");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Utils.goToAct(this, AllotSearchShopListActivity.class);
                break;
            case R.id.tv_out_channel:
                if (mOrderData.getApplyNo() != null) {
                    ToastUtils.showShortToast("不允许修改表头");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (mOutChannelList != null && mOutChannelList.size() > 0) {
                    selectDialog("请选择调出店渠道", mOutChannelList, mSelectChannelFrom, tvOutChannel);
                } else {
                    getOutChannelList();
                }
                break;
            case R.id.tv_in_channel:
                if (mOrderData.getApplyNo() != null) {
                    ToastUtils.showShortToast("不允许修改表头");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (mChannelList != null && mChannelList.size() > 0) {
                    selectDialog("请选择调入店渠道", mChannelList, mSelectChannelTo, tvInChannel);
                } else {
                    getChannelList();
                }
                break;
            case R.id.tv_category:
                if (mOrderData.getApplyNo() != null) {
                    ToastUtils.showShortToast("不允许修改表头");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (mCategorys != null && mCategorys.size() > 0) {
                    selectDialog("请选择部类", mCategorys, mSelectCategory, tvCategory);
                } else {
                    getCategorys();
                }
                break;

            case R.id.tv_detail:
                if (mOrderData.getOutShopCode() == null) {
                    ToastUtils.showShortToast("请输入调出门店");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (mOrderData.getRootCategoryCode() == null) {
                    ToastUtils.showShortToast("请输入部类");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (TextUtils.isEmpty(mOrderData.getOutChannelName())) {
                    ToastUtils.showShortToast("请选择调出店渠道");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (TextUtils.isEmpty(mOrderData.getChannelName())) {
                    ToastUtils.showShortToast("请选择调入店渠道");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Stock codes are filled only by a stock-location response that follows a channel
                // pick. That is why a missing stock code is reported as a missing channel.
                if (mOrderData.getInStockCode() == null) {
                    ToastUtils.showShortToast("请选择调入店渠道");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (mOrderData.getOutStockCode() == null) {
                    ToastUtils.showShortToast("请选择调出店渠道");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Posted sticky so the detail editor receives this same order object when it
                // registers, even though it starts after the post.
                EventBus.getDefault().postSticky(mOrderData);
                Utils.goToAct(mActivity, AllotDetailEditActivity.class);

                break;
            case R.id.tv_commit:
                if (checkSave()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showCommitDialog();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The title depends on whether an apply number exists. removeAllViews keeps repeated calls
     * from stacking extra buttons. The added text button saves the order through the "saveOrder"
     * API without the confirm step that submit uses.
     */
    private void initTopView() {
        if (mOrderData.getApplyNo() != null) {
            setTopTitle("修改门店调拨单");
        } else {
            setTopTitle("新增门店调拨单");
        }
        baseTopRightBtLayout.removeAllViews();
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        textView.setText("保存");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AddAllotActivity.class);
                saveOrder("saveOrder");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        baseTopRightBtLayout.addView(textView);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    //添加附件回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 188 matches the forResult call in showAlbum. Each selected picture that has
        // a compressed file is uploaded separately from that file. The original file's name is
        // used as the attachment name.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 188) {
            if (intent != null) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(intent);
                for (int i = 0; i < list.size(); i++) {
                    // A picture without a compressed file has nothing to send, so it is left out.
                    if (TextUtils.isEmpty(list.get(i).getCompressPath())) {
                        continue;
                    }
                    TerritoryBean.AttachmentResVOListBean bean = new TerritoryBean.AttachmentResVOListBean();
                    bean.attachment = (list.get(i).getCutPath());
                    File file = new File(list.get(i).getPath());
                    upLoadImage(new File(list.get(i).getCompressPath()), list.size(), file.getName());
                }
            }
        }
    }

    /**
     * 图片上传
     */
    private synchronized void upLoadImage(File imgFile, int temp, String filename) {
        // Each call shows the wait dialog, and either the success or the error callback dismisses
        // it. On success the new file is appended to mFileInfoList, and the joined strings and the
        // whole grid are rebuilt. Example: with {a.jpg, u1.jpg} present and {b.jpg, u2.jpg} added,
        // the names become "a.jpg,b.jpg" and the URLs "u1.jpg,u2.jpg".
        showWaitDialog();
        AppDataCallBack appDataCallBack = new AppDataCallBack<FileBean>() {
            @Override
            public boolean onError(int code, String errorMsg) {
                dismissWaitDialog();
                return false;
            }

            @Override
            public void respondModel(FileBean data) {
                dismissWaitDialog();
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileName(filename);
                fileInfo.setFileUrl(data.url);
                mFileInfoList.add(fileInfo);
                List<TerritoryBean.AttachmentResVOListBean> productListBean = new ArrayList<>();

                String atachmentNames = "";
                String atachmentUrls = "";
                boolean isOtherFile = false;
                for (FileInfo info : mFileInfoList) {
                    atachmentNames += (info.getFileName() + ",");
                    atachmentUrls += (info.getFileUrl() + ",");

                    TerritoryBean.AttachmentResVOListBean bean = new TerritoryBean.AttachmentResVOListBean();
                    bean.attachment = (info.getFileUrl());
                    bean.attachmentType = (1);
                    productListBean.add(bean);
                    if (!info.getFileUrl().endsWith(".png") & !info.getFileUrl().endsWith(".jpg") & !info.getFileUrl().endsWith(".jpeg")) {
                        isOtherFile = true;
                    }
                }
                if (atachmentNames.length() > 1) {
                    atachmentNames = atachmentNames.substring(0, atachmentNames.length() - 1);
                    atachmentUrls = atachmentUrls.substring(0, atachmentUrls.length() - 1);
                }
                mOrderData.setAttachmentNames(atachmentNames);
                mOrderData.setAttachmentUrls(atachmentUrls);
                // A non-image file only changes the default icon here. The remove button is left
                // as it is.
                if (isOtherFile) {
                    checkPhoto.setDefaultimgRes(R.mipmap.icon_not_image_file);
                }
                checkPhoto.setDatas(productListBean);
            }
        };

        // The compressed file is sent as a multipart form field named "file", under its own file
        // name.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imgFile.getName(), fileRequestBody);

        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("imageUpload")
                .setObjects(part)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 选择图片
     */
    private void showAlbum(int number) {
        // Opens an image-only gallery with the camera allowed and cropping off. Compression must
        // stay on, because onActivityResult skips any picture that has no compressed path.
        PictureSelector.create(((Activity) mContext))
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(number)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(188);
    }

    /**
     * The confirm button submits through the "submitOrder" API. saveOrder still runs checkSave
     * first, so the dialog does not bypass validation.
     */
    private void showCommitDialog() {
        EdibleResearchConfirmDialog dialog = (EdibleResearchConfirmDialog) EdibleResearchConfirmDialog.newInstance()
                .setTitle("确认提交？")
                .setOk("提交")
                .setCancle("取消")
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashTrail.getInstance().onClickEventEnter(view, AddAllotActivity.class);
                        saveOrder("submitOrder");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setMargin(50)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Confirming closes the activity without saving. Cancelling leaves everything as it was.
     */
    private void showBackDialog() {
        EdibleResearchConfirmDialog dialog = (EdibleResearchConfirmDialog) EdibleResearchConfirmDialog.newInstance()
                .setTitle("返回后内容将不作保存，是否继续？")
                .setOk("返回")
                .setCancle("取消")
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashTrail.getInstance().onClickEventEnter(view, AddAllotActivity.class);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setMargin(50)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * One picker serves every header field: the id of the passed view decides which list option1
     * indexes and which order fields are written. The index argument sets the option that is
     * selected when the picker opens.
     */
    private void selectDialog(String title, List data, int index, final View view) {
        OptionsPickerView build = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                switch (view.getId()) {
                    case R.id.tv_out_address://调出库位
                        mSelectOutLocation = option1;
                        mOrderData.setOutStockCode(mOutLocations.get(mSelectOutLocation).getStockLocationCode());
                        mOrderData.setOutStockName(mOutLocations.get(mSelectOutLocation).getStockLocationDesc());
                        tvOutAddress.setText(mOrderData.getOutStockCode() + "   " + mOrderData.getOutStockName());
                        break;
                    case R.id.tv_out_channel://调出店渠道
                        mSelectChannelFrom = option1;
                        try {
                            // A channelCode that is not a number leaves the previous channel value
                            // in place, but the name, label and location request below still go
                            // ahead.
                            mOrderData.setOutChannel(Integer.parseInt(mOutChannelList.get(mSelectChannelFrom).channelCode));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mOrderData.setOutChannelName(mOutChannelList.get(mSelectChannelFrom).channelName);
                        tvOutChannel.setText(mOutChannelList.get(mSelectChannelFrom).channelName);
                        getStockLocationList(true);
                        break;
                    case R.id.tv_in_address://调入库位
                        mSelectInLocation = option1;
                        mOrderData.setInStockCode(mInLocations.get(mSelectInLocation).getStockLocationCode());
                        mOrderData.setInStockName(mInLocations.get(mSelectInLocation).getStockLocationDesc());
                        tvInAddress.setText(mOrderData.getInStockCode() + "   " + mOrderData.getInStockName());
                        break;
                    case R.id.tv_in_channel://调入店渠道
                        mSelectChannelTo = option1;
                        try {
                            mOrderData.setChannel(Integer.parseInt(mChannelList.get(mSelectChannelTo).channelCode));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mOrderData.setChannelName(mChannelList.get(mSelectChannelTo).channelName);
                        tvInChannel.setText(mChannelList.get(mSelectChannelTo).channelName);
                        getStockLocationList(false);
                        break;
                    case R.id.tv_category://部类
                        mSelectCategory = option1;
                        tvCategory.setText(data.get(option1).toString());
                        mOrderData.setRootCategoryCode(mCategorys.get(mSelectCategory).getCode());
                        mOrderData.setRootCategoryName(mCategorys.get(mSelectCategory).getDesc());
                        tvCategory.setText(mOrderData.getRootCategoryCode() + "   " + mOrderData.getRootCategoryName());
                        // A new category changes which stock locations apply, so both sides are
                        // requested again, but only when both channels have already been chosen.
                        if (!TextUtils.isEmpty(mOrderData.getOutChannelName()) && !TextUtils.isEmpty(mOrderData.getChannelName())) {
                            getStockLocationList(false);
                            getStockLocationList(true);
                        }
                        break;

                }
            }
        })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setDividerColor(0xFFE6E6E6)
                .setTitleColor(0xFF333333)
                .setTitleText(title)
                .setCancelText("取消").setCancelColor(0xFFFD9153)
                .setSubmitText("确定").setSubmitColor(0xFFFD9153)
                .setSubCalSize(15)
                .setContentTextSize(18)
                .setSelectOptions(index)
                .build();
        build.setPicker(data);
        build.show();
    }

    /**
     * 获取部类信息
     */
    private void getCategorys() {
        // Fetches categories, drops codes "14" and "98", and opens the picker at once, unlike the
        // channel fetches. A null reply still opens the picker with the list kept from before.
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<CategoryBean>>() {

            @Override
            public void respondModel(List<CategoryBean> data) {
                if (data != null) {
                    List temp = new ArrayList();
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).getCode().equals("14") && !data.get(i).getCode().equals("98")) {
                            temp.add(data.get(i));
                        }
                    }
                    mCategorys = temp;
                }
                selectDialog("请选择部类", mCategorys, mSelectCategory, tvCategory);
            }

            @Override
            public boolean onError(int code, String errorMsg) {
                return super.onError(code, errorMsg);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotProductSearch())
                .setApiClass(AllotApi.class)
                .setApiMethodName("categorys")
                .setDataCallBack(appDataCallBack)
                .create();
    }


    /**
     * No presenter is used. Network calls are made directly from this activity.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * methodName is both the API method called and the success branch taken: "saveOrder" or
     * "submitOrder". Nothing is sent unless checkSave passes. After a save, status 5 is set and a
     * sticky ChangeTabMsg(2) is posted before finishing. After a submit, status 13 and the
     * returned apply number are set, and the result screen opens.
     */
    private void saveOrder(String methodName) {
        if (checkSave()) return;
        AllotSaveOrderReq saveOrderReq = new AllotSaveOrderReq();
        saveOrderReq.setApplyNo(mOrderData.getApplyNo());
        saveOrderReq.setInStockCode(mOrderData.getInStockCode());
        saveOrderReq.setInStockName(mOrderData.getInStockName());
        saveOrderReq.setChannel(mOrderData.getChannel());
        saveOrderReq.setOutChannel(mOrderData.getOutChannel());
        saveOrderReq.setOutShopCode(mOrderData.getOutShopCode());
        saveOrderReq.setOutShopName(mOrderData.getOutShopName());
        saveOrderReq.setOutStockCode(mOrderData.getOutStockCode());
        saveOrderReq.setOutStockName(mOrderData.getOutStockName());
        saveOrderReq.setRootCategoryCode(mOrderData.getRootCategoryCode());
        saveOrderReq.setRootCategoryName(mOrderData.getRootCategoryName());
        saveOrderReq.setApplyRemark(mOrderData.getApplyRemark());
        saveOrderReq.setAttachmentNames(mOrderData.getAttachmentNames());
        saveOrderReq.setAttachmentUrls(mOrderData.getAttachmentUrls());
        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {

            @Override
            public void respondModel(String data) {
                if (methodName.equals("saveOrder")) {
                    mOrderData.setStatus(5);
                    tvCommit.setBackgroundColor(getResources().getColor(R.color.color65));
                    ToastUtils.showShortToast("保存成功");
                    EventBus.getDefault().postSticky(new ChangeTabMsg(2));
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("applyOrderNo", "applyOrderNo");
                    bundle.putBoolean("commitResult", true);
                    bundle.putString("faliedReason", "");
                    bundle.putString("type", "提交成功");
                    mOrderData.setStatus(13);
                    mOrderData.setApplyNo(data);
                    Utils.goToAct(mActivity, AllotCommitActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public boolean onError(int code, String errorMsg) {
                return super.onError(code, errorMsg);
            }
        };
        // The request is serialized with fastjson and posted as a JSON body, with the loading
        // dialog turned on.
        String s = JSON.toJSONString(saveOrderReq);

        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setPostJson(s)
                .setApiMethodName(methodName)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Returns true when the order must not be sent. Checks run in a fixed order and only the first
     * failure is shown. An order with no detail items is always blocked, so the detail editor must
     * add items before saving.
     */
    private boolean checkSave() {
        if (mOrderData.getOutShopCode() == null) {
            ToastUtils.showShortToast("请输入调出门店");
            return true;
        }
        if (mOrderData.getRootCategoryCode() == null) {
            ToastUtils.showShortToast("请输入部类");
            return true;
        }
        if (TextUtils.isEmpty(mOrderData.getOutChannelName())) {
            ToastUtils.showShortToast("请选择调出店渠道");
            return true;
        }
        if (TextUtils.isEmpty(mOrderData.getChannelName())) {
            ToastUtils.showShortToast("请选择调入店渠道");
            return true;
        }
        if (mOrderData.getOutStockCode() == null) {
            ToastUtils.showShortToast("请选择调出店渠道");
            return true;
        }
        if (mOrderData.getInStockCode() == null) {
            ToastUtils.showShortToast("请选择调入店渠道");
            return true;
        }
        if (mOrderData.getItemQty() <= 0) {
            ToastUtils.showShortToast("请添加商品明细");
            return true;
        }
        return false;
    }

    /**
     * 获取表头数据
     */
    private void getHeaderInfo(String applyNo, String inShopCode) {
        // Returns without a request when applyNo is null. A reply copies only the audit quantity,
        // apply quantity and audit amount into mOrderData, and no view is refreshed here.
        if (applyNo == null) {
            return;
        }
        AppDataCallBack appDataCallBack = new AppDataCallBack<AllotOrderListResp.ResultDTO>() {
            @Override
            public void respondModel(AllotOrderListResp.ResultDTO data) {
                if (data != null) {
                    mOrderData.setAuditQty(data.getAuditQty());
                    mOrderData.setApplyQty(data.getApplyQty());
                    mOrderData.setAuditAmount(data.getAuditAmount());
                }
            }

            @Override
            public boolean onError(int code, String errorMsg) {
                return super.onError(code, errorMsg);
            }

        };
        new OKHttpRetrofit.Builder<>()
                .setContext(AddAllotActivity.this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(applyNo, inShopCode)
                .setApiMethodName("getHeaderByApplyNo")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * A notice with one button, shown when a tapped attachment is not a png or jpg image.
     */
    private void showFileDialog() {
        EdibleResearchConfirmDialog dialog = (EdibleResearchConfirmDialog) EdibleResearchConfirmDialog.newInstance()
                .setTitle("该附件为非jpg/png格式文件，请至PC端查看")
                .setOk("知道了")
                .setHideCancle(true)
                .setMargin(50)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }
}
