/*
 * Collects PingBean results in a list beside a BasicsBean that starts as a fresh instance.
 * convertToResult runs each item's host clean-up and returns this.
 */
package com.yh.network.tools.response;

import com.yh.network.tools.bean.BasicsBean;
import com.yh.network.tools.bean.PingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：网络诊断实体类
 */
public class  DiagnoseResponse {

    private  BasicsBean pub_parameter = new BasicsBean();

    public BasicsBean getPub_parameter() {
        return pub_parameter;
    }

    public void setPub_parameter(BasicsBean pub_parameter) {
        this.pub_parameter = pub_parameter;
    }

    private List<PingBean>datalist = new ArrayList<PingBean>() ;

    public  void addData( PingBean bean){
        // Locks the list object itself, so after setDatalist the new list is the one that adds
        // lock.
        synchronized (datalist){
            datalist.add(bean);
        }
    }

    public List<PingBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<PingBean> datalist) {
        this.datalist = datalist;
    }

    public DiagnoseResponse convertToResult(){

        // Takes no lock, so concurrent addData calls must have finished before this loop runs.
        for (PingBean pingBean : datalist){
            pingBean.convertToResult();
        }

        return  this;
    }
}
