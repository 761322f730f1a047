/*
 * Connects ForgetAct's twelve annotated view fields to views found under a root view, and clears
 * them in unbind. The one-argument constructor uses the activity window's decor view as the root.
 * Each lookup needs a view with that id and of the named type, so a layout missing any of these
 * ids makes construction fail. No click handlers are bound here; ForgetAct attaches its own
 * listeners in code.
 */
package com.dalvotix.cloud.freshstore.android.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithTogglePw;

public class ForgetAct_ViewBinding implements Unbinder {

    private ForgetAct target;

    public ForgetAct_ViewBinding(ForgetAct act) {
        this(act, act.getWindow().getDecorView());
    }

    /**
     * Assigns the fields in a different order from their declaration in ForgetAct; the order has
     * no effect, since each lookup stands alone.
     */
    public ForgetAct_ViewBinding(ForgetAct target, View root) {
        this.target = target;
        target.forgetPhoneNumberEt = Utils.findRequiredViewAsType(root, R.id.forget_phone_number_et, "field 'forgetPhoneNumberEt'", EditTextWithDelete.class);
        target.btnForgetStep1 = Utils.findRequiredViewAsType(root, R.id.btn_forget_step_1, "field 'btnForgetStep1'", Button.class);
        target.forgetStep1 = Utils.findRequiredViewAsType(root, R.id.forget_step_1, "field 'forgetStep1'", LinearLayout.class);
        target.showCodeTv = Utils.findRequiredViewAsType(root, R.id.show_code_tv, "field 'showCodeTv'", TextView.class);
        target.verificationCodeEt = Utils.findRequiredViewAsType(root, R.id.verification_code_et, "field 'verificationCodeEt'", EditTextWithDelete.class);
        target.getVerCodeBtn = Utils.findRequiredViewAsType(root, R.id.get_ver_code_btn, "field 'getVerCodeBtn'", TextView.class);
        target.btnForgetStep2 = Utils.findRequiredViewAsType(root, R.id.btn_forget_step_2, "field 'btnForgetStep2'", Button.class);
        target.forgetStep2 = Utils.findRequiredViewAsType(root, R.id.forget_step_2, "field 'forgetStep2'", LinearLayout.class);
        target.newPwEt = Utils.findRequiredViewAsType(root, R.id.new_pw_et, "field 'newPwEt'", EditTextWithTogglePw.class);
        target.againNewPwEt = Utils.findRequiredViewAsType(root, R.id.again_new_pw_et, "field 'againNewPwEt'", EditTextWithTogglePw.class);
        target.forgetOkBtn = Utils.findRequiredViewAsType(root, R.id.forget_ok_btn, "field 'forgetOkBtn'", Button.class);
        target.forgetStep3 = Utils.findRequiredViewAsType(root, R.id.forget_step_3, "field 'forgetStep3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after the stored reference is
        // dropped.
        ForgetAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before clearing the fields makes a second unbind call throw
        // IllegalStateException instead of clearing them twice.
        this.target = null;

        target.forgetPhoneNumberEt = null;
        target.btnForgetStep1 = null;
        target.forgetStep1 = null;
        target.showCodeTv = null;
        target.verificationCodeEt = null;
        target.getVerCodeBtn = null;
        target.btnForgetStep2 = null;
        target.forgetStep2 = null;
        target.newPwEt = null;
        target.againNewPwEt = null;
        target.forgetOkBtn = null;
        target.forgetStep3 = null;
    }
}
