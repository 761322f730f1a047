/*
 * Password field that keeps a toggle icon in its right compound-drawable slot, shown only while
 * the field holds text and hidden when focus is lost. Pressing the icon reveals the password, and
 * lifting the finger masks it again. init picks the icon from the right drawable set in XML, or a
 * default resource. It then hides the icon and registers the view as its own focus and text
 * listener, so icon visibility follows onFocusChange and onTextChanged. Losing focus also attaches
 * a short horizontal shake, and vaild checks the entered length for the caller.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import base.library.util.AndroidUtil;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

public class EditTextWithTogglePw extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    private Context mContext;
    private Drawable mToggleDrawable;

    public EditTextWithTogglePw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public EditTextWithTogglePw(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Index 2 of getCompoundDrawables is the right slot (order left, top, right, bottom), so a
        // right drawable given in XML becomes the toggle icon.
        mToggleDrawable = getCompoundDrawables()[2];
        if (mToggleDrawable == null) {
            mToggleDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_unlook_pwd);
        }
        // setCompoundDrawables uses each drawable's existing bounds, so the bounds are set to the
        // intrinsic size before the icon is ever shown.
        mToggleDrawable.setBounds(0, 0, mToggleDrawable.getIntrinsicWidth(), mToggleDrawable.getIntrinsicHeight());
        setToggleIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Runs only while the right slot holds a drawable, that is after
        // setToggleIconVisible(true). mToggleDrawable is replaced below but only appears in the
        // slot the next time setToggleIconVisible runs.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下事件
                mToggleDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_look_pwd);
                mToggleDrawable.setBounds(0, 0, mToggleDrawable.getIntrinsicWidth(), mToggleDrawable.getIntrinsicHeight());//重新设置bounds
                // Hit area is the icon's width just inside the right padding; e.g. width 600,
                // paddingRight 20 and a 48 px icon give 532 < x < 580. Only x is tested, so any y
                // on that strip counts.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - mToggleDrawable.getIntrinsicWidth())
                        && event.getX() < (getWidth() - getPaddingRight());//判断是否点在“图片”区域中
                if (touchable) {//在“图片”区域中
                    //切换状态，
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    postInvalidate();
                    //修改光标位置，放到输入框的焦点最后
                    CharSequence text = getText();
                    if (text != null) {
                        // getText of an EditText returns an Editable, which is a Spannable, so the
                        // cast holds; the cursor is placed at the end of the text.
                        Spannable spanText = (Spannable) text;
                        Selection.setSelection(spanText, text.length());
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {//抬起事件
                // Masking is restored on every ACTION_UP, wherever the finger lifts and even if
                // the press began outside the icon.
                mToggleDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_unlook_pwd);
                mToggleDrawable.setBounds(0, 0, mToggleDrawable.getIntrinsicWidth(), mToggleDrawable.getIntrinsicHeight());
                setTransformationMethod(PasswordTransformationMethod.getInstance());
                postInvalidate();
                int selection = getText().length();
                setSelection(selection);

            }
        }


        // Every event still reaches the base class, so normal EditText touch handling runs after
        // the toggle logic.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {//输入框的焦点改变之后执行代码
        if (hasFocus) {
            setToggleIconVisible(getText().length() > 0);//有焦点且有内容时显示图标
        } else {
            setToggleIconVisible(false);//没有焦点，就隐藏
            setShakeAnimation();//没有焦点，设置左右抖动动画
        }
    }

    /**
     * Rewrites only the right slot and keeps the other three drawables. Passing false leaves the
     * slot null, which also turns off the touch handling in onTouchEvent.
     */
    public void setToggleIconVisible(boolean visible) {
        Drawable right = visible ? mToggleDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs with or without focus, so text set on an unfocused field also shows the icon.
        setToggleIconVisible(s.length() > 0);//有内容时显示图标
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(3));
    }


    /**
     * Moves from 0 to 10 px on x. CycleInterpolator turns that into CycleTimes sine cycles between
     * -10 and 10 px, so 3 gives three left-right swings within 500 ms.
     */
    public Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    /**
     * 对密码进行校验
     */
    public boolean vaild() {
        // Shows a toast and returns false for an empty value or a length outside 6 to 16; e.g. 5
        // characters fail, while 6 and 16 pass.
        String password = getText().toString();
        if (JavaUtil.isEmpty(password)) {
            AndroidUtil.toastShow(mContext, "密码不能为空");
            return false;
        }
        if (password.length() < 6 || password.length() > 16) {
            AndroidUtil.toastShow(mContext, "密码必须为6-16，允许数字、大小写字母或符号");
            return false;
        }
        return true;
    }
}
