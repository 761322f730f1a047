/*
 * Shows a full-screen, swipeable viewer for the image URLs passed in the launching Intent, with a
 * row of page dots and a long-press sheet that saves the pressed image to the gallery. onCreate
 * reads the URL array and start page, then builds one zoomable view per URL up front. The pager
 * adapter only attaches and detaches those prebuilt views, and the page listener moves the white
 * dot and curPosition together. A long press opens a bottom popup whose save button carries the
 * image URL in its tag; that URL is kept in curImageUrl so the permission check and the later
 * permission result can both reach it. Saving runs on an IO thread and reports back on the main
 * thread with a toast, plus a media-scan broadcast on success.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.library.android.widget.NormalPopupWindow;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.yanzhenjie.album.widget.photoview.AttacherImageView;
import com.yanzhenjie.album.widget.photoview.PhotoViewAttacher;
import com.dalvotix.cloud.freshstore.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoLookActivity extends AppCompatActivity {
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to recognise
     * this screen's own request.
     */
    public static final int REQUEST_PERMISSION_CODE = 1;//申请权限返回
    /**
     * Intent extra holding a String[] of image URLs; a missing or empty array makes onCreate
     * finish at once.
     */
    public static final String EXTRA_KEY_IMAGE_ARRAY = "imageArray";
    /**
     * Intent extra naming the page to open on; defaults to 0 when absent.
     */
    public static final String EXTRA_KEY_PHOTO_POSITION = "curPosition";
    /**
     * Storage permissions requested on API 23 and above before an image is written to the gallery.
     */
    static final String[] PERMISSIONS = new String[]{//所需权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Written from the save button's tag and read after the permission dialog returns, so the URL
     * survives the asynchronous permission round trip.
     */
    String curImageUrl;//获取当前长按到的图片链接
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.viewPager)
    PhotoViewPager viewPager;
    @BindView(R.id.ll_dot)
    LinearLayout llDots;//页码小圆点
    NormalPopupWindow popupWindow;
    private String[] imageArray;//大图链接
    /**
     * Index-aligned with imageArray: entry i shows imageArray[i], and the adapter hands out these
     * same instances instead of creating views.
     */
    private List<AppCompatImageView> imageViewList = new ArrayList<>();
    /**
     * Also identifies which dot is currently white; changeDotStatus relies on the two staying in
     * step.
     */
    private int curPosition;//当前页序号
    private int imageCount;//图片数
    private int dotViewWidth;//小圆点宽度
    private int dotViewLeftMargin;//小圆点左边距
    /**
     * Shared by the popup's save and cancel buttons; save reads its tag before the popup is
     * dismissed.
     */
    private View.OnClickListener bottomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, PhotoLookActivity.class);
            switch (view.getId()) {
                case R.id.tv_save:
                    //点击保存图片
                    curImageUrl = (String) view.getTag();
                    // Either saves immediately or defers the save to onRequestPermissionsResult.
                    checkPermissions();
                    disPopupWindow();
                    break;
                case R.id.tv_cancle:
                    disPopupWindow();
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    /**
     * Filled by checkPermissions with every permission not yet granted; its contents form the
     * request sent to the system.
     */
    List<String> unauthorizedPermissionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE); //去标题栏
        AndroidUtil.initWindowStatusBarColor(this, R.color.color5);
        setContentView(R.layout.activity_photo_look);
        ButterKnife.bind(this);

        imageArray = getIntent().getStringArrayExtra(EXTRA_KEY_IMAGE_ARRAY);
        curPosition = getIntent().getIntExtra(EXTRA_KEY_PHOTO_POSITION, 0);
        // Ends the trace before returning so the trace also closes on this early exit.
        if (imageArray == null || imageArray.length == 0) {
            AndroidUtil.toastShow(this, "图片为空");
            finish();
            ActivityInfo.endTraceActivity(this.getClass().getName());
            return;
        }

        DisplayUtils.reMeasure(this);

        // Dots are 6dp squares spaced by an 8dp left margin, converted to pixels once here.
        dotViewWidth = DisplayUtils.dip2px(6);
        dotViewLeftMargin = DisplayUtils.dip2px(8);

        imageCount = imageArray.length;
        // The view list must exist before the adapter is attached because getCount reads its size;
        // the dots need curPosition, already read above.
        initImageViewArray();
        initDots();
        MyPageAdapter adapter = new MyPageAdapter();

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new MyPagerChangeListener());

        // Jumps without animation. The dot for curPosition is already white, so any resulting
        // onPageSelected for the same index changes nothing.
        if (curPosition != 0) viewPager.setCurrentItem(curPosition, false);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void initDots() {
        // A single image gets no dots at all.
        if (imageCount > 1) {
            for (int i = 0; i < imageArray.length; i++) {
                View viewDot = new View(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotViewWidth, dotViewWidth);
                layoutParams.leftMargin = dotViewLeftMargin;
                viewDot.setLayoutParams(layoutParams);
                viewDot.setBackgroundResource(i == curPosition ? R.drawable.dot_circle_white_bg : R.drawable.dot_circle_gray_bg);
                // Child index equals page index, which changeDotStatus depends on through
                // getChildAt.
                llDots.addView(viewDot, i);
            }
        }
    }

    /**
     * All images start loading here, not only the visible page.
     */
    private void initImageViewArray() {
        for (int i = 0; i < imageArray.length; i++) {
            AttacherImageView imageView = new AttacherImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The attacher supplies pinch zoom; long press opens the save sheet and a single tap
            // closes the viewer.
            PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
            attacher.setOnLongClickListener(new MyOnLongClickListener());
            attacher.setOnViewTapListener(new MyOnTabListener());
            imageView.setAttacher(attacher);
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigPlaceDefault(imageArray[i], imageView));
            // The URL rides on the view's tag so showPopupWindow can pass it on to the save
            // button.
            imageView.setTag(imageArray[i]);
            imageViewList.add(imageView);
        }
    }

    /**
     * Example: moving from page 0 to 2 turns dot 0 gray and dot 2 white, then sets curPosition to
     * 2. Reselecting the current page does nothing.
     */
    private void changeDotStatus(int position) {
        if (position != curPosition) {
            llDots.getChildAt(curPosition).setBackgroundResource(R.drawable.dot_circle_gray_bg);
            llDots.getChildAt(position).setBackgroundResource(R.drawable.dot_circle_white_bg);
            curPosition = position;
        }
    }

    /**
     * Mounts the prebuilt view for a position rather than inflating one; destroyItem must detach
     * it first because a view can have only one parent when it is added again.
     */
    private class MyPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Equals the number of image views, 0 when the list is empty.
            return imageViewList != null && imageViewList.size() > 0 ? imageViewList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // Each page's key object is its view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            AppCompatImageView v = imageViewList.get(position);

            container.addView(v);
            return v;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageViewList.get(position));

        }
    }

    /**
     * Only page selection matters here; it drives the dot highlight.
     */
    private class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            changeDotStatus(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class MyOnLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View view) {
            showPopupWindow(view);
            // Returning true consumes the long press so no other handler also acts on it.
            return true;
        }
    }

    private class MyOnTabListener implements PhotoViewAttacher.OnViewTapListener {

        @Override
        public void onViewTap(View view, float x, float y) {
            finish();
        }
    }

    /**
     * A new popup is built on each long press, dims the screen to half brightness and slides in at
     * the bottom of the root view.
     */
    private void showPopupWindow(View imageView) {
        popupWindow = new NormalPopupWindow.Builder(this)
                .setView(R.layout.pop_photo_look)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.anim_bottom)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new NormalPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tvSave = (TextView) view.findViewById(R.id.tv_save);
                        // Copies the URL from the pressed image so the save click knows which
                        // image to save.
                        tvSave.setTag(imageView.getTag());
                        tvSave.setOnClickListener(bottomClickListener);
                        view.findViewById(R.id.tv_cancle).setOnClickListener(bottomClickListener);
                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(imageView.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭底部弹窗
     */
    private void disPopupWindow() {
        // Guards the case where no popup has been shown yet.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 检查权限
     */
    private void checkPermissions() {
        // Below API 23 permissions are granted at install time, so saving goes ahead directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            for (int i = 0; i < PERMISSIONS.length; i++) {
                if (ContextCompat.checkSelfPermission(this, PERMISSIONS[i]) != PackageManager.PERMISSION_GRANTED) {
                    unauthorizedPermissionList.add(PERMISSIONS[i]);
                }
            }
            if (unauthorizedPermissionList.isEmpty()) {
                savePictureToGallery(curImageUrl);
            } else {
                // The outcome arrives in onRequestPermissionsResult under REQUEST_PERMISSION_CODE.
                ActivityCompat.requestPermissions(this, unauthorizedPermissionList.toArray(new String[unauthorizedPermissionList.size()]), REQUEST_PERMISSION_CODE);
            }
        } else {
            savePictureToGallery(curImageUrl);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Any single denial stops the save; an empty grantResults array leaves this flag true.
            boolean isAllGarantted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isAllGarantted = false;
                    break;
                }
            }
            if (isAllGarantted) {
                savePictureToGallery(curImageUrl);
            } else {//权限拒绝
                AndroidUtil.toastShow(this, "请设置允许读写权限，才能保存图片");
            }
        }
    }

    /**
     * Looks up the locally cached file for the URL and copies it into the gallery under a name
     * derived from the URL; an empty cache path counts as failure.
     */
    private void savePictureToGallery(String curImageUrl) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String cacheImagePath = AndroidUtil.getCacheImagePath(PhotoLookActivity.this, curImageUrl);
                if (TextUtils.isEmpty(cacheImagePath)) {
                    e.onNext(null);
                } else {
                    e.onNext(AndroidUtil.saveImageToGallery(cacheImagePath, AndroidUtil.getFilenameForUrl(PhotoLookActivity.this.curImageUrl)));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        if (s != null) {//图片保存成功
                            // The media-scan broadcast makes the newly saved file show up in
                            // gallery apps.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(new File(s)));
                            sendBroadcast(intent);
                            AndroidUtil.toastShow(PhotoLookActivity.this, "保存成功");
                        } else {
                            AndroidUtil.toastShow(PhotoLookActivity.this, "保存失败,请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown while locating or copying the file end up here and
                        // show the same failure toast.
                        AndroidUtil.toastShow(PhotoLookActivity.this, "保存失败,请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
