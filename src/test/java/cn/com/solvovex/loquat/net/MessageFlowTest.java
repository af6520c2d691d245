/*
 * Exercises message handling with two accounts logged in through ScreenHost. Requests sent as the
 * peer create events and read the peer's inbox, while MessageHandler.assetMessage processes
 * messages addressed to me. Results are observed in three ways: strings posted on the default
 * EventBus and collected by onEvent, notifications on the shadow NotificationManager, and replies
 * found by polling the peer's inbox. The bus registration is made before each test and removed
 * after it. The last test instead queues requests and runs one MsgService poll task directly.
 */
package cn.com.solvovex.loquat.net;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.taobao.weex.bridge.JSCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.com.solvovex.loquat.pager.IndexNewPager;
import cn.com.solvovex.loquat.ui.MainActivity;
import cn.com.solvovex.loquat.ui.ScreenHost;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateActivity;
import cn.com.solvovex.loquat.utill.MsgService;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.view.PayPasswordFragment;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages another user sends through the backend replacement, handled as MessageHandler and MsgService do. */
@RunWith(RobolectricTestRunner.class)
public class MessageFlowTest {
    /**
     * Synchronized so that adds from a posting thread other than the test's do not corrupt the
     * list while the test reads it.
     */
    private final List<String> posted = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Kept across polls, so a message returned by an earlier receiveMsg call is still found by a
     * later peerReceived.
     */
    private final List<String> peerInbox = new ArrayList<>();
    private Application app;
    private JSONObject me;
    private JSONObject peer;

    /**
     * Called for each String posted on the default bus while this instance is registered.
     */
    @Subscribe
    public void onEvent(String event) {
        posted.add(event);
    }

    private List<String> notificationTitles() {
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Each entry is title:text, the form the assertions compare against.
            titles.add(n.extras.getString(Notification.EXTRA_TITLE) + ":" + n.extras.getString(Notification.EXTRA_TEXT));
        }
        return titles;
    }

    private String event(String op, String json) throws Exception {
        JSONObject q = JSON.parseObject(json);
        // Every event request carries the peer's token, so the event is created by the peer.
        q.put("token", peer.getString("token"));
        // Only the eventid of the response is returned.
        return ScreenHost.call("event/" + op, q.toJSONString()).getString("eventid");
    }

    /**
     * Builds a message from the peer to me with a fixed sender name, then parses it through
     * MessageBody.fromJson.
     */
    private MessageHandler.MessageBody message(String type, String eventid, String reason, String data) {
        JSONObject m = new JSONObject();
        m.put("fromid", peer.getString("userid"));
        m.put("toid", me.getString("userid"));
        m.put("fromname", "bob");
        m.put("type", type);
        m.put("eventid", eventid);
        m.put("reason", reason);
        m.put("data", data);
        return MessageHandler.MessageBody.fromJson(m.toJSONString(), MessageHandler.MessageBody.class);
    }

    private boolean peerReceived(String type, String eventid) throws Exception {
        JSONObject q = new JSONObject();
        q.put("token", peer.getString("token"));
        q.put("userid", peer.getString("userid"));
        // Each inbox item is recorded as type:eventid, for example ACCEPT_AUTH:<eventid>.
        for (Object o : ScreenHost.call("msg/receiveMsg", q.toJSONString()).getJSONArray("jsonarray")) {
            peerInbox.add(((JSONObject) o).getString("type") + ":" + ((JSONObject) o).getString("eventid"));
        }
        return peerInbox.contains(type + ":" + eventid);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        peer = ScreenHost.login("bob");
        // me logs in second and is the toid of every message built by message().
        me = ScreenHost.login("alice");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without this the bus keeps this finished test instance and keeps calling its onEvent.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void eachMessageTypeHasItsResult() throws Exception {
        AssetNew held = new AssetNew();
        held.setAssetsid("A0");
        held.setIsmyself("1");
        // Stores an own asset, A0, in the local database before the home screen is built.
        new AssetNewDaoHelper().updateOrinsertSelf(held);
        // MainActivity is built and set up so that IndexNewPager has an instance to attach the
        // ws_new_asset listener to.
        Robolectric.buildActivity(MainActivity.class).setup();
        final List<String> homeEvents = new ArrayList<>();
        IndexNewPager.getmInstance().addEventListener("ws_new_asset", new JSCallback() {
            @Override
            public void invoke(Object data) {
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                // Only invokeAndKeepAlive records, and the later equality with a one-element list
                // shows it ran exactly once.
                homeEvents.add("ws_new_asset");
            }
        });
        // One asset as a JSON array string, used both as event data and as message data.
        String assets = "[{\"assetsid\":\"A1\",\"assetsname\":\"证书\",\"operation\":\"AUTH\"}]";

        // the holder confirms an authorisation offer: the event is taken and ACCEPT_AUTH goes back
        String offered = event("createEventByFrom", "{\"fromid\":\"" + peer.getString("accountid") + "\",\"fromname\":\"bob\"}");
        // The offered event gets an empty business message before the handler sees POSITIVE_AUTH.
        event("storeBussinessMsg", "{\"eventid\":\"" + offered + "\",\"bussinessmsg\":\"{}\"}");
        MessageHandler.assetMessage(message("POSITIVE_AUTH", offered, "", ""));
        // The check passes once the peer's inbox holds ACCEPT_AUTH with the offered event's id.
        ScreenHost.waitFor(() -> peerReceived("ACCEPT_AUTH", offered));

        // the owner gets the accept: it locks the event, authorises after the pay password and
        // answers with AUTH_INFO (here the asset is not on the chain, so the answer tells the error)
        String accepted = event("createEventByFrom", "{\"fromid\":\"" + peer.getString("accountid") + "\",\"data\":" + JSON.toJSONString(assets) + "}");
        MessageHandler.assetMessage(message("ACCEPT_AUTH", accepted, "", ""));
        // Answers the pay password prompt that handling ACCEPT_AUTH raised.
        ScreenHost.typePassword();
        ScreenHost.waitFor(() -> peerReceived("AUTH_INFO", accepted));

        // assets authorised to me: notification and refresh
        MessageHandler.assetMessage(message("AUTH_INFO", offered, "", assets));
        assertTrue(notificationTitles().toString(), notificationTitles().contains("新的资产:bob给你发送了新的资产"));
        assertTrue(posted.contains("MESSAGE_REFRESH"));
        // The notification count before the error case, compared below.
        int shown = notificationTitles().size();
        // Cleared so that the next check sees only what the error message posts.
        posted.clear();
        // With reason ERROR and an empty list, the handler still posts MESSAGE_REFRESH but shows
        // no new notification.
        MessageHandler.assetMessage(message("AUTH_INFO", offered, "ERROR", "[]"));
        assertTrue(posted.contains("MESSAGE_REFRESH"));
        assertEquals(shown, notificationTitles().size());

        // a request for my assets: notification and the authorisation screen for the event
        String requested = event("createEventByTo", "{\"toid\":\"" + peer.getString("accountid") + "\",\"data\":\"[]\"}");
        MessageHandler.assetMessage(message("APPLY_AUTH", requested, "入职", ""));
        ScreenHost.waitFor(() -> notificationTitles().contains("请求资产:bob向你请求资产"));
        // Besides the notification, the handler must start RequestAuthorizateActivity with the
        // requested event's id as extra eventid.
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestAuthorizateActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(requested, screen.getStringExtra("eventid"));

        // assets transferred to me: the home page is told, notification, assets refreshed
        MessageHandler.assetMessage(message("TRANSFER_AUTH", offered, "", assets));
        // The list holds exactly one ws_new_asset, so none of the earlier messages in this test
        // reached the home page listener.
        assertEquals(Collections.singletonList("ws_new_asset"), homeEvents);
        assertTrue(notificationTitles().contains("新的资产:bob给你转移了新的资产"));
        // TRANSFER_AUTH posts refrsh, a string different from MESSAGE_REFRESH.
        assertTrue(posted.contains("refrsh"));

        // a transfer to confirm, on the Weex page in front
        SinglePageActivity page = Robolectric.buildActivity(SinglePageActivity.class,
                new Intent(app, SinglePageActivity.class).putExtra("url", "qrcode/transferQrCodes.js").putExtra("data", "{}")).setup().get();
        // Collects the data of each TRANSFER_CONFIRM fired on the Weex instance of the page just
        // opened on transferQrCodes.js.
        final List<Object> confirm = new ArrayList<>();
        page.getmInstance().addEventListener("TRANSFER_CONFIRM", new JSCallback() {
            @Override
            public void invoke(Object data) {
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                confirm.add(data);
            }
        });
        MessageHandler.assetMessage(message("TRANSFER_CONFIRM", offered, "", ""));
        // The event data is a map whose toId is the peer's userid, the fromid of the message.
        assertEquals(peer.getString("userid"), ((Map) confirm.get(0)).get("toId"));
    }

    @Test
    public void cancelledPayPasswordAnswersTheAcceptWithAnError() throws Exception {
        // a screen that asks for nothing, and an account unlocked already: the only prompt is the
        // one for this message
        Robolectric.buildActivity(FragmentActivity.class).setup();
        JSONObject unlock = new JSONObject();
        unlock.put("userid", me.getString("userid"));
        unlock.put("paypassword", ScreenHost.PAY);
        unlock.put("token", me.getString("token"));
        // The request carries userid, the ScreenHost.PAY password and the token as one JSON
        // string.
        AccountUtils.unlockAccount(unlock.toJSONString());
        String assets = "[{\"assetsid\":\"A1\",\"assetsname\":\"证书\",\"operation\":\"AUTH\"}]";
        String accepted = event("createEventByFrom", "{\"fromid\":\"" + peer.getString("accountid") + "\",\"data\":" + JSON.toJSONString(assets) + "}");
        MessageHandler.assetMessage(message("ACCEPT_AUTH", accepted, "", ""));
        // Waits until the pay password fragment has a view, that is, until the prompt is on
        // screen.
        ScreenHost.waitFor(() -> PayPasswordFragment.newInstent().getView() != null);
        // Closes the prompt instead of typing the password.
        PayPasswordFragment.newInstent().onCloseClick();
        // Only the arrival of AUTH_INFO for the event is checked, not its content.
        ScreenHost.waitFor(() -> peerReceived("AUTH_INFO", accepted));
    }

    @Test
    public void pollDeliversFriendRequestAndMessage() throws Exception {
        JSONObject apply = new JSONObject();
        apply.put("token", peer.getString("token"));
        // A friend request from the peer to me, sent before the poll runs.
        apply.put("reciepientid", me.getString("userid"));
        ScreenHost.call("msgapi/friend/sendFriendRequest", apply.toJSONString());
        // AUTH_INFO with an empty asset list, sent from the peer to me under the fixed eventid
        // E-poll.
        JSONObject msg = JSON.parseObject("{\"type\":\"AUTH_INFO\",\"fromname\":\"bob\",\"reason\":\"\",\"data\":\"[]\"}");
        msg.put("token", peer.getString("token"));
        msg.put("fromid", peer.getString("userid"));
        msg.put("toid", me.getString("userid"));
        msg.put("eventid", "E-poll");
        ScreenHost.call("msg/sendMsg", msg.toJSONString());

        // create() sets the service up without starting it, and one Task is run directly on the
        // test thread.
        MsgService service = Robolectric.buildService(MsgService.class).create().get();
        service.new Task().run();
        // Idling the main looper runs whatever the task posted to it, so its notifications and
        // broadcasts exist before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notificationTitles().toString(), notificationTitles().contains("新的朋友:bob请求添加你为好友"));
        assertTrue(posted.contains("RECEVER_FRIEND_REQUEST"));
        assertTrue(notificationTitles().contains("新的资产:bob给你发送了新的资产"));
        boolean announced = false;
        // Any broadcast whose action is the package name followed by :message counts, and |= keeps
        // the flag once it is found.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            announced |= (app.getPackageName() + ":message").equals(sent.getAction());
        }
        assertTrue(announced);
    }
}
