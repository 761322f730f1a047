/*
 * Screen for writing a reply to an existing feedback entry, with up to nine attached pictures.
 * Picked photos come back through onActivityResult, are recompressed in place and passed to the
 * presenter for upload. The presenter reports the server URL to updataImageResult, which records
 * it in picPathList and in the grid adapter. The submit button calls commit at most once per
 * second. commit posts the text, the feedbackId from the launching intent and the comma-joined
 * image URLs as JSON, then finishes with RESULT_OK on success or re-enables the button on error.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.old;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.AddPicAdapter;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.presenter.store.FreshExcptionPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.store.IFreshExcptionPresenter;
import com.dalvotix.cloud.freshstore.view.store.IFreshExcptionView;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReplyFeedBackActivity extends BaseAct<IFreshExcptionView,IFreshExcptionPresenter> implements IFreshExcptionView {

    @BindView(R.id.gridview)
    AutoHeightGridView gridView;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.advise)
    EditText advise;//评价内容

    /**
     * Uploaded image URLs in the order the server returned them; commit joins them into the
     * imagePathList field.
     */
    private List<String> picPathList=new ArrayList<>();
    private AddPicAdapter addPicAdapter;

    /**
     * Created lazily on the first add tap or in onActivityResult, then reused for later picks.
     */
    private PhotoCropDialogManager manager;
    private boolean adviceLongEnough=false;
    private String feedbackId;

    /**
     * Request body for the latest submit; rebuilt from scratch on every commit.
     */
    private HashMap<String,String> map;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_reply_feed_back;
    }

    @Override
    public IFreshExcptionPresenter initPresenter() {
        return new FreshExcptionPresenter();
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("回复");

        // Id of the feedback being replied to, copied unchanged into the request body.
        feedbackId=getIntent().getStringExtra("feedbackId");

        addPicAdapter=new AddPicAdapter();
        gridView.setAdapter(addPicAdapter);
        // This placeholder counts toward getCount. With nine pictures added the count becomes 10,
        // so the check in onClickAddd refuses a tenth.
        addPicAdapter.add("add");//设置首件

        addPicAdapter.setOnClickGridItemListener(new AddPicAdapter.OnClickGridItemListener() {
            @Override
            public void onClickAddd(int position) {
                int count=addPicAdapter.getCount();
                if(count>9){
                    AndroidUtil.toastShow(mContext,"最多上传9张图片");
                    return;
                }

                // Only a tap on the last grid position opens the photo picker; taps on other
                // positions do nothing here.
                if(position==(count-1)){
                    if(manager==null) {
                        manager=new PhotoCropDialogManager(mActivity,false);
                    }
                    manager.showPhotoView();
                }
            }

            @Override
            public void onClickDelete(int position) {
                picPathList.remove(position);
                addPicAdapter.remove(position);
            }
        });


        advise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setSubmitStatus(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSubmitStatus(s);
            }
        });



        // throttleFirst passes the first tap in each one-second window and drops the rest, so a
        // quick double tap sends a single request.
        RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        commit();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    private void commit() {
        // The button is disabled before the request is built so no second submit starts while one
        // is in flight; onError restores both the button and its label.
        submit.setEnabled(false);
        submit.setText(R.string.commit_tijiao);

        map=new HashMap<>();
        map.put("appname","生鲜app");
        map.put("content",advise.getText().toString());
        map.put("feedbackId",feedbackId);
        // Joins the URLs with commas and no trailing separator: [a, b, c] gives "a,b,c", a single
        // URL gives just that URL, and an empty list gives an empty string.
        StringBuilder imagePath=new StringBuilder();
                for (int i=0; i < picPathList.size();i++){
                    imagePath.append(picPathList.get(i));
                    if(i!=(picPathList.size()-1)) {
                        imagePath.append(",");
                    }
                }

        map.put("imagePathList",imagePath.toString());
        map.put("sysname","android");

        AppDataCallBack appDataCallBack=new AppDataCallBack() {
            @Override
            public void respondModel(Object obj) {
                // On success the caller receives RESULT_OK and this screen closes.
                AndroidUtil.toastShow(mContext,"提交成功");

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public boolean onError(int code, String msg) {
                AndroidUtil.toastShow(mActivity,"提交失败"+":"+msg);

                submit.setEnabled(true);
                submit.setText(R.string.submit_str);

                return false;
            }
        };



        // Posts the map as a JSON object to the postFeedBackReply method of ExceptionFeedbackApi;
        // the outcome arrives through appDataCallBack.
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("postFeedBackReply")
                .setPostJson(new Gson().toJson(map))
                .setDataCallBack(appDataCallBack)
                .create();

    }


    private void setSubmitStatus(CharSequence charSequence) {
        int lenth=charSequence.length();
        if(lenth>=0){
            submit.setEnabled(true);
            adviceLongEnough =true;
        }else{
            submit.setEnabled(false);
            adviceLongEnough =false;
        }
    }

    /**
     * This and the next three view callbacks do nothing on this screen. The reply goes through
     * commit's own request rather than the presenter.
     */
    @Override
    public void commitResult(boolean result) {

    }



    @Override
    public void onError() {

    }

    @Override
    public void searchProductResult(List<ProductSearchDto> details) {
        // 不做业务
    }

    @Override
    public void feedbackDetailResult(ExceptionFeedbackDto detailDto) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick leaves the grid unchanged.
        if(resultCode==RESULT_OK){
            // manager may be missing if the screen was recreated while the picker was open.
            if(manager==null) {
                manager=new PhotoCropDialogManager(mActivity,false);
            }
            // Only the first returned path is used, so each pick adds one picture.
            List<String> uriList=manager.onActivityResult(requestCode, resultCode, data);
            if(uriList!=null&& uriList.size()>0) {
                String path = uriList.get(0);
                try {
                    // Recompresses the picked file and writes it back to the same path before
                    // upload. If this throws, the error is printed and the file at that path is
                    // still uploaded.
                    Bitmap pic=ImageUtil.getimage(path, 100);
                    ImageUtil.saveBitmapToUri(pic, path,100);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The upload answers asynchronously through updataImageResult or uploadError.
                presenter.uploadImage(new File(path));
            }
        }
    }

    @Override
    public void updataImageResult(String imageUrl) {
        // Empty or null results are ignored and add nothing to either list.
        if(!TextUtils.isEmpty(imageUrl)){
            // Brackets are stripped anywhere in the string, so a result such as [abc.jpg] is
            // stored as abc.jpg.
            imageUrl=imageUrl.replace("[","");
            imageUrl=imageUrl.replace("]","");
            picPathList.add(imageUrl);
            // Added to both lists together so delete positions stay aligned.
            addPicAdapter.add(imageUrl);
        }
    }

    @Override
    public void uploadError() {

        // A failed upload adds nothing to the grid; the user can pick the photo again.
        AndroidUtil.toastShow(mContext,"图片上传失败，请重试");
    }
}
