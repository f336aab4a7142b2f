/*
 * Shows a single web page in a full-screen activity and reports back to the caller when it closes.
 * The nested launcher builds the intent, stores the caller's exit callback, login session and
 * float-dialog listener in ActivityRegistry under keys derived from a timestamp, and hands the
 * intent to the session's IntentHandler. onCreate admits only instances whose random id is in the
 * static pendingIds set, reads the extras, configures the WebView and registers bridge handlers.
 * onStart and onStop install and clear the session's cookies. onDestroy tears down the WebView,
 * fires the stored callbacks and removes the registry entries for the timestamp key.
 */
package com.hihonor.gamecenter.fallback.core.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hihonor.gamecenter.fallback.core.AppContext;
import com.hihonor.gamecenter.fallback.core.IntentHandler;
import com.hihonor.gamecenter.fallback.core.base.animation.XWebView;
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback;
import com.hihonor.gamecenter.fallback.core.support.common.AppEnvironment;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.fallback.core.jsbridge.JsCallback;
import com.hihonor.gamecenter.fallback.core.utils.LocaleUtils;
import com.hihonor.gamecenter.fallback.core.utils.ScreenUtils;
import com.hihonor.gamecenter.fallback.core.utils.TaskExecutor;
import com.hihonor.gamecenter.fallback.core.utils.WebUtils;
import com.hihonor.gamecenter.fallback.core.utils.cookie.CookieUtils;
import com.hihonor.gamecenter.fallback.core.dialog.listener.FloatDialogListener;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;
import com.hihonor.gamecenter.gcjointoperationsdk.layout.constraintlayout.widget.ConstraintLayout;

import java.util.HashSet;

import sgcgc2.s_c_292hnr;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;

/**
 * The launcher must have added the intent's id to pendingIds before the system creates the
 * activity, or onCreate finishes it at once.
 */
public final class WebViewActivity extends Activity {
    /**
     * Handles starting the web view activity.
     */
    public static final WebViewLauncher launcher = new WebViewLauncher();
    private static final String TAG = "WebViewActivity";
    /**
     * Random ids issued by the launcher and not yet used; each id lets exactly one onCreate
     * proceed, after which it is removed.
     */
    private static final HashSet<Integer> pendingIds = new HashSet<>();
    /**
     * Default admission key when the intent is missing, so such a start is checked against an id
     * no launcher issued.
     */
    private final int instanceId = Random.Default.nextInt();
    private XWebView webView;
    private TextView titleView;
    private TextView netTipView;
    private ImageView backView;
    private ProgressBar progressBar;
    private String url;
    private String pageTitle;
    /**
     * Also decides whether onCreate passes the URL through WebUtils.buildUrl before loading it.
     */
    private boolean domStorageEnabled;
    /**
     * Timestamp from the launcher; the suffix of the "exit_", "session_" and "float_dialog_"
     * registry keys. Set to null at the end of onDestroy so later lookups return nothing.
     */
    private Long callbackKey;
    /**
     * Passed to the exit callback in onDestroy; 0 when the extra is absent.
     */
    private int exitCode;
    private Boolean isLastDialog = false;
    private ConstraintLayout contentLayout;
    /**
     * A value of 1 makes onDestroy also unregister the session id from ActivityRegistry; any other
     * value only drops the session entry.
     */
    private int dialogHostType;

    private static void onRequestActivitiesConfig(String data, JsCallback callback) {
    }

    private static void onDialogCancel(String data, JsCallback callback) {
    }

    /**
     * Replies through the callback right away, ignoring the request data.
     */
    private static void onRequestRiskControlParams(String ignored, JsCallback callback) {
        callback.respond("");
    }

    /**
     * Window flags are set before setContentView, then the extras are read, admission is checked,
     * views are bound and the WebView is set up last, since setupWebView depends on the bound
     * view, the URL and the DOM storage flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE has to be requested before fullScreen installs the decor view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // applyWindowFlags clears FLAG_FULLSCREEN and fullScreen adds it again, so with this order
        // the window ends up full screen.
        applyWindowFlags();
        fullScreen(getWindow().getDecorView());
        int webActivityIntentKey = this.instanceId;
        Object result;
        // All extras are read inside one try; any throwable is wrapped through s_c_292hnr and only
        // logged, leaving the fields read so far and defaults for the rest.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                webActivityIntentKey = intent.getIntExtra("web_activity_intent_key", instanceId);
            }
            // getLongExtra returns 0 when the extra is missing, so callbackKey is non-null after
            // this line; a missing key gives registry keys such as "exit_0".
            this.callbackKey = Long.valueOf(getIntent().getLongExtra("callback_key", 0));
            this.exitCode = getIntent().getIntExtra("exit_code_key", 0);
            this.isLastDialog = getIntent().getBooleanExtra("is_last_dialog", false);
            this.dialogHostType = getIntent().getIntExtra("dialog_host_type", 0);
            this.url = getIntent().getStringExtra("privacy_url");
            this.domStorageEnabled = getIntent().getBooleanExtra("is_dom_storage_enabled", true);
            this.pageTitle = getIntent().getStringExtra("privacy_title");
            result = s_c_292hnr.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            result = s_c_292hnr.constructor_impl(ResultKt.createFailure(e));
        }
        Throwable error = s_c_292hnr.exceptionOrNull_impl(result);
        if (error != null) {
            SDKLog.INSTANCE.e(TAG, "onCreate failed: " + error.getMessage());
        }
        // Refuses starts whose id was not issued by the launcher, including a second creation with
        // the same intent, because the id is removed on first use below.
        if (!pendingIds.contains(webActivityIntentKey)) {
            SDKLog.INSTANCE.i(TAG, "WebViewActivity onCreate exception");
            finish();
            return;
        }

        pendingIds.remove(webActivityIntentKey);
        AppEnvironment.INSTANCE.setDecorView(getWindow() != null ? getWindow().getDecorView() : null);
        setContentView(ResourceUtil.INSTANCE.getLayoutId(this, "gcjoint_sdk_activity_web_view", R.layout.gcjoint_sdk_activity_web_view));
        this.webView = (XWebView) findViewById(ResourceUtil.INSTANCE.getIdId(this, "web_view", R.id.web_view));
        this.titleView = (TextView) findViewById(ResourceUtil.INSTANCE.getIdId(this, "tv_title", R.id.tv_title));
        this.netTipView = (TextView) findViewById(ResourceUtil.INSTANCE.getIdId(this, "tv_net_tip", R.id.tv_net_tip));
        this.backView = (ImageView) findViewById(ResourceUtil.INSTANCE.getIdId(this, "iv_back", R.id.iv_back));
        this.progressBar = (ProgressBar) findViewById(ResourceUtil.INSTANCE.getIdId(this, "progress_bar", R.id.progress_bar));
        this.contentLayout = (ConstraintLayout) findViewById(ResourceUtil.INSTANCE.getIdId(this, "webViewContent", R.id.webViewContent));

        // With DOM storage off the URL is loaded exactly as passed in the intent.
        if (this.domStorageEnabled) {
            this.url = WebUtils.buildUrl(AppContext.INSTANCE.getContext(), this.url);
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(this.pageTitle);
        }

        ImageView imageView = this.backView;
        if (imageView != null) {
            imageView.setOnClickListener(view -> onBackClicked(WebViewActivity.this, view));
        }
        if (WebUtils.isDarkMode(this)) {
            XWebView xWebView = this.webView;
            if (xWebView != null) {
                xWebView.setBackgroundColor(Color.BLACK);
            }
        }
        if (getWindow() != null && getWindow().getWindowManager() != null) {
            // Status bar padding is only added in portrait on non-foldable devices; otherwise
            // content is left under the transparent status bar with no top padding.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || ScreenUtils.INSTANCE.isFoldable()) {
                SDKLog.INSTANCE.d(TAG, "onCreate ORIENTATION_LANDSCAPE");
            } else {
                int statusBarHeight = getStatusBarHeight();
                SDKLog.INSTANCE.d(TAG, "onCreate ORIENTATION_PORTRAIT getStatusBarHeight -> " + statusBarHeight);
                ConstraintLayout constraintLayout = this.contentLayout;
                if (constraintLayout != null) {
                    constraintLayout.setPadding(0, statusBarHeight, 0, 0);
                }
            }
        }
        setupWebView();
    }

    /**
     * Routes the toolbar back icon through onBackPressed, so it steps back through page history
     * before closing.
     */
    private static final void onBackClicked(WebViewActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // As in onCreate, the status bar padding is only kept in portrait on non-foldable screens.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || ScreenUtils.INSTANCE.isFoldable()) {
            SDKLog.INSTANCE.d(TAG, "onConfigurationChanged ORIENTATION_LANDSCAPE");
            if (this.contentLayout != null) {
                this.contentLayout.setPadding(0, 0, 0, 0);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            int statusBarHeight = getStatusBarHeight();
            SDKLog.INSTANCE.d(TAG, "onConfigurationChanged ORIENTATION_PORTRAIT getStatusBarHeight -> " + statusBarHeight);
            ConstraintLayout constraintLayout = this.contentLayout;
            if (constraintLayout != null) {
                constraintLayout.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    /**
     * Lets the window draw under the system bars: FLAG_LAYOUT_NO_LIMITS removes the screen-bounds
     * clamp, and on API 21+ the activity paints its own transparent status bar background.
     */
    public final void applyWindowFlags() {
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getWindow() != null) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Hides the status bar, plus the navigation bar in sticky immersive mode on API 21+, lays
     * content out as if the status bar were absent on API 19+, and on API 28+ lets the window
     * extend into the display cutout along the short edges.
     */
    public final void fullScreen(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =  WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Reads the framework's "status_bar_height" dimension in pixels; if the platform has no such
     * resource the identifier is 0 and the method returns 0, which yields no top padding.
     */
    public final int getStatusBarHeight() {
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * With no bound WebView, only the global debugging switch is set and handler registration is
     * skipped.
     */
    private void setupWebView() {
        // This switch is static and applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        XWebView xWebView = this.webView;
        WebSettings settings = xWebView != null ? xWebView.getSettings() : null;
        if (settings != null) {
            // File, content-URI and mixed-content access are all disabled; JavaScript is enabled
            // and pages are never served from cache.
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowContentAccess(false);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(this.domStorageEnabled);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setDisplayZoomControls(false);
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        XWebView xWebView2 = this.webView;
        if (xWebView2 != null) {
            // A null URL skips loading but still installs the clients and bridge handlers.
            if (this.url != null) {
                xWebView2.loadUrl(this.url);
            }
            // Exposes this activity object to page scripts under the name honor_market.
            xWebView2.addJavascriptInterface(this, "honor_market");
            // The client captures the WebView field as it is now, which it hides or shows when the
            // tip toggles.
            xWebView2.setWebViewClient(new WebClient(WebViewActivity.this, webView));
            xWebView2.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView webView, String str) {
                    super.onReceivedTitle(webView, str);
                    // A title passed in the intent wins; the page's own title is used only when
                    // the intent gave none.
                    if (!TextUtils.isEmpty(str) && TextUtils.isEmpty(WebViewActivity.this.pageTitle)) {
                        TextView textView = titleView;
                        if (textView != null) {
                            textView.setText(str);
                        }
                    }
                }

                @Override
                public void onProgressChanged(WebView webView, int newProgress) {
                    super.onProgressChanged(webView, newProgress);
                    ProgressBar progressBar = WebViewActivity.this.progressBar;
                    if (progressBar != null) {
                        progressBar.setProgress(newProgress);
                    }
                    // Example: progress 45 shows the bar at 45; progress 100 sets the bar full,
                    // hides it 300 ms later and gives the page focus.
                    if (newProgress >= 100) {
                        TaskExecutor.INSTANCE.postDelayed(() -> {
                            ProgressBar progressBar2 = WebViewActivity.this.progressBar;
                            if (progressBar2 != null) {
                                progressBar2.setVisibility(View.GONE);
                            }
                        }, 300L);
                        XWebView xWebView = WebViewActivity.this.webView;
                        if (xWebView != null) {
                            xWebView.requestFocus();
                            return;
                        }
                        return;
                    }
                    ProgressBar progressBar2 = WebViewActivity.this.progressBar;
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(View.VISIBLE);
                    }
                }
            });
            xWebView2.setLongClickable(true);
        }
        registerJsHandlers();
    }

    /**
     * Registers the JS bridge handlers on the web view.
     */
    private void registerJsHandlers() {
        XWebView xWebView = this.webView;
        if (xWebView != null) {
            xWebView.registerJsHandler("request_activities_config", (data, callback) -> {
                onRequestActivitiesConfig(data, callback);
            });
        }

        // 处理 dialog_onclick_cancel 事件
        XWebView xWebView2 = this.webView;
        if (xWebView2 != null) {
            xWebView2.registerJsHandler("dialog_onclick_cancel", (data, callback) -> {
                onDialogCancel(data, callback);
            });
        }

        XWebView xWebView3 = this.webView;
        if (xWebView3 != null) {
            xWebView3.registerJsHandler("request_risk_control_params", (data, callback) -> {
                onRequestRiskControlParams(data, callback);
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Consumes the back key here with the same history-first rule, so the key press never
        // reaches onBackPressed; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.webView != null && this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Looks up the exit callback the launcher stored under "exit_" plus callbackKey; returns null
     * once onDestroy has cleared the key.
     */
    private ExitCallback getExitCallback() {
        if (this.callbackKey != null) {
            return ActivityRegistry.getInstance().getExitCallback("exit_" + this.callbackKey);
        }
        return null;
    }

    /**
     * Same lookup for the login session, under the "session_" prefix.
     */
    private LoginSession getSession() {
        if (this.callbackKey != null) {
            return ActivityRegistry.getInstance().getSession("session_" + this.callbackKey);
        }
        return null;
    }

    /**
     * Same lookup for the float-dialog listener, under the "float_dialog_" prefix.
     */
    private FloatDialogListener getFloatDialogListener() {
        if (this.callbackKey != null) {
            return ActivityRegistry.getInstance().getFloatDialog("float_dialog_" + this.callbackKey);
        }
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        WebViewActivity webViewActivity;
        LoginSession session = getSession();
        if (session != null) {
            CookieUtils.INSTANCE.setCookies(session.getCookies());
            webViewActivity = WebViewActivity.this;
        } else {
            webViewActivity = null;
        }
        if (webViewActivity == null) {
            SDKLog.INSTANCE.d(TAG, "onStart session is null");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        CookieUtils.INSTANCE.clearCookies();
    }

    @Override
    protected void onDestroy() {
        XWebView xWebView = this.webView;
        if (xWebView != null) {
            xWebView.stopLoading();
            xWebView.release();
            xWebView.removeAllViews();
            xWebView.destroy();
            xWebView.setWebChromeClient(null);
            this.webView = null;
        }

        // The exit callback receives the exit code passed at launch and its registry entry is
        // removed afterwards.
        if (getExitCallback() != null) {
            ExitCallback exitCallback = getExitCallback();
            if (exitCallback != null) {
                exitCallback.onExit(this.exitCode);
            }
            ActivityRegistry.getInstance().removeExitCallback("exit_" + this.callbackKey);
        }
        LoginSession session = getSession();
        WebViewActivity webViewActivity = null;
        if (session != null) {
            SDKLog.INSTANCE.d(TAG, "onDestroy()  findActivityCount = " + ActivityRegistry.getInstance().countActivities(session.getSessionId()));
            // For host type 1, if this is the last activity registered for the session id, the
            // session's state manager is reset and marked finished before the session is
            // unregistered.
            if (this.dialogHostType == 1) {
                if (ActivityRegistry.getInstance().isLastActivity(session.getSessionId())) {
                    session.getStateManager().reset();
                    session.getStateManager().setFinished(true);
                }
                ActivityRegistry.getInstance().removeSession("session_" + this.callbackKey);
                ActivityRegistry.getInstance().unregisterSession(session.getSessionId());
            } else {
                ActivityRegistry.getInstance().removeSession("session_" + this.callbackKey);
            }
            webViewActivity = WebViewActivity.this;
        }
        if (webViewActivity == null) {
            SDKLog.INSTANCE.d(TAG, "onDestroy()  getSession is null");
        }
        if (getFloatDialogListener() != null) {
            // onFinish fires only when the launch marked this as the last dialog; the listener's
            // entry is removed either way.
            if (Intrinsics.areEqual(this.isLastDialog, true)) {
                SDKLog.INSTANCE.d(TAG, "getOnFloatDialogListener onFinish ");
                FloatDialogListener floatDialogListener = getFloatDialogListener();
                if (floatDialogListener != null) {
                    floatDialogListener.onFinish();
                }
            }
            ActivityRegistry.getInstance().removeFloatDialog("float_dialog_" + this.callbackKey);
        }
        this.callbackKey = null;
        super.onDestroy();
    }

    /**
     * Applies the override configuration built from the base context's resources.
     */
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // applyOverrideConfiguration has to be called after the base context is attached and
        // before any resources are read; a null context passes null resources to LocaleUtils.
        applyOverrideConfiguration(LocaleUtils.createConfiguration(context != null ? context.getResources() : null));
    }

    /**
     * Starts WebViewActivity in the client package with the given URL, title and options.
     */
    public static final class WebViewLauncher {

        /**
         * Only the static launcher field creates an instance.
         */
        private WebViewLauncher() {
        }

        public final String getTag() {
            return WebViewActivity.TAG;
        }

        /**
         * Calls startWithParams, using the default for each argument whose bit is set in mask.
         */
        public static void startWithDefaults(WebViewLauncher launcher, String url, String title, boolean domStorageEnabled, Integer exitCode,
                                             ExitCallback exitCallback, LoginSession session,
                                             FloatDialogListener floatDialogListener, Boolean isLastDialog, int dialogHostType, int mask, Object marker) {
            // Bits 1 and 2 are not read, so url and title pass through unchanged. Example: mask
            // 0x30 nulls the exit callback and session, so startWithParams finds no package name
            // and only logs an error.
            launcher.startWithParams(url, title, (mask & 4) != 0 ? true : domStorageEnabled, (mask & 8) != 0 ? Integer.valueOf(0) : exitCode,
                    (mask & 0x10) != 0 ? null : exitCallback, (mask & 0x20) != 0 ? null : session,
                    (mask & 0x40) != 0 ? null : floatDialogListener, (mask & 0x80) != 0 ? Boolean.valueOf(false) : isLastDialog, dialogHostType);
        }

        /**
         * Issues a fresh admission id, stores the three caller objects under "exit_", "session_"
         * and "float_dialog_" plus the current time in milliseconds, and starts the activity
         * inside the session's package through its IntentHandler. Without a session or package
         * name nothing is stored or started and an error is logged.
         */
        public final void startWithParams(String url, String title, boolean domStorageEnabled, Integer exitCode,
                                          ExitCallback exitCallback, LoginSession session,
                                          FloatDialogListener floatDialogListener, Boolean isLastDialog, int dialogHostType) {
            int nextInt = Random.Default.nextInt();
            // The id is added even when no intent is sent, and then stays in the set unused.
            WebViewActivity.pendingIds.add(nextInt);

            ComponentName componentName;
            Unit unit;
            String clientPackageName = session != null ? session.getPackageName() : null;
            if (clientPackageName != null) {
                componentName = new ComponentName(clientPackageName, "com.hihonor.gamecenter.fallback.core.activity.WebViewActivity");
            } else {
                componentName = null;
            }

            if (componentName != null) {
                Intent intent = new Intent();
                intent.setComponent(componentName);
                intent.putExtra("privacy_url", url);
                intent.putExtra("privacy_title", title);
                intent.putExtra("is_dom_storage_enabled", domStorageEnabled);
                // A null exitCode or isLastDialog is stored as a null extra, which onCreate reads as 0 or
                // false.
                intent.putExtra("exit_code_key", exitCode);
                intent.putExtra("is_last_dialog", isLastDialog);
                intent.putExtra("dialog_host_type", dialogHostType);
                intent.putExtra("web_activity_intent_key", nextInt);
                // The same timestamp goes into the intent and into all three registry keys, which
                // is how the activity finds these objects again.
                long currentTimeMillis = System.currentTimeMillis();
                intent.putExtra("callback_key", currentTimeMillis);
                ActivityRegistry.getInstance().putExitCallback("exit_" + currentTimeMillis, exitCallback);
                ActivityRegistry.getInstance().putSession("session_" + currentTimeMillis, session);
                ActivityRegistry.getInstance().putFloatDialog("float_dialog_" + currentTimeMillis, floatDialogListener);
                if (session != null) {
                    String sessionId = session.getSessionId();
                    if (sessionId != null) {
                        // Counts this activity against the session id; onDestroy checks
                        // isLastActivity on it for host type 1.
                        ActivityRegistry.getInstance().registerActivity(sessionId);
                    }

                    IntentHandler intentHandler = session.getIntentHandler();
                    if (intentHandler != null) {
                        intentHandler.handleIntent(intent);
                    }
                }
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }

            if (unit == null) {
                SDKLog.INSTANCE.e(getTag(), "WebViewActivity clientPackageName is null exception");
            }
        }

        /**
         * Shorter start that stores only the session; the activity then reads defaults for the
         * other extras: DOM storage on, exit code 0, not the last dialog. The session id is not
         * registered here.
         */
        public final void startFromSession(String url, String title, final LoginSession session, int dialogHostType) {
            Intrinsics.checkNotNullParameter(session, "session");
            int nextInt = Random.Default.nextInt();
            WebViewActivity.pendingIds.add(nextInt);
            ComponentName componentName = new ComponentName(session.getPackageName(), "com.hihonor.gamecenter.fallback.core.activity.WebViewActivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.putExtra("privacy_url", url);
            intent.putExtra("privacy_title", title);
            intent.putExtra("dialog_host_type", dialogHostType);
            intent.putExtra("web_activity_intent_key", nextInt);
            long currentTimeMillis = System.currentTimeMillis();
            intent.putExtra("callback_key", currentTimeMillis);
            ActivityRegistry.getInstance().putSession("session_" + currentTimeMillis, session);
            session.getIntentHandler().handleIntent(intent);
        }
    }

    /**
     * The page's web client: a page that fails to load shows the network tip in its place,
     * until a page starts loading again.
     */
    private static final class WebClient extends WebViewClient {

        private final Activity activity;

        private final XWebView webView;

        /**
         * Holds the activity to find the network tip view and the WebView whose visibility the tip
         * replaces.
         */
        WebClient(Activity activity, XWebView webView) {
            this.activity = activity;
            this.webView = webView;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page load starts with the tip hidden and the page visible, clearing an earlier
            // error.
            showNetTip(false);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors for sub-resources such as images or scripts are ignored; only a failed
            // main-frame load shows the tip.
            if (request.isForMainFrame()) {
                showNetTip(true);
            }
        }

        /** The network tip in the page's place, or the page with no tip. */
        private void showNetTip(boolean shown) {
            activity.findViewById(ResourceUtil.getIdId(activity, "tv_net_tip", R.id.tv_net_tip))
                    .setVisibility(shown ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the WebView's layout space while the tip is shown.
            webView.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
