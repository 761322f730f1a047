/*
 * Pad screen listing uncommitted stored report data, built on the shared temp storage page.
 * initTopBar adds a placeholder (view id 12) holding an action bar with search and delete buttons
 * and a thin progress bar; main and search content go in scroll views laid out below id 12 and
 * above the view with id 13. Each stored entry becomes a pad block in edit mode whose selection
 * changes call checkIfAllReportSelected. The search toolbar sets isSearch and rebuilds the list on
 * each query, and the back key leaves search before it leaves the screen.
 */
package com.fr.android.app.offline.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.contents.IFSearchToolBar4Pad;
import com.fr.android.app.offline.data.IFTempStorageDataHelper;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.report.IFTopActionViewMenuBar;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.NumberProgressBar;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/*
    This page is for displaying temp storage report
 */
public class IFTempStoragePage4Pad extends IFTempStoragePage {

    /**
     * Set on entering search or typing into the focused toolbar; cleared by onExitSearch and by
     * the back key.
     */
    protected boolean isSearch = false;

    private IFSearchToolBar4Pad ifSearchToolBar4Pad;
    /**
     * Holds only the block most recently created in initListData.
     */
    private IFTempStorageListBlock4Pad block;
    private ImageView searchButton;

    @Override
    protected void initMainBaseLayout() {
        super.initMainBaseLayout();
        root.setBackgroundResource(IFResourceUtil.getDrawableId(this, "fr_body_background_pad"));
    }

    /**
     * Old search views are removed from root before new ones are built, so repeated calls do not
     * stack views.
     */
    protected void initSearchMainField() {
        if (searchScrollView != null) {
            root.removeView(searchScrollView);
        }

        if (searchContainer != null) {
            root.removeView(searchContainer);
        }
        searchScrollView = new ScrollView(this);
        scrollLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        // Places the content between the top placeholder (id 12) and the view with id 13.
        scrollLayout.addRule(RelativeLayout.BELOW, 12);
        scrollLayout.addRule(RelativeLayout.ABOVE, 13);

        searchContainer = new LinearLayout(this);
        searchContainer.setOrientation(LinearLayout.VERTICAL);
        searchContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        searchData = IFTempStorageDataHelper.getData(this);
        // The search runs only when there is input text; otherwise the container stays empty.
        if (input != null) {
            searchNode(input, searchContainer);
        }

        // With no stored data the container is added directly, without the scroll view or its
        // layout rules.
        if (searchData.length() != 0) {
            searchScrollView.addView(searchContainer);
            root.addView(searchScrollView, scrollLayout);
        } else {
            root.addView(searchContainer);
        }
    }

    /**
     * The placeholder goes into root first and gets id 12 so content can be laid out below it; the
     * action bar and then the progress bar are added to it, stacking the progress bar under the
     * action bar.
     */
    protected void initTopBar() {
        // Read once and kept final so the delete listener can show it.
        final String submittingWait = getString(IFResourceUtil.getStringId(IFTempStoragePage4Pad.this, "fr_submitting_wait"));
        placeHolderLayout = new LinearLayout(this);
        placeHolderLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, 50)));
        placeHolderLayout.setId(12);
        placeHolderLayout.setOrientation(LinearLayout.VERTICAL);
        placeHolderLayout.setGravity(Gravity.BOTTOM);
        root.addView(placeHolderLayout);

        String title = getString(IFResourceUtil.getStringId(this, "fr_uncommitted_data"));
        topActionBars = new IFTopActionViewMenuBar(this, title);

        searchButton = new ImageView(this);
        ifSearchToolBar4Pad = new IFSearchToolBar4Pad(this) {
            @Override
            protected void filterData(String content) {
                if (IFTempStoragePage4Pad.this.ifSearchToolBar4Pad.hasFocus()) {
                    IFTempStoragePage4Pad.this.isSearch = true;
                    IFTempStoragePage4Pad.this.setDeleteEnable(false);
                    if (IFTempStoragePage4Pad.this.blockList != null && IFTempStoragePage4Pad.this.blockList.size() > 0) {
                        IFTempStoragePage4Pad.this.searchList.clear();
                        IFTempStoragePage4Pad.this.initBottomBar();

                        if (IFStringUtils.isEmpty(content)) {
                            IFTempStoragePage4Pad.this.getOrignalData(IFTempStoragePage4Pad.this.listContainer);
                        } else {
                            IFTempStoragePage4Pad.this.initSearchingMainField(content);
                        }
                    } else {
                        IFTempStoragePage4Pad.this.getOrignalData(IFTempStoragePage4Pad.this.listContainer);
                    }
                }
            }

            @Override
            protected void onExitSearch() {
                IFTempStoragePage4Pad.this.isSearch = false;
                IFTempStoragePage4Pad.this.searchList.clear();
                IFTempStoragePage4Pad.this.setDeleteEnable(false);
                IFTempStoragePage4Pad.this.ifSearchToolBar4Pad.setVisibility(View.GONE);
                IFTempStoragePage4Pad.this.searchButton.setVisibility(View.VISIBLE);
                if (IFTempStoragePage4Pad.this.blockList != null && IFTempStoragePage4Pad.this.blockList.size() > 0) {
                    IFTempStoragePage4Pad.this.initBottomBar();
                }
                IFTempStoragePage4Pad.this.getOrignalData(IFTempStoragePage4Pad.this.listContainer);
                IFTempStoragePage4Pad.this.ifSearchToolBar4Pad.clearFocus();
            }

            @Override
            protected void onEnterSearch() {
                IFTempStoragePage4Pad.this.isSearch = true;
            }
        };

        topActionBars.registerSearchToolBar(ifSearchToolBar4Pad);
        // The toolbar stays hidden until the search icon is tapped, which swaps the two views.
        ifSearchToolBar4Pad.setVisibility(View.GONE);
        topActionBars.registerRightImageButton(searchButton, "fr_icon_search_blue", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFTempStoragePage4Pad.class);
                ifSearchToolBar4Pad.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        deleteButton = new ImageView(this);
        topActionBars.registerRightImageButton(deleteButton, "icon_delete", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFTempStoragePage4Pad.class);
                // Deleting is refused while the progress bar is visible, showing the wait message
                // in red instead.
                if (progressBar.isShown()) {
                    IFUITopMessager.topInfo(IFTempStoragePage4Pad.this, submittingWait, IFUIConstants.TEXT_COLOR_RED);
                } else {
                    deletedSelectedData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Delete starts disabled until something is selected.
        setDeleteEnable(false);

        placeHolderLayout.addView(topActionBars);

        progressBar = new NumberProgressBar(this);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, 5)));
        progressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible);
        // Hidden at first; its visibility is what blocks deletion above.
        progressBar.setVisibility(View.GONE);
        placeHolderLayout.addView(progressBar);
    }

    /**
     * Prepares a fresh search container and reloads searchData but, unlike initSearchMainField,
     * neither runs a search nor attaches the container.
     */
    protected void initSearchLayout() {
        if (searchScrollView != null) {
            root.removeView(searchScrollView);
        }

        if (searchContainer != null) {
            searchContainer.removeAllViews();
        }
        searchScrollView = new ScrollView(this);

        scrollLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        scrollLayout.addRule(RelativeLayout.BELOW, 12);
        scrollLayout.addRule(RelativeLayout.ABOVE, 13);

        searchContainer = new LinearLayout(this);
        searchContainer.setOrientation(LinearLayout.VERTICAL);
        searchContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        searchData = IFTempStorageDataHelper.getData(this);
    }

    /**
     * Rebuilds the main list from storageData: blockList is cleared and old views removed first so
     * blocks are not duplicated.
     */
    protected void initMainField() {
        if (blockList != null) {
            blockList.clear();
        }

        if (scrollView != null) {
            root.removeView(scrollView);
        }

        if (listContainer != null) {
            root.removeView(listContainer);
        }
        scrollView = new ScrollView(this);

        // A local that shadows the field of the same name; only the main scroll view uses it.
        RelativeLayout.LayoutParams scrollLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        scrollLayout.addRule(RelativeLayout.BELOW, 12);
        scrollLayout.addRule(RelativeLayout.ABOVE, 13);

        listContainer = new LinearLayout(this);
        listContainer.setOrientation(LinearLayout.VERTICAL);
        listContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Null or empty data shows the empty message in a container added without the scroll view.
        if (storageData == null || storageData.length() == 0) {
            initWhenEmpty("fr_no_temporary_data", listContainer);
            root.addView(listContainer);
        } else {
            initListData(listContainer, storageData, blockList);
            scrollView.addView(listContainer);
            root.addView(scrollView, scrollLayout);
        }
    }

    /**
     * One pad block per array element; a null element yields a block with no title and no rows.
     */
    protected void initListData(LinearLayout listContainer, JSONArray datas, final ArrayList<IFTempStorageListBlock> blockList) {
        for (int i = 0; i < datas.length(); i++) {
            JSONObject data = datas.optJSONObject(i);
            blockList.add(block = new IFTempStorageListBlock4Pad(this, data) {
                @Override
                public void notifyParentSelectedStatusChanged() {
                    super.notifyParentSelectedStatusChanged();
                    checkIfAllReportSelected();
                }
            });
            // Blocks start in edit mode so their rows can be selected at once.
            block.setInEdit(true);
            listContainer.addView(block);
        }
    }

    /**
     * The from-temp flag is reset on every back press; during search, back returns to the list
     * instead of closing the screen.
     */
    public void onBackPressed() {
        IFContextManager.setFromTempPage(false);
        if (isSearch) {
            getBackList();
            isSearch = false;
            searchList.clear();
        } else {
            super.onBackPressed();
        }
    }
}
