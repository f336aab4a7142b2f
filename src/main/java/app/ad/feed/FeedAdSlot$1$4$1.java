/*
 * StoreCallback that keeps its FeedAdSlot$1$4 owner and takes an AdSettings result in its native
 * O000000o.
 */
package app.ad.feed;

import ad.model.AdSettings;

import app.settings.StoreCallback;

import protector.runtime.natives.NativeBridge;

final class FeedAdSlot$1$4$1 implements StoreCallback {
    final FeedAdSlot$1$4 owner;

    static {
        NativeBridge.classesInit0(3);
    }

    FeedAdSlot$1$4$1(FeedAdSlot$1$4 listener) { owner = listener; }

    @Override
    public final native void O000000o(AdSettings result);
}
