/*
 * Backs a parameter list view with one row for each non-null parameter whose isVisible is true.
 * getVisibleParameter maps a visible position to its list entry, and getItem, getView and
 * didItemClick all use it, so positions never count hidden or null entries. getView builds or
 * reuses one of two row kinds: a switcher row for types that IFParaWidgetEditorFactory reports as
 * having no editor, or a plain row. It then fills the row, colours it and attaches its click
 * action. A click on an enabled row runs the parameter's click handling, sends the new value of a
 * no-editor parameter to the IFParameterList, and redraws the list.
 */
package com.fr.android.parameter.data;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.ui.IFParameterList;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.Scriptable;

public class IFParaListAdapter extends BaseAdapter {
    protected Context context;
    protected List<IFParameter> parameters;
    protected String sessionID;
    /**
     * Rhino context and, with parentScope, the scope that didItemClick hands to
     * IFParameter.didClickItem on each click.
     */
    private org.mozilla.javascript.Context jsCx;
    private Scriptable parentScope;
    /**
     * Receives linkage and value-dependency updates after a no-editor item is clicked, so it must
     * be set through setParaListUI before such a click.
     */
    protected IFParameterList paraListUI;
    /**
     * Visible positions whose value text is drawn in red, checked only once error is true.
     */
    protected ArrayList<Integer> errorList;
    /**
     * Only setErrorList sets this, and nothing in this class clears it, so after the first call
     * red colouring depends on errorList alone.
     */
    protected boolean error;
    protected String type;

    public IFParaListAdapter(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String sessionID,
                             List<IFParameter> parameters) {
        this.context = context;
        this.jsCx = jsCx;
        this.parentScope = parentScope;
        this.parameters = parameters;
        this.sessionID = sessionID;
        this.errorList = new ArrayList<>();
        this.error = false;
    }


    @Override
    public int getCount() {
        return getVisibleCount();
    }

    @Override
    public Object getItem(int position) {
        // Maps the visible position to its parameter, matching the one drawn at the same position.
        return getVisibleParameter(position).getValue();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Counts non-null parameters that are visible, and a null list counts as 0. Example: [visible,
     * hidden, null, visible] gives 2.
     */
    private int  getVisibleCount(){
        int count = 0;
        int realLength = parameters == null ? 0 : parameters.size();
        for (int i = 0;i < realLength;i++){
            IFParameter para = this.parameters.get(i);
            if (para != null && para.isVisible()){
                count ++;
            }
        }
        return count;
    }
    //过滤隐藏的para
    protected IFParameter getVisibleParameter(int position){
        int realLength = parameters == null ? 0 : parameters.size();
        IFParameter para = this.parameters.get(position);
        // When nothing is hidden or null, visible and real positions are the same, so the direct
        // lookup is returned.
        if (getCount() == realLength){
            return para;
        }else{
            // Otherwise the loop walks the list, counting visible entries only. Example: for [A
            // visible, B hidden, C visible] and position 1, A takes index 0, B is skipped, and C
            // reaches index 1 and is returned.
            int visibleIndex = 0;
            for (int i = 0;i < realLength;i++){
                IFParameter visiblePara = this.parameters.get(i);
                if (visiblePara != null && visiblePara.isVisible()){
                    if (visibleIndex == position){
                        return visiblePara;
                    }
                    visibleIndex++;
                }
            }
        }
        // Reached only when no visible entry has this index, that is when position is at or past
        // the visible count; the entry at the raw position is returned.
        return para;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        IFParameter para = getVisibleParameter(position);
        // resID is the parameter's image id. When a plain row is created, it shows its arrow only
        // if this id is non-zero.
        int resID = para.getImageID(this.context);
        boolean hasNoEditor = IFParaWidgetEditorFactory.hasNoEditor(para.getType());
        IFParaViewHolder holder;
        // A recycled view is reused only if its holder records the same kind as this parameter.
        // The XOR is true when one is a switcher row and the other a plain row, and then a new
        // view is built.
        if (convertView == null || (((IFParaViewHolder)convertView.getTag()).hasNoEditor ^ hasNoEditor) ) {
            if (hasNoEditor){
                holder = new IFParaViewHolder();
                IFParaSwitcherItem it = new IFParaSwitcherItem(context);
                holder.imageView = it.getImageView();
                holder.titleMobileLabel = it.getTextView();
                holder.valueView = it.getValueView();
                it.setTag(holder);
                convertView = it;
                holder.hasNoEditor = true;
            }else{
                holder = new IFParaViewHolder();
                IFParaListItem it = new IFParaListItem(context);
                holder.imageView = it.getImageView();
                holder.titleMobileLabel = it.getTextView();
                holder.valueView = it.getValueView();
                it.setTag(holder);
                convertView = it;
                holder.hasNoEditor = false;
                it.setHasArrow(resID != 0);
            }
        } else {
            holder = (IFParaViewHolder) convertView.getTag();
        }
        holder.titleMobileLabel.setText(para.getMobileUITitleLabel());
        holder.valueView.setText(para.getValue4Label());
        // The value colour is reset to dark because rows are recycled, and initLabelColor then
        // lightens it or turns it red. checkValueStatus comes after setText because it hides the
        // value line when that text is blank.
        holder.valueView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);

        ((IFParaListItem) convertView).checkValueStatus();
        // The setValue call after this changes only switcher rows, because a plain IFParaListItem
        // ignores it.
        holder.imageView.setImageResource(resID);

        ((IFParaListItem) convertView).setValue(para.getValue4Label());
        final int itemPosition = position;
        // A hidden parameter is collapsed with GONE and gets no click action or colour update.
        if(para.isVisible()){
            convertView.setVisibility(View.VISIBLE);
            initLabelColor(para,convertView,holder,itemPosition);
        }else{
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * A disabled parameter, offline mode or a temp page makes the row inert: a click only shows
     * the unavailable toast (duration argument 300), and both texts turn light. Otherwise the
     * title is dark, and a click runs didItemClick and then sets the row's value again from the
     * parameter.
     */
    private void initLabelColor(final IFParameter para, final View convertView, IFParaViewHolder holder, final int itemPosition){
        if(!para.isEnable() || IFAppConfig.isOffLine || IFContextManager.isFromTempPage()){
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
		            CrashTrail.getInstance().onClickEventEnter(v, IFParaListAdapter.class);
                    String need = context.getString(IFResourceUtil.getStringId(context,
                            "fr_widget_unavailable"));
                    IFUIMessager.toast(context, need, 300);
		            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.titleMobileLabel.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
            holder.valueView.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
        }else{
            holder.titleMobileLabel.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
		            CrashTrail.getInstance().onClickEventEnter(v, IFParaListAdapter.class);
                    // didItemClick runs first, so the setValue after it reads the updated label.
                    // It also calls notifyDataSetChanged, which rebinds the rows.
                    didItemClick(itemPosition);
                    ((IFParaListItem)convertView).setValue(para.getValue4Label());
		            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // itemPosition is a visible position, so errorList must hold visible positions for the
            // red mark to land on the right row.
            if(this.error && errorList.contains(itemPosition)){
                holder.valueView.setTextColor(IFUIConstants.TEXT_COLOR_RED);
            }else{
                holder.valueView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
            }
        }
    }


    /**
     * Fires the parameter's "click" event, then lets the parameter handle the click with the Rhino
     * context and scope. For types without an editor, the value read right after didClickItem goes
     * to paraListUI for linkage and to doValueDep as both of its value arguments.
     * notifyDataSetChanged then redraws the rows with their new labels.
     */
    protected void didItemClick(int position) {
        IFParameter para = getVisibleParameter(position);
        if(para == null){
            return;
        }
        para.fireEvent("click");
        para.didClickItem(this.context, this.jsCx, this.parentScope, position, this.sessionID, null);
        if (IFParaWidgetEditorFactory.hasNoEditor(para.getType())) {
            String nv = para.getValue();
            paraListUI.doLinkage(para, nv);
            paraListUI.doValueDep(para.getWidgetName(), nv, nv);
        }
        this.notifyDataSetChanged();
    }

    public void setSessionID(String sessionID){
        this.sessionID = sessionID;
    }

    /**
     * Turns on red marking and stores the caller's list itself, so later changes to that list,
     * including those from removeFromErrorList, show at the next redraw.
     */
    public void setErrorList(ArrayList<Integer> errorList){
        this.error = true;
        this.errorList = errorList;
    }

    /**
     * Removes by index each entry that IFComparatorUtils finds equal to position. Nothing is
     * redrawn here, so the caller must refresh the list for the colour to change.
     */
    public void removeFromErrorList(int position){
        if(!errorList.isEmpty()){
            for (int i = 0; i < errorList.size() ; i++){
                if(IFComparatorUtils.equals(errorList.get(i),position)){
                    errorList.remove(i);
                }
            }
        }
    }

    public void setParaListUI(IFParameterList paraListUI){
        this.paraListUI = paraListUI;
    }
}
