/*
 * Shows a modal dialog of fixed width with a title, a second title line, an editable field and
 * confirm and cancel buttons, and hands the typed text to an OnSureClickListener on confirm. The
 * getInstance overloads pack their values into the fragment arguments. onCreateDialog reads the
 * arguments back, finds the views, fills them and attaches click handling, in that order. A
 * confirm with an empty field shows a toast and keeps the dialog open. The lifecycle overrides
 * forward each event to the analytics tracking helper.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import base.library.util.ToastUtils;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;

public class FeedbackDialog extends DialogFragment implements View.OnClickListener {

    private View view;
    private TextView project_name_tv;
    private TextView twe_title_tv;
    private TextView cancel_tv;
    private TextView sure_tv;
    private TextView title_tv;
    private EditText content_tv;
    private String title;
    private String content;
    private String sureStr;
    /**
     * Defaults to true, and getAugData also reads it with a true default, so overloads that don't
     * pass it keep the cancel button visible.
     */
    private boolean showCancelBtn = true;
    private String tweTitle;
    /**
     * Read with getInt, so it is 0 when the factory used does not supply it.
     */
    private int maxEdit;

    private OnSureClickListener onSureClickListener;
    private View line_v;
    private NestedScrollView sv;
    /**
     * Must be set before the user confirms; with no listener the confirm button does nothing, not
     * even dismiss.
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        void onSureClick(String content);
    }

    /**
     * Omits showCancelBtn, tweTitle and maxEdit, which come back as true, null and 0 when the
     * arguments are read.
     */
    public static FeedbackDialog getInstance(String title, String content, String sureStr) {
        FeedbackDialog realscreendialog = new FeedbackDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        realscreendialog.setArguments(bundle);
        return realscreendialog;
    }

    public static FeedbackDialog getInstance(String title, String content, String sureStr, boolean showCancelBtn) {
        FeedbackDialog realscreendialog = new FeedbackDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putBoolean("showCancelBtn", showCancelBtn);
        realscreendialog.setArguments(bundle);
        return realscreendialog;
    }

    public static FeedbackDialog getInstance(String title,String tweTitle,int maxEdit, String content, String sureStr, boolean showCancelBtn) {
        FeedbackDialog realscreendialog = new FeedbackDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putBoolean("showCancelBtn", showCancelBtn);
        bundle.putString("tweTitle", tweTitle);
        bundle.putInt("maxEdit",maxEdit);
        realscreendialog.setArguments(bundle);
        return realscreendialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the size comes from the setContentView call below: 320 dp
        // wide, converted to pixels, with the height wrapping the content.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_feedback, null);
        // Order matters. Arguments are read first because findView tests content and
        // showCancelBtn, and the views must be found before setStrToView writes into them.
        getAugData();
        findView();
        setStrToView();
        initListener();
        dialog.setContentView(view, new RelativeLayout.LayoutParams(DisplayUtils.dip2px(getActivity(), 320), RelativeLayout.LayoutParams.WRAP_CONTENT));
        // A stray tap outside leaves the dialog and any typed text in place.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void initListener() {
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
    }

    /**
     * Expects the arguments set by a getInstance overload, since it reads them without a null
     * check.
     */
    private void getAugData() {
        Bundle args = getArguments();
        title = args.getString("title");
        content = args.getString("content");
        sureStr = args.getString("sureStr");
        showCancelBtn = args.getBoolean("showCancelBtn", true);
        tweTitle = args.getString("tweTitle");
        maxEdit = args.getInt("maxEdit");
    }

    private void findView() {
        cancel_tv = view.findViewById(R.id.cancel_tv);
        sure_tv = view.findViewById(R.id.sure_tv);
        title_tv = view.findViewById(R.id.title_tv);
        content_tv = view.findViewById(R.id.content_tv);
        line_v = view.findViewById(R.id.line_v);
        sv = view.findViewById(R.id.sv);
        twe_title_tv = view.findViewById(R.id.twe_title_tv);
        // Empty or null content hides the scroll view sv; otherwise content only serves as the
        // input's hint.
        if (TextUtils.isEmpty(content)){
            sv.setVisibility(View.GONE);
        }
        setShowCancelBtn();
    }

    private void setShowCancelBtn() {
        // Hides line_v together with cancel_tv, so confirm is the only button left.
        if (!showCancelBtn) {
            line_v.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        }
    }

    private void setStrToView() {
        sure_tv.setText(sureStr);
        title_tv.setText(title);
        // content is placeholder text, not prefilled input, so an untouched field still counts as
        // empty on confirm.
        content_tv.setHint(content);
        content_tv.setMaxEms(maxEdit);
        twe_title_tv.setText(tweTitle);
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, FeedbackDialog.class);
        // Cancel only dismisses; the listener is not told.
        if (view.getId() == R.id.cancel_tv) {
            dismiss();
        } else if (view.getId() == R.id.sure_tv) {
            if (onSureClickListener != null) {
                // Empty input keeps the dialog open. The tracking call is made before the early
                // return, so every click is recorded once. Whitespace-only text is not empty and
                // passes, untrimmed.
                if (TextUtils.isEmpty(content_tv.getText().toString())) {
                    ToastUtils.showLongToast("请填写内容");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The dialog is dismissed before the callback receives the text.
                dismiss();
                onSureClickListener.onSureClick(content_tv.getText().toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
