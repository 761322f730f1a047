/*
 * Describes one editable row: a name, a current state number, either a list of named coloured
 * states or a single status name, an opaque parameter and a click callback.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import java.util.List;

public class EditStateListBean {

    public static class StateInfo{
        public String name;
        public int color;

        public StateInfo(String name, int color) {
            this.name = name;
            this.color = color;
        }
    }

    /**
     * Leaves auditStatusName null; the other constructor sets auditStatusName and leaves
     * stateInfos null, so readers must expect one or the other.
     */
    public EditStateListBean(String name, int int_state, List<StateInfo> infoList, OnListener onClick,Object param) {
        this.onClick = onClick;
        this.name = name;
        this.param = param;
        this.curState = int_state;
        this.stateInfos = infoList;
    }
    public EditStateListBean(String name, int int_state, String cur_state, OnListener onClick,Object param) {
        this.onClick = onClick;
        this.name = name;
        this.param = param;
        this.curState = int_state;
        this.auditStatusName = cur_state;
    }
    public String name;
    public int curState;
    public String auditStatusName;
    public List<StateInfo> stateInfos;
    public Object param;
    public OnListener onClick;

    /**
     * The handler receives the whole item, so it can read param and curState.
     */
    public interface OnListener{
        void onClick(EditStateListBean item);
    }


}
