package cn.com.solvovex.loquat.net;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.DbcUrlConstant;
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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import cn.com.solvovex.loquat.pager.IndexNewPager;
import cn.com.solvovex.loquat.ui.MainActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateActivity;
import cn.com.solvovex.loquat.utill.MsgService;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.utils.SPUtil;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages another user sends through the backend replacement, handled as MessageHandler and MsgService do. */
@RunWith(RobolectricTestRunner.class)
public class MessageFlowTest {
    private final List<String> posted = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> peerInbox = new ArrayList<>();
    private Application app;
    private JSONObject me;
    private JSONObject peer;

    @Subscribe
    public void onEvent(String event) {
        posted.add(event);
    }

    private static JSONObject call(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + BackendServer.PORT + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject reply = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(reply.toJSONString(), "200", reply.getString("errCode"));
        return reply.getJSONObject("data");
    }

    /** A user of the backend with a token. */
    private static JSONObject user(String name) throws Exception {
        String n = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JSONObject u = call("account/createAccount", JSON.parseObject("{\"pursename\":\"" + n + "\",\"idnumber\":\"" + n
                + "\",\"phone\":\"" + n + "\",\"password\":\"111111\",\"username\":\"" + name + "\",\"accountid\":\"0x" + n + "\"}"));
        u.put("token", call("account/getToken", JSON.parseObject("{\"userid\":\"" + u.getString("userid") + "\",\"password\":\"111111\"}")).getString("token"));
        return u;
    }

    private static void await(String what, Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out: " + what);
    }

    private List<String> notificationTitles() {
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            titles.add(n.extras.getString(Notification.EXTRA_TITLE) + ":" + n.extras.getString(Notification.EXTRA_TEXT));
        }
        return titles;
    }

    private String event(String op, String json) throws Exception {
        JSONObject q = JSON.parseObject(json);
        q.put("token", peer.getString("token"));
        return call("event/" + op, q).getString("eventid");
    }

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
        for (Object o : call("msg/receiveMsg", q).getJSONArray("jsonarray")) {
            peerInbox.add(((JSONObject) o).getString("type") + ":" + ((JSONObject) o).getString("eventid"));
        }
        return peerInbox.contains(type + ":" + eventid);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        await("SDK settings", () -> DbcUrlConstant.APPID != null && DbcUrlConstant.SEND_MSG.startsWith("http://127.0.0.1"));
        me = user("alice");
        peer = user("bob");
        LoquatInit.initGreenDao(app, me.getString("userid"));
        AccountHelper.accountInstance = null;
        Account account = new Account();
        account.setUserid(me.getString("userid"));
        account.setAccountId(me.getString("accountid"));
        account.setUserName("alice");
        new AccountHelper().saveAccountInfo(account);
        SPUtil.getInstance().put("token", me.getString("token"));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void eachMessageTypeHasItsResult() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final List<String> homeEvents = new ArrayList<>();
        IndexNewPager.getmInstance().addEventListener("ws_new_asset", new JSCallback() {
            @Override
            public void invoke(Object data) {
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                homeEvents.add("ws_new_asset");
            }
        });
        String assets = "[{\"assetsid\":\"A1\",\"assetsname\":\"证书\",\"operation\":\"AUTH\"}]";

        // the holder confirms an authorisation offer: the event is taken and ACCEPT_AUTH goes back
        String offered = event("createEventByFrom", "{\"fromid\":\"" + peer.getString("accountid") + "\",\"fromname\":\"bob\"}");
        MessageHandler.assetMessage(message("POSITIVE_AUTH", offered, "", ""));
        await("ACCEPT_AUTH reply", () -> peerReceived("ACCEPT_AUTH", offered));

        // the owner gets the accept: it locks the event and asks for the pay password to authorise
        String accepted = event("createEventByFrom", "{\"fromid\":\"" + peer.getString("accountid") + "\",\"data\":" + JSON.toJSONString(assets) + "}");
        MessageHandler.assetMessage(message("ACCEPT_AUTH", accepted, "", ""));
        await("pay password prompt", () -> main.getSupportFragmentManager().findFragmentByTag("PayPassword") != null);

        // assets authorised to me: notification and refresh
        MessageHandler.assetMessage(message("AUTH_INFO", offered, "", assets));
        assertTrue(notificationTitles().toString(), notificationTitles().contains("新的资产:bob给你发送了新的资产"));
        assertTrue(posted.contains("MESSAGE_REFRESH"));
        int shown = notificationTitles().size();
        posted.clear();
        MessageHandler.assetMessage(message("AUTH_INFO", offered, "ERROR", "[]"));
        assertTrue(posted.contains("MESSAGE_REFRESH"));
        assertEquals(shown, notificationTitles().size());

        // a request for my assets: notification and the authorisation screen for the event
        String requested = event("createEventByTo", "{\"toid\":\"" + peer.getString("accountid") + "\",\"data\":\"[]\"}");
        MessageHandler.assetMessage(message("APPLY_AUTH", requested, "入职", ""));
        await("request screen", () -> notificationTitles().contains("请求资产:bob向你请求资产"));
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestAuthorizateActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(requested, screen.getStringExtra("eventid"));

        // assets transferred to me: the home page is told, notification, assets refreshed
        MessageHandler.assetMessage(message("TRANSFER_AUTH", offered, "", assets));
        assertEquals(Collections.singletonList("ws_new_asset"), homeEvents);
        assertTrue(notificationTitles().contains("新的资产:bob给你转移了新的资产"));
        assertTrue(posted.contains("refrsh"));

        // a transfer to confirm, on the Weex page in front
        SinglePageActivity page = Robolectric.buildActivity(SinglePageActivity.class,
                new Intent(app, SinglePageActivity.class).putExtra("url", "qrcode/transferQrCodes.js").putExtra("data", "{}")).setup().get();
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
        assertEquals(peer.getString("userid"), ((Map) confirm.get(0)).get("toId"));
    }

    @Test
    public void pollDeliversFriendRequestAndMessage() throws Exception {
        JSONObject apply = new JSONObject();
        apply.put("token", peer.getString("token"));
        apply.put("reciepientid", me.getString("userid"));
        call("msgapi/friend/sendFriendRequest", apply);
        JSONObject msg = JSON.parseObject("{\"type\":\"AUTH_INFO\",\"fromname\":\"bob\",\"reason\":\"\",\"data\":\"[]\"}");
        msg.put("token", peer.getString("token"));
        msg.put("fromid", peer.getString("userid"));
        msg.put("toid", me.getString("userid"));
        msg.put("eventid", "E-poll");
        call("msg/sendMsg", msg);

        MsgService service = Robolectric.buildService(MsgService.class).create().get();
        service.new Task().run();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notificationTitles().toString(), notificationTitles().contains("新的朋友:bob请求添加你为好友"));
        assertTrue(posted.contains("RECEVER_FRIEND_REQUEST"));
        assertTrue(notificationTitles().contains("新的资产:bob给你发送了新的资产"));
        boolean announced = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            announced |= (app.getPackageName() + ":message").equals(sent.getAction());
        }
        assertTrue(announced);
    }
}
