/*
 * Feeds JSON reply strings into the cloud game response handlers and records what reaches their
 * callbacks in the shared heard list. Each reply carries state, messageCode and businessBody, and
 * the body is itself a JSON string. feed() passes replies in order and returns heard, so a test
 * clears it between handlers. last() reads one field of the newest EventSink event, letting a
 * callback check the report made before it. The last test covers MessageDispatcher, which holds
 * messages until ActivityVisibleStatusHandler reports the first frame.
 */
package com.hihonor.gamecenter.gamesdk.sdk.cloudgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import analytics.EventSink;

import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.cloudgame.response.*;
import com.hihonor.gamecenter.gcjointsdk.APICallback;
import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.IapClient;
import com.hihonor.iap.sdk.bean.*;
import com.hihonor.iap.sdk.tasks.task.TaskApiCall;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Each handler takes a state-0, a state-1, an other-state and an unparseable reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudGameRepliesTest {

    private final List<String> heard = new ArrayList<>();

    /**
     * businessBody is put in as a string, so handlers must parse it a second time.
     */
    private static String reply(int state, int code, String body) throws Exception {
        return new JSONObject().put("state", state).put("messageCode", code).put("businessBody", body).toString();
    }

    private List<String> feed(ResponseHandler handler, String... replies) {
        for (String reply : replies) {
            handler.handleMessage(reply);
        }
        // Returns the shared list itself, with everything heard since the last clear.
        return heard;
    }

    private static String last(String field) {
        List<EventSink.Event> events = EventSink.events();
        return events.get(events.size() - 1).fields.get(field);
    }

    private final APICallback api = new APICallback() {
        public void onSuccess(String result) { heard.add("ok " + result); }
        public void onFailure(int code, String message) { heard.add(code + " " + message); }
    };

    @Test
    public void jumpCommunityAndReportGameInfo() throws Exception {
        String no = "7102 not support jumping to game community";
        // Jump replies: state 0 with errorCode 0 succeeds and 7101 keeps its own message. Any
        // other state-0 code, state 2, or unparseable text gives 7102. State 1 passes on the
        // body's code and message.
        assertEquals(List.of("ok jump to community success", "7101 no game community configured", no, "9 m", no, no),
                feed(new JumpCommunityHandler(api),
                reply(0, 0, "{\"errorCode\":0}"), reply(0, 0, "{\"errorCode\":7101}"), reply(0, 0, "{\"errorCode\":5}"),
                reply(1, 0, "{\"errorCode\":9,\"message\":\"m\"}"), reply(2, 0, "{}"), "not json"));
        // Without this, the second handler's results would follow the first handler's.
        heard.clear();
        // A state-1 body that is not an object, such as "[]", gives -1 with an empty message, like
        // other states and broken JSON.
        assertEquals(List.of("ok hi", "3 x", "-1 ", "-1 ", "-1 "), feed(new ReportGameInfoHandler(api),
                reply(0, 0, "{\"message\":\"hi\"}"), reply(1, 0, "{\"errorCode\":3,\"message\":\"x\"}"),
                reply(1, 0, "[]"), reply(4, 0, "{}"), "{"));
    }

    @Test
    public void iapReplies() throws Exception {
        // Records the status code, its message, and whether the body came back as a
        // ProductInfoResult.
        TaskApiCall<Void> call = new TaskApiCall<Void>(RuntimeEnvironment.getApplication()) {
            public void onResponse(Context context, ApiException status, Bundle data) {
                Object body = data == null ? null : data.getSerializable("message_body_data");
                heard.add(status.errorCode + " " + status.message + " " + (body instanceof ProductInfoResult));
            }
        };
        // State 0 with messageCode 3003 returns code 0, a null message and a ProductInfoResult.
        // State 1 passes on the body's code. An unreadable state-1 body, state 3 and an empty
        // string each give 80012 with a different message.
        assertEquals(List.of("0 null true", "7 no false", "80012 apiException is null false",
                "80012 state is error false", "80012 cloudGameMessage is null false"), feed(new IapResponseHandler(call),
                reply(0, 3003, "{}"), reply(1, 0, "{\"errorCode\":7,\"message\":\"no\"}"), reply(1, 0, "x"),
                reply(3, 0, "{}"), ""));
    }

    @Test
    public void launchPayFlowReportsThenCallsBack() throws Exception {
        AppContextProvider.INSTANCE.setSAppContext(RuntimeEnvironment.getApplication());
        IapClient.QuickPayCallback pay = new IapClient.QuickPayCallback() {
            public void onSuccess(PurchaseResultInfo result, PurchaseProductInfo info) {
                heard.add(last("result_code") + " " + last("order_id") + " " + info.getPrice());
            }
            public void onFail(ApiException e) { heard.add(last("result_code") + " " + e.message); }
        };
        // The purchase info is a JSON string inside the body string, one layer deeper again.
        String product = new JSONObject().put("orderId", "o1").put("price", "6").toString();
        // Each callback reads the latest event's result_code, which matches the code it gets, so
        // the report is made before the callback. A missing purchase info gives 800010, state 1
        // passes on its code, and a bad state or bad JSON gives 80012.
        assertEquals(List.of("0 o1 6", "800010 handle pay result : purchaseProductInfo is null", "4 null",
                "80012 businessType is error ", "80012 cloudGameMessage is null "), feed(new LaunchPayFlowHandler(pay),
                reply(0, 0, new JSONObject().put("purchaseProductInfo", product).toString()), reply(0, 0, "{}"),
                reply(1, 0, "{\"errorCode\":4}"), reply(9, 0, "{}"), "<>"));
    }

    @Test
    public void visibilityHoldsRepliesUntilTheFirstFrame() throws Exception {
        AppContextProvider.INSTANCE.setSAppContext(RuntimeEnvironment.getApplication());
        MessageDispatcher dispatcher = new MessageDispatcher();
        dispatcher.register("report", message -> heard.add(message));
        ActivityVisibleStatusHandler handler = new ActivityVisibleStatusHandler(dispatcher);
        // Before the first frame, dispatched messages are held instead of delivered.
        dispatcher.dispatch("report", "held");
        assertTrue(heard.isEmpty());
        // A state-0 firstFrameArrival reply delivers the held message, empties the pending list
        // and reports its cloud game source.
        handler.handleMessage(reply(0, 0, "{\"activityVisibleStatus\":\"firstFrameArrival\",\"cloudGameSource\":\"s1\"}"));
        assertEquals(List.of("held"), heard);
        assertTrue(dispatcher.getPendingMessages().isEmpty());
        assertEquals("s1", last("cloud_game_source"));
        // A state-0 onStop reply clears the flag. A state-1 reply, a state-6 reply and unparseable
        // text each set it back, so messages are not held after any of them.
        String stop = reply(0, 0, "{\"activityVisibleStatus\":\"onStop\"}");
        for (String other : new String[] {reply(1, 0, "{}"), reply(6, 0, "{}"), "nope"}) {
            handler.handleMessage(stop);
            assertFalse(dispatcher.getStatusFirstFrameArrival());
            handler.handleMessage(other);
            assertTrue(dispatcher.getStatusFirstFrameArrival());
        }
    }
}
