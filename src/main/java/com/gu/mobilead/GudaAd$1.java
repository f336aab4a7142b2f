/*
 * Drags a view. DOWN records the raw finger point. Each MOVE adds the finger's step to x and y and
 * passes the view's layout size and new position to WindowLayout.O000000o. UP clicks only when
 * nothing moved.
 */
package com.gu.mobilead;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import util.store.WindowLayout;

/**
 * Drags the view that GudaAd.dp placed. The position is kept in floats across the moves, as the
 * finger reports it; a touch that does not move is a click.
 */
final class GudaAd$1 implements View.OnTouchListener {

    final Activity context;

    float x;

    float y;

    float lastX;

    float lastY;

    boolean moved;

    GudaAd$1(Activity context, float x, float y) {
        this.context = context;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // |= lets one real move mark the whole gesture as a drag.
                moved |= event.getRawX() != lastX || event.getRawY() != lastY;
                // Example: x 100, lastX 40 and the finger now at 55 give x 115.
                x += event.getRawX() - lastX;
                y += event.getRawY() - lastY;
                WindowLayout.O000000o(context, view, params.width, params.height, x, y);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    view.performClick();
                }
                break;
            default:
                break;
        }
        // True for every action, so the view keeps getting the gesture after DOWN.
        return true;
    }
}
