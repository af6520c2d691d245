/*
 * Drives the server-bound module methods from a real page against the local backend. Each test
 * starts the backend, initialises the SDK from the dev assets and opens the login page. It then
 * issues calls one at a time and takes each result with answer() or failure(). Both helpers wait
 * for the first callback and remove it, so every call must be drained before the next one.
 * Otherwise a leftover answer would be read as the next call's result.
 */
package cn.com.solvovex.loquatsdk.weex;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.DbcInit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import cn.com.solvovex.loquat.ui.ScreenHost;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.weex.modules.PayPasswordModule;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The module jobs that reach the server, against the backend replacement on 127.0.0.1:18080. */
@RunWith(RobolectricTestRunner.class)
public class WeexServerModulesTest {
    private WeexPage page;

    @Before
    public void start() throws Exception {
        BackendServer.start();
        String dev = new File("src/main/assets/dev").getAbsolutePath();
        // The SDK is set up before the page opens, using the dev settings and certificates and the
        // application's files directory for local data.
        DbcInit.initDbcSdkAndroid(dev + "/dbc-init.setting", dev + "/ca", LoquatInit.getApplication().getFilesDir().getAbsolutePath());
        page = new WeexPage("login/Login.js");
    }

    @Test
    public void pageOpensAnAccountSignsInAndUsesIt() throws Exception {
        // Eight zero-padded digits from the clock make each run's purse name, id number and phone
        // fresh. For example, nanoTime 1234567890123 gives 1234567890123 % 100000000 = 67890123.
        String n = String.format("%08d", System.nanoTime() % 100000000L);
        page.call("dataSdk", "createAccount", JSON.parseObject("{\"usertype\":\"001\",\"pursename\":\"wx" + n + "\",\"username\":\"张三\","
                + "\"idnumber\":\"1101011990" + n + "\",\"phone\":\"138" + n + "\",\"password\":\"a123456\",\"paypassword\":\"111111\"}"));
        JSONObject account = (JSONObject) answer();
        // The stored user id and login password are what getToken draws on. Its answer is the
        // call's return value, not a callback.
        page.call("accountInfo", "saveAccountInfo", account);
        page.call("syncStorage", "put", "loginuserid", account.getString("userid"));
        page.call("syncStorage", "put", "loginpassword", "a123456");
        assertFalse(((String) page.call("dataSdk", "getToken")).isEmpty());

        page.call("dataSdk", "login", JSON.parseObject("{\"password\":\"a123456\"}"));
        assertEquals(account.getString("accountid"), ((JSONObject) answer()).getString("accountid"));
        page.call("dataSdk", "myAssetCount", new JSONObject());
        assertEquals(0, ((JSONObject) answer()).getIntValue("num"));
        page.call("dataSdk", "queryAssetsImgUrlByAssetsTypeId", JSON.parseObject("{\"assetstypelist\":[{\"assetstypeid\":\"1001\",\"issuerid\":\"G1002\"}]}"));
        assertTrue(((JSONObject) answer()).getString("url").startsWith("data:image/png;base64,"));
        page.call("dataSdk", "encrypt", JSON.parseObject("{\"n\":7}"));
        String code = ((JSONObject) answer()).getString("code");
        assertEquals(7, JSON.parseObject(DbcInit.decrypt(code, "ENCRYPT_KEY_PLACEHOLDER")).getIntValue("n"));

        // After the login password changes, logging in with the old one must fail with that
        // message.
        page.call("accountInfo", "updateLoginPassword", JSON.parseObject("{\"oldpassword\":\"a123456\",\"newpassword\":\"b123456\"}"));
        answer();
        page.call("dataSdk", "login", JSON.parseObject("{\"password\":\"a123456\"}"));
        assertEquals("用户名或密码错误", failure());

        // The pay password is saved locally first, so getPrivateKey is checked against it.
        PayPasswordModule.saveAssetPwd("111111");
        page.call("accountInfo", "getPrivateKey", JSON.parseObject("{\"paypassword\":\"111111\"}"));
        String privateKey = ((JSONObject) answer()).getString("privatekey");
        assertFalse(privateKey.isEmpty());
        page.call("accountInfo", "setPayPassword", JSON.parseObject("{\"privatekey\":\"" + privateKey + "\",\"paypassword\":\"111111\"}"));
        // setPayPassword answers success with an empty string.
        assertEquals("", answer());
        page.call("accountInfo", "updateAssetPassword", JSON.parseObject("{\"oldpaypassword\":\"111111\",\"newpaypassword\":\"222222\"}"));
        answer();
        // The old pay password is now 222222, so a second change from 111111 is refused.
        page.call("accountInfo", "updateAssetPassword", JSON.parseObject("{\"oldpaypassword\":\"111111\",\"newpaypassword\":\"333333\"}"));
        assertEquals("修改失败", failure());

        page.call("qrCode", "generate", JSON.parseObject("{\"type\":\"WODE\",\"parameter\":{}}"));
        assertFalse(((JSONObject) answer()).getString("code").isEmpty());
    }

    @Test
    public void pageGetsTheBackupItSavedAndIsToldWhenThereIsNone() throws Exception {
        // The user is logged in through ScreenHost; its userid selects whose backup is read.
        JSONObject me = ScreenHost.login("张三");
        JSONObject mine = JSON.parseObject("{\"type\":\"assets\",\"userid\":\"" + me.getString("userid") + "\"}");
        // Before anything is saved, both the time and the content lookups fail with the same
        // message.
        page.call("dataSdk", "getBackupTime", mine);
        assertEquals("没有备份", failure());
        page.call("dataSdk", "getBackup", mine);
        assertEquals("没有备份", failure());
        // saveBackup carries no userid, yet the later getBackup for this user's id finds it.
        page.call("dataSdk", "saveBackup", JSON.parseObject("{\"type\":\"assets\",\"backup\":\"assets-v1\"}"));
        answer();
        page.call("dataSdk", "getBackup", mine);
        assertEquals("assets-v1", ((JSONObject) answer()).getString("backup"));
    }

    /** The next success answer of the page's calls (a failure fails the test). */
    private Object answer() throws Exception {
        page.waitForAnswer();
        assertTrue("failed: " + page.fail, page.fail.isEmpty());
        return page.ok.remove(0);
    }

    /**
     * The mirror of answer(): the call must fail, and its oldest failure is removed and returned.
     */
    private Object failure() throws Exception {
        page.waitForAnswer();
        assertTrue("answered: " + page.ok, page.ok.isEmpty());
        return page.fail.remove(0);
    }
}
