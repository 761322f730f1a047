/*
 * Lets the user choose which child entries of an ExtBean need editing and then posts the bean back
 * over EventBus under the tag passed in. The launcher puts a type string and a serializable
 * ExtBean into the intent; initView reads both and lists the bean's childNode entries. Row toggles
 * call back into onCheckItem, which re-syncs the "apply to all" check box. Toggling that box
 * writes the same flag to every child. Release posts extBean with type as its tag and closes.
 * EventBus registration in loadViewData is paired with unregistration in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TransEditDialogActivityAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;

import org.simple.eventbus.EventBus;

/**
 * Acts as click listener for its three header views and as the adapter's row-check callback, so
 * both paths change the same isNeedEdit flags.
 */
public class TransEditDialogActivity extends BaseAct implements View.OnClickListener,TransEditDialogActivityAdapter.OnCheckItemListener {
  @BindView(R.id.back_iv)
    ImageView backIv;
  @BindView(R.id.title_tv)
    TextView titleTv;
  @BindView(R.id.release_tv)
    TextView releaseTv;
  @BindView(R.id.check_apply_ctv)
    CheckedTextView checkApplyCtv;
  @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initView; setAllCheck calls it, so it must exist before any click on the check
     * box.
     */
    TransEditDialogActivityAdapter placeActivityAdapter;
    /**
     * Read from the intent in initView; its children's isNeedEdit flags change in place and the
     * whole bean is what release posts.
     */
    private ExtBean extBean;
    /**
     * Used unchanged as the EventBus tag when posting, so only subscribers registered for this tag
     * receive the result.
     */
    private String type;

    /**
     * The "type" and "extBean" keys must match the reads in initView; ExtBean goes in as a
     * Serializable extra.
     */
    public static void gotoTransEditDialogActivity(Context context, String type, ExtBean extBean) {
        Intent intent = new Intent(context, TransEditDialogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("extBean", extBean);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.place_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registration here is undone in onDestroy, so each screen instance is on the bus only
        // while it lives.
        EventBus.getDefault().register(this);
        initView();
        // Listeners are attached after initView, so no click can reach setAllCheck before the
        // adapter exists.
        initListener();

    }

    private void initListener() {
        backIv.setOnClickListener(this);
        checkApplyCtv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        // The extBean extra must be present: the title line below reads extBean.name without a
        // null check.
        extBean = (ExtBean) getIntent().getSerializableExtra("extBean");
        baseTopLayout.setVisibility(View.GONE);//隐藏base布局
        rv.setLayoutManager(new LinearLayoutManager(this));
        placeActivityAdapter = new TransEditDialogActivityAdapter(this);
        placeActivityAdapter.setOnCheckItemListener(this);
        rv.setAdapter(placeActivityAdapter);
        titleTv.setText(extBean.name);
        // The adapter gets the same childNode list that setAllCheck and allChildrenNeedEdit walk.
        // Flags toggled in the rows are therefore read directly from these objects.
        placeActivityAdapter.setDatas(extBean.childNode);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // The annotated view fields stay null until this bind returns.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; ids other than the three below only get the two tracking
        // calls.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.check_apply_ctv) {
            // The box is flipped first and its new state is then copied to every child, so for
            // example unchecked becomes checked and all rows become isNeedEdit true.
            checkApplyCtv.setChecked(!checkApplyCtv.isChecked());
            setAllCheck(checkApplyCtv.isChecked());
        } else if (v.getId() == R.id.release_tv) {
            // The posted object is this screen's extBean with the user's changes applied,
            // delivered under the type tag.
            EventBus.getDefault().post(extBean, type);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets every child's edit flag to needEdit.
     */
    private void setAllCheck(boolean needEdit) {
        // With no bean or no children nothing is changed, but the adapter is still told to redraw.
        if (extBean != null && extBean.childNode != null) {
            for (ExtBean child : extBean.childNode) {
                child.isNeedEdit = needEdit;
            }
        }
        // Flags were changed directly on the list objects the adapter shows, so a full refresh is
        // needed for the rows to show them.
        placeActivityAdapter.notifyDataSetChanged();
    }

    /**
     * Called after a single row changes; the box becomes checked only when every child is marked.
     */
    @Override
    public void onCheckItem() {
        checkApplyCtv.setChecked(allChildrenNeedEdit());
    }

    /**
     * Returns false at the first child with isNeedEdit false: for flags true, false, true it stops
     * at the second. An empty list, a null list or a null bean all give true.
     */
    private boolean allChildrenNeedEdit() {
        if (extBean != null && extBean.childNode != null) {
            for (ExtBean child : extBean.childNode) {
                if (!child.isNeedEdit) {
                    return false;
                }
            }
        } else {
            return true;
        }
        return true;
    }
}
