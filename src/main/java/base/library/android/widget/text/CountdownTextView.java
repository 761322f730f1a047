/*
 * Holds the remaining time as four separate unit counters, rewrites the text on every change, and
 * drives the countdown by posting itself to the view's queue each second. run both starts and
 * continues the countdown, and tick borrows from the next larger unit when a smaller one is at
 * zero.
 */
package base.library.android.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the time left ("X天X时X分X秒") and counts it down once a second after run(); stops at
 * zero or when the view leaves the window.
 */
public class CountdownTextView extends AppCompatTextView implements Runnable {

    private long day, hour, minute, second;
    private boolean run;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** times: {days, hours, minutes, seconds}. */
    public void setTimes(long[] times) {
        day = times[0];
        hour = times[1];
        minute = times[2];
        second = times[3];
        show();
    }

    public boolean isRun() {
        return run;
    }

    @Override
    public void run() {
        // Drops any pending post first, so calling run again while running does not start a second
        // chain that ticks twice a second.
        removeCallbacks(this);
        run = true;
        // The first tick happens at once: after setTimes({0, 0, 1, 0}) a call to run shows 59
        // seconds left straight away.
        if (!tick()) {
            run = false;
            show();
            return;
        }
        show();
        postDelayed(this, 1000);
    }

    /** One second less; false when the time is up. */
    private boolean tick() {
        if (second > 0) {
            second--;
        } else if (minute > 0) {
            minute--;
            second = 59;
        } else if (hour > 0) {
            hour--;
            minute = 59;
            second = 59;
        } else if (day > 0) {
            // Borrowing across units: {1, 0, 0, 0} becomes {0, 23, 59, 59}; setTimes does not
            // normalise, so {0, 0, 0, 90} simply counts 90 seconds down.
            day--;
            hour = 23;
            minute = 59;
            second = 59;
        } else {
            return false;
        }
        return true;
    }

    private void show() {
        setText(day + "天" + hour + "时" + minute + "分" + second + "秒");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Once detached, run must be called again to resume; the counters keep the time that was
        // left when it stopped.
        removeCallbacks(this);
        run = false;
        super.onDetachedFromWindow();
    }
}
