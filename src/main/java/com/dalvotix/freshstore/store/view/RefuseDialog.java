/*
 * A dialog fragment that asks the user to type a text and passes it to a callback when confirmed.
 * The getInstance factories put the title, hint, confirm label and optional extras into arguments.
 * onCreateDialog then reads them, inflates the layout, binds the views, fills in the text and
 * wires up the clicks, in that order. The confirm button's color and enabled state follow whether
 * the input is empty. Lifecycle overrides pass their events on to the analytics helpers.
 */
package com.dalvotix.freshstore.store.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.yh.base.toast.ToastUtil;
import com.dalvotix.freshstore.store.R;
import com.dalvotix.freshstore.store.utils.TextChangeImpl;

public class RefuseDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Replaced in getAugData by the argument value, which also defaults to true when the key is
     * missing.
     */
    private boolean showCancelBtn = true;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * Set by the caller; while it is null, confirm clicks do nothing except record tracking.
     */
    private OnSureClickListener onSureClickListener;
    private EditText content_tv;
    private View line_v;
    private TextView cancel_tv;
    private TextView sure_tv;
    private String content;
    private String sureStr;
    private TextView title_tv;
    private String title;
    private View view;
    private NestedScrollView sv;
    private TextView project_name_tv;

    /**
     * Leaves out showCancelBtn, tweTitle and maxEdit, so getAugData reads true, null and 0 for
     * them.
     */
    public static RefuseDialog getInstance(String title, String content, String sureStr) {
        RefuseDialog dialog = new RefuseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static RefuseDialog getInstance(String title, String content, String sureStr,boolean isShowCancel) {
        RefuseDialog dialog = new RefuseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putBoolean("showCancelBtn", isShowCancel);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * maxTextNum reaches EditText.setMaxEms, which caps the field's width in ems rather than the
     * number of characters.
     */
    public static RefuseDialog getInstance(String title,String tweTitle, int maxTextNum, String content, String sureStr, boolean showCancelBtn) {
        RefuseDialog dialog = new RefuseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putBoolean("showCancelBtn", showCancelBtn);
        bundle.putString("tweTitle", tweTitle);
        bundle.putInt("maxEdit", maxTextNum);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_refuse, null);
        // The order matters: arguments must be read before setStrToView uses them, and findView
        // must bind the views before setStrToView and initListener touch them.
        getAugData();
        findView();
        setStrToView();
        initListener();
        // The width is fixed at 320dp converted to pixels, and the height wraps the content.
        dialog.setContentView(view, new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(getActivity(), 320), ViewGroup.LayoutParams.WRAP_CONTENT));

        // Touches outside the dialog do not close it, so the user must use one of the buttons or
        // back.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    public void initListener() {
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
    }

    private void getAugData() {
        // Requires arguments to have been set, as every getInstance factory does; without them,
        // the reads below fail.
        Bundle arguments = getArguments();
        title = arguments.getString("title");
        content = arguments.getString("content");
        sureStr = arguments.getString("sureStr");
        showCancelBtn = arguments.getBoolean("showCancelBtn", true);
        tweTitle = arguments.getString("tweTitle");
        maxEdit = arguments.getInt("maxEdit");
    }

    private void findView() {
        cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        sure_tv = (TextView) view.findViewById(R.id.sure_tv);
        title_tv = (TextView) view.findViewById(R.id.title_tv);
        content_tv = (EditText) view.findViewById(R.id.content_tv);
        line_v = view.findViewById(R.id.line_v);
        twe_title_tv = (TextView) view.findViewById(R.id.twe_title_tv);
        // Runs on every edit: non-empty text gives the confirm button one color and enables it,
        // and empty text gives it a grey color and disables it.
        content_tv.addTextChangedListener(new TextChangeImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(s.toString())) {
                    sure_tv.setTextColor(Color.parseColor("#f77b22"));
                    sure_tv.setEnabled(true);
                } else {
                    sure_tv.setTextColor(Color.parseColor("#737373"));
                    sure_tv.setEnabled(false);
                }
            }
        });
        // Called here because it needs line_v and cancel_tv bound, and it relies on showCancelBtn
        // already being read from arguments.
        setShowCancelBtn();
    }

    private String tweTitle;
    private int maxEdit;
    private TextView twe_title_tv;

    private void setShowCancelBtn() {
        if (!showCancelBtn) {
            // The divider is hidden together with the cancel button, so no stray separator is
            // left.
            line_v.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        }
    }

    private void setStrToView() {
        sure_tv.setText(sureStr);
        title_tv.setText(title);
        // content is shown as a hint, not as text, so the field starts empty.
        content_tv.setHint(content);
        content_tv.setMaxEms(maxEdit);
        twe_title_tv.setText(tweTitle);
    }

    @Override
    public void onClick(View v) {
        // The click is recorded for crash tracing before any branch runs.
        CrashTrail.getInstance().onClickEventEnter(v, RefuseDialog.class);
        if (v.getId() == R.id.cancel_tv) {
            dismiss();
        } else if (v.getId() == R.id.sure_tv) {
            if (onSureClickListener != null) {
                // Empty input shows a toast and returns early, tracking the click first so every
                // path records it exactly once.
                if (TextUtils.isEmpty(content_tv.getText().toString())) {
                    ToastUtil.showShortMsg("请填写内容");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The dialog closes first, then the callback gets the untrimmed text.
                dismiss();
                onSureClickListener.onSureClick(content_tv.getText().toString());

            }
        }
        // The single tracking call for the cancel, success and other-view paths.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Implemented by the caller to receive the confirmed text.
     */
    public interface OnSureClickListener {
        void onSureClick(String content);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each lifecycle override below calls super first, then reports the event to
        // FragmentTrackHelper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

        FragmentTrackHelper.trackFragmentPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentTrackHelper.trackFragmentResume(this);

    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        FragmentTrackHelper.onFragmentViewCreated(this, root, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
