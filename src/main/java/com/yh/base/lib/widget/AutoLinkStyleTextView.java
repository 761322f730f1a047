package com.yh.base.lib.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text whose 《…》 parts are shown as links; a tap on one tells the ClickCallBack its position
 * (0 for the first link).
 */
public class AutoLinkStyleTextView extends AppCompatTextView {

    public interface ClickCallBack {
        void onClick(int position);
    }

    private static final Pattern LINK = Pattern.compile("《[^》]*》");
    private static final int LINK_COLOR = 0xFF2F7CF6;

    private ClickCallBack clickCallBack;

    public AutoLinkStyleTextView(Context context) {
        this(context, null);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLinks(getText());
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);
    }

    public void setOnClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        applyLinks(text);
    }

    private void applyLinks(CharSequence text) {
        if (text == null || text instanceof Spanned) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher m = LINK.matcher(text);
        int index = 0;
        boolean any = false;
        while (m.find()) {
            final int position = index++;
            any = true;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (clickCallBack != null) {
                        clickCallBack.onClick(position);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(LINK_COLOR);
                    ds.setUnderlineText(false);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (any) {
            super.setText(spannable, BufferType.SPANNABLE);
        }
    }
}
