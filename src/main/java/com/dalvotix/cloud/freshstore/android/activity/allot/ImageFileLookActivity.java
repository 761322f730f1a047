/*
 * Shows an allot order's image attachments in a swipeable banner and opens a full-screen viewer
 * when an image is tapped. The order arrives as a sticky EventBus event. Registration in
 * getResLayoutId delivers it to getEventMsg, which stores it in mOrderData. loadViewData splits
 * the order's comma-separated attachment string, keeps only image URLs, and hands them to
 * initBanner, which wires up image loading and click handling. If no order has been stored by the
 * time loadViewData runs, the banner stays empty.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.os.Bundle;
import android.widget.ImageView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.store.PhotoLookActivity;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageFileLookActivity extends BaseAct {


    /**
     * Bound through ImageFileLookActivity_ViewBinding by view id, and set back to null by its
     * unbind.
     */
    @BindView(R.id.banner)
    BGABanner banner;

    /**
     * Written only by the sticky event handler, so it stays null until an
     * AllotOrderListResp.ResultDTO has been posted.
     */
    AllotOrderListResp.ResultDTO mOrderData;

    /**
     * With sticky = true, an event posted before this activity registered is still delivered when
     * it registers, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getEventMsg(AllotOrderListResp.ResultDTO data) {
        mOrderData = data;
    }
    @Override
    public int getResLayoutId() {
        try {
            // EventBus throws if the same subscriber registers twice; catching the exception keeps
            // a repeated call from crashing the screen.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_image_file_look;
    }

    @Override
    protected void onDestroy() {
        try {
            // Unregistering before super.onDestroy stops further events from reaching a destroyed
            // activity.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void loadViewData(Bundle mSave) {
        setTopTitle("附件预览");
        // A null order, null attachment string or empty string skips banner setup entirely.
        if(mOrderData!=null&&mOrderData.getAttachmentUrls()!=null&&!mOrderData.getAttachmentUrls().equals("")){
            // Example: "a.jpg,b.pdf,c.png" splits into three entries, and the suffix filter keeps
            // a.jpg and c.png as banner positions 0 and 1.
            String[] imgs = mOrderData.getAttachmentUrls().split(",");

            List<BannerRespond> mImageUrls = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                // The suffix match is case-sensitive, so "A.JPG" is dropped.
                if(imgs[i].endsWith(".png")||imgs[i].endsWith(".jpg")||imgs[i].endsWith(".jpeg")) {
                    BannerRespond bannerBean = new BannerRespond();
                    bannerBean.setImgUrl(imgs[i]);
                    mImageUrls.add(bannerBean);
                }
            }
            initBanner(mImageUrls);
        }
    }
    private void initBanner(List<BannerRespond> mImageUrls) {
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerRespond>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                // position indexes mImageUrls, the same list given to setData, so it always
                // matches model.
                ImageLoadProxy.getInstance().loadImage(
                        GlideLoad.getBigfitDefault(mImageUrls.get(position).getImgUrl(), itemView));
                itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerRespond>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                if(model!=null) {
                    // Collects every URL so the viewer can page through all images; curPosition
                    // uses the banner position, which shares mImageUrls' order.
                    List<String> data = new ArrayList<>();
                    for (int i = 0; i < mImageUrls.size(); i++) {
                        data.add(mImageUrls.get(i).getImgUrl());
                    }
                    String[] imageArray = data.toArray(new String[data.size()]);
                    for (int i = 0; i < data.size(); i++) {
                        imageArray[i] = data.get(i);
                    }
                    Bundle bd = new Bundle();
                    bd.putStringArray("imageArray", imageArray);
                    bd.putInt("curPosition", position);
                    Utils.goToAct(mContext, PhotoLookActivity.class, bd, false);
                }
            }
        });
        banner.setTransitionEffect(TransitionEffect.Default);
        // The empty list is the tip list, so the pages show no captions.
        banner.setData(R.layout.view_image, mImageUrls, new ArrayList<String>());
    }
    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used by this screen.
        return null;
    }

}
