/*
 * Event carrying a search text; SearchFragment posts it on EventBus when a title is chosen.
 */
package com.zaldeza.doctor.module.basemodule.ui.msgevent;

public class SearchMsg {
    private String content;

    public String getContent() {
        return content;
    }

    public SearchMsg(String content) {
        this.content = content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
