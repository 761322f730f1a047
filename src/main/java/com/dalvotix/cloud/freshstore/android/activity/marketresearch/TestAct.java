/*
 * Shows one category list in two linked controls, a tag flow layout and a tab strip. The list
 * holds an "all" entry with an empty code, followed by three generated entries. Tapping a tag or
 * selecting a tab updates curSelectPosition and categoryCode, and both paths restyle the tabs so
 * the chosen one is orange on the checked background and the rest are gray. loadViewData must
 * build the list before initFlowLayout and addTagRg, because both read it. labels mirrors
 * categoryBeanList index for index.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.CategoryBean;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.FlowLayout;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagAdapter;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagFlowLayout;
import com.dalvotix.cloud.freshstore.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

public class TestAct extends BaseAct {
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    /**
     * After loadViewData it holds the "all" entry at index 0 and then a0, a1, a2 with codes "0",
     * "1", "2".
     */
    List<CategoryBean> categoryBeans = new ArrayList<>();
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * A single index shared by tag clicks and tab selection, and used to index both labels and
     * categoryBeanList.
     */
    private int curSelectPosition;
    List<TabBean> labels = new ArrayList<>();
    /**
     * Holds the code of the selected category, which is the empty string while the first entry is
     * chosen.
     */
    String categoryCode = "";
    TagAdapter tagAdapter;
    List<CategoryBean> categoryBeanList;

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setName("全部");
        categoryBean.setCode("");

        // The list is still empty here, so the "all" entry lands at index 0 and the generated
        // entries follow it.
        categoryBeans.add(0,categoryBean);

        for (int i = 0; i < 3; i++) {
            CategoryBean categoryBean1 = new CategoryBean();
            categoryBean1.setName("a" + i);
            categoryBean1.setCode(i+"");
            categoryBeans.add(categoryBean1);
        }
        // This assigns a reference, not a copy, so categoryBeans and categoryBeanList are the same
        // list.
        categoryBeanList = categoryBeans;
        // The flow layout's adapter must exist before the tabs are built, because the tab listener
        // calls flowLayout.getAdapter().
        initFlowLayout(categoryBeanList);
        addTagRg(categoryBeanList);
    }


    private void initFlowLayout(final List<CategoryBean> categoryBeans) {
        final LayoutInflater mInflater = mActivity.getLayoutInflater();
        // Inflates a fresh TextView for each tag, showing the category name.
        tagAdapter= new TagAdapter<CategoryBean>(categoryBeans) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryBean s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tab_product_rg2,
                        flowLayout, false);
                tv.setText(s.getName());
                return tv;
            }
        };

        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Returning true marks the click as handled; the tag's position is then treated as
                // a tab index.
                curSelectPosition = position;
                selectTab();
                return true;
            }
        });
    }

    /**
     * Walks every tab index. It styles the chosen tab as checked and the others as unchecked, sets
     * categoryCode from the matching entry, and selects the tab. If that tab was not already
     * selected, select() also fires onTabSelected, which repeats the styling and syncs the flow
     * layout.
     */
    private void selectTab(){
        for (int i = 0; i < labels.size(); i++) {

            if (curSelectPosition ==i){
                // Tags and tabs come from the same list, so any tag position is also a valid tab
                // index.
                View customView = tabLayout.getTabAt(curSelectPosition).getCustomView();
                if (customView!=null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(15);
                    textView.setTextColor(Color.parseColor("#F77B22"));
                    customView.setBackgroundResource(R.drawable.bg_tv_tag_product_checked);

                }
                // For example, position 2 gives entry a1 and sets categoryCode to "1".
                categoryCode=categoryBeanList.get(i).getCode();
                tabLayout.getTabAt(curSelectPosition).select();
            }else{
                View customView = tabLayout.getTabAt(i).getCustomView();
                if (customView!=null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(15);
                    textView.setTextColor(Color.parseColor("#666666"));
                    customView.setBackgroundResource(R.drawable.bg_tv_tag_product_unchecked);
                }
            }

        }
    }
    /**
     * Builds one label and one tab per category, using the list index as the label position, and
     * makes the first entry the current one.
     */
    private void addTagRg(final List<CategoryBean> categoryBeans) {
        for (int i = 0; i < categoryBeans.size() ; i++) {
            labels.add(new TabBean(categoryBeans.get(i).getName() , categoryBeans.get(i).getCode(),i));
        }

        // The list must be non-empty, or get(0) throws.
        categoryCode = categoryBeans.get(0).getCode();
        for (int i = 0; i < labels.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated with a null parent, then attached to the tab as its custom view.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.tv_tab_product_rg, null);
            TextView tvTab = view.findViewById(R.id.tv_tag);
            tvTab.setText(labels.get(i).name);
            tab.setCustomView(view);
            // Passing false means adding tabs never selects one. The listener is only registered
            // afterward, so nothing fires during setup.
            tabLayout.addTab(tab, false);
        }



        // No tab is actually selected yet, so tab 0 is only styled as checked here by hand.
        View customView = tabLayout.getTabAt(0).getCustomView();
        if (customView!=null && customView instanceof TextView) {
            TextView textView = (TextView) customView;
            textView.setTextSize(15);
            textView.setTextColor(Color.parseColor("#F77B22"));
            customView.setBackgroundResource(R.drawable.bg_tv_tag_product_checked);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                curSelectPosition = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView!=null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(15);
                    textView.setTextColor(Color.parseColor("#F77B22"));
                    customView.setBackgroundResource(R.drawable.bg_tv_tag_product_checked);
                }
                // Tab 0 was styled as checked without being selected, so its onTabUnselected never
                // fires when another tab is chosen first; this resets it to gray explicitly.
                if(curSelectPosition != 0){
                    ((TextView) tabLayout.getTabAt(0).getCustomView()).setTextColor(Color.parseColor("#666666"));
                    tabLayout.getTabAt(0).getCustomView().setBackgroundResource(R.drawable.bg_tv_tag_product_unchecked);
                }

                // Only the index equal to curSelectPosition matches, so this sets categoryCode to
                // that entry's code.
                for (int i = 0; i <labels.size(); i++) {
                    if (curSelectPosition == i) {
                        categoryCode = categoryBeans.get(i).getCode();

                    }
                }
                // Mirrors the tab choice in the flow layout's adapter, then redraws the tags.
                flowLayout.getAdapter().setSelected(curSelectPosition,labels.get(curSelectPosition));
                flowLayout.getAdapter().notifyDataChanged();

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView!=null && customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextSize(15);
                    textView.setTextColor(Color.parseColor("#666666"));
                    customView.setBackgroundResource(R.drawable.bg_tv_tag_product_unchecked);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



    }
}
