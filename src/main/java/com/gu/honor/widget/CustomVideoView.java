/*
 * Lacking an AttributeSet constructor, it can't be inflated from layout XML.
 */
package com.gu.honor.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame a feed ad's video plays in.
 */
public class CustomVideoView extends FrameLayout {

    public CustomVideoView(Context context) {
        super(context);
    }
}
