package com.dalvotix.cloud.freshstore.android.activity.goods;

import com.yh.base.livedata.DataCompareUtil;

import java.util.List;

/**
 * Syncs a window of one list to another in place, reporting each change through the callback so an
 * adapter can refresh only the affected rows.
 */
public class GoodUtil {



	public interface ReplaceCallback {
		void notifyItemChanged(int postion);

		void notifyItemRangeChanged(int starPositon, int count);
	}

	/**
	 * @param list              原数据
	 * @param originStartIndex  原数据替换的起始索引
	 * @param tartgetList       目标数据
	 * @param targetStartIndex  目标数据替换的起始索引
	 * @param objectNum         目标需要替换的对象个数，当已替换对象个数为objectNum个 ，则停止替换
	 * @param replaceCallback   替换回调
	 * @param isRemoveExtraData true 删除多余元素,则原数据list中 originStartIndex+objectNum 及之后的元素将都被删除（可用于删除多余数据场景）， false 则不会删除多余元素数据（可用于添加场景）
	 */
	public static <T> void replacePartList(List<T> list, int originStartIndex, List<T> tartgetList, int targetStartIndex, int objectNum,
										   ReplaceCallback replaceCallback, boolean isRemoveExtraData) {
		// Counts how many slots have been walked so far; it decides whether anything is left to
		// append.
		int count = 0;
		for (int i = 0; ; i++) {
			int cursor1 = originStartIndex + i;
			int cursor2 = targetStartIndex + i;
			if (cursor1 >= list.size()) {
				//大于原数据长度 下面直接走追加
				break;
			}
			if (count >= objectNum) {
				break;
			} else {
				count++;
			}
			// Equal elements are left in place so that no change is reported for rows that did not
			// change.
			if (!DataCompareUtil.isEqual(list.get(cursor1), tartgetList.get(cursor2))) {
				list.set(cursor1, tartgetList.get(cursor2));
				if (replaceCallback != null) {
					replaceCallback.notifyItemChanged(cursor1);
				}
			}
		}

		if (count < objectNum) {
			//走到这里，说明原数据已到末尾，但达不到替换个数要求 ，说明目标数据条目比原数据条目多，接下来进行数据追加
			//追加 数据
			for (int j = count; j < objectNum; j++) {
				// Needs tartgetList to hold at least targetStartIndex + objectNum elements.
				list.add(tartgetList.get(targetStartIndex + j));
			}
			// This position is the list size before appending. With originStartIndex 2, a list of 5
			// and objectNum 4, only 3 slots match, one element is appended at index 5, and the range
			// reported is (5, 1).
			int start = list.size() - (objectNum - count);
			int addNum = objectNum - count;
			if (replaceCallback != null) {
				replaceCallback.notifyItemRangeChanged(start, addNum);
			}

		} else {
			//达到替换个数，说明需要将多余数据删除
			int startIndex = originStartIndex + objectNum;
			// The number of elements past the window. For example, a size of 10 with
			// originStartIndex 2 and objectNum 4 leaves 4 extras, at indices 6 to 9.
			int count2 = list.size() - (originStartIndex + objectNum);
			if (count2 <= 0 || !isRemoveExtraData) {
				//无需删除多余的元素
				return;
			}
			int desRemove = list.size() - startIndex;
			//倒序删除
			for (int i = list.size() - 1; i >= startIndex; i--) {
				// Removing from the end avoids shifting the indices that are still to be removed.
				list.remove(i);

			}
			if (replaceCallback != null) {
				replaceCallback.notifyItemRangeChanged(startIndex, desRemove);
			}

		}

	}



}
