/*
 * Runs the change-password form. Typing in any of the three fields calls vaild, which enables the
 * commit button once every field holds 6 or more characters. OnCommit applies the stricter checks
 * and then hands the old and new passwords to ChangePresenter. The presenter reports back through
 * changeResult. On success, that method saves the new password and, after a short delay, opens
 * LoginAct.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import base.library.android.activity.BaseAct;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.ACache;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;
import com.dalvotix.cloud.freshstore.presenter.store.ChangePresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IChangePresenter;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.store.IChangePwdView;

/**
 * 功能描述: 修改密码页面逻辑
 */

public class UpdatePwdAct extends BaseAct<IChangePwdView, IChangePresenter> implements IChangePwdView, TextWatcher {


    @BindView(R.id.old_pw_et)
    EditTextWithTogglePw oldPwEt;

    @BindView(R.id.new_pw_et)
    EditTextWithTogglePw newPwEt;

    @BindView(R.id.agin_new_pw_et)
    EditTextWithTogglePw agin_new_pw_et;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    private ACache aCache;

    /**
     * Created with the activity, so the delayed success step posts to the looper of the thread
     * that built it.
     */
    private Handler handler = new Handler();

    @Override
    public void loadViewData(Bundle saveInstance) {
        baseTopTitleBtView.setText("修改密码");
        oldPwEt.addTextChangedListener(this);
        newPwEt.addTextChangedListener(this);
        agin_new_pw_et.addTextChangedListener(this);
    }

    /**
     * Set on submit and read later in changeResult, so the saved password is the value that was
     * sent to the presenter.
     */
    private String newPwd;

    /**
     * The checks run in order: the field validators, the two new entries matching, the new
     * password differing from the old one, then AppUtils.getPwd plus a length of at least 8. Only
     * if all pass is presenter.updatePwd called.
     */
    @OnClick(R.id.btn_commit)
    public void OnCommit(View v) {
        String oldPwd = oldPwEt.getText().toString();
        newPwd = newPwEt.getText().toString();
        String aginNewPwd = agin_new_pw_et.getText().toString();
        if (!agin_new_pw_et.vaild()) {
            return;
        }
        if (!newPwEt.vaild()) {
            return;
        }
        if (!agin_new_pw_et.vaild()) {
            return;
        }
        if (TextUtils.isEmpty(aginNewPwd) || !newPwd.equals(aginNewPwd)) {
            AndroidUtil.toastShow(this, "两次新密码不一致");
            return;
        }

        if(oldPwd.equals(newPwd)){
            AndroidUtil.toastShow(this, "老密码与新密码一样，请重新设置!");
            return;
        }
        if (!AppUtils.getPwd(newPwd)  || newPwd.length()<8) {
            ToastUtils.showShort("请输入不小于8位的英文数字组成的密码");
            return;
        }
        if (!AppUtils.getPwd(aginNewPwd) || newPwd.length()<8) {
            ToastUtils.showShort("请输入不小于8位的英文数字组成的密码");
            return;
        }
        presenter.updatePwd(oldPwd, newPwd);
    }

    @Override
    public IChangePresenter initPresenter() {
        return new ChangePresenter();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_update_pwd;
    }

    /**
     * On success the new password is saved under "Password". The toast and the jump to LoginAct
     * follow 500 ms later. On failure only a toast is shown.
     */
    @Override
    public void changeResult(boolean change) {
        if (change) {
            com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mContext, "Password", newPwd);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AndroidUtil.toastShow(mContext, "修改成功");
                    Utils.goToAct(mActivity, LoginAct.class, null, true);
                }
            }, 500);
        } else {
            AndroidUtil.toastShow(this, "修改失败");
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        vaild();
    }

    /**
     * Only lengths are checked here, against 6. A 7-character new password therefore enables the
     * button but is rejected by the length-8 check on submit.
     */
    private void vaild() {
        String oldPwd = oldPwEt.getText().toString();
        String newPwd = newPwEt.getText().toString();
        String aginNewPwd = agin_new_pw_et.getText().toString();

        if (oldPwd.length() >= 6 && newPwd.length() >= 6 && aginNewPwd.length() >= 6) {
            btnCommit.setEnabled(true);
        } else {
            btnCommit.setEnabled(false);
        }

    }
}
