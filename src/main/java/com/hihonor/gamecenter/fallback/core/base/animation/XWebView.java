/*
 * A WebView that registers itself as the page's XWebView object. WebView calls callHandler off the
 * main thread, so each call is posted onto the view's thread, where the named handler runs and its
 * answer is run as script. release clears the handlers and removes the object.
 */
package com.hihonor.gamecenter.fallback.core.base.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.hihonor.gamecenter.fallback.core.jsbridge.JsCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.function.BiConsumer;

/**
 * The SDK's web view with a JS bridge: the page calls window.XWebView.callHandler(name, data,
 * callbackId); the handler registered under that name runs on the main thread, and its answer
 * reaches the page as window.onJsBridgeResponse(callbackId, data).
 */
public class XWebView extends WebView {

    private static final String BRIDGE = "XWebView";

    /**
     * Registering a name again replaces its earlier handler.
     */
    private final HashMap<String, BiConsumer<String, JsCallback>> handlers = new HashMap<>();

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(this, BRIDGE);
    }

    public void registerJsHandler(String name, BiConsumer<String, JsCallback> handler) {
        handlers.put(name, handler);
    }

    @JavascriptInterface
    public void callHandler(String name, String data, String callbackId) {
        post(() -> {
            BiConsumer<String, JsCallback> handler = handlers.get(name);
            // An unknown name is dropped, and the page gets no response for that callback id.
            if (handler != null) {
                // JSONObject.quote escapes both strings, so quotes or newlines stay inside their
                // literals.
                handler.accept(data, response -> evaluateJavascript("window.onJsBridgeResponse("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ")", null));
            }
        });
    }

    public void release() {
        handlers.clear();
        removeJavascriptInterface(BRIDGE);
    }
}
