/*
 * Reacts to an activity-visibility message from the cloud-game side by updating the shared
 * MessageDispatcher's visible flag and, when the first frame arrives, flushing the messages it has
 * queued. The raw string is parsed by a CloudGameMessageConverter. For a success state, the
 * business body is parsed to ExtraParameters, the cloud-game source is reported, and the status
 * string selects the visibility. Every other outcome sets the activity visible, including an
 * unparsable message and a failed or unknown state, so the onStop branch below is the single place
 * visibility is turned off.
 */
package com.hihonor.gamecenter.gamesdk.sdk.cloudgame.response;

import com.hihonor.gamecenter.cloudgame.data.CloudGameMessage;
import com.hihonor.gamecenter.cloudgame.data.CloudGameMessageConverter;
import com.hihonor.gamecenter.cloudgame.data.ExtraParameters;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.JsonUtil;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.cloudgame.CloudGameReporter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Activity visible status
 */
public final class ActivityVisibleStatusHandler implements ResponseHandler {

    private final String tag;
    /**
     * Shared with the code that queues messages; this handler sets its visibility flag and drains
     * its pending list.
     */
    private final MessageDispatcher dispatcher;
    private final CloudGameMessageConverter converter;

    /**
     * ActivityVisibleStatusHandler
     *
     * @param messageDispatcher messageDispatcher
     */
    public ActivityVisibleStatusHandler(MessageDispatcher messageDispatcher) {
        this.tag = "PAVisibleStatusMH";
        this.dispatcher = messageDispatcher;
        this.converter = new CloudGameMessageConverter();
    }

    @Override
    public void handleMessage(String str) {
        SDKLog.INSTANCE.d(this.tag, "ActivityVisibleStatus result:" + str);
        CloudGameMessage parseCloudGameMessage = this.converter.parseCloudGameMessage(str);
        if (parseCloudGameMessage != null) {
            String activityVisibleStatus = null;
            switch (parseCloudGameMessage.getState()) {
                case 0:
                    ExtraParameters extraParameters = JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), ExtraParameters.class);
                    SDKLog.INSTANCE.d(this.tag, "ActivityVisibleStatus success bean:" + extraParameters);
                    String cloudGameSource;
                    // A missing ExtraParameters and a null source both become an empty string, so
                    // a source is reported for every success-state message, before the status is
                    // looked at.
                    if (extraParameters == null || (cloudGameSource = extraParameters.getCloudGameSource()) == null) {
                        cloudGameSource = "";
                    }
                    CloudGameReporter.INSTANCE.reportCloudGameSource(cloudGameSource);
                    if (extraParameters != null) {
                        activityVisibleStatus = extraParameters.getActivityVisibleStatus();
                    }
                    if (activityVisibleStatus != null) {
                        // Status is matched by hash code first, then by string equality
                        int hashCode = activityVisibleStatus.hashCode();
                        // Only the first constant leads to the firstFrameArrival check in the else
                        // branch below. Any other hash is tested against the remaining two
                        // constants, and a status matching none of them still sets the activity
                        // visible.
                        if (hashCode != -2098828132) {
                            if (hashCode == -1012956543) {
                                // Under this hash, only the exact string onStop hides the
                                // activity; any other string with the same hash counts as visible.
                                if (!activityVisibleStatus.equals("onStop")) {
                                    this.dispatcher.setActivityVisible(true);
                                } else {
                                    this.dispatcher.setActivityVisible(false);
                                }

                            } else if (hashCode == 799234840 && activityVisibleStatus.equals("cloud_game_sdk_init")) {
                                this.dispatcher.setActivityVisible(true);
                            } else {
                                this.dispatcher.setActivityVisible(true);
                            }
                        } else if (activityVisibleStatus.equals("firstFrameArrival")) {
                            this.dispatcher.setActivityVisible(true);
                            // The queued messages are copied into a local list and the
                            // dispatcher's own list is emptied before any is dispatched, so the
                            // loop walks a snapshot rather than the shared list; visibility is
                            // already true at this point.
                            ArrayList<MessageDispatcher.PendingMessage> messagesToDispatch = new ArrayList<>();
                            messagesToDispatch.addAll(this.dispatcher.getPendingMessages());
                            this.dispatcher.getPendingMessages().clear();

                            for (Iterator<MessageDispatcher.PendingMessage> iterator = messagesToDispatch.iterator(); iterator.hasNext(); ) {
                                MessageDispatcher.PendingMessage pendingMessage = iterator.next();
                                // Messages are sent in the order they were queued, each with its
                                // stored name and payload.
                                this.dispatcher.dispatch(pendingMessage.getName(), pendingMessage.getPayload());
                                iterator.remove(); // Remove the message after dispatching
                            }
                        } else {
                            this.dispatcher.setActivityVisible(true);
                        }
                    } else {
                        // A null status, for example when the business body did not decode, still
                        // marks the activity visible.
                        this.dispatcher.setActivityVisible(true);
                    }
                    SDKLog.INSTANCE.d(this.tag, "ActivityVisibleStatus "
                            + " messageDispatcher.statusFirstFrameArrival = " + this.dispatcher.getStatusFirstFrameArrival());
                    return;
                // A failed state, an unknown state and an unparsable message all mark the activity
                // visible, so a bad reply leaves the dispatcher visible.
                case 1:
                    SDKLog.INSTANCE.d(this.tag, "ActivityVisibleStatus result: fail ");
                    this.dispatcher.setActivityVisible(true);
                    return;
                default:
                    SDKLog.INSTANCE.e(this.tag, "ActivityVisibleStatus state is other state = " + parseCloudGameMessage.getState());
                    this.dispatcher.setActivityVisible(true);
                    return;
            }
        } else {
            SDKLog.INSTANCE.e(this.tag, "ActivityVisibleStatus cloudGameMessage is null");
            this.dispatcher.setActivityVisible(true);
        }
    }
}
