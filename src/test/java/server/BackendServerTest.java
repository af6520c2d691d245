/*
 * Robolectric tests that start BackendServer, open two fresh users through the SDK and then drive
 * one endpoint family per test, each through the same callers the app uses: the DBC SDK utils,
 * which answer synchronously with string codes, and RetrofitManager and the app's models, which
 * answer through callbacks. The helper ok unwraps SDK answers, user creates and logs in a person,
 * and as stamps a request with that person's identity. The helpers call and await turn callbacks
 * into return values by pumping the main looper. The @Before steps run in order: server, SDK init
 * wait, users, local database for me, then me's account and token. The lock test swaps the stored
 * token to make calls as peer.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.ApplyUtils;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.BusinessUtils;
import com.solvovex.dbc.sdk.DbcException;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.solvovex.dbc.sdk.SignUpUtils;
import com.solvovex.dbc.sdk.ThirdUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import cn.com.solvovex.loquatsdk.StartWait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The backend replacement answers the app's own callers (DBC SDK utils, RetrofitManager), one endpoint family each. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {
    /**
     * The user the app is logged in as; both fields are replaced before every test.
     */
    private JSONObject me;
    /**
     * A second user who plays the other side of requests, grants, friendships and locks.
     */
    private JSONObject peer;

    /** The data of an SDK answer, which must be a success. */
    private static JSONObject ok(ResponseEntity r) {
        // SDK codes are compared as the string "200", unlike the int in call, and the server's
        // errMsg becomes the failure message.
        assertEquals(r.getErrMsg(), "200", r.getErrCode());
        // Null data stays null; any other data is re-parsed from its string form, so every caller
        // gets a JSONObject.
        return r.getData() == null ? null : JSON.parseObject(r.getData().toString());
    }

    /** A person opened through AccountUtils.createAccount and logged in with AccountUtils.getToken. */
    private static JSONObject user(String name) {
        // A zero-padded 8-digit random suffix keeps users distinct, e.g. 42 gives "00000042":
        // purse name "u00000042", id number "110101199000000042" (18 characters), phone
        // "13900000042" and password "p00000042".
        String n = String.format("%08d", new Random().nextInt(100000000));
        JSONObject u = ok(AccountUtils.createAccount("{\"usertype\":\"001\",\"pursename\":\"u" + n + "\",\"username\":\"" + name
                + "\",\"idnumber\":\"1101011990" + n + "\",\"phone\":\"139" + n + "\",\"password\":\"p" + n + "\",\"paypassword\":\"111111\",\"idtype\":\"A\"}"));
        // The token is taken by logging in with the same password and kept on u, so as can attach
        // it to later requests.
        u.put("token", ok(AccountUtils.getToken(u.getString("userid"), "p" + n)).getString("token"));
        return u;
    }

    /** A request of u: the json with u's userid, username and token. */
    private static String as(JSONObject u, String json) {
        // Any userid, username or token already in json is overwritten by u's values.
        JSONObject q = JSON.parseObject(json);
        q.put("userid", u.getString("userid"));
        q.put("username", u.getString("username"));
        q.put("token", u.getString("token"));
        return q.toJSONString();
    }

    /**
     * Issues a one-file asset that owner both owns and created, and returns the new assetsid.
     */
    private static String issue(JSONObject owner, String typeid, String name) throws Exception {
        return ok(AssetsUtils.issueAssets(as(owner, "{\"ownerid\":\"" + owner.getString("userid") + "\",\"creatorid\":\"" + owner.getString("userid")
                + "\",\"assetstypeid\":\"" + typeid + "\",\"assetsname\":\"" + name + "\",\"assetscontents\":[{\"filename\":\"" + name
                + "\",\"filecontent\":\"aGVsbG8=\",\"fileformat\":\"png\",\"filesize\":0.001}]}"))).getString("assetsid");
    }

    private static <T> T await(List<T> answers) throws InterruptedException {
        // Polls for at most 30 s of wall time: each pass advances the main looper by 200 ms so
        // posted callbacks run, then sleeps 50 ms to give background threads time.
        for (long end = System.currentTimeMillis() + 30000; answers.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertFalse("no answer", answers.isEmpty());
        // The first answer is removed, so the same list can be awaited again for a later answer.
        return answers.remove(0);
    }

    /** The data of one RetrofitManager.call by the logged-in user, as the app's callers re-read it. */
    private static JSONObject call(String method, String json) throws InterruptedException {
        // Success and error both land in this list, so an error fails at the code check below
        // rather than waiting out the timeout.
        final List<Response> answers = new ArrayList<>();
        RetrofitManager.call(method, JSON.parseObject(json), new RetrofitManager.CallBack() {
            public void onSuccess(Response response) {
                answers.add(response);
            }

            public void onError(Response response) {
                answers.add(response);
            }
        });
        Response r = await(answers);
        assertEquals(r.getErrMsg(), 200, r.getErrCode());
        // Serialising the whole Response and reading "data" back gives a JSONObject whatever type
        // data was held as.
        return JSON.parseObject(JSON.toJSONString(r)).getJSONObject("data");
    }

    /**
     * Only loadSuccess records data; a failure records nothing and so shows up in await as "no
     * answer".
     */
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
        // The server must be up before the SDK wait and before the users are created through it.
        BackendServer.start();
        StartWait.sdkInitialised();
        me = user("甲");
        peer = user("乙");
        // The local database is opened for me's userid before me's account is saved into it.
        LoquatInit.initGreenDao(RuntimeEnvironment.getApplication(), me.getString("userid"));
        // The static instance is nulled before saving, so the account of an earlier test is not
        // kept.
        AccountHelper.accountInstance = null;
        new AccountHelper().saveAccountInfo(Account.fromJson(me.toJSONString(), Account.class));
        SPUtil.getInstance().put("token", me.getString("token"));
    }

    @Test
    public void accountQueriedChecksAndUpdate() {
        assertEquals("甲", ok(AccountUtils.queryUserInfo(as(me, "{}"))).getString("username"));
        // me's own purse name is taken, so the check answers 400.
        assertEquals("400", AccountUtils.checkPursename("{\"pursename\":\"" + me.getString("pursename") + "\"}").getErrCode());
        assertEquals("400", AccountUtils.getToken(me.getString("userid"), "wrong").getErrCode());
        // Replacing the token makes the same query answer 401 instead of 400.
        assertEquals("401", AccountUtils.queryUserInfo(as(me, "{}").replace(me.getString("token"), "expired")).getErrCode());
        // The server reports an update for version 2.0.5.
        assertEquals("true", ok(AccountUtils.checkUpdate("{\"version\":\"2.0.5\"}")).getString("hasUpdate"));
    }

    @Test
    public void friendRequestSentListedAndAccepted() throws Exception {
        // peer sends the request to me, so it should appear in me's incoming list and unread
        // count.
        ok(ApplyUtils.sentFriendRequest(as(peer, "{\"applicantid\":\"" + peer.getString("userid") + "\",\"reciepientid\":\"" + me.getString("userid") + "\"}")));
        assertEquals(peer.getString("userid"), ok(ApplyUtils.queryFriendRequestToMe(as(me, "{}"))).getJSONArray("jsonarray").getJSONObject(0).getString("applicantid"));
        // Exactly one request is pending, so the unread count is 1.
        assertEquals(1, call("friend/queryUnreadFriendNum", "{}").getIntValue("num"));
        List<List<RequestBean>> requests = new ArrayList<>();
        new NewFriendModul().queryFriendRequestList(new JSONObject(), into(requests));
        assertEquals(peer.getString("userid"), await(requests).get(0).getFriendid());
        // me accepts with status "1", and the next line checks that peer's outgoing request shows
        // the same status.
        call("friend/confirmFriendRequest", "{\"friendid\":\"" + peer.getString("userid") + "\",\"status\":\"1\"}");
        assertEquals("1", ok(ApplyUtils.queryMyFriendRequest(as(peer, "{}"))).getJSONArray("jsonarray").getJSONObject(0).getString("status"));
        // Following G1002 should make it appear in the contacts' governmentlist next to the new
        // friend.
        call("friend/focusGovernmentOrEnterprise", "{\"friendid\":\"G1002\"}");
        List<HashMap<String, Object>> contacts = new ArrayList<>();
        new ContactModel().loadData(new JSONObject(), into(contacts));
        HashMap<String, Object> lists = await(contacts);
        assertTrue(lists.get("friendlist").toString().contains(peer.getString("userid")));
        assertTrue(lists.get("governmentlist").toString().contains("G1002"));
        // The friend request is the first entry of the message centre.
        assertEquals("APPLY_FRIEND", call("msg/queryCenterMsgList", "{\"pagenum\":1,\"pagesize\":10}").getJSONArray("msglist").getJSONObject(0).getString("operationtype"));
    }

    @Test
    public void requestGrantedSeenAndRevoked() throws Exception {
        // Type 1001 is the type peer asks for below; the owner count is 1 because only this asset
        // exists.
        String assetsid = issue(me, "1001", "身份证");
        assertEquals(1, ok(AssetsUtils.queryOwnerAssets(as(me, "{}"))).getIntValue("num"));
        String eventid = ok(MsgUtils.createEventByTo(as(peer, "{\"eventexplain\":\"请出示\",\"data\":[{\"assetstypeid\":\"1001\"}]}"))).getString("eventid");
        // The event is tied to an APPLY_AUTH message from peer to me, and me's inbox then carries
        // its eventid.
        ok(MsgUtils.sendMsg(as(peer, "{\"fromid\":\"" + peer.getString("userid") + "\",\"toid\":\"" + me.getString("userid") + "\",\"eventid\":\"" + eventid + "\",\"type\":\"APPLY_AUTH\"}")));
        assertEquals(eventid, ok(MsgUtils.receiveMsg(as(me, "{}"))).getJSONArray("jsonarray").getJSONObject(0).getString("eventid"));
        JSONObject detail = call("event/queryEventByEventId", "{\"eventid\":\"" + eventid + "\"}");
        assertEquals("1001", detail.getJSONArray("applyDatalist").getJSONObject(0).getString("assetstypeid"));
        // Before me answers, the event stands at WAIT_AUTH.
        assertEquals("WAIT_AUTH", detail.toJavaObject(MessageDetailBean.class).getStatuscode());

        // me grants the asset with operation AUTH and the SHOW expiration entry.
        ok(MsgUtils.updateEventByFromAndAuth(as(me, "{\"eventid\":\"" + eventid + "\",\"assets\":[{\"assetsid\":\"" + assetsid
                + "\",\"assetsname\":\"身份证\",\"operation\":\"AUTH\",\"operationexpration\":[{\"id\":\"SHOW\"}]}]}")));
        // After the grant, peer can read the event data with the assetsid in it, and peer's
        // granted-asset count is 1.
        assertTrue(ok(MsgUtils.getEventData(as(peer, "{\"eventid\":\"" + eventid + "\"}"))).getString("data").contains(assetsid));
        assertEquals(1, ok(AssetsUtils.getToAssetsNum(as(peer, "{}"))).getIntValue("num"));
        assertEquals("AUTH_SUCCESS", call("event/queryEventByBothUserId", "{\"oppositeid\":\"" + peer.getString("userid") + "\"}")
                .getJSONArray("eventlist").getJSONObject(0).getString("statuscode"));
        // Revoking the event brings peer's granted-asset count back to 0.
        ok(AssetsUtils.revokeAuth(as(me, "{\"eventid\":\"" + eventid + "\"}")));
        assertEquals(0, ok(AssetsUtils.getToAssetsNum(as(peer, "{}"))).getIntValue("num"));
        // An empty username filter lists peer as me's first contact.
        assertEquals(peer.getString("userid"), call("event/queryContactsListByName", "{\"username\":\"\"}").getJSONArray("contactslist").getJSONObject(0).getString("userid"));
    }

    @Test
    public void signUpCoversLaterAssetsUntilRevoked() throws Exception {
        // The asset is issued before signing, and a second one after, to see the agreement cover
        // both.
        issue(me, "1002", "社保卡");
        List<HashMap<String, Object>> govs = new ArrayList<>();
        new SignModel().loadGovData(JSON.parseObject("{\"username\":\"\"}"), into(govs));
        assertTrue(await(govs).get("governmentlist").toString().contains("G1001"));
        // me signs with G1001, selecting asset type 1002.
        ok(SignUpUtils.agreeSign(as(me, "{\"signuserid\":\"G1001\",\"signedissuerlist\":[{\"assetsissueid\":\"G1001\",\"assetstypelist\":"
                + "[{\"assetstypeid\":\"1002\",\"selectstatus\":\"1\"}]}]}")));
        String userid = me.getString("userid");
        // The agreement makes G1001 the first purse id authorized for type 1002 of me's assets.
        assertEquals("G1001", ok(SignUpUtils.listAgreementAuthorizedPurseId(me.getString("token"), userid, "1002", userid)).getJSONArray("authorizedpurseidlist").getString(0));
        issue(me, "1002", "新社保卡");
        // After the later asset is issued, the signing still stands at status "1".
        assertEquals("1", call("signup/querySignedInfo", "{\"signuserid\":\"G1001\"}").getString("status"));
        ok(SignUpUtils.revokeSigned(as(me, "{\"signuserid\":\"G1001\"}")));
        // Revoking leaves no authorized purse id, and a second revoke answers 400.
        assertEquals(0, ok(SignUpUtils.listAgreementAuthorizedPurseId(me.getString("token"), userid, "1002", userid)).getJSONArray("authorizedpurseidlist").size());
        assertEquals("400", SignUpUtils.revokeSigned(as(me, "{\"signuserid\":\"G1001\"}")).getErrCode());
    }

    @Test
    public void certificateWaitsBackupKeptLabelsAndLocks() throws Exception {
        // issueSBK queues a certificate for me's id number, which receiveAssets then lists under
        // the key "aseets", spelled as the server answers.
        ok(ThirdUtils.issueSBK(as(me, "{\"idnumber\":\"" + me.getString("idnumber") + "\"}")));
        JSONArray waiting = ok(AssetsUtils.receiveAssets(as(me, "{\"idnumber\":\"" + me.getString("idnumber") + "\"}"))).getJSONArray("aseets");
        assertEquals("社保卡", waiting.getJSONObject(0).getString("assetsname"));
        // With no backup saved yet, reading one answers 400.
        assertEquals("400", BusinessUtils.getBackup(as(me, "{}")).getErrCode());
        ok(BusinessUtils.saveBackup(as(me, "{\"backup\":\"assets-v1\"}")));
        assertEquals("assets-v1", ok(BusinessUtils.getBackup(as(me, "{}"))).getString("backup"));

        // The label is created with an empty asset list and then renamed.
        String labelid = call("assets/saveLabel", "{\"labelname\":\"证件\",\"assetsidlist\":[]}").getString("labelid");
        call("assets/updateLabelNameAndAssetsList", "{\"labelid\":\"" + labelid + "\",\"labelname\":\"重要证件\",\"assetsidlist\":[]}");
        assertEquals("重要证件", call("assets/queryAllMyLabel", "{}").getJSONArray("labellist").getJSONObject(0).getString("labelname"));

        // The service id is built from me's userid and is shared by every lock call below.
        String lock = "{\"serviceid\":\"E" + me.getString("userid") + "\",\"type\":\"EVENT\",\"system\":\"DbcAndroid\"}";
        assertTrue(call("lock/addLock", lock).getBooleanValue("lockflag"));
        SPUtil.getInstance().put("token", peer.getString("token"));
        // Calls now carry peer's token, and the lock me holds refuses peer.
        assertFalse(call("lock/addLock", lock).getBooleanValue("lockflag"));
        SPUtil.getInstance().put("token", me.getString("token"));
        // After me unlocks, the same lock is granted to peer.
        call("lock/unlock", lock);
        SPUtil.getInstance().put("token", peer.getString("token"));
        assertTrue(call("lock/addLock", lock).getBooleanValue("lockflag"));
    }

    @Test
    public void failedBusinessSaveIsReported() throws Exception {
        try {
            // An event id that does not exist makes the SDK throw DbcException carrying the
            // server's message.
            BusinessUtils.updateBussinessMsg("E-none", "{}");
            fail("a business message for no event was taken as saved");
        } catch (DbcException e) {
            assertEquals("事件不存在", e.getMessage());
        }
    }
}
