/*
 * Hosts a single Weex page, rendering it from assets or by URL depending on WeexUrl.isLocal, and
 * forwards the activity lifecycle and results to the WXSDKInstance. The page registers callbacks
 * through the IWeexActivity methods: result callbacks keyed by request codes that this activity
 * hands out, a one-shot stop listener and a back-press handler. While resumed, it also listens for
 * app-scoped broadcasts for toasts, login timeout and network changes.
 */
package cn.com.solvovex.loquatsdk.weex.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.RenderContainer;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;

import java.util.HashMap;
import java.util.Map;

import cn.com.solvovex.loquatsdk.base.IWeexActivity;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.ui.login.LoginActivity;
import cn.com.solvovex.loquatsdk.view.MyToast;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

/**
 * Shows one Weex page: extra "url" is the page, extra "data" (JSON) its options.
 */
public class SinglePageActivity extends AppCompatActivity implements IWeexActivity {
    private WXSDKInstance mInstance;
    /**
     * Holds pending page callbacks by request code; each is removed when its result arrives, so
     * its code can be handed out again.
     */
    private HashMap<Integer, JSCallback> activityResultMap = new HashMap<>();
    /**
     * Starts at 1000 and moves up only when the current code is still pending.
     */
    private int autoRequestCode = 1000;
    private NavigatorModule.ActivityListener stopListener;
    private JSCallback backPressHandler;

    // "<pkg>:toast" shows the message, "<pkg>:loginTimeOut" goes back to login, "<pkg>:switchNet"
    // tells the page that the network is back. Only the page in front listens.
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Matching by suffix is enough because the filter admits only the three actions
            // prefixed with this package name; anything else reaching here is switchNet.
            if (action.endsWith(":toast")) {
                Bundle data = intent.getBundleExtra("data");
                MyToast.makeText(SinglePageActivity.this, data == null ? "" : data.getString("msg"), Toast.LENGTH_SHORT).show();
            } else if (action.endsWith(":loginTimeOut")) {
                startActivity(new Intent(SinglePageActivity.this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (mInstance != null) {
                mInstance.fireGlobalEventCallback("switchNet", new HashMap<String, Object>());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        Map<String, Object> options = new HashMap<>();
        // A missing extra parses to null, so options then carry only bundleUrl. The page's keys
        // are copied first, so any "bundleUrl" in data is overwritten.
        JSONObject data = JSONObject.parseObject(getIntent().getStringExtra("data"));
        if (data != null) {
            options.putAll(data);
        }
        options.put("bundleUrl", url);
        RenderContainer renderContainer = new RenderContainer(this);
        setContentView(renderContainer);
        mInstance = new WXSDKInstance(this);
        mInstance.setRenderContainer(renderContainer);
        mInstance.setBundleUrl(url);
        mInstance.setTrackComponent(true);
        // Local mode loads the page source from the app's assets under the same url path;
        // otherwise Weex fetches it by URL.
        if (WeexUrl.isLocal) {
            mInstance.render("newPageName", WXFileUtils.loadAsset(url, this), options, null, WXRenderStrategy.APPEND_ASYNC);
        } else {
            mInstance.renderByUrl("newPageName", url, options, null, WXRenderStrategy.APPEND_ASYNC);
        }
    }

    public WXSDKInstance getmInstance() {
        return mInstance;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mInstance.onActivityResume();
        String pkg = getPackageName();
        IntentFilter filter = new IntentFilter(pkg + ":toast");
        filter.addAction(pkg + ":loginTimeOut");
        filter.addAction(pkg + ":switchNet");
        // From API 33 the receiver is registered as not exported, so only this app's own
        // broadcasts reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onPause() {
        unregisterReceiver(receiver);
        mInstance.onActivityPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The page is told once, when the screen it opened covers this one.
        if (stopListener != null) {
            // The field is cleared before the call, so the listener fires once, and a listener
            // registered during the call is kept for the next stop.
            NavigatorModule.ActivityListener listener = stopListener;
            stopListener = null;
            listener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        mInstance.onActivityDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Weex gets every result first, whether or not the page registered a callback for this
        // code.
        mInstance.onActivityResult(requestCode, resultCode, data);
        // The page gets the "data" JSON that pop puts; with no result intent an empty object.
        JSCallback callback = activityResultMap.remove(requestCode);
        if (callback != null) {
            JSONObject jsonObject = new JSONObject();
            if (data != null && data.getStringExtra("data") != null) {
                jsonObject = JSONObject.parseObject(data.getStringExtra("data"));
            }
            callback.invoke(jsonObject);
        }
    }

    @Override
    public int registerActivityResultCallback(JSCallback callback) {
        // Returns the current code if it is free, else the first free code above it. E.g. after
        // 1000 and 1001 are handed out and 1001's result has come back, the next call returns 1001
        // again.
        while (activityResultMap.get(autoRequestCode) != null) {
            autoRequestCode++;
        }
        activityResultMap.put(autoRequestCode, callback);
        return autoRequestCode;
    }

    @Override
    public int registerActivityStartCallback(JSCallback callback) {
        return 0;
    }

    @Override
    public void setBackPressHandler(JSCallback backPressHandler) {
        this.backPressHandler = backPressHandler;
    }

    @Override
    public int registerActivityStopCallback(NavigatorModule.ActivityListener listener) {
        stopListener = listener;
        return 0;
    }

    @Override
    public void onBackPressed() {
        if (backPressHandler != null) {
            // While a handler is set, the page decides what back does; the default back runs only
            // when there is no handler.
            backPressHandler.invokeAndKeepAlive(null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void performBackPress() {
        onBackPressed();
    }
}
