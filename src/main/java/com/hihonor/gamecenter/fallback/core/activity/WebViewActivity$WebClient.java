package com.hihonor.gamecenter.fallback.core.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hihonor.gamecenter.fallback.core.base.animation.XWebView;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

/**
 * WebViewActivity's web client: a page that fails to load shows the network tip in its place,
 * until a page starts loading again.
 */
final class WebViewActivity$WebClient extends WebViewClient {

    private final Activity activity;

    private final XWebView webView;

    WebViewActivity$WebClient(Activity activity, XWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        showNetTip(false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            showNetTip(true);
        }
    }

    /** The network tip in the page's place, or the page with no tip. */
    private void showNetTip(boolean shown) {
        activity.findViewById(ResourceUtil.getIdId(activity, "tv_net_tip", R.id.tv_net_tip))
                .setVisibility(shown ? View.VISIBLE : View.GONE);
        webView.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
    }
}
