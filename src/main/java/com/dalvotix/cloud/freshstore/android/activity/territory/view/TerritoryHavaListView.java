/*
 * A form row for one ExtBean value, with a title bar and, below it, either a price input or a list
 * of nested items. The constructor reads styled attributes, inflates territory_hava_list_view,
 * finds the children and applies the defaults. setContentData then binds a bean and chooses which
 * lower part to show. setEditTextWatch copies the bean's price into the input and attaches a
 * watcher that writes each edit back to the bean's price. Clicks on the title bar go to the
 * registered check listener.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TransPriceEditItemAdapter;
import com.dalvotix.cloud.freshstore.util.TextChangePriceWatcher;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;

public class TerritoryHavaListView extends LinearLayout {

    private Drawable rightDrawable;
    /**
     * 是否必填
     */
    private boolean mustEdit = true;

    private LinearLayout title_content_ll;
    private LinearLayout content_ll;

    private TextView title_tv;
    private TextView must_edit_sign_tv;
    private TextView right_icon_tv;
    private TextView right_text_tv;
    private EditText edit_et;
    private RecyclerView type_rv;
    private TransPriceEditItemAdapter transPriceEditItemAdapter;

    private ExtBean extBean;

    public void setOnThisDataCheckListener(OnThisDataCheckListener onThisDataCheckListener) {
        this.onThisDataCheckListener = onThisDataCheckListener;
    }

    public interface OnThisDataCheckListener{
        void onThisDataCheck(ExtBean extBean);
    }

    private OnThisDataCheckListener onThisDataCheckListener;

    /**
     * 标题右侧是否显示图标
     */
    private boolean titleRightShowIcon = false;

    /**
     * 能否编辑
     */
    private boolean canEdit = false;
    /**
     * 内容提示
     */
    private String contentHint;
    /**
     * 内容后面是否显示图标
     */
    private boolean showRightContentIcon = true;
    /**
     * 内容单位提示
     */
    private String contentUnitHint;
    /**
     * 标题
     */
    private String title;


    private Context context;
    private View view;

    /**
     * Skips initAttrs and setDefaultData, so rightDrawable stays null and the content icon never
     * appears in rows built this way.
     */
    public TerritoryHavaListView(Context context) {
        super(context);
        this.context = context;
        initView(context);
        findView();
    }

    public TerritoryHavaListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read before setDefaultData, which copies them into the children.
        initAttrs(context, attrs);
        initView(context);
        findView();

        rightDrawable = ContextCompat.getDrawable(context, R.mipmap.apply_right_icon);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are fixed here
        // to 8×12 dp before any use.
        rightDrawable.setBounds(0, 0, DisplayUtils.dip2px(context, 8), DisplayUtils.dip2px(context, 12));
        setDefaultData();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by index from the TerritoryHavaListView styleable, and each one
        // keeps its default when missing.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TerritoryHavaListView);
        title = typedArray.getString(5);
        contentHint = typedArray.getString(1);
        canEdit = typedArray.getBoolean(0, false);
        titleRightShowIcon = typedArray.getBoolean(6, false);
        contentUnitHint = typedArray.getString(2);
        showRightContentIcon = typedArray.getBoolean(4, true);
        typedArray.recycle();
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.territory_hava_list_view, null);
        //添加布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    private void findView() {
        title_tv = view.findViewById(R.id.title_tv);
        must_edit_sign_tv = view.findViewById(R.id.must_edit_sign_tv);
        right_icon_tv = view.findViewById(R.id.right_icon_tv);
        content_ll = view.findViewById(R.id.content_ll);
        edit_et = view.findViewById(R.id.edit_et);
        right_text_tv = view.findViewById(R.id.right_text_tv);
        type_rv = view.findViewById(R.id.type_rv);
        title_content_ll = view.findViewById(R.id.title_content_ll);

        initPriceRv();
        // The callback receives whatever bean setContentData stored last, which may be null. The
        // click is also reported to the crash-trail and analytics helpers.
        title_content_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, TerritoryHavaListView.class);
                onThisDataCheckListener.onThisDataCheck(extBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setDefaultData() {
        title_tv.setText(title);
        must_edit_sign_tv.setVisibility(mustEdit ? VISIBLE : GONE);
        right_icon_tv.setVisibility(titleRightShowIcon ? VISIBLE : GONE);
        edit_et.setEnabled(canEdit);
        edit_et.setHint(contentHint);
        right_text_tv.setHint(contentUnitHint);
        right_text_tv.setCompoundDrawables(null, null, showRightContentIcon ? rightDrawable : null, null);
    }

    //下方内容是否显示
    public void showContentLL(boolean show) {
        content_ll.setVisibility(show ? VISIBLE : GONE);
    }

    //标题右侧是否有图标
    public void titleRightShowIcon(boolean show) {
        right_icon_tv.setVisibility(show ? VISIBLE : GONE);
    }

    //右侧单位
    public void setRightUnit(String contentUnitHint) {
        this.contentUnitHint = contentUnitHint;
        right_text_tv.setHint(contentUnitHint);
    }

    //右侧是否有图标
    public void showContentRightIcon(boolean show) {
        showRightContentIcon = show;
        right_text_tv.setCompoundDrawables(null, null, showRightContentIcon ? rightDrawable : null, null);
    }

    /**
     * With a null bean or an empty needEditNode list, the row shows the input and clears the
     * nested list. With two nodes, for example, the title icon appears, the input is hidden and
     * type_rv lists both nodes.
     */
    public void setContentData(ExtBean extBean) {
        this.extBean = extBean;
        if (extBean == null || extBean.needEditNode == null || extBean.needEditNode.size() <= 0) {
            titleRightShowIcon(false);
            showContentLL(true);
            transPriceEditItemAdapter.setDatas(null);
        } else {
            titleRightShowIcon(true);
            showContentLL(false);
            transPriceEditItemAdapter.setDatas(extBean.needEditNode);
        }
    }

    /**
     * Needs a non-null extBean from setContentData, because price and name are read directly. The
     * previous watcher is kept in the view's tag and removed here. Without that, repeated calls
     * would stack watchers that all write into the bean.
     */
    public void setEditTextWatch() {
        //添加价格变化文本监听
        // 先移除旧的监听器
        if (edit_et.getTag() != null && edit_et.getTag() instanceof TextWatcher) {
            edit_et.removeTextChangedListener((TextWatcher) edit_et.getTag());
        }
        // The text is set before the new watcher is attached, so this initial fill does not write
        // back into extBean.price.
        if (!TextUtils.isEmpty(extBean.price)) {
            if (extBean.name.equals("税费")) {
                edit_et.setText(AppUtil.decimalFormat22(Double.parseDouble(extBean.price), false));
            } else {
                edit_et.setText(extBean.price);
            }
        } else {
            edit_et.setText(null);
        }
        // The "税费" item passes 2 as the decimal setting to TextChangePriceWatcher, and every other
        // item passes 4.
        int decimal = extBean.name.equals("税费")?2:4;
        TextChangePriceWatcher textChangePriceWatcher = new TextChangePriceWatcher(decimal) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // For the "税费" item, a value above 100 is cut back. If it has a decimal point,
                // everything from the point onward is removed, so "100.5" becomes "100". Otherwise
                // the last digit is removed, so "1005" becomes "100". Editing s here fires the
                // watchers again on the shortened text.
                if (extBean != null&&extBean.name.equals("税费")) {

                    String str1 = s.toString();
                    int count = -1;
                    int endIndex=0;
                    //小数点的位置
                    count = str1.indexOf(".");

                    if(!TextUtils.isEmpty(str1)){
                        float ff = Float.valueOf(str1);
                        if(ff>100){
                            if(count!=-1){
                                endIndex = count;
                                s.delete(count, str1.length());
                            }else{
                                endIndex = str1.length()-1;
                                s.delete(endIndex, str1.length());
                            }

                        }
                    }

                }
                // Runs after any trimming, so the bean always gets the text as it stands in the
                // field.
                if (extBean != null) {
                    extBean.price = s.toString();
                }
            }
        };
        // 添加新的监听器
        edit_et.addTextChangedListener(textChangePriceWatcher);
        // 设置 TextWatcher 实例为 Tag，以便在需要时进行移除
        edit_et.setTag(textChangePriceWatcher);
    }

    private void initPriceRv() {
        transPriceEditItemAdapter = new TransPriceEditItemAdapter(context);
        type_rv.setLayoutManager(new LinearLayoutManager(context));
        type_rv.setAdapter(transPriceEditItemAdapter);
    }

    public void setTitle(String string) {
        title_tv.setText(string);
    }


    public void setContentHint(String string) {
        edit_et.setHint(string);
    }

    public void setEditContent(boolean canEdit) {
        this.canEdit = canEdit;
        edit_et.setEnabled(canEdit);
    }

    /**
     * Disabling this row stops title clicks from reaching the check listener.
     */
    public void setTitleContentLLEndable(boolean enabled) {
        title_content_ll.setEnabled(enabled);
    }
}
