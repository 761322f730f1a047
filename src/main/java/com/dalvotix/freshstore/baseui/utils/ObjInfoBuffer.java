/*
 * Wraps a StringBuffer so several values can be appended in one call, either through the
 * constructor or later through append, and exposes a few of its read methods. Each argument is
 * appended as its String.valueOf text in order, so a null element becomes "null". Equality
 * compares character content, not buffer identity.
 */
package com.dalvotix.freshstore.baseui.utils;

/**
 * desc   基于StringBuffer的拼接工具，创建对象时可直接传入要拼接的内容
 */
public class ObjInfoBuffer {

    private StringBuffer sb = null;

    /**
     * 默认构造函数
     */
    public ObjInfoBuffer() {
        sb = new StringBuffer();
    }

    /**
     * 含参构造函数
     *
     * @param objects 依次拼接的内容
     */
    public ObjInfoBuffer(Object... objects) {
        sb = new StringBuffer();
        append(objects);
    }

    /**
     * Returns the wrapped buffer itself, so appends made on the returned value show up in this
     * object. A null array is ignored. Example: new ObjInfoBuffer("a", 1) holds "a1".
     */
    public StringBuffer append(Object... objects) {
        if (objects != null) {
            for (Object obj : objects) {
                sb.append(obj);
            }
        }
        return sb;
    }

    /**
     * 获取串长度
     */
    public int length() {
        return sb.length();
    }

    /**
     * 获取字符串在串中的位置
     */
    public int indexOf(String str) {
        return sb.indexOf(str);
    }

    public int lastIndexOf(String str) {
        return sb.lastIndexOf(str);
    }

    public int indexOf(String str, int fromIndex) {
        return sb.indexOf(str, fromIndex);
    }

    public String substring(int start, int end) {
        return sb.substring(start, end);
    }

    @Override
    public String toString() {
        return sb.toString();
    }

    public char charAt(int index) {
        return sb.charAt(index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is used instead of instanceof, so a subclass instance never equals a plain
        // ObjInfoBuffer.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        ObjInfoBuffer other = (ObjInfoBuffer) obj;
        int len = this.length();
        if (len != other.length()) {
            return false;
        }
        // The lengths already match here, so comparing each index decides equality. For example,
        // "ab" against "ac" fails at index 1.
        for (int i = 0; i != len; i++) {
            if (this.charAt(i) != other.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
