/*
 * Connectivity check through the ConnectivityManager of AppContext's context.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hihonor.gamecenter.fallback.core.AppContext;

/** Whether the device is online now. */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false; a network that exists but is
        // not connected also counts as offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
