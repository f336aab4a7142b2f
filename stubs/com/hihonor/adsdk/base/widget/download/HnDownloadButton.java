// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: the download button of an app ad.
package com.hihonor.adsdk.base.widget.download;

import android.content.Context;
import android.widget.Button;

public class HnDownloadButton extends Button {

    public HnDownloadButton(Context context) {
        super(context);
    }
}
