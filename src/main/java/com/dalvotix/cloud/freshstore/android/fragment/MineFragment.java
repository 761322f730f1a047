/*
 * Profile ("我的") tab. It builds a three-column grid of menu entries and routes each tap to a
 * screen, dialog or network check by switching on the entry's id. Which entries appear depends on
 * LoginConstant STORE_TYPE: 1 for store users, anything else for traders. Stored user, store and
 * trade-store JSON, read through AndroidUtil, fill the user name, the store label, and the
 * shopID/shopName passed to the network check. refreshView keeps the network-check entry last and
 * adds or removes the out-of-stock entry according to a stored flag. It relies on InitView having
 * created the list and adapter first.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.network.ui.DetectManager;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.feedback.old.FeedBackListActivity;
import com.dalvotix.cloud.freshstore.android.activity.stock.StockListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.AboutAct;
import com.dalvotix.cloud.freshstore.android.activity.store.CarriageLogActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct;
import com.dalvotix.cloud.freshstore.android.activity.store.MySubscriptionsAct;
import com.dalvotix.cloud.freshstore.android.activity.store.OrderQueryActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.RelevancePurchaseActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.SettingAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.ManagePriceRecordAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.SignLocationAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.TradeNoticeListAct;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.adapter.store.StoreMyAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.StoreMyAdapter.MenuItem;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.widget.CircleImageView;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.android.widget.GridDivider;
import com.dalvotix.cloud.freshstore.bean.respond.store.UserInfoRespond;
import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import com.dalvotix.cloud.freshstore.presenter.MinePresenter;
import com.dalvotix.cloud.freshstore.presenter.user.IMinePresenter;
import com.dalvotix.cloud.freshstore.util.BitmapUtil;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.IMineView;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.login.constant.LoginConstant;

import java.util.LinkedList;

/**
 * Uses MinePresenter as its presenter. The IMineView callbacks UserInfoResult and getUserId do no
 * work here.
 */
public class MineFragment extends BaseFragment<IMineView, IMinePresenter<IMineView>> implements IMineView {

    @BindView(R.id.user_photo)
    CircleImageView userPhoto;
    @BindView(R.id.tv_user_name)
    TextView username;
    @BindView(R.id.user_nick_name)
    TextView usernickname;
    @BindView(R.id.title_view)
    RelativeLayout titleView;
    @BindView(R.id.nav_back_iv)
    ImageView navBackIv;

    @BindView(R.id.nav_title_txt)
    TextView navTitleTxt;
    @BindView(R.id.nav_right_iv)
    ImageView navRightIv;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nav_left_txt)
    TextView navleftTxt;

    /**
     * Menu entries in display order. Click positions from the adapter are used directly as indexes
     * into this list, and refreshView edits its tail.
     */
    LinkedList<MenuItem> list;
    StoreMyAdapter storeMyAdapter;


    /**
     * Parsed from the stored "User" JSON by initUser. The network-check entry does nothing while
     * this object or its passport user is null.
     */
    UserRespond userRespond;

    /**
     * Current store or location code and name, set by onVisible from stored JSON and passed to
     * DetectManager. They stay null until onVisible has parsed a stored value.
     */
    String shopID;
    String shopName;


    @Override
    public int getResLayoutId() {
        return R.layout.fragment_store_my;
    }


    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // On API 21 and later the top padding becomes the status-bar height and the other sides
        // are kept. Below 21 all padding is set to zero.
        if (mRootView != null) {
            if (Build.VERSION.SDK_INT < 21) {
                mRootView.setPadding(0, 0, 0, 0);
            } else {
                mRootView.setPadding(mRootView.getPaddingLeft(), AndroidUtil.getStatusBarHeight(mActivity),
                        mRootView.getPaddingRight(), mRootView.getPaddingBottom());
            }
        }
        // InitView must run first, because it creates the list and storeMyAdapter that refreshView
        // and the click handler use. initUser may then open LoginAct if no user id is found.
        InitView();
        initTitle();
        initUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored store selection each time the fragment resumes, so values saved
        // while another screen was open appear on return.
        onVisible();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The Handler is created on the calling thread's looper. The work is posted to that queue
        // and runs after the current callback returns, not inline.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Role type 1 reads the "store" JSON. dataId and dataDesc become shopID and
                // shopName, and the label is "dataId-dataDesc"; for example, id "S01" with desc
                // "Main" gives "S01-Main". refreshView runs only when the label differs from the
                // current text, so the menu is rebuilt only when the store changes.
                if (com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(getActivity(), "User_Role_Type") == 1) {
                    String storeRespond = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(getActivity(), "store");
                    if (!TextUtils.isEmpty(storeRespond)) {
                        StoreRespond respond = new Gson().fromJson(storeRespond, StoreRespond.class);
                        shopID = respond.getDataId();
                        shopName = respond.getDataDesc();
                        String mDataDesc = respond.getDataId() + "-" + respond.getDataDesc();
                        if (!mDataDesc.equals(usernickname.getText())) {
                            usernickname.setText(mDataDesc);
                            refreshView();
                        }
                    }
                    String tradeStoreRespond = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(getActivity(), "store");
                    if (!TextUtils.isEmpty(storeRespond)) {
                        StoreRespond respond = new Gson().fromJson(tradeStoreRespond, StoreRespond.class);
                        shopID = respond.getDataId();
                        shopName = respond.getDataDesc();
                        String mDataDesc = respond.getDataId() + "-" + respond.getDataDesc();
                        if (!mDataDesc.equals(usernickname.getText())) {
                            usernickname.setText(mDataDesc);
                            refreshView();
                        }
                    }
                } else {
                    //交易
                    String storeJson = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(getActivity(), "TradeStoreRespond");
                    // Any other role reads "TradeStoreRespond". locationCode and locationName
                    // become shopID and shopName and set the label on every call. refreshView is
                    // not called on this path, so the menu tail is not rebuilt here.
                    if (!TextUtils.isEmpty(storeJson)) {
                        TradeStoreRespond respond = new Gson().fromJson(storeJson, TradeStoreRespond.class);
                        shopID = respond.getLocationCode();
                        shopName = respond.getLocationName();
                        usernickname.setText(respond.getLocationCode() + "-" + respond.getLocationName());
                    }
                }
            }
        });
    }

    /**
     * 初始化  顶部 导航bar
     */
    private void initTitle() {
        // Hides the back arrow. The right icon becomes a settings button, and the left text
        // becomes the store-switch action handled by navLeftText.
        titleView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color5));
        navBackIv.setVisibility(View.GONE);
        navRightIv.setVisibility(View.VISIBLE);
        navRightIv.setImageResource(R.mipmap.nav_setting);
        navTitleTxt.setText("我的");
        navRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click to CrashTrail before navigating and to the analytics helper
                // afterwards. The dialog's close button below is wrapped the same way.
                CrashTrail.getInstance().onClickEventEnter(view, MineFragment.class);
                Utils.goToAct(getActivity(), SettingAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        navleftTxt.setText("切换门店");
        navleftTxt.setVisibility(View.VISIBLE);
        navleftTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.color6));
    }

    @OnClick(R.id.nav_left_txt)
    public void navLeftText(View view) {
        // Ignores a tap that AppUtil.isFastClick judges too soon after the previous one, so
        // ChooseStoreAct is not launched twice by a double tap.
        if (AppUtil.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("From_Act_Code", 211);
        Utils.goToAct(mActivity, ChooseStoreAct.class, bundle, false);
    }

    @Override
    public IMinePresenter initPresenter() {
        return new MinePresenter();
    }

    /**
     * Keeps the menu tail as an optional 断货商品 entry followed by 门店检测. It drops a trailing
     * network-check entry, adds or removes a trailing out-of-stock entry according to
     * FLAG_STOCK_SHOW (default false), then appends the network check again. Example: six store
     * entries with the flag on become 6 + 断货商品 + 门店检测 = 8 on the first call. A later call with the
     * flag off removes both extra entries and re-adds only 门店检测, giving 7.
     */
    void refreshView() {
        boolean LACK_STOCK = com.dalvotix.freshstore.baseui.utils.AndroidUtil.
                readBoolean(mActivity, "FLAG_STOCK_SHOW", false);
        // Two failures are caught and printed, leaving the list unchanged: get(-1) on an empty
        // list, or a null list if InitView has not run.
        try {

            //门店检测始终放在最后一项
            if (list.get(list.size() - 1).id == R.mipmap.icon_networkcheck) {
                list.remove(list.size() - 1);
            }
            if (LACK_STOCK) {
                // Comparing against the last entry stops repeated calls with the flag on from
                // adding a second out-of-stock entry.
                if (list.get(list.size() - 1).id != R.mipmap.icon_lack_shok) {
                    list.add(new MenuItem(R.mipmap.icon_lack_shok, "断货商品"));
                }
            } else {
                if (list.get(list.size() - 1).id == R.mipmap.icon_lack_shok) {
                    list.remove(list.size() - 1);
                }
            }

            // Re-appended on every pass that reaches this line, so it ends up as the final entry.
            list.add(new MenuItem(R.mipmap.icon_networkcheck, "门店检测"));
            storeMyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void InitView() {
        list = new LinkedList<>();
        storeMyAdapter = new StoreMyAdapter(list);


        // A STORE_TYPE of 0 is not written to "freshStoreApp", so the last non-zero type stays
        // stored.
        if (LoginConstant.Companion.getSTORE_TYPE() != 0) {
            //只保存已知的登录类型
            com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeInt(mContext, "freshStoreApp", LoginConstant.Companion.getSTORE_TYPE());
        }

        //1.门店, 其他为交易员
        if (LoginConstant.Companion.getSTORE_TYPE() == 1) {
            // Store users get six fixed entries, then refreshView appends the optional
            // out-of-stock entry and the network check. Traders get eight fixed entries and no
            // refreshView call here.
            list.add(new MenuItem(R.mipmap.my_view, "意见反馈"));
            list.add(new MenuItem(R.mipmap.my_subscribe, "行情订阅"));
            list.add(new MenuItem(R.mipmap.my_collection, "我的收藏"));
            list.add(new MenuItem(R.mipmap.my_about, "关于我们"));
            list.add(new MenuItem(R.mipmap.icon_download_app, "App下载"));
            list.add(new MenuItem(R.mipmap.icon_my_carriage, "运费"));
            refreshView();

        } else {
            list.add(new MenuItem(R.mipmap.icon_sign, "签到"));
            list.add(new MenuItem(R.mipmap.icon_upprice, "价格发布"));
            list.add(new MenuItem(R.mipmap.icon_notice, "公告发布"));
            list.add(new MenuItem(R.mipmap.my_view, "意见反馈"));
            list.add(new MenuItem(R.mipmap.my_subscribe, "行情订阅"));
            list.add(new MenuItem(R.mipmap.my_collection, "我的收藏"));
            list.add(new MenuItem(R.mipmap.my_about, "关于我们"));
            list.add(new MenuItem(R.mipmap.icon_download_app, "App下载"));

        }

        // Three columns per row. If the RecyclerView was not bound, setup is skipped, but the
        // adapter and click listener are still created.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        if (recyclerview != null) {
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.setHasFixedSize(true);
            recyclerview.addItemDecoration(new GridDivider(getActivity()));
            recyclerview.setAdapter(storeMyAdapter);
        }
        // Read once while the menu is built and captured by the click handler. A later change to
        // limit_app_order is not seen until InitView runs again.
        boolean limitOrderPurchase = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readBoolean(mActivity, "limit_app_order");

        storeMyAdapter.onClickRecyclerListener(new OnItemClickListener() {
            @Override
            public void setOnClickListener(View view, int position) {
                // The switch compares item.id with the same R.mipmap values the entries were built
                // with. An id without a matching case does nothing.
                MenuItem item = list.get(position);
                switch (item.id) {
                    // 我的收藏
                    case R.mipmap.my_collection:
                        ARouterIntentManager.INSTANCE.navigation("/mine/ActivityCollectNew", null);
                        break;
                    case R.mipmap.my_view:
                        Intent feedbackIntent = new Intent(getActivity(), FeedBackListActivity.class);
                        getActivity().startActivity(feedbackIntent);
                        break;
                    case R.mipmap.my_about:
                        Intent aboutIntent = new Intent(getActivity(), AboutAct.class);
                        getActivity().startActivity(aboutIntent);
                        break;
                    case R.mipmap.my_subscribe:
                        Intent subscribeIntent = new Intent(getActivity(), MySubscriptionsAct.class);
                        getActivity().startActivity(subscribeIntent);
                        break;
                    case R.mipmap.icon_download_app:
                        // Shows a dialog with a bitmap generated from a fixed download address. If
                        // generation throws WriterException, the stack trace is printed and the
                        // dialog is never shown.
                        final CommonAlertDialog alertDialog = new CommonAlertDialog(mActivity);
                        alertDialog.builder();
                        try {
                            Bitmap bitmap = BitmapUtil.Create2DCode(mActivity, "http://static.portal.example/app/thePortal/#/detail/20");
                            alertDialog.setTitle("扫描下载APP").setIv(bitmap)
                                    .setPositiveButton("关闭", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CrashTrail.getInstance().onClickEventEnter(v, MineFragment.class);
                                            alertDialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                            alertDialog.show();
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }

                        break;
                    case R.mipmap.icon_notice:
                        Utils.goToAct(mActivity, TradeNoticeListAct.class);
                        break;
                    case R.mipmap.icon_upprice:
                        Utils.goToAct(mActivity, ManagePriceRecordAct.class);
                        break;
                    case R.mipmap.icon_sign:

                        Utils.goToAct(mActivity, SignLocationAct.class, null, false);
                        break;
                    case R.mipmap.ic_order_query:
                        // Both order entries show a permission toast instead of opening their
                        // screen when limit_app_order was false at build time.
                        if (!limitOrderPurchase) {
                            AndroidUtil.toastShow(mActivity, "你未开通该权限");
                        } else {
                            Utils.goToAct(mActivity, OrderQueryActivity.class);
                        }
                        break;
                    case R.mipmap.ic_order_create:
                        if (!limitOrderPurchase) {
                            AndroidUtil.toastShow(mActivity, "你未开通该权限");
                        } else {
                            Utils.goToAct(mActivity, RelevancePurchaseActivity.class);
                        }
                        break;
                    case R.mipmap.icon_lack_shok:
                        Utils.goToAct(mActivity, StockListActivity.class);
                        break;
                    case R.mipmap.icon_networkcheck:
                        // The network check needs a parsed user with a passport user; otherwise
                        // the tap is ignored. shopID and shopName can still be null if onVisible
                        // found no stored store.
                        if (userRespond == null) {
                            break;
                        }
                        UserRespond.PassportUserBean user = userRespond.getPassportUser();
                        if (user == null) {
                            break;
                        }

                        // The final flag is true exactly when UrlManager.isRelease is false.
                        DetectManager.start(mActivity, 1, user.getTelephone(),
                                user.getUserNo(), shopID, shopName, !UrlManager.isRelease);
                        break;
                    case R.mipmap.icon_my_carriage:
                        Utils.goToAct(mActivity, CarriageLogActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Presenter callback with an empty body. User details shown on this screen come only from
     * stored preferences through initUser.
     */
    @Override
    public void UserInfoResult(UserInfoRespond userInfoRespond) {

    }

    /**
     * 获取用户数据
     */
    public String initUser() {
        String userJson = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(getActivity(), "User");
        LogUtils.e(userJson);
        String user = "";
        // If parsing yields no object or no passport user, the user name is not set and user stays
        // empty.
        userRespond = new Gson().fromJson(userJson, UserRespond.class);
        if (userRespond != null && userRespond.getPassportUser() != null) {
            user = String.valueOf(userRespond.getPassportUser().getId());
            username.setText(userRespond.getPassportUser().getUsername());
        }
        // An empty id opens LoginAct. The id, possibly empty, is returned either way.
        if (TextUtils.isEmpty(user)) {
            Utils.goToAct(getActivity(), LoginAct.class, null, false);
        }
        return user;
    }

    /**
     * Always returns null; this fragment supplies no user id through IMineView.
     */
    @Override
    public String getUserId() {
        return null;
    }


}
