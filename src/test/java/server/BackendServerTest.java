package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.ApplyUtils;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.BusinessUtils;
import com.solvovex.dbc.sdk.DbcInit;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.solvovex.dbc.sdk.SignUpUtils;
import com.solvovex.dbc.sdk.ThirdUtils;

import java.io.File;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 4: the backend replacement answers the DBC SDK's own calls, one endpoint family each. */
public class BackendServerTest {
    private static final Random RANDOM = new Random();

    @BeforeClass
    public static void start() throws Exception {
        BackendServer.start();
        String dev = new File("src/main/assets/dev").getAbsolutePath();
        DbcInit.initDbcSdkAndroid(dev + "/dbc-init.setting", dev + "/ca", System.getProperty("java.io.tmpdir"));
    }

    private static JSONObject ok(ResponseEntity r) {
        assertEquals(r.getErrMsg(), "200", r.getErrCode());
        return r.getData();
    }

    /** A person opened through AccountUtils.createAccount and logged in with AccountUtils.getToken. */
    private static JSONObject user(String name) throws Exception {
        String n = String.format("%08d", RANDOM.nextInt(100000000));
        JSONObject u = ok(AccountUtils.createAccount(new JSONObject().put("usertype", "001").put("pursename", "u" + n)
                .put("username", name).put("password", "pw" + n).put("paypassword", "111111").put("phone", "139" + n)
                .put("idtype", "A").put("idnumber", "1101011990" + n).toString()));
        u.put("token", ok(AccountUtils.getToken(u.getString("userid"), "pw" + n)).getString("token"));
        return u;
    }

    private static JSONObject as(JSONObject u) throws Exception {
        return new JSONObject().put("userid", u.getString("userid")).put("username", u.getString("username")).put("token", u.getString("token"));
    }

    @Test
    public void accountRegisterLoginAndQuery() throws Exception {
        JSONObject a = user("张三");
        assertEquals("张三", ok(AccountUtils.queryUserInfo(as(a).toString())).getString("username"));
        assertEquals(a.getString("accountid"), ok(AccountUtils.getAccountInfo(a.getString("token"), a.getString("userid"))).getString("accountid"));
        assertEquals("400", AccountUtils.checkPursename(new JSONObject().put("pursename", a.getString("pursename")).toString()).getErrCode());
        assertEquals("400", AccountUtils.getToken(a.getString("userid"), "wrong").getErrCode());
        assertEquals("401", AccountUtils.queryUserInfo(as(a).put("token", "expired").toString()).getErrCode());
        assertEquals("true", ok(AccountUtils.checkUpdate(new JSONObject().put("version", "2.0.5").toString())).getString("hasUpdate"));
    }

    @Test
    public void friendRequestSentListedAndAccepted() throws Exception {
        JSONObject a = user("甲");
        JSONObject b = user("乙");
        ok(ApplyUtils.sentFriendRequest(as(a).put("applicantid", a.getString("userid")).put("reciepientid", b.getString("userid")).toString()));
        JSONArray toB = ok(ApplyUtils.queryFriendRequestToMe(as(b).toString())).getJSONArray("jsonarray");
        assertEquals(a.getString("userid"), toB.getJSONObject(0).getString("applicantid"));
        ok(ApplyUtils.respondFriendRequest(as(b).put("applyid", toB.getJSONObject(0).getString("applyid")).put("status", "1").toString()));
        assertEquals("1", ok(ApplyUtils.queryMyFriendRequest(as(a).toString())).getJSONArray("jsonarray").getJSONObject(0).getString("status"));
        assertEquals(0, ok(ApplyUtils.queryFriendRequestToMe(as(b).toString())).getJSONArray("jsonarray").length());
    }

    @Test
    public void assetIssuedRequestedGrantedAndRevoked() throws Exception {
        JSONObject a = user("持有人");
        JSONObject b = user("请求人");
        JSONObject content = new JSONObject().put("filename", "正面.png").put("filecontent", "aGVsbG8=").put("fileformat", "png").put("filesize", 0.001);
        String assetsid = ok(AssetsUtils.issueAssets(as(a).put("ownerid", a.getString("userid")).put("creatorid", a.getString("userid"))
                .put("assetstypeid", "1001").put("assetsname", "身份证").put("assetscontents", new JSONArray().put(content)).toString())).getString("assetsid");
        assertEquals(1, ok(AssetsUtils.queryOwnerAssets(as(a).toString())).getInt("num"));

        String eventid = ok(MsgUtils.createEventByTo(as(b).put("eventexplain", "请出示身份证")
                .put("data", new JSONArray().put(new JSONObject().put("assetstypeid", "1001"))).toString())).getString("eventid");
        ok(MsgUtils.sendMsg(as(b).put("fromid", b.getString("userid")).put("toid", a.getString("userid")).put("eventid", eventid).put("type", "APPLY_AUTH").toString()));
        assertEquals(eventid, ok(MsgUtils.receiveMsg(as(a).toString())).getJSONArray("jsonarray").getJSONObject(0).getString("eventid"));

        JSONObject grant = new JSONObject().put("assetsid", assetsid).put("assetsname", "身份证").put("operation", "AUTH")
                .put("operationexpration", new JSONArray().put(new JSONObject().put("id", "SHOW")));
        ok(MsgUtils.updateEventByFromAndAuth(as(a).put("eventid", eventid).put("assets", new JSONArray().put(grant)).toString()));
        assertTrue(ok(MsgUtils.getEventData(as(b).put("eventid", eventid).toString())).getString("data").contains(assetsid));
        assertEquals(1, ok(AssetsUtils.getToAssetsNum(as(b).toString())).getInt("num"));

        ok(AssetsUtils.revokeAuth(as(a).put("eventid", eventid).toString()));
        assertEquals(0, ok(AssetsUtils.getToAssetsNum(as(b).toString())).getInt("num"));
    }

    private static String issue(JSONObject owner, String typeid, String name) throws Exception {
        JSONObject file = new JSONObject().put("filename", name).put("filecontent", "aGVsbG8=").put("fileformat", "png").put("filesize", 0.001);
        return ok(AssetsUtils.issueAssets(as(owner).put("ownerid", owner.getString("userid")).put("creatorid", owner.getString("userid"))
                .put("assetstypeid", typeid).put("assetsname", name).put("assetscontents", new JSONArray().put(file)).toString())).getString("assetsid");
    }

    @Test
    public void signUpCoversLaterAssetsUntilRevoked() throws Exception {
        JSONObject a = user("签约人");
        issue(a, "1002", "社保卡");
        JSONObject sign = as(a).put("signuserid", "G1001").put("signedissuerlist", new JSONArray().put(new JSONObject()
                .put("assetsissueid", "G1001").put("assetstypelist", new JSONArray().put(new JSONObject().put("assetstypeid", "1002").put("selectstatus", "1")))));
        ok(SignUpUtils.agreeSign(sign.toString()));
        String userid = a.getString("userid");
        assertEquals("G1001", ok(SignUpUtils.listAgreementAuthorizedPurseId(a.getString("token"), userid, "1002", userid))
                .getJSONArray("authorizedpurseidlist").getString(0));
        issue(a, "1002", "新社保卡");
        ok(SignUpUtils.revokeSigned(as(a).put("signuserid", "G1001").toString()));
        assertEquals(0, ok(SignUpUtils.listAgreementAuthorizedPurseId(a.getString("token"), userid, "1002", userid))
                .getJSONArray("authorizedpurseidlist").length());
        assertEquals("400", SignUpUtils.revokeSigned(as(a).put("signuserid", "G1001").toString()).getErrCode());
    }

    @Test
    public void thirdPartyCertificateWaitsToBeReceived() throws Exception {
        JSONObject a = user("参保人");
        ok(ThirdUtils.issueSBK(as(a).put("idnumber", a.getString("idnumber")).toString()));
        JSONArray waiting = ok(AssetsUtils.receiveAssets(as(a).put("idnumber", a.getString("idnumber")).toString())).getJSONArray("aseets");
        assertEquals("社保卡", waiting.getJSONObject(0).getString("assetsname"));
    }

    @Test
    public void backupSavedAndRead() throws Exception {
        JSONObject a = user("备份人");
        assertEquals("400", BusinessUtils.getBackup(as(a).toString()).getErrCode());
        ok(BusinessUtils.saveBackup(as(a).put("backup", "assets-v1").toString()));
        assertEquals("assets-v1", ok(BusinessUtils.getBackup(as(a).toString())).getString("backup"));
        assertEquals(1, ok(BusinessUtils.getBusinessType(as(a).toString())).getJSONArray("jsonarray").length());
    }
}
