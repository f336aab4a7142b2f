/*
 * Shows the exit prompt when the player leaves a game, built from the session's exit data: a cover
 * image, a quit button and a second button that either continues the game or opens a promoted
 * link. The init block reads that data, sets the labels, optional server colors and click
 * listeners, then starts loading the cover. If the device is offline or the image fails to load,
 * applyFallbackLayout restores default styling and sends the more button and the cover to the game
 * center app instead. Each path ends in exitCallback.onExit, and dismissState makes sure a
 * button-driven close does not also report a system close.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.hihonor.gamecenter.fallback.core.activity.WebViewActivity
import com.hihonor.gamecenter.fallback.core.analytics.reportDialogClick
import com.hihonor.gamecenter.fallback.core.analytics.reportDialogShow
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean
import com.hihonor.gamecenter.fallback.core.support.common.AppEnvironment
import com.hihonor.gamecenter.fallback.core.support.common.Schedulers
import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback
import com.hihonor.gamecenter.fallback.core.image.ImageLoadCallback
import com.hihonor.gamecenter.fallback.core.image.ImageLoader
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback
import com.hihonor.gamecenter.fallback.core.session.LoginSession
import com.hihonor.gamecenter.fallback.core.utils.NetworkChecker
import com.hihonor.gamecenter.fallback.core.utils.cookie.CookieHelper
import com.hihonor.gamecenter.fallback.core.widgets.RadiusImageView
import com.hihonor.gamecenter.gamesdk.sdk.aar.R
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil

/**
 * Takes the session, which supplies the reporter, the nested dialogs, the downloader and the
 * activity launcher, and the callback that is told how the exit flow ended.
 */
class QuitGameDialog(
    context: Context,
    private val session: LoginSession,
    private val exitCallback: ExitCallback
) : BaseDialog(context) {
    override var horizontalWidth: Int = 336

    //dismiss状态：2 表示由系统关闭，1 表示由按钮关闭
    private var dismissState = 2
    /**
     * These views are bound in init before any listener is attached, so click handlers can use
     * them without checking.
     */
    private lateinit var moreButton: Button
    private lateinit var quitButton: Button
    private lateinit var coverImage: RadiusImageView
    private lateinit var cancelImage: ImageView
    /**
     * Init replaces this default with session.exitData(); the empty bean is only held until then.
     */
    private var exitData: ExitDataBean = ExitDataBean()
    /**
     * Attached to the more button and the cover only when exitData.link is non-empty, until
     * applyFallbackLayout may swap both to its own listener.
     */
    private val viewMoreListener = View.OnClickListener { v ->
        val sampleCode =
            if (v.id == ResourceUtil.getIdId(context, "iv_cove", R.id.iv_cove)) "1" else "3"
        // The cover reports sample code "1" and the more button reports "3", each together with
        // the exit data id.
        session.reporter().reportExitDialogClick(
            sampleCode,
            exitData.id
        )
        // A null or empty link skips everything here, including dismiss, so the dialog stays open.
        exitData.link?.takeIf { it.isNotEmpty() }?.let { link ->
            if (CookieHelper.isTrustedUrl(link)) {
                val dialogHostType: Int? = dialogTask?.dialogHostType
                SDKLog.d(
                    TAG,
                    "setOnClickListener startAct dialogHostType -> $dialogHostType"
                )
                // Host type 1 hands exitCallback to the web view launch and does not call onExit
                // here; any other value, or no dialog task, reports onExit(2) right away.
                if (dialogHostType == null || dialogHostType != 1) {
                    WebViewActivity.launcher.startFromSession(link, "", session, 0)
                    exitCallback.onExit(2)
                } else {
                    WebViewActivity.launcher.startWithParams(link, "", false, 2, exitCallback, session, null, false, 1)
                }
            } else {
                // Links that fail the trusted-URL check are not opened in the in-app web view but
                // are routed through handleLink.
                handleLink(link)
            }
            // This is set before dismiss so the dismiss override does not also send onExit(0) for
            // a system close.
            dismissState = 1
            dismiss()
        }
    }


    /**
     * Reports code "2" and sends onExit(1), the only path in this class that passes 1.
     */
    private val quitListener = View.OnClickListener { v ->
        session.reporter().reportExitDialogClick("2", exitData.id)
        exitCallback.onExit(1)
        dismissState = 1
        dismissImmediately()
    }


    /**
     * Bound to the cancel icon in every case, and to the more button when there is no link; it
     * reports code "5" and sends onExit(0).
     */
    private val continueListener: View.OnClickListener = View.OnClickListener { v: View? ->
        session.reporter().reportExitDialogClick("5", exitData.id)
        exitCallback.onExit(0)
        dismissState = 1
        dismiss()
    }

    private fun launchLink(link: String) {
        LinkLauncher().open(link, session, "21", "01")
    }

    /**
     * A link containing the game center content scheme needs the app installed. When it is
     * missing, the download prompt is shown instead and onExit is left to that prompt's buttons;
     * every other link opens straight away with onExit(2).
     */
    private fun handleLink(link: String) {
        if (link.contains("gamecenter://contents")) {
            if (AppEnvironment.isGameCenterInstalled()) {
                launchLink(link)
                exitCallback.onExit(2)
            } else {
                showDownloadDialog()
            }
        } else {
            launchLink(link)
            exitCallback.onExit(2)
        }
    }

    /**
     * Confirming dismisses the prompt, downloads from gameCenterDownloadUrl and sends onExit(2),
     * while cancel and settings send onExit(0). Each choice reports dialog "35" with codes "1",
     * "3" or "4", and the show itself is reported after the request is made.
     */
    private fun showDownloadDialog() {
        session.dialogManager().showDownloadGCTipDialog(object : DialogCallback {
            override fun onConfirm(dialog: BaseDialogHandle) {
                dialog.dismiss()
                session.downloader().download(exitData.gameCenterDownloadUrl)
                session.reporter().reportDialogClick("35", "1")
                exitCallback.onExit(2)
            }

            override fun onCancel() {
                session.reporter().reportDialogClick("35", "3")
                exitCallback.onExit(0)
            }

            override fun onSettings() {
                session.reporter().reportDialogClick("35", "4")
                exitCallback.onExit(0)
            }
        }
            , { })
        session.reporter().reportDialogShow("35")
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launch activity, and in that
     * case nothing is started.
     */
    private fun launchGameCenter() {
        val launchIntent =
            context.packageManager.getLaunchIntentForPackage("com.hihonor.gamecenter")
        launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launchIntent?.let { session.activityLauncher().startActivity(it) }
    }

    /**
     * exitData is read first because the labels, the listener choice and the cover URL below all
     * depend on it.
     */
    init {
        exitData = session.exitData()
        window?.setBackgroundDrawable(context.resources.getDrawable(ResourceUtil.getColorId(context,"game_sdk_transparent", R.color.game_sdk_transparent)))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setContentView(ResourceUtil.getLayoutId(context,"gcjoint_sdk_dialog_quit_game", R.layout.gcjoint_sdk_dialog_quit_game))
        // With cancel disabled, the dialog closes only through its own controls or a direct
        // dismiss.
        setCancelable(false)
        moreButton = findViewById<Button>(ResourceUtil.getIdId(context,"btn_more", R.id.btn_more))
        quitButton = findViewById<Button>(ResourceUtil.getIdId(context,"btn_quit", R.id.btn_quit))
        coverImage = findViewById(ResourceUtil.getIdId(context,"iv_cove", R.id.iv_cove))
        cancelImage = findViewById<ImageView>(ResourceUtil.getIdId(context,"iv_cancel", R.id.iv_cancel))
        quitButton.text = context.resources.getString(ResourceUtil.getStringId(context,"game_sdk_quit_game", R.string.game_sdk_quit_game))
        // With no link there is nothing to view, so the more button becomes a continue button and
        // the cover gets no listener.
        if (exitData.link.isNullOrEmpty()) {
            moreButton.text = context.resources.getText(ResourceUtil.getStringId(context,"game_sdk_continue_game", R.string.game_sdk_continue_game))
            moreButton.setOnClickListener(continueListener)
        } else {
            moreButton.text = context.resources.getText(ResourceUtil.getStringId(context,"game_sdk_view_more", R.string.game_sdk_view_more))
            moreButton.setOnClickListener(viewMoreListener)
            coverImage.setOnClickListener(viewMoreListener)
        }
        // Server styling is applied only when exactly two button beans are present; any other
        // count keeps the resource defaults.
        exitData.buttons?.takeIf { it.size == 2 }?.let { buttons ->
            try {
                for (bean in buttons) {
                    if (bean.code == "EXIT_GAME") {
                        quitButton.text = bean.text
                        // Color.parseColor throws on a malformed color. The catch logs it and
                        // keeps whatever was already applied, so a bad entry can leave one button
                        // partly restyled.
                        quitButton.setTextColor(Color.parseColor(bean.textColor))
                        val drawable = createLayerDrawable(
                            Color.parseColor(bean.buttonColor),
                            R.drawable.game_sdk_dialog_btn_bg_normal
                        )
                        quitButton.background = drawable
                    } else if (bean.code == "SEEK_MORE") {
                        // The server text replaces the label only when there is a link, so the
                        // continue label set above is kept otherwise.
                        if (!exitData.link.isNullOrEmpty()) moreButton.text = bean.text
                        moreButton.setTextColor(Color.parseColor(bean.textColor))
                        val drawable = createLayerDrawable(
                            Color.parseColor(bean.buttonColor),
                            R.drawable.game_sdk_dialog_btn_bg_emphasize
                        )
                        moreButton.background = drawable
                    }
                }
            } catch (e: Exception) {
                SDKLog.e(TAG, "set button error:" + e.message)
            }
        }
        quitButton.setOnClickListener(quitListener)
        cancelImage.setOnClickListener(continueListener)
        // This runs after the server styling, so a fallback during loading overrides those colors
        // and texts.
        loadCoverImage(exitData.backgroundImage, coverImage)
        session.reporter().reportExitDialogShow(exitData.id)
    }

    /**
     * When online, success leaves the current layout as it is and only a load failure triggers the
     * fallback.
     */
    private fun loadCoverImage(imageUrl: String, imageView: ImageView) {
        // Offline, the server image cannot load, so the local game center cover and default
        // styling are used at once. A failed load falls back to them the same way.
        if (!NetworkChecker.isNetworkAvailable()) {
            applyFallbackLayout()
        } else {
            ImageLoader.with(imageView.context).load(context, imageUrl).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .into(imageView, object : ImageLoadCallback {
                    override fun onSuccess() {}

                    override fun onFailure() {
                        applyFallbackLayout()
                    }
                })
        }
    }

    /**
     * Only layer 0 is tinted, and only when it is a GradientDrawable. A resource that is not a
     * LayerDrawable throws ClassCastException, which both callers catch.
     */
    private fun createLayerDrawable(color: Int, resId: Int): LayerDrawable {
        val layerDrawable = context.resources.getDrawable(resId) as LayerDrawable
        val bgShape = layerDrawable.getDrawable(0)
        if (bgShape is GradientDrawable) bgShape.setColor(color)
        return layerDrawable
    }


    /**
     * Resets the texts, text colors and backgrounds to the resource defaults, overriding any
     * server styling set in init.
     */
    private fun applyFallbackLayout() {
        coverImage.setImageResource(ResourceUtil.getDrawableId(context,"game_sdk_go_to_gamecenter", R.drawable.game_sdk_go_to_gamecenter))
        quitButton.text = context.resources.getString(ResourceUtil.getStringId(context,"game_sdk_quit_game", R.string.game_sdk_quit_game))
        quitButton.setTextColor(context.resources.getColor(ResourceUtil.getColorId(context,"game_sdk_color_dialog_btn_normal_txt", R.color.game_sdk_color_dialog_btn_normal_txt)))
        moreButton.setTextColor(context.resources.getColor(ResourceUtil.getColorId(context,"game_sdk_color_btn_txt_emphasize", R.color.game_sdk_color_btn_txt_emphasize)))
        try {
            val layerNormalDrawable = createLayerDrawable(
                context.resources.getColor(R.color.game_sdk_color_dialog_btn_normal_enable),
                ResourceUtil.getDrawableId(context,"game_sdk_dialog_btn_bg_normal", R.drawable.game_sdk_dialog_btn_bg_normal)
            )
            quitButton.background = layerNormalDrawable
            val layerEmphasizeDrawable = createLayerDrawable(
                context.resources.getColor(R.color.game_sdk_color_dialog_btn_emphasize_enable),
                ResourceUtil.getDrawableId(context,"game_sdk_dialog_btn_bg_emphasize", R.drawable.game_sdk_dialog_btn_bg_emphasize)
            )
            moreButton.background = layerEmphasizeDrawable
        } catch (e: Exception) {
            SDKLog.i(TAG, "layerDrawable fail")
        }
        // The cover reports "1" and the more button "4". Offline without the app installed, the
        // network error dialog is shown; online, the download prompt is shown. Both paths then
        // close this dialog as a button close.
        val jumpClickListener = View.OnClickListener { jumpClick ->
            val sampleCode =
                if (jumpClick.id == ResourceUtil.getIdId(context,"iv_cove", R.id.iv_cove)) "1" else "4"
            session.reporter().reportExitDialogClick(
                sampleCode, exitData.id
            )
            if (AppEnvironment.isGameCenterInstalled()) {
                launchGameCenter()
                exitCallback.onExit(2)
            } else {
                if (!NetworkChecker.isNetworkAvailable()) {
                    showNetworkErrorDialog()
                } else {
                    showDownloadDialog()
                }
            }
            dismissState = 1
            dismiss()
        }
        // With no link, the more button keeps the continueListener set in init and only its label
        // is reset.
        if (!exitData.link.isNullOrEmpty()) {
            moreButton.text = context.getString(ResourceUtil.getStringId(context,"game_sdk_jump_to_gamecenter", R.string.game_sdk_jump_to_gamecenter))
            moreButton.setOnClickListener(jumpClickListener)
            coverImage.setOnClickListener(jumpClickListener)
        } else {
            moreButton.text = context.resources.getText(ResourceUtil.getStringId(context,"game_sdk_continue_game", R.string.game_sdk_continue_game))
        }
    }

    /**
     * All three choices send onExit(2). Confirm also tries to open system settings, logs the error
     * if no activity handles that intent, and dismisses the error dialog.
     */
    private fun showNetworkErrorDialog() {
        session.dialogManager().showNetworkErrorDialog(object : DialogCallback {
            override fun onConfirm(dialog: BaseDialogHandle) {
                SDKLog.i(TAG, "showNetworkErrorDialog positive")
                val intent2Settings =
                    Intent(Settings.ACTION_SETTINGS)
                intent2Settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    session.activityLauncher().startActivity(intent2Settings)
                } catch (e: ActivityNotFoundException) {
                    SDKLog.e(TAG, "showNetworkErrorDialog intentStartActivity error:" + e.message)
                }
                exitCallback.onExit(2)
                dismissState = 1
                dialog.dismiss()
            }

            override fun onCancel() {
                exitCallback.onExit(2)
                SDKLog.i(TAG, "showNetworkErrorDialog negative")
            }

            override fun onSettings() {
                exitCallback.onExit(2)
                SDKLog.i(TAG, "showNetworkErrorDialog abnormal")
            }
        })
    }

    /**
     * The cover height is computed after super.show so the window attributes are in place, and
     * then the exit dialog tracker is told the dialog was shown.
     */
    override fun show() {
        super.show()
        updateCoverHeight()
        session.exitDialogTracker().onExitDialogShown(session, exitData)
    }

    /**
     * 封面高度为弹窗宽度的 2/3
     */
    private fun updateCoverHeight() {
        val windowAttributes = window?.attributes
        // With a window width of 900 the cover becomes 600 high; if there is no window, the height
        // is 0.
        val height: Int = (windowAttributes?.width ?: 0) * 2 / 3
        val coverLayoutParams = coverImage.layoutParams
        coverLayoutParams.height = height
        coverImage.layoutParams = coverLayoutParams
    }

    /**
     * The cover height is recomputed after the base class handles the size change, so the 2:3
     * ratio follows the new width.
     */
    override fun onScreenSizeChanged() {
        super.onScreenSizeChanged()
        updateCoverHeight()
    }

    /**
     * When dismissState is still 2, no button path ran, so the close is reported as onExit(0); the
     * button paths set it to 1 first and avoid a second callback.
     */
    override fun dismiss() {
        super.dismiss()
        if (2 == dismissState) {
            SDKLog.d(TAG, "dismiss by system")
            exitCallback.onExit(0)
        }
    }

    /**
     * Wraps the dialog as a DialogTask, passing 0 to the base constructor; createRequest returns a
     * new dialog each time it is called.
     */
    class QuitGameDialogBuilder(session: LoginSession, private val exitCallback: ExitCallback) :
        DialogTask<QuitGameDialog>(session, 0) {
        override fun createRequest(): DialogRequest {
            return createDialog()
        }

        fun createDialog(): QuitGameDialog {
            // The !! throws NullPointerException if the task has no context when the dialog is
            // created.
            return QuitGameDialog(context!!, session, exitCallback)
        }


    }

    companion object {
        private const val TAG = "QuitGameDialog"
    }
}
