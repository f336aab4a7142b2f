package com.hihonor.gamecenter.fallback.core.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hihonor.gamecenter.fallback.core.base.animation.XWebView;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

/**
 * WebViewActivity's web client: http and https pages stay in the web view, other schemes go to the
 * app that handles them, and a page that fails to load shows the network tip in its place.
 */
final class WebViewActivity$WebClient extends WebViewClient {

    private final Activity activity;

    private final XWebView webView;

    WebViewActivity$WebClient(Activity activity, XWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            SDKLog.e("WebClient", "no app for " + uri.getScheme());
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            activity.findViewById(ResourceUtil.getIdId(activity, "tv_net_tip", R.id.tv_net_tip)).setVisibility(View.VISIBLE);
            webView.setVisibility(View.INVISIBLE);
        }
    }
}
