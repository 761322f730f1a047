/*
 * Two-option toggle built from a pair of CheckedTextViews that act like radio buttons. Once one of
 * them is clicked, exactly one stays checked. Each click also reports the current choice to an
 * optional listener as 1 or 2. setChecked lets callers preset the choice, and getCheckGrade reads
 * it back. Only the attribute constructor inflates type_check_view and wires the clicks.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

public class TerritoryLimitView extends LinearLayout {

    private CheckedTextView not_grade_tv;
    private CheckedTextView grade_tv;

    public void setOnTypeCheckListener(OnTypeCheckListener onTypeCheckListener) {
        this.onTypeCheckListener = onTypeCheckListener;
    }

    public interface OnTypeCheckListener {
        /**
         * Receives the value from getCheckGrade, which is 1 or 2, not the 0-or-other value that
         * setChecked accepts.
         */
        void onTypeCheck(int isMain);
    }

    private OnTypeCheckListener onTypeCheckListener;


    private Context context;
    private View view;

    public TerritoryLimitView(Context context) {
        super(context);
        this.context = context;
    }

    public TerritoryLimitView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.type_check_view, null);
        //添加布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        addView(view, layoutParams);

        findView();
    }

    private void findView() {
        grade_tv = view.findViewById(R.id.grade_tv);
        not_grade_tv = view.findViewById(R.id.not_grade_tv);

        // Clicking an option that is already checked changes nothing but still notifies the
        // listener.
        grade_tv.setOnClickListener(v -> {
            // The second setChecked reads the state just flipped, so the other option always ends
            // up as its opposite.
            if(!grade_tv.isChecked()){
                grade_tv.setChecked(!grade_tv.isChecked());
                not_grade_tv.setChecked(!grade_tv.isChecked());
            }
            if(onTypeCheckListener!=null){
                onTypeCheckListener.onTypeCheck(getCheckGrade());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Mirror of the grade_tv handler with the roles swapped.
        not_grade_tv.setOnClickListener(v -> {
            if(!not_grade_tv.isChecked()){
                not_grade_tv.setChecked(!not_grade_tv.isChecked());
                grade_tv.setChecked(!not_grade_tv.isChecked());
            }

            if(onTypeCheckListener!=null){
                onTypeCheckListener.onTypeCheck(getCheckGrade());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Returns 2 only when not_grade_tv alone is checked. Both unchecked, the state before any
     * click or preset, counts as 1.
     */
    public int getCheckGrade(){
        if(grade_tv.isChecked()){
            return  1;
        }else{
            if(not_grade_tv.isChecked()){
                return  2;
            }else{
                return  1;
            }
        }
    }

    /**
     * 0 selects not_grade_tv, so getCheckGrade then returns 2. Any other value, such as 1 or 5,
     * selects grade_tv and reads back as 1.
     */
    public void setChecked(int isMain){
        if(isMain==0){
            grade_tv.setChecked(false);
            not_grade_tv.setChecked(true);
        }else{
            grade_tv.setChecked(true);
            not_grade_tv.setChecked(false);
        }
    }
}
