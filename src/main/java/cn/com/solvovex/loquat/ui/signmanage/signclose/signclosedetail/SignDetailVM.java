/*
 * View model for the detail of one signed record. It loads the record by signuserid through
 * SignModel.querySignedInfo, binds it to the layout, and keeps status, the record JSON and
 * agreementid for the actions. detail() passes the status and JSON to SignRemoveActivity. look()
 * fetches the agreement file through SdkUtil on a background thread and opens it in
 * PdfViewActivity. remove() asks for confirmation and the asset password, then calls
 * signup/revokeSigned and finishes the screen. Those actions depend on loadSuccess having run
 * first; onGetMessage reloads the record when a SIGN_DETAIL event arrives on EventBus.
 */
package cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivitySignDetailBinding;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.signmanage.SignModel;
import cn.com.solvovex.loquat.ui.signmanage.signremove.SignRemoveActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.ui.PdfViewActivity;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.view.ImitateAlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 签约管理-已签约详情
 *
 */
public class SignDetailVM implements BaseLoadDataListener<HashMap> {

    /**
     * Filled from the loaded record and passed on by detail(); null until loadSuccess has run.
     */
    private String status;
    /**
     * The whole loaded record as a fastjson string, sent to SignRemoveActivity by detail().
     */
    private String signList;
    private Activity activity;
    private ImitateAlertDialog alertDialog;
    private ActivitySignDetailBinding binding;
    private DialogUtils dialogUtil;
    /**
     * remove() replaces this with a new loading dialog, so later dismiss calls act on whichever
     * dialog was created last.
     */
    private Dialog dialog;
    private String signuserid;
    /**
     * Asset id that look() uses to fetch the agreement file; set from the record in loadSuccess.
     */
    private String agreementid;


    public SignDetailVM(ActivitySignDetailBinding viewDataBinding, Activity activity, String signuserid) {
        this.binding = viewDataBinding;
        this.activity = activity;
        this.signuserid = signuserid;
        init();
    }


    private void init() {
        binding.setVariable(BR.detailvm, this);
        dialogUtil = new DialogUtils(activity);
        dialog = dialogUtil.createLoadingDialog("数据加载中");
        // Built once and reused for each remove() prompt.
        alertDialog = new ImitateAlertDialog(activity).builder();
        SignModel signModel = new SignModel();
        loadData(signModel);
        // Registration happens after the first request is sent; onGetMessage only receives events
        // posted after this point.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(activity, this);
    }

    private void loadData(SignModel signModel) {
        // Shown before the query; loadSuccess or loadFailure closes it.
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("signuserid",signuserid);
        signModel.querySignedInfo(jsonObject, this);
    }


    public void back(){
        activity.finish();
    }

    /**
     * Opens the removal screen with the status and the record JSON captured in loadSuccess. If
     * called before that, both extras are null.
     */
    public void detail(){
        Intent intent=new Intent(activity, SignRemoveActivity.class);
        intent.putExtra("status",status);
        intent.putExtra("signList",signList);
        activity.startActivity(intent);

    }
    public void look(){
        // The SDK work runs off the UI thread. The failure callback switches back with
        // runOnUiThread before showing its Toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Everything below runs inside unlockFinish, so nothing is requested until SdkUtil
                // calls it.
                SdkUtil.unLockUncheck(new SdkUtil.IUnlock() {
                    @Override
                    public void unlockFinish() {
                        JSONObject param = new JSONObject();
                        // agreementid comes from loadSuccess and is null before that.
                        param.put("assetsid", agreementid);
                        SdkUtil sdkUtil = new SdkUtil();
                        sdkUtil.callSdk(param, new JSCallback() {
                            @Override
                            public void invoke(Object o) {
                                JSONObject jo = (JSONObject) o;
                                // Only the first entry of contentlist is used; it becomes the URL
                                // handed to PdfViewActivity.
                                String url= jo.getJSONArray("contentlist").get(0).toString();
                                Log.e("数据是22222",url);
                                Intent i =new Intent(activity, PdfViewActivity.class);
                                i.putExtra("title","《签约授权协议》");
                                i.putExtra("url",url);
                                i.putExtra("type","1");
                                activity.startActivity(i);
                            }

                            @Override
                            public void invokeAndKeepAlive(Object o) {

                            }
                        }, new JSCallback() {
                            @Override
                            public void invoke(final Object o) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity,o.toString(),Toast.LENGTH_SHORT).show();
                                        Log.e("数据是222223333",o.toString());
                                    }
                                });
                            }

                            @Override
                            public void invokeAndKeepAlive(Object o) {

                            }
                        }, new SdkUtil.Methoddo() {
                            @Override
                            public ResponseEntity method(JSONObject jsonObject) {
                                try {
                                    return AssetsUtils.getAssetsAnnexList(jsonObject.toJSONString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return  null;

                            }
                        });

                    }
                });
            }
        }).start();

    }

    public void remove(){
        // setNegativeButton carries the confirming action, while setPositiveButton's listener does
        // nothing.
        alertDialog.setGone().setMsg("解除授权,可能会使授权相关的目标业务不可用")
                .setNegativeButton("确认解除", true,-1,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //资产密码输入框
                                PayPasswordUtil.inputPassword(activity, false, true, "", "请输入资产密码", new PayPasswordUtil.OnPasswordInputListener() {
                                    @Override
                                    public void onPasswordInput(String password) {
                                        // Switches to the UI thread before creating and showing
                                        // the dialog.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Overwrites the dialog field, so the load dialog
                                                // created in init is no longer referenced.
                                                dialog = dialogUtil.createLoadingDialog("更新中");
                                                dialog.show();
                                                JSONObject params = new JSONObject();
                                                params.put("signuserid", signuserid);
                                                //解除签约
                                                RetrofitManager.call("signup/revokeSigned", params, new RetrofitManager.CallBack<JSONArray>() {
                                                    @Override
                                                    public void onSuccess(Response response) {
                                                        dialogUtil.dismissWithSuccess(dialog, "解除成功");
                                                        // Posts a String event. onGetMessage takes a
                                                        // HashMap, so EventBus does not deliver this event
                                                        // to that subscriber.
                                                        EventBus.getDefault().post("SIGN_ENTERPERISE");
                                                        // After 1500 ms the dialog is dismissed and the
                                                        // screen finished.
                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                dialog.dismiss();
                                                                activity.finish();
                                                            }
                                                        }, 1500);
                                                    }

                                                    @Override
                                                    public void onError(Response response) {
                                                        // On error the screen stays open and shows the
                                                        // server's message.
                                                        dialogUtil.dismissWithFailure(dialog, response.getErrMsg());
                                                    }
                                                });
                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                            }
                        }).setPositiveButton("我再想想", true,-1,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
    }

    @Override
    public void loadSuccess(HashMap list) {
        // Exposes the record and a MessageUtil to the layout, then makes llView visible.
        binding.setVariable(BR.signDetail,list);
        binding.setVariable(BR.messageUtil,new MessageUtil());
        binding.llView.setVisibility(View.VISIBLE);
        signList = JSON.toJSONString(list);
        // String.valueOf turns a missing key into the text "null"; for example, a record with no
        // agreementid makes look() send assetsid "null".
        status=String.valueOf(list.get("status"));
        agreementid=String.valueOf(list.get("agreementid"));
        Glide.with(activity).load(list.get("headimageurl"))
                .error(R.mipmap.icon_organ).into(binding.ivImage);
        // Guarded because reloads from onGetMessage arrive without the dialog having been shown
        // first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void loadFailure(String message) {
        // Shows a fixed failure text and ignores the message argument.
        dialogUtil.dismissWithFailure(dialog, "数据加载失败");
    }
    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HashMap msg) {
        // Only HashMap events whose type is SIGN_DETAIL trigger a reload. The reload uses this
        // object as the listener, so loadSuccess rebinds the view without showing a loading
        // dialog.
        if ("SIGN_DETAIL".equals(msg.get("type"))){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("signuserid",signuserid);
            SignModel signModel = new SignModel();
            signModel.querySignedInfo(jsonObject, this);

        }

    }
}
