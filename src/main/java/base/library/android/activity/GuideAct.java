/*
 * Full-screen guide that pages through layouts passed in the launch extras, with one dot per page.
 * onCreate reads the layout ids and a jump-target list from the bundle. initViews inflates each
 * layout into a GuideAdapter-backed ViewPager, and initDots builds clickable dots. Dot clicks and
 * page swipes both go through setCurrentDot, which moves the pager and marks only the matching dot
 * selected. Reaching the last page stores a flag in shared preferences and opens the static
 * mHomeActClass target.
 */
package base.library.android.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import base.library.android.R;
import base.library.android.adapter.GuideAdapter;
import base.library.bean.model.PageJumpDataModel;
import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideAct extends AppCompatActivity {
	// 上下文
	private Context mContext = null;
	// 引导页数组
	private int[] mGuideLayouts;
	// 点击按钮后跳转集合
	private ArrayList<PageJumpDataModel> mArrayList;
	// ViewPager
	private ViewPager viewPager = null;
	private GuideAdapter guideAdapter = null;
	// 引导页视图集合
	private List<View> views = null;
	// 底部小圆点
	private LinearLayout dotsLayout;
	//开发人员设置的跳转目标
	public static Class mHomeActClass = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Brackets all of onCreate with the matching end-trace call below.
		ActivityInfo.startTraceActivity(getClass()
				.getName());
		super.onCreate(savedInstanceState);
		// 窗口不加标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hides the status bar so the guide pages use the whole screen.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mContext = this;
		// 设置布局
		setContentView(R.layout.act_guide);

		Bundle bundle = getIntent().getExtras();
		// Without extras, both fields stay null and initViews shows a dialog instead of pages.
		if (bundle != null) {
			mGuideLayouts = bundle.getIntArray("GuideLayouts");
            //获取界面按钮跳转目标页面集合
			mArrayList = bundle.getParcelableArrayList("BtIdAndTargetClassList");
		}
		initViews();
		initDots();

		ActivityInfo.endTraceActivity(getClass()
				.getName());
	}

	/**
	 * 功能描述：初始化ViewPager<br>
	 * Exception 无
	 *
	 * @return void
	 */
	private void initViews() {
		// 初始化
		viewPager = findViewById(R.id.viewPager);
		dotsLayout = findViewById(R.id.dotsLayout);
		// With no layout ids, views stays null and no adapter is set; initDots checks views for
		// exactly this case.
		if(mGuideLayouts == null){
			AndroidUtil.infoDialog(mContext, "请加入引导页面");
		}else {
			views = new ArrayList<View>();
			for (int mGuideLayout : mGuideLayouts) {
				// Inflated with a null parent; the pager adds each view when the adapter
				// instantiates it.
				views.add(LayoutInflater.from(mContext).inflate(mGuideLayout, null));
			}
			// The jump list goes to the adapter as read, so it may be null when the extras lacked
			// it.
			guideAdapter = new GuideAdapter(views,mContext, mArrayList);
			viewPager.setAdapter(guideAdapter);
			viewPager.addOnPageChangeListener(onPageChangeListener);
		}
	}

	/**
	 * 功能描述：初始化底部小圆点<br>
	 * Exception 无
	 *
	 * @return void
	 */
	private void initDots() {
		// 未设置引导页时没有可显示的圆点
		if (views == null) {
			return;
		}
        int windowWidth= Session.getSessionInt("DeviceWidth");
		// The dot margin scales with the stored device width: a width of 1080 gives 24 px on each
		// side.
		int padding=windowWidth /45;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(padding, 0, padding, 0);

		for (int i = 0; i < views.size(); i++) {
			ImageView imageView = new ImageView(mContext);
			imageView.setImageResource(R.drawable.guide_point_bt);
			// The tag stores the dot's index, which the click listener parses back to choose the
			// page.
			imageView.setTag(i);
			imageView.setOnClickListener(onClick);

			dotsLayout.addView(imageView, layoutParams);
		}
		// 设置第一个dot选中
		setCurrentDot(0);
	}

	/**
	 * 功能描述：设置当前选中的圆点<br>
	 * Exception 无
	 *
	 * @param position 页面的位置
	 * @return void
	 */
	private void setCurrentDot(int position) {
		// When this moves to a different page, the pager fires onPageSelected, which calls back in
		// with the same position. That second call no longer changes the page.
		viewPager.setCurrentItem(position);
		int size = dotsLayout.getChildCount();
		for (int i = 0; i < size; i++) {
			ImageView imageView = (ImageView) dotsLayout.getChildAt(i);
			if (i == position) {
				imageView.setSelected(true);
			} else {
				imageView.setSelected(false);
			}
		}
	}

	/**
	 * 描述：小圆点点击事件<br>
	 * Exception 无
	 *
	 * @return void
	 */
	private View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, GuideAct.class);
			// Recovers the index stored as the dot's tag, e.g. a tag of 2 selects the third page.
			int position = Integer.valueOf(v.getTag().toString().trim());
			setCurrentDot(position);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	};
	// 页面切换监听
	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			LogUtil.e("FileUtil","position:"+position);
			setCurrentDot(position);
			// The last index is size minus one: with three layouts, landing on position 2 ends the
			// guide, whether by swipe or by dot click.
			if( position == views.size()-1) {
			    if(mHomeActClass==null) {
			        AndroidUtil.toastShow(mContext, "开发人员请在getHomeClass()中设置跳转目标类");
                }else {
                    // The flag is stored before navigating, so the guide counts as seen once the
                    // home screen opens.
                    setGuided();
                    AndroidUtil.goToActivity(mContext, mHomeActClass, null, true);
                }
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};
	
	/**
	 * 功能描述：设置已经引导<br>
	 * Exception 无
	 *
	 * @return void
	 */
	private void setGuided() {
		SharedPreferences preferences = mContext.getSharedPreferences("FirstReferences", MODE_PRIVATE);//存储方式的名称和访问的模式
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("IsFirstIn", false);
		// commit writes synchronously, so the flag is saved before this method returns; its
		// boolean result is not checked.
		editor.commit();// 存入数据
	}
}
