/*
 * Shows a full-screen, swipeable gallery of product images and lets the user delete the current
 * one. Pictures come from the static list PhotosAct.images, which this screen and PhotosAct share,
 * so removals here are visible there after returning. Each entry is either a String (a web URL or
 * a local file path) or a GoodsBaseInfoRespond.ProductImageVOList from the server. Paging updates
 * the uploader line, the upload time, the "n/total" counter and the delete button through
 * updataDec. Deleting a String removes it only locally; deleting a server image first calls the
 * deleteImage API and removes it in the success callback, after which backHome either closes the
 * screen or jumps to the first image.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.widget.photoview.AttacherImageView;
import com.yanzhenjie.album.widget.photoview.PhotoViewAttacher;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.PhotosAct;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;

import java.io.File;
import java.util.List;

/**
 * Describe: 图片详情
 */
public class GallyPhotoAcitivty extends BaseAct{

    @BindView(R.id.view_pager)
    ViewPager viewPage;
    @BindView(R.id.tv_sys)
    TextView tvSys;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;


    /**
     * Label inflated into the title bar's right slot with the text "删除"; tapping it deletes the
     * current image.
     */
    private TextView baseTopRightLayout;
    /**
     * Index of the page being shown. It starts from the "position" intent extra and is kept in
     * step by onPageSelected, so the delete handler acts on whatever the user last swiped to.
     */
    private int mCurrentItemPosition;
    private PageAdapter previewAdapter;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_gallay_photo;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTypeOne();
    }

    private void initTypeOne() {
        // The title must be set up before the pager, because the first onPageSelected call reaches
        // updataDec, which may hide or show the right title layout.
        initTitle();
        mCurrentItemPosition = getIntent().getIntExtra("position",0);
        initViewPage();
    }

    private void initViewPage() {
        // The adapter keeps a reference to the shared list rather than a copy, so removing from
        // PhotosAct.images also changes getCount.
        previewAdapter = new PageAdapter(PhotosAct.images);
        viewPage.setAdapter(previewAdapter);
        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentItemPosition = position;
                // The bounds check keeps an out-of-range "position" extra from throwing here.
                // Entries that are neither String nor ProductImageVOList leave the labels
                // unchanged.
                if (CollectionUtils.isIndexInsideOfBounds(PhotosAct.images,position)){
                    Object o = PhotosAct.images.get(position);
                    if (o instanceof String){
                        updataDec(null,position);
                    }else if (o instanceof GoodsBaseInfoRespond.ProductImageVOList){
                        GoodsBaseInfoRespond.ProductImageVOList productImageVOList = (GoodsBaseInfoRespond.ProductImageVOList) o;
                        updataDec(productImageVOList,position);
                    }
                }

            }
        };
        viewPage.addOnPageChangeListener(listener);
        // ViewPager does not call onPageSelected when the requested item is already current (for
        // example position 0 on a fresh pager), so the listener is invoked by hand to fill the
        // counter and labels for the first page.
        viewPage.setCurrentItem(mCurrentItemPosition);
        listener.onPageSelected(mCurrentItemPosition);
    }

    private void initTitle() {
        // Back in the title bar sets RESULT_OK before finishing, so the caller can reload the
        // shared list. The CrashTrail and Sensors calls only record the click.
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GallyPhotoAcitivty.class);
                setResult(RESULT_OK);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopTitleBtView.setText("商品图片");
        // Clears whatever the base layout put in the right slot, so that only the delete label is
        // shown.
        baseTopRightBtLayout.removeAllViews();
        baseTopRightLayout = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        baseTopRightLayout.setText("删除");
        baseTopRightBtLayout.addView(baseTopRightLayout);
        baseTopRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GallyPhotoAcitivty.class);
                // Guards against a stale index after the list has shrunk; with an empty list
                // nothing happens.
                if (mCurrentItemPosition < PhotosAct.images.size()){
                    Object object = PhotosAct.images.get(mCurrentItemPosition);
                    if (object instanceof String){
                        // Local images are not on the server, so they are removed at once and the
                        // pager is refreshed without a network call.
                        PhotosAct.images.remove(mCurrentItemPosition);
                        previewAdapter.notifyDataSetChanged();
                        backHome();
                    }else if (object instanceof GoodsBaseInfoRespond.ProductImageVOList){
                        GoodsBaseInfoRespond.ProductImageVOList productImageVO = (GoodsBaseInfoRespond.ProductImageVOList) object;
                        // Server images can be deleted only when getIsDel() is 1; otherwise the
                        // tap does nothing. The button is hidden for such images anyway.
                        if (productImageVO.getIsDel() == 1){
                            deleteImage(productImageVO.getId(),mCurrentItemPosition);
                        }

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void deleteImage(String id,final int position) {
        // Strips every ".0" from the id before sending it, so an id such as "12.0" is sent as
        // "12".
        String recordId = id.replace(".0", "");
        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {
            // On success, removes the index captured when the request was made, not the current
            // mCurrentItemPosition, then refreshes the pager and moves to the first image or
            // closes. On failure the list is left untouched and a toast is shown.
            @Override
            public void respondModel(Object data) {
                //删除list 对应的position

                PhotosAct.images.remove(position);
                previewAdapter.notifyDataSetChanged();
                backHome();

            }

            @Override
            public void onError() {
                super.onError();
                AndroidUtil.toastShow(mContext,"删除失败");
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("deleteImage")
                .setObjects(new Object[]{recordId})
                .setDataCallBack(appDataCallBack)
                .setIsBackRootModel(true)
                .create();
    }

    /**
     * Runs after each deletion. If the list is now empty, the screen closes with RESULT_OK;
     * otherwise it shows the first image and its labels.
     */
    private void backHome() {
        //如果没有图片了 就返回之前界面
        if (PhotosAct.images != null && PhotosAct.images.size() == 0){
            setResult(RESULT_OK);
            finish();
        }else {
            //有图片，要判断当前是什么图片
            //显示第一张
            Object object0 = PhotosAct.images.get(0);
            if (object0 instanceof String){
                updataDec(null,0);
            }else if (object0 instanceof GoodsBaseInfoRespond.ProductImageVOList){
                GoodsBaseInfoRespond.ProductImageVOList productImageVO = (GoodsBaseInfoRespond.ProductImageVOList) object0;
                updataDec(productImageVO,0);
            }
        }
    }

    /**
     * Fills the labels for the page at position. For String entries productImageVO is null, so the
     * uploader text, the time and the delete-button visibility keep their previous values and only
     * the counter and page change.
     */
    private void updataDec(GoodsBaseInfoRespond.ProductImageVOList productImageVO, int position) {
        if (productImageVO != null){
            // Blank nickname or date values leave the earlier text in place rather than clearing
            // it.
            if (!TextUtils.isEmpty(productImageVO.getNickName())){
                tvSys.setText("感谢"+productImageVO.getNickName()+"上传图片");
            }
            if (!TextUtils.isEmpty(productImageVO.getDateTime())){
                tvUploadTime.setText(productImageVO.getDateTime());
            }
            if (productImageVO.getIsDel() == 1){
                baseTopRightBtLayout.setVisibility(View.VISIBLE);
            }else {
                baseTopRightBtLayout.setVisibility(View.GONE);
            }
        }
        // The counter is one-based: position 2 of a 5-image list reads "3/5".
        tvPage.setText(position+1+"/"+previewAdapter.getCount());
        // After a deletion this moves the pager to position 0. During a swipe the pager is already
        // on this page, so the call changes nothing.
        viewPage.setCurrentItem(position);
    }

    /**
     * Hardware back returns RESULT_OK, like the title back button. The method returns true for
     * every key, so other keys are consumed without any action.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(RESULT_OK);
                finish();
                break;
        }
        return true;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Builds one zoomable AttacherImageView per page straight from the shared list and recreates
     * every page on each data change.
     */
    class PageAdapter extends PagerAdapter {
        private List<Object> mlist;

        public PageAdapter(List<Object> imagePaths) {
            this.mlist = imagePaths;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mlist == null ? 0 : mlist.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and rebuild all pages on notifyDataSetChanged,
            // which is what makes a removed image disappear instead of lingering in a cached page.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object mapData = mlist.get(position);
            AttacherImageView iv = new AttacherImageView(container.getContext());
            // The view is added to the container before loading, because ViewPager expects
            // instantiateItem to attach the page itself. The returned view is also the key object
            // checked in isViewFromObject.
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(iv);
            iv.setAttacher(new PhotoViewAttacher(iv));
            if (mapData instanceof String){
                String data = (String) mapData;
                if (!TextUtils.isEmpty(data)){
                    // Strings starting with "http" are loaded as URLs; any other non-empty string
                    // is treated as a local file path. An empty string leaves a blank page.
                    if (data.startsWith("http")){
                        ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigDefault(data,iv));
                    }else {
                        ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigDefault(new File(data),iv));
                    }
                }
            }else if (mapData instanceof GoodsBaseInfoRespond.ProductImageVOList){
                GoodsBaseInfoRespond.ProductImageVOList data = (GoodsBaseInfoRespond.ProductImageVOList) mapData;
                // Server images are loaded through getDefault, while String entries use
                // getBigDefault.
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(data.getImageUrl(),iv));
            }
            return iv;

        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
