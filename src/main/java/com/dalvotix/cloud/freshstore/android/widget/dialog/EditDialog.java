/*
 * Builds a fixed-width editing dialog whose title, hint, button text and input limits arrive
 * through the fragment arguments set by the getInstance factories. onCreateDialog inflates the
 * layout, then reads the arguments into fields, looks up and configures the views, fills in the
 * texts and wires the clicks, in that order because each step reads what the one before it stored.
 * When the confirm button is tapped, non-blank input closes the dialog and is handed to the
 * OnSureClickListener, while blank input keeps it open. Clicks and fragment lifecycle events are
 * also reported to the crash trail and analytics helpers.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;

public class EditDialog extends DialogFragment implements View.OnClickListener {

    private TextView title_tv;
    private TextView twe_title_tv;
    private EditText content_tv;
    private TextView cancel_tv;
    private TextView sure_tv;
    /**
     * title goes to the heading, content becomes the input's hint rather than its text, and
     * sureStr labels the confirm button.
     */
    private String title;
    private String content;

    private String sureStr;
    private OnSureClickListener onSureClickListener;
    private View view;
    /**
     * Overwritten from the arguments in getAugData, where a missing key again yields true.
     */
    private boolean showCancelBtn = true;
    private View line_v;
    private TextView project_name_tv;

    private String tweTitle;
    private int maxEdit;
    private boolean isNoJudge;
    private NestedScrollView sv;
    /**
     * When true, the confirm button's color follows whether the input is empty, and blank input is
     * refused without a toast.
     */
    private boolean isShowConstrain;

    /**
     * Must be set for the confirm button to do anything: with no listener, tapping it neither
     * checks the input nor dismisses the dialog.
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * Leaves showCancelBtn, tweTitle, maxEdit and isShowConstrain out of the arguments, so
     * getAugData reads them as true, null, 0 and false.
     */
    public static EditDialog getInstance(String title, String content, String sureStr) {
        EditDialog editDialog = new EditDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        editDialog.setArguments(bundle);
        return editDialog;
    }

    public static EditDialog getInstance(String title, String content,
                                         String sureStr, boolean showCacel) {
        EditDialog editDialog = new EditDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putBoolean("showCancelBtn", showCacel);
        editDialog.setArguments(bundle);
        return editDialog;
    }

    /**
     * isNoJudge is stored under the showCancelBtn key, so passing false hides the cancel button
     * and its divider.
     */
    public static EditDialog getInstance(String title, String tweTitle, int maxEdit, String content,
                                         String sureStr, boolean isNoJudge) {
        EditDialog editDialog = new EditDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putBoolean("showCancelBtn", isNoJudge);
        bundle.putString("tweTitle", tweTitle);
        bundle.putInt("maxEdit", maxEdit);
        editDialog.setArguments(bundle);
        return editDialog;
    }

    public static EditDialog getInstance(String title, String tweTitle, int maxEdit, String content,
                                         String sureStr, boolean isNoJudge, boolean isShowConstrain) {
        EditDialog editDialog = new EditDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("sureStr", sureStr);
        bundle.putBoolean("showCancelBtn", isNoJudge);
        bundle.putString("tweTitle", tweTitle);
        bundle.putInt("maxEdit", maxEdit);
        bundle.putBoolean("isShowConstrain", isShowConstrain);
        editDialog.setArguments(bundle);
        return editDialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent because setContentView below supplies the layout params.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.edit_dialog, null);
        // The arguments must be read before findView, which already consults content,
        // isShowConstrain and showCancelBtn.
        getAugData();
        findView();
        setStrToView();
        initListener();
        // Width is fixed at 280 dp converted to pixels for the screen density (560 px at density
        // 2.0), and the height wraps the content.
        dialog.setContentView(view, new RelativeLayout.LayoutParams(DisplayUtils.dip2px(getActivity(), 280.0F), RelativeLayout.LayoutParams.WRAP_CONTENT));
        // A tap outside does not close the dialog; the cancel button or a successful confirm does.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    public void initListener() {
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
    }

    /**
     * Requires arguments from a getInstance factory; on an instance built any other way
     * getArguments() returns null and this throws NullPointerException.
     */
    private void getAugData() {
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        content = bundle.getString("content");
        sureStr = bundle.getString("sureStr");
        showCancelBtn = bundle.getBoolean("showCancelBtn", true);
        tweTitle = bundle.getString("tweTitle");
        maxEdit = bundle.getInt("maxEdit");
        isShowConstrain = bundle.getBoolean("isShowConstrain", false);
    }

    private void findView() {
        cancel_tv = view.findViewById(R.id.cancel_tv);
        sure_tv = view.findViewById(R.id.sure_tv);
        title_tv = view.findViewById(R.id.title_tv);
        content_tv = view.findViewById(R.id.content_tv);
        line_v = view.findViewById(R.id.line_v);
        sv = view.findViewById(R.id.sv);
        twe_title_tv = view.findViewById(R.id.twe_title_tv);
        // With no hint text the scroll container is hidden, e.g. for getInstance("Title", "",
        // "OK").
        if (TextUtils.isEmpty(content)) {
            sv.setVisibility(View.GONE);
        }
        if (isShowConstrain) {
            // Starts in #FCD7BC because the input begins empty; the watcher switches to #f77b22
            // once any character, even a space, is typed, and back when the field is cleared.
            sure_tv.setTextColor(Color.parseColor("#FCD7BC"));
            content_tv.addTextChangedListener(new TextWatcherImpl() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            sure_tv.setTextColor(Color.parseColor("#f77b22"));
                        } else {
                            sure_tv.setTextColor(Color.parseColor("#FCD7BC"));
                        }
                    }
                }
            });
        }
        // Runs after the lookups above because it hides line_v and cancel_tv.
        setShowCancelBtn();
    }

    private void setShowCancelBtn() {
        if (!showCancelBtn) {
            line_v.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        }
    }

    private void setStrToView() {
        sure_tv.setText(sureStr);
        title_tv.setText(title);
        content_tv.setHint(content);
        // maxEdit feeds both the width in ems and the length filter; with the default 0 neither
        // is applied.
        if (maxEdit > 0) {
            content_tv.setMaxEms(maxEdit);
            InputFilter[] arrayOfInputFilters = new InputFilter[1];
            // For example, with maxEdit 20, pasting 25 characters keeps only the first 20.
            arrayOfInputFilters[0] = new InputFilter.LengthFilter(maxEdit);
            content_tv.setFilters(arrayOfInputFilters);
        }
        // The first two factories pass no tweTitle, so this second title stays empty.
        twe_title_tv.setText(tweTitle);

    }


    @Override
    public void onClick(View v) {
        // Logs the click to the crash trail before it is handled.
        CrashTrail.getInstance().onClickEventEnter(v,EditDialog.class);
        if (v.getId() == R.id.cancel_tv) {
            dismiss();
        } else if (v.getId() == R.id.sure_tv) {
            if (onSureClickListener != null) {
                String msg = content_tv.getText().toString();
                // Whitespace-only input counts as blank: "   " trims to empty, so without
                // isShowConstrain a long toast asks the user to fill in content and the dialog
                // stays open.
                if ((TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim())) && !isShowConstrain) {
                    ToastUtils.showLongToast("请填写内容");
                    // Recorded here because the early return skips the tracking call at the end of
                    // the method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // With isShowConstrain the same blank input is refused silently, and the button
                // color already shows it.
                if ((TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim())) && isShowConstrain) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Dismisses before calling back and passes the untrimmed text, so "  abc " reaches
                // the listener with its spaces.
                dismiss();
                onSureClickListener.onSureClick(content_tv.getText().toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnSureClickListener {
        void onSureClick(String str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These overrides forward hide, pause, resume, view-creation and visibility-hint changes to
     * the analytics fragment tracker after the normal Fragment handling.
     */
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
