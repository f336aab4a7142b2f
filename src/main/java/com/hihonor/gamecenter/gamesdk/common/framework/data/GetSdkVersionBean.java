/*
 * Version code and name, carried as a Parcelable response body.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The SDK's version code and name.
 */
public final class GetSdkVersionBean implements Parcelable {

    private final int versionCode;
    private final String versionName;

    public GetSdkVersionBean(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds the code, then the name; a reader must read them back in that same
        // order.
        dest.writeInt(versionCode);
        dest.writeString(versionName);
    }
}
