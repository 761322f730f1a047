/*
 * Draws a list of notices as a text column that scrolls upward inside a TextView, redrawing itself
 * on every frame while scrolling is on. Scrolling starts in the constructor, a click toggles it,
 * and the scroll offset and on/off flag survive state saving through SavedState. onDraw reads the
 * list reference passed to the constructor each frame, so changes to that list appear on the next
 * frame.
 */
package com.dalvotix.cloud.freshstore.android.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;

import java.util.List;

/**
 * 向上滚动的tv
 */
public class AutoScrollTextView extends AppCompatTextView implements View.OnClickListener {
    private float step = 0;// 文字的纵向滚动偏移
    public boolean isStarting = false;   // 是否开始滚动
    private Context mContext;
    private List<NoticeRespond> mList;
    private String typeName0 = " 公告 ";
    private String typeName1 = " 报价 ";

    public AutoScrollTextView(Context context, List<NoticeRespond> list) {
        super(context);
        mContext = context;
        mList = list;
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(this);
        //默认开始滚动
        startScroll();
    }

    // 保存当前滚动状态
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.step = this.step;
        ss.isStarting = this.isStarting;
        return ss;
    }

    // 解析出保存的状态
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.step = ss.step;
        this.isStarting = ss.isStarting;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (isStarting) {
            Paint paint = getPaint();
            // Each notice is drawn on its own row 27 dp apart, at baseline 27 dp × (i + 1) minus
            // step, so the whole column rises as step grows.
            for (int i = 0; i < mList.size(); i++) {
                NoticeRespond respond = mList.get(i);
                int type = respond.getType();
                paint = getPaint();
                paint.setTextSize(AndroidUtil.dip2px(mContext, 13.0f));
                paint.setColor(0xFFEA5504);
                String title;
                // Type 1 notices show their content, and all other types show their title.
                if (respond.getType() == 1) {
                    title = respond.getContent();
                } else {
                    title = respond.getTitle();
                }
                // Titles longer than 20 characters are cut to 20 plus an ellipsis, e.g. a
                // 25-character title shows its first 20 characters and "...".
                if (title.length() > 20) {
                    title = title.substring(0, 20) + "...";
                }
                paint.setColor(Color.parseColor("#666666"));
                canvas.drawText(title, 0, AndroidUtil.dip2px(mContext, 27.0f) * (i + 1) - step, paint);
            }
            // Invalidating from inside onDraw schedules the next frame, which keeps the animation
            // running until isStarting is cleared. Each frame moves the text up 0.2 px.
            invalidate();
            step = step + 0.2f;
            // 滚动距离超过控件一半高度加全部文字高度时，重新开始
            if (step >= (this.getHeight() / 2 + mList.size() * paint.getTextSize())) {
                // Example: height 100 with 3 notices at 39 px text size gives 50 + 117 = 167
                // (height/2 is integer division). Once step reaches that, it returns to 1 and the
                // column restarts from near its first position.
                step = 1;
            }
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AutoScrollTextView.class);
        if (isStarting) {
            stopScroll();
        } else {
            startScroll();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    public void stopScroll() {
        isStarting = false;
        invalidate();
    }

    // 保存的状态
    public static class SavedState extends BaseSavedState {

        public boolean isStarting = false;
        public float step = 0;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // The flag is read as a one-element boolean array and then the float, matching the
            // order writeToParcel writes them. Changing only one side would misread the parcel.
            boolean[] values = new boolean[1];
            in.readBooleanArray(values);
            this.isStarting = values[0];
            this.step = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeBooleanArray(new boolean[]{this.isStarting});
            out.writeFloat(this.step);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
