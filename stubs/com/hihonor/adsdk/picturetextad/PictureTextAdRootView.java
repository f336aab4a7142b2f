// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: the root view of a picture-text ad.
package com.hihonor.adsdk.picturetextad;

import android.content.Context;
import android.widget.FrameLayout;

public class PictureTextAdRootView extends FrameLayout {

    public PictureTextAdRootView(Context context) {
        super(context);
    }
}
