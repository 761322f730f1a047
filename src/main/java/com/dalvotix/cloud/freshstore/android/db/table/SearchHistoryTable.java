package com.dalvotix.cloud.freshstore.android.db.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
/**
 * One search of the product search screen, per account and search type: the product code and name, and the
 * product as JSON. A repeated search only refreshes saveTime.
 */
@Entity
public class SearchHistoryTable {
    @Id(autoincrement = true)
    private Long id;
    private String accountId;
    private String name;
    private String code;
    private int type;
    private String jsonStr;
    private long saveTime;

    @Generated
    public SearchHistoryTable(Long id, String accountId, String name, String code, int type, String jsonStr, long saveTime) {
        this.id = id;
        this.accountId = accountId;
        this.name = name;
        this.code = code;
        this.type = type;
        this.jsonStr = jsonStr;
        this.saveTime = saveTime;
    }

    @Generated
    public SearchHistoryTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJsonStr() {
        return this.jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public long getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
