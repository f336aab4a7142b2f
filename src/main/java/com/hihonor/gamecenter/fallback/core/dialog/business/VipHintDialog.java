/*
 * Builds a dialog with a title and a confirm button whose message lists the names of the given
 * activities. Confirm only dismisses, and every way of closing it ends in the dismiss listener,
 * which invokes dialogFinishCallback. Creator keeps the list and the callback and hands both to a
 * new dialog on each createRequest.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import android.text.TextUtils;

import com.hihonor.gamecenter.fallback.core.bean.QuickPayVipHintResp;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Lists the member activities, one a line; closing it, however, calls the finish callback. */
public final class VipHintDialog extends BaseDialogHandle {

    VipHintDialog(Context context, ArrayList<QuickPayVipHintResp.ActivityInfo> activityInfoList, Function0<Unit> dialogFinishCallback) {
        // The message starts null and is set once the list is read; the non-null confirm lambda
        // also shows the cancel button, and cancelable true lets back and outside touches close
        // it.
        super(context, text(context, "game_sdk_vip_hint_title", R.string.game_sdk_vip_hint_title), null,
                text(context, "game_sdk_confirm", R.string.game_sdk_confirm), dialog -> dialog.dismiss(), true);
        ArrayList<String> names = new ArrayList<>();
        // Two activities named A and B give the two-line message A, B; an empty list gives an
        // empty string, not null, so the message view stays visible but blank.
        for (QuickPayVipHintResp.ActivityInfo info : activityInfoList) {
            names.add(info.getActivityName());
        }
        setMessage(TextUtils.join("\n", names));
        // Fires once per dismissal, whichever button or gesture closed the dialog.
        setOnDismissListener(d -> dialogFinishCallback.invoke());
    }

    public static final class Creator extends DialogTask<VipHintDialog> {

        /**
         * The list reference is kept, not copied, so changes made to it before createRequest show
         * up in the dialog.
         */
        private final ArrayList<QuickPayVipHintResp.ActivityInfo> activityInfoList;

        private final Function0<Unit> dialogFinishCallback;

        public Creator(LoginSession session, ArrayList<QuickPayVipHintResp.ActivityInfo> activityInfoList, Function0<Unit> dialogFinishCallback) {
            super(session, 0);
            this.activityInfoList = activityInfoList;
            this.dialogFinishCallback = dialogFinishCallback;
        }

        @Override
        public DialogRequest createRequest() {
            return new VipHintDialog(getContext(), activityInfoList, dialogFinishCallback);
        }
    }
}
