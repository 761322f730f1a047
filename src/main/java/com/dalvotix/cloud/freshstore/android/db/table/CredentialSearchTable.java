package com.dalvotix.cloud.freshstore.android.db.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
/**
 * One search of the credential screens, per account and search type: the product code and name, and the
 * found item as JSON. A repeated search only refreshes saveTime.
 */
@Entity
public class CredentialSearchTable {
    @Id(autoincrement = true)
    private Long id;
    private String accountId;
    private String productCode;
    private String productName;
    private int type;
    private String jsonStr;
    private long saveTime;

    @Generated
    public CredentialSearchTable(Long id, String accountId, String productCode, String productName, int type, String jsonStr, long saveTime) {
        this.id = id;
        this.accountId = accountId;
        this.productCode = productCode;
        this.productName = productName;
        this.type = type;
        this.jsonStr = jsonStr;
        this.saveTime = saveTime;
    }

    @Generated
    public CredentialSearchTable() {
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

    public String getProductCode() {
        return this.productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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
