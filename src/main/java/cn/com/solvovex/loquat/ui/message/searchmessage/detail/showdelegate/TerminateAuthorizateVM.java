/*
 * Loads one event by id and shows its asset list through ShowDelegateAdapter, with the termination
 * control made visible. A locked loading dialog stays up while the data loads. The first response
 * ends that lock only when the launch data carries "isauth" equal to "true". Otherwise the dialog
 * waits for an EventBus message. A refresh message fetches the event again, rebuilds the view and
 * ends the lock. A finish message shows a failure toast, closes the dialog and closes the screen.
 * Registration with EventBus happens in init, so any instance must be created on the activity it
 * belongs to.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail.showdelegate;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivityMessageTerminateInformationBinding;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.EventBusBean;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateAdapter;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.view.LoadingDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TerminateAuthorizateVM{
    ActivityMessageTerminateInformationBinding viewDataBinding;
    Activity context;
    private LoadingDialog loadingDialog;
    private String eventid;

    public TerminateAuthorizateVM(ActivityMessageTerminateInformationBinding viewDataBinding, Activity context, String eventid) {
        this.viewDataBinding=viewDataBinding;
        this.context=context;
        this.eventid=eventid;
        init();
    }

    /**
     * Each call installs a new ShowDelegateAdapter, so a refresh resets the expansion defaults.
     * The adapter gets the bean's asset list, not the apply data list.
     */
    private void initView(MessageDetailBean messageDetailBean) {
        viewDataBinding.tvTerminationAuthorization.setVisibility(View.VISIBLE);
        viewDataBinding.setVariable(BR.vm,this);
        viewDataBinding.setVariable(BR.authorMessageBean,messageDetailBean);
        viewDataBinding.setVariable(BR.messageUtils,new MessageUtil());
        viewDataBinding.rvAssetsDetail.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        ShowDelegateAdapter adapter = new ShowDelegateAdapter(context,messageDetailBean.getStatuscode(),messageDetailBean);
        adapter.mList = messageDetailBean.getAssetlist();
        viewDataBinding.rvAssetsDetail.setNestedScrollingEnabled(false);
        viewDataBinding.rvAssetsDetail.setAdapter(adapter);
    }

    private void init() {
        // Registers so refresh and finish events reach this object; it unregisters when the
        // activity is destroyed.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(context, this);

        // The dialog is kept in a field so the response and event callbacks can end its lock or
        // dismiss it later.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        loadingDialog.lockLoading("1","资料解密中...");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("eventid",eventid);
        RetrofitManager.call("event/queryEventByEventId", jsonObject, new RetrofitManager.CallBack<Response>() {
            @Override
            public void onSuccess(Response response) {
                String data = JSON.toJSONString(response);
                JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                MessageDetailBean messageDetailBean = JSON.parseObject(objectData.toString(), MessageDetailBean.class);
                initView(messageDetailBean);
                // Checks only while the dialog is still showing. When "isauth" is not "true", the
                // dialog stays locked until an EventBus message ends it.
                if (null != loadingDialog && loadingDialog.isShowing() && context.getIntent()!=null) {
                    Log.e("时刻1111",data);
                    JSONObject jsonObject = JSON.parseObject(context.getIntent().getStringExtra("data"));
                    if(jsonObject!=null&&"true".equals(jsonObject.getString("isauth"))){
                        loadingDialog.lockLoadingFinish(true);
                    }

                }
            }

            @Override
            public void onError(Response response) {
                // On error the dialog is dismissed and the server's message is shown. The view is
                // left unbuilt.
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(context, response.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void back() {
        context.finish();
    }

    /**
     * Does the same as back(): it only finishes the activity.
     */
    public void terminate() {
        context.finish();
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusBean bean) {
        // Refresh queries by the stored event id and falls back to the event's user id when the
        // stored id is null.
        if (bean.getType().equals("MESSAGE_DETAIL_REFRESH")) {
            JSONObject jsonObject = new JSONObject();
            if(eventid!=null){
                jsonObject.put("eventid", eventid);
            }else{
                jsonObject.put("eventid", bean.getUserid());
            }

            RetrofitManager.call("event/queryEventByEventId", jsonObject, new RetrofitManager.CallBack<Response>() {
                @Override
                public void onSuccess(Response response) {
                    String data = JSON.toJSONString(response);
                    JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                    MessageDetailBean messageDetailBean = JSON.parseObject(objectData.toString(), MessageDetailBean.class);
                    initView(messageDetailBean);
                    // A successful refresh always ends the lock if the dialog is still showing,
                    // whatever "isauth" says.
                    if (null != loadingDialog && loadingDialog.isShowing()) {
                        loadingDialog.lockLoadingFinish(true);
                    }
                }

                @Override
                public void onError(Response response) {
                    // A failed refresh closes the dialog silently, without a toast.
                    if (null != loadingDialog && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });

        }else if (bean.getType().equals("MESSAGE_DETAIL_REFRESH_FINISH")){
            // Acts only while the dialog is showing, so a finish message that arrives after
            // loading has ended does not close the screen.
            if (null != loadingDialog && loadingDialog.isShowing()){
                Toast.makeText(context,bean.getUserType()+"失败",Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
                context.finish();
            }
        }
    }

}
