/*
 * Message variant that holds one GetConsultQuestionDetailResponse, passed to the constructor and
 * replaceable through the setter.
 */
package com.zaldeza.doctor.module.chat.bean.msgtype;

import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionDetailResponse;
import com.zaldeza.doctor.module.chat.bean.Message;

public class QuestionDetailMsgBody extends Message {
    /**
     * Holds the caller's reference itself, so later changes to that response object show through
     * here. The only constructor requires an argument, though it accepts null.
     */
    private GetConsultQuestionDetailResponse getConsultQuestionDetailResponse;

    public QuestionDetailMsgBody(GetConsultQuestionDetailResponse getConsultQuestionDetailResponse) {
        this.getConsultQuestionDetailResponse = getConsultQuestionDetailResponse;
    }

    public GetConsultQuestionDetailResponse getGetConsultQuestionDetailResponse() {
        return getConsultQuestionDetailResponse;
    }

    public void setGetConsultQuestionDetailResponse(GetConsultQuestionDetailResponse getConsultQuestionDetailResponse) {
        this.getConsultQuestionDetailResponse = getConsultQuestionDetailResponse;
    }
}
