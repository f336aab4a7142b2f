// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: the dislike menu's events.
package com.hihonor.adsdk.base.callback;

import android.view.View;

import com.hihonor.adsdk.base.bean.DislikeInfo;

public interface DislikeItemClickListener {

    void onShow();

    void onFeedItemClick(int position, DislikeInfo info, View view);

    void onCancel();
}
