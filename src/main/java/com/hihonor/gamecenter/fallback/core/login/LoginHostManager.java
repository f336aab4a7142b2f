/*
 * Turns a server login reply into the state of the shared LoginSession and runs the side tasks
 * tied to that session. handleLoginInfo copies token, account, profile and real-name fields into
 * the session, then calls buildParams to store the request parameters. It may also clear the
 * nickname and head picture. logout sends a request through the session's API, showAuthDialog
 * opens a dialog through the session's dialog manager, and release empties the session's store.
 * Every method reads or writes the single session passed to the constructor.
 */
package com.hihonor.gamecenter.fallback.core.login;

import android.text.TextUtils;

import com.hihonor.gamecenter.fallback.core.AppContext;
import com.hihonor.gamecenter.fallback.core.bean.GetLoginHostBean;
import com.hihonor.gamecenter.fallback.core.bean.GetLoginHostOutBean;
import com.hihonor.gamecenter.fallback.core.bean.GetLoginOutReq;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.fallback.core.support.common.AppEnvironment;
import com.hihonor.gamecenter.fallback.core.support.common.DeviceEnvironmentDetector;
import com.hihonor.gamecenter.fallback.core.support.common.ResponseCallback;
import com.hihonor.gamecenter.fallback.core.utils.AidProvider;
import com.hihonor.gamecenter.fallback.core.utils.MessageUtil;
import com.hihonor.gamecenter.fallback.core.utils.cookie.DeviceInfo;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

import java.util.HashMap;

/**
 * 登录会话管理器，统一维护登录状态（通过持有 LoginSession 引用）。
 * 包含：登出、登录信息处理、弹窗逻辑。
 */
public final class LoginHostManager {

    private final LoginSession session;

    public LoginHostManager(LoginSession session) {
        this.session = session;
    }

    /**
     * Sends an empty logout request through the session's API; both response callbacks are empty,
     * so the reply changes no state here.
     */
    public void logout(LoginHostListener<GetLoginHostOutBean> listener) {
        GetLoginOutReq request = new GetLoginOutReq();
        session.getApi().logout(request, new ResponseCallback<GetLoginHostOutBean>() {
            @Override
            public void onSuccess(GetLoginHostOutBean response) {
            }

            @Override
            public void onFailure(Integer errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Reads the session's app id and access token as they are when called, so call it after those
     * are set. The same access token goes out under two keys. Device checks become the strings
     * "true" or "false", oaid is always sent as an empty string and versionCode is a fixed value.
     */
    private HashMap<String, String> buildParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("hshop_appid", session.getAppId());
        hashMap.put("token_type", "GAME_UNION");
        hashMap.put("locale_MS", AppEnvironment.INSTANCE.getLocale());
        hashMap.put("hshop_accessToken", session.getAccessToken());
        hashMap.put("union_token", session.getAccessToken());
        hashMap.put("country_code", AppEnvironment.INSTANCE.getCountryCode());
        hashMap.put("root", String.valueOf(DeviceEnvironmentDetector.INSTANCE.isRooted()));
        hashMap.put("emulator", String.valueOf(DeviceEnvironmentDetector.INSTANCE.isEmulator()));
        // The proxy check gets the application context, not whatever context AppContext holds.
        hashMap.put("proxy", String.valueOf(DeviceEnvironmentDetector.INSTANCE.isProxy(AppContext.INSTANCE.getContext().getApplicationContext())));
        // Runs after the profile fields have been written, so anything DeviceInfo.fromSession
        // reads from the session sees the new values.
        DeviceInfo deviceInfo = DeviceInfo.Companion.fromSession(session);
        hashMap.put("deviceInfo", deviceInfo.toCookieData());
        hashMap.put("aid", AidProvider.INSTANCE.getAid());
        hashMap.put("oaid", "");
        hashMap.put("versionCode", "80014301");
        return hashMap;
    }

    /**
     * 处理登录信息，更新会话内容。
     */
    public void handleLoginInfo(GetLoginHostBean.GetLoginHostInfo loginInfo) {
        // Without a union token the session is left exactly as it was, including its logged-in
        // flag.
        if (loginInfo == null || loginInfo.getUnionToken() == null) {
            return;
        }

        // Boolean.TRUE.equals treats a null flag as false, so the message shows only on a first
        // login that also reports a verified real name.
        if (Boolean.TRUE.equals(loginInfo.getFirstLogin())) {
            GetLoginHostBean.GetRelInfo relInfo = loginInfo.getRealInfo();
            if (relInfo != null && Boolean.TRUE.equals(relInfo.getHasRealName())) {
                MessageUtil.INSTANCE.showMessage(ResourceUtil.INSTANCE.getStringId(AppContext.INSTANCE.getContext(),
                        "game_sdk_honor_account_authentication_complete", R.string.game_sdk_honor_account_authentication_complete));
            }
        }

        // String.valueOf turns a null token into the text "null", not an empty string. The same
        // applies to the union id below; missing profile texts are stored as "".
        session.setUnionToken(String.valueOf(loginInfo.getUnionToken() != null ? loginInfo.getUnionToken().getToken() : null));

        session.setLoggedIn(true);
        session.setCountry(loginInfo.getCountry() != null ? loginInfo.getCountry() : "");

        // A missing realInfo or a null flag both give false, so an absent verification never
        // counts as adult or real-named.
        session.setIsAdult(loginInfo.getRealInfo() != null && Boolean.TRUE.equals(loginInfo.getRealInfo().isAdult()));
        session.setHasRealName(loginInfo.getRealInfo() != null && Boolean.TRUE.equals(loginInfo.getRealInfo().getHasRealName()));
        session.setUserAccount(loginInfo.getUserAccount() != null ? loginInfo.getUserAccount() : "");
        session.setDisplayName(loginInfo.getDisplayName() != null ? loginInfo.getDisplayName() : "");
        session.setHeadPictureUrl(loginInfo.getHeadPictureURL() != null ? loginInfo.getHeadPictureURL() : "");
        session.setUnionId(String.valueOf(loginInfo.getUnionToken() != null ? loginInfo.getUnionToken().getUnionId() : null));
        session.setParams(buildParams());

        Integer realNameAuthMode = loginInfo.getRealNameAuthMode();
        // A missing mode is stored as 0.
        session.setRealNameAuthMode(realNameAuthMode != null ? realNameAuthMode : 0);

        // Copied from the values just stored, so they are "" when the server sent no display name
        // or picture URL.
        session.setNickname(session.getDisplayName());
        session.setHeadPicture(session.getHeadPictureUrl());

        SDKLog.INSTANCE.i("sdkInit", "need profile:" + session.needsProfile());
        // getServerVersion must hold a decimal integer or parseInt throws. Example: with
        // needsProfile false, version "20009120" clears the nickname and picture, while "20009119"
        // keeps them.
        if (!session.needsProfile() && Integer.parseInt(session.getServerVersion()) >= 20009120) {
            session.setNickname("");
            session.setHeadPicture("");
            SDKLog.INSTANCE.i("sdkInit", "display name:" + TextUtils.isEmpty(session.getDisplayName()));
        }
    }

    /**
     * 按状态码显示对应的弹窗。
     */
    public void showAuthDialog(int state) {
        // State 7009 gives reason "6"; any other state gives "5".
        String reason = (state == 7009) ? "6" : "5";

        // Holder so the dialog callback can update the action value
        final String[] action = new String[1];
        action[0] = "1";
        // The array is final, so the anonymous callback can read action[0]; the logged value is
        // whatever the slot holds when the user confirms.
        session.getDialogManager().showRefundNoticeDialog(state, new DialogCallback() {
            @Override
            public void onConfirm(BaseDialogHandle result) {
                SDKLog.INSTANCE.i("sdkInit", "dialog state:" + state + ", reason:" + reason + ", action:" + action[0]);
            }
        });
    }

    /**
     * Only empties the session's store; fields set on the session object by handleLoginInfo are
     * not reset here.
     */
    public void release() {
        session.getSessionStore().clear();
    }

    public interface LoginHostListener<T> {
    }

    public static final Companion Companion = new Companion();

    /**
     * The private constructor means the static Companion field is its only instance.
     */
    public static final class Companion {
        private Companion() { }
    }
}
