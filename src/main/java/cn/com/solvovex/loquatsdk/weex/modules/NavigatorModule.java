/*
 * Bridges Weex JavaScript navigation calls to Android activity starts and finishes. The push,
 * present and pushNative entry points parse a JSON param, pick either a named activity class or
 * SinglePageActivity for a url, attach the "options" object as a "data" extra and start it,
 * optionally for a result routed back through the host's IWeexActivity callback registry. A
 * shared-preferences entry "lastUrl" ties all paths together: pushing a url records it, pushing
 * that same url again is dropped and schedules its reset, and pop, dismiss and exit clear it.
 * present pairs its open animation with the close animation played by dismiss.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.base.IWeexActivity;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.SPUtil;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.lang.ref.WeakReference;
import java.util.List;

public class NavigatorModule extends WXModule {

    /**
     * Same as the three-argument push, plus a skipCallback that receives md5KeyPath through the
     * host's activity-stop callback; goes to the six-argument pushInternal.
     */
    @JSMethod(uiThread = true)
    public void push(String param, JSCallback resultCallback, String md5KeyPath, final JSCallback skipCallback, boolean needResult) {
        pushInternal(null, param, resultCallback, md5KeyPath, skipCallback, needResult);
    }

    @JSMethod(uiThread = true)
    public void push(String param, JSCallback resultCallback, boolean needResult) {
        pushInternal(null, param, resultCallback, needResult);
    }

    /**
     * Opens a page like push but with the R.anim.activity_open enter animation, matching the close
     * animation that dismiss plays.
     */
    @JSMethod(uiThread = true)
    public void present(String param, JSCallback resultCallback, boolean needResult) {
        pushInternalWithAnim(null, param, resultCallback, needResult);
    }
    /**
     * Follows the same flow as the four-argument pushInternal, with overridePendingTransition
     * after each start; the exit animation 0 gives the current page no animation of its own.
     */
    private void pushInternalWithAnim(String activityClass, final String param, final JSCallback resultCallback, boolean needResult) {
        Activity context;
        // Falls back to the tracked foreground activity when no Weex instance is attached; with
        // one, the cast requires its UI context to be an Activity.
        if(mWXSDKInstance == null){
            context = ActivityManager.getInstance().currentActivity();
        }else {
            context = (Activity) mWXSDKInstance.getUIContext();
        }
        try {
            // param must be JSON object text such as {"url":"...","options":{...}}; any other
            // shape, a null param or a missing options object throws inside this try and ends in
            // the catch with no activity started.
            JSONObject json = (JSONObject) JSON.parse(param);
            JSONObject data = json.getJSONObject("options");
            System.out.println("navigator : "+param);
            Intent intent ;
            // A caller-named class skips the lastUrl check and gets no url extra; Class.forName
            // needs the fully qualified class name.
            if(activityClass != null) {
                intent = new Intent(context, Class.forName(activityClass));
            }else {

                // Prefixing with "" turns a null url into the text "null", so equals cannot throw.
                // A match means this url was the last one pushed: the call returns without
                // navigating and clears lastUrl after 1000 ms, so a quick second tap opens
                // nothing, while a tap after that delay opens the page again.
                if((""+json.getString("url")).equals(SPUtil.getInstance().getString("lastUrl"))){
                    // new Handler() binds to the calling thread's looper, which uiThread = true on
                    // every caller makes the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SPUtil.getInstance().put("lastUrl", "");
                        }
                    },1000);
                    return;
                }
                intent = new Intent(context, SinglePageActivity.class);
                intent.putExtra("url", json.getString("url"));
                SPUtil.getInstance().put("lastUrl", json.getString("url"));
            }
            intent.putExtra("data", data.toJSONString());


            // If the host is not an IWeexActivity the request code stays 0, so the page still
            // starts for a result but resultCallback is registered nowhere.
            if(needResult && resultCallback != null){
                int requestCode = 0;
                if(context instanceof IWeexActivity){
                    requestCode =  ((IWeexActivity)context).registerActivityResultCallback(resultCallback);
                }
                context.startActivityForResult(intent, requestCode);
                context.overridePendingTransition(R.anim.activity_open, 0);
            }else {
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.activity_open, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JSMethod(uiThread = true)
    public void pushNative(String activityName, String param, JSCallback resultCallback, boolean needResult){
        pushInternal(activityName, param, resultCallback, needResult);
    }

    /**
     * Opens the app's web view activity, looked up by class name, with a data extra holding only
     * the title and url taken from param; if that class is absent the exception is printed and
     * nothing opens.
     */
    @JSMethod(uiThread = true)
    public void pushH5(JSONObject param, JSCallback resultCallback, boolean needResult){
        Activity context;
        if(mWXSDKInstance == null){
            context = ActivityManager.getInstance().currentActivity();
        }else {
            context = (Activity) mWXSDKInstance.getUIContext();
        }
        try {
            Intent intent = new Intent(context, Class.forName("cn.com.solvovex.loquat.ui.WebViewActivity"));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", param.get("title"));
            jsonObject.put("url", param.get("url"));
            intent.putExtra("data",jsonObject.toJSONString());
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the five-argument push; unlike the other variants it starts for a result only when
     * the host is an IWeexActivity and otherwise falls back to a plain start.
     */
    private void pushInternal(String activityClass, final String param, final JSCallback resultCallback, final String md5KeyPath, final JSCallback skipCallback,  final boolean needResult) {
        Activity context;
        if(mWXSDKInstance == null){
            context = ActivityManager.getInstance().currentActivity();
        }else {
            context = (Activity) mWXSDKInstance.getUIContext();
        }
        try {
            JSONObject json = (JSONObject) JSON.parse(param);
            JSONObject data = json.getJSONObject("options");
            System.out.println("navigator : "+param);
            Intent intent ;
            if(activityClass != null) {
                intent = new Intent(context, Class.forName(activityClass));
            }else {
                if((""+json.getString("url")).equals(SPUtil.getInstance().getString("lastUrl"))){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SPUtil.getInstance().put("lastUrl", "");
                        }
                    },1000);
                    return;
                }
                intent = new Intent(context, SinglePageActivity.class);
                intent.putExtra("url", json.getString("url"));
                SPUtil.getInstance().put("lastUrl", json.getString("url"));
            }

            intent.putExtra("data", data.toJSONString());

            // The stop listener is registered only for an IWeexActivity host, a new one on each
            // call; its onStop passes md5KeyPath back to JavaScript through skipCallback.
            if(skipCallback != null ) {
                if (context instanceof IWeexActivity) {
                    ((IWeexActivity) context).registerActivityStopCallback(new ActivityListener() {
                        @Override
                        public void onStop() {
                            skipCallback.invoke(md5KeyPath);
                        }
                    });
                }
            }

            if(needResult && resultCallback != null && context instanceof IWeexActivity){
                int requestCode = ((IWeexActivity)context).registerActivityResultCallback(resultCallback);
                context.startActivityForResult(intent, requestCode);
            }else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the three-argument push and pushNative; same dedupe and extras as the animated
     * variant, without transitions.
     */
    private void pushInternal(String activityClass, final String param, final JSCallback resultCallback, final boolean needResult) {
        Activity context;
        if(mWXSDKInstance == null){
            context = ActivityManager.getInstance().currentActivity();
        }else {
            context = (Activity) mWXSDKInstance.getUIContext();
        }
        try {
            JSONObject json = (JSONObject) JSON.parse(param);
            JSONObject data = json.getJSONObject("options");
            System.out.println("navigator : "+param);
            Intent intent ;
            if(activityClass != null) {
                intent = new Intent(context, Class.forName(activityClass));
            }else {
                if((""+json.getString("url")).equals(SPUtil.getInstance().getString("lastUrl"))){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SPUtil.getInstance().put("lastUrl", "");
                        }
                    },1000);
                    return;
                }
                intent = new Intent(context, SinglePageActivity.class);
                intent.putExtra("url", json.getString("url"));
                SPUtil.getInstance().put("lastUrl", json.getString("url"));
            }
            intent.putExtra("data", data.toJSONString());

            if(needResult && resultCallback != null){
                int requestCode = 0;
                if(context instanceof IWeexActivity){
                    requestCode =  ((IWeexActivity)context).registerActivityResultCallback(resultCallback);
                }
                context.startActivityForResult(intent, requestCode);
            }else {
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the page's "data" object to the opener as a JSON string extra with RESULT_OK, using
     * "{}" when param has none, e.g. {"data":{"ok":1}} delivers {"ok":1}. Unlike the push paths it
     * needs an attached Weex instance and a JSON-object param, and nothing here is caught.
     * Clearing lastUrl lets the same url be pushed again at once.
     */
    @JSMethod(uiThread = true)
    public void pop(String param){
        Activity context = (Activity) mWXSDKInstance.getUIContext();
        Intent intent = new Intent();
        JSONObject json = (JSONObject) JSON.parse(param);
        JSONObject data = json.getJSONObject("data");
        intent.putExtra("data", data == null?"{}":data.toJSONString());
        context.setResult(Activity.RESULT_OK, intent);
        SPUtil.getInstance().put("lastUrl", "");
        context.finish();
    }
    @JSMethod(uiThread = true)
    public void dismiss(){
        Activity context = (Activity) mWXSDKInstance.getUIContext();
        context.finish();
        context.overridePendingTransition(0, R.anim.activity_close);
        SPUtil.getInstance().put("lastUrl", "");
        List<WeakReference<Activity>> tasks = ActivityManager.getInstance().getActivityStack();
        for (WeakReference<Activity> ref : tasks){
            // A reference whose activity has been collected yields null and is skipped.
            Activity activity = ref.get();
            if(activity != null) {
                Log.e("WeakReference11", activity.getLocalClassName());
                if (ref.get() instanceof SinglePageActivity) {
                    ref.get().finish();
                }else if(activity.getLocalClassName().equals("ui.assetoperation.AssetOperationActivity")){
                    ref.get().finish();
                }else if(activity.getLocalClassName().equals("ui.message.searchmessage.detail.informationdetail.RequestAuthorizateActivity")){
                    ref.get().finish();
                }
            }
        }
    }
    @JSMethod(uiThread = true)
    public void exit(){
        SPUtil.getInstance().put("lastUrl", "");
        List<WeakReference<Activity>> tasks = ActivityManager.getInstance().getActivityStack();
        for (WeakReference<Activity> ref : tasks){

            if(ref != null) {
                if (ref.get() instanceof SinglePageActivity) {
                    ref.get().finish();
                }
            }
        }
    }

    /**
     * Callback type handed to IWeexActivity.registerActivityStopCallback; as a non-static inner
     * class each instance holds a reference to this module.
     */
    public abstract class ActivityListener{
        public abstract void onStop();
    }
}
