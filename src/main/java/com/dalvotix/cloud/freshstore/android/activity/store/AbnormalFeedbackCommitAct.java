/*
 * Lets a user write a feedback text, choose one of three feedback types, attach up to nine photos
 * and submit, all through the presenter returned by initPresenter. Photos come from
 * PhotoCropDialogManager through onActivityResult to presenter.uploadImage. The returned URL
 * arrives in updataImageResult and is added to picPathList and the grid adapter, and commit joins
 * picPathList into one comma-separated string. Submit is enabled only while the text has at least
 * six characters. adviceLongEnough tracks this and is set by the text watcher and re-checked in
 * onCheckedChanged. commit disables the button, and commitResult or onError enable it again.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.library.android.activity.BaseAct;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.adapter.store.AddPicAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.SimpleTextAdapter;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.bean.model.AbnormalParams;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.presenter.store.FreshExcptionPresenter;
import com.dalvotix.cloud.freshstore.view.store.IFreshExcptionPresenter;
import com.dalvotix.cloud.freshstore.view.store.IFreshExcptionView;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 意见反馈界面
 *
 */

public class AbnormalFeedbackCommitAct extends BaseAct<IFreshExcptionView, IFreshExcptionPresenter> implements IFreshExcptionView,RadioGroup.OnCheckedChangeListener{

    /**
     * Request code for the product search screen; onActivityResult hands every other request code
     * to the photo dialog manager.
     */
    public static final int SEARCH_PRODUCT = 1200;
    @BindView(R.id.ll_content)
    LinearLayout llcontent;
    @BindView(R.id.et1)
    TextView productEt;
    @BindView(R.id.gridview)
    AutoHeightGridView gridView;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.advise)
    EditText advise;
    @BindView(R.id.feed_type_rgp)
    RadioGroup feed_type_rgp;

    @BindView(R.id.function_rbn)
    RadioButton functionRbn;

    @BindView(R.id.price_rbn)
    RadioButton priceRbn;

    @BindView(R.id.count_rbn)
    RadioButton countRbn;

    @BindView(R.id.other_rbn)
    RadioButton otherRbn;

    @BindView(R.id.rl_hint_top)
    RelativeLayout rl_hint_top;
    @BindView(R.id.iv_hint_close)
    ImageView iv_hint_close;

    private AddPicAdapter addPicAdapter;
    private Bitmap bitmap = null;
    /**
     * Server URLs of uploaded pictures, in upload order; commit sends them joined with commas.
     */
    private List<String> picPathList = new ArrayList<>();
    private List<Object> bitmapList = new ArrayList<>();
    /**
     * Created lazily on the first tap of the add cell; while it is null, onActivityResult ignores
     * every result except the product search.
     */
    private PhotoCropDialogManager manager;
    /**
     * Product picked in the search screen; its code and name are shown in productEt.
     */
    private GoodsRespond dto;
    private SimpleTextAdapter simpleAdapter;

    /**
     * True once the text has reached the six-character minimum.
     */
    private boolean adviceLongEnough = false;  // 内容长度是否达到提交要求

    /**
     * Starts at 1 to match the first radio button, which initView checks.
     */
    private int feedType = 1;   //反馈类型  （类型  1：功能建议 2：程序bug 3: 其他 ）


    @Override
    public int getResLayoutId() {
        return R.layout.activity_suggestion_feedback;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("意见反馈");
        rl_hint_top.setVisibility(View.VISIBLE);
        advise.setHint(getResources().getString(R.string.advice_feedback_hint));
        // initView must run before setListener, because setListener registers listeners on
        // addPicAdapter, which initView creates.
        initView();
        setListener();
    }

    @Override
    public IFreshExcptionPresenter initPresenter() {
        return new FreshExcptionPresenter();
    }


    private void initView() {
        addPicAdapter = new AddPicAdapter();
        gridView.setAdapter(addPicAdapter);
        // Adds the placeholder cell that opens the photo dialog when tapped; onClickAddd treats
        // the last cell as that placeholder.
        addPicAdapter.add("add");


        //设置文字和tag
        functionRbn.setText("功能建议");   //功能建议
        priceRbn.setText("程序bug");    //程序bug
        countRbn.setText("其他");    //其他
        // Only three types are offered, so the fourth button is hidden.
        otherRbn.setVisibility(View.GONE);
        functionRbn.setTag(1);
        priceRbn.setTag(2);
        countRbn.setTag(3);


        productEt.setVisibility(View.GONE);//把商品名称去掉
        feed_type_rgp.setOnCheckedChangeListener(this);
        // Checked after the listener is registered, so onCheckedChanged runs now and sets feedType
        // to 1; with no text yet, submit stays disabled.
        functionRbn.setChecked(true);
    }



    private void setListener() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AbnormalFeedbackCommitAct.class);
                commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        addPicAdapter.setOnClickGridItemListener(new AddPicAdapter.OnClickGridItemListener() {
            @Override
            public void onClickAddd(int index) {
                // Counts every grid cell. A count of 10 or more refuses the tap with the
                // nine-picture message, while a count of 9 still lets it through.
                int punmch = addPicAdapter.getCount();
                if(punmch>9){
                    AndroidUtil.toastShow(mContext,"最多上传9张图片");
                    return;
                }
                // Only a tap on the last cell opens the photo dialog; taps on other cells do
                // nothing here.
                if (index == punmch - 1) {
                    if (manager==null){
                        manager = new PhotoCropDialogManager(mActivity, true);
                    }
                    manager.showPhotoView();
                }

            }

            @Override
            public void onClickDelete(int index) {
                // Assumes picPathList and the adapter list stay index-aligned. A failed upload
                // adds an entry to neither list, which keeps that alignment.
                picPathList.remove(index);
                addPicAdapter.remove(index);
            }
        });

        advise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Runs with the old text; afterTextChanged below runs later with the new text, so
                // its result is the one that stays.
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

        // Caps the feedback text at 100 characters.
        InputFilter filter = new InputFilter.LengthFilter(100);
        // Filters run in array order, so text that inputFilter rejects never reaches the length
        // cap.
        advise.setFilters(new InputFilter[]{inputFilter, filter});

        productEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AbnormalFeedbackCommitAct.class);
                Intent intent = new Intent(mContext, GoodsSearchAct.class);
                intent.putExtra("GoodsList_Target",1111);
                // The picked product comes back in onActivityResult under SEARCH_PRODUCT.
                startActivityForResult(intent,SEARCH_PRODUCT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /*
     *  提交
     * */
    private void commit() {
        // Disabled first so a second tap cannot send the feedback twice while the request runs;
        // commitResult and onError enable it again.
        submit.setEnabled(false);
        submit.setText(R.string.commit_tijiao);

        if(feedType==-1){
            AndroidUtil.toastShow(AbnormalFeedbackCommitAct.this,"请选择反馈类型");
            submit.setEnabled(true);
            submit.setText(R.string.submit_str);
            return;
        }

        AbnormalParams params = new AbnormalParams();
        // Sent as a string: feedType 2 becomes "2".
        params.setFeedbackType(feedType + "");
        params.setContent(advise.getText().toString());
        StringBuilder imgs = new StringBuilder();
        // Joins without a trailing comma: ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg", and an empty
        // list gives an empty string.
        for (int i = 0; i < picPathList.size(); i++) {
            imgs.append(picPathList.get(i));
            if (i != picPathList.size() - 1) {
                imgs.append(",");
            }
        }

        params.setImagePathList(imgs.toString());
        presenter.commitFeedBack(params);
    }

    /*
     *  监测advice内容长度是否达到6个字符
     *  并设置按钮状态
     *
     * */
    private void setSubmitStatus(CharSequence s) {
        if(feedType == -1){
            if (s.length() >= 6) {
                adviceLongEnough = true;
            } else {
                adviceLongEnough = false;
            }
            submit.setEnabled(false);
            return;
        }
        // Five characters leave submit disabled, and the sixth enables it; deleting back below six
        // disables it again.
        if (s.length() >= 6) {
            submit.setEnabled(true);
            adviceLongEnough = true;
        } else {
            submit.setEnabled(false);
            adviceLongEnough = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped, both for the product search and for the photo dialog.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case SEARCH_PRODUCT:
                // If the extra is missing, productEt keeps its current text.
                dto = data.getParcelableExtra("Product");
                if(dto==null)
                    return;
                productEt.setText(dto.getProductCode()+"/"+dto.getProductName());
                break;
            default:
                if (manager == null)
                    break;
                // The manager turns the result into file paths, and only the first path is used.
                List<String> paths = manager.onActivityResult(requestCode, resultCode,data);
                if (paths!=null && paths.size()>0){
                    String path = paths.get(0);
                    // 压缩图片
                    try {
                        // The picture is rewritten in place at the same path before upload. If
                        // that throws IOException, the trace is printed and the file is still
                        // uploaded as it then stands.
                        Bitmap bitmap = ImageUtil.getimage(path,100);
                        ImageUtil.saveBitmapToUri(bitmap,path,100);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The answer arrives in updataImageResult on success or in uploadError on
                    // failure.
                    presenter.uploadImage(new File(path));
                }
                break;
        }
    }

    @Override
    public void updataImageResult(String url) {

        // A null or empty url adds nothing, so the grid stays as it was.
        if (!TextUtils.isEmpty(url)) {
            // Strips square brackets: "[a.jpg]" becomes "a.jpg".
            url = url.replace("[", "");
            url = url.replace("]", "");
            picPathList.add(url);
            // Added only with a non-empty url, so every grid cell has an entry in picPathList.
            addPicAdapter.add(url);
        }

    }

    @Override
    public void commitResult(boolean isSuccess) {
        // On success the screen closes and returns RESULT_OK to the caller.
        if (isSuccess) {
            AndroidUtil.toastShow(AbnormalFeedbackCommitAct.this, "提交成功");
            setResult(RESULT_OK);
            finish();
        } else {
            AndroidUtil.toastShow(AbnormalFeedbackCommitAct.this, "提交失败");
        }
        // Reset in both cases, so after a failure the user can submit again.
        submit.setEnabled(true);
        submit.setText(R.string.submit_str);
    }

    @Override
    public void feedbackDetailResult(ExceptionFeedbackDto dto) {

    }

    @Override
    public void searchProductResult(List<ProductSearchDto> dto) {
        // Ignored when either the list or the adapter is null.
        if (dto != null && simpleAdapter != null) {
            simpleAdapter.setList(dto);
        }
    }

    @Override
    public void uploadError() {
        // Shows a message only; no entry is added to the grid or to picPathList, so the user must
        // pick the photo again.
        AndroidUtil.toastShow(mContext, "图片上传失败，请重试");
    }

    @Override
    public void onError() {
        AndroidUtil.toastShow(AbnormalFeedbackCommitAct.this, "提交失败");
        submit.setEnabled(true);
        submit.setText(R.string.submit_str);
    }

    InputFilter inputFilter = new InputFilter() {
        // A negated character class: it matches any single character outside the allowed set of
        // letters, digits, CJK ideographs, space and the listed punctuation.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // If any character of the inserted text lies outside the set, the whole insertion
            // becomes an empty string, so pasting "ab" plus one disallowed character inserts
            // nothing. Returning null keeps the input as typed.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find())
                return null;
            Toast.makeText(AbnormalFeedbackCommitAct.this, "非法字符！", Toast.LENGTH_SHORT).show();
            return "";
        }
    };

    @OnClick(R.id.iv_hint_close)
    public void onActionCloseTopHint(){
        // Hides the hint banner that loadViewData shows; the click binding calls this when the
        // close icon is tapped.
        rl_hint_top.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the checked button id to the type code that commit sends; an unknown id leaves
        // feedType unchanged.
        switch (i){
            case R.id.count_rbn:
                feedType = 3;   //其他
                break;
            case R.id.function_rbn:
                feedType = 1;    //功能建议
                break;
            case R.id.price_rbn:
                feedType = 2;    //程序bug
                break;
            default:
                break;
        }

        // Re-checks the length stored by the text watcher, because changing the type does not
        // trigger the watcher.
        if(adviceLongEnough  && feedType != -1){
            submit.setEnabled(true);
        }else {
            submit.setEnabled(false);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }
}
