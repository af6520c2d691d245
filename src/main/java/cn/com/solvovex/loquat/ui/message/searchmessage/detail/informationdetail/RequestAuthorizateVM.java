/*
 * Drives the event detail screen: the constructor fetches the event by id, and only when the reply
 * arrives does initView bind this object, the shared MessageUtil, the type and the parsed
 * MessageDetailBean to the layout. initView then picks one presentation by status code, leaving
 * most of the work to MessageUtil. The bound actions sure, refuse and terminate read
 * messageDetailBean, so each returns without acting until the load has succeeded; after that they
 * pass the event id and the event's party ids to MessageUtil.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailInformationBinding;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one event by id and, by its status, shows it to authorize, refuse or terminate.
 */
public class RequestAuthorizateVM {
    ActivityMessageDetailInformationBinding viewDataBinding;
    Activity context;
    private String eventid;
    private String type;
    /**
     * One MessageUtil serves both the layout, through BR.messageUtils, and the actions below.
     */
    private MessageUtil util = new MessageUtil();
    private DialogUtils dialogUtils;
    private MessageDetailBean messageDetailBean;
    /**
     * Set only in the request branch of initView; sure uses its presence to choose where the
     * assets come from.
     */
    private RequestAuthorizateAdapter adapter;
    /**
     * Filled in the request branch and handed to both MessageUtil asset helpers in turn.
     */
    private List<String> materialnames = new ArrayList<>();

    public RequestAuthorizateVM(ActivityMessageDetailInformationBinding viewDataBinding, Activity context, String eventid, String type) {
        this.viewDataBinding = viewDataBinding;
        this.context = context;
        this.eventid = eventid;
        this.type = type;
        this.dialogUtils = new DialogUtils(context);
        init();
    }

    private void initView(MessageDetailBean messageDetailBean) {
        this.messageDetailBean = messageDetailBean;
        viewDataBinding.setVariable(BR.vm, this);
        viewDataBinding.setVariable(BR.messageUtils, util);
        // type is the value given to the constructor, not the event's own type field, and it is
        // passed on again when authorizing.
        viewDataBinding.setVariable(BR.type, type);
        viewDataBinding.setVariable(BR.authorMessageBean, messageDetailBean);
        util.settingTitleName(messageDetailBean, viewDataBinding);
        viewDataBinding.rvMessageDetail.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        String statuscode = messageDetailBean.getStatuscode();
        // This test must come before the plain WAIT_AUTH branch, or events of type "1" would go to
        // toBeAuthorized. A status code matching no branch leaves only the bindings and title set.
        if ("WAIT_AUTH".equals(statuscode) && "1".equals(messageDetailBean.getType())) {
            adapter = new RequestAuthorizateAdapter(context, messageDetailBean);
            viewDataBinding.rvMessageDetail.setNestedScrollingEnabled(false);
            viewDataBinding.rvMessageDetail.setAdapter(adapter);
            util.aboutSpecifyAsset(materialnames, messageDetailBean, adapter);
            if (!"1".equals(messageDetailBean.getApplyAssetsIdFlag())) {
                // applyDatalist is copied into a new list, so MessageUtil works on a list separate
                // from the bean's, with an empty list as the other collection.
                util.aboutRequestMessageAsset(materialnames, new ArrayList<>(messageDetailBean.getApplyDatalist()),
                        new ArrayList<MessageDetailBean.ApplyDatalistBean>(), adapter);
                util.addItem(context, adapter);
            }
        } else if ("WAIT_AUTH".equals(statuscode)) {
            util.toBeAuthorized(context, viewDataBinding, messageDetailBean);
        } else if ("AUTH_SUCCESS".equals(statuscode) || "WAIT_CONFIR".equals(statuscode)) {
            util.authorizate(context, viewDataBinding, messageDetailBean);
        } else if ("END".equals(statuscode)) {
            util.end(context, viewDataBinding, messageDetailBean);
        } else if ("REFUSE_AUTH".equals(statuscode)) {
            util.refuse(context, viewDataBinding, messageDetailBean);
        }
    }

    /**
     * On success the loading dialog is dismissed only if it is showing; on error it goes to
     * dismissWithFailure with the server's message and initView never runs, leaving
     * messageDetailBean null.
     */
    private void init() {
        final Dialog dialog = dialogUtils.createLoadingDialog("请求数据中");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("eventid", eventid);
        RetrofitManager.call("event/queryEventByEventId", jsonObject, new RetrofitManager.CallBack<Response>() {
            @Override
            public void onSuccess(Response response) {
                String data = JSON.toJSONString(response);
                JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                // The data object is turned back into a string and parsed into MessageDetailBean,
                // which also fills its nested asset and request lists.
                initView(JSON.parseObject(objectData.toString(), MessageDetailBean.class));
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Response response) {
                dialogUtils.dismissWithFailure(dialog, response.getErrMsg());
            }
        });
    }

    /**
     * Authorizes the assets chosen under every requested item.
     */
    public void sure() {
        if (messageDetailBean == null) {
            return;
        }
        List<AuthorAsset> assets = new ArrayList<>();
        // In the request flow assets come from every row's chosen assets, skipping rows with none,
        // so rows holding 2 and 1 assets give 3. Otherwise the event's own assetlist is used, and
        // an absent list leaves the collection empty.
        if (adapter != null) {
            for (MessageDetailBean.ApplyDatalistBean item : adapter.mList) {
                if (item.getAssetNews() != null) {
                    assets.addAll(item.getAssetNews());
                }
            }
        } else if (messageDetailBean.getAssetlist() != null) {
            assets.addAll(messageDetailBean.getAssetlist());
        }
        util.authorizateAsset(context, dialogUtils, eventid, assets, messageDetailBean.getToid(),
                messageDetailBean.getToname(), type, messageDetailBean.getRemark());
    }

    public void refuse() {
        if (messageDetailBean != null) {
            // Refusing passes the event id and toid; terminate also passes fromid.
            util.cancelAuthorizate(context, dialogUtils, eventid, messageDetailBean.getToid());
        }
    }

    public void terminate() {
        if (messageDetailBean != null) {
            util.terminate(context, dialogUtils, eventid, messageDetailBean.getToid(), messageDetailBean.getFromid());
        }
    }

    /**
     * Closes the hosting activity without sending any request.
     */
    public void back() {
        context.finish();
    }
}
