/*
 * Feeds a list view with one IFContentsBaseItem per entry node and reuses recycled rows. getView
 * sets the title, highlighting the first match of searchString in blue, shows the refresh hint
 * only when offline, and toggles the update dot. It then loads the cover through getIcon, which
 * reads cacheDataList at the same position as nodeList, so the two lists must stay aligned.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.push.IFPushHelper;
import com.fr.android.base.IFEntryNode;
import com.fr.android.base.IFImageHelper;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;

import java.util.List;
import java.util.Map;

public class IFContentsFolderAdapter extends BaseAdapter {

	protected Context context;
    protected List<IFEntryNode> nodeList;
    protected List<Map<String, Object>> cacheDataList;
    
    /**
     * Read from the context manager once in the constructor and not refreshed later.
     */
    protected String refreshHint = "";
    
    /**
     * 查询字符串
     */
    protected String searchString = "";

	/**
	 * Height of the last row returned by getView; it is 0 until that row has been laid out.
	 */
	protected int itemHeight = 0;

    public IFContentsFolderAdapter(Context context, List<IFEntryNode> nodeList, List<Map<String, Object>> cacheDataList) {
        this.context = context;
        this.nodeList = nodeList;
        this.cacheDataList = cacheDataList;
        this.refreshHint = IFContextManager.getRefreshHint(context);
    }

    @Override
    public int getCount() {
        return nodeList == null ? 0 : nodeList.size();
    }

    @Override
    public Object getItem(int index) {
        // Returns null when the list is null or the index is at or past the end; for example,
        // index 3 with 3 nodes gives null.
        return nodeList != null && index <= nodeList.size() - 1 ? nodeList.get(index) : null ;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	View view = null;
    	if(convertView == null) {
    		view = new IFContentsBaseItem(context);
    	} else {
    		view = convertView;
    	}
        
        IFContentsBaseItem item = (IFContentsBaseItem) view;
        item.setNoLine(position == 0);
		IFEntryNode node = nodeList.get(position);
        if(node != null){
        	SpannableString result = new SpannableString(node.getText());
        	if(IFStringUtils.isNotEmpty(searchString)){
	        	// Example: text "Sales Report" and search "Report" give index 6 and end 12, so
	        	// characters 6 to 11 turn blue; only the first occurrence is marked, and -1 adds
	        	// no span.
	        	int index = node.getText().indexOf(searchString);
	        	int end = index + searchString.length();
	        	if(index >= 0){
	        		ForegroundColorSpan blueSpan = new ForegroundColorSpan(IFUIConstants.TEXT_COLOR_BLUE);
	        		result.setSpan(blueSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        	}
        	}
            item.setText(result);
			item.setTimeHint(IFAppConfig.isOffLine ? refreshHint : "");
            getIcon(position, node, item);
            if (IFPushHelper.needRedDot(node)) {
            	item.setUpdated(true);
            } else {
            	item.setUpdated(false);
            }
        }

        IFStringUtils.isNotEmpty(searchString);
		itemHeight = view.getHeight();
        return view;
    }

	/**
	 * Builds the URL from the current server plus the node id, then passes it to IFImageHelper
	 * along with the cover view and the "image" value of the cacheDataList entry at this position.
	 */
	protected void getIcon(int position, IFEntryNode node, IFContentsBaseItem item) {
		String serverURL = IFBaseFSConfig.getCurrentServer();
		String fullURL = serverURL + node.getId();
		String entryTimeStamp = (String) cacheDataList.get(position).get("image");
		IFImageHelper.initCorverBitmap4CircleImageView(context, item.getCoverView(), entryTimeStamp, fullURL);
	}

	public void setSearchString(String searchString) {
    	this.searchString = searchString;
    }

	public int getItemHeight () {
		return itemHeight;
	}

}
