/*
 * An AppCompatEditText that shows a clear icon as its right compound drawable while it is focused
 * and non-empty, and empties itself when that icon is tapped. Text and focus callbacks both go
 * through setClearIconVisiale, which swaps only the right drawable. Clearing by tap and losing
 * focus each attach a short horizontal shake, and a tap on the icon also notifies
 * DeleteClickListener.
 */
package com.dalvotix.cloud.freshstore.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dalvotix.cloud.freshstore.R;

/**
 * 带清除按钮的输入框
 */
public class EditTextWithDeleteNew extends AppCompatEditText implements TextWatcher {

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;

    /**
     * Assigned in the three-argument constructor before init runs, because init loads the icon
     * through it.
     */
    private Context mContext;

    private static final String TAG = "===EditTextWithDeleteNew=";

    /**
     * 当如中输入的回调
     *
     * @param s     改变之前的文本
     * @param start 改变之前文本的下标
     * @param count 改变字数的
     * @param after 改变之后文本的长度
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public EditTextWithDeleteNew(Context context) {
        this(context, null);
        mContext = context;
    }

    public EditTextWithDeleteNew(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        mContext = context;
    }

    public EditTextWithDeleteNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }


    private void init() {
        // 加载清除按钮的图标
        mClearDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_btn_clear);
        // 利用addTextChangedListener监听内容的变换
        addTextChangedListener(this);
    }

    /**
     * @param text 改变之后的值
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The class registers itself as its own TextWatcher, so this method serves both as
        // TextView's hook and as the watcher callback; the visibility it sets depends only on
        // focus and length, so repeated calls agree.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setClearIconVisiale(hasFocus() && text.length() > 0);
    }


    /**
     * @param focused  控件是否聚焦
     * @param derection 焦点移动的方向
     * @param previouslyFocusedRect 先前得到焦点的区域
     */
    @Override
    protected void onFocusChanged(boolean focused, int derection, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, derection, previouslyFocusedRect);
        // Gaining focus with existing text shows the icon at once; losing focus hides it and
        // shakes the field.
        if (focused) {
            setClearIconVisiale(length() > 0);
        } else {
            setClearIconVisiale(false);
            setShakeAnimation();
        }
    }

    /**
     * 只要 和控件进行触摸 此方法就会进行回调
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is tested, and the right drawable is non-null only while the icon
        // shows, unless other code sets one. With width 600, right padding 20 and a 40-pixel icon,
        // a release at x 540 or more clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[2];
            //getCompoundDrawables()[2]对应的是右侧（0-3 是按照左上右下的顺序）
            //需求：点击控件的右侧的X 清空全部的文本内容
            if (drawable != null && event.getX() >= (getWidth() - getPaddingRight() - drawable.getBounds().width())) {
                // The hit test compares the touch X with the view width, both in the view's own
                // coordinates.
                setText("");
                // setText("") fires onTextChanged, which hides the icon before the listener runs.
                setShakeAnimation();
                if (deleteClickListener != null) {
                    deleteClickListener.click();
                }
            }
            // Every release, on the icon or not, restores focusability and requests focus.
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
        }
        return super.onTouchEvent(event);
    }


    /**
     * 设置清除图标的显示与隐藏, 调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible
     */

    private void setClearIconVisiale(boolean visible) {
        //将右侧的图片进行设置，CompoundDrawables 的说明和使用
        Drawable right = visible ? mClearDrawable : null;
        // Reading the other three drawables back keeps left, top and bottom drawables set
        // elsewhere; intrinsic bounds give the icon the width the hit test reads.
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 设置晃动动画
     */
    private void setShakeAnimation() {
        this.setAnimation(shankeAnimation(3));
    }

    /**
     * 晃动动画
     *
     * @param counts 晃动的次数
     * @return
     */
    private Animation shankeAnimation(int counts) {
        // CycleInterpolator(counts) maps progress to a sine with counts full cycles, so with
        // counts 3 the view swings between -10 and +10 pixels three times in 500 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    private DeleteClickListener deleteClickListener;


    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public interface DeleteClickListener {
        void click();
    }
}
