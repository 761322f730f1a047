/*
 * Runs the first-launch guide: five images in a ViewPager, with a row of dots that track and
 * select the current page. Two text buttons leave the guide. Each records in shared preferences
 * that the guide was seen and opens IFAPPEntry with an extra asking it to delete or add the demo,
 * forwarding this activity's own extras. onCreate must call initData before initView and initDots,
 * since both read guidePictures. The disabled dot marks the current page, tracked by currentIndex.
 */
package com.fr.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.EdgeEffectCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFWidget.R;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class IFGuidePage extends Activity implements View.OnClickListener,
		ViewPager.OnPageChangeListener {
	private static final String SHAREDPREFERENCES_NAME = "guide";
	private static final String KEY_GUIDE_ACTIVITY = "IFGuidePage";

	private ViewPager guide_vp;
	private ViewPagerAdapter adapter;

	private TextView severNew;
	private TextView demoNew;

	/**
	 * One ImageView per guide picture, built in initView and served to the pager by
	 * ViewPagerAdapter.
	 */
	private List<View> views = new ArrayList<View>();
	private int[] guidePictures;
	private ImageView[] dotsRes;
	/**
	 * Index of the page whose dot is disabled; setCurDot keeps the two in step.
	 */
	private int currentIndex;

	/**
	 * Passed to setRequestedOrientation, where 0 and 1 are Android's landscape and portrait screen
	 * orientation values.
	 */
	private int ORIENTATION_LANDSCAPE = 0;
	private int ORIENTATION_PORTRAIT = 1;
	public static final String DELETEDEMO = "deleteDemo";

    /**
     * Filled by reflection in initView.
     */
    EdgeEffectCompat leftEdge;
    EdgeEffectCompat rightEdge;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(IFResourceUtil.getLayoutId(IFGuidePage.this,
				"fr_guidepage"));
		initData();
		initView();
		initDots();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void initData() {
		guidePictures = new int[5];
		guidePictures[0] = IFResourceUtil.getDrawableId(IFGuidePage.this,
				"fr_guide01");
		guidePictures[1] = IFResourceUtil.getDrawableId(IFGuidePage.this,
				"fr_guide02");
		guidePictures[2] = IFResourceUtil.getDrawableId(IFGuidePage.this,
				"fr_guide03");
		guidePictures[3] = IFResourceUtil.getDrawableId(IFGuidePage.this,
				"fr_guide04");
		guidePictures[4] = IFResourceUtil.getDrawableId(IFGuidePage.this,
				"fr_guide05");
	}

	private void initDots() {
		// The dots layout must hold an ImageView child at each index from 0 to 4, one per picture.
		LinearLayout ll = (LinearLayout) findViewById(R.id.dots);
		dotsRes = new ImageView[guidePictures.length];
		for (int i = 0; i < guidePictures.length; i++) {
			dotsRes[i] = (ImageView) ll.getChildAt(i);
			final int finalI = i;
			dotsRes[i].setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CrashTrail.getInstance().onClickEventEnter(v, IFGuidePage.class);
					// Moving the pager also fires onPageSelected, which calls setCurDot as well;
					// whichever call runs second finds currentIndex already equal and returns.
					setCurView(finalI);
		            setCurDot(finalI);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			dotsRes[i].setTag(Integer.valueOf(i));
		}
		currentIndex = 0;
		// Page 0 is shown first, so its dot starts disabled.
		dotsRes[0].setEnabled(false);
	}
	
	private void setCurView(int index)
    {
        if (index < 0 || index >=guidePictures.length) 
        {
            return;
        }
        guide_vp.setCurrentItem(index);
    }
    
    private void setCurDot(int index)
    {
        // Example: moving from page 0 to 2 disables dot 2, re-enables dot 0 and sets currentIndex
        // to 2. Out-of-range or unchanged indexes do nothing.
        if (index < 0 || index > guidePictures.length - 1 || currentIndex == index) 
        {
            return;
        }
        dotsRes[index].setEnabled(false);
        dotsRes[currentIndex].setEnabled(true);
        
        currentIndex = index;
        
    }
	
	private void initView() {
		// Pads get landscape, other devices portrait.
		if (IFContextManager.isPadForAll(this)) {
			setRequestedOrientation(ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ORIENTATION_PORTRAIT);
		}

		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		for (int i = 0; i < guidePictures.length; i++) {
			ImageView imageView = new ImageView(IFGuidePage.this);
			imageView.setLayoutParams(mParams);
			imageView.setImageResource(guidePictures[i]);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
			views.add(imageView);
		}

		guide_vp = (ViewPager) findViewById(R.id.guidepage_vp);
		adapter = new ViewPagerAdapter();
		guide_vp.setAdapter(adapter);
		// This activity receives page changes so the dots follow swipes.
		guide_vp.setOnPageChangeListener(this);

		severNew = (TextView) findViewById(R.id.guidepage_sever);
		// Only these two buttons use this activity as their click listener; each dot has its own
		// listener.
		severNew.setOnClickListener(this);
		demoNew = (TextView) findViewById(R.id.guidepage_demo);
		demoNew.setOnClickListener(this);


        // Reads the pager's private edge-effect fields by reflection. If they are missing,
        // blocked or of another type, the error is only printed and leftEdge/rightEdge stay null.
        try {
            Field mLeftEdge = guide_vp.getClass().getDeclaredField("mLeftEdge");
            Field mRightEdge = guide_vp.getClass().getDeclaredField("mRightEdge");
            if (mLeftEdge != null && mRightEdge != null) {
                mLeftEdge.setAccessible(true);
                mRightEdge.setAccessible(true);
                leftEdge = (EdgeEffectCompat) mLeftEdge.get(guide_vp);
                rightEdge = (EdgeEffectCompat) mRightEdge.get(guide_vp);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
	}

	@Override
    public void onPageSelected(int position) {
        // Keeps the dots in step when the user swipes.
        CrashTrail.getInstance().onPageSelectedEnter(position, this);
        setCurDot(position);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

    @Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, this);
		// Any click routed here opens IFAPPEntry; only the two known ids set the extra and mark
		// the guide as seen.
		Intent intent = new Intent(this, IFAPPEntry.class);
		int viewId = v.getId();
		if (viewId == IFResourceUtil.getId(this, "guidepage_sever")) {
			setGuided();
			intent.putExtra(DELETEDEMO, "delete");
		} else if (viewId == IFResourceUtil.getId(this, "guidepage_demo")) {
			setGuided();
			intent.putExtra(DELETEDEMO, "add");
		}

		// pass the incoming extras on to the entry activity
		if (getIntent() != null && getIntent().getExtras() != null) {
			// Copied after DELETEDEMO is set, so an incoming extra under the same key replaces it.
			intent.putExtras(getIntent().getExtras());
		}

		startActivity(intent);
		// Finishing removes the guide from the back stack, so going back from IFAPPEntry does not
		// return here.
		finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	private void setGuided() {
		// Stores the string "false" under the key IFGuidePage in the guide preferences file;
		// commit writes it before returning.
		SharedPreferences settings = getSharedPreferences(
				SHAREDPREFERENCES_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(KEY_GUIDE_ACTIVITY, "false");
		editor.commit();
	}

	public class ViewPagerAdapter extends PagerAdapter {

		/**
		 * Removes the same view that instantiateItem added for this position.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}

		@Override
		public int getCount() {
			if (views != null) {
				return views.size();
			}
			return 0;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		/**
		 * Adds the page view at index 0 of the pager and returns the view itself as the key, which
		 * is why isViewFromObject compares by identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(views.get(position), 0);
			return views.get(position);
		}

	}

	@Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity("com.fr.android.app.activity.IFGuidePage", "android.app.Activity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.app.activity.IFGuidePage");
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
