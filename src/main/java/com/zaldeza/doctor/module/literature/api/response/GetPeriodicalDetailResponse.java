/*
 * Wraps the periodical-detail payload as a single Periodical of the subscribed-list row class from
 * GetPeriodicalLiteratureIndexResponse, so a detail reply and an index list row share one type and
 * field set.
 */
package com.zaldeza.doctor.module.literature.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class GetPeriodicalDetailResponse implements NonProguard {

    private GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean Periodical;

    public GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean getPeriodical() {
        return Periodical;
    }

    public void setPeriodical(GetPeriodicalLiteratureIndexResponse.SubscibePeriodicalListBean periodical) {
        Periodical = periodical;
    }

}
