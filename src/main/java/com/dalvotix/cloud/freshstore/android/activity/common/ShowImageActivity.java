/*
 * Shows a full-screen, swipeable pager of images or of the pages of a local PDF, and closes on a
 * tap or the back key with a fade. A static starter sets the shared static type (1 for a PDF, 2
 * for a list of paths, 3 for one path) and packs it with the data into the intent. initView reads
 * them back and chooses how pages are filled. For a PDF, a background thread renders every page
 * into soft-referenced bitmaps before the adapter is set, and onDestroy drops that map so the
 * thread stops. The adapter builds a new view for each page, keeps it in imgViews by position, and
 * destroyItem finds the view to remove there.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.FileUtil;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.download.file.DownLoadListener;
import com.dalvotix.cloud.freshstore.download.file.DownLoadManager;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.OnPageChangeListenerImpl;
import com.dalvotix.cloud.freshstore.util.PdfUtil;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;
import com.dalvotix.cloud.freshstore.view.ImageViewPager;
import com.dalvotix.cloud.freshstore.view.photoview.EasePhotoView;
import com.dalvotix.cloud.freshstore.view.photoview.PhotoViewAttacher;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 功能描述：图片/pdf回显
 */

public class ShowImageActivity extends BaseAct {
    /**
     * Written by the static starters just before they build the intent, then overwritten in
     * initView from the intent's ImgType; being static, it is shared by every instance of this
     * screen.
     */
    private static int type = -1;
    @BindView(R.id.ivp_img)
    ImageViewPager ivp_img;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.rl_root_showIm)
    RelativeLayout mRlRootShowImg;

    /**
     * The paths shown in type 2, in pager order.
     */
    private ArrayList<String> contentSrcs;
    /**
     * The PDF file path for type 1, or the single image path or URL for type 3.
     */
    private String fileUrl;
    /**
     * Maps a page index to its rendered bitmap for type 1; soft references may be cleared under
     * memory pressure. The map is also the lock shared with the render thread.
     */
    private Map<Integer, SoftReference<Bitmap>> pdfImgs;
    /**
     * Maps a position to the view most recently made for that page.
     */
    private Map<Integer, View> imgViews;
    /**
     * Used both as the adapter's count and as the counter's total; for PDFs it is written by the
     * render thread before the adapter is set.
     */
    private int pageCount = 0;
    private int defImage = R.drawable.default_big;

    @Override
    public void loadViewData(Bundle bundle) {
        initView(bundle);
    }

    /**
     * 类Activity调用Activity
     *
     * @param context 内容
     * @param path    加载图片
     */
    public static void startShowImageByPath(Context context, String path) {
        startShowImageByPath(context, false, path);
    }

    /**
     * 类Activity调用Activity
     *
     * @param context
     * @param isTrans     底色是否透明
     * @param url         加载图片
     */
    public static void startShowImageByPath(Context context, boolean isTrans, String url) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url)) return;
        // The suffix test ignores case, so "A.PDF" takes the PDF path (type 1); any other URL is
        // shown as a single image (type 3).
        if (url.toLowerCase().endsWith(".pdf")) {
            type = 1;
        } else {
            type = 3;
        }
        startShowImage(context, isTrans, url, null);
    }

    /**
     * 类Activity调用Activity
     *
     * @param context     内容
     * @param selectImg   当前内容点击对象，用于滑动当前菜单
     * @param contentSrcs 缓存对象
     */
    public static void startShowImageByPaths(Context context, String selectImg, List<String> contentSrcs) {
        // Copies the list into an ArrayList so it can travel in the intent as a string list extra.
        startShowImageByPaths(context, selectImg, new ArrayList<String>(contentSrcs));
    }

    /**
     * 类Activity调用Activity
     *
     * @param context
     * @param selectImg   当前内容点击对象，用于滑动当前菜单
     * @param contentSrcs 传递缓存对象
     */
    public static void startShowImageByPaths(Context context, String selectImg, ArrayList<String> contentSrcs) {
        type = 2;
        startShowImage(context, false, selectImg, contentSrcs);
    }

    private static void startShowImage(Context context, boolean isTrans, String selectImg, ArrayList<String> contentSrcs) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        // ImgType tells initView which extras to read: ImgData is one string for types 1 and 3,
        // while type 2 adds the clicked path as ImgIndex and the whole list as ImgData.
        intent.putExtra("ImgType", type);
        intent.putExtra("ImgBgTrans", isTrans);
        if (type == 1) {
            intent.putExtra("ImgData", selectImg);
        } else if (type == 2) {
            intent.putExtra("ImgIndex", selectImg);
            intent.putExtra("ImgData", contentSrcs);
        } else if (type == 3) {
            intent.putExtra("ImgData", selectImg);
        }
        // finishAction uses the same fade animations when closing.
        ContextCompat.startActivity(context, intent, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.def_fade_in, R.anim.def_fade_out).toBundle());
    }

    protected void initView(Bundle savedInstanceState) {
        imgViews = new HashMap<>();
        Intent intent = getIntent();
        boolean isTrans = intent.getBooleanExtra("ImgBgTrans", false);
        // Only a transparent request changes the root background; otherwise the layout's own
        // background stays.
        if (isTrans) {
            mRlRootShowImg.setBackgroundColor(ResourcesUtils.getColor(android.R.color.transparent));
        }
        // A missing ImgType gives 0, which matches no branch and leaves the pager without an
        // adapter.
        type = intent.getIntExtra("ImgType", 0);
        if (type == 1) {
            pdfImgs = new HashMap<>();
            fileUrl = intent.getStringExtra("ImgData");
            showWaitDialog();
            // The thread keeps its own handle to the map, so comparing it with the field tells it
            // whether onDestroy has since dropped the map.
            final Map<Integer, SoftReference<Bitmap>> pages = pdfImgs;
            // run() is overridden, so the thread only does this work and never starts a looper.
            new HandlerThread("") {
                @Override
                public void run() {
                    PdfUtil.getInstance().initPdfRenderer(new File(fileUrl));
                    pageCount = PdfUtil.getInstance().getPageCount();
                    // Every page is rendered before anything is shown; with 5 pages, the wait
                    // dialog stays until bitmaps 0 through 4 are in the map.
                    for (int i = 0; pageCount > i; i++) {
                        synchronized (pages) {
                            // Once the field no longer points at this map, the thread returns; an
                            // index already in the map is not rendered again.
                            if (pdfImgs != pages) return;
                            if (pages.containsKey(i)) continue;
                        }
                        // Rendering happens outside the lock, so onDestroy is not held up while a
                        // page is drawn.
                        Bitmap page = PdfUtil.getInstance().getPdfBitmap(i);
                        synchronized (pages) {
                            if (pdfImgs != pages) return;
                            pages.put(i, new SoftReference<Bitmap>(page));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After onDestroy the map is null, so the UI is left untouched.
                            if (pdfImgs == null) return;
                            dismissWaitDialog();
                            tv_number.setText("1 / " + pageCount);
                            ivp_img.setAdapter(new ImageViewAdapter());
                        }
                    });
                }
            }.start();
        } else if (type == 2) {
            contentSrcs = intent.getStringArrayListExtra("ImgData");
            String selectImg = intent.getStringExtra("ImgIndex");
            // The pager is only set up when the clicked path equals an entry; the counter and
            // start page come from that entry's index, so the third of five paths shows "3 / 5".
            pageCount = contentSrcs.size();
            for (int i = 0; contentSrcs.size() > i; i++) {
                if (selectImg.equals(contentSrcs.get(i))) {
                    tv_number.setText((i + 1) + " / " + pageCount);
                    ivp_img.setAdapter(new ImageViewAdapter());
                    ivp_img.setCurrentItem(i);
                    break;
                }
            }
        } else if (type == 3) {
            pageCount = 1;
            fileUrl = intent.getStringExtra("ImgData");
            tv_number.setText("1 / 1");
            ivp_img.setAdapter(new ImageViewAdapter());
        }
        // Keeps the counter in step with swipes, shown 1-based.
        ivp_img.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override
            public void onPageSelected(int position) {
                tv_number.setText((position + 1) + " / " + pageCount);
            }
        });
    }

    /**
     * 图片适配器
     */
    private class ImageViewAdapter extends PagerAdapter {
        /**
         * Screen size is read once, when the adapter is made, and used as the size of every page
         * view.
         */
        int with = DensityUtil.getScreenWidth(ShowImageActivity.this);
        int height = DensityUtil.getScreenHeight(ShowImageActivity.this);

        @Override
        public int getCount() {
            // For PDFs this is the page count set by the render thread before the adapter was
            // created.
            return pageCount;
        }

        //判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Looks up the view by position in imgViews, which holds the latest view made for that
            // page.
            container.removeView(imgViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each branch must leave a view in imgViews for this position, because that view is
            // added to the container and returned as the page key below.
            if (type == 1) {
                // A page whose soft reference was cleared is rendered again, but only on Lollipop
                // or newer.
                if (!pdfImgs.containsKey(position) || pdfImgs.get(position) == null || pdfImgs.get(position).get() == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        pdfImgs.put(position, new SoftReference<Bitmap>(PdfUtil.getInstance().getPdfBitmap(position)));
                    }
                }
                ImageView v = getImageView(container.getContext(), position);
                v.setImageBitmap(pdfImgs.get(position).get());
            } else if (type == 2) {
                // Remote URLs (http or https, any case) load through ShowDataUtils, except GIFs,
                // which go through gifAction so they animate; any other string is taken as a local
                // file path.
                if (contentSrcs.get(position).toLowerCase().startsWith("http:") || contentSrcs.get(position).toLowerCase().startsWith("https:")) {
                    if (contentSrcs.get(position).toLowerCase().endsWith(".gif")) {
                        gifAction(container.getContext(), position, null, contentSrcs.get(position));
                    } else {
                        ImageView v = getImageView(container.getContext(), position);
                        ShowDataUtils.setImgDataNoCrop(contentSrcs.get(position), v, 0, 0, defImage);
                    }
                } else {
                    File file = new File(contentSrcs.get(position));
                    if (contentSrcs.get(position).toLowerCase().endsWith(".gif")) {
                        gifAction(container.getContext(), position, file, null);
                    } else {
                        ImageView v = getImageView(container.getContext(), position);
                        localAction(container.getContext(), v, file);
                    }
                }
            } else if (type == 3) {
                // Makes the same choice as type 2, applied to the single fileUrl at position 0.
                if (fileUrl.toLowerCase().startsWith("http:") || fileUrl.toLowerCase().startsWith("https:")) {
                    if (fileUrl.toLowerCase().endsWith(".gif")) {
                        gifAction(container.getContext(), position, null, fileUrl);
                    } else {
                        ImageView v = getImageView(container.getContext(), position);
                        ShowDataUtils.setImgDataNoCrop(fileUrl, v, 0, 0, defImage);
                    }
                } else {
                    File file = new File(fileUrl);
                    if (fileUrl.toLowerCase().endsWith(".gif")) {
                        gifAction(container.getContext(), position, file, null);
                    } else {
                        ImageView v = getImageView(container.getContext(), position);
                        localAction(container.getContext(), v, file);
                    }
                }
            }
            container.addView(imgViews.get(position));
            return imgViews.get(position);
        }

        private ImageView getImageView(Context context, int position) {
            // A tap anywhere on the zoomable photo view closes the screen.
            ImageView imgView = new EasePhotoView(context);
            ((EasePhotoView) imgView).setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finishAction();
                }
            });
            imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(with, height);
            imgView.setLayoutParams(lp);
            // Storing here replaces any earlier view for this position.
            imgViews.put(position, imgView);
            return imgView;
        }

        private void localAction(Context context, ImageView v, File file) {
            // Files over 512 * 1024 = 524288 bytes are first shrunk to a JPEG no wider than the
            // screen, in yhPictureDir; if compression throws, the original file is shown.
            if (file.exists() && file.length() > 512 * 1024) {
                //如果i大于0.5M，则压缩一下
                File pictureDir = FileUtil.createFileDir("yhPictureDir");
                try {
                file = new Compressor(mActivity)
                        .setDestinationDirectoryPath(pictureDir.getPath())
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setMaxWidth(DensityUtil.getScreenWidth(context))
                        .compressToFile(file);
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
            ShowDataUtils.setImgDataNoCrop(file, v, 0, 0, defImage);
        }

        /**
         * GIFs use a GifImageView instead of the photo view; zoom and tap-to-close are added later
         * in setImageDrawable.
         */
        private void gifAction(Context context, int position, File eFile, String url) {
            ImageView imgView = new GifImageView(context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(with, height);
            imgView.setLayoutParams(lp);
            imgViews.put(position, imgView);
            if (null != eFile) {
                setImageDrawable(imgView, eFile);
            } else {
                File fileDir = FileUtil.createFileDir("yhFileDir");
                // The cache name is the text after the last slash, so a URL ending in /img/cat.gif
                // is stored as cat.gif, and two URLs with the same last segment share one file.
                String fileName = url.substring(url.lastIndexOf('/') + 1);
                File file = new File(fileDir, fileName);
                // An existing cached file is reused without downloading.
                if (file.exists()) {
                    setImageDrawable(imgView, file);
                } else {
                    downFile(url, file, imgView);
                }
            }
        }

        private void setImageDrawable(ImageView gifImageView, File file) {
            try {
                // The attacher gives the GIF view the same zoom and tap-to-close as the photo
                // views.
                PhotoViewAttacher attacher = new PhotoViewAttacher(gifImageView);
                attacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                attacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        finishAction();
                    }
                });
                // If the file cannot be decoded as a GIF, the exception is only printed and the
                // view stays empty.
                gifImageView.setImageDrawable(new GifDrawable(file));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void downFile(String url, final File file, final ImageView gifImageView) {
            // The wait dialog is dismissed in both callbacks.
            showWaitDialog();
            DownLoadManager.getInstance().downloadNormalFileAsync(url, file, new DownLoadListener() {
                @Override
                public void onSuccess(File data) {
                    dismissWaitDialog();
                    setImageDrawable(gifImageView, data);
                }

                @Override
                public void onError(String msg) {
                    dismissWaitDialog();
                    // Deleting a partial download keeps gifAction from treating it as a cached
                    // file next time.
                    if (file.exists()) file.delete();
                    AndroidUtil.toastShow(ShowImageActivity.this, "下载失败");
                }
            });
        }
    }

    /**
     * 关闭
     */
    @Override
    protected void onDestroy() {
        // Clears and drops references before the base class teardown. The PDF thread may still be
        // running; it stops writing once pdfImgs is dropped.
        if (null != pdfImgs) {
            // Taking the same lock as the render thread means it is never in the middle of a put
            // when the map is emptied.
            synchronized (pdfImgs) {
                pdfImgs.clear();
                pdfImgs = null;
            }
        }
        if (null != contentSrcs) {
            contentSrcs.clear();
            contentSrcs = null;
        }
        if (null != fileUrl) {
            this.fileUrl = null;
        }
        if (null != imgViews) {
            imgViews.clear();
            imgViews = null;
        }
        // The base teardown runs last, after these fields are released.
        super.onDestroy();
    }

    private void finishAction() {
        // Fades out to match the opening animation.
        finish();
        overridePendingTransition(R.anim.def_fade_in, R.anim.def_fade_out);
    }

    //按键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the fade, and the key is still passed on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishAction();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_showimg;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
