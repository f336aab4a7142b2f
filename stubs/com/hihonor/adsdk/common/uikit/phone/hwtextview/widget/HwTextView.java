// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: its text view.
package com.hihonor.adsdk.common.uikit.phone.hwtextview.widget;

import android.content.Context;
import android.widget.TextView;

public class HwTextView extends TextView {

    public HwTextView(Context context) {
        super(context);
    }
}
