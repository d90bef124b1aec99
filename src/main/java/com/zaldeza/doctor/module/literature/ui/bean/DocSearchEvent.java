/*
 * Carries one search query string to DocSearchChildFragment, which receives it as a sticky
 * EventBus event.
 */
package com.zaldeza.doctor.module.literature.ui.bean;

public class DocSearchEvent {
    private String content;

    public String getContent() {
        return content;
    }

    public DocSearchEvent(String content) {
        this.content = content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
