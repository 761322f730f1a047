package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

/**
 * Request body whose public fields are serialized by name. The amount is kept as text, for example
 * "0.5".
 */
public class EntruckingRequest implements Serializable {

    /**
     * applyOrderNo : S180925000238
     * name : 荸荠
     * amount : 0.5
     * code : 6929478000024
     */

    public String applyOrderNo;
    public String name;
    public String amount;
    public long code;//优品的id

}
