/*
 * Dialog fragment with a single-date calendar spanning one year before to one year after now, plus
 * cancel and confirm buttons. Callers chain setDate with a "yyyy-MM-dd" string and
 * setOnItemClickListener before showing. convertView then wires the buttons and the calendar
 * through initView. Confirm formats the picked date back to "yyyy-MM-dd", hands it to the
 * listener, and dismisses. Cancel only dismisses.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.savvi.rangedatepicker.CalendarDatePickerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.baseDialog.BaseDialogFragment;
import com.dalvotix.cloud.freshstore.widget.baseDialog.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarChooseDialog extends BaseDialogFragment implements View.OnClickListener {

    TextView tvConfirm;
    CalendarDatePickerView calendarDatePickerView;
    TextView tvCancel;
    /**
     * Holds the last string handed to the listener on confirm.
     */
    String dateChoose;
    /**
     * Stays null until setDate parses successfully.
     */
    Date mcurDate;
    OnItemClickListener onItemClickListener;


    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        initView(holder);
    }

    private void initView(ViewHolder holder) {

        tvCancel = holder.getView(R.id.tv_cancel);
        tvConfirm = holder.getView(R.id.tv_confirm);
        calendarDatePickerView = holder.getView(R.id.calendar_view);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        setCalendarView();
    }

    private void setCalendarView() {
        Calendar nextYear =  Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);

        Calendar lastYear =  Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);

        ArrayList<Integer> arrWeek = new ArrayList<Integer>();
        // The same single value is passed both to deactivateDates and, below, to
        // withDeactivateDates.
        arrWeek.add(0);
        calendarDatePickerView.deactivateDates(arrWeek);

        Calendar defaultDate = Calendar.getInstance();
        // Adding to DAY_OF_WEEK moves the date forward like adding days, including across weeks
        // and months. For example, a Monday becomes the following Thursday.
        defaultDate.add(Calendar.DAY_OF_WEEK,3);

        Date date = defaultDate.getTime();

        // The header shows year and month in the device's default locale. The default date is
        // passed to withSelectedDate first, then mcurDate.
        calendarDatePickerView.init(lastYear.getTime(), nextYear.getTime(), new SimpleDateFormat("yyyy年MM月", Locale.getDefault()))
                .inMode(CalendarDatePickerView.SelectionMode.SINGLE)
                .withSelectedDate(date)
                .withSelectedDate(mcurDate)
                // 添加禁用日期到日历
                .withDeactivateDates(arrWeek);

        // Scrolls to the default date, not to mcurDate.
        calendarDatePickerView.scrollToDate(date);
    }

    public CalendarChooseDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public CalendarChooseDialog setDate(String mcurDate) {
        // This initial value is overwritten or unused. If parsing fails, for example on "abc", the
        // stack trace is printed and mcurDate keeps its previous value.
        Date date = new Date();
        try{
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(mcurDate);
            this.mcurDate = date;
        }catch (ParseException e){
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, CalendarChooseDialog.class);
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onItemClickListener != null) {
                    // When nothing is selected, the listener is skipped but the dialog still
                    // dismisses below.
                    Date selectedDate = calendarDatePickerView.getSelectedDate();
                    if (selectedDate != null){
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String dataString = formatter.format(selectedDate);
                        dateChoose = dataString;
                        onItemClickListener.onItemClick(dataString);
                    }
                }

                // Confirm dismisses whether or not a listener is set or a date was picked.
                dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_calendar_choose;
    }

    public interface OnItemClickListener {
        void onItemClick( String date);
    }
}
