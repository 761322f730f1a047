/*
 * Draws a two-state slider from five bitmaps: a background chosen by enabled state and position,
 * and a thumb whose right edge sits at eventX. Touches drag the thumb within clamped bounds. On
 * release, the half of the view the thumb ends in decides the new value, and setValue snaps the
 * thumb to that end. setValue also records realValue and, once a device name and MAC are set,
 * saves the device's ispassed state through IFLoginInfo whenever that value changes.
 */
package com.fr.android.app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class IFDeviceSwitcher extends View implements View.OnTouchListener {
    private static final String DEBUG_TAG = "IFDeviceSwitcher";

    private Bitmap backgroundOn;

    private Bitmap backgroundOff;

    private Bitmap backgroundOnDisable;

    private Bitmap backgroundOffDisable;

    private Bitmap ball;

    /**
     * Horizontal gap in pixels on each side of the background; it is part of the measured width
     * and of the thumb's bounds.
     */
    private int padding = 5;

    /**
     * X of the thumb's right edge: onDraw draws the thumb at eventX minus its width, and isValue
     * derives the state from it.
     */
    private float eventX;

    /**
     * The last value set; setValue compares against it to decide whether to save.
     */
    private boolean realValue;

    private String device_name;

    private Paint paint = new Paint();

    private CompoundButton.OnCheckedChangeListener changeListener;
    private String device_mac;

    public IFDeviceSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        ball = BitmapFactoryInstrumentation.decodeResource(getResources(), IFResourceUtil.getDrawableId(context, "switch_thumb"));
        backgroundOn = BitmapFactoryInstrumentation.decodeResource(getResources(), IFResourceUtil.getDrawableId(context, "switch_bg_on"));
        backgroundOff = BitmapFactoryInstrumentation.decodeResource(getResources(), IFResourceUtil.getDrawableId(context, "switch_bg_off"));
        backgroundOnDisable = BitmapFactoryInstrumentation.decodeResource(getResources(), IFResourceUtil.getDrawableId(context, "switch_bg_on_disable"));
        backgroundOffDisable = BitmapFactoryInstrumentation.decodeResource(getResources(), IFResourceUtil.getDrawableId(context, "switch_bg_off_disable"));

        // This runs before any device name or MAC is set, so it only places the thumb at the on
        // end and saves nothing.
        setValue(true);
        setOnTouchListener(this);
        setClickable(false);
    }

    /**
     * Frees the thumb and the on/off backgrounds. onMeasure and onDraw read these bitmaps, so the
     * view must not be measured or drawn afterwards.
     */
    public void recyle() {
        ball.recycle();
        backgroundOn.recycle();
        backgroundOff.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is the on background plus padding on both sides and height is the background's;
        // the incoming specs do not affect the result.
        setMeasuredDimension(backgroundOn.getWidth() + 2 * padding,
                backgroundOn.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.drawBitmap(
                isEnabled() ? (isValue() ? backgroundOn : backgroundOff)
                        : (isValue() ? backgroundOnDisable : backgroundOffDisable), padding
                        + getLeftPaddingOffset(), 0, paint);
        canvas.drawBitmap(ball, eventX - ball.getWidth(), 0, paint);
        super.onDraw(canvas);
    }

    /**
     * 是否是半场以后
     */
    public boolean isValue() {
        // True when the thumb's left edge is past the middle of the view. For example, with no
        // view padding, a 100px background, padding 5 (width 110) and a 40px thumb: when on,
        // eventX is 105, the left edge is 65 and 130/110 > 1; when off, eventX is 45, the left
        // edge is 5 and 10/110 < 1.
        return (eventX - ball.getWidth()) * 2F / getWidth() > 1;
    }

    public void changeValue() {
        setValue(!isValue());
    }

    /**
     * 根据状态,跳到半场的左边或者右边
     */
    public void setValue(boolean v) {

        if (IFStringUtils.isNotEmpty(device_name) && IFStringUtils.isNotEmpty(device_mac)) {
            // from false to true or from true to false.
            //只要符合条件就保存设备信息。
            if (v != realValue) {
                realValue = v;
                JSONObject obj = new JSONObject();
                try {
                    obj.put("macaddress", device_mac);
                    obj.put("ispassed", realValue);
                    obj.put("devname", device_name);
                    IFLoginInfo.getInstance(getContext()).saveDeviceInfo(JSONObjectInstrumentation.toString(obj));
                } catch (JSONException e) {
                    IFLogger.error("error in IFDeviceSwitcher JSON");
                } catch (IOException e) {
                    IFLogger.error("error in IFDeviceSwitcher IO");
                }

            } else {

                realValue = v;
            }
        } else {
            realValue = v;
        }
        // At the on end the thumb's right edge meets the background's right end; at the off end
        // its left edge meets the background's left end.
        if (realValue) {
            eventX = padding + getPaddingLeft() + backgroundOn.getWidth();
        } else {
            eventX = padding + getPaddingLeft() + ball.getWidth();
        }
        // postInvalidate schedules the redraw and may be called from any thread.
        postInvalidate();
    }

    public void addChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        changeListener = listener;
    }

    public boolean onTouch(View view, MotionEvent event) {
        eventX = event.getX();
        // Keeps the thumb's left edge at or right of the off end, and its right edge at or left of
        // the view's inner right edge.
        if (eventX < padding + getPaddingLeft() + ball.getWidth()) {
            eventX = padding + getPaddingLeft() + ball.getWidth();
        } else if (eventX > getWidth() - padding - getPaddingRight()) {
            eventX = getWidth() - padding - getPaddingRight();
        }
        postInvalidate();
        // On release only, the thumb's half picks the value, and setValue snaps it and saves it if
        // it differs from realValue. The listener gets a null button and is called on every
        // release, whether or not the value changed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean isTrue = isValue();
            if (realValue != isTrue) {
                setValue(isTrue);
            }
            if (changeListener != null) {
                changeListener.onCheckedChanged(null, isValue());

            }
        }
        // Consuming every event keeps the whole gesture coming here, even though the view is set
        // not clickable.
        return true;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String name) {
        this.device_name = name;
    }

    public String getDevice_mac() {
        return device_mac;
    }

    public void setDevice_mac(String device_mac) {
        this.device_mac = device_mac;
    }

    public boolean isRealValue() {
        return realValue;
    }

    public void setRealValue(boolean realValue) {
        this.realValue = realValue;
    }
}
