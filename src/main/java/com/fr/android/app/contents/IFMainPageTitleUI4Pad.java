/*
 * Builds the pad home-page title bar as a RelativeLayout with four parts: a left back button, a
 * centered pane that holds either the contents/favorites toggle pair or a title text, a right pane
 * of action buttons next to a search toolbar, and a 1dp white bottom line. Callers switch the bar
 * between modes through clickIndex and clickLike, which pick the selected toggle and show options
 * or edit, and through clickEdit and showEdit, which enter and leave edit mode and also turn
 * search off or on. Entering search hides one visible right-hand button and stores which one in
 * showingItem. The inner SearchToolBar reads that field when search ends to bring the button back,
 * and isSearching holds the state in between.
 */
package com.fr.android.app.contents;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.activity.IFWelcome;
import com.fr.android.base.IFOEMConstants;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// 首页的工具栏UI Pad
@SuppressWarnings({"unused", "deprecation"})
public class IFMainPageTitleUI4Pad extends RelativeLayout {
    // Shown only when IFContextManager.isShowMainMenuBack() is true at construction; clickEdit
    // hides it unconditionally and showEdit re-shows it only under the same check.
    private ImageView leftBackButton;

    // Codes kept in showingItem to record which right-pane button search hid; SHOWING_NONE (-1)
    // means there is nothing to restore when search ends.
    private static final int SHOWING_OPTIONS = 0;
    private static final int SHOWING_DELETE = 1;
    private static final int SHOWING_EDIT = 2;
    private static final int SHOWING_CANCEL = 3;
    private static final int SHOWING_NONE = -1;
    private int showingItem = SHOWING_NONE;

    private ImageView options;
    private ImageView collections;
    private ImageView delete;
    private ImageView edit;
    private TextView cancel;
    private LinearLayout rightButtonPane;
    private LinearLayout centerButtonPane;
    private TextView titleText;
    private ImageView mainMenu;

    private ImageView line;
    // Changed only by enableSearch; while false, a search button click records the tap and
    // returns, so search cannot be opened during edit mode.
    private boolean searchEnable = true;
    private ImageView searchButton;
    // Set true when the search button opens the toolbar and back to false in
    // SearchToolBar.onExitSearch.
    private boolean isSearching = false;
    private IFSearchToolBar4Pad searchToolBar;

    public IFMainPageTitleUI4Pad(Context context) {
        super(context);
        // The bottom line is added after all three panes, so it is drawn above any pane content
        // that overlaps the bottom edge.
        initButtonsLayout(context);
        initPaneBaseLine();
    }

    /**
     * 设置底部线条
     */
    private void initPaneBaseLine() {
        line = new ImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1f));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        line.setLayoutParams(params);
        line.setBackgroundColor(Color.WHITE);
        addView(line);

    }

    // Rebuilds the center pane from scratch. removeAllViews must come first because the same
    // titleText, mainMenu and collections instances are re-added, and Android rejects adding a
    // view that still has a parent. Nothing happens if the pane has not been built yet.
    public void changeCenterLayout(boolean isMainMenu) {
        if (centerButtonPane != null) {
            centerButtonPane.removeAllViews();
            // On a pad where favorites are not supported, the title text is shown whatever
            // isMainMenu says, so the toggle pair never appears.
            if (IFContextManager.isPad() && IFOEMConstants.isNotSupportFavorite()) {
                centerButtonPane.addView(titleText);
                centerButtonPane.setBackgroundDrawable(null);
            } else if (isMainMenu) {
                centerButtonPane.addView(mainMenu);
                centerButtonPane.addView(collections);
                // The rounded menu background is used only behind the toggle pair; both title
                // branches clear it.
                centerButtonPane.setBackgroundDrawable(IFResourceUtil.getDrawableById(getContext(), "title_menu_background"));
            } else {
                centerButtonPane.addView(titleText);
                centerButtonPane.setBackgroundDrawable(null);
            }
        }
    }

    private void initButtonsLayout(Context context) {
        initLeftPaneLayout(context);
        initCenterPaneLayout(context);
        initRightPaneLayout(context);
    }

    // 返回按钮
    private void initLeftPaneLayout(Context context) {
        leftBackButton = new ImageView(context);
        leftBackButton.setImageResource(IFResourceUtil.getDrawableId(context, "icon_leftblue_normal"));
        // A 50x40dp slot with 9dp top and bottom padding leaves 22dp of height for the arrow icon.
        LayoutParams params = new LayoutParams(IFHelper.dip2px(context, 50), IFHelper.dip2px(context, 40));
        leftBackButton.setPadding(0, IFHelper.dip2px(context, 9), 0, IFHelper.dip2px(context, 9));
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        leftBackButton.setLayoutParams(params);
        addView(leftBackButton);
        // Visibility is decided once here, and the click listener is attached only when the button
        // is visible.
        if (IFContextManager.isShowMainMenuBack()) {
            leftBackButton.setVisibility(View.VISIBLE);
            leftBackButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
					// Sends the tap to the host Activity's back handling, reporting the click to
					// the tracking hooks before and after it.
					CrashTrail.getInstance().onClickEventEnter(v,IFMainPageTitleUI4Pad.class);
                    ((Activity) context).onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            leftBackButton.setVisibility(View.GONE);
        }

    }

    // 居中button, 包含了collection、mainMenu、title
    private void initCenterPaneLayout(Context context) {
        // 收藏栏
        centerButtonPane = new LinearLayout(context);
        centerButtonPane.setOrientation(LinearLayout.HORIZONTAL);
        // A fixed 240x34dp pane centered in the bar; the two 120dp toggle buttons fill its width
        // exactly.
        LayoutParams params = new LayoutParams(IFHelper.dip2px(context, 240), IFHelper.dip2px(context, 34));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // This background can be cleared straight away by the changeCenterLayout(true) call in
        // initCenterButtons when the favorites-unsupported branch applies.
        centerButtonPane.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "title_menu_background"));
        centerButtonPane.setLayoutParams(params);
        addView(centerButtonPane);
        initCenterButtons(context);

    }

    // 初始化中间的按钮
    private void initCenterButtons(Context context) {
        // title
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine();
        titleText.setTextSize(18f);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        // The initial title comes from the login info; setUITitle replaces it later.
        String title = IFLoginInfo.getInstance(context).getServerUITitle(getContext());
        titleText.setText(title);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        titleText.setLayoutParams(textParams);

        // 目录
        mainMenu = new ImageView(context);
        // One LayoutParams object is shared by mainMenu and collections, so both are 120x34dp.
        // Their images are not set here; clickIndex and clickLike set them.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(IFHelper.dip2px(context, 120),
                IFHelper.dip2px(context, 34));
        mainMenu.setPadding(0, IFHelper.dip2px(context, 8), 0, IFHelper.dip2px(context, 8));
        mainMenu.setLayoutParams(titleParams);

        // 收藏
        collections = new ImageView(context);
        collections.setPadding(0, IFHelper.dip2px(context, 6), 0, IFHelper.dip2px(context, 6));
        collections.setLayoutParams(titleParams);
        // Called last because it needs titleText, mainMenu and collections to exist.
        changeCenterLayout(true);
    }

    /**
     * 右边按钮栏
     */
    private void initRightPaneLayout(Context context) {
        rightButtonPane = new LinearLayout(context);
        rightButtonPane.setOrientation(LinearLayout.HORIZONTAL);
        addView(rightButtonPane);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rightButtonPane.setLayoutParams(params);
        initRightButtons(context);
    }

    private void initRightButtons(Context context) {
        // options
        options = new ImageView(context);
        options.setImageResource(IFResourceUtil.getDrawableId(context, "fr_config_option"));
        // Shared by options, delete, edit and cancel: 60x40dp. For options, 16dp side padding and
        // 9dp vertical padding leave 28x22dp for the icon.
        LinearLayout.LayoutParams optionsParams = new LinearLayout.LayoutParams(IFHelper.dip2px(context, 60), IFHelper.dip2px(
                context, 40));
        options.setPadding(IFHelper.dip2px(context, 16), IFHelper.dip2px(context, 9), IFHelper.dip2px(context, 16),
                IFHelper.dip2px(context, 9));
        options.setLayoutParams(optionsParams);
        // Options is hidden only when both flags hold; in every other case it starts visible.
        if (IFWelcome.isOutAppUsing && IFContextManager.isHideOptions()) {
            options.setVisibility(View.GONE);
        }

        //search
        searchButton = new ImageView(context);
        searchButton.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_search_blue"));
        LinearLayout.LayoutParams searchOptionsParams = new LinearLayout.LayoutParams(IFHelper.dip2px(context, 60), IFHelper.dip2px(
                context, 40));
        searchButton.setPadding(IFHelper.dip2px(context, 16), IFHelper.dip2px(context, 9), IFHelper.dip2px(context, 16),
                IFHelper.dip2px(context, 9));
        searchButton.setLayoutParams(searchOptionsParams);

        // The inner subclass is used so the toolbar's exit hook can restore this bar's buttons. It
        // starts GONE and fills the pane only while search is open.
        searchToolBar = new SearchToolBar(context);
        LinearLayout.LayoutParams searchBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        searchToolBar.setLayoutParams(searchBarParams);
        searchToolBar.setVisibility(View.GONE);

        // delete
        delete = new ImageView(context);
        delete.setImageResource(IFResourceUtil.getDrawableId(context, "icon_delete"));
        // Delete, edit and cancel all start GONE; clickLike, clickEdit and showEdit reveal them.
        delete.setVisibility(View.GONE);
        delete.setLayoutParams(optionsParams);
        delete.setPadding(0, IFHelper.dip2px(context, 9), 0, IFHelper.dip2px(context, 9));
        // edit
        edit = new ImageView(context);
        edit.setImageResource(IFResourceUtil.getDrawableId(context, "iocn_edit_blue"));
        edit.setVisibility(View.GONE);
        edit.setLayoutParams(optionsParams);
        edit.setPadding(0, IFHelper.dip2px(context, 9), 0, IFHelper.dip2px(context, 9));
        // cancel
        cancel = new TextView(context);
        cancel.setText(IFInternationalUtil.getString(context, "fr_cancel"));
        cancel.setTextSize(18f);
        cancel.setVisibility(View.GONE);
        cancel.setGravity(Gravity.CENTER);
        cancel.setLayoutParams(optionsParams);
        cancel.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);

        // Add order sets left-to-right placement: the toolbar first, then options, delete, edit
        // and cancel, with the search button last at the right edge.
        rightButtonPane.addView(searchToolBar);
        rightButtonPane.addView(options);
        rightButtonPane.addView(delete);
        rightButtonPane.addView(edit);
        rightButtonPane.addView(cancel);
        rightButtonPane.addView(searchButton);

        initSerchButtonListener();
    }

    private void initSerchButtonListener() {
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v,IFMainPageTitleUI4Pad.class);
                // While search is disabled, the click is still reported to tracking but no button
                // is hidden and showingItem stays as it was.
                if (!searchEnable) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Only the first visible button of options, delete, edit and cancel is hidden and
                // remembered in showingItem, so onExitSearch can restore exactly that one. If none
                // is visible, showingItem is cleared and no button is shown again on exit.
                if (options.getVisibility() == View.VISIBLE) {
                    showingItem = SHOWING_OPTIONS;
                    options.setVisibility(GONE);
                } else if (delete.getVisibility() == View.VISIBLE) {
                    showingItem = SHOWING_DELETE;
                    delete.setVisibility(GONE);
                } else if (edit.getVisibility() == View.VISIBLE) {
                    showingItem = SHOWING_EDIT;
                    edit.setVisibility(GONE);
                } else if (cancel.getVisibility() == View.VISIBLE) {
                    showingItem = SHOWING_CANCEL;
                    cancel.setVisibility(GONE);
                } else {
                    showingItem = SHOWING_NONE;
                }
                // The search button and the toolbar swap visibility, so during search the toolbar
                // takes the button's place in the right pane.
                searchButton.setVisibility(GONE);
                searchToolBar.setVisibility(View.VISIBLE);
                searchToolBar.onEnterSearch();
                isSearching = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnClickIndex(OnClickListener listener) {
        mainMenu.setOnClickListener(listener);
    }

    public void setOnClickLike(OnClickListener listener) {
        collections.setOnClickListener(listener);
    }

    public void setOnClickOptions(OnClickListener listener) {
        options.setOnClickListener(listener);
    }

    public void setOnClickCancel(OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setOnClickDelete(OnClickListener listener) {
        delete.setOnClickListener(listener);
    }

    public void setOnSearchListener(IFSearchToolBar4Pad.OnSearchListener listener) {
        searchToolBar.setOnSearchListener(listener);
    }

    public void hideEdit() {
        if (edit != null) {
            edit.setVisibility(View.GONE);
        }
    }

    // Leaves edit mode: shows the edit button, hides cancel and delete, re-shows the back button
    // if configured, restores the toggle pair and turns search back on. The visibility checks only
    // skip calls that would change nothing.
    public void showEdit() {
        // 显示右边的编辑按钮
        if (edit != null && edit.getVisibility() == View.GONE) {
            edit.setVisibility(View.VISIBLE);
        }
        // 隐藏右边的cancel按钮
        if (cancel != null && cancel.getVisibility() == View.VISIBLE) {
            cancel.setVisibility(View.GONE);
        }
        // 单选删除不显示
        if (delete != null && delete.getVisibility() == View.VISIBLE) {
            delete.setVisibility(View.GONE);
        }
        // 打开左边返回按钮
        if (IFContextManager.isShowMainMenuBack()) {
            if (leftBackButton != null) {
                leftBackButton.setVisibility(View.VISIBLE);
            }
        }

        // 显示中间收藏本和目录
        changeCenterLayout(true);
        enableSearch(true);
    }

    public void setOnEditClick(OnClickListener listener) {
        if (edit != null) {
            edit.setOnClickListener(listener);
        }
    }

    // Enters edit mode: edit and back are hidden, cancel is shown and search is turned off.
    // changeCenterLayout(false) adds titleText, and the removal below then takes it out, so the
    // center pane ends up empty with no background until showEdit runs.
    public void clickEdit() {
        // 隐藏右边的编辑按钮
        if (edit != null) {
            edit.setVisibility(View.GONE);
        }
        // 显示右边的cancel按钮
        if (cancel != null && cancel.getVisibility() == View.GONE) {
            cancel.setVisibility(View.VISIBLE);
        }
        // 隐藏左边返回按钮
        if (leftBackButton != null) {
            leftBackButton.setVisibility(View.GONE);
        }
        // 隐藏中间收藏本和目录
        changeCenterLayout(false);

        // The search icon turns gray, and its clicks do nothing until showEdit turns search back
        // on.
        enableSearch(false);

        // 移除标题
        if (centerButtonPane != null) {
            centerButtonPane.removeView(titleText);
        }
    }

    // Runs whatever listener setOnClickCancel installed, so code can trigger the same exit path as
    // a user tap.
    public void clickCancel() {
        if (cancel != null) {
            cancel.performClick();
        }
    }

    // Calls the toolbar's onExitSearch hook directly; the SearchToolBar override then restores the
    // hidden button and the search icon.
    public void cancelSerch() {
        if (searchToolBar != null) {
            searchToolBar.onExitSearch();
        }
    }

    // Selects the contents side of the toggle: mainMenu gets a white icon on the left-button
    // background, and collections shows a blue icon with no background. Options is shown and edit,
    // cancel and delete are hidden. Nothing changes unless both toggle views exist.
    public void clickIndex(Context context) {
        if (mainMenu != null && collections != null) {
            mainMenu.setImageResource(IFResourceUtil.getDrawableId(context, "iocn_contents_white"));
            mainMenu
                    .setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "title_menu_button_left_background"));
            collections.setImageResource(IFResourceUtil.getDrawableId(context, "iocn_like_blue"));
            collections.setBackgroundDrawable(null);

            if (options != null && options.getVisibility() == View.GONE) {
                options.setVisibility(View.VISIBLE);
            }
            if (edit != null && edit.getVisibility() == View.VISIBLE) {
                edit.setVisibility(View.GONE);
            }
            if (cancel != null && cancel.getVisibility() == View.VISIBLE) {
                cancel.setVisibility(View.GONE);
            }

            if (delete != null && delete.getVisibility() == View.VISIBLE) {
                delete.setVisibility(View.GONE);
            }
        }
    }

    // Mirror of clickIndex for the favorites side: collections is highlighted, options is hidden
    // and edit is shown, since editing applies on this side.
    public void clickLike(Context context) {
        if (mainMenu != null && collections != null) {
            mainMenu.setImageResource(IFResourceUtil.getDrawableId(context, "iocn_contents_blue"));
            mainMenu.setBackgroundDrawable(null);
            collections.setImageResource(IFResourceUtil.getDrawableId(context, "iocn_like_white"));
            collections.setBackgroundDrawable(IFResourceUtil.getDrawableById(context,
                    "title_menu_button_right_background"));

            if (options != null && options.getVisibility() == View.VISIBLE) {
                options.setVisibility(View.GONE);
            }
            if (edit != null && edit.getVisibility() == View.GONE) {
                edit.setVisibility(View.VISIBLE);
            }
            if (cancel != null && cancel.getVisibility() == View.VISIBLE) {
                cancel.setVisibility(View.GONE);
            }

            if (delete != null && delete.getVisibility() == View.VISIBLE) {
                delete.setVisibility(View.GONE);
            }
        }
    }

    public void setUITitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public ImageView getOptions() {
        return options;
    }

    // Only replaces the field. The view already added to rightButtonPane stays in the layout,
    // while later visibility changes and listener setters act on the new instance.
    public void setOptions(ImageView options) {
        this.options = options;
    }

    public ImageView getCollections() {
        return collections;
    }

    public void setCollections(ImageView collections) {
        this.collections = collections;
    }

    public ImageView getDelete() {
        return delete;
    }

    public void setDelete(ImageView delete) {
        this.delete = delete;
    }

    public TextView getCancel() {
        return cancel;
    }

    public void setCancel(TextView cancel) {
        this.cancel = cancel;
    }

    public ImageView getEdit() {
        return edit;
    }

    public void setEdit(ImageView edit) {
        this.edit = edit;
    }

    // Goes through the toolbar's public exitSearch rather than calling the onExitSearch hook
    // directly as cancelSerch does.
    public void exitSearch() {
        searchToolBar.exitSearch();
    }


    public boolean isSearching() {
        return isSearching;
    }

    // The blue or gray icon gives the enabled state visibly, and searchEnable is the flag the
    // click listener checks.
    private void enableSearch(boolean enable) {
        if (enable) {
            searchButton.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_icon_search_blue"));
            searchEnable = true;
        } else {
            searchButton.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_icon_search_gray"));
            searchEnable = false;
        }
    }

    // Ties the search toolbar's exit back to this bar's state through the outer fields showingItem
    // and isSearching.
    private class SearchToolBar extends IFSearchToolBar4Pad {
        public SearchToolBar(Context context) {
            super(context);
        }

        @Override
        protected void onExitSearch() {
            // The base toolbar finishes its own exit before this bar's buttons are changed.
            super.onExitSearch();
            // Restores the button hidden when search was entered; if none was hidden, none is
            // shown.
            switch (showingItem) {
                case SHOWING_OPTIONS:
                    options.setVisibility(VISIBLE);
                    break;
                case SHOWING_DELETE:
                    delete.setVisibility(VISIBLE);
                    break;
                case SHOWING_EDIT:
                    edit.setVisibility(VISIBLE);
                    break;
                case SHOWING_CANCEL:
                    cancel.setVisibility(VISIBLE);
                    break;
            }
            // The search button reappears and the toolbar is hidden, undoing the swap made when
            // search was entered.
            searchButton.setVisibility(VISIBLE);
            searchToolBar.setVisibility(GONE);
            isSearching = false;
        }
    }
}
