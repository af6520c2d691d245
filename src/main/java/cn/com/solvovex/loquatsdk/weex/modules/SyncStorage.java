/*
 * Turns Weex's callback-based storage into synchronous put and get calls for JavaScript. Each call
 * starts the asynchronous setItem or getItem inherited from WXStorageModule, then blocks on a
 * FutureTask until the storage callback runs that task. For get, a ValueCallable carries the value
 * read in the callback out as the task's result.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.appfram.storage.WXStorageModule;
import com.taobao.weex.bridge.JSCallback;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class SyncStorage extends WXStorageModule {

    @JSMethod(uiThread = false)
    public void put(final String key, String value){
        if(key == null || key.isEmpty()){
            return;
        }
        if(value == null){
            value = "";
        }
        final String thValue = value;
        // The callable only marks completion; the FutureTask works as a one-shot latch.
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        };
        final FutureTask<Void> task = new FutureTask<Void>(callable);
        setItem(key, thValue, new JSCallback() {
            @Override
            public void invoke(Object data) {
                task.run();
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                task.run();
            }
        });
        try {
            // Waits with no timeout, so the JS thread stays blocked until setItem's callback has
            // run the task; an interrupt just ends the wait.
            task.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    @JSMethod(uiThread = false)
    public String get(String key){
        if(key == null || key.isEmpty()){
            return "";
        }
        final ValueCallable callable = new ValueCallable();
        final FutureTask<String> task = new FutureTask<String>(callable);
        getItem(key, new JSCallback() {
            @Override
            public void invoke(Object data) {
                // setValue must come before run: a FutureTask runs its callable once, so a value
                // set later would never reach the result.
                callable.setValue(getString(data));
                task.run();
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                callable.setValue(getString(data));
                task.run();
            }

            // Storage results are maps whose "data" entry holds the value, e.g. {"data":"abc"}
            // yields "abc"; a missing entry or a non-map yields an empty string.
            private String getString(Object data){
                Object value = null;
                if(data instanceof Map){
                    value = ((Map)data).get("data");
                }
                return value == null?"":value.toString();
            }
        });
        try {
            return task.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Reached only when the wait was interrupted or the task failed.
        return "";
    }

    class ValueCallable implements Callable<String>{
        /**
         * volatile so the value written in the storage callback is visible when call reads it.
         */
        private volatile String value;

        public void setValue(String value){
            this.value = value;
        }
        @Override
        public String call() throws Exception {
            return value;
        }
    }
}
