/*
 * Pager adapter for the guide screens that shows a given list of views as pages. setGuided stores
 * IsFirstIn as false in the preferences file SplashAct reads, so later launches go straight to the
 * home activity.
 */
package base.library.android.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import base.library.android.activity.SplashAct;
import base.library.bean.model.PageJumpDataModel;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter {

    private List<View> mViews;

    private Context mContext;

    ArrayList<PageJumpDataModel> mArrayList;

    public GuideAdapter(List<View> views, Context context, ArrayList<PageJumpDataModel> btids) {

        mViews = views;
        mContext = context;
        mArrayList = btids;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the list's view for that position, so the same view can be added again when the
        // page is recreated.
        container.removeView(mViews.get(position));
    }

    @Override
    public int getCount() {

        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {

        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Index 0 places the page view first among the container's children.
        container.addView(mViews.get(position), 0);

        return mViews.get(position);
    }

    /**
     * 设置已经引导过了，下次启动不用再次引导
     */
    private void setGuided() {

        SharedPreferences sp = mContext.getSharedPreferences(SplashAct.FirstReferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Same key and file that SplashAct.initGuideEvent reads with a default of true.
        editor.putBoolean(SplashAct.IsFirstIn, false);
        // 提交当前数据
        editor.commit();
    }
}
