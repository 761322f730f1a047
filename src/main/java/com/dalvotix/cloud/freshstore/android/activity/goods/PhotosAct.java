/*
 * Shows a grid of product images and lets the user add photos, upload them and save the uploaded
 * URLs. The starting images come as a JSON list in the "path" extra and are kept in the static
 * images list, and onResume copies that list into the adapter. While the adapter holds fewer than
 * five entries, it keeps an "add" tile at the end. A picked photo arrives in onActivityResult, is
 * compressed in place and uploaded, and its returned URL is appended to the adapter and copied
 * back into images. Saving posts the "http" URL strings with productCode to the saveImages API and
 * closes the screen on success.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.GallyPhotoAcitivty;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.bean.respond.UploadFileRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.SpUtils;
import com.dalvotix.cloud.freshstore.util.UpFileUtils;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *    decs:编辑商品图片信息界面
 */
public class PhotosAct extends BaseAct {
    @BindView(R.id.recy_photos)
    RecyclerView recyPhotos;
    @BindView(R.id.empty_hint_tv)
    TextView emptyView;
    /**
     * Static, so the list outlives this activity instance. It holds ProductImageVOList entries
     * parsed from the intent and URL strings from uploads, and onResume rebuilds the grid from it.
     * This class removes the "add" tile before storing the adapter's list here.
     */
    public static List<Object> images = new ArrayList<>();
    /**
     * Created on the first tap of the add tile, or in onActivityResult if still null. The same
     * instance opens the picker and later reads its result.
     */
    private PhotoCropDialogManager manager;
    /**
     * Request code for opening the gallery viewer. Every other OK result is treated as a photo
     * pick.
     */
    private final int SHOW_PHOTO = 10000;
    /**
     * Static copy of the intent's productCode, sent with each upload and with the save request.
     */
    public static String productCode;


    @Override
    public int getResLayoutId() {
        return R.layout.activity_photos;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("商品图片");
        baseTopRightBtLayout.removeAllViews();
        TextView editText = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        editText.setText("保存");
        // The save button is shown only when the isStore flag in the yhSP preferences is false.
        // Its listener is set either way, but a view that is never added can't be tapped.
        if(!SpUtils.getBoolean(mContext,"yhSP","isStore",false)){
            baseTopRightBtLayout.addView(editText);
        }
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PhotosAct.class);
                saveImage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // path is a JSON array of ProductImageVOList. When it is empty or missing, the grid ends
        // up with only the add tile.
        String path = getIntent().getStringExtra("path");
        productCode = getIntent().getStringExtra("productCode");
        // Clearing first keeps entries from an earlier visit out, since images is static.
        images.clear();

        if (!TextUtils.isEmpty(path)) {
            List<GoodsBaseInfoRespond.ProductImageVOList> paths = new Gson().fromJson(path, new TypeToken<List<GoodsBaseInfoRespond.ProductImageVOList>>() {
            }.getType());
            images.addAll(paths);
        }
        recyPhotos.setHasFixedSize(true);
        recyPhotos.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyPhotos.setOverScrollMode(View.OVER_SCROLL_NEVER);
        photosAdapter = new PhotosAdapter();
        recyPhotos.setAdapter(photosAdapter);
        // onChanged fires on every notifyDataSetChanged, which each adapter change here uses. The
        // empty hint therefore shows only when the adapter holds nothing at all; while the add
        // tile is present the count is at least 1.
        photosAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (photosAdapter.getItemCount() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyPhotos.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyPhotos.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Joins each adapter String starting with "http" into one value, each URL followed by a comma,
     * so URLs u1 and u2 plus the add tile give "u1,u2,". ProductImageVOList entries, local paths
     * and the add tile are skipped. The map goes as JSON to GoodsApi's saveImages; success toasts
     * and finishes the activity, and failure only toasts.
     */
    private void saveImage() {
        StringBuilder s =new StringBuilder();
        List<Object> items = photosAdapter.getmList();
        for (Object item :items){
            if(item instanceof String){
                if(((String) item).startsWith("http")){
                    s.append(item);
                    s.append(",");
                }
            }
        }
        Map<String,String> map = new HashMap<>();
        map.put("productCode",productCode);
        map.put("images",s.toString());
        AppDataCallBack appDataCallBack =new AppDataCallBack() {
            @Override
            public void respondModel(Object o) {
                AndroidUtil.toastShow(mContext,"保存成功");
                finish();
            }

            @Override
            public void onError() {
                super.onError();
                AndroidUtil.toastShow(mContext,"保存失败");
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("saveImages")
                .setPostJson(new Gson().toJson(map))
                .setDataCallBack(appDataCallBack).create();
    }

    private PhotosAdapter photosAdapter;

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.goods.PhotosAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // Rebuilds the grid from images on every resume, including after the picker or the gallery
        // returns, since Android delivers onActivityResult before onResume. With no images,
        // addItems("") adds only the add tile.
        if(photosAdapter!=null){
            photosAdapter.clear();
        }
        if(images!=null && images.size()>0){
            for(Object co : images){
                photosAdapter.addItems(co);
            }
        }else{
            photosAdapter.addItems("");
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.goods.PhotosAct");
    }

    /**
     * Backs the grid with a mixed list of ProductImageVOList entries, URL or local-path Strings,
     * and the "add" marker string.
     */
    class PhotosAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<Object> mList = new ArrayList<>();
        /**
         * Set from the parent in onCreateViewHolder, so it is filled before any bind. It hides the
         * activity's own mContext inside this class.
         */
        private Context mContext;

        /**
         * Returns the backing list itself rather than a copy, so saveImage and uploadImage see its
         * current contents.
         */
        public List<Object> getmList() {
            return mList;
        }

        private void clear() {
            if (mList != null) {
                mList.clear();
                notifyDataSetChanged();
            }
        }

        /**
         * Removes the last entry on the assumption that it is the "add" tile, appends o unless it
         * is null or "", then puts "add" back while size < 5. When the last entry is not "add",
         * nothing is removed.
         */
        public void addItems(Object o) {
            // Trace: [a, b, "add"] plus c gives [a, b], then [a, b, c], then [a, b, c, "add"]. [a,
            // b, c, d, "add"] plus e ends as [a, b, c, d, e] with no tile. A further call finds no
            // tile to remove and appends a sixth entry.
            if (mList != null && mList.size() > 0 && "add".equals(mList.get(mList.size() - 1))) {
                mList.remove(mList.size() - 1);
            }
            if (o != null && !"".equals(o)) {
                mList.add(o);
            }
            if (mList != null && mList.size() < 5 && !mList.contains("add")) {
                mList.add("add");
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            mContext = parent.getContext();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_goods_add, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            Object item = mList.get(position);
            if (item instanceof String) {
                if ("add".equals(item)) {
                    // In store mode the add tile is hidden, so no new photo can be picked.
                    if(!SpUtils.getBoolean(mContext,"yhSP","isStore",false)){
                        holder.iv.setImageResource(R.mipmap.icon_add_photo_big);
                        holder.iv.setVisibility(View.VISIBLE);
                        // Always true for the tile appended by addItems, because it is added only
                        // when the size is below 5, which puts it at index 4 or lower.
                        if (position < 5) {
                            holder.iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CrashTrail.getInstance().onClickEventEnter(v, PhotosAct.class);
                                    // onActivityResult reuses this instance to read the picked
                                    // files.
                                    if (manager == null) {
                                        manager = new PhotoCropDialogManager(mActivity, true);
                                    }
                                    manager.showPhotoView();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    }else{
                        holder.iv.setVisibility(View.GONE);
                    }
                } else {
                    holder.iv.setVisibility(View.VISIBLE);
                    // An empty string loads no image but still gets the click listener. Strings
                    // starting with "http" load as remote URLs; all others load as local file
                    // paths.
                    if (!TextUtils.isEmpty((CharSequence) item)) {
                        if (((String) item).startsWith("http")) {
                            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(((String) item),holder.iv));
                        } else {
                            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(new File(((String) item)),holder.iv));
                        }
                    }
                    holder.iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CrashTrail.getInstance().onClickEventEnter(view, PhotosAct.class);
                            Intent intent = new Intent(mContext, GallyPhotoAcitivty.class);
                            // position is captured at bind time and passed as the "position"
                            // extra. The viewer's result comes back under SHOW_PHOTO.
                            intent.putExtra("position", position);
                            startActivityForResult(intent, SHOW_PHOTO);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            } else if (item instanceof GoodsBaseInfoRespond.ProductImageVOList) {
                GoodsBaseInfoRespond.ProductImageVOList productImageVOList = ((GoodsBaseInfoRespond.ProductImageVOList) item);
                holder.iv.setVisibility(View.VISIBLE);
                // Only the small image URL is shown in the grid.
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(productImageVOList.getSmallImageUrl(),holder.iv));
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashTrail.getInstance().onClickEventEnter(view, PhotosAct.class);
                        Intent intent = new Intent(mContext, GallyPhotoAcitivty.class);
                        intent.putExtra("position", position);
                        startActivityForResult(intent, SHOW_PHOTO);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Any OK result other than SHOW_PHOTO counts as a photo selection. The manager is
            // created when the add tile is tapped, or here if it is missing.
            if (requestCode != SHOW_PHOTO) {
                if (manager == null) {
                    manager = new PhotoCropDialogManager(mActivity, true);
                }
                List<String> selectedLis = new ArrayList<>();
                selectedLis.addAll(manager.onActivityResult(requestCode, resultCode, data));
                if (selectedLis.size() > 0) {
                    // Each picked path is compressed with a limit of 100 and written back over the
                    // same file, then uploaded on its own, each upload with its own wait dialog.
                    // If compression throws IOException, the trace is printed and the uncompressed
                    // file is still uploaded.
                    for (Object o : selectedLis) {
                        //压缩图片 设置成100k 覆盖原图片
                        try {
                            ImageUtil.saveBitmapToUri(ImageUtil.getimage(((String) o), 100),((String) o),100);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        uploadImage(((String) o));
                    }
                }
            } else {
                // Only redraws the grid here; onResume then rebuilds it from images anyway.
                photosAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Uploads one file under productCode. On success the returned URL is appended to the adapter,
     * and images is replaced by the adapter's entries minus the add tile, so the next onResume
     * shows the same grid. Removing the last element works because addItems always keeps the tile
     * at the end. Failure closes the wait dialog and toasts.
     */
    private void uploadImage(String s) {
        showWaitDialog();
        UpFileUtils.upFile(mContext, productCode, new File(s), new AppDataCallBack<UploadFileRespond>() {
            @Override
            public void respondModel(UploadFileRespond respondModel) {
                //这里采用的是将添加图片与新增图片合并成新的数据重新生成list
                dismissWaitDialog();
                images.clear();
                photosAdapter.addItems(respondModel.getUrl());
                images.addAll(photosAdapter.getmList());
                if(images.contains("add")){
                    images.remove(images.size()-1);
                }
            }

            @Override
            public void onError() {
                super.onError();
                dismissWaitDialog();
                AndroidUtil.toastShow(mContext,"上传失败");
            }
        });
    }

    /**
     * Holds one grid cell. ButterKnife fills iv from the item layout in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
