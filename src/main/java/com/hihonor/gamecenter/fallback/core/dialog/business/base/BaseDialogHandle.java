/*
 * Builds every prompt's view in code: a vertical layout with a bold title, a message and a
 * right-aligned row of cancel and confirm buttons, made once in the constructor and kept in final
 * fields. Visibility follows the data: a null title or message hides its view, a null button text
 * hides confirm and a null callback hides cancel. The handlers read the callback field when they
 * fire, so setButton can swap it later. Builder turns string ids into a DialogTask that makes a
 * fresh dialog per createRequest.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business.base;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

/**
 * The plain dialog that the SDK's prompts share: a title, a message, a cancel button when there is
 * a callback and a confirm button when there is a text for it. Confirm closes it and hands it to
 * onConfirm; cancel closes it and calls onCancel; back or a touch outside (only when cancelable)
 * calls onSettings.
 */
public class BaseDialogHandle extends BaseDialog {

    private final TextView titleView;

    private final TextView messageView;

    private final Button confirmButton;

    private final Button cancelButton;

    /**
     * Not final: setButton replaces it, and each handler looks it up at the time it fires rather
     * than keeping the constructor argument.
     */
    private DialogCallback callback;

    public BaseDialogHandle(Context context, CharSequence title, CharSequence message, CharSequence buttonText,
                            DialogCallback callback, boolean cancelable) {
        super(context);
        // 16 dp in pixels, such as 48 at density 3.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setText(title);
        // Nothing in this class changes the title after construction, so this visibility is final.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        messageView = new TextView(context);
        cancelButton = new Button(context);
        // The platform's own cancel string, not read through text().
        cancelButton.setText(android.R.string.cancel);
        confirmButton = new Button(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        // Set after BaseDialog's init has removed the title bar, as Android needs that feature
        // request to come first.
        setContentView(root);
        // Both calls need the views above, so they come after the views exist.
        setMessage(message);
        setButton(buttonText, callback);
        // With false, back and outside touches do nothing, so the cancel listener below runs only
        // when cancel() is called on the dialog.
        setCancelable(cancelable);
        cancelButton.setOnClickListener(v -> {
            // Dismisses before calling back, so a callback that changes or shows dialogs runs once
            // this one is already closing.
            dismiss();
            if (this.callback != null) {
                this.callback.onCancel();
            }
        });
        confirmButton.setOnClickListener(v -> {
            // onConfirm gets this dialog already dismissed, which lets a listener read or reuse
            // it.
            dismiss();
            if (this.callback != null) {
                this.callback.onConfirm(this);
            }
        });
        // The cancel button never reaches here: it calls dismiss, not cancel.
        setOnCancelListener(d -> {
            if (this.callback != null) {
                this.callback.onSettings();
            }
        });
    }

    /**
     * final, so the call from the constructor can't land in a subclass override that runs before
     * that subclass's fields are set.
     */
    public final void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Confirm follows only the text and cancel only the callback: (text, null) shows confirm
     * alone, (null, callback) shows cancel alone as ProgressDialog uses, and (null, null) shows
     * neither.
     */
    public final void setButton(CharSequence buttonText, DialogCallback callback) {
        this.callback = callback;
        confirmButton.setText(buttonText);
        confirmButton.setVisibility(buttonText == null ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(callback == null ? View.GONE : View.VISIBLE);
    }

    /** The text of a string that the host app may override by name. */
    public static CharSequence text(Context context, String name, int fallback) {
        // getText, not getString, so styled spans in the string are kept.
        return context.getText(ResourceUtil.getStringId(context, name, fallback));
    }

    public static final class Builder {

        private final Context context;

        private final LoginSession session;

        /**
         * title and message have no default; build reads both with getText whatever they hold, so
         * both must be set to string ids first.
         */
        private int title;

        private int message;

        /**
         * Boxed so null can mean no confirm button.
         */
        private Integer buttonText;

        private DialogCallback callback;

        /**
         * setCancelable takes a Boolean but stores it unboxed here, so passing null throws
         * NullPointerException.
         */
        private boolean cancelable;

        public Builder(Context context, LoginSession session) {
            this.context = context;
            this.session = session;
        }

        public Builder setTitle(int title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = message;
            return this;
        }

        public Builder setButtonText(Integer buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setCallback(DialogCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCancelable(Boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Reads the texts now with the builder's context and copies every field into locals, so
         * later builder calls don't change the returned task; the dialog itself is made with the
         * task's getContext().
         */
        public DialogTask<BaseDialogHandle> build() {
            CharSequence titleText = context.getText(title);
            CharSequence messageText = context.getText(message);
            CharSequence button = buttonText != null ? context.getText(buttonText) : null;
            DialogCallback dialogCallback = callback;
            boolean isCancelable = cancelable;
            return new DialogTask<BaseDialogHandle>(session, 0) {
                @Override
                public DialogRequest createRequest() {
                    return new BaseDialogHandle(getContext(), titleText, messageText, button, dialogCallback, isCancelable);
                }
            };
        }
    }
}
