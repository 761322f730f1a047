/*
 * Shows a centred modal that fetches the user's collect tags and lists them as tappable chips in a
 * FlowLayout. Each tap toggles a tag's selected flag. The dialog has two modes, kept in the view
 * tags of its two buttons. In collect mode (0), confirming passes the comma-joined ids of the
 * selected tags to the caller's listener. In add mode (1), a text input appears, and a valid name
 * is posted to the server; on success the list is fetched again. The list in mList grows across
 * fetches without duplicate ids, and chip i always shows mList element i.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.android.material.internal.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.request.collect.AddCollectTagRequest;
import com.dalvotix.cloud.freshstore.data.api.CollectApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

public class AddCollectTagDialog extends Dialog {

    private Context mContext;
    /**
     * Receives the confirm button itself, with the selected ids stored under R.id.tag_second.
     */
    private View.OnClickListener mOnClick;

    private View rootView;
    private TextView allTagView;
    private FlowLayout flowLayout;

    private EditText inputView;
    private TextView button0View;
    private TextView button1View;

    /**
     * Only appended to, in server order and deduplicated by id, so its indices line up with the
     * FlowLayout's children.
     */
    private List<CollectTagRespond> mList = new ArrayList<>();
    /**
     * True until the first tag-list response is handled. After that, the last item of each later
     * response is preselected.
     */
    private boolean isFirstIn = true;

    /**
     * Builds and shows the dialog at once. The context must be an Activity, because initView casts
     * it.
     */
    public AddCollectTagDialog(Context context, View.OnClickListener onClick) {
        super(context, R.style.NoTitleNoFrameDialog);
        this.mContext = context;
        this.mOnClick = onClick;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_add_collect_tag, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = (float)0.5;
        params.alpha = (float)1.0;
        // Integer division comes first, so a width of 1083 gives 1083/5 = 216, and 216*4 = 864
        // pixels.
        params.width = Session.getSessionInt("DeviceWidth") / 5 * 4;
        getWindow().setAttributes(params);

        View addTagView = rootView.findViewById(R.id.addTagBtView);
        allTagView = rootView.findViewById(R.id.allTagView);
        flowLayout = rootView.findViewById(R.id.flowLayout);

        inputView = rootView.findViewById(R.id.inputView);
        button0View = rootView.findViewById(R.id.button0View);
        button1View = rootView.findViewById(R.id.button1View);

        addTagView.setOnClickListener(addTagOnClick);
        button0View.setOnClickListener(bt0OnClick);
        button1View.setOnClickListener(bt1OnClick);

        // The fetch is asynchronous. Collect mode is set, and the dialog shown, before any tags
        // arrive.
        loadViewContent();

        setViewCollectState();
        show();
    }

    private void loadViewContent() {
        requestCollectTagList();
    }

    /**
     * When the response arrives, the header text changes, new tags are merged into mList, and
     * every chip is rebuilt.
     */
    private void requestCollectTagList() {
        AppDataCallBack<List<CollectTagRespond>> callBack = new AppDataCallBack<List<CollectTagRespond>>() {
            @Override
            public void respondModel(List<CollectTagRespond> items) {
                if (JavaUtil.isEmpty(items)) {
                    allTagView.setText("暂无标签");
                } else {
                    allTagView.setText("所有标签");
                    if (!JavaUtil.isEmpty(items)) {
                        for (int i = 0; i < items.size(); i++) {
                            CollectTagRespond collectTag = items.get(i);
                            boolean isSelected = false;
                            // For example, a later fetch that returns 5 tags marks index 4 as
                            // selected. If that id is already in mList, the existing entry is kept
                            // and this flag is not carried over.
                            if (i == items.size() - 1 && !isFirstIn) {
                                isSelected = true;
                                collectTag.setIsSelected(isSelected);
                            }
                            // Ids arrive as strings and are compared as ints, so a non-numeric id
                            // throws NumberFormatException.
                            int id = Integer.valueOf(collectTag.getId());
                            if (!isInCollectTagList(id)) {
                                mList.add(collectTag);
                            }
                        }
                        loadDataToFlowLayout();
                    }
                }
                // Cleared even when the response is empty, so the first-fetch exemption applies
                // only once.
                isFirstIn = false;
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(CollectApi.class)
                .setApiMethodName("getCollectTagList")
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Linear scan comparing ids numerically. Returns false for an empty list.
     */
    private boolean isInCollectTagList(int id) {
        boolean flag = false;
        for (CollectTagRespond item : mList) {
            int itemId = Integer.valueOf(item.getId());
            if (id == itemId) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Removes and re-inflates every chip, one per mList entry in order. Later toggles only restyle
     * these chips in place.
     */
    private void loadDataToFlowLayout() {
        flowLayout.removeAllViews();

        View.OnClickListener onItemClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AddCollectTagDialog.class);
                ViewGroup viewGroup = (ViewGroup) v;
                View collectTagView = viewGroup.getChildAt(0);
                // The name view's tag holds the tag model. The first child of each row must
                // therefore be the name view.
                CollectTagRespond collectTag = (CollectTagRespond) collectTagView.getTag();

                for (CollectTagRespond item : mList) {
                    String id = collectTag.getId();
                    if (id.equals(item.getId())) {
                        // The clicked model is the same object as the matching mList entry, so
                        // this reads its current state and flips it.
                        boolean isSelected = collectTag.getIsSelected();
                        if (isSelected) {
                            item.setIsSelected(false);
                        } else {
                            item.setIsSelected(true);
                        }
                    }
                }
                updateFlowLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        if (!JavaUtil.isEmpty(mList)) {
            for (CollectTagRespond item : mList) {
                ItemViewHolder holder = createItem(item, onItemClick);
                flowLayout.addView(holder.mView);
            }
        }
    }

    private View.OnClickListener addTagOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddCollectTagDialog.class);
            setViewAddTagState();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Add mode: button0 gets the plain tag 1, and button1 gets tag 1 under R.id.tag_first. The two
     * click handlers read these values.
     */
    private void setViewAddTagState() {
        inputView.setVisibility(View.VISIBLE);

        button0View.setTag(1);
        button0View.setText("不加标签");

        button1View.setTag(R.id.tag_first, 1);
        button1View.setText("添加标签");
    }

    /**
     * Collect mode uses 0 in the same two tag slots. The input box is hidden but keeps its text.
     */
    private void setViewCollectState() {
        inputView.setVisibility(View.GONE);

        button0View.setTag(0);
        button0View.setText("取消");

        button1View.setTag(R.id.tag_first, 0);
        button1View.setText("确定");
    }

    private View.OnClickListener bt0OnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddCollectTagDialog.class);
            // The tag holds an Integer. In collect mode this cancels the dialog; in add mode it
            // only returns to collect mode.
            if (Integer.valueOf(v.getTag().toString()) == 0) {
                cancel();
            } else {
                setViewCollectState();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private View.OnClickListener bt1OnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddCollectTagDialog.class);
            // In collect mode the dialog is not dismissed here; closing it is left to the caller's
            // listener.
            if (Integer.valueOf(v.getTag(R.id.tag_first).toString()) == 0) {
                String collectTagIds = getSelectedCollectTagIds();
                v.setTag(R.id.tag_second, collectTagIds);
                mOnClick.onClick(v);
            } else {
                String newCollectTag = inputView.getText().toString();
                if (JavaUtil.isEmpty(newCollectTag)){
                    AndroidUtil.infoDialog(mContext, "标签不能为空");
                } else if (newCollectTag.length() > 20) {
                    AndroidUtil.infoDialog(mContext, "标签长度不能超过20");
                } else {
                    requestAddCollectTag(newCollectTag);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Posts the name as JSON. Only code 200000 counts as success: it switches back to collect
     * mode, refetches so the new tag is appended and preselected, and clears the input. Any other
     * code, or a null response, changes nothing.
     */
    private void requestAddCollectTag(final String newCollectTag) {
        AppDataCallBack<RootRespond> callBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond rootRespond) {
                if (rootRespond != null) {
                    int code = rootRespond.getCode();
                    if (code == 200000) {
                        AndroidUtil.toastShow(mContext, "添加收藏标签成功!");
                        setViewCollectState();
                        requestCollectTagList();
                        inputView.setText("");
                    }
                }
            }
        };

        AddCollectTagRequest request = new AddCollectTagRequest();
        request.setTagName(newCollectTag);
        String postJson = JSON.toJSONString(request);
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(CollectApi.class)
                .setApiMethodName("createCollectTag")
                .setPostJson(postJson)
                .setIsBackRootModel(true)
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Returns the ids of selected tags in list order, joined with commas, or an empty string if
     * none are selected. For example, with ids 1, 2 and 3 where only 1 and 3 are selected, this
     * gives "1,3".
     */
    private String getSelectedCollectTagIds() {
        StringBuffer sb = new StringBuffer();
        if (!JavaUtil.isEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                CollectTagRespond collectTag = mList.get(i);
                boolean isSelected = collectTag.getIsSelected();
                if (isSelected) {
                    sb.append(collectTag.getId());
                    if (i != mList.size() - 1) {
                        sb.append(",");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Inflated without a parent; the caller adds the view to the FlowLayout.
     */
    private ItemViewHolder createItem(final CollectTagRespond item, View.OnClickListener onItemClick) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_item_collect_tag, null);
        return new ItemViewHolder(itemView, item, onItemClick);
    }

    /**
     * Relies on chip i matching mList element i. It re-attaches each model as the name view's tag
     * and restyles it: orange text with the marker shown when selected, dark grey with the marker
     * gone otherwise.
     */
    private void updateFlowLayout() {
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            ViewGroup viewGroup = (ViewGroup) flowLayout.getChildAt(i);
            TextView textView = (TextView) viewGroup.getChildAt(0);
            ImageView imageView = (ImageView) viewGroup.getChildAt(1);
            CollectTagRespond newItem = mList.get(i);
            textView.setTag(newItem);
            if (newItem.getIsSelected()) {
                textView.setSelected(true);
                textView.setTextColor(0xFFFD9153);
                imageView.setVisibility(View.VISIBLE);
            } else {
                textView.setSelected(false);
                textView.setTextColor(0xFF333333);
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds one chip's views. The name view and marker image are filled in by ButterKnife from the
     * given row view.
     */
    public static class ItemViewHolder {
        public View mView;

        @BindView(R.id.nameView)
        TextView nameView;

        @BindView(R.id.imageView)
        ImageView imageView;

        public ItemViewHolder(View view, final CollectTagRespond item, View.OnClickListener onItemClick) {
            ButterKnife.bind(this, view);
            this.mView = view;
            // The click handler reads the model back from this tag.
            this.nameView.setTag(item);
            this.nameView.setText(item.getTagName());

            boolean isSelected = item.getIsSelected();
            if (isSelected) {
                this.nameView.setSelected(true);
                this.nameView.setTextColor(0xFFFD9153);
                this.imageView.setVisibility(View.VISIBLE);
            } else {
                this.nameView.setSelected(false);
                this.nameView.setTextColor(0xFF333333);
                this.imageView.setVisibility(View.GONE);
            }

            // The listener is set on the row root, and the handler casts it to a ViewGroup.
            view.setOnClickListener(onItemClick);
        }
    }
}
