/*
 * Phone variant of IFCrossLayout that puts all given layouts into one HorizontalDragLayout as
 * side-by-side pages, with a page indicator strip along the top. The constructor only stores the
 * list; initView must then be called to build the pager, pages and indicator. By then this view
 * must already have layout params, because their height becomes the pager's fixed height.
 */
package com.fr.android.ui.layout.crosslayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.fr.android.stable.IFHelper;
import com.fr.android.ui.layout.IFFitLayout4Phone4BI;
import com.fr.android.ui.layout.IFLayout;

import java.util.List;

/**
 * 将传入的各个IFLayout以横向的顺序加入IFCrossLayout4Phone中
 */
public class IFCrossLayout4Phone extends IFCrossLayout {

    private HorizontalDragLayout horizontalDragLayout;
    private int pageNum;
    private List<IFFitLayout4Phone4BI> layouts;

    /**
     * super(context) still builds and adds the parent's vertical container. layouts must be
     * non-null since its size is read here, and pageNum does not follow later changes to the list.
     */
    public IFCrossLayout4Phone(Context context, List<IFFitLayout4Phone4BI> layouts) {
        super(context);

        this.layouts = layouts;
        this.pageNum = layouts.size();
    }

    public void initView() {
        setBackgroundColor(Color.WHITE);
        initHorizontalContainer();
        initChildView();
        initIndicator();
    }

    protected void initHorizontalContainer() {
        horizontalDragLayout = new HorizontalDragLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        horizontalDragLayout.setLayoutParams(params);
        horizontalDragLayout.setOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageChange(int page) {
                // 更新指示器
                if (indicator != null) {
                    indicator.gotoPage(page + 1);
                }
            }
        });

        // getLayoutParams() is dereferenced here, so calling initView before this view has params
        // throws NullPointerException.
        horizontalDragLayout.setConcretHeight(this.getLayoutParams().height);
        // The 15 dp top offset equals the height of the indicator strip added in initIndicator, so
        // pages start below it.
        horizontalDragLayout.setExtraPadding(IFHelper.dip2px(getContext(), 15));

        addView(horizontalDragLayout);
    }

    protected void initChildView() {
        if (this.layouts == null || layouts.isEmpty()) {
            return;
        }
        // Pages follow list order, so the listener reports list position i and the indicator shows
        // it as page i + 1.
        for (IFLayout layout : layouts) {
            layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            horizontalDragLayout.addView(layout);
        }

    }

    protected void initIndicator() {
        // Unlike the parent, a single page still gets an indicator; only an empty list skips it.
        if (this.pageNum <= 0) {
            return;
        }

        LinearLayout indicatorContainer = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 15));
        indicatorContainer.setLayoutParams(params);
        indicatorContainer.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorContainer.setClickable(false);
        addView(indicatorContainer);

        indicator = new IFIndicator(this.getContext(), this.pageNum, 1, false);
        LinearLayout.LayoutParams indicatorParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        indicator.setLayoutParams(indicatorParam);
        indicator.setBackgroundColor(Color.parseColor("#22222225"));
        indicator.setAutoHide(false);
        indicatorContainer.addView(indicator);
    }
}
