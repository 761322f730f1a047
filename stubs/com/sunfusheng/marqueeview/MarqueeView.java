// Stand-in for MarqueeView (com.sunfusheng.marqueeview), which no registry here serves:
// a one-line view that shows its messages one after another (every 3 s, with the animations given).
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private final List<T> messages = new ArrayList<>();
    private int inAnimResId;
    private int outAnimResId;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads none of the view's XML attributes, so the interval is always 3 s and the
        // text keeps TextView defaults. The library takes its interval, animation duration, text
        // size, colour and gravity from those attributes.
        setFlipInterval(INTERVAL_MS);
    }

    public List<T> getMessages() {
        return messages;
    }

    public void setMessages(List<T> messages) {
        this.messages.clear();
        if (messages != null) {
            this.messages.addAll(messages);
        }
    }

    public void startWithList(List<T> messages, int inAnimResId, int outAnimResId) {
        this.inAnimResId = inAnimResId;
        this.outAnimResId = outAnimResId;
        setMessages(messages);
        start();
    }

    private void start() {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (T message : messages) {
            TextView tv = new TextView(getContext());
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setText(message instanceof IMarqueeItem ? ((IMarqueeItem) message).marqueeMessage()
                    : message instanceof CharSequence ? (CharSequence) message : String.valueOf(message));
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (messages.size() > 1) {
            if (inAnimResId != 0) {
                setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
            }
            if (outAnimResId != 0) {
                setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
            }
            startFlipping();
        }
    }
}
