/*
 * Shows a report in a right-hand pane on a tablet, loaded from a URL with an empty entry ID and no
 * action-bar toolbar. Its width is five sixths of the screen. Leaving and page navigation do
 * nothing here. When the parameter form is confirmed, the report is rebuilt in place and added
 * straight to root instead of going through loadReportComplete; on cancel the pane slides out. A
 * refresh request reuses the existing parameter form and submits it again.
 */
package com.fr.android.report;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.effects.Effectstype;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.parameter.ui.IFParameterUI4Pad;
import com.fr.android.report.event.SelectListener;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.Map;

import org.json.JSONObject;

public class IFReportContentUI4PadRightView extends IFReportContentUI4Pad {

    /**
     * 报表显示宽度占屏宽的比例
     */
    public final static float WIDTH_RATIO = 0.8333333f;

    public IFReportContentUI4PadRightView(Context context, String url,
                                          Map<String, String> parametersMap) {
        // Passes an empty entry ID, so this pane is identified only by its URL.
        super(context, url, "", parametersMap);
    }

    @Override
    protected void preLoad4Url() {
        // The current server is taken from the URL before the asynchronous load starts; this view
        // receives the result as the callback.
        IFBaseFSConfig.setCurrentUrl(IFContextManager.getServerFromString(url));
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters, this, getContext());
    }


    @Override
    protected String getBaseUrl() {
        return getBaseUrlFromURL();
    }

    @Override
    protected int getShowWidth() {
        // Only the width is narrowed; the height still comes from the parent class.
        return (int) (IFDeviceUtils.getScreenWidth(getContext()) * WIDTH_RATIO);
    }

    @Override
    protected void initRootPaneAndTitleActionBar(Context context) {

        // Unlike the parent, no action-bar toolbar is installed; only the full-size root is built.
        root = new LinearLayout(context);
        // 设置铺满
        root.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addView(root);
    }

    /**
     * Leaving, and the two page navigation methods below, are empty in this pane.
     */
    @Override
    public void leave() {
    }

    /**
     * 取消下载
     */
    public void loadCancel() {
        // Shows the localized "fr_cancel_loading" text as a blue top message.
        Context context = myContext;
        final String info = context.getString(IFResourceUtil.getStringId(context,
                "fr_cancel_loading"));
        IFUITopMessager.topInfo(context, info, IFUIConstants.TEXT_COLOR_BLUE);
    }

    @Override
    public void gotoNextPage() {
    }

    @Override
    public void gotoLastPage() {
    }

    @Override
    public void justInitParameterUI(JSONObject resultJSON) {
        parameterUI = new IFParameterUI4Pad(getContext(), jsCx, parentScope,
                resultJSON, getBaseUrl(), getShowType(), getEntryID());

        parameterUI.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        parameterUI.setSelectListener(new SelectListener() {

            @Override
            public void onOK(JSONObject rptData) {
                if (rptData == null) {
                    return;
                }
                // A refresh only changes the layout state; otherwise this report's cached page
                // images are cleared because the parameters changed.
                if (IFContextManager.isDoingRefresh()) {
                    changeLayoutState(true);
                } else {
                    IFReportCachePages.clearPageCaches(getReportOnlyOneID4CacheImage());
                }
                if (getShowType() == IFReportShowType.WRITE) {
                    totalPages = rptData.optInt("sheetTotalPage", 1);
                } else {
                    totalPages = rptData.optInt("reportTotalPage", 1);
                }

                cachePageData(rptData);
                cacheShowValueData(rptData);
                // Rebuilds in place: the old report view goes, then node info, UI, listeners,
                // toolbar and operators are set up before reportUI is attached to root.
                removeReportUI();
                // 设置栈信息
                setNodeInfo(rptData, node);

                initReportUI(rptData);
                initReportListeners();
                doToolBarHideOrShowSomeButton();
                // 设置jsButton的动作
                initOperator();
                removeView(parameterUI);
                root.addView(reportUI);
            }

            @Override
            public void onCancel() {
                // Cancel plays the slide-out-right effect and then drops the parameter form,
                // leaving any existing report view in place.
                start(Effectstype.OutRight);
                removeView(parameterUI);
            }
        });
    }

    @Override
    public void startToLoadParameterUI(JSONObject dataJSON) {
        // The JSON is cached first; a refresh with an existing form submits it again at the
        // current sheet and page, otherwise a new form is built and shown.
        cacheParaJSON(dataJSON);
        boolean isReportRefresh = dataJSON.optBoolean("fromrefresh");
        if (isReportRefresh && parameterUI != null) {
            /**
             * 添加一个刷新操作
             */
            parameterUI.setReportRefreshIndex(reportSheetIndex, currentPageIndex);
            parameterUI.doSelectOK();
        } else {
            justInitParameterUI(dataJSON);
            toshowParameter(dataJSON);
        }
        initGlobalobjectParameterUI();

        // Runs after either branch; parameterUI is non-null here whenever the refresh branch ran
        // or justInitParameterUI created it.
        if (parameterUI != null) {
            parameterUI.doAfterInitial();
        }
    }

    /**
     * 没有报表时提示取消加载，否则显示报表界面
     */
    @Override
    protected void doWhenParameterUICancel() {
        // With no report yet there is nothing to go back to, so only the cancel message is shown.
        if (reportUI == null) {
            Context context = myContext;
            final String info = context.getString(IFResourceUtil.getStringId(context,
                    "fr_cancel_loading"));
            IFUITopMessager.topInfo(context, info, IFUIConstants.TEXT_COLOR_BLUE);
        } else {
            showContentPaneView();
        }
    }

}
