/*
 * Maps message-type int keys 1 to 3 to their Chinese labels through the BaseKeyIntEnums contract.
 * Two static lookups scan all constants in declaration order and return null when nothing matches.
 */
package com.dalvotix.cloud.freshstore.android.server.model.enums;

/**
 * desc   : 消息类型（六大异常，商品引入和分组，状态和标识表更）
 */
public enum MsgTypeCode implements BaseKeyIntEnums{
    MAG_SIX_ABNORMAL(1, "六大异常"),
    MSG_PRODUCT_INTO(2, "商品引入和分组"),
    MSG_PRODUCT_STATUS(3, "状态和标识表更");





    private int mKey;

    private String mValue;

    MsgTypeCode(int mKey, String mValue) {
        this.mKey = mKey;
        this.mValue = mValue;
    }

    @Override
    public int getKey() {

        return mKey;
    }

    @Override
    public String getValue() {
        return mValue;
    }

    /**
     * Compares each constant's key to status and returns the first match. For example, 3 gives
     * MSG_PRODUCT_STATUS, and 0 or 4 gives null.
     */
    public static MsgTypeCode getCodeByStatus(int status){

        for (MsgTypeCode msgTypeCode : MsgTypeCode.values()) {
            if (msgTypeCode.getKey() == status) {
                return msgTypeCode;
            }
        }
        return null;
    }

    /**
     * Uses the same scan as getCodeByStatus but returns the label. Key 1 yields MAG_SIX_ABNORMAL's
     * value, and an unknown key yields null, so callers must null-check before display.
     */
    public static String getNameByCode(int type) {
        for (MsgTypeCode msgTypeCode : MsgTypeCode.values()) {
            if (msgTypeCode.getKey() == type) {
                return msgTypeCode.getValue();
            }
        }
        return null;
    }
}
