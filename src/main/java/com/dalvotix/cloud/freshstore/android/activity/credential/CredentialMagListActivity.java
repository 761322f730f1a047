/*
 * Shows credential entries for a product and its suppliers in an expandable list, filtered by a
 * category tab. Startup runs initView, setListener and then initData. initView reads the intent
 * extras and store id and builds the adapter and tab bar; each tab change clears the adapter,
 * stores the new category and title, and requests again. getCredentialMagList posts these values
 * as JSON, and its callback fills the adapter only if the category it asked for is still the
 * chosen one. Tapping a child opens its pictures, or downloads a single PDF link into a local
 * folder once and opens it in a PDF viewer.
 */
package com.dalvotix.cloud.freshstore.android.activity.credential;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.FileUtil;
import base.library.xtablayout.XTabLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.ShowImageActivity;
import com.dalvotix.cloud.freshstore.android.activity.common.ShowPdfActivity;
import com.dalvotix.cloud.freshstore.android.adapter.credential.CredentialMagListExListAdapter;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagParam;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagList;
import com.dalvotix.cloud.freshstore.data.api.CredentialApi;
import com.dalvotix.cloud.freshstore.download.file.DownLoadListener;
import com.dalvotix.cloud.freshstore.download.file.DownLoadManager;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.GsonUtil;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.PermissionUtil;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.XTabLayoutManager;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:证件管理列表
 */

public class CredentialMagListActivity extends BaseAct {

    @BindView(R.id.tab_credential_mag)
    XTabLayout mTabCredentialMag;
    @BindView(R.id.elv)
    ExpandableListView mElv;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;
    /**
     * 外部产品编码
     */
    private String productCode;
    /**
     * 外部供应商编码
     */
    private ArrayList<String> supplierCodes;
    /**
     * 证件类别文本展示
     */
    private String mCertCategoryTitle;
    /**
     * 证件类别
     */
    private String mCertCategory = "0";
    /**
     * Created once in initView and kept for the activity's whole life; tab changes clear it
     * instead of replacing it, and each response adds to it.
     */
    private CredentialMagListExListAdapter mAdapter;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_credential_mag_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; requests are sent from this activity itself.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // initView must run first, because it creates mAdapter and sets productCode, supplierCodes
        // and storeId, which the listener and the first request rely on.
        initView(savedInstanceState);
        setListener();
        initData();
    }

    /**
     * Set in initView from the current store and sent as the shop id; it stays empty until then.
     */
    private String storeId = "";

    protected void initView(Bundle savedInstanceState) {
        storeId = AppUtils.getCurrentStoreId(CredentialMagListActivity.this);
        Bundle bundle = getIntent().getExtras();
        // The extras are optional: without a bundle, productCode and supplierCodes stay null and
        // are sent that way.
        if (bundle != null) {
            productCode = bundle.getString("ProductCodeKey");
            // The extra must have been stored as an ArrayList of strings, because the Serializable
            // value is cast to that type.
            supplierCodes = (ArrayList<String>) bundle.getSerializable("SupplierCodeKey");
        }
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CredentialMagListActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setTopTitle("证件管理");
        mAdapter = new CredentialMagListExListAdapter(mContext);
        mElv.setAdapter(mAdapter);
        // The title is set only when the array has entries, and the response handler later trims
        // two characters from it.
        List<String> categoryList = ResourcesUtils.getListStringFromArrayRes(R.array.credentialMagTabStr);
        if (categoryList != null && categoryList.size() > 0)
            mCertCategoryTitle = categoryList.get(0);
        XTabLayoutManager tabLayoutManager = new XTabLayoutManager(mTabCredentialMag, categoryList);
        tabLayoutManager.setOnTabSelectLinstener(new XTabLayoutManager.OnTabSelectLinstener() {
            @Override
            public void onTabSelect(XTabLayout.Tab paramsTab) {
                // Clearing first drops the previous category's groups, so the new response does
                // not append to them.
                if (EmptyUtils.isNotEmpty(mAdapter)) {
                    mAdapter.clear();
                }
                // The tab tag holds the category code sent to the server; String.valueOf turns a
                // null tag into the text "null".
                mCertCategory = String.valueOf(paramsTab.getTag());
                mCertCategoryTitle = paramsTab.getText().toString();
                setdatas();
            }
        });
    }

    /**
     * The first load uses the default category "0" until a tab is chosen.
     */
    protected void initData() {
        setdatas();
    }

    private void setdatas() {
        getCredentialMagList();
    }

    protected void setListener() {
        mElv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                CredentialMagList.ItemsBean itemsBean = (CredentialMagList.ItemsBean)
                        parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                List<String> itemsBeanPicUrls = itemsBean.getPicUrls();
                // A null or empty picture list only shows a toast; both branches report the click
                // to tracking.
                if (EmptyUtils.isEmpty(itemsBeanPicUrls)) {
                    AndroidUtil.toastShow(CredentialMagListActivity.this, "暂无图片");
                    SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                } else {
                    checkPermission(itemsBean, itemsBeanPicUrls);
                    SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });
    }

    /**
     * @param itemsBean           点击数据
     * @param itemsBeanPicUrls    图片集合
     */
    private void checkPermission(CredentialMagList.ItemsBean itemsBean, List<String> itemsBeanPicUrls) {
        PermissionUtil.requestPermission(this, isGranted -> {
            String imageFirstStr = itemsBeanPicUrls.get(0);
            // The URL count is tested first. More than one URL opens the gallery at the first
            // image; exactly one URL ending in .pdf (in any case) is downloaded and shown as a
            // PDF; any other single URL opens one image. For example, ["a.jpg","b.PDF"] goes to
            // the gallery.
            if (itemsBeanPicUrls.size() > 1) {
                ShowImageActivity.startShowImageByPaths(mContext, imageFirstStr, itemsBeanPicUrls);
            } else if (1 == itemsBeanPicUrls.size() && imageFirstStr.toLowerCase().endsWith(".pdf")) {
                // The name is the URL's file name, a space and the credential name; openOrLoadFile
                // then replaces slashes and appends the extension.
                openOrLoadFile(imageFirstStr, FileUtil.getFileName(imageFirstStr) + " " + itemsBean.getCertName());
            } else if (1 == itemsBeanPicUrls.size()) {
                ShowImageActivity.startShowImageByPath(mContext, imageFirstStr);
            }
        }, "存储", Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 获取证件管理列表信息
     */
    private void getCredentialMagList() {
        // Captures the category at request time, so a late response for a tab already left is
        // ignored.
        final String certCategory = mCertCategory;
        AppDataCallBack<RootRespond> appDataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond entityRootResults) {
                // Only code 0 fills the list, and only for the tab still chosen; any other answer
                // just refreshes the empty view.
                if (entityRootResults.getCode() == 0 && certCategory.equals(mCertCategory)) {
                    // The response body is turned back into JSON text and parsed with fastjson
                    // into a list of groups.
                    List<CredentialMagList> credentialMagLists = JSONArray.parseArray(JSON.toJSONString(entityRootResults.getResponse()),
                            CredentialMagList.class);
                    mAdapter.add(credentialMagLists, mCertCategory);
                    // Opens the first group right after filling, so its entries show without a
                    // tap.
                    mElv.expandGroup(0);
                    // Cuts the last two characters of the tab title for the group header; a
                    // four-character title keeps its first two. Titles need at least two
                    // characters for this substring.
                    mAdapter.setCategoryTitle(mCertCategoryTitle.substring(0, mCertCategoryTitle.length() - 2));
                }
                checkEmptyView();
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                // Only error code 1 shows the server message as a toast; any other code just runs
                // the empty-view check.
                if (errorCode == 1)
                    AndroidUtil.toastShow(CredentialMagListActivity.this, msg);
                checkEmptyView();
                return true;
            }
        };
        // The request body carries the category, product code, supplier codes and shop id,
        // serialized with Gson.
        CredentialMagParam param = new CredentialMagParam();
        param.setCertCategory(mCertCategory);
        param.setExternalProductCode(productCode);
        param.setExternalSupplierCodes(supplierCodes);
        param.setShopId(storeId);
        String jsonStr = GsonUtil.generateJsonStr(param);
        // Targets the credential base URL from UrlManager instead of the default, with the
        // merchant flags set; results arrive in appDataCallBack.
        new OKHttpRetrofit.Builder<>().setContext(CredentialMagListActivity.this)
                .setApiClass(CredentialApi.class)
                .setApiMethodName("getCredentialMagList")
                .setPostJson(jsonStr)
                .setDataCallBack(appDataCallBack)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(CredentialMagListActivity.this).getCredentialBaseUrl())
                .setSpecialMerchant(true)
                .setMerchantBackRoot(true)
                .create();
    }

    private void checkEmptyView() {
        // Registers mEmptyView as the list's empty view once both the adapter and the view exist,
        // so the AdapterView shows it whenever the adapter holds no groups.
        if (EmptyUtils.isNotEmpty(mAdapter) && EmptyUtils.isNotEmpty(mEmptyView))
            mElv.setEmptyView(mEmptyView);
    }

    private void openOrLoadFile(final String filePath, String fileName) {
        Log.d("credentialFile", fileName);
        // Slashes are replaced so the name cannot form sub-directories inside the cache folder.
        fileName = fileName.replaceAll("/", "_");
        // The extension comes from the URL; for example, a name "a b" with suffix "pdf" gives "a
        // b.pdf".
        String nameSuffix = fileName + "." + FileUtil.parseSuffix(filePath);
        // Files are kept in yhFileDir, so a credential that has already been downloaded opens
        // without another download.
        File file = FileUtil.createFileDir("yhFileDir");
        File f = new File(file, nameSuffix);
        LogUtils.e("==文件名==" + f.getName());
        // A non-empty cached file is shown directly; an empty one is deleted and recreated before
        // downloading, and nothing happens if either step fails.
        if (f.exists()) {
            if (f.length() > 0) {
                showPdfFile(f);
            } else {
                try {
                    if (f.delete() && f.createNewFile()) {
                        dowLoadFile(filePath, f);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            dowLoadFile(filePath, f);
        }
    }

    private void dowLoadFile(final String filePath, final File saveFile) {
        // The wait dialog stays up until one of the two callbacks dismisses it.
        showWaitDialog();
        DownLoadManager.getInstance().downloadNormalFileAsync(filePath, saveFile, new DownLoadListener() {
            @Override
            public void onSuccess(File file) {
                dismissWaitDialog();
                // Opens saveFile, the target passed in, after checking that the returned file
                // exists.
                if (file != null && file.exists()) {
                    LogUtils.e("===文件路径==" + file.getAbsolutePath());
                    showPdfFile(saveFile);
                }
            }

            @Override
            public void onError(String message) {
                dismissWaitDialog();
                // A failed download removes the file so the next tap downloads again instead of
                // opening it.
                if (saveFile.exists())
                    saveFile.delete();
                AndroidUtil.toastShow(CredentialMagListActivity.this, "下载失败");
            }
        });
    }

    private void showPdfFile(File file) {
        String absolutePath = file.getAbsolutePath();
        // Hands the file name and absolute path to the PDF viewer.
        ShowPdfActivity.goToShowPdfActivity(mContext, file.getName(), absolutePath);
    }
}
