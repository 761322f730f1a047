/*
 * Represents one entry of the post-login entry tree, such as a folder, template or dashboard
 * chosen by the type code. Each entry carries its child list, favourite state and raw node JSON,
 * and can be passed between components as a Parcelable. setFavorite sends an add or remove
 * request; its callback updates the toolbar icon, the local favourite history and favoriteid,
 * which isFavorite reads. clean prunes empty folders bottom-up, while getAllChildNodes and
 * addAllChildsToList flatten the tree into two-level groups for list display. Equality depends
 * only on id.
 */
package com.fr.android.base;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.contents.IFFragment4Collections;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.parameter.ui.uitools.IFToolBar;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFLocalHistory;
import com.fr.android.utils.IFNetworkHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

/**
 * 登录后的API entry
 */
public class IFEntryNode implements Parcelable {

	private String id;
	private int type;
	private String text;
	// 保存json串作为其参数
	private String nodeJSON;
	
	private IFReportShowType showType = IFReportShowType.VIEW;
	
	private String url;
	/**
	 * Server-side favourite id; -1 is the only value isFavorite treats as not favourite.
	 */
	private int favoriteid;
	/**
	 * Starts as an empty list, so traversals can call size and isEmpty without a null check unless
	 * setChildNodes is given null.
	 */
	private List<IFEntryNode> childNodes = new ArrayList<IFEntryNode>();
	private String mobileCoverId;
	/**
	 * Not written to the parcel, so nodes rebuilt by CREATOR keep DEFAULT_SHOW_POSITION.
	 */
	private int positionType = DEFAULT_SHOW_POSITION;

	public IFEntryNode(){}
	
	/**
	 * 
	 * @param text
	 * @param url
	 * @param mobileCoverId
	 * @param type 类型0：文件夹，1：模板，2：模块-模板，3：dashboard，4：模块-dashboard ,5-home儿子
	 * @param positionType 目录展现的位置，默认为零，可选择展现在全局右上角
	 */
	public IFEntryNode(String text, String url, String mobileCoverId, int type, int positionType){
		this.text = text;
		this.url = url;
		this.mobileCoverId = mobileCoverId;
		this.type = type;
		this.positionType = positionType;
	}
	
	/**
	 * 是否是文件夹
	 * @return
	 */
	public boolean isDir() {
		return type == 0;
	}
	
	
	/**
	 * 设置收藏或取消收藏
	 * @param favorite
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public void setFavorite(final boolean favorite, final Context context, final IFToolBar toolBar) throws ClientProtocolException, IOException {

		// Without a toolbar nothing is sent, because the callback has to update the toolbar's
		// collect icon.
		if(toolBar == null) {
			return;
		}
		
		final IFLoginInfo loginInfo = IFLoginInfo.getInstance(context);
		
		// 发送请求
		String serverUrl = loginInfo.getServerUrl();
		final String catalog = "fs_main";
		String action = favorite? "module_addfavorite" : "module_removefavorite";
		Map<String, String> params = new HashMap<String, String>();
		// Adding sends this node's id under "id"; removing sends the stored favoriteid under
		// "ids", so a removal relies on the id returned by an earlier add.
		params.put(favorite? "id" : "ids", "" + (favorite ? this.id : this.favoriteid));
		IFNetworkHelper.loadTextString(serverUrl, catalog, action, params, new Callback<String>() {
			
			@Override
			public void load(String response) {
				
				if(favorite) {
					
					String favoriteInfo = IFInternationalUtil.getString(context, "fr_favorite_succeeded");
					IFUITopMessager.topInfo(context, favoriteInfo, IFUIConstants.TEXT_COLOR_BLUE);
					
					// 设置图标图标
					@SuppressWarnings("deprecation")
					int id = IFResourceUtil.getDrawableId(context, "icon_like_press");
					toolBar.setCollectIcon(id);
					
					// 添加本地收藏
					IFLocalHistory.addFavourite(IFEntryNode.this);
					
					// The response may be a JSON object or a bare number. {"id":42} gives 42
					// through optInt, or 0 when the key is missing. "42" fails as JSON and is then
					// parsed as an integer. Anything else is logged, and favoriteid keeps its old
					// value.
					if(IFStringUtils.isNotEmpty(response)) {
						try {
							JSONObject jo = new JSONObject(response);
						
							favoriteid = jo.optInt("id");
						} catch(Exception e1) {
							try {
								favoriteid = Integer.valueOf(response);
							} catch(Exception e2) {
								IFLogger.error("Error in favoriteid");
							}
						}
					}
					
				} else {
					
					String unfavoriteInfo = context.getString(IFResourceUtil.getStringId(context, "fr_unfavorite_succeeded"));
					IFUITopMessager.topInfo(context, unfavoriteInfo, IFUIConstants.TEXT_COLOR_BLUE);
					
					// 设置图标图标
					@SuppressWarnings("deprecation")
					int id = IFResourceUtil.getDrawableId(context, "icon_collect_normal");
					toolBar.setCollectIcon(id);
					
					// 删除本地收藏
					IFLocalHistory.removeFavourite(IFEntryNode.this);
					// -1 marks the node as not favourite for isFavorite.
					favoriteid = -1;
				}
				IFLogger.error("setFavorite success ---> " + favorite);

				// 设置收藏页面状态
				IFFragment4Collections.collectionsChange = true;
			}

			@Override
			public void loadFail() {
				String operationFailed = context.getString(IFResourceUtil.getStringId(context, "fr_operation_failed"));
				IFUITopMessager.topInfo(context, operationFailed, IFUIConstants.TEXT_COLOR_RED);
			}
		});
	}
	
	/**
	 * 剪枝
	 */
	public void clean() {
		// Children are cleaned first, so a folder whose own children were all pruned is empty when
		// checked and is removed in the same pass; recursion is skipped for a child that
		// IFComparatorUtils finds equal to this node.
		List<Integer> removeList = new ArrayList<Integer>();
		for(int i = 0,  len = childNodes.size(); i < len; i++) {
			IFEntryNode node = childNodes.get(i);
			if(!IFComparatorUtils.equals(this, node)) {
				node.clean();
			}
			
			if(node.isDir() && node.childNodes.isEmpty()) {
				removeList.add(i);
			}
		}
		
		// Indices are removed from the highest down so earlier removals don't shift the ones still
		// pending. With empty folders at 0 and 2 among three children, index 2 goes first, then 0,
		// leaving the middle child.
		Collections.reverse(removeList);
		
		for(int i = 0, len = removeList.size(); i < len; i++) {
			// Unboxing to int makes remove pick the by-position overload rather than
			// remove(Object).
			int index = removeList.get(i);
			
			if(index >= 0 && index < childNodes.size()) {
				childNodes.remove(index);
			}
		}
		
	}
	
	/**
	 * 是否是单文件夹
	 * @return
	 */
	public boolean isSingleDir() {
		// A single folder has at least one child and no child folders; an empty folder is not
		// single, so isMultiDir reports it as multi.
		if(!this.isDir() || this.childNodes.isEmpty()) {
			return false;
		}
		
		boolean res = true;
		for(IFEntryNode node : childNodes) {
			if(node.isDir()) {
				res = false;
				break;
			}
		}
		
		return res;
	}
	
	/**
	 * 获取所有儿子节点
	 * @return
	 */
	public List<IFEntryNode> getAllChildNodes(IFEntryNode node) {
		// Returns the leaves of the subtree under the argument, not under this node; a node
		// without children, including an empty folder, is its own only leaf.
		List<IFEntryNode> list = new ArrayList<IFEntryNode>();
		
		List<IFEntryNode> childs = node.getChildNodes();
		if(!childs.isEmpty()) {
			for(int i = 0, len = childs.size(); i < len; i++) {
				list.addAll(this.getAllChildNodes(childs.get(i)));
			}
		} else {
			list.add(node);
		}
		
		return list;
	}
	
	/**
	 * 添加所有儿子节点到列表
	 * @return
	 */
	public void addAllChildsToList(List<Map<String, Object>> list) {
		
		if(list == null) {
			return;
		}

		// Direct file children share one group titled with this node's text, and each folder child
		// becomes its own group holding every leaf below it. For Root with children fileA and
		// DirB{fileC, DirD{fileE}}, the list gains {DirB: [fileC, fileE]} and then {Root:
		// [fileA]}.
		List<IFEntryNode> entryNodes = this.getChildNodes();
		List<Map<String, Object>> twoDirs = new ArrayList<Map<String, Object>>();
		List<IFEntryNode> twoFiles = new ArrayList<IFEntryNode>();
		// Shared by all direct file children; re-putting the same keys each time leaves a single
		// group whose secondData list grows.
		Map<String, Object> twoFile = new HashMap<String, Object>();
		
		int len = entryNodes == null ? 0 : entryNodes.size();
		for(int i = 0; i < len; i++) {
			IFEntryNode entryNode = entryNodes.get(i);
			// 二级文件如下处理
			if(!entryNode.isDir()) {
				twoFiles.add(entryNode);
				twoFile.put("secondTitle", getText());
				twoFile.put("secondData", twoFiles);
				continue;
			}
			// 二级目录如下处理
			Map<String, Object> twoDir = new HashMap<String, Object>();
			List<IFEntryNode> threeFiles = new ArrayList<IFEntryNode>();
			String twoDirName = entryNode.getText();
			List<IFEntryNode> entryNodes2 = entryNode.getChildNodes();
			for(int j = 0; j < entryNodes2.size(); j++) {
				IFEntryNode entryNode2 = entryNodes2.get(j);
				threeFiles.addAll(entryNode2.getAllChildNodes(entryNode2));
			}
			twoDir.put("secondTitle", twoDirName);
			twoDir.put("secondData", threeFiles);
			twoDirs.add(twoDir);
			
		}
		
		// Folder groups are added before the loose-file group, so that group always comes last; an
		// empty folder child still adds a group with an empty list.
		if(!twoDirs.isEmpty()) {
			list.addAll(twoDirs);
		}
		if(!twoFile.isEmpty()) {
			list.add(twoFile);
		}
		
	}
	
	/**
	 * 是否是多文件夹
	 * @return
	 */
	public boolean isMultiDir() {
		return this.isDir() && !this.isSingleDir();
	}
	
	/**
	 * 获取json
	 * @return
	 */
	public String getNodeJSON() {
		return nodeJSON;
	}
	
	public void setNodeJSON(String json) {
		nodeJSON = json;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public IFReportShowType getShowType() {
		return showType;
	}

	public void setShowType(IFReportShowType showType) {
		this.showType = showType;
	}
	
	public boolean isFavorite() {
		return !(this.favoriteid == -1);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setFavoriteid(int favoriteid) {
		this.favoriteid = favoriteid;
	}

	public List<IFEntryNode> getChildNodes() {
		return childNodes;
	}
	
	public void setChildNodes(List<IFEntryNode> childNodes) {
		this.childNodes = childNodes;
	}

	public String getMobileCoverId() {
		return mobileCoverId;
	}

	public void setMobileCoverId(String mobileCoverId) {
		this.mobileCoverId = mobileCoverId;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in CREATOR; writeList writes each child as a
		// Parcelable, so the whole subtree goes along.
		dest.writeString(this.id);
		dest.writeInt(this.type);
		dest.writeInt(this.showType.toInt());
		dest.writeString(this.text);
		dest.writeString(this.nodeJSON);
		dest.writeInt(this.favoriteid);
		dest.writeList(this.childNodes);
		dest.writeString(this.url);
		dest.writeString(this.mobileCoverId);
	}
	
	@Override
	public boolean equals(Object o) {
		// Two nodes are equal when IFComparatorUtils finds their ids equal; type, text and
		// children are ignored.
		return o instanceof IFEntryNode && IFComparatorUtils.equals(((IFEntryNode) o).getId(), this.id);
	}
	
	public static final Parcelable.Creator<IFEntryNode> CREATOR = new Parcelable.Creator<IFEntryNode>()  
	{  
	    public IFEntryNode createFromParcel(Parcel p)  
	    {  
	    	IFEntryNode node = new IFEntryNode();
	    	
	    	node.id = p.readString();
	    	node.type = p.readInt();
	    	node.showType = IFReportShowType.parse(p.readInt());
	    	node.text = p.readString();
	    	node.nodeJSON = p.readString();
	    	node.favoriteid = p.readInt();
	    	List<IFEntryNode> childNode = new ArrayList<IFEntryNode>();
	    	// The class loader lets readList rebuild nested IFEntryNode children through this same
	    	// CREATOR.
	    	p.readList(childNode, IFEntryNode.class.getClassLoader());
	    	node.childNodes = childNode;
	    	node.url = p.readString();
	    	node.mobileCoverId = p.readString();
	    	
	        return node;  
	    }  
	    public IFEntryNode[] newArray(int size)  
	    {  
	        return new IFEntryNode[size];  
	    }  
	};

	public int getFavoriteid() {
		return favoriteid;
	}
	
	public static final int DEFAULT_SHOW_POSITION = 0;

	public int getPositionType() {
		return positionType;
	}

	public void setPositionType(int positionType) {
		this.positionType = positionType;
	}
	
	public static final int RIGHT_SHOW_POSITION = 1;
	
	public static final int HOME_SHOW_POSITION = 2;
	
	public static IFEntryNode createCustomNodeToShowRight(String text, String url, String coverId){
		// Builds a folder (type 0) shown at the right position that holds one child with the same
		// text, url and cover, type 2 and right position, so isSingleDir is true for it.
		IFEntryNode node = new IFEntryNode(text, url, coverId, 0, RIGHT_SHOW_POSITION);
		List<IFEntryNode> childs = new ArrayList<IFEntryNode>();
		
		IFEntryNode childNode = new IFEntryNode(text, url, coverId, HOME_SHOW_POSITION, RIGHT_SHOW_POSITION);
		childs.add(childNode);
		
		node.setChildNodes(childs);
		return node;
	}
	
	public static IFEntryNode createHomepageNode(String url){
		String homepage = IFInternationalUtil.getString("fr_homepage");
		// Type 3, a dashboard per the constructor's type list, shown at the home position under
		// the localized homepage title.
		IFEntryNode childNode = new IFEntryNode(homepage, url, "fr_cover_home", 3, HOME_SHOW_POSITION);
		return childNode;
	}
	

}
