/*
 * Drives the sign-authorisation screen: it loads a list of issuers, each with its own asset types,
 * into SignGovAuthorAdapter and submits the user's choice. init wires the adapter and its row
 * listener, shows the loading dialog and asks SignModel for data, which arrives in loadSuccess.
 * Row taps, clickAll and "SIGN_AUTHOR" EventBus messages each rewrite the maps in the adapter's
 * mList in place. They then recompute the two PagerBean flags bound to the layout, "all" and
 * "select", through isDialogShow and isSignStatus. sure checks that something is chosen, asks for
 * the asset password and hands the adapter's list to SdkUtil.callSdk, and both outcomes end in
 * finishActivity.
 */
package cn.com.solvovex.loquat.ui.signmanage.signauthorizate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivitySignAuthorizateBinding;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;
import cn.com.solvovex.loquat.ui.signmanage.SignModel;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.ui.PdfViewActivity;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.view.PopWindowAlertDialog;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.solvovex.dbc.sdk.SignUpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.bridge.JSCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class SignAuthorVM implements BaseLoadDataListener<HashMap> {

    private ActivitySignAuthorizateBinding binding;
    private Activity activity;
    private SignGovAuthorAdapter signGovAuthorAdapter;
    private String signuserid;
    private PagerBean pagerBean;
    private PopWindowAlertDialog popWindowAlertDialog;
    /**
     * These four flags are fields, not locals, so each helper that assigns one starts from the
     * value the previous call left; this decides the result whenever a scanned list is empty or
     * holds no "1" or "0".
     */
    private boolean isSelect = false, isTrue = false, isSignStatus = false, isSelectStatus = false;

    /**
     * All setup runs through init, so the list request starts as soon as the view model is built;
     * the binding must already contain rvAuthList and rlBottomShow.
     */
    public SignAuthorVM(ActivitySignAuthorizateBinding viewDataBinding, Activity context1, String signuserid) {
        this.binding = viewDataBinding;
        this.activity = context1;
        this.signuserid = signuserid;
        init();
    }

    private void init() {
        pagerBean = PagerBean.getInstance();
        // Both flags start true before any data has loaded; loadSuccess does not recompute them,
        // only the row handler, clickAll and onGetMessage do.
        pagerBean.setAll(true);
        pagerBean.setSelect(true);
        binding.setVariable(BR.authorhvm, this);
        binding.setVariable(BR.pager, pagerBean);
        popWindowAlertDialog = new PopWindowAlertDialog(activity).builder();
        // The loading dialog must exist before loadData, which shows it, and before loadSuccess or
        // loadFailure, which dismiss it.
        dialogUtil = new DialogUtils(activity);
        dialog = dialogUtil.createLoadingDialog("请求数据中");
        signGovAuthorAdapter = new SignGovAuthorAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvAuthList.setLayoutManager(layoutManager);
        binding.rvAuthList.setAdapter(signGovAuthorAdapter);
        signGovAuthorAdapter.setOnSignGovAuthorClick(new SignGovAuthorAdapter.OnSignGovAuthorClick() {
            @Override
            public void onClick(HashMap<String, Object> object, int position) {
                // Toggles the tapped issuer together with every asset type under it: status "1"
                // becomes "0" with all types "0", and any other status becomes "1" with all types
                // "1". The type list is a fresh copy from dataConverse, so it has to be stored
                // back into the row map.
                List<HashMap<String, Object>> objectHashMap = dataConverse(JSON.toJSONString(object.get("assetstypelist")));
                if (String.valueOf(object.get("status")).equals("1")) {
                    object.put("status", "0");
                    for (HashMap<String, Object> map : objectHashMap) {
                        map.put("selectstatus", "0");
                    }
                    object.put("assetstypelist", objectHashMap);
                } else {
                    object.put("status", "1");
                    for (HashMap<String, Object> map : objectHashMap) {
                        map.put("selectstatus", "1");
                    }
                    object.put("assetstypelist", objectHashMap);
                }

                // A full rebind with no payload, so the row's nested list is rebuilt from the new
                // assetstypelist.
                signGovAuthorAdapter.notifyItemChanged(position);

                // "all" follows whether every type of every issuer is now selected, and "select"
                // follows whether any issuer has status "1".
                if (isDialogShow()) {
                    pagerBean.setAll(true);
                } else {
                    pagerBean.setAll(false);
                }
                if (isSignStatus()) {
                    pagerBean.setSelect(true);
                } else {
                    pagerBean.setSelect(false);
                }
            }
        });
        SignModel mModel = new SignModel();
        loadData(mModel);
        // Registration happens only after the first load starts; it is undone when the activity is
        // destroyed.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(activity, this);
    }

    /**
     * Sends an empty JSON request; the result comes back through this object's loadSuccess or
     * loadFailure.
     */
    private void loadData(SignModel mModel) {
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        mModel.loadReleaseInformation(jsonObject, this);
    }


    public void back() {
        activity.finish();
        // The flags are cleared after finish is requested; init sets both to true again when the
        // screen is next built.
        pagerBean.setAll(false);
        pagerBean.setSelect(false);
    }

    /**
     * Inverts "all" and forces every issuer and asset type to match it. For example, from
     * all=false the result is all=true and select=true, with every status and selectstatus set to
     * "1". Each type list is replaced by a fresh copy, and one notifyDataSetChanged then rebinds
     * every row.
     */
    public void clickAll() {
        pagerBean.setAll(!pagerBean.isAll());
        List<HashMap<String, Object>> mList = signGovAuthorAdapter.mList;
        if (pagerBean.isAll()) {
            pagerBean.setSelect(true);
            for (HashMap<String, Object> hashMap : mList) {
                hashMap.put("status", "1");
                List<HashMap<String, Object>> objectHashMap = dataConverse(JSON.toJSONString(hashMap.get("assetstypelist")));
                for (HashMap<String, Object> map : objectHashMap) {
                    map.put("selectstatus", "1");
                }
                hashMap.put("assetstypelist", objectHashMap);
            }
        } else {
            pagerBean.setSelect(false);
            for (HashMap<String, Object> hashMap : mList) {
                hashMap.put("status", "0");
                List<HashMap<String, Object>> objectHashMap = dataConverse(JSON.toJSONString(hashMap.get("assetstypelist")));
                for (HashMap<String, Object> map : objectHashMap) {
                    map.put("selectstatus", "0");
                }
                hashMap.put("assetstypelist", objectHashMap);
            }
        }
        signGovAuthorAdapter.notifyDataSetChanged();
    }

    /**
     * Submission is refused with a toast when isStauts reports that nothing is chosen; otherwise
     * the password dialog opens, and its callback moves to the UI thread before touching dialogs.
     */
    public void sure() {
        if (isStauts()) {
            Toast.makeText(activity, "请设置资产类型", Toast.LENGTH_SHORT).show();
            return;
        }
        PayPasswordUtil.inputPassword(activity, false, true, "", "请输入资产密码", new PayPasswordUtil.OnPasswordInputListener() {
            @Override
            public void onPasswordInput(String password) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces the dialog field with a new "signing" dialog; the later
                        // callbacks dismiss whichever dialog the field holds at that time.
                        dialog = dialogUtil.createLoadingDialog("签约中");
                        dialog.show();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("signuserid", signuserid);
                        jsonObject.put("paypassword", password);
                        // The adapter's own list is sent, carrying the status, issuerid,
                        // assetstypelist and selectstatus keys set by loadSuccess and the
                        // selection handlers.
                        jsonObject.put("signedissuerlist", signGovAuthorAdapter.mList);
                        new SdkUtil();
                        // callSdk receives the request, a success callback, a failure callback and
                        // the Methoddo that performs the call.
                        SdkUtil.callSdk(jsonObject, new JSCallback() {
                                    @Override
                                    public void invoke(Object data) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The plain string "SIGN_ENTERPERISE" is posted
                                                // before the dialog closes; the popup follows 1500
                                                // ms later on a Handler created on the UI thread.
                                                EventBus.getDefault().post("SIGN_ENTERPERISE");
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dialog.dismiss();
                                                        popWindowAlertDialog.setTitle("签约成功")
                                                                .setMsg("可在“数字保险箱APP“\n" + "我的-支付设置-自动授权中进行修改", false
                                                                )
                                                                .setImage(R.mipmap.pop_success)
                                                                .setPositiveButton("确定", true, R.color.white,
                                                                        new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // Confirming closes the whole chain of sign screens,
                                                                                // not only this one.
                                                                                finishActivity();
                                                                            }
                                                                        }).show();
                                                    }
                                                }, 1500);
                                            }
                                        });
                                    }

                                    @Override
                                    public void invokeAndKeepAlive(Object data) {

                                    }
                                }
                                , new JSCallback() {
                                    @Override
                                    public void invoke(Object data) {
                                        // On failure the popup is shown after the same 1500 ms
                                        // delay, and its button also runs finishActivity.
                                        Log.e("数据是22222", data.toString());
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dialog.dismiss();
                                                        popWindowAlertDialog.setTitle("签约失败")
                                                                .setMsg("操作失败,请稍后再试", true
                                                                )
                                                                .setImage(R.mipmap.pop_fail)
                                                                .setPositiveButton("我知道了", true, R.color.white,
                                                                        new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                finishActivity();
                                                                            }
                                                                        }).show();
                                                    }
                                                }, 1500);
                                            }
                                        });

                                    }

                                    @Override
                                    public void invokeAndKeepAlive(Object data) {

                                    }
                                }
                                , new SdkUtil.Methoddo() {
                                    @Override
                                    public ResponseEntity method(JSONObject jsonObject) {
                                        try {
                                            return SignUpUtils.agreeSign(jsonObject.toJSONString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return null;
                                    }
                                }
                        );
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Walks the activity stack kept by ActivityManager and skips references that are already
     * cleared. It finishes every SinglePageActivity plus the search, authorisation and selection
     * screens, which are matched by getLocalClassName, the class name relative to the app package.
     */
    private void finishActivity() {
        List<WeakReference<Activity>> tasks = ActivityManager.getInstance().getActivityStack();
        for (WeakReference<Activity> ref : tasks) {
            Activity activity = ref.get();
            if (activity != null) {
                Log.e("WeakReference11", activity.getLocalClassName());
                if (activity instanceof SinglePageActivity) {
                    activity.finish();
                } else if (activity.getLocalClassName().equals("ui.signmanage.signsearch.SignSearchActivity")) {
                    activity.finish();
                } else if (activity.getLocalClassName().equals("ui.signmanage.signauthorizate.SignAuthorActivity")) {
                    activity.finish();
                } else if (activity.getLocalClassName().equals("ui.signmanage.signselect.SignSelectActivity")) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * The agreement opens only when isFastClick reports at least 1000 ms since its previous call,
     * so a quick double tap opens one viewer.
     */
    public void signAgreement() {
        //签约授权协议
        if (isFastClick()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("signuserid", signuserid);
            getAgreement("signup/querySignAuthAgreementUrl", jsonObject, "《签约授权协议》");
        }
    }

    @Override
    public void loadSuccess(HashMap list) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        List<HashMap<String, Object>> signedissuerlist = gson.fromJson(JSON.toJSONString(list.get("jsonarray")), listType);
        for (int i = 0; i < signedissuerlist.size(); i++) {
            signedissuerlist.get(i).put("status", String.valueOf(signedissuerlist.get(i).get("selected")));
            signedissuerlist.get(i).put("issuerid", String.valueOf(signedissuerlist.get(i).get("assetsissueid")));
            List<HashMap<String, Object>> assetstypelist = gson.fromJson(JSON.toJSONString(signedissuerlist.get(i).get("assetstypelist")), listType);
            for (int j = 0; j < assetstypelist.size(); j++) {
                assetstypelist.get(j).put("selectstatus", String.valueOf(assetstypelist.get(j).get("selected")));
            }
            signedissuerlist.get(i).put("assetstypelist", assetstypelist);
        }
        signGovAuthorAdapter.refreshData(gson.fromJson(JSON.toJSONString(signedissuerlist), listType));
        // The bottom bar with the confirm controls is shown only after a successful load.
        binding.rlBottomShow.setVisibility(View.VISIBLE);
        // The loading dialog is dismissed 500 ms after the data is handed over, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 500);
    }

    @Override
    public void loadFailure(String error) {
        // DialogUtils closes the loading dialog and shows the error text.
        dialogUtil.dismissWithFailure(dialog, error);
    }

    @Override
    public void loadStart() {
    }

    @Override
    public void loadComplete() {

    }

    /**
     * Parses a JSON array string into new HashMaps; because they are new objects, a caller that
     * edits them must store the list back into the row map.
     */
    private List<HashMap<String, Object>> dataConverse(String data) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        List<HashMap<String, Object>> objectHashMap = gson.fromJson(data, listType);
        return objectHashMap;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HashMap map) {
        if ("SIGN_AUTHOR".equals(map.get("type"))) {
            int indexPos = (int) map.get("index");
            HashMap<String, Object> authorList = signGovAuthorAdapter.mList.get(indexPos);
            List<HashMap<String, Object>> objectHashMap = (List<HashMap<String, Object>>) map.get("list");
            for (HashMap<String, Object> list : objectHashMap) {
                if (list.get("selectstatus").equals("1")) {
                    isSelect = true;
                } else if (list.get("selectstatus").equals("0")) {
                    isSelect = false;
                    authorList.put("status", "0");
                    authorList.put("assetstypelist", objectHashMap);
                    signGovAuthorAdapter.notifyItemChanged(indexPos, 5);
                    if (pagerBean.isAll()) {
                        pagerBean.setAll(false);
                    }
                    break;
                }
            }
            if (isSelect) {
                authorList.put("status", "1");
                authorList.put("assetstypelist", objectHashMap);
                signGovAuthorAdapter.notifyItemChanged(indexPos, 6);
                if (isDialogShow()) {
                    pagerBean.setAll(true);
                } else {
                    pagerBean.setAll(false);
                }
            }
            // "select" is recomputed for every message of this type, whichever branch ran above.
            if (isSignStatus()) {
                pagerBean.setSelect(true);
            } else {
                pagerBean.setSelect(false);
            }
        }
    }

    /**
     * Calls the named service method. On success, the response is serialised and parsed again to
     * read data.url, then PdfViewActivity opens with the title, that url and type "0". Errors are
     * ignored, so nothing opens.
     */
    private void getAgreement(String methods, JSONObject jsonObject, String title) {
        RetrofitManager.call(methods, jsonObject, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                String data = JSON.toJSONString(response);
                String signAgree = JSONObject.parseObject(data).getJSONObject("data").getString("url");
                Intent intent = new Intent(activity, PdfViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", signAgree);
                intent.putExtra("type", "0");
                activity.startActivity(intent);
            }

            @Override
            public void onError(Response response) {
            }
        });
    }

    //判断是否所有资产类型都已选中
    private boolean isDialogShow() {
        // Returns false at the first issuer whose scan ends on a type with "0". Because isTrue is
        // a field, an issuer with no types, or an empty issuer list, yields whatever value the
        // last scan left. Example: types ["1","1"] then ["1","0"] give true, then false, so the
        // result is false.
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        for (int i = 0; i < signGovAuthorAdapter.mList.size(); i++) {
            List<HashMap<String, Object>> assettypelist = gson.fromJson(JSON.toJSONString(signGovAuthorAdapter.mList.get(i).get("assetstypelist")), listType);
            for (HashMap<String, Object> list : assettypelist) {
                if (list.get("selectstatus").equals("1")) {
                    isTrue = true;
                } else if (list.get("selectstatus").equals("0")) {
                    isTrue = false;
                    break;
                }
            }
            if (!isTrue) {
                return false;
            }
        }
        return isTrue;
    }

    //判断有没有全选或局部选中的
    private boolean isSignStatus() {
        // Returns true at the first issuer with status "1". Otherwise the field ends false if a
        // status "0" was seen, or keeps its old value when the list is empty.
        for (HashMap<String, Object> list : signGovAuthorAdapter.mList) {
            if (list.get("status").equals("1")) {
                isSignStatus = true;
                break;
            } else if (list.get("status").equals("0")) {
                isSignStatus = false;
            }
        }
        return isSignStatus;
    }

    //判断未设置资产列表
    private boolean isStauts() {
        // Returns false as soon as any issuer has status "1" or any scanned type has selectstatus
        // "1". It returns true, which is the case sure rejects, only when no issuer is "1" and the
        // types seen are all "0". Example: issuers at "0" with types ["0","0"] and ["0"] give
        // true; changing one type to "1" gives false.
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        for (int i = 0; i < signGovAuthorAdapter.mList.size(); i++) {
            HashMap<String, Object> currentAuthorList = signGovAuthorAdapter.mList.get(i);
            if (currentAuthorList.get("status").equals("1")) {
                return false;
            }
            List<HashMap<String, Object>> assettypelist = gson.fromJson(JSON.toJSONString(currentAuthorList.get("assetstypelist")), listType);
            for (HashMap<String, Object> list : assettypelist) {
                if (list.get("selectstatus").equals("1")) {
                    isSelectStatus = false;
                    break;
                } else if (list.get("selectstatus").equals("0")) {
                    isSelectStatus = true;
                }
            }
            if (!isSelectStatus) {
                return false;
            }
        }
        return isSelectStatus;
    }


    /**
     * Package-private so the anonymous callbacks can reach them; sure swaps in a new dialog before
     * signing.
     */
    Dialog dialog;
    DialogUtils dialogUtil;
    /**
     * lastClickTime is static, so the 1000 ms window is shared by every instance of this class.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Returns true when at least 1000 ms have passed since the previous call, and records the time
     * even on a rejected call. Example: after a call at 5000, calls at 5400 and 6300 both return
     * false, because 6300 - 5400 = 900.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

}
