/*
 * Event object that carries an update tag and a flag saying whether data was modified. The
 * constructor sets both, and the setters can replace them later.
 */
package com.dalvotix.cloud.freshstore.android.server.model.event;

public class GoodsShelfEvent {

    private String updateTag;
    /**
     * Package-private, unlike updateTag, so classes in this package can read it without the
     * getter.
     */
    boolean isDataModify;

    public GoodsShelfEvent(String updateTag ,boolean isDataModify){
        this.updateTag = updateTag;
        this.isDataModify= isDataModify ;
    }

    public boolean isDataModify() {
        return isDataModify;
    }

    public void setDataModify(boolean dataModify) {
        isDataModify = dataModify;
    }

    public String getUpdateTag() {
        return updateTag;
    }

    public void setUpdateTag(String updateTag) {
        this.updateTag = updateTag;
    }
}
