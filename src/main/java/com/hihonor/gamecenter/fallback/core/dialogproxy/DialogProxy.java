/*
 * Holds one slot per kind of SDK dialog for a single LoginSession and pairs show and dismiss
 * methods that fill and clear those slots. Most show methods dismiss whatever the slot holds,
 * store a new DialogTask built from a Creator or from BaseDialogHandle.Builder with localized
 * string ids, and then ask it to show against the session. Some show methods pass the work to
 * TaskExecutor.post, so building and showing happen in a posted task; the others run on the
 * caller's thread. Several paths also write the session's tracker or send show and click events
 * through EventReporter. The service update dialog is built only after an asynchronous storage
 * read reports whether the service is present.
 */
package com.hihonor.gamecenter.fallback.core.dialogproxy;

import com.hihonor.gamecenter.fallback.core.AppContext;
import com.hihonor.gamecenter.fallback.core.analytics.EventReporter;
import com.hihonor.gamecenter.fallback.core.bean.AppInfoBtoBean;
import com.hihonor.gamecenter.fallback.core.bean.QuickPayVipHintResp;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.AppUpdateDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.BusinessDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.CnPrivacyAgreementDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.CnPrivacyUpdateDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.ConfirmDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.DirectFloatDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.FloatDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.LoadingDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.LoginDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.LoginLoadingDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.ProgressDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.QuitGameDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.SecondConfirmDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.SessionDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.SubmitDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.VipHintDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.BusinessListener;
import com.hihonor.gamecenter.fallback.core.dialog.listener.ConfirmListener;
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback;
import com.hihonor.gamecenter.fallback.core.dialog.listener.FloatDialogListener;
import com.hihonor.gamecenter.fallback.core.dialog.listener.LoginListener;
import com.hihonor.gamecenter.fallback.core.dialog.listener.SubmitListener;
import com.hihonor.gamecenter.fallback.core.dialog.listener.UnionDialogListener;
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback;
import com.hihonor.gamecenter.fallback.core.privacy.PrivacyAgreementListener;
import com.hihonor.gamecenter.fallback.core.privacy.PrivacyUpdateListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.fallback.core.utils.TaskExecutor;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance is tied to one session for its whole life, and that session is used for building,
 * showing, tracking and storing listeners.
 */
public final class DialogProxy {

    /**
     * Supplies the tracker, the storage and the show target for every dialog built here, except
     * the session and union paths that receive a session argument.
     */
    private final LoginSession session;

    private DialogTask<SubmitDialog> submitDialog;

    private DialogTask<SessionDialog> sessionDialog;

    private DialogTask<SecondConfirmDialog> secondConfirmDialog;

    private DialogTask<BaseDialogHandle> retryDialog;

    private DialogTask<BaseDialogHandle> refundNoticeDialog;

    /**
     * Typed as DialogTask<Object>. It is dismissed before each float dialog is shown, and
     * dismissPendingDialog clears it.
     */
    private DialogTask<Object> pendingDialog;

    private DialogTask<BaseDialogHandle> networkErrorDialog;

    private DialogTask<BaseDialogHandle> dearUserExpiredDialog;

    private DialogTask<ProgressDialog> progressDialog;

    private DialogTask<CnPrivacyUpdateDialog> privacyUpdateDialog;

    private DialogTask<CnPrivacyAgreementDialog> privacyAgreementDialog;

    /**
     * Held as a dialog rather than a DialogTask. Whether it is present decides if showUnionDialog
     * can host the union view or must report that the view is unavailable.
     */
    private LoginLoadingDialog loginLoadingDialog;

    private DialogTask<LoginDialog> loginDialog;

    /**
     * Log tag passed to most SDKLog calls in this class. The already-showing message in
     * showLoginLoadingDialog is logged without it.
     */
    private final String tag;

    private DialogTask<VipHintDialog> vipHintDialog;

    private DialogTask<QuitGameDialog> exitDialog;

    private DialogTask<BusinessDialog> businessDialog;

    private DialogTask<BaseDialogHandle> addictionPreventionDialog;

    private DialogTask<ConfirmDialog> confirmDialog;

    private DialogTask<BaseDialogHandle> downloadTipDialog;

    private DialogTask<AppUpdateDialog> appUpdateDialog;

    /**
     * Assigned only inside ForceUpdateInvoker, after the storage read completes. showUpdateDialog
     * itself does not assign it.
     */
    private DialogTask<BaseDialogHandle> updateDialog;

    private DialogTask<LoadingDialog> loadingDialog;

    public DialogProxy(LoginSession session) {
        this.session = session;
        this.tag = "DialogProxy";
    }

    /**
     * Returns null until showExitDialog has run, and again after dismissExitDialog.
     */
    public final DialogTask<QuitGameDialog> getExitDialog() {
        return this.exitDialog;
    }

    /**
     * Returns at once. networkErrorDialog is assigned only when the posted task runs, so a caller
     * cannot rely on it being set when this method returns.
     */
    public final void showNetworkErrorDialog(DialogCallback clickListener) {
        SDKLog.INSTANCE.d(this.tag, "showNetworkErrorDialog enter");
        TaskExecutor.post(() -> showNetworkErrorDialogNow(this, clickListener));
    }

    /**
     * Runs inside the posted task. It clears the old slot through dismissNetworkErrorDialog, so at
     * most one network error dialog is held. Then it builds a dialog whose callback wraps the
     * caller's callback.
     */
    private static void showNetworkErrorDialogNow(final DialogProxy dialogProxy, final DialogCallback dialogCallback) {
        dialogProxy.dismissNetworkErrorDialog();
        // Each button reports a click under code "39" with its own sub code: "1" for confirm, "3"
        // for cancel and "4" for settings. It then forwards to the caller's callback. The report
        // is sent before forwarding, so it goes out even if the caller's handler throws.
        dialogProxy.networkErrorDialog = new BaseDialogHandle.Builder(AppContext.Companion.getContext(), dialogProxy.session).setTitle(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_set_up_network_title", R.string.game_sdk_set_up_network_title)).setMessage(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_download_apk_net_error_hint", R.string.game_sdk_download_apk_net_error_hint)).setButtonText(Integer.valueOf(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_go_setting", R.string.game_sdk_go_setting))).setCallback(new DialogCallback() {
            @Override
            public void onConfirm(BaseDialogHandle baseDialogHandle) {
                EventReporter.reportClick(dialogProxy.session.getTracker(), "39", "1", null, 4, null);
                dialogCallback.onConfirm(baseDialogHandle);
            }

            @Override
            public void onCancel() {
                EventReporter.reportClick(dialogProxy.session.getTracker(), "39", "3", null, 4, null);
                dialogCallback.onCancel();
            }

            @Override
            public void onSettings() {
                EventReporter.reportClick(dialogProxy.session.getTracker(), "39", "4", null, 4, null);
                dialogCallback.onSettings();
            }
        }).build();
        DialogTask<BaseDialogHandle> dialogTask = dialogProxy.networkErrorDialog;
        if (dialogTask != null) {
            dialogTask.show(dialogProxy.session);
        }
        // Sent on the posted task right after the show request, with the same code "39" that the
        // click reports use.
        EventReporter.reportShow(dialogProxy.session.getTracker(), "39", null, 2, null);
    }

    /**
     * Idempotent: a second call finds the slot null and does nothing. It also runs before every
     * rebuild in showNetworkErrorDialogNow.
     */
    public final void dismissNetworkErrorDialog() {
        DialogTask<BaseDialogHandle> dialogTask = this.networkErrorDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
            this.networkErrorDialog = null;
        }
    }

    /**
     * Like the network error path, building and showing happen later in a posted task, not on the
     * calling thread.
     */
    public final void showLoginDialog(LoginListener listener) {
        TaskExecutor.post(() -> showLoginDialogNow(this, listener));
    }

    /**
     * The previous login dialog is dismissed and then overwritten rather than nulled first. The
     * Creator object itself is stored as the task. Show code "38" is reported after the show
     * request.
     */
    private static void showLoginDialogNow(DialogProxy dialogProxy, LoginListener loginListener) {
        DialogTask<LoginDialog> dialogTask = dialogProxy.loginDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        dialogProxy.loginDialog = new LoginDialog.Creator(dialogProxy.session, loginListener);
        DialogTask<LoginDialog> dialogTask2 = dialogProxy.loginDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(dialogProxy.session);
        }
        EventReporter.reportShow(dialogProxy.session.getTracker(), "38", null, 2, null);
    }

    /**
     * Only a held dialog is dismissed. The slot is nulled in the same branch, so repeated calls
     * are harmless.
     */
    public final void dismissLoginDialog() {
        DialogTask<LoginDialog> dialogTask = this.loginDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
            this.loginDialog = null;
        }
    }

    /**
     * The tracker is reset and set to dialog type "1" with the update flag false on the caller's
     * thread, right after posting. These writes do not wait for the posted task to build the
     * dialog.
     */
    public final void showPrivacyAgreementDialog(PrivacyAgreementListener privacyAgreementListener) {
        TaskExecutor.post(() -> showPrivacyAgreementDialogNow(this, privacyAgreementListener));
        this.session.getTracker().reset();
        this.session.getTracker().setDialogType("1");
        this.session.getTracker().setUpdateFlag(false);
    }

    /**
     * Stores the listener on the session before the dialog is built, so the session holds the new
     * listener even while an older dialog is being dismissed.
     */
    private static void showPrivacyAgreementDialogNow(DialogProxy dialogProxy, PrivacyAgreementListener privacyAgreementListener) {
        dialogProxy.session.setPrivacyAgreementListener(privacyAgreementListener);
        DialogTask<CnPrivacyAgreementDialog> dialogTask = dialogProxy.privacyAgreementDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        dialogProxy.privacyAgreementDialog = new CnPrivacyAgreementDialog.Creator(dialogProxy.session, privacyAgreementListener);
        DialogTask<CnPrivacyAgreementDialog> dialogTask2 = dialogProxy.privacyAgreementDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(dialogProxy.session);
        }
    }

    /**
     * Mirrors the agreement path but sets dialog type "2" and the update flag to true. versionName
     * and appName are passed unchanged to the creator inside the posted task.
     */
    public final void showPrivacyUpdateDialog(String versionName, String appName, PrivacyUpdateListener privacyUpdateListener) {
        TaskExecutor.post(() -> showPrivacyUpdateDialogNow(this, versionName, appName, privacyUpdateListener));
        this.session.getTracker().reset();
        this.session.getTracker().setDialogType("2");
        this.session.getTracker().setUpdateFlag(true);
    }

    private static void showPrivacyUpdateDialogNow(DialogProxy dialogProxy, String versionName, String appName, PrivacyUpdateListener privacyUpdateListener) {
        DialogTask<CnPrivacyUpdateDialog> dialogTask = dialogProxy.privacyUpdateDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        dialogProxy.privacyUpdateDialog = new CnPrivacyUpdateDialog.Creator(dialogProxy.session, versionName, appName, privacyUpdateListener);
        DialogTask<CnPrivacyUpdateDialog> dialogTask2 = dialogProxy.privacyUpdateDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(dialogProxy.session);
        }
    }

    /**
     * Handles both privacy slots one after the other and independently. One slot can be null while
     * the other is still dismissed and cleared.
     */
    public final void dismissPrivacyDialogs() {
        DialogTask<CnPrivacyAgreementDialog> dialogTask = this.privacyAgreementDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
            this.privacyAgreementDialog = null;
        }
        DialogTask<CnPrivacyUpdateDialog> dialogTask2 = this.privacyUpdateDialog;
        if (dialogTask2 != null) {
            dialogTask2.dismiss();
            this.privacyUpdateDialog = null;
        }
    }

    /**
     * Runs on the caller's thread. The business listener reaches the dialog through an
     * AppUpdateListenerAdapter, and the existing update dialog is dismissed before the slot is
     * replaced.
     */
    public final void showAppUpdateDialog(final AppInfoBtoBean appInfoBtoBean, BusinessListener businessListener) {
        DialogTask<AppUpdateDialog> dialogTask = this.appUpdateDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        // When the creator invokes this callback, it reads the appUpdateDialog field at that
        // moment and pushes version and force data into the held instance. For example, a
        // versionCode of 120 becomes the version string "120". Each step is skipped when the task
        // or its instance is absent.
        this.appUpdateDialog = new AppUpdateDialog.Creator(this.session, appInfoBtoBean, new AppUpdateListenerAdapter(businessListener), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DialogTask<AppUpdateDialog> dialogTask2 = DialogProxy.this.appUpdateDialog;
                if (dialogTask2 != null) {
                    AppUpdateDialog appUpdateDialog = dialogTask2.get();
                    if (appUpdateDialog != null) {
                        appUpdateDialog.setVersion(String.valueOf(appInfoBtoBean.getVersionCode()));
                    }
                }
                DialogTask<AppUpdateDialog> dialogTask3 = DialogProxy.this.appUpdateDialog;
                if (dialogTask3 != null) {
                    AppUpdateDialog appUpdateDialog2 = dialogTask3.get();
                    if (appUpdateDialog2 != null) {
                        appUpdateDialog2.setForced(appInfoBtoBean.getForceUpdate());
                    }
                }
                return Unit.INSTANCE;
            }
        });
        DialogTask<AppUpdateDialog> dialogTask2 = this.appUpdateDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(this.session);
        }
        // The tracker records the forced flag from the same bean after the show request, whether
        // or not the dialog instance was ready.
        this.session.getTracker().setAppUpdateForced(appInfoBtoBean.getForceUpdate());
    }

    public final void dismissAppUpdateDialog() {
        DialogTask<AppUpdateDialog> dialogTask = this.appUpdateDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
            this.appUpdateDialog = null;
        }
    }

    /**
     * Same pattern as the other dismiss methods: it dismisses only a held task and then clears the
     * slot.
     */
    public final void dismissPendingDialog() {
        DialogTask<Object> dialogTask = this.pendingDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
            this.pendingDialog = null;
        }
    }

    /**
     * Uses the loginSession argument, not the proxy's own session, both to create the dialog and
     * to show it.
     */
    public final void showSessionDialog(LoginSession loginSession, ConfirmListener confirmListener) {
        DialogTask<SessionDialog> dialogTask = this.sessionDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        this.sessionDialog = new SessionDialog.Creator(loginSession, confirmListener);
        DialogTask<SessionDialog> dialogTask2 = this.sessionDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(loginSession);
        }
    }

    public final void dismissSessionDialog() {
        DialogTask<SessionDialog> dialogTask = this.sessionDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
            this.sessionDialog = null;
        }
    }

    /**
     * The union view is shown inside the current login loading dialog, using the given session's
     * app id and package name. result records whether that happened.
     */
    public final void showUnionDialog(LoginSession loginSession, UnionDialogListener unionDialogListener) {
        LoginLoadingDialog loginLoadingDialog = this.loginLoadingDialog;
        Unit result;
        if (loginLoadingDialog != null) {
            loginLoadingDialog.showUnion(loginSession.getAppId(), loginSession.getPackageName(), unionDialogListener);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // No loading dialog to host the union view
        if (result == null) {
            unionDialogListener.onUnavailable();
        }
    }

    /**
     * Only a dialog that is currently showing blocks a new one. A held instance that is no longer
     * showing is replaced by a fresh LoginLoadingDialog without being dismissed.
     */
    public final void showLoginLoadingDialog() {
        LoginLoadingDialog loginLoadingDialog = this.loginLoadingDialog;
        boolean showing = false;
        if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
            showing = true;
        }
        if (showing) {
            SDKLog.INSTANCE.i("showLoginLoadingDialog isDoShowing is true");
            return;
        }
        this.loginLoadingDialog = new LoginLoadingDialog(this.session);
        LoginLoadingDialog loginLoadingDialog2 = this.loginLoadingDialog;
        loginLoadingDialog2.show();
    }

    /**
     * The field is nulled even when it was already null, so calling this twice is harmless.
     * Afterwards showUnionDialog falls back to onUnavailable.
     */
    public final void dismissLoginLoadingDialog() {
        LoginLoadingDialog loginLoadingDialog = this.loginLoadingDialog;
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        this.loginLoadingDialog = null;
    }

    /**
     * A cancelable dialog with a quit-game button. It overwrites the slot without dismissing any
     * earlier instance.
     */
    public final void showDearUserExpiredDialog(DialogCallback clickListener) {
        this.dearUserExpiredDialog = new BaseDialogHandle.Builder(AppContext.Companion.getContext(), this.session).setCancelable(Boolean.valueOf(true)).setTitle(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_dear_user", R.string.game_sdk_dear_user)).setMessage(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_time_has_expired", R.string.game_sdk_time_has_expired)).setButtonText(Integer.valueOf(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_quit_game", R.string.game_sdk_quit_game))).setCallback(clickListener).build();
        DialogTask<BaseDialogHandle> dialogTask = this.dearUserExpiredDialog;
        if (dialogTask != null) {
            dialogTask.show(this.session);
        }
    }

    /**
     * The old refund notice is dismissed but not nulled, because the slot is reassigned a few
     * steps later.
     */
    public final void showRefundNoticeDialog(int state, DialogCallback clickListener) {
        DialogTask<BaseDialogHandle> dialogTask = this.refundNoticeDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        // 7009 marks a temporary ban
        int stringId = state == 7009 ? ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_game_refund_notice_temporary_ban", R.string.game_sdk_game_refund_notice_temporary_ban) : ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_game_refund_notice", R.string.game_sdk_game_refund_notice);
        this.refundNoticeDialog = new BaseDialogHandle.Builder(AppContext.Companion.getContext(), this.session).setCancelable(Boolean.valueOf(true)).setTitle(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_dear_user", R.string.game_sdk_dear_user)).setMessage(stringId).setButtonText(Integer.valueOf(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_quit_game", R.string.game_sdk_quit_game))).setCallback(clickListener).build();
        DialogTask<BaseDialogHandle> dialogTask2 = this.refundNoticeDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(this.session);
        }
        // The state chooses both the message and the show code. State 7009 gives the temporary-ban
        // text and code "6"; any other state, such as 7000, gives the general refund text and code
        // "5".
        String code = state == 7009 ? "6" : "5";
        EventReporter.reportShow(this.session.getTracker(), code, null, 2, null);
    }

    /**
     * Same layout as the expired dialog: a cancelable quit-game dialog that replaces the slot
     * without dismissing a previous one.
     */
    public final void showAddictionPreventionDialog(DialogCallback clickListener) {
        this.addictionPreventionDialog = new BaseDialogHandle.Builder(AppContext.Companion.getContext(), this.session).setCancelable(Boolean.valueOf(true)).setTitle(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_dear_user", R.string.game_sdk_dear_user)).setMessage(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_game_addiction_prevention_hint", R.string.game_sdk_game_addiction_prevention_hint)).setButtonText(Integer.valueOf(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_quit_game", R.string.game_sdk_quit_game))).setCallback(clickListener).build();
        DialogTask<BaseDialogHandle> dialogTask = this.addictionPreventionDialog;
        if (dialogTask != null) {
            dialogTask.show(this.session);
        }
    }

    /**
     * Replaces any held submit dialog. updateSubmitContent later edits the instance held in this
     * slot.
     */
    public final void showSubmitDialog(SubmitListener submitCallback) {
        DialogTask<SubmitDialog> dialogTask = this.submitDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        this.submitDialog = new SubmitDialog.Creator(this.session, submitCallback);
        DialogTask<SubmitDialog> dialogTask2 = this.submitDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(this.session);
        }
    }

    /**
     * When a previous business dialog exists, setDismissed(true) is called on its instance before
     * its task is dismissed and the slot is cleared. Only then is the new dialog created.
     */
    public final void showBusinessDialog(BusinessListener listener) {
        DialogTask<BusinessDialog> dialogTask = this.businessDialog;
        if (dialogTask != null) {
            BusinessDialog businessDialog = dialogTask.get();
            if (businessDialog != null) {
                businessDialog.setDismissed(true);
            }
            DialogTask<BusinessDialog> dialogTask3 = this.businessDialog;
            if (dialogTask3 != null) {
                dialogTask3.dismiss();
            }
            this.businessDialog = null;
        }
        this.businessDialog = new BusinessDialog.Creator(this.session, listener);
        DialogTask<BusinessDialog> dialogTask4 = this.businessDialog;
        if (dialogTask4 != null) {
            dialogTask4.show(this.session);
        }
    }

    /**
     * The confirm and second-confirm dialogs use separate slots, so both can be held at the same
     * time.
     */
    public final void showConfirmDialog(ConfirmListener confirmListener) {
        DialogTask<ConfirmDialog> dialogTask = this.confirmDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        this.confirmDialog = new ConfirmDialog.Creator(this.session, confirmListener);
        DialogTask<ConfirmDialog> dialogTask2 = this.confirmDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(this.session);
        }
    }

    /**
     * Replaces only the second-confirm slot. The first confirm dialog, if any, stays as it is.
     */
    public final void showSecondConfirmDialog(ConfirmListener confirmListener) {
        DialogTask<SecondConfirmDialog> dialogTask = this.secondConfirmDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        this.secondConfirmDialog = new SecondConfirmDialog.Creator(this.session, confirmListener);
        DialogTask<SecondConfirmDialog> dialogTask2 = this.secondConfirmDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(this.session);
        }
    }

    /**
     * Does nothing when there is no submit task or when the task has no instance yet. The content
     * is not kept for later.
     */
    public final void updateSubmitContent(String content) {
        SubmitDialog submitDialog;
        DialogTask<SubmitDialog> dialogTask = this.submitDialog;
        if (dialogTask != null && (submitDialog = dialogTask.get()) != null) {
            submitDialog.setContent(content);
        }
    }

    public final void dismissSubmitDialog() {
        DialogTask<SubmitDialog> dialogTask = this.submitDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
            this.submitDialog = null;
        }
    }

    /**
     * Overwrites the exit slot without dismissing any earlier exit dialog. Showing depends on the
     * new builder being stored first.
     */
    public final void showExitDialog(ExitCallback exitCallback) {
        this.exitDialog = new QuitGameDialog.QuitGameDialogBuilder(this.session, exitCallback);
        DialogTask<QuitGameDialog> dialogTask = this.exitDialog;
        if (dialogTask != null) {
            dialogTask.show(this.session);
        }
    }

    /**
     * Only drops the reference. No dismiss call is made on the dialog here.
     */
    public final void dismissExitDialog() {
        this.exitDialog = null;
    }

    /**
     * The float dialog is never stored in a slot. When the session's service state is not
     * available, the listener receives onResult(false) and nothing is shown.
     */
    public final void showFloatDialog(LoginSession loginSession, FloatDialogListener onFloatDialogListener) {
        DialogTask<Object> dialogTask = this.pendingDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        FloatDialog floatDialog = new FloatDialog(onFloatDialogListener);
        if (loginSession.getServiceState().isAvailable()) {
            floatDialog.show(loginSession);
        } else {
            onFloatDialogListener.onResult(false);
        }
    }

    /**
     * Shows right away, without the pending-dialog dismissal or the service-state check done in
     * showFloatDialog.
     */
    public final void showFloatDialogDirect(LoginSession loginSession, FloatDialogListener onFloatDialogListener) {
        new DirectFloatDialog(onFloatDialogListener).show(loginSession);
    }

    /**
     * The activity list and the finish callback go unchanged to the creator. Any held VIP hint
     * dialog is dismissed first.
     */
    public final void showVipHintDialog(ArrayList<QuickPayVipHintResp.ActivityInfo> activityInfoList, Function0<Unit> dialogFinishCallback) {
        DialogTask<VipHintDialog> dialogTask = this.vipHintDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        this.vipHintDialog = new VipHintDialog.Creator(this.session, activityInfoList, dialogFinishCallback);
        DialogTask<VipHintDialog> dialogTask2 = this.vipHintDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(this.session);
        }
    }

    /**
     * Goes through dismissRetryDialog, so the old slot is both dismissed and nulled before the
     * rebuild with the install-error message and a retry button.
     */
    public final void showRetryDialog(DialogCallback clickListener) {
        dismissRetryDialog();
        this.retryDialog = new BaseDialogHandle.Builder(AppContext.Companion.getContext(), this.session).setTitle(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_dear_user", R.string.game_sdk_dear_user)).setMessage(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_service_apk_install_error_hint", R.string.game_sdk_service_apk_install_error_hint)).setButtonText(Integer.valueOf(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_retry", R.string.game_sdk_retry))).setCallback(clickListener).build();
        DialogTask<BaseDialogHandle> dialogTask = this.retryDialog;
        if (dialogTask != null) {
            dialogTask.show(this.session);
        }
    }

    public final void dismissRetryDialog() {
        DialogTask<BaseDialogHandle> dialogTask = this.retryDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
            this.retryDialog = null;
        }
    }

    /**
     * isUpdate and isForced go to the creator. Any held progress dialog is dismissed first.
     */
    public final void showProgressDialog(boolean isUpdate, boolean isForced, final DialogCallback clickListener) {
        DialogTask<ProgressDialog> dialogTask = this.progressDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        // When the creator invokes this callback, it attaches clickListener as the cancel listener
        // of the instance held in the field at that moment and logs the listener.
        this.progressDialog = new ProgressDialog.Creator(this.session, isUpdate, isForced, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DialogTask<ProgressDialog> dialogTask2 = DialogProxy.this.progressDialog;
                if (dialogTask2 != null) {
                    ProgressDialog progressDialog = dialogTask2.get();
                    if (progressDialog != null) {
                        progressDialog.setCancelListener(clickListener);
                    }
                }
                SDKLog.INSTANCE.i(DialogProxy.this.tag, "showProgressDialog is cancelListener =" + clickListener);
                return Unit.INSTANCE;
            }
        });
        DialogTask<ProgressDialog> dialogTask2 = this.progressDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(this.session);
        }
    }

    /**
     * Returns null when there is no task or when the task holds no instance. Only the no-task case
     * is logged.
     */
    public final ProgressDialog getProgressDialog() {
        DialogTask<ProgressDialog> dialogTask = this.progressDialog;
        ProgressDialog progressDialog = null;
        if (dialogTask != null) {
            progressDialog = dialogTask.get();
        } else {
            SDKLog.INSTANCE.i(this.tag, "ProgressDialog is null");
            progressDialog = null;
        }
        return progressDialog;
    }

    public final void dismissProgressDialog() {
        DialogTask<ProgressDialog> dialogTask = this.progressDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Building and showing happen in a posted task. The previous loading dialog is dismissed
     * inside that task, not here.
     */
    public final void showLoadingDialog() {
        TaskExecutor.post(() -> showLoadingDialogNow(this));
    }

    private static void showLoadingDialogNow(DialogProxy dialogProxy) {
        DialogTask<LoadingDialog> dialogTask = dialogProxy.loadingDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        dialogProxy.loadingDialog = new LoadingDialog.Creator(dialogProxy.session);
        DialogTask<LoadingDialog> dialogTask2 = dialogProxy.loadingDialog;
        if (dialogTask2 != null) {
            dialogTask2.show(dialogProxy.session);
        }
    }

    /**
     * onShowDialog receives true synchronously, before the dialog task is even posted. Callers
     * therefore see the flag before the dialog exists.
     */
    public final void showDownloadGCTipDialog(DialogCallback listener, Function1<? super Boolean, Unit> onShowDialog) {
        SDKLog.INSTANCE.i(this.tag, "showDownloadGCTipDialog");
        onShowDialog.invoke(true);
        TaskExecutor.post(() -> showDownloadGCTipDialogNow(this, listener));
    }

    private static void showDownloadGCTipDialogNow(DialogProxy dialogProxy, DialogCallback listener) {
        DialogTask<BaseDialogHandle> dialogTask = dialogProxy.downloadTipDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        dialogProxy.downloadTipDialog = new BaseDialogHandle.Builder(AppContext.Companion.getContext(), dialogProxy.session).setTitle(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_dear_user", R.string.game_sdk_dear_user)).setMessage(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_download_gc_content", R.string.game_sdk_download_gc_content)).setButtonText(Integer.valueOf(ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_download", R.string.game_sdk_download))).setCallback(listener).build();
        DialogTask<BaseDialogHandle> dialogTask2 = dialogProxy.downloadTipDialog;
        if (dialogTask2 != null) {
            // Uses showDirectly rather than show, unlike the other BaseDialogHandle dialogs in
            // this class.
            dialogTask2.showDirectly(dialogProxy.session);
        }
        SDKLog.INSTANCE.i(dialogProxy.tag, "showDownloadGCTipDialog  is show ");
    }

    /** Builds and shows the service update/install dialog once it is known whether the service exists. */
    final class ForceUpdateInvoker extends Lambda<Unit> implements Function1<Boolean, Unit> {
        /**
         * Feeds setCancelable and the tracker's download-forced flag unchanged.
         */
        final boolean isForced;
        /**
         * Becomes the built dialog's callback without any wrapping or event reporting.
         */
        final DialogCallback clickListener;

        @Override
        public Unit invoke(Boolean hasHonorService) {
            invoke(hasHonorService.booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * hasHonorService picks the whole wording set as a unit: update title, message and button
         * when true; install title, message and button when false. setCancelable receives
         * isForced exactly as the caller passed it. The forced state is written to the tracker
         * only after the dialog has been asked to show.
         */
        public final void invoke(boolean hasHonorService) {
            int messageId = hasHonorService
                    ? ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_service_apk_download_update_hint", R.string.game_sdk_service_apk_download_update_hint)
                    : ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_download_install_forcibly_hint", R.string.game_sdk_download_install_forcibly_hint);
            DialogProxy.this.updateDialog = new BaseDialogHandle.Builder(AppContext.Companion.getContext(), DialogProxy.this.session).setCancelable(this.isForced).setTitle(hasHonorService ? ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_service_apk_update", R.string.game_sdk_service_apk_update) : ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_service_apk_install", R.string.game_sdk_service_apk_install)).setMessage(messageId).setButtonText(hasHonorService ? ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_update", R.string.game_sdk_update) : ResourceUtil.INSTANCE.getStringId(AppContext.Companion.getContext(), "game_sdk_install", R.string.game_sdk_install)).setCallback(this.clickListener).build();
            DialogTask<BaseDialogHandle> dialogTask = DialogProxy.this.updateDialog;
            if (dialogTask != null) {
                dialogTask.show(DialogProxy.this.session);
            }
            DialogProxy.this.session.getTracker().setDownloadForced(this.isForced);
        }

        /**
         * super(1) declares a one-argument function, matching the single Boolean that the storage
         * read delivers.
         */
        ForceUpdateInvoker(boolean isForced, DialogCallback clickListener) {
            super(1);
            this.isForced = isForced;
            this.clickListener = clickListener;
        }
    }

    /**
     * The old update dialog is dismissed but its slot is not cleared until ForceUpdateInvoker
     * assigns a new one. If the key is absent the read falls back to false, which selects the
     * install title, message and button.
     */
    public final void showUpdateDialog(boolean isForced, DialogCallback clickListener) {
        DialogTask<BaseDialogHandle> dialogTask = this.updateDialog;
        if (dialogTask != null) {
            dialogTask.dismiss();
        }
        this.session.getStorage().getBooleanAsync("sp_key_is_exist_honor_service", false, new ForceUpdateInvoker(isForced, clickListener));
    }
}
