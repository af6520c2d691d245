/*
 * Tests RetrofitManager.call end to end against a local backend that is started once for the
 * class. The test signs a user up and gets a token with plain OkHttp posts, stores the token in
 * SPUtil, then makes two calls and waits for their callbacks. An answer with code 200 reaches
 * onSuccess on the main looper with the parsed data, and an answer with code 407 reaches onError.
 * The answers pass through worker threads and the main looper, so await idles the Robolectric main
 * looper in steps until a condition holds.
 */
package cn.com.solvovex.loquatsdk.network;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.DbcUrlConstant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.com.solvovex.loquatsdk.base.NetworkInitNew;
import cn.com.solvovex.loquatsdk.utils.SPUtil;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import cn.com.solvovex.loquatsdk.StartWait;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** RetrofitManager.call, as the start sets it up, answered by the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    /**
     * Runs once before all tests; post() and the calls under test both send their requests to this
     * server.
     */
    @BeforeClass
    public static void server() throws Exception {
        BackendServer.start();
    }

    /** Lets the start's worker threads and the main looper run until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 200 ms looper time plus a real 100 ms sleep, so about 10 s of wall
        // time; if the condition never holds it returns without failing, and the assertions after
        // it report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    /**
     * Posts JSON straight to the backend with the SDK's shared OkHttp client, without going
     * through RetrofitManager, and returns the reply's data object.
     */
    private static JSONObject post(String api, String json) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://127.0.0.1:" + BackendServer.PORT + "/" + api)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JSON.parseObject(NetworkInitNew.CLIENT.newCall(request).execute().body().string()).getJSONObject("data");
    }

    @Test
    public void callIsAnsweredOnTheMainThread() throws Exception {
        StartWait.sdkInitialised();
        // A signed-in user: signed up and given a token by the backend; the token goes where
        // DataSdkModule.getToken keeps it.
        JSONObject user = post("account/createAccount", "{\"pursename\":\"storeuser\",\"username\":\"Store\","
                + "\"idnumber\":\"110101199001010011\",\"usertype\":\"001\",\"password\":\"pw1\"}");
        // The token request uses the userid returned by the sign-up and the same password.
        JSONObject token = post("account/getToken", "{\"userid\":\"" + user.getString("userid") + "\",\"password\":\"pw1\"}");
        SPUtil.getInstance().put("token", token.getString("token"));

        // Both callbacks add to answers, but only onSuccess records the thread, so the size of
        // onMain counts the successes.
        final List<Response> answers = new ArrayList<>();
        final List<Boolean> onMain = new ArrayList<>();
        RetrofitManager.CallBack callBack = new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                answers.add(response);
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
            }

            @Override
            public void onError(Response response) {
                answers.add(response);
            }
        };
        RetrofitManager.call("assets/queryRecommendLabel", new JSONObject(), callBack);
        await(() -> answers.size() == 1);
        // errMsg is the assertion message, so a wrong code shows the server's text.
        assertEquals(answers.get(0).getErrMsg(), 200, answers.get(0).getErrCode());
        assertEquals(Boolean.TRUE, onMain.get(0));
        // The data is written to JSON text and parsed again, so labellist can be read as a
        // JSONObject whatever type getData returns.
        assertNotNull(JSON.parseObject(JSON.toJSONString(answers.get(0).getData())).getJSONArray("labellist").getJSONObject(0).getString("labelname"));

        // Any other errCode goes to onError with the server's message.
        JSONObject code = new JSONObject();
        code.put("code", "no-such-code");
        // The backend answers 407 for a code it does not know.
        RetrofitManager.call("qrcode/queryQrCodeInfo", code, callBack);
        await(() -> answers.size() == 2);
        assertEquals(407, answers.get(1).getErrCode());
        // onMain still has one entry, so the error answer did not go through onSuccess.
        assertEquals(1, onMain.size());
    }
}
