/*
 * Drives a grid of square image slots for a space display task, where an entry with an empty
 * imgUri is the add slot that opens the album picker. Picked paths come back through EventBus on
 * tag 10012 to onChooseImage, which shows a progress popup and uploads them one at a time through
 * uploadImage. Each successful upload inserts an ImageData before the add slot, trims the list to
 * MAX_IMAGE_COUNT and starts the next upload. Deleting an image restores a trailing add slot.
 * Picking, each successful upload and each delete post an empty string on tag 100001.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.library.net.http.OKHttpRetrofit;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.Album;
import com.yh.base.view.PopProgress;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SpaceImageChooser extends BaseRecyclerAdapter<SpaceImageChooser.ViewHolder> {
    /**
     * Upper bound on uploaded images; with 1, the add slot disappears once one image is uploaded,
     * because uploadImage trims the list back to this size.
     */
    public static final int MAX_IMAGE_COUNT = 1;
    private Context mContext;
    private List<ImageData> mLists;
    private ImageChooserListener listener;
    private int taskType;
    private PopProgress mPopProgress;
    /**
     * Adapter currently registered for the picker result; static so that a click on any adapter's
     * add slot can first unregister the previous one, keeping one registration from that path at a
     * time.
     */
    private static SpaceImageChooser sPendingChooser;

    public SpaceImageChooser(Context context, List<ImageData> lists, int taskType) {
        this.mContext = context;
        this.mLists = lists;
        this.taskType = taskType;
        // The context must be an Activity, since it is cast here for the progress popup and again
        // for the album picker.
        mPopProgress = new PopProgress((Activity) mContext);
    }

    public void setListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        // Holders made here skip view binding, so their view fields stay null; only
        // onCreateViewHolder builds bound holders.
        return new ViewHolder(mContext, itemView, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isViewHolderAttached) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space_exec_image, parent, false);
        ViewHolder holder = new ViewHolder(mContext, itemView, true);
        setViewHeightByWidth(holder.itemView);
        return holder;
    }

    /**
     * 设置 View 的高度 和 宽度 相同
     *
     * @param targetView target View
     */
    public static void setViewHeightByWidth(final View targetView) {
        targetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // On the first pre-draw pass this copies the measured width into the height, then
                // removes the listener so later draws do not reapply it; returning true lets the
                // current frame draw.
                targetView.getLayoutParams().height = targetView.getMeasuredWidth();
                targetView.setLayoutParams(targetView.getLayoutParams());
                targetView.getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "10012")
    public void onChooseImage(ArrayList<String> list) {
        // Unregisters before uploading so a later result on tag 10012 reaches only the adapter
        // that registers next; the static pointer is cleared only if it still refers to this
        // instance.
        EventBus.getDefault().unregister(this);
        if (sPendingChooser == this) {
            sPendingChooser = null;
        }
        showWaitDialog();
        // Starts the upload chain at the first path; uploadImage calls itself for the next index
        // from its success callback.
        uploadImage(list, 0);
        EventBus.getDefault().post("", "100001");
    }

    public void showWaitDialog() {
        if (mPopProgress != null) {
            mPopProgress.show();
        }
    }

    public void dismissWaitDialog() {
        if (mPopProgress != null) {
            mPopProgress.hide();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        final ImageData mImageBean = mLists.get(position);
        //初始化上传显示图片view
        if (TextUtils.isEmpty(mImageBean.imgUri)) {
            if (position == 0) {
                holder.tv_image_upload.setText("添加图片");
            } else {
                // Remaining count is MAX_IMAGE_COUNT minus the entries plus the add slot itself;
                // with only the add slot, 1 - 1 + 1 = 1.
                holder.tv_image_upload.setText("还可上传" + (MAX_IMAGE_COUNT - mLists.size() + 1) + "张");
            }

            holder.imageView.setVisibility(View.INVISIBLE);
            holder.bt_delete.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // Asks the picker for as many images as slots remain, using 10012 as the request
                // code, the same value as the tag on onChooseImage.
                Album.album((Activity) mContext)
                        .selectCount(MAX_IMAGE_COUNT - mLists.size() + 1)
                        .start(10012);
                // Registration happens after the picker starts; onChooseImage unregisters it, and
                // a cancelled pick leaves this adapter registered until the next add-slot click.
                if (sPendingChooser != null) {
                    // This also unregisters this same adapter on a repeated click, so the register
                    // below never adds a second subscription for one instance.
                    EventBus.getDefault().unregister(sPendingChooser);
                }
                sPendingChooser = this;
                EventBus.getDefault().register(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });


        }
        //显示已上传的图片
        else {
            // Shows the value returned by the upload, not the local path, with white shown while
            // loading or on failure.
            Glide.with(mContext).load(mImageBean.imgUriUploaded).error(R.color.white).placeholder(R.color.white).into(holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.bt_delete.setVisibility(View.VISIBLE);
            // Clears the picker listener a recycled holder may still carry from showing the add
            // slot.
            holder.itemView.setOnClickListener(null);
            holder.bt_delete.setOnClickListener(v -> {
                // A nonzero task type asks for confirmation in a dialog, which needs the context
                // to be a FragmentActivity; type 0 deletes at once.
                if (taskType != 0) {
                    new CommonFirmDialog().setShowContent("确认删除图片？", "图片删除后，将无法找回", "删除", "取消")
                            .setOnItemClickListener(s -> deleteImage(position))
                            .setSize(DensityUtil.dp2px(mContext, 305f), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(((FragmentActivity) mContext).getSupportFragmentManager());
                } else {
                    deleteImage(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    /**
     * After removing the entry, appends an add slot unless the last remaining entry already is
     * one; with MAX_IMAGE_COUNT 1, [image] becomes [] and then [add slot].
     */
    private void deleteImage(int position) {
        mLists.remove(position);
        if (mLists.size() > 0) {
            if (!TextUtils.isEmpty(mLists.get(mLists.size() - 1).imgUri)) {
                mLists.add(new ImageData());
            }
        } else {
            mLists.add(new ImageData());
        }
        notifyDataSetChanged();
        EventBus.getDefault().post("", "100001");
    }

    public void setmLists(List<ImageData> mLists) {
        // Keeps the caller's list itself, so later picks, uploads and deletes change that list.
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    /**
     * Holds one slot's three views; ButterKnife fills them only when isBindViews is true.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.bt_delete)
        ImageView bt_delete;
        @BindView(R.id.tv_image_upload)
        TextView tv_image_upload;

        public ViewHolder(Context context, View itemView, boolean isBindViews) {
            super(itemView);
            if (isBindViews)
                ButterKnife.bind(this, itemView);
        }
    }

    @FunctionalInterface
    public interface OnItemClickListener {
        /**
         * item点击事件
         *
         */
        void onItemClick(View view, int position);
    }

    public interface ImageChooserListener {
        void refreshTime();
    }


    public void uploadImage(List<String> pathList, int index) {

        // A non-empty result becomes imgUriUploaded of a new entry whose imgUri is the path just
        // sent. Only this branch starts the next upload, so an error or an empty result ends the
        // chain at this index.
        AppDataCallBack callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String model) {
                if (!TextUtils.isEmpty(model)) {
                    ImageData it = new ImageData();
                    it.imgUri = pathList.get(index);
                    it.imgUriUploaded = model;
                    mLists.add(mLists.size() - 1, it);
                    // With MAX_IMAGE_COUNT 1, [add] grows to [image, add], size 2 exceeds 1, and
                    // the trailing add slot is dropped, leaving [image].
                    if (mLists.size() > MAX_IMAGE_COUNT) {
                        mLists.remove(mLists.size() - 1);
                    }
                    notifyDataSetChanged();
                    uploadImage(pathList, index + 1);

                    EventBus.getDefault().post("", "100001");
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                // Hides the progress popup on a failed upload, then leaves the error to the base
                // callback.
                dismissWaitDialog();
                return super.onError(errorCode, msg);
            }
        };
        // 全部上传完成
        if (index == pathList.size()) {
            // Reached once index passes the last path, or at once for an empty list; a nonzero
            // task type then asks the listener, if set, to refresh its time before the popup is
            // hidden.
            if (taskType != 0) {
                if (listener != null) {
                    listener.refreshTime();
                }
            }
            dismissWaitDialog();
            return;
        }

        File mFile = new File(pathList.get(index));
        // Sends the file under form field "file" with its own file name, through the uploadFile
        // method of SpaceApi at the modular base URL.
        RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part part3 = MultipartBody.Part.createFormData("file", mFile.getName(), imgFile);
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getModularUrl())
                .setApiClass(SpaceApi.class)
                .setApiMethodName("uploadFile")
                .setObjects(new Object[]{part3})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * One slot's data: imgUri is the picked local path and is empty for the add slot, while
     * imgUriUploaded is the value the upload returned and is what the slot displays.
     */
    public static class ImageData {
        private String imgUri;
        private String imgUriUploaded;

        public ImageData() {

        }

        public ImageData(String imgUri, String imgUriUploaded) {
            this.imgUri = imgUri;
            this.imgUriUploaded = imgUriUploaded;
        }

        public String getImgUri() {
            return imgUri;
        }

        public String getImgUriUploaded() {
            return imgUriUploaded;
        }

        public void setImgUriUploaded(String imgUriUploaded) {
            this.imgUriUploaded = imgUriUploaded;
        }

        public void setImgUri(String imgUri) {
            this.imgUri = imgUri;
        }
    }

}
