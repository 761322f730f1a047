/*
 * Builds a top navigation bar as a FrameLayout of stacked layers: a 1dp bottom divider, a centred
 * single-line title, a right-aligned row of registered buttons, and a left back area with an
 * optional close link. The constructor chain fills in defaults, and the last constructor must
 * create the layers in order, because later steps use views made by earlier ones. Callers then add
 * right-side buttons through the register methods. A button registered with a numeric tag is kept
 * in btnMap so it can later be enabled, disabled or removed by that tag. gotoMiniMode and
 * returnNormalMode share the isMiniMode flag and two scale animations to halve the bar's height
 * and restore it.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.activity.IFOEMUtils;
import com.fr.android.app.contents.IFSearchToolBar4Pad;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Layers added later in a FrameLayout draw on top, so the back area, added last, sits above the
 * title and right row on the left side.
 */
public class IFTopActionViewBar extends FrameLayout {
	public static final int TITLE_WIDTH = 180;
    public static final int DURATION_MILLIS = 600;
	private LinearLayout backLayout;
	private ImageView backIcon;
	private TextView back;
	private TextView close;
	private TextView titleView;

	private LinearLayout customRightLayout;

	private ScaleAnimation expandAnimaion;
	private ScaleAnimation shrinkAnimation;
	public static final int BTN_TAG_SUBMIT = 308317;

	public static final int BTN_TAG_SAVE = 3473;
	/**
	 * Guards the two mode switches so that calling either one twice in a row does nothing the
	 * second time.
	 */
	boolean isMiniMode = false;
	/**
	 * Maps numeric tags from registerBtnWithTag to their buttons; buttons added through other
	 * register methods are never in this map.
	 */
	private Map<Integer, ImageView> btnMap;

	public IFTopActionViewBar(Context context) {
		this(context, "");
	}

	public IFTopActionViewBar(Context context, String title) {
		this(context, title, true);
	}

	public IFTopActionViewBar(Context context, String title, boolean isBack) {
		this(context, title, isBack, Color.WHITE,IFUIConstants.DIVIDING_LINE_GREY);
	}

	public IFTopActionViewBar(Context context, String title, int bgColor, int lineColor) {
		this(context, title, false, bgColor, lineColor);
	}

	/**
	 * Order matters: initBack creates backLayout before its own setOnBackListener call and before
	 * initCloseButton adds to it, and initAnimation must run before any mode switch uses the
	 * animations.
	 */
	public IFTopActionViewBar(Context context, String title, boolean isBack, int bgColor, int lineColor) {
		super(context);
		setBackgroundColor(bgColor);

		btnMap = new HashMap<Integer, ImageView>();

		initShadow(context, lineColor);
		initTitle(context, title);
		initRightCustomLayout(context);
		initBack(context, isBack);
		initAnimation();
	}

	/**
	 * 阴影
	 *
	 * @param context
	 */
	private void initShadow(Context context,int color) {
		LinearLayout shadowLayout = new LinearLayout(context);
		shadowLayout.setLayoutParams(new ViewGroup.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		shadowLayout.setOrientation(LinearLayout.VERTICAL);
		// Bottom gravity inside a full-size vertical layout pins the divider line to the bar's
		// lower edge.
		shadowLayout.setGravity(Gravity.BOTTOM);
		//分割线
		ImageView lineTop = new ImageView(context);
		lineTop.setLayoutParams(new ViewGroup.LayoutParams(
				LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 1.0F)));
		lineTop.setBackgroundColor(color);
		shadowLayout.addView(lineTop);
		addView(shadowLayout);
	}

	private void initTitle(Context context, String title) {
		LinearLayout titleLayout = new LinearLayout(context);
		titleLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		titleLayout.setGravity(Gravity.CENTER);

		titleView = new TextView(context);
		// In landscape the title wraps its text; in portrait it is capped at TITLE_WIDTH (180dp)
		// and cut with an ellipsis at the end, so a long title cannot run under the back text or
		// the right buttons.
		if (IFDeviceUtils.isLandScape(context)) {
			LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, IFHelper.dip2px(context, 50.0F));
			titleView.setLayoutParams(titleParams);
		} else {
			LayoutParams titleParams = new LayoutParams(IFHelper.dip2px(getContext(), TITLE_WIDTH), IFHelper.dip2px(context, 50.0F));
			titleView.setLayoutParams(titleParams);
		}

		titleView.setGravity(Gravity.CENTER);
		titleView.setSingleLine();
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
		titleView.setTextSize(18);
		titleView.setText(title);

		// When an OEM title font is set, its colour, size and typeface replace the defaults set
		// just above.
		if(IFOEMUtils.oemTitleFont != null) {
			titleView.setTextColor(IFOEMUtils.oemTitleFont.getColor());
            titleView.setTextSize(IFOEMUtils.oemTitleFont.getSize());
            titleView.setTypeface(IFOEMUtils.oemTitleFont.getFont());
		}

		titleLayout.addView(titleView);

		addView(titleLayout);
	}

	private void initRightCustomLayout(Context context) {
		customRightLayout = new LinearLayout(context);
		customRightLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		customRightLayout.setOrientation(LinearLayout.HORIZONTAL);
		customRightLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		addView(customRightLayout);
	}

	/**
	 * The button is put in btnMap before styling and adding, so a later registration with the same
	 * tag replaces the map entry.
	 */
	public void registerBtnWithTag(int tag,String iconName,View.OnClickListener listener,String imageTag){
		if(customRightLayout!=null){

			ImageView btn = new ImageView(getContext());
			btnMap.put(tag,btn);
			registerRightImageButton(btn,iconName,listener,imageTag);

		}
	}

	/**
	 * Affects only a button registered under BTN_TAG_SUBMIT; if none is registered it does
	 * nothing.
	 */
	public void makeSubmitUnClick(){
		if(customRightLayout!=null){
			ImageView submitBtn = btnMap.get(BTN_TAG_SUBMIT);
			if(submitBtn!=null){
				submitBtn.setEnabled(false);
			}
		}
	}

	public void makeSubmitClick(){
		if(customRightLayout!=null){
			ImageView submitBtn = btnMap.get(BTN_TAG_SUBMIT);
			if(submitBtn!=null){
				submitBtn.setEnabled(true);
			}
		}
	}

	/**
	 * Removes the view from the right row and its map entry together, so the tag can be registered
	 * again.
	 */
	public void removeBtnWithTag(int tag){
		if(customRightLayout!=null){
			ImageView btn = btnMap.get(tag);
			if(btn!=null){
				customRightLayout.removeView(btn);
				btnMap.remove(tag);
			}
		}
	}

	public void removeAllRegister(){
		if(customRightLayout!=null){
			customRightLayout.removeAllViews();
		}
	}

	public void registerRightTextButton(String text,
			OnClickListener clickListener) {
		TextView searchTextBtn = new TextView(getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				IFHelper.dip2px(getContext(), 70), IFHelper.dip2px(getContext(),
						50.0F));
		searchTextBtn.setLayoutParams(params);
		searchTextBtn.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
		searchTextBtn.setTextSize(17);
		searchTextBtn.setGravity(Gravity.CENTER);
		searchTextBtn.setText(text);
		searchTextBtn.setClickable(true);
		searchTextBtn.setOnClickListener(clickListener);
		registerRightButton(searchTextBtn);
	}

	/**
	 * The padding is applied even when there is no right row to add the toolbar to.
	 */
	public void registerSearchToolBar(IFSearchToolBar4Pad searchToolBar) {
		searchToolBar.setPadding(0, IFHelper.dip2px(getContext(), 10.0F),
				IFHelper.dip2px(getContext(), 10.0F), 0);
		if (customRightLayout != null) {
			customRightLayout.addView(searchToolBar);
		}
	}

	public void registerRightImageButton(String iconName,
			OnClickListener clickListener) {
		registerRightImageButton(new ImageView(getContext()), iconName,
				clickListener);
	}

	public void registerRightImageButton(String iconName,
			OnClickListener clickListener,String tag) {
		registerRightImageButton(new ImageView(getContext()), iconName,
				clickListener,tag);
	}

	public void registerRightImageButton(ImageView searchBtn, String iconName,
			OnClickListener clickListener) {
		registerRightImageButton(searchBtn, iconName, clickListener, "");
	}

	/**
	 * The 35dp square view with 10dp of top and right padding leaves a 25dp by 25dp area for the
	 * icon, near the bottom-left of the view. A non-empty tag is stored on the view; the empty
	 * string passed by the three-argument overload means no tag is set.
	 */
	public void registerRightImageButton(ImageView searchBtn, String iconName,
			OnClickListener clickListener, String tag) {
		FrameLayout.LayoutParams searchParams = new FrameLayout.LayoutParams(
				IFHelper.dip2px(getContext(), 35.0F), IFHelper.dip2px(getContext(),
						35.0F));
		searchBtn.setLayoutParams(searchParams);
		searchBtn.setPadding(0, IFHelper.dip2px(getContext(), 10.0F),
				IFHelper.dip2px(getContext(), 10.0F), 0);
		searchBtn.setImageResource(IFResourceUtil.getDrawableId(getContext(),
				iconName));
		searchBtn.setClickable(true);
		searchBtn.setOnClickListener(clickListener);
		registerRightButton(searchBtn);
		if(IFStringUtils.isNotEmpty(tag)){
			searchBtn.setTag(tag);
		}
	}

	private void registerRightButton(View rightButton) {
		if (customRightLayout != null) {
			customRightLayout.addView(rightButton);
		}
	}

	/**
	 * The whole backLayout, icon and text together, is the click target. The default listener
	 * casts the context to an Activity and calls onBackPressed, so the bar needs an Activity
	 * context unless setOnBackListener later replaces that listener.
	 */
	private void initBack(Context context, boolean isBack) {
		backLayout = new LinearLayout(context);
		backLayout.setOrientation(LinearLayout.HORIZONTAL);
		backLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		backLayout.setGravity(Gravity.CENTER_VERTICAL);
		backLayout.setTag("page_back_linearLayout");
		addView(backLayout);

		backIcon = new ImageView(context);
		LinearLayout.LayoutParams backIconParams = new LinearLayout.LayoutParams(
				IFHelper.dip2px(context, (float)25), IFHelper.dip2px(context, (float)40));
		backIcon.setPadding(IFHelper.dip2px(context, (float)5), IFHelper.dip2px(
				context, (float)9), IFHelper.dip2px(context, (float)5), IFHelper.dip2px(context,(float)9));
		backIcon.setLayoutParams(backIconParams);
		backLayout.setGravity(Gravity.CENTER_VERTICAL);
		backIcon.setImageResource(IFResourceUtil.getDrawableId(context,
				"icon_leftblue_normal"));
		backLayout.addView(backIcon);

		back = new TextView(context);
		LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		back.setLayoutParams(backParams);
		back.setTextSize(17);
		back.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
		back.setGravity(Gravity.CENTER_VERTICAL);
		String backText = context.getString(IFResourceUtil.getStringId(
				context, "fr_return"));
		back.setText(backText);
		backLayout.addView(back);
		
		// The close link is only considered when isBack is true; the constructor taking colours
		// passes false and so never shows it.
		if (isBack) {
			initCloseButton();
		}

		setOnBackListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFTopActionViewBar.class);
				((Activity) getContext()).onBackPressed();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	/**
	 * INVISIBLE rather than GONE keeps the text's space, so the back area does not shrink.
	 */
	public void noShowBackText() {
		if (back != null) {
			back.setVisibility(INVISIBLE);
		}
	}

	/**
	 * The close link is created only when more than one drilled page exists, for example a count
	 * of 2 after drilling twice; otherwise close stays null. Tapping it clears the drilled pages
	 * and records a monitoring node.
	 */
	private void initCloseButton() {
		boolean isDrilledNum = IFContextManager.getDrilledNum() > 1;
		if (isDrilledNum) {
			close = new TextView(getContext());
			LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			close.setLayoutParams(closeParams);
			close.setTextSize(17);
			close.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
			close.setGravity(Gravity.CENTER_VERTICAL);
			close.setPadding(IFHelper.dip2px(getContext(), 5.0F), 0, 0, 0);
			String closeText = getContext().getString(
					IFResourceUtil.getStringId(getContext(), "fr_close"));
			close.setText(closeText);
			close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					CrashTrail.getInstance().onClickEventEnter(v, IFTopActionViewBar.class);
					IFContextManager.cleanDrilledActivity();
					IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Drillclose","drillclose"));
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			backLayout.addView(close);

		}
	}

	/**
	 * Both animations scale only vertically, about the top edge (pivot Y 0), over 600ms: expanding
	 * goes from half to full height and shrinking goes from full to half.
	 */
	private void initAnimation() {
		expandAnimaion = new ScaleAnimation(1.0F, 1.0F, 0.5F, 1.0F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.0F);
		expandAnimaion.setDuration((long) DURATION_MILLIS);
		expandAnimaion.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
				// Restores the full 50dp height before the growth plays, so the scale from 0.5
				// ends at the normal height.
				setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, IFHelper.dip2px(
								getContext(), 50.0F)));
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
			}
		});

		shrinkAnimation = new ScaleAnimation(1.0F, 1.0F, 1.0F, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.0F);
		shrinkAnimation.setDuration((long) DURATION_MILLIS);
		shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Once the shrink has played, the height is fixed at half of 50dp, converted to
				// pixels, so the bar stays small after the animation ends.
				int height = IFHelper.dip2px(getContext(), 50.0F);
				setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, height / 2));
			}
		});
	}

	/**
	 * The back area and right row are hidden before shrinking, leaving only the title and divider
	 * in the half-height bar.
	 */
	public void gotoMiniMode() {
		if (!isMiniMode) {
			IFLogger.error("MIN");
			isMiniMode = true;
			backLayout.setVisibility(GONE);
			customRightLayout.setVisibility(GONE);
			setAnimation(shrinkAnimation);
			shrinkAnimation.startNow();
		}
	}

	public void returnNormalMode() {
		if (isMiniMode) {
			IFLogger.error("NORMAL");
			isMiniMode = false;
			// Unlike gotoMiniMode, the side areas are shown again after the expansion starts.
			setAnimation(expandAnimaion);
			expandAnimaion.startNow();
			backLayout.setVisibility(VISIBLE);
			customRightLayout.setVisibility(VISIBLE);
		}
	}

	/**
	 * Replaces the default onBackPressed listener set in initBack.
	 */
	public void setOnBackListener(OnClickListener listener) {
		backLayout.setOnClickListener(listener);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}
}
