// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves:
// the settings both builders take; each returns the builder.
package com.bigkoo.pickerview.builder;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions options;

    protected BasePickerBuilder(PickerOptions options) {
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    protected B self() {
        return (B) this;
    }

    public B setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return self();
    }

    /** Whether the unit labels sit only on the centre line; the stand-in always does so. */
    public B isCenterLabel(boolean centerLabel) {
        return self();
    }

    public B isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return self();
    }

    public B setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return self();
    }

    public B setTitleText(String text) {
        options.textContentTitle = text;
        return self();
    }

    public B setSubmitText(String text) {
        options.textContentConfirm = text;
        return self();
    }

    public B setCancelText(String text) {
        options.textContentCancel = text;
        return self();
    }

    public B setTitleColor(int color) {
        options.textColorTitle = color;
        return self();
    }

    public B setSubmitColor(int color) {
        options.textColorConfirm = color;
        return self();
    }

    public B setCancelColor(int color) {
        options.textColorCancel = color;
        return self();
    }

    public B setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return self();
    }

    public B setBgColor(int color) {
        options.bgColorWheel = color;
        return self();
    }

    public B setTitleSize(int size) {
        options.textSizeTitle = size;
        return self();
    }

    public B setSubCalSize(int size) {
        options.textSizeSubmitCancel = size;
        return self();
    }

    public B setContentTextSize(int size) {
        options.textSizeContent = size;
        return self();
    }

    public B setTextColorOut(int color) {
        options.textColorOut = color;
        return self();
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return self();
    }

    public B setDividerColor(int color) {
        options.dividerColor = color;
        return self();
    }

    public B setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return self();
    }

    public B setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return self();
    }

    public B isAlphaGradient(boolean gradient) {
        return self();
    }

    public B addOnCancelClickListener(View.OnClickListener listener) {
        options.cancelListener = listener;
        return self();
    }
}
