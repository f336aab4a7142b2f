/*
 * Plain View with no drawing or behaviour of its own; its constructors only pass their arguments
 * on to View, including the ones used for layout inflation.
 */
package com.huawei.adType;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BlankView extends View {
    public BlankView(Context context) {
        super(context);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
