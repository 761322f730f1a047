/*
 * Lets the user write a text reply to an existing feedback entry, attach pictures, and post both
 * to the server. The feedback id arrives as the "feedbackId" Intent extra. Pictures picked through
 * PhotoPicker come back in onActivityResult, are compressed and uploaded by the presenter, and the
 * presenter reports each resulting url through onImageSelected, which collects it in imagePaths.
 * On submit, the text, the id and the comma-joined urls go out as one JSON body. Success closes
 * the screen with RESULT_OK; failure shows the server message and re-enables the button.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import base.library.android.activity.BaseAct;
import base.library.net.http.HttpRequest;
import base.library.presenter.BasePresenter;
import base.library.util.AppUtils;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.instrumentation.Instrumented;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.AddPicAdapter;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.android.widget.PhotoPicker;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.presenter.feedback.FeedbackReplyPresenterImpl;
import com.dalvotix.cloud.freshstore.util.ImageCompressor;
import com.dalvotix.cloud.freshstore.util.ResponseCallback;
import com.dalvotix.cloud.freshstore.view.feedback.FeedbackReplyPresenter;
import com.dalvotix.cloud.freshstore.view.feedback.FeedbackReplyView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements FeedbackReplyView so the presenter can call back with upload results, and each
 * lifecycle override wraps the base call with tracing hooks keyed by the class name.
 */
@Instrumented
public class ReplyFeedBackActivity extends BaseAct implements FeedbackReplyView {

    /**
     * These views are set by ReplyFeedBackActivity_ViewBinding from the layout ids and stay null
     * until that binding runs.
     */
    @BindView(R.id.advise)
    EditText advise;
    @BindView(R.id.gridview)
    AutoHeightGridView gridView;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Holds the uploaded image urls with brackets stripped; they are joined into imagePathList on
     * submit and removed by grid position in onItemDelete.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Rebuilt from scratch on every submit.
     */
    private HashMap<String, String> params;
    private String feedbackId;
    /**
     * Created lazily, either on the first tap of the add tile or on the first result, so a single
     * instance both opens the picker and reads its result.
     */
    private PhotoPicker photoPicker;
    private AddPicAdapter photoAdapter;
    /**
     * Mirrors the enabled state that updateSubmitState gives the submit button.
     */
    private boolean hasContent = false;

    /**
     * Each call builds a new FeedbackReplyPresenterImpl through createPresenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return this.createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_feed_back;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleText("回复");
        feedbackId = getIntent().getStringExtra("feedbackId");
        photoAdapter = new AddPicAdapter();
        gridView.setAdapter(photoAdapter);
        // The grid starts with one "add" tile, which is the item that opens the picker.
        photoAdapter.addItem("add");
        photoAdapter.setListener(new AddPicAdapter.PicActionListener() {
            @Override
            public void onItemClick(int position) {
                // The count includes the add tile, so one tile plus nine pictures gives 10, which
                // is above 9 and only shows the limit toast. Below that, only a tap on the last
                // position opens the picker.
                int num_item = photoAdapter.getCount();
                if (num_item > 9)
                    AppUtils.showToast(context, "最多上传9张图片");
                else if (position == num_item - 1) {
                    if (photoPicker == null)
                        photoPicker = new PhotoPicker(activity, true);
                    photoPicker.open();
                }
            }

            @Override
            public void onItemDelete(int position) {
                // The same position indexes both imagePaths and the adapter.
                imagePaths.remove(position);
                photoAdapter.removeItem(position);
            }
        });
        // Both the before and after callbacks refresh the submit button state.
        advise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                updateSubmitState(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState(s);
            }
        });
        // throttleFirst lets the first click through and drops any others within the next second
        // on the main thread, so a double tap sends one request.
        RxView.clicks(submit).throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                submitFeedbackReply();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void submitFeedbackReply() {
        // Disabling the button keeps it from firing again until onFailure re-enables it or success
        // finishes the screen.
        submit.setEnabled(false);
        submit.setText(R.string.commit_tijiao);
        params = new HashMap<>();
        params.put("appname", "生鲜app");
        params.put("content", advise.getText().toString());
        params.put("feedbackId", feedbackId);
        // Joins the urls with commas and no trailing separator: ["a", "b"] gives "a,b", and an
        // empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < imagePaths.size(); ++i) {
            sb.append(imagePaths.get(i));
            if (i != imagePaths.size() - 1) sb.append(",");
        }
        params.put("imagePathList", sb.toString());
        params.put("sysname", "android");
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                AppUtils.showToast(context, "提交成功");
                // RESULT_OK tells the calling screen that a reply was posted.
                ReplyFeedBackActivity.this.setResult(RESULT_OK);
                ReplyFeedBackActivity.this.finish();
            }

            @Override
            public boolean onFailure(int errorCode, String message) {
                AppUtils.showToast(activity, "提交失败:" + message);
                submit.setEnabled(true);
                submit.setText(R.string.submit_str);
                return false;
            }
        };
        // Posts the map as a JSON body through the ExceptionFeedbackApi method selected by the
        // string name "postFeedBackReply", with the callback above handling the outcome.
        new HttpRequest.Builder<>().setContext(activity).setApiClass(ExceptionFeedbackApi.class)
                .setMethodName("postFeedBackReply")
                .setPostJson(new Gson().toJson(params))
                .setCallback(responseCallback)
                .execute();
    }

    private void updateSubmitState(CharSequence s) {
        if (s.length() >= 0) {
            submit.setEnabled(true);
            hasContent = true;
        } else {
            submit.setEnabled(false);
            hasContent = false;
        }
    }


    public FeedbackReplyPresenter createPresenter() {
        return new FeedbackReplyPresenterImpl();
    }


    /**
     * Every RESULT_OK result is handed to the picker, and only the first returned path is used. If
     * compressing or saving throws IOException, the stack trace is printed and the file at
     * originalPath is uploaded anyway.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // photoPicker can still be null when a result arrives, so it is created before the
            // result is read.
            if (photoPicker == null)
                photoPicker = new PhotoPicker(activity, true);
            List<String> res = photoPicker.handleResult(requestCode, resultCode, data);
            if (res == null || res.size() <= 0)
                return;
            String originalPath = res.get(0);
            try {
                ImageCompressor.saveCompressed(ImageCompressor.compress(originalPath, 100), originalPath, 100);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ((FeedbackReplyPresenter) presenter).uploadImage(new File(originalPath));
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    /**
     * Strips square brackets from the url the upload returns, so "[a.jpg]" becomes "a.jpg". Only a
     * non-empty url goes into imagePaths, while the adapter gets an item either way.
     */
    @Override
    public void onImageSelected(String url) {
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("[", "");
            url = url.replace("]", "");
            imagePaths.add(url);
        }
        photoAdapter.addItem(url);

    }

    @Override
    public void onProductsLoaded(List<ProductSearchDto> data) {

    }

    @Override
    public void onUploadFinished() {
    }

    @Override
    public void onUploadFailed() {
        // Only a toast is shown, and neither imagePaths nor the grid changes.
        AppUtils.showToast(context, "图片上传失败，请重试");
    }

    /**
     * Each lifecycle override reports to a tracing hook keyed by the class name, either before or
     * after the super call.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onCreate(Bundle bundle) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(bundle);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The class and base class names are written as literal strings here, so they must be
        // edited if the class is renamed or moved.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.feedback.ReplyFeedBackActivity",
                "base.library.android.activity.BaseAct");
        super.onResume();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.feedback.ReplyFeedBackActivity");
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }

}
