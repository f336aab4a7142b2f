/*
 * Adds nothing to FrameLayout and, with no AttributeSet constructor, is made only in code.
 */
package com.gu.honor.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame an ad slot's view is shown in.
 */
public class LycView extends FrameLayout {

    public LycView(Context context) {
        super(context);
    }
}
