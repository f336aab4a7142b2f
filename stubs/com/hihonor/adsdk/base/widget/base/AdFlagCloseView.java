// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: the ad mark with its close control.
package com.hihonor.adsdk.base.widget.base;

import android.content.Context;
import android.widget.TextView;

public class AdFlagCloseView extends TextView {

    public AdFlagCloseView(Context context) {
        super(context);
    }
}
