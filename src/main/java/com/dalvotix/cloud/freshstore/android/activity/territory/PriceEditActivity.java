/*
 * Form for entering one spec name and its price, used both to add entries and to replace an
 * existing one. The launcher passes the current entry list, the unit label and, in edit mode, the
 * entry being changed, which prefills the fields and retitles the screen. A submitted entry is
 * rejected if its trimmed spec already exists in the list, or if the spec or price is blank.
 * Otherwise it is appended, and the whole list is posted on the EventBus tag "getPricelist" for
 * PriceAddActivity. The release button saves and closes; the check button saves, clears the form
 * and stays open for another entry.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.freshstore.infotool.territory.bean.PriceBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * @Description: 编辑规格&价格
 */
public class PriceEditActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.must_edit_sign_tv)
    TextView mustEditSignTv;
    @BindView(R.id.edit_type_view)
    EditText editTypeView;
    @BindView(R.id.right_text_tv)
    TextView rightTextTv;
    @BindView(R.id.price_edit)
    EditText priceEdit;
    @BindView(R.id.check_price_tv)
    TextView checkPriceTv;
    @BindView(R.id.unit_desc_tv)
    TextView unitDescTv;

    /**
     * Unit label shown beside the price field and, after a slash, in the unit description.
     */
    private String unitStr;
    /**
     * Entries that a new spec must not duplicate; also the list that is appended to and posted.
     * Replaced by the intent's list in loadViewData.
     */
    private ArrayList<PriceBean> priceBeans = new ArrayList<>();
    /**
     * Entry being edited, or null when adding.
     */
    private PriceBean priceBean;

    /**
     * Add mode: with no entry extra, loadViewData leaves the form empty.
     */
    public static void gotoPriceEditActivity(Context context, ArrayList<PriceBean> priceBeans, String unitStr) {
        Intent intent = new Intent(context, PriceEditActivity.class);
        intent.putExtra("priceBeans", priceBeans);
        intent.putExtra("unitStr", unitStr);
        context.startActivity(intent);
    }

    /**
     * Edit mode: callers pass the list without the entry itself, so the entry does not count as
     * its own duplicate.
     */
    public static void gotoPriceEditActivity(Context context, ArrayList<PriceBean> priceBeans, String unitStr, PriceBean priceBean) {
        Intent intent = new Intent(context, PriceEditActivity.class);
        intent.putExtra("priceBeans", priceBeans);
        intent.putExtra("unitStr", unitStr);
        intent.putExtra("priceBean", priceBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.price_edit_activity;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopLayout.setVisibility(View.GONE);
        priceBeans = (ArrayList<PriceBean>) getIntent().getSerializableExtra("priceBeans");
        unitStr = getIntent().getStringExtra("unitStr");
        priceBean = (PriceBean) getIntent().getSerializableExtra("priceBean");
        // The fields are filled here before initListener attaches the text watchers, so the check
        // button has to be enabled explicitly.
        if (priceBean != null) {
            editTypeView.setText(priceBean.type);
            priceEdit.setText(priceBean.price);
            titleTv.setText("修改商品价格");
            checkPriceTv.setEnabled(true);
        }
        rightTextTv.setText(unitStr);
        // Example: unit "kg" gives "/kg".
        unitDescTv.setText("/" + unitStr);
        initListener();
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
        checkPriceTv.setOnClickListener(this);
        // Both watchers keep the check button enabled exactly when both fields are non-empty. They
        // call setEnabled only when that state changes.
        priceEdit.addTextChangedListener(new TextChangeImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (canSubMit() && !checkPriceTv.isEnabled()) {
                    checkPriceTv.setEnabled(true);
                } else if (!canSubMit() && checkPriceTv.isEnabled()) {
                    checkPriceTv.setEnabled(false);
                }
            }
        });
        // Same rule, triggered by edits to the spec field.
        editTypeView.addTextChangedListener(new TextChangeImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (canSubMit() && !checkPriceTv.isEnabled()) {
                    checkPriceTv.setEnabled(true);
                } else if (!canSubMit() && checkPriceTv.isEnabled()) {
                    checkPriceTv.setEnabled(false);
                }
            }
        });
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Linear scan comparing each stored type with the trimmed spec text, case-sensitive. Example:
     * stored "500g" matches typed " 500g ", but "500G" does not.
     */
    private boolean same() {
        boolean isSame = false;
        for (PriceBean bean : priceBeans) {
            if (bean.type.equals(editTypeView.getText().toString().trim())) {
                isSame = true;
                break;
            }
        }
        return isSame;
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.release_tv) {
            // The duplicate check runs before the blank checks, so a duplicate spec gets the
            // dialog rather than a toast.
            if (same()) {
                showTigs();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            PriceBean priceBean = new PriceBean();
            priceBean.type = editTypeView.getText().toString().trim();
            if (TextUtils.isEmpty(priceBean.type)) {
                ToastUtils.showLongToast("您的商品规格还没有填写");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            priceBean.price = priceEdit.getText().toString().trim();
            if (TextUtils.isEmpty(priceBean.price)) {
                ToastUtils.showLongToast("您的商品价格还没有填写");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // In edit mode the original entry was left out of the list, so adding here replaces
            // it; the new entry goes at the end.
            priceBeans.add(priceBean);
            // PriceAddActivity receives this on "getPricelist" and adopts the list as its own.
            EventBus.getDefault().post(priceBeans, "getPricelist");
            finish();
        } else if (v.getId() == R.id.check_price_tv) {
            // Same validation as release, but the form stays open for another entry.
            if (same()) {
                showTigs();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            PriceBean priceBean = new PriceBean();
            priceBean.type = editTypeView.getText().toString().trim();
            if (TextUtils.isEmpty(priceBean.type)) {
                ToastUtils.showLongToast("您的商品规格还没有填写");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            priceBean.price = priceEdit.getText().toString().trim();
            if (TextUtils.isEmpty(priceBean.price)) {
                ToastUtils.showLongToast("您的商品价格还没有填写");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The list keeps growing across repeated saves, so the next duplicate check also sees
            // the entry just added.
            priceBeans.add(priceBean);
            editTypeView.setText(null);
            priceEdit.setText(null);
            checkPriceTv.setEnabled(false);
            EventBus.getDefault().post(priceBeans, "getPricelist");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Warning dialog for a duplicate spec. Its confirm action clears only the spec field and keeps
     * the price.
     */
    private void showTigs() {
        TigsDialog tigsDialog = TigsDialog.getInstance("提示", "已存在相同规格！", "重新编辑", true);
        tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String action) {
                editTypeView.setText(null);
            }
        });
        tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
    }

    /**
     * Uses untrimmed text, so spaces alone enable the button; onClick's trimmed checks then report
     * the field as empty.
     */
    private boolean canSubMit() {
        return !TextUtils.isEmpty(editTypeView.getText().toString()) && !TextUtils.isEmpty(priceEdit.getText().toString());
    }
}
