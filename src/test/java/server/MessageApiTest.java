package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.ui.contacts.ContactModel;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.model.RequestBean;
import cn.com.solvovex.loquat.ui.message.newfriend.NewFriendModul;
import cn.com.solvovex.loquat.ui.signmanage.SignModel;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.SPUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.ApplyUtils;
import com.solvovex.dbc.sdk.DbcInit;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 4: the message API answers RetrofitManager.call from the app's models, one endpoint family each. */
@RunWith(RobolectricTestRunner.class)
public class MessageApiTest {
    private JSONObject me;
    private JSONObject peer;

    /** A person opened and logged in through the DBC SDK. */
    private static JSONObject user(String name) throws Exception {
        String n = String.format("%08d", new Random().nextInt(100000000));
        ResponseEntity r = AccountUtils.createAccount("{\"usertype\":\"001\",\"pursename\":\"m" + n + "\",\"username\":\"" + name
                + "\",\"idnumber\":\"1101011990" + n + "\",\"phone\":\"139" + n + "\",\"password\":\"p" + n + "\",\"paypassword\":\"111111\"}");
        JSONObject u = JSON.parseObject(r.getData().toString());
        u.put("token", AccountUtils.getToken(u.getString("userid"), "p" + n).getData().getString("token"));
        return u;
    }

    private static String as(JSONObject u, String json) {
        JSONObject q = JSON.parseObject(json);
        q.put("userid", u.getString("userid"));
        q.put("username", u.getString("username"));
        q.put("token", u.getString("token"));
        return q.toJSONString();
    }

    private static <T> T await(List<T> answers) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; answers.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        return answers.remove(0);
    }

    /** The data of one RetrofitManager.call, as the app's callers re-read it. */
    private static JSONObject call(String method, String json) throws InterruptedException {
        final List<Response> answers = new ArrayList<>();
        RetrofitManager.call(method, JSON.parseObject(json), new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                answers.add(response);
            }

            @Override
            public void onError(Response response) {
                answers.add(response);
            }
        });
        Response r = await(answers);
        assertEquals(r.getErrMsg(), 200, r.getErrCode());
        return JSON.parseObject(JSON.toJSONString(r)).getJSONObject("data");
    }

    private static <T> BaseLoadDataListener<T> into(final List<T> answers) {
        return new BaseLoadDataListener<T>() {
            public void loadSuccess(T data) {
                answers.add(data);
            }

            public void loadFailure(String msg) {
            }

            public void loadStart() {
            }

            public void loadComplete() {
            }
        };
    }

    @Before
    public void login() throws Exception {
        BackendServer.start();
        String dev = new File("src/main/assets/dev").getAbsolutePath();
        DbcInit.initDbcSdkAndroid(dev + "/dbc-init.setting", dev + "/ca", RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath());
        me = user("甲");
        peer = user("乙");
        LoquatInit.initGreenDao(RuntimeEnvironment.getApplication(), me.getString("userid"));
        AccountHelper.accountInstance = null;
        new AccountHelper().saveAccountInfo(Account.fromJson(me.toJSONString(), Account.class));
        SPUtil.getInstance().put("token", me.getString("token"));
    }

    @Test
    public void friendRequestListedAcceptedAndCounted() throws Exception {
        ApplyUtils.sentFriendRequest(as(peer, "{\"applicantid\":\"" + peer.getString("userid") + "\",\"reciepientid\":\"" + me.getString("userid") + "\"}"));
        assertEquals(1, call("friend/queryUnreadFriendNum", "{}").getIntValue("num"));
        List<List<RequestBean>> requests = new ArrayList<>();
        new NewFriendModul().queryFriendRequestList(new JSONObject(), into(requests));
        assertEquals(peer.getString("userid"), await(requests).get(0).getFriendid());
        assertEquals(0, call("friend/queryUnreadFriendNum", "{}").getIntValue("num"));
        call("friend/confirmFriendRequest", "{\"friendid\":\"" + peer.getString("userid") + "\",\"status\":\"1\"}");
        call("friend/focusGovernmentOrEnterprise", "{\"friendid\":\"G1002\"}");
        List<HashMap<String, Object>> contacts = new ArrayList<>();
        new ContactModel().loadData(new JSONObject(), into(contacts));
        HashMap<String, Object> lists = await(contacts);
        assertTrue(lists.get("friendlist").toString().contains(peer.getString("userid")));
        assertTrue(lists.get("governmentlist").toString().contains("G1002"));
        assertEquals("APPLY_FRIEND", call("msg/queryCenterMsgList", "{\"pagenum\":1,\"pagesize\":10}").getJSONArray("msglist").getJSONObject(0).getString("operationtype"));
    }

    @Test
    public void requestSeenRefusedAndListed() throws Exception {
        String eventid = MsgUtils.createEventByTo(as(peer, "{\"eventexplain\":\"请出示\",\"data\":[{\"assetstypeid\":\"1001\"}]}")).getData().getString("eventid");
        MsgUtils.sendMsg(as(peer, "{\"fromid\":\"" + peer.getString("userid") + "\",\"toid\":\"" + me.getString("userid") + "\",\"eventid\":\"" + eventid + "\",\"type\":\"APPLY_AUTH\"}"));
        JSONObject detail = call("event/queryEventByEventId", "{\"eventid\":\"" + eventid + "\"}");
        assertEquals("1001", detail.getJSONArray("applyDatalist").getJSONObject(0).getString("assetstypeid"));
        MessageDetailBean bean = detail.toJavaObject(MessageDetailBean.class);
        assertEquals("WAIT_AUTH", bean.getStatuscode());
        assertEquals(me.getString("userid"), bean.getFromid());
        call("event/refuseAuth", "{\"eventid\":\"" + eventid + "\"}");
        assertEquals("REFUSE_AUTH", call("event/queryEventByBothUserId", "{\"oppositeid\":\"" + peer.getString("userid") + "\"}")
                .getJSONArray("eventlist").getJSONObject(0).getString("statuscode"));
        assertEquals(peer.getString("userid"), call("event/queryContactsListByName", "{\"username\":\"\"}").getJSONArray("contactslist").getJSONObject(0).getString("userid"));
    }

    @Test
    public void labelsSavedRenamedAndListed() throws Exception {
        String labelid = call("assets/saveLabel", "{\"labelname\":\"证件\",\"assetsidlist\":[]}").getString("labelid");
        call("assets/updateLabelNameAndAssetsList", "{\"labelid\":\"" + labelid + "\",\"labelname\":\"重要证件\",\"assetsidlist\":[]}");
        assertEquals("重要证件", call("assets/queryAllMyLabel", "{}").getJSONArray("labellist").getJSONObject(0).getString("labelname"));
    }

    @Test
    public void authoritiesListedAndLocksHeld() throws Exception {
        List<HashMap<String, Object>> govs = new ArrayList<>();
        new SignModel().loadGovData(JSON.parseObject("{\"username\":\"\"}"), into(govs));
        assertTrue(await(govs).get("governmentlist").toString().contains("G1001"));
        String lock = "{\"serviceid\":\"E" + me.getString("userid") + "\",\"type\":\"EVENT\",\"system\":\"DbcAndroid\"}";
        assertTrue(call("lock/addLock", lock).getBooleanValue("lockflag"));
        SPUtil.getInstance().put("token", peer.getString("token"));
        assertFalse(call("lock/addLock", lock).getBooleanValue("lockflag"));
        SPUtil.getInstance().put("token", me.getString("token"));
        call("lock/unlock", lock);
        SPUtil.getInstance().put("token", peer.getString("token"));
        assertTrue(call("lock/addLock", lock).getBooleanValue("lockflag"));
    }
}
