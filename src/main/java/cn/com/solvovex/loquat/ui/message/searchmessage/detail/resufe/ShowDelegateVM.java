/*
 * Fetches one event by id from "event/queryEventByEventId" while a loading dialog is shown. On
 * success it parses the response's "data" object into a MessageDetailBean and binds it to the
 * layout. The apply data list goes into an AuthorizateRefuseAdapter. The request starts from the
 * constructor, so creating the object is enough to load the screen. The view is built only inside
 * the success callback. back() is exposed to the layout through the "vm" variable.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivityInformationDetailBinding;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.AuthorizateRefuseAdapter;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ShowDelegateVM {
    ActivityInformationDetailBinding viewDataBinding;
    Activity context;
    private String eventid;

    public ShowDelegateVM(ActivityInformationDetailBinding viewDataBinding, Activity context, String eventid) {
        this.viewDataBinding = viewDataBinding;
        this.context=context;
        this.eventid=eventid;
        init();
    }


    /**
     * Sets the layout's binding variables and installs a vertical list. The adapter's list is
     * assigned directly from the bean's apply data list, and it gets the bean's type and status
     * code.
     */
    private void initView(MessageDetailBean messageDetailBean) {
        viewDataBinding.setVariable(BR.vm,this);
        viewDataBinding.setVariable(BR.authorMessageBean,messageDetailBean);
        viewDataBinding.setVariable(BR.messageUtils,new MessageUtil());
        viewDataBinding.rvDetail.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        AuthorizateRefuseAdapter adapter = new AuthorizateRefuseAdapter(context, messageDetailBean.getType(),messageDetailBean.getStatuscode(),messageDetailBean);
        adapter.mList = messageDetailBean.getApplyDatalist();
        // Nested scrolling is turned off so the list scrolls together with its enclosing layout.
        viewDataBinding.rvDetail.setNestedScrollingEnabled(false);
        viewDataBinding.rvDetail.setAdapter(adapter);
    }

    private void init() {
        DialogUtils dialogUtils = new DialogUtils(context);
        final Dialog dialog = dialogUtils.createLoadingDialog("请求数据中");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("eventid",eventid);
        RetrofitManager.call("event/queryEventByEventId", jsonObject, new RetrofitManager.CallBack<Response>() {
            @Override
            public void onSuccess(Response response) {
                // The typed response is serialized back to JSON so its "data" object can be parsed
                // into the bean.
                String data = JSON.toJSONString(response);
                JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                MessageDetailBean messageDetailBean = JSON.parseObject(objectData.toString(), MessageDetailBean.class);
                initView(messageDetailBean);

                // The dialog is dismissed only after the view is built, so the spinner covers the
                // whole binding step.
                if(dialog!=null&&dialog.isShowing()) {
                    dialog.dismiss();
                }

            }

            @Override
            public void onError(Response response) {
                // On failure the dialog is closed through dismissWithFailure with the server's
                // error message. The view is never built in this case.
                if(dialog!=null&&dialog.isShowing()) {
                    dialogUtils.dismissWithFailure(dialog,response.getErrMsg());
                }

            }
        });

    }

    public void back(){
        context.finish();
    }
}
