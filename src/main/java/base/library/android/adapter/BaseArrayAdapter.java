/*
 * ArrayAdapter base that keeps the context, an inflater, the row layout id and the backing list
 * for subclasses that build their own rows.
 */
package base.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.List;

public class BaseArrayAdapter<T> extends ArrayAdapter<T> {
	
	protected Context mContext;
	protected LayoutInflater mInflater;
	protected int mLayoutResId;
	protected List<T> mList;
	public BaseArrayAdapter(Context context,int layoutRestId,List<T> list) {
		super(context, layoutRestId, list);
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		this.mLayoutResId = layoutRestId;
		this.mList = list;
	}

	@Override
	public int getCount() {
		// Counts the same list handed to ArrayAdapter; a null list throws here.
		return mList.size();
	}

}
