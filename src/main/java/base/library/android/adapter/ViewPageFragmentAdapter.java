/*
 * Serves a fixed array of ready-made fragments to a pager, one page per array element.
 */
package base.library.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

	private Fragment[] mFragments = null;
	
	public ViewPageFragmentAdapter(FragmentManager fm, Fragment[] fragments) {
		super(fm);
		this.mFragments = fragments;
	}

	@Override
	public int getCount() {
		return mFragments.length;
	}

	@Override
	public Fragment getItem(int position) {
		// A position past the end falls back to the first fragment instead of throwing.
		return position < mFragments.length ? mFragments[position] : mFragments[0];
	}

}
