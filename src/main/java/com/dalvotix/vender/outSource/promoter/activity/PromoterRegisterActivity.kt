/*
 * Runs a promoter registration screen that signs in with a phone number and SMS code. Two text
 * watchers regroup the typed digits with spaces and, after each edit, refresh whether the submit
 * and send-code controls are active. A send-code tap checks the number and reads a per-phone send
 * timestamp stored in MMKV. It then either asks the view model for a code or resumes the
 * countdown. The view model's replies either redirect an already-admitted number to login, store a
 * fresh timestamp and start the 60-second countdown, or open the store list after identity
 * verification. The countdown job is shared by send-code handling and phone edits, and is
 * cancelled in onDestroy.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.tencent.bugly.crashreport.CrashReport
import com.yh.base.ext.toast
import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.utils.FastClickUtil
import com.yh.base.lib.utils.MMKVManager
import com.yh.base.lib.utils.StringUtils.isNullOrEmpty
import com.yh.base.lib.utils.StringUtils.isPhone
import com.yh.base.lib.utils.Util
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityRegisterBinding
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterRegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own click listener, so one onClick handles back, send-code and submit, all filtered
 * through the same fast-click check.
 */
class PromoterRegisterActivity : BaseUIActivity<PromoterRegisterViewModel, SupplierPromoterActivityRegisterBinding>(),
        View.OnClickListener {

    override fun initImmersionBar() {
        // keyboardEnable lets ImmersionBar adjust the layout while the soft keyboard is shown, so
        // the input fields are not covered.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_status_action_bar)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .statusBarDarkFont(true)
                .keyboardEnable(true, 36)
                .init()
    }

    override fun initListener() {
        mViewBinding.run {
            editPhone.addTextChangedListener(object : TextWatcher {
                private val addString = " "
                // setText inside onTextChanged fires onTextChanged again; this flag makes that
                // nested call clear itself and return, so formatting runs once per user edit.
                private var isRun = false
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (isRun) {
                        isRun = false
                        return
                    }
                    isRun = true
                    // Spaces are stripped before regrouping, so existing separators never double
                    // up. Example: "13800138000" becomes "138 " with index 3, the loop adds "0013
                    // " with index 7, then stops because 7+4 is not below 11, and the tail gives
                    // "138 0013 8000".
                    val string: String = s.toString().replace(" ", "")
                    var finalString = ""
                    var index = 0
                    // With three or fewer digits no separator is added; with four, "1380" becomes
                    // "138 0".
                    if (3 < string.length) {
                        finalString = string.substring(0, 3) + addString
                        index = 3
                    }
                    while (index + 4 < string.length) {
                        finalString += string.substring(index, index + 4) + addString
                        index += 4
                    }
                    finalString += string.substring(index, string.length)
                    editPhone.setText(finalString)
                    // setText resets the cursor, so it is placed at the end; an edit in the middle
                    // also sends the cursor to the end.
                    editPhone.setSelection(finalString.length)
                }

                // This runs for both the user edit and the nested setText, so the button states
                // always reflect the final formatted text.
                override fun afterTextChanged(s: Editable?) {
                    updateBtnStatus()
                    updateTvSendCodeStatus()
                }
            })
            editCode.addTextChangedListener(object : TextWatcher {
                private val addString = " "
                private var isRun = false
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (isRun) {
                        isRun = false
                        return
                    }
                    isRun = true
                    val string: String = s.toString().replace(" ", "")
                    var finalString = ""
                    var index = 0
                    // Every digit except the last is followed by a space, e.g. "123456" becomes "1
                    // 2 3 4 5 6".
                    while (index + 1 < string.length) {
                        finalString += string.substring(index, index + 1) + addString
                        index += 1
                    }
                    finalString += string.substring(index, string.length)
                    // A failure in setText or setSelection is caught and reported to Bugly with
                    // the stripped text, the formatted text and the index, instead of crashing the
                    // screen.
                    try {
                        editCode.setText(finalString)
                        editCode.setSelection(finalString.length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CrashReport.postCatchedException(Throwable("""
                                     string=$string
                                     ,finalString=$finalString
                                     ,index=$index
                                     """, e))
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    updateBtnStatus()
                }
            })
            btnSubmit.setOnClickListener(this@PromoterRegisterActivity)
            tvSendCode.setOnClickListener(this@PromoterRegisterActivity)
            actionBarLayout.run {
                leftLayout?.setOnClickListener(this@PromoterRegisterActivity)
            }
        }
    }

    /**
     * Holds the running countdown coroutine. downCountTime replaces it and cancelDownCountTime
     * cancels it.
     */
    var job: Job? = null
    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.leftImg?.setImageResource(R.drawable.ic_back_black)
        updateBtnStatus()
    }

    /**
     * This is only a coarse gate: at least 11 phone characters and a non-empty code. summit still
     * applies isPhone and the six-digit rule.
     */
    fun updateBtnStatus() {
        mViewBinding.run {
            val phone = editPhone.text.toString().replace(" ", "")
            val verificationCode = editCode.text.toString().replace(" ", "")
            btnSubmit.isEnabled = !(isNullOrEmpty(phone) || isNullOrEmpty(verificationCode) || phone.length < 11)
        }
    }

    /**
     * Below 11 digits, any running countdown is stopped and the control returns to its grey idle
     * state. At 11 or more, only the colour changes, so a running countdown keeps its text and
     * disabled state.
     */
    fun updateTvSendCodeStatus() {
        mViewBinding.run {
            val phone = editPhone.text.toString().replace(" ", "")
            tvSendCode.run {
               if (isNullOrEmpty(phone) || phone.length < 11) {
                   cancelDownCountTime()
                   isEnabled = true
                   text = "获取验证码"
                   setTextColor(ContextCompat.getColor(context, R.color.color_DDDDDD))
                } else {
                    if (phone.length >= 11) {
                         setTextColor(ContextCompat.getColor(context, R.color.color_0066FF))
                    }
                }
            }
        }
    }

    private fun cancelDownCountTime() {
        job?.cancel()
    }

    override fun lifecycleObserver() {
        // The phone is re-read from the field when the result arrives, so it is whatever the field
        // holds at that moment.
        mViewModel.promoterVerifyIdentityLiveData.observe(this, {
            val phone = mViewBinding.editPhone.text.toString().replace(" ", "")
            PromoterStoreListActivity.start(this, phone)
            onBackPressed()
        })
        mViewModel.verifyCodeLiveData.observe(this, {
            //发送验证码
            val phone = mViewBinding.editPhone.text.toString().replace(" ", "")
            // In this branch no timestamp is stored, so a later tap for the same number sends a
            // new request.
            if (it.result?.isAdmission == 1) {
                ToastUtil.showShortMsg("当前手机号已注册成功，请登录后操作")
                Util.closeKeyboard(this)
                //已注册过，跳转到登录界面
                GLBaseUIConfig.configDifferentAppActivity?.startLoginActivity(this, phone, true)
                onBackPressed()
            } else {
                // The key is per phone, so each number keeps its own 60-second window. The
                // timestamp is written only after the response, not when the request is made.
                MMKVManager.getInstance().put(KEY_VERIFICATION_CODE_SEND_TIME + "_" + phone, System.currentTimeMillis())
                downCountTime()
            }
        })
    }

    override fun onClick(v: View?) {
        // Rapid repeat clicks on the same view are dropped without any action.
        if (FastClickUtil.isFastDoubleClick(v)) {

        } else {
            when (v?.id) {
                R.id.actionbar_left_layout -> {
                    Util.closeKeyboard(this)
                    onBackPressed()
                }
                R.id.tvSendCode -> {
                    val phone = mViewBinding.editPhone.text.toString().replace(" ", "")
                    if (isNullOrEmpty(phone)) {
                        "请输入手机号".toast()
                        return
                    }
                    if (!isPhone(phone)) {
                        "请输入正确的手机号".toast()
                        return
                    }
                    //Timestamp
                    val time = MMKVManager.getInstance().getLong(KEY_VERIFICATION_CODE_SEND_TIME + "_" + phone)
                    // Example: with a code sent 20 s earlier, no new request is made and
                    // downCountTime resumes the countdown at 40.
                    if (System.currentTimeMillis() - time >= 60 * 1000) {
                        mViewModel.getVerifyCode(phone)
                    } else {
                        downCountTime()
                    }
                }
                R.id.btnSubmit -> {
                    Util.closeKeyboard(this)
                    summit()
                }
            }
        }
    }

    /**
     * Launched on GlobalScope with the Main dispatcher, so the coroutine is not tied to the
     * activity's lifecycle; onDestroy cancels it through job. Example: 20 s elapsed gives i = 40,
     * shown as "40s" down to "1s", then i = 0 re-enables the control. An elapsed time of 60 s or
     * more restarts the full countdown from 60.
     */
    private fun downCountTime() {
        cancelDownCountTime()
        job = GlobalScope.launch(Dispatchers.Main) {
            var phone = mViewBinding.editPhone.text.toString().replace(" ", "")
            val time = MMKVManager.getInstance().getLong(KEY_VERIFICATION_CODE_SEND_TIME + "_" + phone)
            var timeCount = ((System.currentTimeMillis() - time) / 1000).toInt()
            if (timeCount >= 60) {
                timeCount = 0
            }
            var i = 60 - timeCount
            while (i >= 0) {
                LogUtils.i("PromotionRegisterActivity downCountTime i=$i")
                mViewBinding.tvSendCode.run {
                    if (i == 0) {
                        //显示getVerificationCode按钮
                        isEnabled = true
                        text = "获取验证码"
                        // The phone is read again so the restored colour matches the current
                        // input, not the number the countdown started with.
                        phone = mViewBinding.editPhone.text.toString().replace(" ", "")
                        if (isNullOrEmpty(phone) || phone.length < 11) {
                            setTextColor(ContextCompat.getColor(context, R.color.color_DDDDDD))
                        } else {
                            setTextColor(ContextCompat.getColor(context, R.color.color_0066FF))
                        }
                    } else {
                        isEnabled = false
                        text = "${i}s"
                    }
                }
                delay(1000)
                i--
            }
        }
    }

    /**
     * The prefix is joined with "_" and the stripped phone to form each stored send-time key.
     */
    val KEY_VERIFICATION_CODE_SEND_TIME = "login_verification_code_send"

    override fun loadData(isFirst: Boolean) {

    }

    /**
     * Checks run in order and the first failure shows its toast and returns; only input that
     * passes all four checks reaches the view model.
     */
    private fun summit() {
        val phone = mViewBinding.editPhone.text.toString().replace(" ", "")
        val verificationCode = mViewBinding.editCode.text.toString().replace(" ", "")
        when {
            isNullOrEmpty(phone) -> { //请输入手机号
                "请输入手机号".toast()
                return
            }
            !isPhone(phone) -> { //请输入正确的手机号
                "请输入正确的手机号".toast()
                return
            }
            isNullOrEmpty(verificationCode) -> { //请输入验证码
                "请输入验证码".toast()
                return
            }
            verificationCode.length != 6 -> { //请输入正确的验证码
                "请输入正确的验证码".toast()
                return
            }
        }
        mViewModel.promoterVerifyIdentity(phone, verificationCode)
    }

    /**
     * The countdown is cancelled before super.onDestroy so it stops updating the binding once the
     * activity is gone.
     */
    override fun onDestroy() {
        cancelDownCountTime()
        super.onDestroy()
    }
}
