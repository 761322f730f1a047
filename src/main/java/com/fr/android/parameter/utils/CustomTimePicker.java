/*
 * Lays out hour, minute and second NumberPickers plus an AM/PM button in a white, centred
 * container, and holds the chosen time in three int fields, with the hour kept as an hour of day
 * (0-23) rather than the 12-hour value on screen. The pickers' value-change listeners and the
 * AM/PM button update those fields and then call onTimeChanged, which passes hour, minute and
 * second to the registered OnTimeChangedListener. The public setters also report to the listener,
 * after pushing the value into the matching picker. In 12-hour mode the hour picker shows 1-12 and
 * the button supplies the half of the day, so updateHourDisplay and the hour listener convert
 * between the two forms. Instance state is saved and restored through SavedState, and setShowType
 * hides pickers.
 */
package com.fr.android.parameter.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class CustomTimePicker extends FrameLayout {

    /**
     * A no-op callback used in the constructor to avoid null checks
     * later in the code.
     */
    private static final OnTimeChangedListener NO_OP_CHANGE_LISTENER = new OnTimeChangedListener() {
        public void onTimeChanged(CustomTimePicker view, int hourOfDay, int minute, int seconds) {
        }
    };

    // state
    private int mCurrentHour = 0;

    /**
     * Kept within 0-59 by the minute picker's range when the user changes it; setCurrentMinute
     * stores whatever it is given.
     */
    private int mCurrentMinute = 0;

    /**
     * Seconds, treated like mCurrentMinute and backed by mSecondPicker's 0-59 range.
     */
    private int mCurrentSeconds = 0;

    // show types
    public final static int NO_SECOND = 6;
    /**
     * Values for setShowType. Each NO_* value hides only the named picker, and each *_ONLY value
     * hides the other two. The AM/PM button is not affected by these; 24-hour mode alone decides
     * whether it shows.
     */
    public final static int NO_MINUTE = 7;
    public final static int NO_HOUR = 8;
    public final static int SECOND_ONLY = 9;
    public final static int MINUTE_ONLY = 10;
    public final static int HOUR_ONLY = 11;

    // ui components
    private final NumberPicker mHourPicker;

    private final NumberPicker mMinutePicker;

    private final NumberPicker mSecondPicker;

    /**
     * Shown only in 12-hour mode (see configurePickerRanges). Tapping it moves the stored hour
     * across noon.
     */
    private final Button mAmPmButton;

    // callbacks
    private OnTimeChangedListener mOnTimeChangedListener;

    // Housekeeping
    private boolean mIsAm;

    /**
     * The locale's AM and PM labels, taken from DateFormatSymbols in the constructor and used for
     * the button text.
     */
    private final String mAmText;

    private final String mPmText;

    /**
     * Starts false, so a new picker is in 12-hour mode with an hour range of 1-12 until
     * setIs24HourView(true) is called.
     */
    private Boolean mIs24HourView = false;


    public CustomTimePicker(Context context) {
        this(context, null);
    }

    /**
     * Inflation entry point. attrs only reaches FrameLayout; this class reads no custom
     * attributes.
     */
    public CustomTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the three pickers and the button, fixes the ranges, loads the current time, wires the
     * listeners and then adds the layout, in that order.
     */
    public CustomTimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The hour picker gets no range or formatter here, because both depend on 12/24-hour mode
        // and are set by configurePickerRanges.
        mHourPicker = new NumberPicker(context);
        ViewGroup.LayoutParams hourParams = new ViewGroup.LayoutParams(IFHelper.dip2px(context, 60),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mHourPicker.setLayoutParams(hourParams);
        mHourPicker.setFocusable(true);
        mHourPicker.setFocusableInTouchMode(true);
        disableInput(mHourPicker);

        mMinutePicker = new NumberPicker(context);
        ViewGroup.LayoutParams minuteParams = new ViewGroup.LayoutParams(IFHelper.dip2px(context, 60),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mMinutePicker.setLayoutParams(minuteParams);
        mMinutePicker.setFocusableInTouchMode(true);
        mMinutePicker.setFocusable(true);
        mMinutePicker.setMinValue(0);
        mMinutePicker.setMaxValue(59);
        // Shows single-digit values with a leading zero, so 5 appears as "05".
        mMinutePicker.setFormatter(TWO_DIGIT_FORMATTER);
        disableInput(mMinutePicker);


        mSecondPicker = new NumberPicker(context);
        ViewGroup.LayoutParams secondParams = new ViewGroup.LayoutParams(IFHelper.dip2px(context, 60),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mSecondPicker.setLayoutParams(secondParams);
        mSecondPicker.setFocusable(true);
        mSecondPicker.setFocusableInTouchMode(true);
        mSecondPicker.setMinValue(0);
        mSecondPicker.setMaxValue(59);
        mSecondPicker.setFormatter(TWO_DIGIT_FORMATTER);
        disableInput(mSecondPicker);

        final ViewGroup.LayoutParams amPmParams = new ViewGroup.LayoutParams(IFHelper.dip2px(context, 60),
                IFHelper.dip2px(context, 40));
        mAmPmButton = new Button(context);
        mAmPmButton.setLayoutParams(amPmParams);
        mAmPmButton.setBackgroundColor(Color.WHITE);
        mAmPmButton.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        mAmPmButton.setTextSize(17);

        // now that the hour/minute picker objects have been initialized, set
        // the hour range properly based on the 12/24 hour display mode.
        configurePickerRanges();

        // initialize to current time
        Calendar cal = Calendar.getInstance();
        // The listener has to be set before the setters, since each one reports a change. The
        // setters also write the pickers, replacing their default values with the current time.
        setOnTimeChangedListener(NO_OP_CHANGE_LISTENER);
        // HOUR_OF_DAY is 0-23. In the default 12-hour mode updateHourDisplay shows 0 as 12 and 13
        // as 1.
        setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        setCurrentMinute(cal.get(Calendar.MINUTE));
        setCurrentSecond(cal.get(Calendar.SECOND));
        mIsAm = (mCurrentHour < 12);

        // initialize am pm
        DateFormatSymbols dfs = new DateFormatSymbols();
        final String[] amPmStrings = dfs.getAmPmStrings();
        mAmText = amPmStrings[0];
        mPmText = amPmStrings[1];
        // The label follows mIsAm, which is true for hours 0-11.
        mAmPmButton.setText(mIsAm ? mAmText : mPmText);

        this.initListener(context);

        // propagate a disabled state to the child controls
        if (!isEnabled()) {
            setEnabled(false);
        }

        initLayout(context);
    }

    /**
     * Makes the first EditText child of the picker unfocusable, so the picker's text field cannot
     * take focus for typing. The loop stops at the first match, and nothing happens if the picker
     * has no EditText child.
     */
    private void disableInput(NumberPicker picker) {
        EditText chile;
        int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                chile = (EditText) child;
                chile.setFocusable(false);
                return;
            }
        }
    }

    /**
     * Initialize listener.
     *
     * @param context given context.
     */
    private void initListener(final Context context) {
        // Turns the displayed hour back into an hour of day. In 12-hour mode 12 becomes 0 and PM
        // adds 12, so 12 AM gives 0, 12 PM gives 12 and 3 PM gives 15. In 24-hour mode the picker
        // value is used as it is.
        mHourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mCurrentHour = newVal;
                if (!mIs24HourView) {
                    if (mCurrentHour == 12) {
                        mCurrentHour = 0;
                    }
                    if (!mIsAm) {
                        mCurrentHour += 12;
                    }
                }
                onTimeChanged();
            }
        });

        this.mMinutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mCurrentMinute = newVal;
                onTimeChanged();
            }
        });

        this.mSecondPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mCurrentSeconds = newVal;
                onTimeChanged();
            }
        });

        // Moves the stored hour by 12 only when it lies on the side mIsAm claims, so 9 AM becomes
        // 21 and 21 becomes 9. The hour picker keeps its value because the wall-clock hour is
        // unchanged; only the label and the listener see the switch.
        this.mAmPmButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The click is reported to the crash-trail helper on entry and to the analytics
                // helper on exit. The time logic sits between the two calls.
                CrashTrail.getInstance().onClickEventEnter(v,CustomTimePicker.class);
                requestFocus();
                if (mIsAm) {
                    if (mCurrentHour < 12) {
                        mCurrentHour += 12;
                    }
                } else {
                    if (mCurrentHour >= 12) {
                        mCurrentHour -= 12;
                    }
                }
                mIsAm = !mIsAm;
                mAmPmButton.setText(mIsAm ? mAmText : mPmText);
                onTimeChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Init Layout
     *
     * @param context
     */
    private void initLayout(Context context) {
        // The outer container is horizontal, the LinearLayout default, so the button sits to the
        // right of the picker row. Pickers are separated by 15dp blank ImageViews, and pickers
        // hidden with GONE take no space.
        LinearLayout container = new LinearLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.setGravity(Gravity.CENTER);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout timer = new LinearLayout(context);
        timer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        timer.setGravity(Gravity.CENTER);
        timer.addView(mHourPicker);
        ImageView hourMinuteSpace = new ImageView(context);
        hourMinuteSpace.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(context, 15),
                ViewGroup.LayoutParams.MATCH_PARENT));
        timer.addView(hourMinuteSpace);
        timer.addView(mMinutePicker);
        ImageView minuteSecondSpace = new ImageView(context);
        minuteSecondSpace.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(context, 15),
                ViewGroup.LayoutParams.MATCH_PARENT));
        timer.addView(minuteSecondSpace);
        timer.addView(mSecondPicker);
        container.addView(timer);
        container.addView(mAmPmButton);
        addView(container);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the state on to each child so that a disabled picker ignores scrolls and button
        // taps.
        super.setEnabled(enabled);
        mMinutePicker.setEnabled(enabled);
        mHourPicker.setEnabled(enabled);
        mSecondPicker.setEnabled(enabled);
        mAmPmButton.setEnabled(enabled);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The hour is saved in its 0-23 form, so AM/PM needs no field of its own.
        // updateHourDisplay works it out again on restore.
        Parcelable superState = super.onSaveInstanceState();
        // Hour, minute and seconds are parcelled.
        return new SavedState(superState, mCurrentHour, mCurrentMinute, mCurrentSeconds);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState built by onSaveInstanceState. Each of the three setters below
        // fires the listener, so a restore reports three changes.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setCurrentHour(ss.getHour());
        setCurrentMinute(ss.getMinute());
        setCurrentSecond(ss.getSeconds());
    }

    /**
     * Set the callback that indicates the time has been adjusted by the user.
     *
     * @param onTimeChangedListener the callback, should not be null.
     */
    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        // Replaces any earlier listener. The next setter call or picker change goes only to the
        // new one.
        this.mOnTimeChangedListener = onTimeChangedListener;
    }

    /**
     * @return The current hour in the range (0-23).
     */
    public Integer getCurrentHour() {
        return mCurrentHour;
    }

    /**
     * Set the current hour (0-23).
     */
    public void setCurrentHour(Integer currentHour) {
        // Stores the value as given. updateHourDisplay then shows its wall-clock form, works out
        // the AM/PM label again and notifies the listener.
        this.mCurrentHour = currentHour;
        updateHourDisplay();
    }

    /**
     * Set whether in 24 hour or show AM and PM option.
     *
     * @param is24HourView True if 24 hour view, false otherwise.
     */
    public void setIs24HourView(Boolean is24HourView) {
        // Work is done only when the mode actually changes. The range comes first so the stored
        // hour can be shown within the new limits: a stored 15 shows as 15 in 24-hour mode and as
        // 3 in 12-hour mode.
        if (mIs24HourView != is24HourView) {
            mIs24HourView = is24HourView;
            // Order is important here.
            configurePickerRanges();
            // set value after spinner range is updated
            updateHourDisplay();
        }
    }

    /**
     * @return true if this is in 24 hour view else false.
     */
    public boolean is24HourView() {
        return mIs24HourView;
    }

    /**
     * @return The current minute.
     */
    public Integer getCurrentMinute() {
        return mCurrentMinute;
    }

    /**
     * Set the current minute (0-59).
     */
    public void setCurrentMinute(Integer currentMinute) {
        this.mCurrentMinute = currentMinute;
        updateMinuteDisplay();
    }

    public Integer getCurrentSeconds() {
        return mCurrentSeconds;
    }

    /**
     * Like setCurrentMinute, this fills the picker and then notifies the listener.
     */
    public void setCurrentSecond(Integer sencond) {
        this.mCurrentSeconds = sencond;
        updateSecondsDisplay();
    }

    @Override
    public int getBaseline() {
        // Lets parent layouts that align baselines line this widget up with the hour picker's
        // text.
        return mHourPicker.getBaseline();
    }

    /**
     * Set the state of the spinners appropriate to the current hour.
     */
    private void updateHourDisplay() {
        // In 12-hour mode this maps the stored hour onto the 1-12 dial: 0 becomes 12, 12 stays 12,
        // 13 becomes 1 and 23 becomes 11. mIsAm is always worked out again from the stored hour,
        // not from the button's previous state.
        int currentHour = mCurrentHour;
        if (!mIs24HourView) {
            // convert [0,23] ordinal to wall clock display
            if (currentHour > 12) {
                currentHour -= 12;
            } else if (currentHour == 0) {
                currentHour = 12;
            }
        }
        mHourPicker.setValue(currentHour);
        mIsAm = mCurrentHour < 12;
        mAmPmButton.setText(mIsAm ? mAmText : mPmText);
        onTimeChanged();
    }

    /**
     * In 24-hour mode the picker runs 0-23 with leading zeros and the button is hidden. In 12-hour
     * mode it runs 1-12 with plain digits and the button is shown.
     */
    private void configurePickerRanges() {
        if (mIs24HourView) {
            mHourPicker.setMinValue(0);
            mHourPicker.setMaxValue(23);
            mHourPicker.setFormatter(TWO_DIGIT_FORMATTER);
            mAmPmButton.setVisibility(View.GONE);
        } else {
            mHourPicker.setMinValue(1);
            mHourPicker.setMaxValue(12);
            mHourPicker.setFormatter(null);
            mAmPmButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always reports the stored 0-23 hour, even while the picker shows a 12-hour value.
     */
    private void onTimeChanged() {
        mOnTimeChangedListener.onTimeChanged(CustomTimePicker.this, getCurrentHour(), getCurrentMinute(),
                getCurrentSeconds());
    }

    /**
     * Writes the picker first and then notifies the listener with the same values onTimeChanged
     * would pass.
     */
    private void updateMinuteDisplay() {
        mMinutePicker.setValue(mCurrentMinute);
        mOnTimeChangedListener.onTimeChanged(CustomTimePicker.this, getCurrentHour(), getCurrentMinute(),
                getCurrentSeconds());
    }

    private void updateSecondsDisplay() {
        mSecondPicker.setValue(mCurrentSeconds);
        mOnTimeChangedListener.onTimeChanged(CustomTimePicker.this, getCurrentHour(), getCurrentMinute(),
                getCurrentSeconds());
    }

    /**
     * Set show time type
     *
     * @param type show time type
     */
    public void setShowType(int type) {
        // Only hides pickers and never shows them again, so calls add up: NO_HOUR followed by
        // NO_MINUTE leaves only seconds. An unknown type changes nothing.
        switch (type) {
            case NO_MINUTE:
                mMinutePicker.setVisibility(View.GONE);
                break;
            case NO_HOUR:
                mHourPicker.setVisibility(View.GONE);
                break;
            case NO_SECOND:
                mSecondPicker.setVisibility(View.GONE);
                break;
            case HOUR_ONLY:
                mMinutePicker.setVisibility(View.GONE);
                mSecondPicker.setVisibility(View.GONE);
                break;
            case MINUTE_ONLY:
                mHourPicker.setVisibility(View.GONE);
                mSecondPicker.setVisibility(View.GONE);
                break;
            case SECOND_ONLY:
                mHourPicker.setVisibility(View.GONE);
                mMinutePicker.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Two-digit formatting.
     */
    public static final NumberPicker.Formatter TWO_DIGIT_FORMATTER = new NumberPicker.Formatter() {
        // Pads to at least two digits: 7 gives "07", while 10 or more is unchanged.
        public String format(int value) {
            return String.format("%02d", value);
        }
    };

    /**
     * The callback interface used to indicate the time has been adjusted.
     */
    public interface OnTimeChangedListener {

        /**
         * @param view       The view associated with this listener.
         * @param hourOfDay  The current hour.
         * @param minute     The current minute.
         * @param mySeconds  The current second.
         */
        void onTimeChanged(CustomTimePicker view, int hourOfDay, int minute, int mySeconds);
    }

    /**
     * The state of the timepicker widget.
     */
    private static class SavedState extends BaseSavedState {

        /**
         * Hour of day in 0-23, the same form as mCurrentHour.
         */
        private final int mHour;

        private final int mMinute;

        private final int mSeconds;

        /**
         * Records the seconds as 0.
         */
        private SavedState(Parcelable superState, int hour, int minute) {
            this(superState, hour, minute, 0);
        }

        private SavedState(Parcelable superState, int hour, int minute, int seconds) {
            super(superState);
            mHour = hour;
            mMinute = minute;
            mSeconds = seconds;
        }

        /**
         * Reads hour, minute and seconds in the order writeToParcel wrote them.
         */
        private SavedState(Parcel in) {
            super(in);
            mHour = in.readInt();
            mMinute = in.readInt();
            mSeconds = in.readInt();
        }

        public int getHour() {
            return mHour;
        }

        public int getMinute() {
            return mMinute;
        }

        public int getSeconds() {
            return mSeconds;
        }

        /**
         * The write order (hour, minute, then seconds) must match the read order in the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mHour);
            dest.writeInt(mMinute);
            dest.writeInt(mSeconds);
        }

        /**
         * Parcelable needs this so the framework can rebuild SavedState from a Parcel through the
         * Parcel constructor.
         */
        @SuppressWarnings("all")
        // suppress unused and hiding
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
