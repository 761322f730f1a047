/*
 * Pager adapter that shows a given list of views as pages, adding a view to the container when its
 * page is created and removing it when destroyed.
 */
package base.library.android.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PageViewAdapter extends PagerAdapter {

    private List<View> mViews;

    public PageViewAdapter(List<View> views) {

        mViews = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes by position from the list rather than using the passed object; both refer to the
        // same view.
        container.removeView(mViews.get(position));
    }

    @Override
    public int getCount() {

        // A null list is treated as having no pages.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {

        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Each view can have only one parent, so destroyItem must have removed it before the page
        // is created again.
        container.addView(mViews.get(position), 0);

        return mViews.get(position);
    }
}
