package com.hihonor.gamecenter.fallback.core.dialog.business.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask

/**
 * The SDK's dialog: shown [horizontalWidth] dp wide when that is set, and knowing the task that
 * made it.
 */
open class BaseDialog(context: Context) : Dialog(context), DialogRequest {
    open var horizontalWidth: Int = 0
    var dialogTask: DialogTask<*>? = null

    override fun show() {
        super.show()
        applyWidth()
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
            val width = (horizontalWidth * context.resources.displayMetrics.density).toInt()
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
