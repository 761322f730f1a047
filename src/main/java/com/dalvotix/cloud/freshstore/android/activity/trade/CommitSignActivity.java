/*
 * Confirmation screen for a location sign-in. It reads the sign type, user name, time, chosen
 * store and coordinates from the launching intent and shows them as text. The user can add up to
 * nine photos. Each photo is taken through PhotoCropDialogManager, rewritten in place, uploaded,
 * and its returned URL is stored in PhotosAdapter's list. That list ends with an "add" placeholder
 * tile while there is room. Submitting needs at least one uploaded photo and a confirmation
 * dialog. sign() then posts the coordinates, comma-joined image URLs, remark, store id and sign
 * type as JSON, and closes the screen on a true response.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mapsdk.raster.model.LatLng;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.PhotoActivity;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.bean.respond.LocationStore;
import com.dalvotix.cloud.freshstore.bean.respond.UploadFileRespond;
import com.dalvotix.cloud.freshstore.data.api.SignService;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.UpFileUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：签到确认页面
 */
public class CommitSignActivity extends BaseAct {
    @BindView(R.id.tv_select_store)
    TextView tvSelectStore;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_sign_remark)
    TextView tvSignRemark;
    @BindView(R.id.ed_sign_remark)
    EditText edSignRemark;
    @BindView(R.id.recy_photos)
    RecyclerView recyPhotos;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Built from the intent's "lat" and "lng" extras, which default to 0 when absent.
     */
    private LatLng latLng;
    /**
     * Taken from the "signType" extra, with -1 when absent, and sent unchanged in the request.
     */
    private int signType;
    private long signTime;
    private String nickName;
    private LocationStore locationStore;
    /**
     * Its list is the only record of uploaded photo URLs; sign() reads it directly.
     */
    private PhotosAdapter photoAdapter;
    /**
     * Created on the first submit tap and reused for later taps.
     */
    private CommonAlertDialog dialog;
    /**
     * Created lazily by the "add" tile. onActivityResult ignores results while it is still null.
     */
    private PhotoCropDialogManager manager;

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The generated CommitSignActivity_ViewBinding looks the fields up through the window's
        // decor view, so this call needs the activity's content to be in place.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_commit_sign;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("我的签到");
        Intent intent = getIntent();
        signType = intent.getIntExtra("signType", -1);
        nickName = intent.getStringExtra("nickName");
        signTime = intent.getLongExtra("signTime", 0);
        locationStore = intent.getParcelableExtra("locationStore");
        latLng = new LatLng(intent.getDoubleExtra("lat", 0),
                intent.getDoubleExtra("lng", 0));

        AndroidUtil.loadTextViewData(tvSignName, String.format(getString(R.string.text_sign_nick_name), nickName));
        AndroidUtil.loadTextViewData(tvSignTime, String.format(getString(R.string.text_sign_time), DateUtils.getTimeString(signTime, "HH:mm")));
        // The store title is read from the Parcelable extra "locationStore".
        AndroidUtil.loadTextViewData(tvSelectStore, String.format(getString(R.string.text_sign_select_store), locationStore.getTitle()));

        recyPhotos.setHasFixedSize(true);
        // Photos are laid out five per row.
        recyPhotos.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyPhotos.setOverScrollMode(View.OVER_SCROLL_NEVER);
        photoAdapter = new PhotosAdapter();
        recyPhotos.setAdapter(photoAdapter);
        // The empty string is not stored, so this call only leaves the list as the single "add"
        // placeholder, which gives the first tile.
        photoAdapter.addItems("");

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, CommitSignActivity.class);
                if (latLng == null) {
                    AndroidUtil.toastShow(mContext, "定位信息失效，请返回重新定位");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (locationStore == null) {
                    AndroidUtil.toastShow(mActivity, "请选择门店");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // A size of 0 or 1 means the list holds at most the placeholder. With one upload
                // it is [url, "add"], size 2, and the check passes.
                if (photoAdapter.getmList().size() <= 1) {
                    AndroidUtil.toastShow(mActivity, "请上传照片");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The dialog and its button handlers are built once. The positive button runs
                // sign() and then dismisses the dialog.
                if (dialog == null) {
                    dialog = new CommonAlertDialog(mActivity);
                    dialog.builder().setMsg("是否确认提交？")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CrashTrail.getInstance().onClickEventEnter(view, CommitSignActivity.class);
                                    sign();
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CrashTrail.getInstance().onClickEventEnter(view, CommitSignActivity.class);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    dialog.getBtn_neg().setTextColor(ContextCompat.getColor(mContext, R.color.color6));
                    dialog.getBtn_pos().setTextColor(ContextCompat.getColor(mContext, R.color.color1));
                }
                dialog.showDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tvSignRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The toast fires only when the text length is exactly 100. For example, typing
                // the 100th character shows it, while 99 or 101 characters do not.
                if (!TextUtils.isEmpty(s) && s.length() == 100) {
                    AndroidUtil.toastShow(mContext, "最多输入100字");
                }
            }
        });
    }

    /**
     * Collects the uploaded URLs and posts the sign-in. It is reached only from the confirm button
     * of the dialog.
     */
    private void sign() {
        List<Object> list = photoAdapter.getmList();
        StringBuilder stringBuilder = new StringBuilder();
        // The loop skips the "add" placeholder and joins the remaining strings with commas. Each
        // list entry is cast to String.
        for (int i = 0; i < list.size(); i++) {
            String s = (String) list.get(i);
            if (!"add".equals(s)) {
                stringBuilder.append(s);
                if (i != list.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }

        // All values are sent as strings. The store id is included only when a store is present.
        Map<String, String> map = new HashMap<>();
        map.put("signLatitude", latLng.getLatitude() + "");
        map.put("signLongitude", latLng.getLongitude() + "");
        map.put("imageUrls", stringBuilder.toString());
        map.put("remark", edSignRemark.getText().toString());
        if (locationStore != null) {
            map.put("id", locationStore.getId() + "");
        }
        map.put("signType", signType + "");

        AppDataCallBack callBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean body) {
                // A false body is handled like a failed request, by calling onError.
                if (body) {
                    AndroidUtil.toastShow(mActivity, "签到成功");
                    finish();
                } else {
                    onError();
                }
            }

            @Override
            public void onError() {
                super.onError();
                AndroidUtil.toastShow(mActivity, "签到失败");
            }
        };

        // Hands the JSON body and the callback to the HTTP builder for SignService's addSignInfo
        // method.
        new OKHttpRetrofit.Builder<SignService>()
                .setContext(mActivity)
                .setApiClass(SignService.class)
                .setApiMethodName("addSignInfo")
                .setPostJson(new Gson().toJson(map))
                .setDataCallBack(callBack)
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is handled only when it is RESULT_OK and a photo was started from the "add"
        // tile, since that tile is what creates manager.
        if (resultCode == RESULT_OK && manager != null) {
            // The paths the manager returns are copied into a new list before the loop runs.
            List<String> temPhotos = new ArrayList<>(manager.onActivityResult(requestCode, resultCode, data));
            if (temPhotos.size() > 0) {
                for (String imgPath :
                        temPhotos) {
                    try {
                        // Rewrites the image file at the same path before upload. An IOException
                        // is only printed, and the upload still goes ahead with the file as it is.
                        ImageUtil.saveBitmapToUri(ImageUtil.getimage(imgPath, 100), imgPath, 100);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Each path is uploaded separately, so several results start several requests,
                    // and each one shows the wait dialog.
                    uploadImage(imgPath);
                }
            }
        }
    }

    private void uploadImage(String imgPath) {
        showWaitDialog();
        // The server replies with a list, and only the first entry's URL is added as a tile.
        UpFileUtils.upFileSignLocation(mActivity, new File(imgPath), new AppDataCallBack<List<UploadFileRespond>>() {
            @Override
            public void respondModel(List<UploadFileRespond> body) {
                // A null body adds no tile but still closes the wait dialog.
                if (body != null) {
                    UploadFileRespond uploadFileRespond = body.get(0);
                    photoAdapter.addItems(uploadFileRespond.getUrl());
                    AndroidUtil.toastShow(mActivity, "上传图片成功");
                }
                dismissWaitDialog();
            }

            @Override
            public void onError() {
                super.onError();
                AndroidUtil.toastShow(mActivity, "上传图片失败");
                // The wait dialog is closed on failure as well, so a failed upload does not leave
                // it open.
                dismissWaitDialog();
            }
        });
    }


    /**
     * Keeps the uploaded URLs followed by an "add" placeholder while there are fewer than nine
     * entries. This caps the photos at nine.
     */
    class PhotosAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context mContext;
        private List<Object> mList = new ArrayList<>();

        @Override
        public int getItemCount() {
            // A null list counts as zero tiles.
            return mList == null ? 0 : mList.size();
        }

        public List<Object> getmList() {
            return mList;
        }

        private void clear() {
            if (mList != null) {
                mList.clear();
                this.notifyDataSetChanged();
            }
        }

        /**
         * Drops the last entry, which is expected to be the placeholder, appends a non-empty item,
         * and then re-adds "add" if the list is still under nine entries. For example,
         * ["u1","add"] plus "u2" gives ["u1","u2","add"]. With eight URLs plus "add", a ninth URL
         * gives nine URLs and no placeholder.
         */
        public void addItems(Object item) {
            if (mList != null && mList.size() > 0) {
                mList.remove(mList.size() - 1);
            }
            if (item != null && !"".equals(item)) {
                mList.add(item);
            }
            if (mList != null && mList.size() < 9 && !mList.contains("add")) {
                mList.add("add");
            }
            this.notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent's context is kept so that a tap on a tile can open PhotoActivity.
            mContext = parent.getContext();
            View root = LayoutInflater.from(mContext).inflate(R.layout.item_location_sign_img, parent, false);
            ViewHolder holder = new ViewHolder(root);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final String path = (String) mList.get(position);
            // The placeholder tile shows the add icon and no delete button. Tapping it opens the
            // photo picker, creating the manager on first use.
            if ("add".equals(path)) {
                holder.iv.setImageResource(R.mipmap.icon_location_add);
                if (position < 9) {
                    holder.iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CrashTrail.getInstance().onClickEventEnter(view, CommitSignActivity.class);
                            if (manager == null) {
                                manager = new PhotoCropDialogManager(mActivity, false);
                            }
                            manager.takePhoto();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
                holder.btDelete.setVisibility(View.GONE);
            } else {
                holder.btDelete.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(path)) {
                    // Strings starting with "http" are loaded as URLs, and all others as local
                    // files.
                    if (path.startsWith("http")) {
                        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(path, holder.iv));

                    } else {
                        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(new File(path), holder.iv));
                    }
                }
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashTrail.getInstance().onClickEventEnter(view, CommitSignActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("path", path);
                        // Tapping a photo opens PhotoActivity with that path and the code 101.
                        bundle.putInt("From_Act_Code", 101);
                        Utils.goToAct(mContext, PhotoActivity.class, bundle, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                holder.btDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashTrail.getInstance().onClickEventEnter(view, CommitSignActivity.class);
                        // position is an int, so this removes by index rather than by value. The
                        // full refresh that follows rebinds every tile, so each holder's captured
                        // position is current again. Removing one of nine URLs leaves eight and
                        // brings back the "add" tile.
                        mList.remove(position);
                        if (!mList.contains("add")) {
                            mList.add("add");
                        }
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView iv;
        @BindView(R.id.bt_delete)
        Button btDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Uses the generated CommitSignActivity$ViewHolder_ViewBinding to fill iv and btDelete
            // from the tile layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
