/*
 * Launches the scanner screen through an activity-result proxy and routes what it returns.
 * scanCode and scanAutoCode both start ScannerActivity with request code 9999. scanAutoCode also
 * sends a "page" parameter and passes on the whole returned JSON string, while scanCode passes on
 * only its "code" field. scanCodeUnifyEntrance builds on them: on a worker thread it posts the
 * code to "qrcode/queryQrCodeInfo" through RetrofitManager, then on a second thread reads the
 * nested "data"."data" object of the reply and gives it to CodeHandler.handle with the caller's
 * function and callback. Cancels go to the caller's callback when one was given, and request
 * errors become a toast broadcast or an error screen.
 */
package cn.com.solvovex.loquatsdk.utils.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import cn.com.solvovex.loquatsdk.modules.scanner.activity.ScannerActivity;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.ui.QrcodeErrorActivity;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultCallback;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultProxy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class Scanner {

    /**
     * 显示默认图标扫一扫
     *
     * @param activity
     * @param callback
     */
    public static void scanCodeUnifyEntrance(String function, FragmentActivity activity, @Nullable ScanCodeCallback callback) {
        // Defaults to the path without the custom button, so the value scanned is the bare code
        // string that scanCode returns.
        scanCodeUnifyEntrance(false, function,activity, callback);
    }

    public static void toast(String msg){
        // Shows nothing itself: it builds a broadcast whose action is the current activity's
        // package name plus ":toast", with the text under "msg" in a Bundle stored as the "data"
        // extra. A receiver registered for that action has to display it, which lets the worker
        // and callback threads below call it.
        String action = ActivityManager.getInstance().currentActivity().getApplication().getPackageName()+":toast";
        Intent intent=new Intent(action);
        Bundle bundle=new Bundle();
        bundle.putString("msg",msg);
        intent.putExtra("data",bundle);
        ActivityManager.getInstance().currentActivity().sendBroadcast(intent);
    }

    /**
     * 根据是否显示扫一扫按钮
     *
     * @param activity
     * @param callback
     */
    public static void scanCodeUnifyEntrance(boolean isShowButton,String function, FragmentActivity activity, @Nullable ScanCodeCallback callback) {
        // The button path uses scanAutoCode, whose result is the full returned JSON text, so it
        // must be parsed again for "code" and "typeSelect". The other path gets the code string
        // directly.
        if (isShowButton) {
            scanAutoCode(activity, new ScanCodeCallback() {
                @Override
                public void onScanned(String results, boolean result) {
                    // The request and all later parsing run off the caller's thread. The caller's
                    // callback reaches CodeHandler.handle only when the reply parses.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // For example, the results {"code":"abc","typeSelect":"x"} yield
                                // the request body {"code":"abc"}. If the results are not JSON,
                                // this throws and the catch below only prints it.
                                JSONObject codeobject = JSONObject.parseObject(results);
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("code", codeobject.getString("code"));
                                RetrofitManager.call("qrcode/queryQrCodeInfo", jsonObject, new RetrofitManager.CallBack() {
                                    @Override
                                    public void onSuccess(final Response response) {
                                        Log.i("通过二维码标识查询二维码信息", response.toString());
                                        // The Response is turned into JSON text and parsed back so
                                        // its payload can be read as a JSON tree. The reply's
                                        // "data" object must hold a string field "data" that is
                                        // itself JSON text.
                                        String data = JSON.toJSONString(response);
                                        final com.alibaba.fastjson.JSONObject jsonData = JSONObject.parseObject(data);
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // A missing "data" object or unparseable inner text
                                                    // throws here, so CodeHandler.error gets an empty
                                                    // object instead of the record being handled.
                                                    com.alibaba.fastjson.JSONObject res = JSONObject.parseObject(jsonData.getJSONObject("data").getString("data"));
                                                    // The typeSelect from the scan is copied into the
                                                    // server's record, so CodeHandler gets both in one
                                                    // object.
                                                    res.put("typeSelect", codeobject.getString("typeSelect"));
                                                    CodeHandler.handle(function,activity, res.toJSONString(), callback);
                                                } catch (Exception e1) {
                                                    CodeHandler.error(new JSONObject(),activity);
                                                }


                                            }
                                        }).start();
                                    }


                                    @Override
                                    public void onError(Response response) {
                                        // Error code 407 opens QrcodeErrorActivity. Any other code
                                        // only broadcasts the server's message as a toast. The
                                        // caller's callback is not told in either case.
                                        if (response.getErrCode() == 407) {
                                            activity.startActivity(new Intent(activity, QrcodeErrorActivity.class));
                                        } else {
                                            toast(response.getErrMsg());
                                        }
                                    }
                                });


                            } catch (Exception e) {
                                // Failures before the request is sent are only printed, and the
                                // caller hears nothing.
                                e.printStackTrace();
                            }
                        }
                    }).start();

                }

                @Override
                public void onCancel() {
                    // A cancel reaches the caller only if a callback was given; otherwise it is
                    // dropped.
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        } else {
            scanCode(activity, new ScanCodeCallback() {
                @Override
                public void onScanned(final String results, boolean result) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                // Here the scanned string is already the code, so it is sent
                                // unchanged and no typeSelect is available.
                                jsonObject.put("code", results);

                                RetrofitManager.call("qrcode/queryQrCodeInfo", jsonObject, new RetrofitManager.CallBack() {
                                    @Override
                                    public void onSuccess(final Response response) {
                                        Log.i("通过二维码标识查询二维码信息", response.toString());
                                        String data = JSON.toJSONString(response);
                                        final com.alibaba.fastjson.JSONObject jsonData = JSONObject.parseObject(data);
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    com.alibaba.fastjson.JSONObject res = JSONObject.parseObject(jsonData.getJSONObject("data").getString("data"));
                                                    // Unlike the button path, the record goes to
                                                    // CodeHandler without a typeSelect field.
                                                    CodeHandler.handle(function,activity, res.toJSONString(), callback);

                                                } catch (Exception e1) {
                                                    CodeHandler.error(new JSONObject(),activity);
                                                }


                                            }
                                        }).start();
                                    }

                                    @Override
                                    public void onError(Response response) {
                                        // This path gives no error code special handling; every
                                        // failure becomes a toast of the server message.
                                        toast(response.getErrMsg());
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }
    }


    /**
     * 扫码不处理最后的返回和事件处理
     *
     * @param activity
     * @param callback
     */
    public static void scanCode(FragmentActivity activity, final ScanCodeCallback callback) {
        // RESULT_OK hands the scanned code on; any other result code, a cancel, goes to callback.onCancel.
        ActivityResultProxy.create(activity).target(ScannerActivity.class).startForResult(9999, new ActivityResultCallback() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {

                    // The returned Intent carries JSON text in its "data" extra. Only the "code"
                    // field is passed on, with handle set to false.
                    com.alibaba.fastjson.JSONObject json = JSONObject.parseObject(data.getStringExtra("data"));
                    if (callback != null) {
                        callback.onScanned(json.getString("code"), false);
                    }
                } else if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    //带自定义按钮的扫码界面
    public static void scanAutoCode(FragmentActivity activity, final ScanCodeCallback callback) {
        // Differs from scanCode only in the extra "page" parameter and in passing on the whole
        // returned JSON rather than its code.
        ActivityResultProxy.create(activity).target(ScannerActivity.class).param("page", "page").startForResult(9999, new ActivityResultCallback() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Any result code other than RESULT_OK, such as the user backing out, counts as a
                // cancel.
                if (resultCode == Activity.RESULT_OK) {
                    com.alibaba.fastjson.JSONObject json = JSONObject.parseObject(data.getStringExtra("data"));
                    if (callback != null) {
                        callback.onScanned(json.toJSONString(), false);
                    }
                } else if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }


    /**
     * 扫码，扫码结果不做处理，只转发取消事件
     *
     * @param activity
     * @param callback
     */
    public static void scanCodeAutoHandle(FragmentActivity activity, @Nullable final ScanCodeCallback callback) {
        // The scanned code is dropped here; only a cancel reaches the caller's callback.
        scanCode(activity, new ScanCodeCallback() {
            @Override
            public void onScanned(String content, boolean handle) {
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 进行彩通码SDK调用扫码后的处理
     *
     * @param activity
     * @param callback
     */
    public static void scanCodeAutoHandleSDK(FragmentActivity activity, @Nullable final ScanCodeCallback callback) {
        // The full JSON text from scanAutoCode goes to the two-argument CodeHandler.handle on a
        // new thread. The caller's callback never hears of a scan, only of a cancel.
        scanAutoCode(activity, new ScanCodeCallback() {
            @Override
            public void onScanned(final String content, boolean handle) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CodeHandler.handle(activity, content);
                        } catch (Exception e) {
                            // Errors from the handler are only printed; nothing is reported to the
                            // caller.
                            e.printStackTrace();
                        }
                    }
                }).start();


            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 进行彩通码SDK调用扫码后,识别身份证的处理
     *
     * @param activity
     * @param callback
     */
    public static void scanIDCodeAutoHandleSDK(JSONObject json,FragmentActivity activity, @Nullable final ScanCodeCallback callback) {
        // Passes the bare code from scanCode and any cancel straight to the caller's callback when
        // one was given, with no server lookup.
        scanCode(activity, new ScanCodeCallback() {
            @Override
            public void onScanned(String content, boolean handle) {
                if (callback != null) {
                    callback.onScanned(content, handle);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }


    /**
     * 扫码CallBack
     */
    public interface ScanCodeCallback {
        /**
         * 扫码成功了
         */
        void onScanned(String content, boolean handle);

        /**
         * 取消扫码
         */
        void onCancel();
    }
}
