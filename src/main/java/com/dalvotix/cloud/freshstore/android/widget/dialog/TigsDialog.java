/*
 * Builds a confirm-style dialog fragment with a title, an HTML-formatted message and up to two
 * buttons, whose labels and visibility come from the argument bundle written by the getInstance
 * factories. onCreateDialog reads those arguments, looks up the views, fills them and wires both
 * buttons to this fragment. Either button closes the dialog and passes its current label to the
 * single OnSureClickListener. If no listener is set, taps neither close the dialog nor report
 * anything. The lifecycle overrides pass fragment visibility events to a tracking helper.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;

public class TigsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Root of the inflated layout; findView looks up every child view through it, so it must be
     * set first.
     */
    private View view;
    private TextView cancel_tv;
    private TextView sure_tv;
    private String title;
    private TextView title_tv;
    private String content;
    private String cancelStr;
    private TextView content_tv;
    private String sureStr;
    /**
     * Receives the label of the tapped button; while it is null both buttons are inert.
     */
    private OnSureClickListener onSureClickListener;
    private NestedScrollView sv;
    /**
     * Overwritten in getAugData, where a missing key also gives true.
     */
    private boolean showCancelBtn = true;//控制取消按钮显示
    private boolean showSureBtn = true;//控制确定按钮显示
    /**
     * Divider between the buttons; it is hidden as soon as either button is hidden.
     */
    private View line_v;
    private TextView project_name_tv;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * Values go into the fragment arguments, not fields, so the framework can restore them when it
     * recreates the fragment; any key left out falls back to a default in getAugData.
     */
    public static TigsDialog getInstance(String title, String content, String sureStr) {
        TigsDialog ssd = new TigsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        ssd.setArguments(bundle);
        return ssd;
    }

    /**
     * Sets only the cancel flag; the confirm button keeps its default of shown.
     */
    public static TigsDialog getInstance(String title, String content, String sureStr, boolean showCancelBtn) {
        TigsDialog ssd = new TigsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putBoolean("showCancelBtn", showCancelBtn);
        ssd.setArguments(bundle);
        return ssd;
    }

    /**
     * A null or empty cancelStr leaves the layout's own cancel label in place.
     */
    public static TigsDialog getInstance(String title, String content, String sureStr, boolean showCancelBtn, String cancelStr) {
        TigsDialog ssd = new TigsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putString("cancelStr", cancelStr);
        bundle.putBoolean("showCancelBtn", showCancelBtn);
        ssd.setArguments(bundle);
        return ssd;
    }

    /**
     * Passing false for both flags hides both buttons and the divider.
     */
    public static TigsDialog getInstance(String title, String content, String sureStr, boolean showCancelBtn, String cancelStr, boolean showSureBtn) {
        TigsDialog ssd = new TigsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putString("cancelStr", cancelStr);
        bundle.putBoolean("showCancelBtn", showCancelBtn);
        bundle.putBoolean("showSureBtn", showSureBtn);
        ssd.setArguments(bundle);
        return ssd;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent, so the dialog's size comes from the LayoutParams given to
        // setContentView below.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.tigs_dialog, null);

        // Order matters: findView and setStrToView read the fields that getAugData fills, and
        // initListener needs the views that findView finds.
        getAugData();
        findView();
        setStrToView();
        initListener();

        // Width is fixed at 280dp and height wraps the content.
        dialog.setContentView(view, new RelativeLayout.LayoutParams(DisplayUtils.dip2px(getActivity(), 280), RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Taps outside are ignored; the back key can still cancel, since cancelable is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public void initListener() {
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
    }

    private void getAugData() {
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        content = bundle.getString("content");
        sureStr = bundle.getString("sureStr");
        cancelStr = bundle.getString("cancelStr");
        // Defaults of true mean factories that leave out a flag show that button.
        showCancelBtn = bundle.getBoolean("showCancelBtn", true);
        showSureBtn = bundle.getBoolean("showSureBtn", true);
    }

    private void findView() {
        cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        sure_tv = (TextView) view.findViewById(R.id.sure_tv);
        title_tv = (TextView) view.findViewById(R.id.title_tv);
        content_tv = (TextView) view.findViewById(R.id.content_tv);
        line_v = view.findViewById(R.id.line_v);
        sv = (NestedScrollView) view.findViewById(R.id.sv);
        // A null or empty message hides the whole scroll area, leaving only the title and the
        // buttons.
        if (TextUtils.isEmpty(content)) {
            sv.setVisibility(View.GONE);
        }
        setShowCancelBtn();
        setShowSureBtn();
    }

    private void setShowCancelBtn() {
        if (!showCancelBtn) {
            line_v.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        }
    }

    private void setShowSureBtn() {
        if (!showSureBtn) {
            line_v.setVisibility(View.GONE);
            sure_tv.setVisibility(View.GONE);
        }
    }

    private void setStrToView() {
        sure_tv.setText(sureStr);
        title_tv.setText(title);
        // The message is parsed as HTML, so markup in it renders as formatting, not as literal
        // text.
        content_tv.setText(Html.fromHtml(content));
        // Without a cancelStr the label from the layout stays.
        if (!TextUtils.isEmpty(cancelStr))
            cancel_tv.setText(cancelStr);
    }

    public interface OnSureClickListener {
        void onSureClick(String btContent);
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, TigsDialog.class);
        // Both branches report through the same callback, so the caller can tell cancel from
        // confirm only by the label text; with equal labels the two cannot be told apart.
        if (v.getId() == R.id.cancel_tv) {
            if (onSureClickListener != null) {
                dismiss();
                onSureClickListener.onSureClick(cancel_tv.getText().toString());
            }
        } else if (v.getId() == R.id.sure_tv) {
            if (onSureClickListener != null) {
                dismiss();
                onSureClickListener.onSureClick(sure_tv.getText().toString());
            }
        }
        // Tracking runs for every tap, even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Each lifecycle override below calls super first and then reports the event to the fragment
     * tracking helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(TigsDialog.this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(TigsDialog.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(TigsDialog.this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(TigsDialog.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
