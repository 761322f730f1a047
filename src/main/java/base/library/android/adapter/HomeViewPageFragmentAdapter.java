/*
 * Fragment pager adapter over a fixed array of main-screen fragments that keeps fragments in place
 * when the pager would otherwise destroy them.
 */
package base.library.android.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 主界面的页面适配器
 *
 */
public class HomeViewPageFragmentAdapter extends FragmentPagerAdapter {

    private Fragment[] mFragments;

    public HomeViewPageFragmentAdapter(FragmentManager fm, Fragment[] array) {
        super(fm);

        mFragments = array;
    }

    @Override
    public int getCount() {

        return mFragments.length;
    }

    @Override
    public Fragment getItem(int position) {

        // An out-of-range position falls back to the first fragment; with 3 fragments, position 5
        // returns fragment 0.
        return position < mFragments.length ? mFragments[position] : mFragments[0];
    }

    /**
     * Not calling super skips FragmentPagerAdapter's detach, so each fragment and its views stay
     * attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面，保留已创建的Fragment
    }
}
