/*
 * Runnable that keeps the FeedAdSlot$1$2 listener that created it. Its run body is native.
 */
package app.ad.feed;

import protector.runtime.natives.NativeBridge;

final class FeedAdSlot$1$2$1 implements Runnable {
    final FeedAdSlot$1$2 owner;

    static {
        NativeBridge.classesInit0(67);
    }

    FeedAdSlot$1$2$1(FeedAdSlot$1$2 fb) { owner = fb; }

    @Override
    public final native void run();
}
