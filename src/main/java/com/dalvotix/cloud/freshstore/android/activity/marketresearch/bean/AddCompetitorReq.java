/*
 * Wraps a list of competitor entries, typed from the research detail response, into one request
 * body under its single field req, set by constructor or setter.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

import java.util.List;

public class AddCompetitorReq {

    private List<GetResearchDetailResp.CompetitorInfoListDTO> req;

    public AddCompetitorReq(List<GetResearchDetailResp.CompetitorInfoListDTO> req) {
        this.req = req;
    }

    public List<GetResearchDetailResp.CompetitorInfoListDTO> getReq() {
        return req;
    }

    public void setReq(List<GetResearchDetailResp.CompetitorInfoListDTO> req) {
        this.req = req;
    }
}
