/*
 * Runnable that FeedAdSlot$1.postViewUpdate posts to the main handler once an ad view exists. Its
 * run body is native.
 */
package app.ad.feed;

import protector.runtime.natives.NativeBridge;

final class FeedAdSlot$1$5 implements Runnable {
    final FeedAdSlot$1 loadListener;

    static {
        NativeBridge.classesInit0(110);
    }

    FeedAdSlot$1$5(FeedAdSlot$1 la) { loadListener = la; }

    @Override
    public final native void run();
}
