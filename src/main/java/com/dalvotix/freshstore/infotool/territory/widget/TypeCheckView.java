/*
 * Shows two mutually exclusive options as CheckedTextViews and reports the chosen one as a number.
 * A tap on the unchecked option checks it, unchecks the other and passes getCheckGrade to the
 * OnTypeCheckListener. setChecked sets the pair from code without notifying the listener. Only the
 * constructor taking an AttributeSet inflates the layout and wires the taps.
 */
package com.dalvotix.freshstore.infotool.territory.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.infotool.R;

public class TypeCheckView extends LinearLayout {

    private Context context;
    private View view;

    private CheckedTextView grade_tv, not_grade_tv;

    private OnTypeCheckListener onTypeCheckListener;

    public void setOnTypeCheckListener(OnTypeCheckListener onTypeCheckListener) {
        this.onTypeCheckListener = onTypeCheckListener;
    }

    public TypeCheckView(Context context) {
        super(context);
        this.context = context;
    }

    public TypeCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.type_check_view, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        findView();
    }

    private void findView() {
        grade_tv = view.findViewById(R.id.grade_tv);
        not_grade_tv = view.findViewById(R.id.not_grade_tv);
        grade_tv.setOnClickListener(view -> {
            // Tapping the option that is already checked does nothing, so the listener fires only
            // on a real change.
            if (!grade_tv.isChecked()) {
                grade_tv.setChecked(!grade_tv.isChecked());
                not_grade_tv.setChecked(!grade_tv.isChecked());
                if (onTypeCheckListener != null) {
                    onTypeCheckListener.onTypeCheck(getCheckGrade());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        not_grade_tv.setOnClickListener(view -> {
            if (!not_grade_tv.isChecked()) {
                not_grade_tv.setChecked(!not_grade_tv.isChecked());
                grade_tv.setChecked(!not_grade_tv.isChecked());
                if (onTypeCheckListener != null) {
                    onTypeCheckListener.onTypeCheck(getCheckGrade());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Returns 2 only when the second option alone is checked; every other state, including both
     * unchecked or both checked, gives 1.
     */
    public int getCheckGrade() {
        if (!grade_tv.isChecked() && not_grade_tv.isChecked()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Takes 0 for the second option, while getCheckGrade reports that state as 2: setChecked(0)
     * followed by getCheckGrade() gives 2. Any non-zero value, such as 1 or 2, selects the first
     * option and gives 1.
     */
    public void setChecked(int checked) {
        if (checked == 0) {
            grade_tv.setChecked(false);
            not_grade_tv.setChecked(true);
        } else {
            grade_tv.setChecked(true);
            not_grade_tv.setChecked(false);
        }
    }

    public interface OnTypeCheckListener{
        void onTypeCheck(int checkType);
    }
}
