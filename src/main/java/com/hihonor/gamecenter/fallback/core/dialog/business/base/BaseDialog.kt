/*
 * A title-less Dialog that is also a DialogRequest and can carry the DialogTask that made it. Each
 * show sizes its window to horizontalWidth dp when that is positive. Between onStart and onStop it
 * listens to configuration changes on its context and reapplies the width through
 * onScreenSizeChanged, but only when the screen's dp width or height has really changed.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business.base

import android.app.Dialog
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask

/**
 * The SDK's dialog: without a title, shown [horizontalWidth] dp wide when that is set, told of
 * screen size changes while it shows, and knowing the task that made it.
 */
open class BaseDialog(context: Context) : Dialog(context), DialogRequest {
    /**
     * Zero or less leaves the window at its default width.
     */
    open var horizontalWidth: Int = 0
    var dialogTask: DialogTask<*>? = null
    /**
     * The last seen (width, height) in dp; reset in onStart so a change made while hidden is not
     * counted later.
     */
    private var screenSize = 0 to 0
    private val screenCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            val size = newConfig.screenWidthDp to newConfig.screenHeightDp
            // Configuration changes that leave the dp size alone are ignored.
            if (size != screenSize) {
                screenSize = size
                onScreenSizeChanged()
            }
        }

        override fun onLowMemory() {}
    }

    init {
        // Has to run before any content view is set, which subclass constructors do after this
        // block.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun show() {
        super.show()
        // Applied after super.show, once the window is on screen.
        applyWidth()
    }

    override fun onStart() {
        super.onStart()
        screenSize = context.resources.configuration.let { it.screenWidthDp to it.screenHeightDp }
        context.registerComponentCallbacks(screenCallbacks)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so a stopped dialog leaves no callback on its
        // context.
        context.unregisterComponentCallbacks(screenCallbacks)
    }

    open fun onScreenSizeChanged() {
        applyWidth()
    }

    /** The views that the SDK's dialogs look up are in their own layouts. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    fun dismissImmediately() {
        dismiss()
    }

    private fun applyWidth() {
        if (horizontalWidth > 0) {
            // Converts dp to pixels: 320 dp at density 2.625 gives 840 px, and toInt drops any
            // fraction.
            val width = (horizontalWidth * context.resources.displayMetrics.density).toInt()
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
