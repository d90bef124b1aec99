package com.even.mricheditor;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for mricheditor's RichEditorAction: runs the editing commands as JavaScript on the
 * editor WebView. It cannot read back what the page holds, so it keeps the HTML the editor is given
 * (insertHtml and insertImageUrl append to it, per WebView, shared by every action on that view)
 * and refreshHtml hands that HTML back.
 */
public class RichEditorAction {

    private static final Map<WebView, StringBuilder> HTML = new WeakHashMap<>();

    private final WebView mWebView;

    public RichEditorAction(WebView webView) {
        mWebView = webView;
    }

    private void exec(String script) {
        mWebView.loadUrl("javascript:" + script);
    }

    private StringBuilder html() {
        StringBuilder html = HTML.get(mWebView);
        if (html == null) {
            html = new StringBuilder();
            HTML.put(mWebView, html);
        }
        return html;
    }

    public void bold() {
        exec("document.execCommand('bold',false,null);");
    }

    public void italic() {
        exec("document.execCommand('italic',false,null);");
    }

    /** Sets the selection to size px: marks it with font size 7, then gives those fonts the size. */
    public void fontSize(double size) {
        exec("document.execCommand('fontSize',false,'7');var f=document.getElementsByTagName('font');"
                + "for(var i=0;i<f.length;i++){if(f[i].size=='7'){f[i].removeAttribute('size');f[i].style.fontSize='" + size + "px';}}");
    }

    public void insertHtml(String html) {
        html().append(html);
        exec("document.execCommand('insertHTML',false," + JSONObject.quote(html) + ");");
    }

    public void insertImageUrl(String url) {
        insertHtml("<img src=\"" + url + "\" style=\"max-width:100%\"/>");
    }

    public void refreshHtml(RichEditorCallback callback, RichEditorCallback.OnGetHtmlListener listener) {
        listener.getHtml(html().toString());
    }
}
