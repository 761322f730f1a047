/*
 * Lets a user report a problem with a product: pick the product on a search screen, choose a
 * feedback type from a bottom popup, write a description and attach photos, then submit. On start
 * the views are set up, the type popup is built, listeners are attached and the type list is
 * fetched, in that order. Chosen photos come back through onActivityResult, are compressed and
 * handed to the presenter for upload, and the returned server paths collect in picPathList. Submit
 * is enabled only while a type is chosen and the description has six or more characters. The
 * presenter's result callbacks restore the submit button.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.adapter.store.AddPicAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.SimpleTextAdapter;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.android.widget.PhotoCropDialogManager;
import com.dalvotix.cloud.freshstore.android.widget.WheelRecyclerView;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.bean.request.ExceptionRequestParams;
import com.dalvotix.cloud.freshstore.bean.respond.FeedBackTypeBean;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.presenter.store.FreshExcptionPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.CommonPopupWindow;
import com.dalvotix.cloud.freshstore.view.store.IFreshExcptionPresenter;
import com.dalvotix.cloud.freshstore.view.store.IFreshExcptionView;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：异常反馈界面
 */

public class FreshExcptionCommitAct extends BaseAct<IFreshExcptionView, IFreshExcptionPresenter>
        implements IFreshExcptionView {
    @BindView(R.id.gridview)
    AutoHeightGridView gridView;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.advise)
    EditText advise;
    /**
     * Server paths returned from uploads, kept in arrival order and joined into the request's
     * image field on submit.
     */
    private List<String> picPathList = new ArrayList<>();
    @BindView(R.id.et1)
    TextView productEt;
    @BindView(R.id.ll_content)
    LinearLayout llcontent;
    private AddPicAdapter addPicAdapter;
    private PhotoCropDialogManager manager;
    /**
     * The product picked on the search screen; it stays null until a pick returns, and while null
     * it blocks submit.
     */
    private GoodsRespond dto;
    /**
     * Set by setSubmitStatus to whether the description has reached six characters.
     */
    private boolean adviceLongEnough = false;
    private CommonPopupWindow popupWindow;
    private WheelRecyclerView wheelRecyclerView;
    private View emptyLayout;
    private SimpleTextAdapter simpleAdapter;
    @BindView(R.id.tv_type_feedback)
    TextView tv_type_feedback;
    /**
     * Code of the chosen feedback type; the empty string means none is chosen yet, which keeps
     * submit disabled.
     */
    private String feedType = "";
    /**
     * Last description text seen, kept so that picking a type can recheck the submit rule without
     * reading the EditText again.
     */
    private String recordInput = "";
    /**
     * Extra flag set to true on the intent that opens the product search screen from here.
     */
    public static final String EXTRA_FROM_EXCEPTION = "FromExceptionCommit";

    @Override
    public IFreshExcptionPresenter initPresenter() {
        return new FreshExcptionPresenter();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_fresh_excption_commit;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("异常反馈");
        initView();
        // The popup must be built before the fetch below, because the fetch's callbacks read
        // wheelRecyclerView and emptyLayout.
        initPopupWindow();
        setListener();
        loadFeedBackTypeList();
    }

    private void initView() {
        addPicAdapter = new AddPicAdapter();
        gridView.setAdapter(addPicAdapter);
        // Seeds the grid with a single "add" entry before any photo exists.
        addPicAdapter.add("add");
    }

    private void setListener() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler here reports the click to CrashTrail first and to the Sensors
                // Data helper last, around the real action.
                CrashTrail.getInstance().onClickEventEnter(v, FreshExcptionCommitAct.class);
                commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addPicAdapter.setOnClickGridItemListener(new AddPicAdapter.OnClickGridItemListener() {
            @Override
            public void onClickAddd(int mPostion) {
                // Opens the photo dialog only for the last grid position; with more than nine
                // entries a toast is shown instead. The dialog manager is created on first use and
                // then reused. For example, with a count of 3, only position 2 opens it.
                int count = addPicAdapter.getCount();
                if (count > 9) {
                    AndroidUtil.toastShow(mContext, "最多上传9张图片");
                    return;
                }
                if (mPostion == count - 1) {
                    if (manager == null) {
                        manager = new PhotoCropDialogManager(mActivity, true);
                    }
                    manager.showPhotoView();
                }
            }

            @Override
            public void onClickDelete(int post) {
                // Grid positions match picPathList indexes: a tile is added only with its path.
                picPathList.remove(post);
                addPicAdapter.remove(post);
            }
        });

        advise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged passes the old text, but afterTextChanged runs later with the
                // new text, so the final state matches the visible text.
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

        productEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FreshExcptionCommitAct.class);
                // Opens product search for a result; the pick comes back in onActivityResult under
                // SEARCH_PRODUCT.
                Intent intent = new Intent(mContext, GoodsSearchAct.class);
                intent.putExtra("GoodsList_Target", 1111);
                intent.putExtra(EXTRA_FROM_EXCEPTION, true);
                startActivityForResult(intent, SEARCH_PRODUCT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取反馈类型
     */
    private void loadFeedBackTypeList() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond quertyMerchantByTypeRespond) {
                // The response body is written back to JSON and parsed as a list of
                // FeedBackTypeBean, because the callback hands it over as a generic RootRespond.
                List<FeedBackTypeBean> dtos = JSONArray.parseArray(JSON.toJSONString(quertyMerchantByTypeRespond.getResponse()), FeedBackTypeBean.class);
                if (wheelRecyclerView != null) {
                    wheelRecyclerView.setData(dtos);
                }
                // checkTypeList runs on both success and error, so the popup always shows either
                // the list or the empty hint.
                checkTypeList();
            }

            @Override
            public void onError() {
                super.onError();
                checkTypeList();
            }
        };

        // The request is built with no arguments for getFeedBackTypeList, shows a loading dialog,
        // and delivers the root response model to the callback.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("getFeedBackTypeList")
                .setObjects(new Object[0])
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(true)
                .setIsBackRootModel(true).create();
    }

    /**
     * 提交
     */
    private void commit() {
        // The button is disabled and relabeled before validation to block repeat taps; each early
        // return below re-enables it, as do commitResult and onError.
        submit.setEnabled(false);
        submit.setText(R.string.commit_tijiao);

        if (dto == null) {
            AndroidUtil.toastShow(this, "请选择一个商品");
            submit.setEnabled(true);
            submit.setText(R.string.submit_str);
            return;
        }

        if (TextUtils.isEmpty(feedType)) {
            AndroidUtil.toastShow(this, "请选择反馈类型");
            submit.setEnabled(true);
            submit.setText(R.string.submit_str);
            return;
        }
        ExceptionRequestParams params = new ExceptionRequestParams();
        params.setFeedbackType(TextUtils.isEmpty(feedType) ? "" : feedType);
        params.setProductCode(dto.getProductCode());
        params.setFeedbackDetail(advise.getText().toString());
        // Joins the paths with commas and no trailing comma; for example, ["a.jpg","b.jpg"] gives
        // "a.jpg,b.jpg", and no photos gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < picPathList.size(); i++) {
            builder.append(picPathList.get(i));
            if (i != picPathList.size() - 1) {
                builder.append(",");
            }
        }
        params.setImages(builder.toString());
        // The outcome arrives in commitResult or onError.
        presenter.commitExcption(params);
    }

    /**
     * Enables submit only when a type is chosen and the text has at least six characters. For
     * example, with a type chosen, "broken" (6) enables it and "bad" (3) disables it; with no type
     * it stays disabled at any length.
     */
    private void setSubmitStatus(CharSequence s) {
        recordInput = s.toString();
        if ("".equals(feedType)) {
            if (s.length() >= 6) {
                adviceLongEnough = true;
            } else {
                adviceLongEnough = false;
            }
            submit.setEnabled(false);
        } else {
            if (s.length() >= 6) {
                submit.setEnabled(true);
                adviceLongEnough = true;
            } else {
                submit.setEnabled(false);
                adviceLongEnough = false;
            }
        }
    }

    /**
     * Request code for product search; any other successful result is passed to the photo dialog
     * manager.
     */
    public static final int SEARCH_PRODUCT = 1200;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SEARCH_PRODUCT) {
                // Reads the chosen product from the "Product" extra and labels the field as code,
                // a slash, then name.
                dto = data.getParcelableExtra("Product");
                if (dto != null) {
                    productEt.setText(dto.getProductCode() + "/" + dto.getProductName());
                }
            } else {
                if (manager != null) {
                    // The dialog manager resolves the photo paths for its own request codes; only
                    // the first path is used.
                    List<String> path = manager.onActivityResult(requestCode, resultCode, data);
                    if (path != null && path.size() > 0) {
                        String pp = path.get(0);
                        try {
                            //压缩文件
                            Bitmap out = ImageUtil.getimage(pp, 100);
                            ImageUtil.saveBitmapToUri(out, pp, 100);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The result comes back through updataImageResult or uploadError.
                        presenter.uploadImage(new File(pp));
                    }
                }
            }
        }
    }

    @Override
    public void updataImageResult(String pathStr) {
        if (!TextUtils.isEmpty(pathStr)) {
            // Strips every square bracket from the returned string, so "[x/1.jpg]" becomes
            // "x/1.jpg". The path is then recorded both in the list sent on submit and in the
            // grid. Empty results are ignored.
            pathStr = pathStr.replace("[", "");
            pathStr = pathStr.replace("]", "");
            picPathList.add(pathStr);
            addPicAdapter.add(pathStr);
        }
    }

    @Override
    public void commitResult(boolean flag) {
        // On success, RESULT_OK is set and the screen closes; the button is restored in either
        // case.
        if (flag) {
            AndroidUtil.toastShow(this, "反馈提交成功");
            setResult(RESULT_OK);
            this.finish();
        }

        submit.setEnabled(true);
        submit.setText(R.string.submit_str);
    }

    @Override
    public void searchProductResult(List<ProductSearchDto> data) {
        // Fills the suggestion adapter only when both the data and the adapter are non-null.
        if (null != data && null != simpleAdapter) {
            simpleAdapter.setList(data);
        }
    }

    @Override
    public void uploadError() {
        AndroidUtil.toastShow(mContext, "图片上传失败，请重试");
    }

    @Override
    public void feedbackDetailResult(ExceptionFeedbackDto dto) {

    }

    @Override
    public void onError() {
        // Restores the button after a failed submit so the user can try again.
        AndroidUtil.toastShow(this, "反馈提交失败");
        submit.setEnabled(true);
        submit.setText(R.string.submit_str);
    }

    @OnClick({R.id.rl_type_select})
    public void selectFeedBackType(View view) {
        // Shows the type popup at the bottom of the window; if the popup was never built, the
        // click does nothing.
        if (null != popupWindow) {
            popupWindow.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void initPopupWindow() {
        // The popup and its wheel share a fixed height of 250dp, converted to pixels.
        int height = AndroidUtil.dip2px(mActivity, 250);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_location_layout, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        popupWindow = new CommonPopupWindow.Builder(mActivity)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setAnimationStyle(R.style.pop_anim)
                .setBackGroundLevel(0.5f)
                .create();
        // References to the wheel and the empty hint are kept so that loadFeedBackTypeList and
        // checkTypeList can update them later.
        wheelRecyclerView = (WheelRecyclerView) popupWindow.findViewById(R.id.recyclerview);
        wheelRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        emptyLayout = popupWindow.findViewById(R.id.empty_hint_ll);
        popupWindow.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FreshExcptionCommitAct.class);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tv = (TextView) popupWindow.findViewById(R.id.pop_title);
        tv.setText("请选择反馈类型");
        popupWindow.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FreshExcptionCommitAct.class);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // On confirm the popup closes first. The selected bean's name then labels the row,
                // with the placeholder shown when the name is empty, and its code becomes
                // feedType. The submit rule is then rechecked against the last description.
                Object objec = wheelRecyclerView.getSelectedObj();
                if (null != objec) {
                    FeedBackTypeBean bean = (FeedBackTypeBean) objec;
                    if (null != bean) {
                        String name = bean.getName();
                        tv_type_feedback.setText(TextUtils.isEmpty(name) ? "请选择反馈类型" : name);
                        feedType = bean.getCode();
                        setSubmitStatus(recordInput);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void checkTypeList() {
        // Shows the wheel when it has any items and the empty hint otherwise, never both.
        if (wheelRecyclerView.getItemCount() > 0) {
            wheelRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            wheelRecyclerView.setVisibility(View.GONE);
        }
    }
}
