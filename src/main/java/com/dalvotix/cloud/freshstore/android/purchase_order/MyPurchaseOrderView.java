/*
 * A list card for one shopping-cart group: a header check box, a title, a cut-off time line, and a
 * RecyclerView of the group's detail rows driven by MyPurchaseOrderChilderAdapter. setDatas binds
 * a ShoppingCartVOSBean. Selection runs two ways. A header click writes its state into the group
 * and every detail. A row click sets the header to whether all details are checked. Both paths
 * write the isCheck flags straight into the bound beans and then call OnThisViewEditListener.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportShoppingCartBean;

public class MyPurchaseOrderView extends LinearLayout {
    private Context context;
    private View view;
    private TextView title;
    private TextView cut_off_time;
    private RecyclerView good_detail_rv;
    private CheckedTextView selects;
    private MyPurchaseOrderChilderAdapter myPurchaseOrderChilderAdapter;
    private OnThisViewEditListener onThisViewEditListener;
    /**
     * The bound group; selection changes are stored in its isCheck flags and those of its details,
     * so the caller's data always matches what is shown.
     */
    private ReportShoppingCartBean.ShoppingCartVOSBean  shoppingCartVOSBean;

    public void setOnThisViewEditListener(OnThisViewEditListener onThisViewEditListener) {
        this.onThisViewEditListener = onThisViewEditListener;
    }

    public MyPurchaseOrderView(Context context) {
        super(context);
        this.context = context;

    }

    public MyPurchaseOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the XML root's layout params are ignored; the MATCH_PARENT
        // width and WRAP_CONTENT height given to addView below apply instead.
        view = LayoutInflater.from(context).inflate(R.layout.my_purchase_order_view,null);
        selects = view.findViewById(R.id.selects);
        title = view.findViewById(R.id.title);
        cut_off_time = view.findViewById(R.id.cut_off_time);
        good_detail_rv = view.findViewById(R.id.good_detail_rv);
        // The adapter is created here, before any data can arrive, because setDatas and
        // setAllCheck call it without a null check.
        initGoodRv();
        setSelectAll();
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, params);
    }

    private void setSelectAll(){
        selects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, MyPurchaseOrderView.class);
                // The box is flipped by hand, because a CheckedTextView does not toggle itself
                // when clicked.
                boolean  isCheck = !selects.isChecked();
                selects.setChecked(isCheck);
                // With no group bound, the click only flips the box; no data changes and the
                // listener is not told.
                if (shoppingCartVOSBean != null){
                    shoppingCartVOSBean.isCheck = selects.isChecked();

                    setAllCheck();
                    if (onThisViewEditListener != null){
                        onThisViewEditListener.onThisViewEdit();
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Passing null clears the bound group, but the texts and rows already shown stay as they were.
     */
    public void setDatas(ReportShoppingCartBean.ShoppingCartVOSBean shoppingCartVOSBeans){
        this.shoppingCartVOSBean = shoppingCartVOSBeans;

        if (shoppingCartVOSBeans != null){
            title.setText(shoppingCartVOSBeans.getParentProductCode() +"  "+shoppingCartVOSBeans.getParentProductName());
            // A fixed label is followed by the apply end time inside a font tag; Html.fromHtml
            // renders it, so only the time is coloured.
            cut_off_time.setText(Html.fromHtml("报单截止时间："+"<font color='#E21F00'>"+shoppingCartVOSBeans.getApplyEndTime() +"</font>"));

            selects.setChecked(shoppingCartVOSBeans.isCheck);
            myPurchaseOrderChilderAdapter.setDatas(shoppingCartVOSBeans.getCartDetailVOS());
        }
    }

    /**
     * Copies the group flag to each non-null detail, then redraws the whole list; with a null
     * detail list nothing is redrawn.
     */
    private void setAllCheck(){
        if (shoppingCartVOSBean != null && shoppingCartVOSBean.getCartDetailVOS() != null){
            for (int i=0;i<shoppingCartVOSBean.getCartDetailVOS().size();i++){
                if (shoppingCartVOSBean.getCartDetailVOS().get(i) != null){
                    shoppingCartVOSBean.getCartDetailVOS().get(i).isCheck = shoppingCartVOSBean.isCheck;
                }
            }
            myPurchaseOrderChilderAdapter.notifyDataSetChanged();
        }
    }
    private void initGoodRv(){
        myPurchaseOrderChilderAdapter = new MyPurchaseOrderChilderAdapter(context);
        good_detail_rv.setLayoutManager(new LinearLayoutManager(context));
        good_detail_rv.setAdapter(myPurchaseOrderChilderAdapter);
        myPurchaseOrderChilderAdapter.setOnItemClickListener(new MyPurchaseOrderChilderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // After a row click the header follows the details; for example, with three
                // details and one unchecked, the header and the group flag become false.
                boolean select = setChildSelectAll();
                selects.setChecked(select);
                if (shoppingCartVOSBean != null){
                    shoppingCartVOSBean.isCheck = select;
                }
                if (onThisViewEditListener != null){
                    onThisViewEditListener.onThisViewEdit();
                }

            }
        });
    }

    /**
     * Only reads the flags: it returns false at the first non-null unchecked detail and skips null
     * entries, so a null group or a null or empty list gives true.
     */
    private boolean setChildSelectAll(){
        if (shoppingCartVOSBean != null && shoppingCartVOSBean.getCartDetailVOS() != null){
            for (int i=0;i<shoppingCartVOSBean.getCartDetailVOS().size();i++){
                if (shoppingCartVOSBean.getCartDetailVOS().get(i) != null){
                    if (!shoppingCartVOSBean.getCartDetailVOS().get(i).isCheck){
                        return false;
                    }
                }
            }

        }
        return true;
    }

    /**
     * Fired with no arguments after every header or row selection change, so the receiver must
     * re-read the beans to learn what changed.
     */
    public interface OnThisViewEditListener{
        void onThisViewEdit();
    }
}
