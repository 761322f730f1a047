/*
 * Image carousel: a ViewPager with one ImageView per URL, a row of page dots and optional timed
 * auto-advance. The URL constructor inflates the layout, creates the image views and dots, and
 * installs the adapter, the page listener and a Handler. The AttributeSet constructor does none of
 * this, so on that path the pager has no content and bannerStartPlay does nothing. During
 * auto-play, a TimerTask on a background Timer thread sends the next page index to the handler.
 * Every page change, swiped or timed, moves the highlighted dot.
 */
package base.library.android.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import base.library.android.R;
import base.library.android.adapter.BannerAdapter;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import com.dalvotix.freshstore.baseui.data.session.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BannerLayout extends FrameLayout {

    private Context mContext;

    private ViewPager viewPager;

    private LinearLayout dotLayout;

    private List<ImageView> imageViews;

    private List<String> mImageUrls;

    /**
     * Index 0 is the normal dot background and index 1 the focused one.
     */
    private int[] dots = {R.drawable.banner_dot_normal, R.drawable.banner_dot_focused};

    private Timer bannerTimer;

    private BannerTimerTask bannerTimerTask;


    private Handler handler;

    public BannerLayout(Context context, List<String> imageUrls) {
        super(context);
        mContext = context;
        mImageUrls = imageUrls;
        initView();
    }

    public List<ImageView> getImageViews() {
        return imageViews;
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_banner, this);
        FrameLayout rootLayout = (FrameLayout) this.findViewById(R.id.View_rootLayout);
        viewPager = (ViewPager) this.findViewById(R.id.View_viewPager);
        //小圆点布局
        dotLayout = (LinearLayout) this.findViewById(R.id.View_dotLayout);
        int height = Session.getSessionInt("DeviceHeight");
        height = AndroidUtil.dip2px(mContext, 190);
        // The banner root is given full width and a fixed height of 190dp in pixels.
        FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        rootLayout.setLayoutParams(parentParams);
        createImageViews();
        createDotViews();
        BannerAdapter viewPagerAdapter = new BannerAdapter(mContext, imageViews);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(onPageChange);

        // The handler binds to the Looper of the thread that builds this layout, so setCurrentItem
        // runs there and not on the timer thread. msg.what carries the target page index.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                viewPager.setCurrentItem(msg.what);
                super.handleMessage(msg);
            }
        };
    }

    private void createImageViews() {
        imageViews = new ArrayList<>();
        for (int i = 0; i < mImageUrls.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            GlideLoad glideLoad = GlideLoad.getBigfitDefault(mImageUrls.get(i), imageView);
            ImageLoadProxy.getInstance().loadImage(glideLoad);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews.add(imageView);
        }
    }

    private void createDotViews() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置小圆点左右之间的间隔
        layoutParams.setMargins(10,10,10,10);
        // One dot is created per URL in page order, so dot i matches page i. With one URL or none,
        // the dot row is hidden.
        for (int i = 0; i < mImageUrls.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            dotLayout.addView(imageView, layoutParams);
        }
        optDotViewsStateByIndex(0);
        if(mImageUrls.size() <=1){
            dotLayout.setVisibility(View.GONE);
        }
    }

    private ViewPager.OnPageChangeListener onPageChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            optDotViewsStateByIndex(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * 根据当前的页数改变下面小圆点状态
     *
     * @param index
     */
    private void optDotViewsStateByIndex(int index) {
        ImageView imageView = null;
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            imageView = (ImageView) dotLayout.getChildAt(i);
            if (index == i) {
                imageView.setBackgroundResource(dots[1]);
            } else {
                imageView.setBackgroundResource(dots[0]);
            }
        }
    }

    /**
     * Does nothing unless the URL constructor ran, since only it creates the handler. Any earlier
     * task is cancelled before a new one is scheduled, so repeated calls leave a single task that
     * first fires after 1 second and then every 3 seconds.
     */
    public void bannerStartPlay() {
        if (handler != null) {
            if (bannerTimer == null) {
                bannerTimer = new Timer();
            }
            if (bannerTimerTask != null) {
                bannerTimerTask.cancel();
            }
            bannerTimerTask = new BannerTimerTask();
            bannerTimer.schedule(bannerTimerTask, 1000, 3000);
        }
    }
    /**
     * Clears both the task and the timer, so attaching the view again does not restart playback.
     */
    public void bannerStopPlay() {
        if( bannerTimerTask != null) {
            bannerTimerTask.cancel();
            bannerTimerTask = null;
        }
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the timer but keeps the task reference. This combination therefore
        // means playback was running when the view left the window, and it resumes here with a new
        // timer.
        if (bannerTimerTask != null && bannerTimer == null) {
            bannerStartPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        super.onDetachedFromWindow();
    }
    class BannerTimerTask extends TimerTask{
        @Override
        public void run() {
            Message message = new Message();
            // Advances one page and wraps: with 3 images, page 0 goes to 1, page 1 to 2 and page 2
            // back to 0. With a single image, no message is sent.
            if(imageViews.size()>1){
                int index = viewPager.getCurrentItem();
                if (index == imageViews.size() - 1) {
                    message.what = 0;
                } else {
                    message.what = index + 1;
                }
                handler.sendMessage(message);
            }
        }
    }

}
