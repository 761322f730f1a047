/*
 * Backs an editable list of server entries on tablet rows, where each entry is a map read through
 * its "id", "name" and "url" keys. getView builds a row or reuses a recycled one, and hides the
 * detail button for empty maps and for the demo server entry. It highlights the row at the static
 * selectIndex, then re-attaches touch and click listeners for the row's current position. A
 * leftward drag reveals that row's delete button. The shared delete field remembers the last
 * revealed button, so the next tap on any row hides it instead of counting as a click. The detail
 * button opens the server edit screen for a result.
 */
package com.fr.android.app.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.activity.IFAddServer4Pad;
import com.fr.android.app.activity.IFListItem4Pad;
import com.fr.android.ifbase.IFAppConstants;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//编辑状态，有详细按钮的ListAdapter
public class IFSimpleEditAdapter4Pad extends BaseAdapter {
    /**
     * One map per row; an empty map is a placeholder row that gets no detail button, no highlight
     * and no touch handling.
     */
    protected List<Map<String, Object>> data;
    private Context context;
    private ImageView detail;
    /**
     * The delete button most recently revealed by a swipe, in whichever row; while it is visible,
     * a tap only hides it.
     */
    private TextView delete;
    /**
     * Static, so every instance shares it; -1 highlights no row, and otherwise it is compared with
     * the row position in getView.
     */
    public static int selectIndex = -1;
    private Animation rotationAnimation;
    private Animation animation;

    public IFSimpleEditAdapter4Pad(Context context, List<Map<String, Object>> data){
        this.data = data;
        this.context=context;

        // Turns 90 degrees about the view's centre (0.5 of its own width and height) over 180 ms;
        // fillAfter false returns the view to its starting angle when it ends.
        rotationAnimation = new RotateAnimation(0.0f, 90.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotationAnimation.setDuration(180);
        rotationAnimation.setFillAfter(false);

        animation = AnimationUtils.loadAnimation(context, IFResourceUtil.getAnimId(context, "fade_out"));
    }

    /**
     * Called by the delete button's click listener; this base version only removes the entry and
     * does not notify the list view.
     */
    protected void onDelete(int position){
        data.remove(position);
    }

    /**
     * Called when a touch on a non-empty row ends as a tap and no delete button is showing; it
     * does nothing here.
     */
    protected void onClickView(int position) {
    }

    public void deleteItem(int position){
        data.remove(position);
    }

    public void addEmptyItem(int position) {
        // The position argument is not used; the empty map always goes at the end and shows as a
        // placeholder row.
        data.add(new HashMap<String, Object>());
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        // Ids are positions, so they shift when an earlier item is removed.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            IFListItem4Pad itemView= new IFListItem4Pad(context);
            view=itemView;
            viewHolder.textView=itemView.getServerName();
            viewHolder.delete=itemView.getDelete();
            viewHolder.detail=itemView.getDetail();
            detail = viewHolder.detail;
            view.setTag(viewHolder);
            if(data.get(position).isEmpty() || (IFComparatorUtils.equals(data.get(position).get("name") , IFAppConstants.DEMO_SERVER_NAME)) ){
                viewHolder.detail.setVisibility(View.GONE);
            }
        }else{
            view=convertView;
            viewHolder = (ViewHolder) view.getTag();
            // A recycled row may still show a delete button or detail state from its previous
            // position, so both are reset before binding.
            viewHolder.delete.setVisibility(View.GONE);
            if(data.get(position).isEmpty() || (IFComparatorUtils.equals(data.get(position).get("name") , IFAppConstants.DEMO_SERVER_NAME)) ){
                viewHolder.detail.setVisibility(View.GONE);
            }else{
                viewHolder.detail.setVisibility(View.VISIBLE);
            }
        }

        if(viewHolder.textView != null){
            viewHolder.textView.setPadding(IFHelper.dip2px(context, 15), 0, 0, 0);
        }

        // The highlight needs both a match with selectIndex and a non-empty entry, so a selected
        // placeholder keeps the normal look.
        if(selectIndex == position && !data.get(position).isEmpty()){
            view.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "sever_select_background"));
            viewHolder.textView.setTextColor(Color.WHITE);
        }else {
            viewHolder.textView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
            view.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "button_name_password"));
        }

        // Runs on every bind, so the listeners capture the position the row shows now, not the one
        // it had when it was created.
        setWidgetsOnTouchListener(view,position,viewHolder);
        return view;
    }

    private void setWidgetsOnTouchListener(View layout, final int position, final ViewHolder holder) {
        layout.setOnTouchListener(new View.OnTouchListener() {
            // x holds the horizontal coordinate at ACTION_DOWN and ux the one at ACTION_UP; each
            // listener instance keeps its own pair.
            double x,ux;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on empty placeholder rows are ignored, though the event is still
                // consumed below.
                if(data.get(position).size()!=0){
                    final ViewHolder viewHolder = (ViewHolder) v.getTag();
                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        x=event.getX();
                    }else if(event.getAction() == MotionEvent.ACTION_UP){
                        ux=event.getX();
                        // Example: down at 300 and up at 250 gives 50, a leftward drag of 20 px or
                        // more, so delete is revealed; down at 300 and up at 290 gives 10, which
                        // is a tap. Any rightward drag gives a negative value and also counts as a
                        // tap.
                        if(x-ux<20){
                            if(delete==null || delete.getVisibility()!=View.VISIBLE) {
                                onClickView(position);
                            } else {
                                delete.setVisibility(View.GONE);
                            }
                        }else {
                            // Row 0 never gets a delete button unless a subclass overrides
                            // isTouchEventForbidden.
                            if(!isTouchEventForbidden(position)) {
                                viewHolder.delete.setVisibility(View.VISIBLE);
                                delete = viewHolder.delete;
                            }
                        }
                    }
                }
                return true;
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*-------点击埋点代码js注入----------*/
                CrashTrail.getInstance().onClickEventEnter(v, IFSimpleEditAdapter4Pad.class);
                onDelete(position);
                /*-------点击埋点代码js注入----------*/
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*-------点击埋点代码js注入----------*/
                CrashTrail.getInstance().onClickEventEnter(v, IFSimpleEditAdapter4Pad.class);
                // Sends the row's id, name and url with addFlag false; the result comes back to
                // the hosting Activity under ADD_SERVER_REQ_CODE, and the cast needs context to be
                // an Activity.
                Intent intent = new Intent(context, IFAddServer4Pad.class);
                Map<String, Object> map = data.get(position);
                intent.putExtra("id", (String) map.get("id"));
                intent.putExtra("name", (String) map.get("name"));
                intent.putExtra("url", (String) map.get("url"));
                intent.putExtra("addFlag", false);
                ((Activity)context).startActivityForResult(intent, IFUIConstants.ADD_SERVER_REQ_CODE);
                /*-------点击埋点代码js注入----------*/
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
         // The row text is set here rather than in getView, so it is refreshed on every bind.
         holder.textView.setText((String) data.get(position).get("name"));
    }

    /**
     * Subclasses override this to block swipe-to-delete for chosen rows; the base blocks the first
     * row.
     */
    protected boolean isTouchEventForbidden(int position) {
        return position == 0;
    }

    static class ViewHolder{
        TextView textView;
        ImageView detail;
        TextView delete;
    }
    /**
     * Hides any revealed delete button, then rebinds every row so visibility and highlight match
     * the data.
     */
    public void changeEditingState() {
        //使点击删除按钮消失
        if(delete != null && delete.getVisibility() == View.VISIBLE){
            delete.setVisibility(View.GONE);
        }
        notifyDataSetChanged();

    }
    /**
     * Swaps in the new list reference without notifying the list view.
     */
    public void setData(List<Map<String, Object>> data) {
        this.data = data;
    }

    /**
     * Copies into the existing list, so any other holder of that list sees the change; null input
     * leaves the data as it was, and the list view is not notified.
     */
    public void refreshData(List<Map<String, Object>> mData) {
        if (mData != null) {
            data.clear();
            for(Map<String, Object> map : mData) {
                data.add(map);
            }
        }
    }
}
