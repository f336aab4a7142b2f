// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a playing video's events.
package com.hihonor.adsdk.common.video;

public abstract class OnVideoPlayListener {

    public void onVideoStart() {
    }

    public void onVideoEnd() {
    }

    public void onProgressUpdate(long position, long duration, long buffered) {
    }
}
