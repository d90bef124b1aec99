package com.even.mricheditor;

/**
 * Stand-in for mricheditor's RichEditorCallback: the object the editor page reports style changes
 * to (added with addJavascriptInterface), and the listener type refreshHtml hands the HTML to.
 */
public abstract class RichEditorCallback {

    public interface OnGetHtmlListener {
        void getHtml(String html);
    }

    public abstract void notifyFontStyleChange(ActionType type, String value);
}
