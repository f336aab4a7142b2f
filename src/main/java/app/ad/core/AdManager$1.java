package app.ad.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;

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

    @Override
    public final native void handleMessage(Message msg);
}
