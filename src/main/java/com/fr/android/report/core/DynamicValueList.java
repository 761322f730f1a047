/*
 * Stores one long per table index in a growable array whose capacity can exceed the logical size,
 * with defaultValue standing in for any index that is not stored. set grows the array through
 * ensureCapacity only when a non-default value lands past size, and insert and removeValue shift
 * the tail. The range methods sum the stored slots up to the array's capacity, then add
 * defaultValue for each index beyond it. getValueIndex works the other way, turning an accumulated
 * position into the index that covers it.
 */
package com.fr.android.report.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 *  表格尺寸封装调用辅助类
 */
public abstract class DynamicValueList implements Cloneable, Serializable {

    private int size; // 记录所占用区间段的大小
    private static final long serialVersionUID = 1L;
    /**
     * Capacity may be larger than size; ensureCapacity, removeValue and reset write defaultValue
     * into slots past size, and the range sums read those slots directly.
     */
    protected long[] elementInts;
    /**
     * Returned for reads outside 0..size-1 and used to fill new or vacated slots; setDefaultValue
     * changes it without rewriting slots that are already filled.
     */
    protected long defaultValue = 1;

    protected DynamicValueList(long value, int len) {
        this.elementInts = new long[len]; //默认初始化
        Arrays.fill(this.elementInts, value);
        // The list starts with len logical entries that each hold value, so size begins at len
        // rather than zero.
        this.size = this.elementInts.length;
        this.defaultValue = value;
    }

    protected DynamicValueList(long value) {
        this(value, 10);
    }

    protected long getDefaultLongValue() {
        return this.defaultValue;
    }

    protected void setDefaultValue(long value) {
        this.defaultValue = value;
    }

    public int size() {
        return this.size;
    }

    protected long getValue(int i) {
        if (i < 0 || i >= size) {
            return defaultValue;
        }
        return this.elementInts[i];
    }

    protected void set(int i, long v) {
        if (i < 0) {
            return;
        }
        // 自动增加存储空间。
        if (i >= this.size) {
            // Writing the default past the end is skipped because getValue already returns
            // defaultValue there, so the array need not grow.
            if (v == this.defaultValue) {
                return;
            }
            ensureCapacity(i + 1);
        }
        this.elementInts[i] = v;
        // size only moves forward: with size 3, set(6, 9) grows capacity, leaves indexes 3 to 5 at
        // defaultValue and makes size 7.
        if (i >= this.size) {
            this.size = i + 1;
        }
    }

    public void insert(int i) {
        insert(i, 1);
    }

    public void insert(int i, final int len) {
        // Inserting at or past size is ignored, so insert cannot append.
        if (i < 0 || len <= 0 || i >= this.size) {
            return;
        }
        // 增加存储空间
        this.ensureCapacity(size + len);
        System.arraycopy(this.elementInts, i, this.elementInts, i + len, this.size - i);
        // Example: stored [5,6,7] with insert(1,2) gives [5,d,d,6,7], where d is the default, and
        // size becomes 5.
        Arrays.fill(elementInts, i, i + len, this.defaultValue);
        this.size += len;
    }

    protected long removeValue(int index) {
        if (index < 0 || index >= this.size) {
            return defaultValue;
        }
        long oldVal = this.elementInts[index];
        int copyLen = this.size - index - 1;
        if (copyLen > 0) {
            System.arraycopy(this.elementInts, index + 1, this.elementInts, index, copyLen);
        }
        // The vacated last slot is set back to defaultValue so that range sums past size stay
        // consistent.
        this.elementInts[--this.size] = this.defaultValue;
        return oldVal;
    }

    public void reset() {
        Arrays.fill(this.elementInts, this.defaultValue);
        this.size = 0;
    }

    protected long getRangeLongValueFromZero(int i) {
        return this.getRangeLongValue(0, i);
    }

    protected long getRangeLongValueExcludeHidden(int endIndex, HashSet hiddenSet) {
        return this.getRangeLongValueExcludeHidden(0, endIndex, hiddenSet);
    }

    protected long getRangeLongValue(int begin, int end) {
        int startIndex = Math.min(begin, end);
        int endIndex = Math.max(begin, end);
        long totalLen = 0;
        int start = Math.max(0, startIndex);
        int endi = Math.min(endIndex, this.elementInts.length);
        for (int i = start; i < endi; i++) {
            totalLen += this.elementInts[i];
        }
        // The end index is exclusive and a negative begin is clamped to 0; e.g. stored [5,6,7,8]
        // with capacity 4 and default 2, getRangeLongValue(2,6) is 7+8+2+2 = 19, and
        // getRangeLongValue(6,2) returns -19.
        if (endIndex > this.elementInts.length) {
            totalLen += (endIndex - Math.max(this.elementInts.length, start)) * this.defaultValue;
        }
        return begin > end ? -totalLen : totalLen;
    }

    /**
     * @param hiddenSet 真正隐藏的集合
     */
    protected long getRangeLongValueExcludeHidden(int begin, int end, HashSet hiddenSet) {
        int startIndex = Math.min(begin, end);
        int endIndex = Math.max(begin, end);
        long totalLen = 0;
        long hiddenLen = 0;
        int start = Math.max(0, startIndex);
        // Only hidden indexes inside the summed range are subtracted, and elements must be
        // Integer or the cast fails.
        if (hiddenSet != null && hiddenSet.size() > 0) {
            Iterator iter = hiddenSet.iterator();
            while (iter.hasNext()) {
                int index = ((Integer)iter.next()).intValue();
                if (index < start || index >= endIndex) {
                    continue;
                }
                // Each hidden index in range subtracts its stored value, or defaultValue beyond
                // the array, which matches what the total added for that index.
                hiddenLen += (index < elementInts.length) ? elementInts[index] : defaultValue;
            }
        }
        int endi = Math.min(endIndex, this.elementInts.length);
        for (int i = start; i < endi; i++) {
            totalLen += this.elementInts[i];
        }
        if (endIndex > this.elementInts.length) {
            totalLen += (endIndex - Math.max(this.elementInts.length, start)) * this.defaultValue;
        }
        totalLen = totalLen - hiddenLen;
        return begin > end ? -totalLen : totalLen;
    }

    /**
	 * 查找位置为对应的的实际表格类型
	 * 
	 * @param value
	 *            :real pos. 逻辑位置 转换为实际位置
	 */
    protected int getValueIndex(long value) {
        return this.getValueIndex(value, 0);
    }

    /**
     * Adds getValue(i) from begini until the running sum exceeds value, then returns that index;
     * e.g. values [3,4,5] and value 6 give 1 (3, then 7 > 6), while value 7 gives 2 because a
     * position on a boundary belongs to the next index. Indexes past size count as defaultValue.
     */
    protected int getValueIndex(long value, int begini) {
        int i = begini;
        int sum = 0;
        while (true) {
            int add = (int)this.getValue(i);
            sum += add;
            if (sum > value) {
                return i;
            }
            i++;
        }
    }

    /**
     * 对存储空间扩容， 按原长度的1.5倍增加。
     * 
     * @param minLen
     */
    private void ensureCapacity(int minLen) {
        long[] oldInts = this.elementInts;
        if (minLen > this.elementInts.length) {
            // Example: capacity 10 grows to 16, unless minLen is larger, e.g. 20, which is then
            // used directly.
            int newLen = this.elementInts.length * 3 / 2 + 1;
            if (newLen < minLen) {
                newLen = minLen;
            }
            this.elementInts = new long[newLen];
            System.arraycopy(oldInts, 0, elementInts, 0, oldInts.length);
            // New slots get defaultValue so unset indexes read and sum as the default.
            Arrays.fill(this.elementInts, oldInts.length, elementInts.length, defaultValue);
        }
    }

    public Object clone() throws CloneNotSupportedException {
        DynamicValueList list = (DynamicValueList)super.clone();
        // The array is copied so that writes on the clone don't reach the original; size and
        // defaultValue come across through super.clone.
        list.elementInts = this.elementInts.clone();
        return list;
    }

    /**
     * Size, defaultValue and the stored values within size are compared; hashCode agrees.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof DynamicValueList) || this.size != ((DynamicValueList)obj).size
            || this.defaultValue != ((DynamicValueList)obj).defaultValue) {
            return false;
        }
        long[] other = ((DynamicValueList)obj).elementInts;
        for (int i = 0; i < this.size; i++) {
            if (this.elementInts[i] != other[i]) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Mixes size, defaultValue and the stored values within size, folding each long into an
        // int by XOR of its halves, so lists that equals accepts get the same hash.
        int h = 31 * this.size + (int)(this.defaultValue ^ (this.defaultValue >>> 32));
        for (int i = 0; i < this.size; i++) {
            h = 31 * h + (int)(this.elementInts[i] ^ (this.elementInts[i] >>> 32));
        }
        return h;
    }
}
