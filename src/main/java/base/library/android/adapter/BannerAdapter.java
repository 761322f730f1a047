/*
 * Pager adapter that shows a fixed list of ImageViews as banner pages, adding each view to the
 * pager when its page is created and removing it when the page is destroyed.
 */
package base.library.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * viewPage 适配器
 *
 */
public class BannerAdapter extends PagerAdapter {
    private List<ImageView> mList;
    private Context         mContext;

    public BannerAdapter(Context context, List<ImageView> list) {
        mContext = context;
        mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject( View v, Object o) {
        return v == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The list's own ImageView instance is added, so it must have no parent yet; destroyItem
        // removing it first is what lets the same page be created again. The container must be a
        // ViewPager or the cast throws.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        ((ViewPager) container).addView(mList.get(position), params);
        return mList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
