package app.ad.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAd;
import com.gu.mobilead.GudaAdCallback;
import com.huawei.adType.BannerAdManager;

import protector.runtime.natives.NativeBridge;

final class AdManager$1 extends Handler {

    final AdManager manager;
    final GudaAdCallback callback;
    final Activity activity;
    final ViewGroup group;

    static {
        NativeBridge.classesInit0(36);
    }

    AdManager$1(AdManager m, Looper l, GudaAdCallback c, Activity a, ViewGroup g) {
        // Messages are handled on the given looper. The callback, activity and container stay
        // referenced as long as this handler is reachable.
        super(l);
        manager = m;
        callback = c;
        activity = a;
        group = g;
    }

    /**
     * One turn of the banner loop: while the banner still shows in this container, a banner is
     * requested, and the next turn comes after the banner loop time (none when it is 0).
     */
    @Override
    public final void handleMessage(Message msg) {
        BannerAdManager banners = BannerAdManager.InstanceHolder.getInstance();
        if (!banners.visible || banners.adContainer != group) {
            return;
        }
        manager.O000000o(activity, StringCodec.decode("ea82c71ee8d063"), callback);
        int loop = GudaAd.getBannerLoopTime();
        if (loop > 0) {
            sendEmptyMessageDelayed(0, loop * 1000L);
        }
    }
}
