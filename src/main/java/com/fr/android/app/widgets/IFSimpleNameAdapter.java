/*
 * Binds a list of entry maps to grid tiles. Each tile shows the "name" text and a push-note dot
 * when the "update" entry node needs one. It also shows a cover image loaded from the "image" URL,
 * cached under a key built from the current server and the entry's "id". Pixel sizes are computed
 * once, in the constructor, through initSize.
 */
package com.fr.android.app.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.contents.item.IFMainPageGridItem;
import com.fr.android.app.push.IFPushHelper;
import com.fr.android.base.IFEntryNode;
import com.fr.android.base.IFImageHelper;
import com.fr.android.stable.IFHelper;

import java.util.List;
import java.util.Map;

public class IFSimpleNameAdapter extends BaseAdapter{
    //datas
    private List<Map<String,Object>> data;
    //context
    protected Context context;
    //content args
    protected int coverWidth;
    protected int coverHeight;

    protected int decorationSize;   //装饰图片大小，横纵值相同

    public IFSimpleNameAdapter(Context context, List<Map<String, Object>> data){
        this.data=data;
        this.context=context;

        initSize();
    }

    /**
     * Converts fixed dp sizes to pixels for the current screen density; it runs from the
     * constructor, so a subclass override runs before that subclass's own fields are initialised.
     */
    protected void initSize() {

        coverWidth = IFHelper.dip2px(context, 132);
        coverHeight = IFHelper.dip2px(context, 100);

        decorationSize=IFHelper.dip2px(context,20);
    }

    public int getCount() {
        // A null list counts as zero items, so getView and getItem are never asked for a position.
        return data == null ? 0 : this.data.size();
    }

    public Object getItem(int position) {
        return this.data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Tiles are reused when offered and only created when none is recycled.
            convertView = new IFMainPageGridItem(context);
        }

        IFMainPageGridItem view = (IFMainPageGridItem) convertView;
        // INVISIBLE rather than GONE keeps the note's space, so tile layout stays the same with or
        // without the dot.
        view.getPushNote().setVisibility(entryNodeHasUpdate(position) ? View.VISIBLE : View.INVISIBLE);
        view.getBaseLineText().setText((String) data.get(position).get("name"));

        // Plain string concatenation: server "A" and id "7" give the key "A7"; a missing id
        // appends the text "null".
        String key = IFBaseFSConfig.getCurrentServer() + data.get(position).get("id");
        String url = (String)data.get(position).get("image");
        IFImageHelper.initCorverBitmap4CircleImageView(context,view.getCoverImage(), url, key);

        return convertView;
    }


    /**
     * A non-IFEntryNode "update" value throws ClassCastException, and that or any exception from
     * the check means no dot.
     */
    protected boolean entryNodeHasUpdate(int position) {
        try{
            return IFPushHelper.needRedDot((IFEntryNode)(data.get(position).get("update")));
        }catch (Exception e){
            return false;
        }
    }
}
