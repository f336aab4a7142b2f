/*
 * Callback through which native code sends a string reply to the page.
 */
package com.hihonor.gamecenter.fallback.core.jsbridge;

/** Answers the page's call to a JS handler. */
public interface JsCallback {
    void respond(String data);
}
