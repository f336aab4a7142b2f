package com.hihonor.gamecenter.fallback.core.dialogproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hihonor.gamecenter.fallback.core.bean.AppInfoBtoBean;
import com.hihonor.gamecenter.fallback.core.bean.QuickPayVipHintResp;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback;
import com.hihonor.gamecenter.fallback.core.dialog.listener.FloatDialogListener;
import com.hihonor.gamecenter.fallback.core.dialog.listener.UnionDialogListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogProxyTest {

    private final List<String> answers = new ArrayList<>();
    private LoginSession session;
    private DialogProxy proxy;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        session = new LoginSession(activity, "app1");
        proxy = session.getDialogManager();
    }

    /** The texts on screen in the latest dialog, which must be showing. */
    public static String shown() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StringBuilder texts = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the button with this text in the latest dialog. */
    public static void click(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DialogCallback callback(String name) {
        return new UnionDialogListener() {
            @Override
            public void onConfirm(BaseDialogHandle dialog) {
                answers.add(name + ":confirm");
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                answers.add(name + ":cancel");
            }

            @Override
            public void onUnavailable() {
                answers.add(name + ":unavailable");
            }
        };
    }

    private void check(Runnable show, String text, Runnable dismiss) {
        show.run();
        assertTrue(shown(), shown().contains(text));
        if (dismiss != null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            dismiss.run();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void everyShowPutsItsDialogOnScreenAndItsDismissTakesItOff() {
        FloatDialogListener floats = new FloatDialogListener() {
            public void onResult(boolean shown) {
                answers.add("float:" + shown);
            }

            public void onFinish() {
            }
        };
        check(() -> proxy.showNetworkErrorDialog(callback("net")), "Network unavailable|Connect to the internet and try again.|Cancel|Settings|", proxy::dismissNetworkErrorDialog);
        check(() -> proxy.showLoginDialog(d -> { }), "Sign in to keep", proxy::dismissLoginDialog);
        check(() -> proxy.showPrivacyAgreementDialog(d -> { }), "Read and agree", proxy::dismissPrivacyDialogs);
        check(() -> proxy.showPrivacyUpdateDialog("2.0", "MyGame", d -> { }), "MyGame has updated its privacy agreement to version 2.0.", proxy::dismissPrivacyDialogs);
        check(() -> proxy.showAppUpdateDialog(new AppInfoBtoBean(1203, true), d -> { }), "Version 1203 is ready.", proxy::dismissAppUpdateDialog);
        check(() -> proxy.showSessionDialog(session, d -> { }), "Your sign-in has expired", proxy::dismissSessionDialog);
        check(proxy::showLoginLoadingDialog, "Signing in", null);
        check(() -> proxy.showUnionDialog(session, (UnionDialogListener) callback("union")), "Sign in to " + session.getPackageName(), proxy::dismissLoginLoadingDialog);
        check(() -> proxy.showDearUserExpiredDialog(callback("expired")), "play time for today is over", null);
        check(() -> proxy.showRefundNoticeDialog(7009, callback("refund")), "temporarily banned", null);
        check(() -> proxy.showAddictionPreventionDialog(callback("minor")), "rules for minors", null);
        check(() -> proxy.showSubmitDialog(d -> { }), "Submitting", null);
        check(() -> proxy.updateSubmitContent("Sent"), "Sent", proxy::dismissSubmitDialog);
        check(() -> proxy.showBusinessDialog(d -> { }), "not available now", null);
        check(() -> proxy.showConfirmDialog(d -> { }), "Do you want to go on?", null);
        check(() -> proxy.showSecondConfirmDialog(d -> { }), "Are you sure?", null);
        check(() -> proxy.showExitDialog(code -> { }), "Quit game", null);
        check(() -> proxy.showFloatDialog(session, floats), "Show the game assistant", null);
        check(() -> proxy.showFloatDialogDirect(session, floats), "Show the game assistant", null);
        check(() -> proxy.showVipHintDialog(new ArrayList<>(Collections.singletonList(new QuickPayVipHintResp.ActivityInfo("Double points"))), () -> Unit.INSTANCE), "Double points", null);
        check(() -> proxy.showRetryDialog(callback("retry")), "could not be installed", proxy::dismissRetryDialog);
        check(() -> proxy.showProgressDialog(true, false, callback("progress")), "Update game service|Downloading", proxy::dismissProgressDialog);
        check(proxy::showLoadingDialog, "Loading", null);
        check(() -> proxy.showDownloadGCTipDialog(callback("gc"), shown -> Unit.INSTANCE), "Download the game center", null);
        check(() -> proxy.showUpdateDialog(true, callback("update")), "Install the game service to go on.", null);
        assertEquals(List.of("float:true", "float:true"), answers);
        assertTrue(session.getTracker().getAppUpdateForced());
        assertTrue(session.getTracker().getEvents().contains("show:6"));
    }

    @Test
    public void buttonsReachTheCallbackAndAreReported() {
        proxy.showNetworkErrorDialog(callback("net"));
        shown();
        click("Settings");
        proxy.showNetworkErrorDialog(callback("net"));
        shown();
        click("Cancel");
        assertEquals(List.of("net:confirm", "net:cancel"), answers);
        assertEquals(List.of("show:39", "click:39:1", "show:39", "click:39:3"), session.getTracker().getEvents());
    }

    @Test
    public void secondShowReplacesFirstAndDismissTwiceIsHarmless() {
        proxy.showConfirmDialog(d -> { });
        Dialog first = ShadowDialog.getLatestDialog();
        proxy.showConfirmDialog(d -> { });
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        proxy.showRetryDialog(callback("retry"));
        Dialog retry = ShadowDialog.getLatestDialog();
        proxy.dismissRetryDialog();
        proxy.dismissRetryDialog();
        assertFalse(retry.isShowing());
    }

    @Test
    public void withoutHostOrServiceNothingShowsAndTheListenerHears() {
        proxy.showUnionDialog(session, (UnionDialogListener) callback("union"));
        session.getServiceState().setAvailable(false);
        proxy.showFloatDialog(session, new FloatDialogListener() {
            public void onResult(boolean shown) {
                answers.add("float:" + shown);
            }

            public void onFinish() {
            }
        });
        assertEquals(List.of("union:unavailable", "float:false"), answers);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
