/*
 * Pull-to-refresh wrapper whose refreshable view is a horizontal IFReportMainBasePage; it
 * registers itself with IFLinkManager under its session ID when made. Report content is routed
 * past the header into that page, and the scroller set through setScrollReportView decides when a
 * pull may start.
 */
package com.fr.android.ui.ptrlibrary;

import android.content.Context;
import android.view.View;

import com.fr.android.report.IFHorizontalScrollStatusListener;
import com.fr.android.report.IFReportMainBasePage;
import com.fr.android.ui.IFScrollView;
import com.fr.android.utils.IFLinkManager;

/**
 * The report page that the user pulls down to refresh: the views added to it go into its report
 * page, and a pull refreshes only while the report's scroller is at its top.
 */
public class IFPullToRefreshMainPage extends PullToRefreshBase<IFReportMainBasePage> {

    private IFScrollView scrollReportView;

    public IFPullToRefreshMainPage(Context context, String sessionID) {
        super(context);
        IFLinkManager.addMainPageLayout(sessionID, this);
    }

    @Override
    protected IFReportMainBasePage createRefreshableView(Context context) {
        IFReportMainBasePage page = new IFReportMainBasePage(context);
        // Reports added later sit side by side.
        page.setOrientation(HORIZONTAL);
        return page;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // With no scroller set, every downward pull may refresh.
        return scrollReportView == null || scrollReportView.getScrollY() <= 0;
    }

    @Override
    public void addView(View child) {
        // Goes into the page, not beside the header; the base constructor adds the header and the
        // page with super.addView.
        refreshableView.addView(child);
    }

    @Override
    public void removeAllViews() {
        // Clears only the page's content, so the header and the page stay.
        refreshableView.removeAllViews();
    }

    public void setHorizontalScrollStatusListener(IFHorizontalScrollStatusListener listener) {
        refreshableView.setHorizontalScrollStatusListener(listener);
    }

    /**
     * The vertical scroller of the report that the user touches now.
     */
    public void setScrollReportView(IFScrollView scrollView) {
        this.scrollReportView = scrollView;
    }
}
