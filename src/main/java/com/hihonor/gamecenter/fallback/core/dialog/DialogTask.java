/*
 * Each showDirectly replaces the session, asks the subclass's createRequest for a new request,
 * links it back to this task when it is a BaseDialog and shows it. dismiss and get act on the
 * latest request, so before the first show they do nothing and give null.
 */
package com.hihonor.gamecenter.fallback.core.dialog;

import android.content.Context;
import android.os.Looper;

import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.fallback.core.utils.TaskExecutor;

/**
 * Makes one dialog in the session's context when shown, and keeps it for get and dismiss.
 */
public abstract class DialogTask<T> {

    private LoginSession session;

    private final int dialogHostType;

    /**
     * Replaced on every show; an earlier request is not dismissed first.
     */
    private DialogRequest request;

    protected DialogTask(LoginSession session, int dialogHostType) {
        this.session = session;
        this.dialogHostType = dialogHostType;
    }

    public abstract DialogRequest createRequest();

    public final LoginSession getSession() {
        return session;
    }

    public final int getDialogHostType() {
        return dialogHostType;
    }

    public final Context getContext() {
        return session != null ? session.getContext() : null;
    }

    /** Shows at once on the main thread; from any other thread the show is posted there. */
    public void show(LoginSession session) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showDirectly(session);
        } else {
            TaskExecutor.post(() -> showDirectly(session));
        }
    }

    public void showDirectly(LoginSession session) {
        // Set before createRequest, which builds in this session's context.
        this.session = session;
        request = createRequest();
        if (request instanceof BaseDialog) {
            ((BaseDialog) request).setDialogTask(this);
        }
        request.show();
    }

    public void dismiss() {
        if (request != null) {
            request.dismiss();
        }
    }

    /**
     * Unchecked: if T is not what createRequest returns, the caller fails with ClassCastException
     * where it uses the result.
     */
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) request;
    }
}
