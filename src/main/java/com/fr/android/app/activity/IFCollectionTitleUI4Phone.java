/*
 * Builds a 50dp-high title bar for the phone favorites screen that switches between a browse state
 * and an edit state. The constructor creates all four child views, leaves only the centred title
 * and the right-hand edit icon visible, and places delete on the right and cancel on the left.
 * hideEdit moves to the edit state by hiding the icon and showing cancel and delete, and showEdit
 * reverses it. Callers attach behaviour through the listener setters and grey out delete with
 * setDeleteButton.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

/**
 * 手机端收藏界面与标题栏
 */
public class IFCollectionTitleUI4Phone extends RelativeLayout {
    
    /**
     * Left padding of the edit icon in dp; it goes through IFHelper.dip2px before it reaches
     * setPadding.
     */
    public static final int PADDING = 10;
    
    private TextView title;
    private TextView delete;
    private TextView cancel;
    private ImageView edit;

    public TextView getTitle() {
        return title;
    }

    /**
     * The setters only swap which object a field points to. A view passed in is not added to this
     * layout, and the old child stays attached, so later visibility and listener calls act on the
     * new object. Passing null makes those later calls skip through their null checks.
     */
    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getDelete() {
        return delete;
    }

    public void setDelete(TextView delete) {
        this.delete = delete;
    }

    public TextView getCancel() {
        return cancel;
    }

    public void setCancel(TextView cancel) {
        this.cancel = cancel;
    }

    public ImageView getEdit() {
        return edit;
    }

    public void setEdit(ImageView edit) {
        this.edit = edit;
    }
    
    public IFCollectionTitleUI4Phone(Context context) {
        super(context);
        // The width fills the parent and the height is fixed at 50dp converted to pixels.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50f)));
        title = new TextView(context);
        delete = new TextView(context);
        cancel = new TextView(context);
        edit = new ImageView(context);
        delete.setText(getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_delete")));
        delete.setTextSize(18);
        delete.setGravity(Gravity.CENTER);
        delete.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        edit.setImageResource(IFResourceUtil.getDrawableId(context, "iocn_edit_blue"));
        edit.setPadding(IFHelper.dip2px(context, PADDING), 0, 0, 0);
        cancel.setText(getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_cancel")));
        cancel.setTextSize(18);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        
        // Delete and cancel start hidden so the bar opens in the browse state, with only the title
        // and the edit icon shown, until hideEdit reveals them.
        delete.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        
        //标题栏
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(IFHelper.dip2px(context, 150f),
                LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        title.setGravity(Gravity.CENTER);
        title.setLayoutParams(titleParams);
        title.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        title.setTextSize(18);
        // The title is capped at 150dp wide and kept to one line, so a long name from setViewTitle
        // is cut with an ellipsis at its end instead of running under the side buttons.
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setSingleLine(true);
        title.setText(getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_favorites")));
        
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(IFHelper.dip2px(context, 16f), 0, 0, 0);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        btnParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        btnParams.setMargins(0, 0, IFHelper.dip2px(context, 16f), 0);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        
        // Delete and edit share one params object, so both take the same right-hand slot with a
        // 16dp right margin; hideEdit and showEdit swap them so they do not show together. Editing
        // btnParams later moves both.
        delete.setLayoutParams(btnParams);
        edit.setLayoutParams(btnParams);
        
        // Cancel takes the left slot at full bar height with a 16dp left margin, mirroring the
        // right-hand buttons.
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        backParams.setMargins(IFHelper.dip2px(context, 16f), 0, 0, 0);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        cancel.setLayoutParams(backParams);
        
        // Children added later draw above earlier ones, so the buttons sit over the title wherever
        // they overlap.
        addView(title);
        addView(cancel);
        addView(delete);
        addView(edit);
        
    }
    
    /**
     * A disabled delete also turns to the light text colour so its state is visible; enabling
     * restores the blue set in the constructor.
     */
    public void setDeleteButton(boolean isEnable){
        if(delete == null){
            return;
        }
        if(isEnable){
            delete.setEnabled(true);
            delete.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        }else{
            delete.setEnabled(false);
            delete.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
        }
    }
    
    public void setOnEditClickListener(View.OnClickListener l){
        if(edit!=null){
            edit.setOnClickListener(l);
        }
    }
    
    /**
     * Enters the edit state. Each view changes only if it is in the opposite state, so repeated
     * calls have no further effect; a view left INVISIBLE by other code is not touched, since only
     * VISIBLE and GONE are tested.
     */
    public void hideEdit(){
        if(edit!=null && edit.getVisibility()==View.VISIBLE){
            edit.setVisibility(View.GONE);
        }
        if(cancel!=null && cancel.getVisibility()==View.GONE){
            cancel.setVisibility(View.VISIBLE);
        }
        if(delete!=null && delete.getVisibility()==View.GONE){
            delete.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Returns to the browse state, the exact inverse of hideEdit with the same conditional checks.
     */
    public void showEdit(){
        if(cancel!=null && cancel.getVisibility()==View.VISIBLE){
            cancel.setVisibility(View.GONE);
        }
        if(delete!=null && delete.getVisibility()==View.VISIBLE){
            delete.setVisibility(View.GONE);
        }
        if(edit!=null && edit.getVisibility()==View.GONE){
            edit.setVisibility(View.VISIBLE);
        }
    }
    
    public void setOnCancelClickListner(View.OnClickListener l){
        if(cancel!=null){
            cancel.setOnClickListener(l);  
        }
    }
    
    public void setOnDeleteClickListner(View.OnClickListener l){
        if(delete!=null){
            delete.setOnClickListener(l);  
        }
    }
    
    /**
     * Null or empty text is ignored, so the current title stays, which is at first the favorites
     * string.
     */
    public void setViewTitle(String t) {
        if (IFStringUtils.isNotEmpty(t) && title != null) {
            title.setText(t);
        }
    }
}
