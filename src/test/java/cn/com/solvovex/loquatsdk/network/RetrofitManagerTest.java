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

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** RetrofitManager.call, as the start sets it up, answered by the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        BackendServer.start();
    }

    /** Lets the start's worker threads and the main looper run until there are n answers. */
    private static void await(List<?> answers, int n) throws InterruptedException {
        for (int i = 0; i < 100 && answers.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    @Test
    public void callIsAnsweredOnTheMainThread() throws Exception {
        List<String> appid = new ArrayList<>();
        for (int i = 0; i < 100 && DbcUrlConstant.APPID == null; i++) {
            await(appid, 1);
        }
        assertNotNull("the start initialises the DBC SDK", DbcUrlConstant.APPID);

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
        await(answers, 1);
        assertEquals(200, answers.get(0).getErrCode());
        assertEquals(Boolean.TRUE, onMain.get(0));
        assertNotNull(JSON.parseObject(JSON.toJSONString(answers.get(0).getData())).getJSONArray("labellist").getJSONObject(0).getString("labelname"));

        // Any other errCode goes to onError with the server's message.
        JSONObject code = new JSONObject();
        code.put("code", "no-such-code");
        RetrofitManager.call("qrcode/queryQrCodeInfo", code, callBack);
        await(answers, 2);
        assertEquals(407, answers.get(1).getErrCode());
        assertEquals(1, onMain.size());
    }
}
