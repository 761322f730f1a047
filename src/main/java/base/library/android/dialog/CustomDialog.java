/*
 * Builds and immediately shows a centered message dialog with up to two buttons, driven by a
 * CustomDialogModel. A second constructor offers a simple confirm or cancel prompt. The main
 * constructor inflates the layout, fills text and wires buttons in loadViewContent, sizes the
 * window, then shows unless the activity is finishing. The Context must be an Activity, as it is
 * cast for that check. Which buttons appear and what they do depend on which model listeners are
 * null and on the show-first flag.
 */
package base.library.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import base.library.android.R;
import base.library.bean.model.CustomDialogModel;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

public class CustomDialog extends Dialog {

    private Context mContext = null;
    /**
     * 自定义dialog model
     */
    private CustomDialogModel mCustomDialogModel;
    private TextView titleView;
    private TextView infoView;
    private TextView button0View;
    private TextView button1View;
    private View lineView;

    public CustomDialog(Context context, CustomDialogModel customDialogModel) {
        super(context, R.style.NoTitleNoFrameDialog);
        mContext = context;
        mCustomDialogModel = customDialogModel;

        initView();

        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        layoutParams.alpha = 1f;
        // Four fifths of the stored device width with integer division: 1080 gives 1080 / 5 * 4 =
        // 864.
        layoutParams.width = Session.getSessionInt("DeviceWidth") / 5 * 4;
        getWindow().setAttributes(layoutParams);

        // 设置显示
        if (!((Activity) mContext).isFinishing()) {
            // Shown from the constructor, so callers do not call show themselves.
            show();
        }

    }

    /**
     * A confirm dialog with a title and a message; the listener hears which button closed it
     * (确定: isSure true, 取消: false). With showCancel false only 确定 is shown.
     */
    public CustomDialog(Context context, String title, String msg, final MyDialogOnClickListener listener, boolean showCancel) {
        // The model from confirmModel only decides which buttons loadViewContent shows; the
        // listeners set below replace the model's, and each cancels the dialog before reporting.
        this(context, confirmModel(title, msg, showCancel));
        button0View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.this.cancel();
                if (listener != null) {
                    listener.DialogOnClick(v, true);
                }
            }
        });
        button1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.this.cancel();
                if (listener != null) {
                    listener.DialogOnClick(v, false);
                }
            }
        });
    }

    /**
     * No-op listeners mark buttons as active: with showCancel true both are non-null and both
     * buttons appear; otherwise only button0 is set and the show-first flag hides button1.
     */
    private static CustomDialogModel confirmModel(String title, String msg, boolean showCancel) {
        CustomDialogModel model = new CustomDialogModel(msg);
        model.setTitle(title);
        View.OnClickListener placeholder = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        model.setButton0OnClick(placeholder);
        if (showCancel) {
            model.setButton1OnClick(placeholder);
        } else {
            model.setShowButtonFirst(true);
        }
        return model;
    }

    /** Hears which button of the confirm dialog was pressed. */
    public interface MyDialogOnClickListener {
        /**
         * isSure is true for button0 and false for button1.
         */
        void DialogOnClick(View view, boolean isSure);
    }

    /**
     * 初始化数据
     */
    private void initView() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = mLayoutInflater.inflate(R.layout.dialog_custom, null);
        setContentView(contentView);
        titleView = contentView.findViewById(R.id.titleView);
        infoView = contentView.findViewById(R.id.infoView);
        button0View = contentView.findViewById(R.id.button0View);
        button1View = contentView.findViewById(R.id.button1View);
        lineView = contentView.findViewById(R.id.lineView);
        loadViewContent();
    }

    /**
     * 加载view中的内容
     */
    private void loadViewContent() {
        if (mCustomDialogModel != null) {
            // Each text falls back to a built-in default when the model value is empty, so a model
            // with only a message still gives a complete dialog.
            String titleStr = "温馨提示";
            if (!JavaUtil.isEmpty(mCustomDialogModel.getTitle())) {
                titleStr = mCustomDialogModel.getTitle();
            }
            titleView.setText(titleStr);

            String infoStr = "请开发人员设置提示内容！";
            if (!JavaUtil.isEmpty(mCustomDialogModel.getInfo())) {
                infoStr = mCustomDialogModel.getInfo();
            }
            infoView.setText(infoStr);

            String button0Text = "确定";
            if (!JavaUtil.isEmpty(mCustomDialogModel.getButton0Name())) {
                button0Text = mCustomDialogModel.getButton0Name();
            }
            button0View.setText(button0Text);

            String button1Text = "取消";
            if (!JavaUtil.isEmpty(mCustomDialogModel.getButton1Name())) {
                button1Text = mCustomDialogModel.getButton1Name();
            }
            button1View.setText(button1Text);
            // The three checks below run in order and later ones override earlier ones; with no
            // listeners at all the dialog reduces to one button that just closes it.
            if (mCustomDialogModel.getButton0OnClick() == null && mCustomDialogModel.getButton1OnClick() == null) {
                //如果回调事件均为null，默认只显示一个按钮
                button0View.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.GONE);
                button1View.setVisibility(View.GONE);
                button0View.setOnClickListener(closeOnClick);
                button1View.setOnClickListener(closeOnClick);
            }

            // With show-first, button0's listener is wrapped so the dialog is cancelled before it
            // runs; without it, the model's listener goes in directly and does not close the
            // dialog itself.
            if (mCustomDialogModel.getButton0OnClick() != null) {//如果按钮0的回调事件不是null
                boolean isShowButtonFirst = mCustomDialogModel.isShowButtonFirst();//是否只显示按钮0
                button0View.setVisibility(View.VISIBLE);//按钮0默认显示
                if (isShowButtonFirst) {//如果只显示按钮0
                    final View.OnClickListener clickListener = mCustomDialogModel.getButton0OnClick();//获取按钮0的点击事件
                    button0View.setOnClickListener(new View.OnClickListener() {//设置按钮0点击事件
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, CustomDialog.class);//监听点击事件
                            CustomDialog.this.cancel();//取消窗口
                            if (clickListener != null) {
                                clickListener.onClick(v);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    lineView.setVisibility(View.GONE);//底部分割线隐藏
                    button1View.setVisibility(View.GONE);//按钮1隐藏
                } else {//不只显示按钮0
                    button0View.setOnClickListener(mCustomDialogModel.getButton0OnClick());
                    lineView.setVisibility(View.VISIBLE);
                    button1View.setVisibility(View.VISIBLE);
                    if (mCustomDialogModel.getButton1OnClick() != null) {//如果按钮1的回调事件不是null
                        button1View.setOnClickListener(mCustomDialogModel.getButton1OnClick());
                    } else {//否则，按钮1默认为取消
                        button1View.setOnClickListener(closeOnClick);
                    }
                }
            }

            //如果按钮1的回调事件不为null，就不是仅显示按钮0
            if (mCustomDialogModel.getButton1OnClick() != null) {
                // A non-null button1 listener overrides show-first: both buttons reappear and
                // button0 gets its raw listener, or the close listener when it has none.
                button0View.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                button1View.setVisibility(View.VISIBLE);
                if (mCustomDialogModel.getButton0OnClick() != null) {//如果按钮0的回调事件不是null
                    button0View.setOnClickListener(mCustomDialogModel.getButton0OnClick());//设置按钮0的回调事件
                } else {//否则按钮0默认取消
                    button0View.setOnClickListener(closeOnClick);
                }
                // Installed directly, so this listener must close the dialog itself if that is
                // wanted.
                button1View.setOnClickListener(mCustomDialogModel.getButton1OnClick());//设置回调事件
            }
        }
    }

    /**
     * Used for any button without a model listener; it only cancels the dialog, with click
     * tracking before and after.
     */
    private View.OnClickListener closeOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, CustomDialog.class);
            // 关闭
            CustomDialog.this.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
