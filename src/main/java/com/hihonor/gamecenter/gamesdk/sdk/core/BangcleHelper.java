/*
 * Initialises a third-party component once per process, only when the device brand matches one of
 * two accepted brand strings and the resolved region code equals CN, ignoring case. init checks
 * the brand and region first, then the static initialized flag, then makes three configuration
 * calls. It sets the flag only after all three return. Any Throwable raised along the way,
 * including one from the checks, is caught and logged instead of reaching the caller.
 */
package com.hihonor.gamecenter.gamesdk.sdk.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.hihonor.framework.common.SystemPropUtils;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sgcgc2.s_c_292hnr;

public final class BangcleHelper {

    public static final BangcleHelper INSTANCE = new BangcleHelper();

    private static final String TAG = "BangcleHelper";

    /**
     * Static, so it is shared by every caller of INSTANCE. Because it is set only after the
     * configuration calls finish, a failed attempt leaves it false and a later init call tries
     * again.
     */
    private static boolean initialized;

    private BangcleHelper() {

    }

    public final void init(Context context, String sdkAppId, String openId, String unionId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openId, "openId");
        Intrinsics.checkNotNullParameter(unionId, "unionId");
        // holds the success or failure outcome of the initialisation
        Object result;
        try {
            // The device and region checks run before the flag check, so on an unsupported device
            // init returns early every time and never sets the flag.
            if (!isHonorDevice() || !isChinaRegion()) {
                SDKLog.INSTANCE.i(TAG, "unsupported device, ignore");
                return;
            }
            if (initialized) {
                SDKLog.INSTANCE.i(TAG, "already init");
                return;
            }
            com.bangcle.s_c_gcgchn.a(!Intrinsics.areEqual("prod", "prod"));
            com.bangcle.s_c_gcgchn.a(openId, unionId);
            // The host string is read from resources, using the id that ResourceUtil resolves from
            // the name game_sdk_bangcle_host together with the generated R id.
            com.bangcle.s_c_gcgchn.a(context, sdkAppId, "", context.getString(ResourceUtil.INSTANCE.getStringId(context, "game_sdk_bangcle_host", R.string.game_sdk_bangcle_host)));
            initialized = true;
            SDKLog.INSTANCE.i(TAG, "initBangcle finished");
            result = s_c_292hnr.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            // The caught Throwable is wrapped with ResultKt.createFailure, exceptionOrNull_impl
            // below gets it back, and only its message is logged.
            result = s_c_292hnr.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable failure = s_c_292hnr.exceptionOrNull_impl(result);
        if (failure != null) {
            SDKLog.INSTANCE.e(TAG, "initBangcle failed: " + failure.getMessage());
        }
    }

    private final boolean isHonorDevice() {
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "brand");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT keeps the uppercase step independent of the device's default locale, so the
        // brand match ignores case the same way everywhere.
        String upperCase = brand.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return TextUtils.equals("HONOR", upperCase) || TextUtils.equals("RONGYAO", upperCase);
    }

    private final String resolveCountryCode() {
        String property = SystemPropUtils.getProperty("get", "msc.sys.country", "android.os.SystemProperties", "UNKNOWN");
        SDKLog.INSTANCE.i(TAG, "countryCode by msc.sys.country is: " + property);
        if (Intrinsics.areEqual("UNKNOWN", property)) {
            property = SystemPropUtils.getProperty("get", "ro.hw.country", "android.os.SystemProperties", "UNKNOWN");
            SDKLog.INSTANCE.i(TAG, "countryCode by ro.hw.country is: " + property);
        }
        if (TextUtils.equals("normal", property)) {
            Intrinsics.checkNotNullExpressionValue(property, "countryCode");
            return property;
        }
        // Any value other than normal must be exactly two characters. For example, CHN or an empty
        // string becomes UNKNOWN, while cn is kept and later matches CN because isChinaRegion
        // ignores case.
        if (property == null || property.length() != 2) {
            return "UNKNOWN";
        }
        return property;
    }

    private final String getAreaCountryCode() {
        String resolveCountryCode = resolveCountryCode();
        SDKLog.INSTANCE.i(TAG, "area getLocaleCountryCode vendorCountryCode -> " + resolveCountryCode);
        // A code of normal is mapped to MY, so such a device never counts as CN.
        return TextUtils.equals("normal", resolveCountryCode) ? "MY" : resolveCountryCode;
    }

    private final boolean isChinaRegion() {
        return StringsKt.equals(getAreaCountryCode(), "CN", true);
    }
}
