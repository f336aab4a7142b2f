// Stand-in for the ConstraintLayout that the SDK carries under a shaded name (outside code): it has no
// constraint solver and lays its children out in a line, as a LinearLayout does.
package com.hihonor.gamecenter.gcjointoperationsdk.layout.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Lays children out in a horizontal line, as LinearLayout does; ConstraintLayout places them by
 * their constraints instead.
 */
public class ConstraintLayout extends LinearLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
