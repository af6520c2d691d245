/*
 * Loads another account's profile for the signed-in user, fills the screen's binding and handles
 * the back, message, add and delete actions. The constructor starts the profile request in
 * initData. When the request succeeds, initView caches the account's type, friend flag and name in
 * fields that sendMessage, delete and addOrDelete later read, so those actions rely on a load
 * having succeeded first. The object registers with the default EventBus, and onGetMessage reloads
 * the profile when the string "REFRESH_FRIENDORENTERPRISE" is posted, as addOrDelete does after a
 * successful follow.
 */
package cn.com.solvovex.loquat.ui.message.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.ActivityFriendEnterpriseBinding;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.EventBusBean;
import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseDetailBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;
import cn.com.solvovex.loquat.ui.message.send.SendFriendActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendOrEnterpriseVM {
    ActivityFriendEnterpriseBinding friendEnterpriseBinding;
    String userid;
    Activity context;
    /**
     * Filled by initView from the last loaded profile and read by the action methods.
     */
    private String usertype;
    private String friendflag;
    private String username;


    public FriendOrEnterpriseVM(ActivityFriendEnterpriseBinding friendEnterpriseBinding, String userid, Activity context) {
        this.friendEnterpriseBinding = friendEnterpriseBinding;
        this.userid = userid;
        this.context = context;
        initData();
        // Registering with the default EventBus is what lets onGetMessage receive refresh strings.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
    }

    private void initData() {

        DialogUtils dialogUtils = new DialogUtils(context);
        // The loading dialog stays up until the request answers: success dismisses it plainly, and
        // failure replaces it with the error message.
        Dialog dialog = dialogUtils.createLoadingDialog("加载中");
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The body pairs the signed-in account's id with the viewed account's id taken from
            // the intent.
            jsonObject.put("userid", new AccountHelper().getUserId());
            jsonObject.put("othersid", userid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitManager.call("account/queryOthersAccountInfo", jsonObject, new RetrofitManager.CallBack<Response>() {
            @Override
            public void onSuccess(Response response) {
                dialog.dismiss();
                // The response is serialised back to JSON text and its "data" object is re-parsed
                // into the bean, so field mapping follows fastjson's rules for
                // PersonOrEnterpriseDetailBean.
                String data = JSON.toJSONString(response);
                JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                PersonOrEnterpriseDetailBean personOrEnterpriseDetailBean = JSON.parseObject(objectData.toString(), PersonOrEnterpriseDetailBean.class);
                Log.e("数据是1111114444", personOrEnterpriseDetailBean.toString());
                initView(personOrEnterpriseDetailBean);
            }

            @Override
            public void onError(Response response) {
                // On failure the error is shown and the activity closes 1.5 seconds later, so no
                // screen is left without profile data.
                dialogUtils.dismissWithFailure(dialog, response.getErrMsg());
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        context.finish();
                    }
                }, 1500);
            }
        });


    }

    /**
     * Caches type, flag and name, sets the add/delete button wording and colour from the flag,
     * picks the avatar view, background and fallback image from the type, then binds the layout
     * variables. onGetMessage calls it again on refresh.
     */
    private void initView(PersonOrEnterpriseDetailBean personOrEnterpriseDetailBean) {
        usertype = personOrEnterpriseDetailBean.getUsertype();
        friendflag = personOrEnterpriseDetailBean.getFriendflag();
        username = personOrEnterpriseDetailBean.getUsername();
        friendEnterpriseBinding.llSendOrAdd.setVisibility(View.VISIBLE);
        // A null or empty flag leaves tvAdd untouched. Flag "0" gets removal wording in the
        // delete_select colour, and "1" gets adding wording in item_select. For example, flag "1"
        // with type "002" shows the follow text.
        if (personOrEnterpriseDetailBean.getFriendflag() != null && !personOrEnterpriseDetailBean.getFriendflag().isEmpty()) {
            if (personOrEnterpriseDetailBean.getFriendflag().equals("0")) {
                // Type "001" gets friend wording and "002" or "003" get follow wording. Any other
                // type keeps the layout's text but still gets the colour.
                if (usertype.equals("001")) {
                    friendEnterpriseBinding.tvAdd.setText("删除好友");
                } else if (usertype.equals("002") || usertype.equals("003")) {
                    friendEnterpriseBinding.tvAdd.setText("取消关注");

                }
                friendEnterpriseBinding.tvAdd.setTextColor(context.getResources().getColor(R.color.delete_select));
            } else if (personOrEnterpriseDetailBean.getFriendflag().equals("1")) {

                if (usertype.equals("001")) {
                    friendEnterpriseBinding.tvAdd.setText("添加好友");
                }else   if (usertype.equals("002") || usertype.equals("003")) {
                    friendEnterpriseBinding.tvAdd.setText("关注");
                }
                friendEnterpriseBinding.tvAdd.setTextColor(context.getResources().getColor(R.color.item_select));
            }
        }
        // Type "001" loads the picture into civHead with ic_avatar as fallback. "002" and "003"
        // load into civEnterpriseHead and differ only in the llHead background and fallback image.
        // Other types load no picture.
        if (personOrEnterpriseDetailBean.getUsertype() != null && !personOrEnterpriseDetailBean.getUsertype().isEmpty()) {
            if (personOrEnterpriseDetailBean.getUsertype().equals("001")) {
                Glide.with(context).load(personOrEnterpriseDetailBean.getPicurl()).error(R.drawable.ic_avatar).into(friendEnterpriseBinding.civHead);
                friendEnterpriseBinding.tvDelete.setText("删除好友");
            } else if (personOrEnterpriseDetailBean.getUsertype().equals("002")) {
                friendEnterpriseBinding.llHead.setBackgroundResource(R.drawable.enterprise_background);
                Glide.with(context).load(personOrEnterpriseDetailBean.getPicurl()).error(R.mipmap.icon_enterprise).into(friendEnterpriseBinding.civEnterpriseHead);
                friendEnterpriseBinding.tvDelete.setText("取消关注");
            } else if (personOrEnterpriseDetailBean.getUsertype().equals("003")) {
                friendEnterpriseBinding.llHead.setBackgroundResource(R.drawable.bg_msg_gov);
                Glide.with(context).load(personOrEnterpriseDetailBean.getPicurl()).error(R.mipmap.icon_organ).into(friendEnterpriseBinding.civEnterpriseHead);
                friendEnterpriseBinding.tvDelete.setText("取消关注");
            }
        }
        // Variables are bound last, so the layout receives this object's action methods and the
        // bean after the fields above are set.
        friendEnterpriseBinding.setVariable(BR.friendorenterprisevm, this);
        friendEnterpriseBinding.setVariable(BR.personOrEnterpriseDetail, personOrEnterpriseDetailBean);
        friendEnterpriseBinding.setVariable(BR.messageUtil, new MessageUtil());
    }

    /**
     * 返回
     */
    public void back() {
        context.finish();
    }

    /**
     * 发送消息
     */
    public void sendMessage() {

        // Finishes any MessageDetailActivity held in its static instance before opening a new one,
        // so the old one does not stay underneath.
        if (MessageDetailActivity.instance != null) MessageDetailActivity.instance.finish();
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The conversation target travels as one JSON string extra named "data", with the friend
        // flag under "isfriend". This screen then finishes.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", username);
        jsonObject.put("userid", userid);
        jsonObject.put("usertype", usertype);
        jsonObject.put("isfriend", friendflag);
        intent.putExtra("data", jsonObject.toJSONString());
        context.startActivity(intent);
        context.finish();
    }


    /**
     * 删除
     */
    public void delete() {

        // The friend and follow branches differ only in their prompt text; types other than "001",
        // "002" and "003" do nothing.
        if (usertype.equals("001")) {
            MessageUtil.cancelAttention(userid, "是否要删除该好友?", new DialogUtils(context), context, usertype);
        } else if (usertype.equals("002") || usertype.equals("003")) {
            MessageUtil.cancelAttention(userid, "是否要取消该关注?", new DialogUtils(context), context, usertype);

        }

    }

    /**
     * 添加或者删除
     */
    public void addOrDelete() {
        // Flag "0" goes through the same confirmation as delete, and flag "1" adds. Any other flag
        // value does nothing.
        if (friendflag.equals("0")) { //点击删除好友
            if (usertype.equals("001")) {
                MessageUtil.cancelAttention(userid, "是否要删除该好友?", new DialogUtils(context), context, usertype);
            } else if (usertype.equals("002") || usertype.equals("003")) {
                MessageUtil.cancelAttention(userid, "是否要取消该关注?", new DialogUtils(context), context, usertype);
            }
        } else if (friendflag.equals("1")) {  //点击添加好友
            if (usertype.equals("001")) {
                // Friend requests go through SendFriendActivity with the viewed id as
                // "reciepientid", and this screen closes right after starting it.
                Intent intent = new Intent(context, SendFriendActivity.class);
                intent.putExtra("reciepientid", userid);
                context.startActivity(intent);
                context.finish();
            } else if (usertype.equals("002") || usertype.equals("003")) {//关注政企和单位
                DialogUtils dialogUtil = new DialogUtils(context);
                Dialog dialog = dialogUtil.createLoadingDialog("发送中");
                dialog.show();
                JSONObject jsonObject = new JSONObject();
                try {
                    // Only the target id is sent for a follow; the signed-in account's id is not
                    // in the body.
                    jsonObject.put("friendid", userid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RetrofitManager.call("friend/focusGovernmentOrEnterprise", jsonObject, new RetrofitManager.CallBack<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        dialogUtil.dismissWithSuccess(dialog, "关注成功");
                        // The button switches to unfollow wording at once. Then three events go
                        // out: an EventBusBean with flag "0" for this id and type, and the strings
                        // "MESSAGE_REFRESH" and "REFRESH_FRIENDORENTERPRISE", the last of which
                        // reaches this object's own onGetMessage.
                        friendEnterpriseBinding.tvAdd.setText("取消关注");
                        friendEnterpriseBinding.tvAdd.setTextColor(context.getResources().getColor(R.color.delete_select));
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setType("REFRESH_EVENT");
                        eventBusBean.setUserid(userid);
                        eventBusBean.setFriendFlag("0");
                        eventBusBean.setUserType(usertype);
                        EventBus.getDefault().post(eventBusBean);
                        EventBus.getDefault().post("MESSAGE_REFRESH");
                        EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE");
                        // Dismissal and finish wait 1.5 seconds so the success message stays
                        // visible before the screen closes.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog.dismiss();
                                context.finish();
                            }
                        }, 1500);
                    }

                    @Override
                    public void onError(Response response) {
                        // On failure the screen stays open with the old flag, so the button can be
                        // pressed again.
                        dialogUtil.dismissWithFailure(dialog, response.getErrMsg());
                    }
                });
            }
        }
    }

    /**
     * Runs on the main thread because a reload updates views. Only "REFRESH_FRIENDORENTERPRISE"
     * triggers a reload; other posted strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        if ("REFRESH_FRIENDORENTERPRISE".equals(type)) {
            // This is the same request as initData but without the loading dialog.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userid", new AccountHelper().getUserId());
                jsonObject.put("othersid", userid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RetrofitManager.call("account/queryOthersAccountInfo", jsonObject, new RetrofitManager.CallBack<Response>() {
                @Override
                public void onSuccess(Response response) {

                    String data = JSON.toJSONString(response);
                    JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                    PersonOrEnterpriseDetailBean personOrEnterpriseDetailBean = JSON.parseObject(objectData.toString(), PersonOrEnterpriseDetailBean.class);
                    Log.e("数据是1111114444", personOrEnterpriseDetailBean.toString());
                    // Re-running initView updates the cached fields and button text to the fresh
                    // relation.
                    initView(personOrEnterpriseDetailBean);
                }

                @Override
                public void onError(Response response) {
                    // A failed refresh still closes the activity after 1.5 seconds, as a failed
                    // first load does.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            context.finish();
                        }
                    }, 1500);
                }
            });
        }
    }


}
