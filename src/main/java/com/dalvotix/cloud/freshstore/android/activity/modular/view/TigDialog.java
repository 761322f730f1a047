/*
 * Builds a fixed-width message dialog with up to two buttons from fragment arguments, and reports
 * which button was pressed by handing its visible label to a single listener. Each getInstance
 * packs the texts and flags into a Bundle. onCreateDialog then inflates the layout and must call
 * getAugData, findView, setStrToView and initListener in that order, since each step reads fields
 * the previous one fills. A false flag hides that button and the divider, and an empty message
 * hides its scroll area. The lifecycle overrides forward visibility events to the analytics
 * helper.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;

public class TigDialog extends DialogFragment implements View.OnClickListener{
    private View view;
    private TextView cancel_tv;
    private TextView sure_tv;
    private TextView title_tv;
    private TextView content_tv;
    private TextView project_name_tv;
    /**
     * Copied from the arguments in getAugData; since they live in the arguments, a fragment
     * recreated by the system can rebuild the same dialog.
     */
    private String title;
    private String content;
    private String sureStr;
    private OnSureClickListener onSureClickListener;
    private String cancelStr;
    /**
     * Default true, so a button stays visible unless the arguments carry false for it.
     */
    private boolean showCancelBtn=true;
    private boolean showSureBtn=true;
    private View line_v;
    private NestedScrollView sv;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * Receives the text of the tapped button, so callers tell cancel from confirm by comparing it
     * with the labels they supplied.
     */
    public interface OnSureClickListener{
        void onSureClick(String buttonName);
    }

    /**
     * The overloads differ only in which keys they put. Keys left out come back as null strings or
     * true flags, so this one shows both buttons and keeps the layout's cancel text.
     */
    public static TigDialog getInstance(String title, String content, String sureStr){
        TigDialog dialog = new TigDialog();
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("content",content);
        args.putString("sureStr",sureStr);
        dialog.setArguments(args);
        return dialog;
    }

    public static TigDialog getInstance(String title, String content, String sureStr,boolean showCancelBtn ){
        TigDialog dialog = new TigDialog();
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("content",content);
        args.putString("sureStr",sureStr);
        args.putBoolean("showCancelBtn",showCancelBtn);
        dialog.setArguments(args);
        return dialog;
    }

    public static TigDialog getInstance(String title, String content, String sureStr, boolean showCancelBtn, String cancelStr){
        TigDialog dialog = new TigDialog();
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("content",content);
        args.putString("sureStr",sureStr);
        args.putString("cancelStr",cancelStr);
        args.putBoolean("showCancelBtn",showCancelBtn);
        dialog.setArguments(args);
        return dialog;
    }

    public static TigDialog getInstance(String title, String content, String sureStr, boolean showCancelBtn, String cancelStr,boolean showSureBtn){
        TigDialog dialog = new TigDialog();
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("content",content);
        args.putString("sureStr",sureStr);
        args.putString("cancelStr",cancelStr);
        args.putBoolean("showCancelBtn",showCancelBtn);
        args.putBoolean("showSureBtn",showSureBtn);
        dialog.setArguments(args);
        return dialog;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; the layout parameters are given in setContentView below.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.tig_dialog,
                null);
        // Order matters: findView needs content and the flags from getAugData, and setStrToView
        // and initListener need the views from findView.
        getAugData();
        findView();
        setStrToView();
        initListener();
        // The width is 280 dp converted to pixels, roughly 560 px at density 2.0; the height wraps
        // the content.
        dialog.setContentView(view, new RelativeLayout.LayoutParams(
                DisplayUtils.dip2px(getActivity(),280), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Taps outside the dialog do not close it, so the buttons stay the intended way out.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void initListener(){
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
    }

    private void getAugData(){
        Bundle args = getArguments();
        title = args.getString("title");
        content = args.getString("content");
        sureStr = args.getString("sureStr");
        cancelStr = args.getString("cancelStr");
        // Missing keys default to true, so the shorter getInstance overloads show both buttons.
        showCancelBtn = args.getBoolean("showCancelBtn",true);
        showSureBtn = args.getBoolean("showSureBtn",true);

    }

    private void findView(){
        cancel_tv = view.findViewById(R.id.cancel_tv);
        sure_tv = view.findViewById(R.id.sure_tv);
        title_tv = view.findViewById(R.id.title_tv);
        content_tv = view.findViewById(R.id.content_tv);
        line_v = view.findViewById(R.id.line_v);
        sv = view.findViewById(R.id.sv);
        // Null or empty content hides the whole scroll area, which leaves no blank gap between the
        // title and the buttons.
        if (TextUtils.isEmpty(content)) {
            sv.setVisibility(View.GONE);
        }
        setShowCancelBtn();
        setShowSureBtn();
    }

    private void setShowCancelBtn(){
        // The divider only separates the two buttons, so it is hidden as soon as either button is
        // hidden.
        if (!showCancelBtn){
            line_v.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        }
    }


    private void setShowSureBtn(){
        if (!showSureBtn){
            line_v.setVisibility(View.GONE);
            sure_tv.setVisibility(View.GONE);
        }
    }

    private void setStrToView(){
        // Title and confirm label are set even when null, which replaces the layout's text; the
        // cancel label keeps the layout's text unless a non-empty one was given.
        sure_tv.setText(sureStr);
        title_tv.setText(title);
        // Content is parsed as HTML, so markup such as bold tags shows as styled text; null
        // content is skipped and the layout's text remains.
        if (content != null) {
            content_tv.setText(Html.fromHtml(content));
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            cancel_tv.setText(cancelStr);
        }
    }




    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, TigDialog.class);
        // Both buttons report through the one listener, passing the text the button shows at that
        // moment, and the dialog is dismissed before the callback runs.
        if (v.getId()==R.id.cancel_tv){
            if(onSureClickListener!=null){
                dismiss();
                onSureClickListener.onSureClick(cancel_tv.getText().toString());
            }
        }else  if (v.getId()==R.id.sure_tv){
            if(onSureClickListener!=null){
                dismiss();
                onSureClickListener.onSureClick(sure_tv.getText().toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This override and the ones after it call the superclass first, then report the same
        // event to the analytics helper.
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
