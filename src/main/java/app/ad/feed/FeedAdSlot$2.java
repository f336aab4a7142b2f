/*
 * RsCallBack bound to a FeedAdSlot and a LycView. The success body, the failure callback and a
 * private helper are all native.
 */
package app.ad.feed;

import com.android.support.sdk.RsCallBack;
import com.gu.honor.widget.LycView;

import protector.runtime.natives.NativeBridge;

final class FeedAdSlot$2 implements RsCallBack {
    final FeedAdSlot slot;
    final LycView view;

    static {
        NativeBridge.classesInit0(82);
    }

    FeedAdSlot$2(FeedAdSlot slot, LycView view) {
        this.slot = slot;
        this.view = view;
    }

    @Override
    public final native void success(String body);

    private native void O000000o();

    @Override
    public final native void failed();
}
