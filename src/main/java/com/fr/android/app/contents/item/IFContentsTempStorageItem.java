/*
 * Temporary-storage list row built on IFContentsCollectionItem. Inside the text column it adds a
 * holder row that places a fixed-width title beside a right-aligned error icon, which setError
 * shows or hides.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.fr.android.app.offline.widget.IFNoticeIcon;
import com.fr.android.stable.IFHelper;

/**
 * 暂存界面item
 */
public class IFContentsTempStorageItem extends IFContentsCollectionItem {

    private static final int ITEM_SIZE = 50;
    private static final int TEXT_WIDTH = 200;

    private LinearLayout holderLayout;
    private LinearLayout errorLayout;
    private IFNoticeIcon errorMark;


    public IFContentsTempStorageItem(Context context) {
        super(context);
    }


    /**
     * The parent's views are created first, because initViewLayout reuses its checkBox, cover,
     * line and text views.
     */
    @Override
    protected void initViewContent() {
        super.initViewContent();

        holderLayout = new LinearLayout(getContext());
        holderLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        errorLayout = new LinearLayout(getContext());
        errorLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorLayout.setGravity(Gravity.RIGHT);

        errorMark = new IFNoticeIcon(getContext());
        errorMark.setLayoutParams(new LayoutParams(IFHelper.dip2px(getContext(), ITEM_SIZE), LayoutParams.MATCH_PARENT));
    }

    /**
     * The order of addView calls sets the left-to-right layout: checkbox, then cover, then the
     * text column holding the divider line and the title-plus-error row.
     */
    @Override
    protected void initViewLayout() {
        checkBoxLayout.addView(checkBox);
        addView(checkBoxLayout);

        coverLayout.addView(coverView);
        addView(coverLayout);

        textLayout.addView(lineView);

        // The title is fixed at 200 dp, and the right-aligned error layout fills the rest of the
        // holder.
        textView.setLayoutParams(new LayoutParams(IFHelper.dip2px(getContext(), TEXT_WIDTH), LayoutParams.MATCH_PARENT));
        textView.setPadding(0, 0, 0, 0);
        holderLayout.addView(textView);
        errorLayout.addView(errorMark);
        holderLayout.addView(errorLayout);

        textLayout.addView(holderLayout);

        addView(textLayout);
    }

    public void setError(boolean hasError) {
        // Does nothing until initViewContent has created errorMark.
        if(errorMark != null) {
            if (hasError) {
                errorMark.setVisible();
            } else {
                errorMark.setInvisible();
            }
        }
    }
}
