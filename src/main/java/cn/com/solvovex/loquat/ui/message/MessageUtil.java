/*
 * Provides shared helpers for the message screens. Static actions call the backend through
 * RetrofitManager to follow, unfollow, confirm friends and delete contacts. Instance helpers turn
 * server codes into labels, colors and visibility flags, and fill the message-detail RecyclerView
 * adapters. The class has no fields, so instance methods hold no state and callers create a fresh
 * MessageUtil for each use. Backend actions follow one pattern: show a DialogUtils loading dialog,
 * send a JSON body, post EventBus refresh events on success, then dismiss after a delay.
 * Authorization flows run SDK calls on background threads, return to the UI thread for dialogs and
 * navigation, and notify the other party through sendMsg.
 */
package cn.com.solvovex.loquat.ui.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Button;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailInformationBinding;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;
import cn.com.solvovex.loquat.ui.message.model.EventBusBean;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.model.OperationexprationBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.AuthorizateRefuseAdapter;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateAdapter;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateAdapter;
import cn.com.solvovex.loquat.ui.selectasset.SelectAssetActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.RequestInBase;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.DateUtils;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultCallback;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultProxy;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.DatabaseModule;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.taobao.weex.bridge.JSCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Each helper receives what it touches as arguments, including the DialogUtils, views and
 * Activity. The signed-in user's id is read fresh from AccountHelper on every call and is never
 * cached.
 */
public class MessageUtil {

    /**
     * 关注政府或者企业
     *
     * @param userid
     */
    public static void focusEnterprise(String userid, DialogUtils dialogUtil, Button friendAdd, Context context) {
        // Follows the given government or enterprise account for the current user. The loading
        // dialog is shown before the body is built, so it stays visible for the whole request. The
        // body carries both the current user id and the target id.
        Dialog dialog = dialogUtil.createLoadingDialog("发送中");
        dialog.show();
        JSONObject jsonObject  =new JSONObject();
        try {
            jsonObject.put("userid",new AccountHelper().getUserId());
            jsonObject.put("friendid", userid );
        } catch (Exception e) {
            // If filling the body throws, the exception is printed and the request still goes out
            // with whatever fields were already added.
            e.printStackTrace();
        }
        RetrofitManager.call("friend/focusGovernmentOrEnterprise",jsonObject,new RetrofitManager.CallBack<Response>(){
            @Override
            public void onSuccess(Response bean) {
                dialogUtil.dismissWithSuccess(dialog,"关注成功");
                // Two string events are posted, one for the message list and one for the friend or
                // enterprise list. Subscribers must compare against these exact strings.
                EventBus.getDefault().post("MESSAGE_REFRESH");
                EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE" );
                // The button becomes a fixed label at once: background removed, text replaced and
                // clicks disabled, so the same view cannot send a second follow.
                friendAdd.setBackground(null);
                friendAdd.setText("已关注");
                friendAdd.setClickable(false);
                friendAdd.setTextColor(context.getResources().getColor(R.color.color_publisher_id));
                // new Handler() binds to the looper of the thread running this callback. The
                // dialog itself is dismissed 1500 ms after the success state is set.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        dialog.dismiss();
                    }
                }, 1500);
            }

            @Override
            public void onError(Response error) {
                // On failure the dialog shows the server's message and the button is left
                // unchanged and clickable, so the user can try again.
                dialogUtil.dismissWithFailure(dialog,error.getErrMsg());
            }
        });
    }

    /**
     * 确认后删除联系人并刷新消息列表
     *
     * @param context
     * @param dialogUtils
     * @param userid
     * @param title
     * @param messageSwl
     */
    public static void deleteMessage(Context context, DialogUtils dialogUtils, String userid, String title, SwipeMenuLayout messageSwl) {
        // The body holds only the contact id. It is built before the confirmation dialog so the
        // delete callback can reuse it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("friendid", userid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Nothing is sent until the user confirms. The title is passed to the confirmation dialog.
        UIUtils.showDeleteOperationClickDialog(context, title, new UIUtils.deleteOperation() {
            @Override
            public void delete() {
                Dialog dialog = dialogUtils.createLoadingDialog("删除中");
                dialog.show();
                // The swipe row is closed on confirm as well as on cancel, so it never stays open
                // once the dialog is gone.
                messageSwl.smoothClose();
                RetrofitManager.call("event/deleteContacts", jsonObject, new RetrofitManager.CallBack<Response>(){
                    @Override
                    public void onSuccess(Response bean) {
                        dialogUtils.dismissWithSuccess(dialog,"删除成功");
                        EventBus.getDefault().post("MESSAGE_REFRESH");
                        EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE" );
                        // After deleting, the dialog stays for 2000 ms, longer than the 1500 ms
                        // used after following.
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 2000);

                    }

                    @Override
                    public void onError(Response error) {
                        dialogUtils.dismissWithFailure(dialog,error.getErrMsg());
                    }
                });
            }

            @Override
            public void cancle() {
                messageSwl.smoothClose();
            }
        });
    }

    /**
     * 获取消息时间
     *
     * @param time
     * @return
     */
    public String getMessageTime(String time) {
        // Null or empty input returns an empty string without calling DateUtils. Any other text is
        // parsed with the year-month-day-hour-minute-second pattern and passed to
        // formatDateStr2Desc.
        String res = "";
        if (time != null && !time.isEmpty()) {
            res = DateUtils.formatDateStr2Desc(time, DateUtils.dateFormatYMDHMS);
        }
        return res;
    }

    /**
     * 获取聊天时间
     *
     * @param time
     * @return
     */
    public String getChatTime(String time) {
        // Unlike getMessageTime, there is no null or empty check here; the input goes straight to
        // DateUtils.chatDateDesc.
        return DateUtils.chatDateDesc(time, DateUtils.dateFormatYMDHMS);
    }

    /**
     * 获取委托类型
     *
     * @param operation
     * @return
     */
    public String getType(String operation) {
        // Maps the three operation codes TRANSFER, AUTH and ENTRUST to their display labels. Null,
        // empty or any other code gives an empty string.
        String res = "";
        if (operation != null && !operation.isEmpty()) {
            if (operation.equals("TRANSFER")) {
                res = "转移";
            } else if (operation.equals("AUTH")) {
                res = "出示";
            } else if (operation.equals("ENTRUST")) {
                res = "委托";
            }
        }
        return res;
    }

    /**
     * 消息列表根据userType判断是否显示个人
     */
    public boolean isPersonShoW(String type) {
        // Only "001" gives true; "002", "003", null, empty and unknown codes all give false. With
        // isEnterpriseShoW, the two are opposite for the three known codes but both false for
        // anything else.
        if (type != null && !type.isEmpty()) {
            if (type.equals("001")) {
                return true;
            } else if (type.equals("002") || type.equals("003")) {
                return false;
            }
        }
        return false;
    }

    /**
     *消息列表根据userType判断是否显示企业和政府
     */
    public boolean isEnterpriseShoW(String type) {
        // True only for "002" or "003". For "001" and unknown codes it returns false, so an
        // unknown user type shows neither the person nor the enterprise view.
        if (type != null && !type.isEmpty()) {
            if (type.equals("002") || type.equals("003")) {
                return true;
            } else if (type.equals("001")) {
                return false;
            }
        }
        return false;
    }

    /**
     * 消息是否已经是好友
     *
     * @param flag
     * @return
     */
    public boolean isFriend(String flag) {
        // True only for the exact string "0"; "1", null and empty all return false.
        if (flag != null && !flag.isEmpty()) {
            if (flag.equals("0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否显示添加和删除
     *
     * @param flag
     * @return
     */
    public boolean isShowDeleteOrAdd(String flag) {
        // Same test as isFriend: the add or delete control is shown only when the flag is "0".
        if (flag != null && !flag.isEmpty()) {
            if (flag.equals("0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否显示已添加
     *
     * @param flag
     * @return
     */
    public boolean isAddFriend(String flag) {
        // Checks the opposite value from isFriend. A flag of "1" gives true here and false there;
        // "0" gives the reverse; null or empty makes both false.
        if (flag != null && !flag.isEmpty()) {
            if (flag.equals("1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 读取状态：为0时，消息列表字体为黑色。
     * 否认时，消息列表字体为灰色。
     *
     * @param isread
     * @return
     */
    public boolean isReadStatus(String isread) {
        // Only "0" returns true. Any other value, including null and empty, returns false.
        if (isread != null && !isread.isEmpty()) {
            if (isread.equals("0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 地址栏左右判断根据fromid和当前用户id判断，文字方向：如果fromid=userid时，则右靠，否则左靠
     *
     * @param fromid
     * @return
     */
    public boolean isLeftOrRight(String fromid) {
        // Returns false when the sender is the current user and true otherwise. Example: with
        // current user "u1", fromid "u1" gives false and "u2" gives true. Null or empty fromid
        // also gives false, the same placement as the user's own message.
        if (fromid != null && !fromid.isEmpty()) {
            if (fromid.equals((new AccountHelper().getUserId()))) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * 取消关注
     *
     * @param userid
     * @param title
     */
    public static void cancelAttention(String userid, String title, DialogUtils dialogUtil, Activity context, String usertype, boolean close ) {
        // The body carries only the other party's id and is built before the confirmation dialog
        // so either endpoint below can use it.
        JSONObject jsonObject  =new JSONObject();
        try {
            jsonObject.put("friendid", userid );
        } catch (Exception e) {
            e.printStackTrace();
        }
        // cancle does nothing, so only a confirmed delete sends a request.
        UIUtils.showDeleteOperationClickDialog(context, title, new UIUtils.deleteOperation() {
            @Override
            public void delete() {
                Dialog dialog = dialogUtil.createLoadingDialog("发送中");
                dialog.show();
                //删除好友
                if (usertype.equals("001")) {
                    RetrofitManager.call("friend/deleteFriend", jsonObject, new RetrofitManager.CallBack<Response>() {
                        @Override
                        public void onSuccess(Response bean) {
                            dialogUtil.dismissWithSuccess(dialog, "删除好友成功");
                            EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE");
                            // Besides the string events, an EventBusBean of type REFRESH_EVENT
                            // carries the removed user's id, user type and friend flag "1".
                            // Screens showing that user can update from it directly.
                            EventBusBean eventBusBean = new EventBusBean();
                            eventBusBean.setType("REFRESH_EVENT");
                            eventBusBean.setUserid(userid);
                            eventBusBean.setFriendFlag("1");
                            eventBusBean.setUserType(usertype);
                            EventBus.getDefault().post(eventBusBean);
                            EventBus.getDefault().post("MESSAGE_REFRESH");
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    dialog.dismiss();
                                    // When close is true, the calling Activity finishes after the
                                    // dialog is dismissed. The five-argument overload always
                                    // passes true.
                                    if(close){
                                        context.finish();
                                    }
                                }
                            }, 2000);

                        }

                        @Override
                        public void onError(Response error) {
                            dialogUtil.dismissWithFailure(dialog, error.getErrMsg());
                        }
                    });
                } else if (usertype.equals("002") || usertype.equals("003")) {
                    RetrofitManager.call("friend/cancelFocusGovernmentOrEnterprise", jsonObject, new RetrofitManager.CallBack<Response>() {
                        @Override
                        public void onSuccess(Response bean) {
                            // Same event sequence as the friend branch; only the endpoint and the
                            // success text differ.
                            dialogUtil.dismissWithSuccess(dialog, "取消关注成功");
                            EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE");
                            EventBusBean eventBusBean = new EventBusBean();
                            eventBusBean.setType("REFRESH_EVENT");
                            eventBusBean.setUserid(userid);
                            eventBusBean.setFriendFlag("1");
                            eventBusBean.setUserType(usertype);
                            EventBus.getDefault().post(eventBusBean);
                            EventBus.getDefault().post("MESSAGE_REFRESH");
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    dialog.dismiss();
                                    if(close){
                                        context.finish();
                                    }
                                }
                            }, 2000);
                        }

                        @Override
                        public void onError(Response error) {
                            dialogUtil.dismissWithFailure(dialog, error.getErrMsg());
                        }
                    });
                }
            }
            @Override
            public void cancle() {

            }
        });
    }

    /**
     * 取消关注
     *
     * @param userid
     * @param title
     */
    public static void cancelAttention(String userid, String title, DialogUtils dialogUtil, Activity context, String usertype) {
        // Delegates with close set to true, so the Activity is finished after a successful
        // removal.
        cancelAttention(userid, title,dialogUtil, context, usertype, true);
    }

    /**
     * 确定好友请求
     *
     * @param userid
     * @param dialogUtil
     * @param friendAdd
     * @param context
     */
    public static void confirmFriendRequest(String userid, DialogUtils dialogUtil, Button friendAdd, Context context) {
        // Accepts a pending friend request. The body sends the current user id, the requester's id
        // and status "1" to friend/confirmFriendRequest.
        Dialog dialog = dialogUtil.createLoadingDialog("添加中");
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", new AccountHelper().getUserId());
            jsonObject.put("friendid", userid);
            jsonObject.put("status", "1");

        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitManager.call("friend/confirmFriendRequest", jsonObject, new RetrofitManager.CallBack<Response>() {
            @Override
            public void onSuccess(Response bean) {
                dialogUtil.dismissWithSuccess(dialog, "添加成功");
                // FRIEND_REQUEST is posted only by this action, alongside the two refresh events
                // the other actions also post.
                EventBus.getDefault().post("FRIEND_REQUEST");
                EventBus.getDefault().post("MESSAGE_REFRESH");
                EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE");
                // Unlike focusEnterprise, the button is restyled inside the delayed runnable, so
                // the label changes as the dialog closes 1500 ms later.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        friendAdd.setBackground(null);
                        friendAdd.setTextColor(context.getResources().getColor(R.color.colorGray9));
                        friendAdd.setClickable(false);
                        friendAdd.setText("已添加");
                        dialog.dismiss();
                    }
                }, 1500);
            }

            @Override
            public void onError(Response error) {
                dialogUtil.dismissWithFailure(dialog, error.getErrMsg());
            }
        });
    }

    /**
     * 判断是否显示签收，根据statuscode = AUTH_SUCCESS。userid和fromid是否相等
     *
     * @param statusCode
     * @param userid
     * @return
     */
    public boolean isShowSure(String statusCode, String userid) {
        // True only when the status is AUTH_SUCCESS and userid is the current user. Because &&
        // short-circuits, userid is read only for AUTH_SUCCESS, and in that case it must be
        // non-null.
        if (statusCode != null && !statusCode.isEmpty()) {
            if (statusCode.equals("AUTH_SUCCESS") && userid.equals((new AccountHelper().getUserId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 保留2位小数
     *
     * @param b
     * @return
     */
    public String keepTwo(double b) {
        // Formats the number with exactly two decimals and appends "M". The "0" before the point
        // keeps a leading zero: 0.5 gives "0.50M" and 12.3456 gives "12.35M".
        String result = "";
        //DecimalFormat使用格式字段格式化数字
        //其中#表示 只要有可能就把数字拉上这个位置。
        DecimalFormat format = new DecimalFormat("#0.00");
        String str = format.format(b);
        result = str + "M";
        return result;
    }

    /**
     * 处理string手机号码中间四位用*替代
     * @return
     */
    public String dealPhone(String phone){
        // Input that is null, empty or not exactly 11 characters long comes back unchanged. The
        // characters are not checked to be digits.
        if((phone == null || phone.isEmpty()) || (phone.length()) != 11){//判断不是手机号码返回出本身
            return phone;
        }
        // Keeps the first 3 and last 4 characters and masks the 4 in between. Example:
        // "13812345678" becomes "138" + "****" + "5678" = "138****5678".
        String str =phone.substring(0,3)+"****"+phone.substring(7,11);
        return str;
    }

    /**
     * 判断资料名称是否为空如果为空显示默认的“请求资料”
     * @param remark
     * @return
     */
    public boolean ismaterialname(String remark){
        // True only when a name is present and differs from the placeholder "请求资料". Null, empty or
        // the placeholder give false, and addItem then keeps its own default title.
        if (remark != null && !remark.isEmpty()) {
            if(remark.equals("请求资料")){
                return false;
            }else{
                return true;
            }
        }
        return false;
    }
    /**
     * 有备注则居中，没备注不显示这行文字版块
     *
     * @param remark
     * @return
     */
    public boolean isShowCenter(String remark) {
        // Any non-empty remark gives true; null or empty gives false.
        if (remark != null && !remark.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 文字的颜色
     *
     * @param statusCode
     * @return
     */
    public int colorText(String statusCode, String third) {
        // Returns ARGB color ints for the status text. For END the result depends on third, which
        // must then be non-null because equals is called on it. AUTH_SUCCESS and WAIT_CONFIR share
        // one value; unknown, null or empty statuses get the default.
        if (statusCode != null && !statusCode.isEmpty()) {
            if (statusCode.equals("REFUSE_AUTH")) {//拒绝授权
                return 0xfff84a4a;
            } else if (statusCode.equals("AUTH_SUCCESS")) {//授权成功
                return 0xff1b72e8;
            } else if (statusCode.equals("END") && third.equals("0")){//所有被终止
                return 0xff999999;
            } else if (statusCode.equals("END") && third.equals("1")){//发送方
                return 0xff333333;
            } else if (statusCode.equals("WAIT_AUTH")) {//待授权
                return 0xff13b38a;
            } else if (statusCode.equals("WAIT_CONFIR")){//待签收
                return 0xff1b72e8;
            }else{
                return 0xff333333;
            }
        } else {
            return 0xff333333;
        }
    }
    /**
     * 左边文字的颜色
     *
     * @param statusCode
     * @return
     */
    public int leftColorText(String statusCode, String third) {
        // Same mapping as colorText except END with third "1", which returns the AUTH_SUCCESS
        // value here instead of the default. Change the two methods together when adding statuses.
        if (statusCode != null && !statusCode.isEmpty()) {
            if (statusCode.equals("REFUSE_AUTH")) {//拒绝授权
                return 0xfff84a4a;
            } else if (statusCode.equals("AUTH_SUCCESS")) {//授权成功
                return 0xff1b72e8;
            } else if (statusCode.equals("END") && third.equals("0")) {//所有被终止
                return 0xff999999;
            } else if (statusCode.equals("END") && third.equals("1")){//发送方
                return 0xff1b72e8;
            } else if (statusCode.equals("WAIT_AUTH")) {//待授权
                return 0xff13b38a;
            } else if (statusCode.equals("WAIT_CONFIR")){//待签收
                return 0xff1b72e8;
            }else{
                return 0xff333333;
            }
        } else {
            return 0xff333333;
        }
    }

    /**
     * 已授权则显示查看，否则不显示。
     *
     * @param statusCode
     * @return boolean
     */
    public boolean displayAuthorized(String statusCode, String third, String scan) {
        // True only for WAIT_AUTH with third "1" and scan "0". When the status is WAIT_AUTH, third
        // and scan must be non-null.
        if (statusCode != null && !statusCode.isEmpty()) {
            if (statusCode.equals("WAIT_AUTH") && third.equals("1") && scan.equals("0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据创建者是否为当前用户和类型判断当前用户的身份
     *
     * @param userid
     * @param third
     * @return
     */
    public String determineUser(String userid, String third) {
        // Picks the current user's role label from whether userid is the current user and from
        // third. Current user with "0" is the receiver and with "1" the sender. Another user with
        // "0" makes the current user the sender, and with "1" the requester. Null or empty userid,
        // or a third other than "0" or "1", falls back to receiver; third must be non-null when
        // userid is set.
        if (userid != null && !userid.isEmpty()) {
            if (userid.equals(new AccountHelper().getUserId()) && third.equals("0")) {
                return "接收方";
            } else if (userid.equals(new AccountHelper().getUserId()) && third.equals("1")) {
                return "发送方";
            } else if (!userid.equals(new AccountHelper().getUserId()) && third.equals("0")) {
                return "发送方";
            } else if (!userid.equals(new AccountHelper().getUserId()) && third.equals("1")) {
                return "请求方";
            }
        }
        return "接收方";
    }

    /**
     * 根据创建者是否为当前用户和类型判断当前用户的位置
     *
     * @param userid
     * @param third
     * @return
     */
    public boolean isFromOrTo(String userid, String third) {
        // True in the same two cases where determineUser picks the receiver or requester label
        // from a match: current user with "0", or another user with "1". Every other case,
        // including null userid, gives false.
        if (userid != null && !userid.isEmpty()) {
            if (userid.equals(new AccountHelper().getUserId()) && third.equals("0")) {
                return true;
            } else if (userid.equals(new AccountHelper().getUserId()) && third.equals("1")) {
                return false;
            } else if (!userid.equals(new AccountHelper().getUserId()) && third.equals("0")) {
                return false;
            } else if (!userid.equals(new AccountHelper().getUserId()) && third.equals("1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 终止描述
     *
     * @param enddesc
     * @return
     */
    public String terminationDescription(String enddesc) {
        // Maps the four end reasons to text. SEND_END, REQUEST_END and ACCEPT_END each name the
        // party that ended the authorization, and OVER_END means the rule expired. Anything else
        // gives an empty string.
        String string = "";
        if (enddesc != null && !enddesc.isEmpty()) {
            if (enddesc.equals("SEND_END")) {
                string = "发送方主动终止授权";
            } else if (enddesc.equals("REQUEST_END")) {
                string = "请求方主动终止授权";
            } else if (enddesc.equals("ACCEPT_END")) {
                string = "接收方主动终止授权";
            } else if (enddesc.equals("OVER_END")) {
                string = "规则到期";
            }
        }
        return string;
    }

    /**
     * 是否已经终止
     *
     * @param enddesc
     * @return
     */
    public boolean isShowDescription(String enddesc) {
        // True for any non-empty end reason, including codes that terminationDescription maps to
        // an empty string.
        if (enddesc != null && !enddesc.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * toid是否为当前用户
     *
     * @param toid
     * @return
     */
    public boolean isOppositeid(String toid) {
        // True only when toid equals the current user's id; null or empty gives false. terminate
        // uses this to choose which id names the other party.
        if (toid != null && !toid.isEmpty()) {
            if (toid.equals(new AccountHelper().getUserId())) {//相等
                return true;
            }
        }
        return false;
    }


    /** 跳转资产详情
     * @param assetsid
     * @param assetBean
     */
    public void toAssetDetailPager(String url, String assetsid, AuthorAsset assetBean) {
        // Pushes the Weex page at url. Its options carry the asset id, the cached payment password
        // from PayPasswordUtil and the asset bean itself. The animated and name flags are sent as
        // the string "true", and both callbacks are empty, so navigation results are ignored.
        JSONObject json = new JSONObject();
        json.put("AssetsId", assetsid);
        json.put("payPassword", PayPasswordUtil.getCache());
        json.put("assetitem", assetBean);
        JSONObject in = new JSONObject();
        in.put("url", url);
        in.put("animated", "true");
        in.put("name", "true");
        in.put("options", json);
        new NavigatorModule().push(in.toJSONString(), new JSCallback() {
            @Override
            public void invoke(Object o) {

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, true);
    }


    /**
     * Fills rvMessageDetail for an event in progress. Type "0" shows the flat asset list in
     * ShowDelegateAdapter; type "1" groups assets under each requested material for
     * AuthorizateRefuseAdapter; any other type leaves the list as it was. Nested scrolling is
     * switched off before each adapter is set.
     */
    public void authorizate(Activity context, ActivityMessageDetailInformationBinding viewDataBinding,
                            MessageDetailBean messageDetailBean) {
        List<MessageDetailBean.ApplyDatalistBean>  existApplyDatalist = new ArrayList<>();
        List<MessageDetailBean.ApplyDatalistBean>  showApplyDatalist = new ArrayList<>();
        if (messageDetailBean.getType().equals("0")) {
            //授权中
            ShowDelegateAdapter adapter = new ShowDelegateAdapter(context, messageDetailBean.getStatuscode(),
                    messageDetailBean);
            adapter.mList = messageDetailBean.getAssetlist();
            viewDataBinding.rvMessageDetail.setNestedScrollingEnabled(false);
            viewDataBinding.rvMessageDetail.setAdapter(adapter);
        } else if (messageDetailBean.getType().equals("1")) {
            // For type "1", applyDatalist and assetlist must both be non-null.
            List<MessageDetailBean.ApplyDatalistBean> applyDatalist = messageDetailBean.getApplyDatalist();
            List<AuthorAsset> assetlist = messageDetailBean.getAssetlist();
            // If there are no requests, all assets go into one new group with no material name.
            if(applyDatalist.size() > 0) {
                for (MessageDetailBean.ApplyDatalistBean applyDatalistBean : applyDatalist) {
                    // A fresh list is made for each request group and stored with setAssetNews on
                    // every match. A group with no matching asset keeps whatever asset list it
                    // already held.
                    List<AuthorAsset> existAuthorAssets = new ArrayList<>();
                    for (AuthorAsset asset : assetlist) {
                        // An asset with no material name takes the first request's name, and the
                        // asset object itself is changed. It can then match only the first group,
                        // because on later passes its name is no longer empty. Example: requests
                        // [ID, Diploma] and assets [x "", y Diploma] put x in ID and y in Diploma.
                        if(asset.getMaterialname() == null || asset.getMaterialname().isEmpty()){
                            asset.setMaterialname(applyDatalist.get(0).getMaterialname());
                            if(asset.getMaterialname().equals(applyDatalistBean.getMaterialname())){
                                // The matched asset copies the request's operation and
                                // operationexpration, so the adapter can show them for each asset.
                                asset.setOperation(applyDatalistBean.getOperation());
                                asset.setOperationexpration(applyDatalistBean.getOperationexpration());
                                existAuthorAssets.add(asset);
                                applyDatalistBean.setAssetNews(existAuthorAssets);
                            }
                        }else{
                            if(asset.getMaterialname().equals(applyDatalistBean.getMaterialname())){
                                asset.setOperation(applyDatalistBean.getOperation());
                                asset.setOperationexpration(applyDatalistBean.getOperationexpration());
                                existAuthorAssets.add(asset);
                                applyDatalistBean.setAssetNews(existAuthorAssets);
                            }
                        }

                    }
                    showApplyDatalist.add(applyDatalistBean);
                }
            }else{
               MessageDetailBean.ApplyDatalistBean applyDatalistBean1 = new MessageDetailBean.ApplyDatalistBean();
               applyDatalistBean1.setAssetNews(assetlist);
               showApplyDatalist.add(applyDatalistBean1);
            }
            // The adapter receives a new list holding the same groups, not showApplyDatalist
            // itself.
            existApplyDatalist.addAll(showApplyDatalist);
            //授权中
            AuthorizateRefuseAdapter adapter = new AuthorizateRefuseAdapter(context, messageDetailBean.getType(),
                    messageDetailBean.getStatuscode(), messageDetailBean);
            adapter.mList = existApplyDatalist;
            viewDataBinding.rvMessageDetail.setNestedScrollingEnabled(false);
            viewDataBinding.rvMessageDetail.setAdapter(adapter);
        }
    }

    /**
     * Fills the list for an ended event. Type "0" wraps every asset in one unnamed group; type "1"
     * groups assets by material exactly as authorizate does; any other type gives the adapter an
     * empty list. Every case uses AuthorizateRefuseAdapter.
     */
    public void end(Activity context, ActivityMessageDetailInformationBinding viewDataBinding,
                    MessageDetailBean messageDetailBean) {
        List<MessageDetailBean.ApplyDatalistBean>  existApplyDatalist = new ArrayList<>();
        List<MessageDetailBean.ApplyDatalistBean>  showApplyDatalist = new ArrayList<>();
        List<MessageDetailBean.ApplyDatalistBean> applyDatalist = messageDetailBean.getApplyDatalist();
        List<AuthorAsset> assetlist = messageDetailBean.getAssetlist();
        if (messageDetailBean.getType().equals("0")) {//已终止
            MessageDetailBean.ApplyDatalistBean applyDatalistBean1 = new MessageDetailBean.ApplyDatalistBean();
            applyDatalistBean1.setAssetNews(assetlist);
            showApplyDatalist.add(applyDatalistBean1);
        } else if (messageDetailBean.getType().equals("1")) {
            if (applyDatalist.size() > 0) {
                for (MessageDetailBean.ApplyDatalistBean applyDatalistBean : applyDatalist) {
                    List<AuthorAsset> existAuthorAssets = new ArrayList<>();
                    for (AuthorAsset asset : assetlist) {
                        if(asset.getMaterialname() == null || asset.getMaterialname().isEmpty()){
                            asset.setMaterialname(applyDatalist.get(0).getMaterialname());
                            if(asset.getMaterialname().equals(applyDatalistBean.getMaterialname())){
                                asset.setOperation(applyDatalistBean.getOperation());
                                asset.setOperationexpration(applyDatalistBean.getOperationexpration());
                                existAuthorAssets.add(asset);
                                applyDatalistBean.setAssetNews(existAuthorAssets);
                            }
                        }else{
                            if(asset.getMaterialname().equals(applyDatalistBean.getMaterialname())){
                                asset.setOperation(applyDatalistBean.getOperation());
                                asset.setOperationexpration(applyDatalistBean.getOperationexpration());
                                existAuthorAssets.add(asset);
                                applyDatalistBean.setAssetNews(existAuthorAssets);
                            }
                        }

                    }
                    showApplyDatalist.add(applyDatalistBean);
                }
            }else{
                MessageDetailBean.ApplyDatalistBean applyDatalistBean1 = new MessageDetailBean.ApplyDatalistBean();
                applyDatalistBean1.setAssetNews(assetlist);
                showApplyDatalist.add(applyDatalistBean1);
            }

        }
        existApplyDatalist.addAll(showApplyDatalist);
        AuthorizateRefuseAdapter adapter = new AuthorizateRefuseAdapter(context, messageDetailBean.getType(), messageDetailBean.getStatuscode(), messageDetailBean);
        adapter.mList = existApplyDatalist;
        viewDataBinding.rvMessageDetail.setNestedScrollingEnabled(false);
        viewDataBinding.rvMessageDetail.setAdapter(adapter);
        // mutate() gives this view its own drawable state, so setting alpha 12 out of 255 does not
        // change other views that share the same background resource.
        viewDataBinding.llRefuseReason.getBackground().mutate().setAlpha(12);
    }

    /**
     * For a refused event, the request groups are shown as received, with no assets attached.
     */
    public void refuse(Activity context, ActivityMessageDetailInformationBinding viewDataBinding,
                     MessageDetailBean messageDetailBean) {
        AuthorizateRefuseAdapter adapter = new AuthorizateRefuseAdapter(context, messageDetailBean.getType(), messageDetailBean.getStatuscode(), messageDetailBean);
        // The adapter holds the bean's own list object, not a copy.
        adapter.mList = messageDetailBean.getApplyDatalist();
        viewDataBinding.rvMessageDetail.setNestedScrollingEnabled(false);
        viewDataBinding.rvMessageDetail.setAdapter(adapter);
    }

    /**
     * Events waiting for authorization use the same flat asset display as the type "0" branch of
     * authorizate.
     */
    public void toBeAuthorized(Activity context, ActivityMessageDetailInformationBinding viewDataBinding,
                               MessageDetailBean messageDetailBean) {
        //待授权
        ShowDelegateAdapter adapter = new ShowDelegateAdapter(context, messageDetailBean.getStatuscode(), messageDetailBean);
            adapter.mList = messageDetailBean.getAssetlist();
            viewDataBinding.rvMessageDetail.setNestedScrollingEnabled(false);
            viewDataBinding.rvMessageDetail.setAdapter(adapter);

    }

    /**
     * Rebuilds the request groups for RequestAuthorizateAdapter. materialnames is an output: it is
     * cleared and refilled with each distinct material name from assetlist in first-seen order.
     * Example: assets named [ID, Diploma, ID] give [ID, Diploma]. aboutRequestMessageAsset later
     * uses this list to skip names that already have assets.
     */
    public void aboutSpecifyAsset(List<String> materialnames, MessageDetailBean messageDetailBean, RequestAuthorizateAdapter authorizateAdapter) {
        List<MessageDetailBean.ApplyDatalistBean> showApplyDatalist = new ArrayList<>();//显示在Recycle的资产
        materialnames.clear();
        List<MessageDetailBean.ApplyDatalistBean> applyDatalist = messageDetailBean.getApplyDatalist();
        List<AuthorAsset> assetlist = messageDetailBean.getAssetlist();
        for (AuthorAsset asset : assetlist) {//收集不重复的资料名称
            if(materialnames != null && materialnames.size() >0){
                if(!materialnames.contains(asset.getMaterialname())){
                    materialnames.add(asset.getMaterialname());
                }
            }else{
                materialnames.add(asset.getMaterialname());
            }
        }
        for (MessageDetailBean.ApplyDatalistBean applyDatalistBean : applyDatalist) {
            //判断是否显示“+”
            if(messageDetailBean.getApplyAssetsIdFlag().equals("1")){
                if(messageDetailBean.getAutopaydesc() != null && messageDetailBean.getAutopaydesc().equals("MATCH_FAIL")){

                    applyDatalistBean.setAdd(false);
                }else{
                    applyDatalistBean.setAdd(true);
                }
            }else{
                applyDatalistBean.setAdd(false);
            }

            List<AuthorAsset> existAuthorAssets = new ArrayList<>();
            for (AuthorAsset asset : assetlist) {
                // Every asset's material name must be non-null here. Unlike authorizate, empty
                // names are not filled in first.
                if (asset.getMaterialname().equals(applyDatalistBean.getMaterialname())) {
                    asset.setOperationexpration(applyDatalistBean.getOperationexpration());
                    asset.setOperation(applyDatalistBean.getOperation());
                    // setCancel(true) is applied only when the flag is "1". Otherwise the asset
                    // keeps its previous cancel value.
                    if(messageDetailBean.getApplyAssetsIdFlag().equals("1")) {
                        asset.setCancel(true);
                    }
                    existAuthorAssets.add(asset);
                    applyDatalistBean.setAssetNews(existAuthorAssets);
                }
            }
            showApplyDatalist.add(applyDatalistBean);
        }
        // The adapter's list is replaced by the rebuilt groups and then redrawn.
        authorizateAdapter.mList = showApplyDatalist;
        authorizateAdapter.notifyDataSetChanged();
    }
    /**
     * Drops requests whose material name already has assets, then queries local assets for each
     * remaining request. requestAssets is changed in place.
     */
    public void aboutRequestMessageAsset( List<String> materialnames,
                                          List<MessageDetailBean.ApplyDatalistBean> requestAssets,
                                          List<MessageDetailBean.ApplyDatalistBean> showApplyDatalist,
                                          RequestAuthorizateAdapter authorizateAdapter) {
            //去掉资料名称已存在的请求项，再按资料名称查询本地资产
        if(materialnames != null && materialnames.size() >0) {
            for (String str : materialnames) {
                // After removing index i, the next item slides into i, so i-- makes the loop check
                // that slot again. Example: names [ID] and requests [ID, ID, Passport]: i=0
                // removes the first ID, i goes back to 0 and removes the second, leaving
                // [Passport].
                for (int i = 0; i < requestAssets.size(); i++) {
                    if (requestAssets.get(i).getMaterialname().equals(str)) {
                        requestAssets.remove(requestAssets.get(i));
                        i--;
                    }
                }
            }
        }
        if(requestAssets != null && requestAssets.size() > 0){
            for (int i = 0; i < requestAssets.size(); i++) {
            JSONObject  jsonObject = new JSONObject();
            jsonObject.put("materialname",requestAssets.get(i).getMaterialname());
            // Captured once per pass, so each database callback writes to its own request and not
            // to whatever index the loop has reached.
            MessageDetailBean.ApplyDatalistBean requestAsset = requestAssets.get(i);
            // Queries the local database by material name. Only the first callback handles
            // results; the second does nothing.
            new DatabaseModule().queryBymaterialname(jsonObject, new JSCallback() {
                @Override
                public void invoke(Object o) {
                    // The result is serialized back to JSON and parsed into AuthorAsset objects.
                    // Each is stamped with the request's operation, operationexpration and
                    // material name so it matches the shape of server assets.
                    String jsonData = JSON.toJSONString(o);
                    List<AuthorAsset> assetBeans = JSON
                            .parseArray(jsonData, AuthorAsset.class);
                    for (AuthorAsset assetNew:assetBeans){
                        assetNew.setOperationexpration(requestAsset.getOperationexpration() );
                        assetNew.setOperation(requestAsset.getOperation() );
                        assetNew.setMaterialname(requestAsset.getMaterialname() );
                    }

                    // A query with no results leaves the request's existing asset list as it was.
                    if(assetBeans != null && assetBeans.size()>0){
                        requestAsset.setAssetNews(assetBeans);
                    }
                }

                @Override
                public void invokeAndKeepAlive(Object o) {

                }
            }, new JSCallback() {
                @Override
                public void invoke(Object o) {

                }

                @Override
                public void invokeAndKeepAlive(Object o) {

                }
            });
        }
        }
        // This redraw runs once after every query has been issued; the query callbacks do not
        // notify the adapter themselves.
        authorizateAdapter.notifyDataSetChanged();
    }

    /**
     * 添加资产
     */
    public void addItem(Activity context, RequestAuthorizateAdapter authorizateAdapter) {
        // Only registers the handler. Nothing runs until a row's add button is tapped, and the
        // position given is an index into the adapter's mList.
        authorizateAdapter.setAddItemClick(new RequestAuthorizateAdapter.onAddItemClick() {
            @Override
            public void onClick(int position) {
                // Default title sent to the asset picker when the row's material name is missing
                // or is the placeholder.
                String  assetstypename = "请求资产";

                boolean ismaterialname = new MessageUtil().ismaterialname(authorizateAdapter.mList.get(position).getMaterialname());
                if(ismaterialname){//把资料的名字传过去
                    assetstypename = authorizateAdapter.mList.get(position).getMaterialname();
                }

                List<AuthorAsset> authorAssetList = authorizateAdapter.mList.get(position).getAssetNews();
                // Ids of the assets already in the row are sent to the picker as a JSON array
                // string under "asset", for example ["a1","a2"].
                ArrayList<String> stringArrayList = new ArrayList<>();
                if (authorAssetList != null && authorAssetList.size() > 0) {
                    for (AuthorAsset authorAsset : authorAssetList) {
                        stringArrayList.add(authorAsset.getAssetsid());
                    }
                }

                // The row's operation settings are read at tap time and later applied to every
                // asset the user picks.
                List<OperationexprationBean> operationexpration = authorizateAdapter.mList.get(position).getOperationexpration();
                String operation = authorizateAdapter.mList.get(position).getOperation();
                String materialname = authorizateAdapter.mList.get(position).getMaterialname();
                authorizateAdapter.mList.get(position).getThird();
                // context must be a FragmentActivity, because ActivityResultProxy is created from
                // it. 9999 is the request code for this pick.
                ActivityResultProxy.create((FragmentActivity) context).
                        target(SelectAssetActivity.class)
                        .param("type", assetstypename)
                        .param("asset", JSONObject.toJSONString(stringArrayList))
                        .startForResult(9999, new ActivityResultCallback() {
                            @Override
                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    // The picker returns its selection as a JSON array string in
                                    // the "data" extra, which is parsed into AuthorAsset objects.
                                    JSONArray json = JSONArray.parseArray(data.getStringExtra("data"));

                                    Log.e("json1111", json.toString());
                                    List<AuthorAsset> assetBeans = JSON
                                            .parseArray(json.toJSONString(), AuthorAsset.class);
                                    for (AuthorAsset assetNew:assetBeans){
                                        assetNew.setOperationexpration(operationexpration );
                                        assetNew.setOperation(operation );
                                        assetNew.setMaterialname(materialname );
                                    }
                                    // The picked assets replace the row's previous assets entirely
                                    // rather than being merged with them.
                                    authorizateAdapter.mList.get(position).setAssetNews(assetBeans);
                                    authorizateAdapter.notifyDataSetChanged();
                                }
                            }
                        });


            }
        });
    }

    /**
     * 去除重复数据
     */
    private List<AuthorAsset> duplicateRemoval(List<AuthorAsset> assetBeans,
                                               int position,
                                               RequestAuthorizateAdapter authorizateAdapter) {
        Set<AuthorAsset> set = new HashSet<AuthorAsset>(assetBeans);
        if (authorizateAdapter.mList.get(position).getAssetNews() != null &&
                authorizateAdapter.mList.get(position).getAssetNews().size() > 0) {
            set.addAll(authorizateAdapter.mList.get(position).getAssetNews());
        }
        List<AuthorAsset> authorNewAssets = new ArrayList<>(set);
        return authorNewAssets;
    }


    /**
     * 授权资产
     */
    public void authorizateAsset(Activity context, DialogUtils dialogUtils, String eventid, List<AuthorAsset> assetSure,
                                 String toid, String toname, String type, String remark) {
        //通知对方已接受申请
        JSONObject applyMsg = new JSONObject();
        // appid comes from RequestInBase and reason carries the caller's remark. The nested data
        // object says accept "true" with an empty reason.
        applyMsg.put("appid", new RequestInBase().getAppid());
        applyMsg.put("eventid", eventid);
        applyMsg.put("fromid", new AccountHelper().getUserId());
        applyMsg.put("toid", toid);
        applyMsg.put("reason", remark);
        applyMsg.put("type", "ACCEPT_APPLY_AUTH");
        JSONObject applyData = new JSONObject();
        applyData.put("accept", "true");
        applyData.put("reason", "");
        applyMsg.put("data", applyData);
        // The accept message is sent only after the authorization succeeds. Nothing goes out if
        // the user cancels the password dialog or the authorization fails.
        PayPasswordUtil.inputPassword(context, true, true, "", "请输入资产密码", new PayPasswordUtil.OnPasswordInputListener() {
            @Override
            public void onPasswordInput(String password) {
                // The dialog and body are built on the UI thread, since Android dialogs must be
                // created on the main thread.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Dialog dialog = dialogUtils.createLoadingDialog("授权中");
                        // The body carries the password just entered and the chosen assets twice:
                        // as objects under "assets" and as a JSON string under "data".
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("eventid", eventid);
                        jsonObject.put("paypassword", password);
                        jsonObject.put("assets", assetSure);
                        jsonObject.put("data", JSON.toJSONString(assetSure));
                        jsonObject.put("toid", toid);
                        jsonObject.put("toname", toname);
                        // updateEventByFromAndAuth runs on a new background thread. Every UI step
                        // inside its callbacks is posted back with runOnUiThread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                new DataSdkModule().updateEventByFromAndAuth(jsonObject, new JSCallback() {
                                    @Override
                                    public void invoke(Object o) {
                                        // On success two messages go to the other party: the
                                        // acceptance notice built above, and an AUTH_APPLY_INFO
                                        // message carrying the granted assets as JSON.
                                        MessageUtil.sendMsg(applyMsg);
                                        JSONObject object = new JSONObject();
                                        object.put("eventid",eventid);
                                        object.put("fromid",new AccountHelper().getUserId());
                                        object.put("toid",toid);
                                        object.put("type","AUTH_APPLY_INFO");
                                        object.put("data", JSON.toJSONString(assetSure));
                                        MessageUtil.sendMsg(object);
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // type chooses how the flow ends. "0" shows success
                                                // in the dialog and then finishes the Activity. "1"
                                                // closes the dialog and presents a Weex success
                                                // page. Any type other than "1" ends by finishing
                                                // the Activity after 1500 ms.
                                                if (type.equals("0")) {
                                                    dialogUtils.dismissWithSuccess(dialog, "授权成功");
                                                }
                                                EventBusBean eventBusBean = new EventBusBean();
                                                eventBusBean.setType("REFRESH_MESSAGE_LIST");
                                                EventBus.getDefault().post(eventBusBean);
                                                EventBus.getDefault().post("MESSAGE_REFRESH");
                                                new Handler().postDelayed(new Runnable() {
                                                    public void run() {
                                                        if (type.equals("1")) {
                                                            dialog.dismiss();
                                                            // Options for the success page: the recipient name,
                                                            // the granted assets and the page title.
                                                            HashMap param = new HashMap();
                                                            param.put("toName", toname);
                                                            param.put("assets", assetSure);
                                                            param.put("titleOperation", "授权成功");
                                                            JSONObject in = new JSONObject();
                                                            in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsSuccess.js"));
                                                            in.put("animated", "true");
                                                            in.put("name", "true");
                                                            in.put("options", param);
                                                            new NavigatorModule().present(in.toJSONString(), new JSCallback() {
                                                                @Override
                                                                public void invoke(Object o) {

                                                                }

                                                                @Override
                                                                public void invokeAndKeepAlive(Object o) {

                                                                }
                                                            }, false);
                                                        } else {
                                                            dialog.dismiss();
                                                            context.finish();
                                                        }
                                                    }
                                                }, 1500);
                                            }
                                        });
                                    }

                                    @Override
                                    public void invokeAndKeepAlive(Object o) {

                                    }
                                }, new JSCallback() {
                                    @Override
                                    public void invoke(Object o) {
                                        // On failure the other party still gets AUTH_APPLY_INFO,
                                        // with an empty asset array and reason ERROR, while the
                                        // acceptance notice is not sent.
                                        JSONObject object = new JSONObject();
                                        object.put("eventid",eventid);
                                        object.put("fromid",new AccountHelper().getUserId());
                                        object.put("toid",toid);
                                        object.put("type","AUTH_APPLY_INFO");
                                        object.put("data",new JSONArray().toString());
                                        object.put("reason","ERROR");
                                        MessageUtil.sendMsg(object);
                                        Log.e("授权失败2", o.toString());
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Type "1" presents a Weex failure page showing the
                                                // error text. Other types show the failure in the
                                                // dialog and keep the Activity open.
                                                if (type.equals("1")) {
                                                    dialog.dismiss();
                                                    HashMap param = new HashMap();
                                                    param.put("error", o.toString());
                                                    param.put("titleOperation", "授权失败");
                                                    JSONObject in = new JSONObject();
                                                    in.put("url", WeexUrl.weexPage("digitalAssets/cashAssetsFail.js"));
                                                    in.put("animated", "true");
                                                    in.put("name", "true");
                                                    in.put("options", param);
                                                    new NavigatorModule().present(in.toJSONString(), new JSCallback() {
                                                        @Override
                                                        public void invoke(Object o) {

                                                        }

                                                        @Override
                                                        public void invokeAndKeepAlive(Object o) {

                                                        }
                                                    }, false);
                                                } else {
                                                    dialogUtils.dismissWithFailure(dialog, "授权失败");
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void invokeAndKeepAlive(Object o) {

                                    }
                                });
                            }
                        }).start();

                    }
                });
            }

            // Cancelling the password prompt does nothing, so no dialog is created and nothing is
            // sent.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 终止
     *
     * @param eventid
     * @param toid
     * @param oppositeid
     */
    public void terminate(Activity context, DialogUtils dialogUtils, String eventid, String toid, String oppositeid) {
        // Termination takes three steps. A background thread waits for SdkUtil.unLockUncheck; the
        // UI thread then builds the dialog and body; a second background thread makes the
        // synchronous AssetsUtils.revokeAuth call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SdkUtil.unLockUncheck(new SdkUtil.IUnlock() {
                    @Override
                    public void unlockFinish() {
                        Log.e("解锁成功1112", "解锁成功1112");
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Dialog dialog = dialogUtils.createLoadingDialog("发送中");
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("userid", new AccountHelper().getUserId());
                                jsonObject.put("token", SdkUtil.getToken());
                                jsonObject.put("eventid", eventid);
                                // Chooses the other party's id. If toid is the current user, the
                                // given oppositeid is sent; otherwise toid is. Example: with
                                // current user "u1", toid "u1" and oppositeid "u2" sends "u2",
                                // while toid "u3" sends "u3".
                                jsonObject.put("oppositeid", new MessageUtil().isOppositeid(toid) ? oppositeid : toid);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            ResponseEntity responseEntity = AssetsUtils.revokeAuth(jsonObject.toJSONString());
                                            // Only errCode "200" counts as success; any other code
                                            // shows the SDK's errMsg and keeps the Activity open.
                                            // The error code must be non-null.
                                            if (responseEntity.getErrCode().equals("200")) {
                                                context.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dialogUtils.dismissWithSuccess(dialog, "已完成");
                                                        EventBusBean eventBusBean = new EventBusBean();
                                                        eventBusBean.setType("REFRESH_MESSAGE_LIST");
                                                        EventBus.getDefault().post(eventBusBean);
                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                dialog.dismiss();
                                                                context.finish();
                                                            }
                                                        }, 1500);
                                                    }
                                                });

                                            } else {
                                                context.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dialogUtils.dismissWithFailure(dialog, responseEntity.getErrMsg());
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            // Any exception from the SDK call is shown in the
                                            // dialog with its message.
                                            e.printStackTrace();
                                            context.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialogUtils.dismissWithFailure(dialog, e.getMessage());
                                                }
                                            });

                                        }
                                    }
                                }).start();

                            }
                        });


                    }
                });
            }
        }).start();

    }


    /**
     * 取消授权
     *
     * @param eventid
     */
    public void cancelAuthorizate(Activity context, DialogUtils dialogUtils, String eventid, String toid) {
        // Refuses the authorization request for eventid through event/refuseAuth.
        Dialog dialog = dialogUtils.createLoadingDialog("发送中");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("eventid", eventid);
        RetrofitManager.call("event/refuseAuth",jsonObject,new RetrofitManager.CallBack<Response>(){
            @Override
            public void onSuccess(Response bean) {
                dialogUtils.dismissWithSuccess(dialog,"拒绝成功");
                //通知对方已拒绝申请
                JSONObject object = new JSONObject();
                // After the server accepts the refusal, the requester gets an ACCEPT_APPLY_AUTH
                // message whose data says accept "false" with reason "refuse". It has the same
                // shape as the acceptance message in authorizateAsset but carries no appid.
                object.put("eventid",eventid);
                object.put("fromid",new AccountHelper().getUserId());
                object.put("toid",toid);
                object.put("type","ACCEPT_APPLY_AUTH");
                JSONObject applyData = new JSONObject();
                applyData.put("accept","false");
                applyData.put("reason","refuse");
                object.put("data", applyData);
                MessageUtil.sendMsg(object);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setType("REFRESH_MESSAGE_LIST");
                EventBus.getDefault().post(eventBusBean);
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        dialog.dismiss();
                        // After 1500 ms the screen is replaced: ShowDelegateActivity opens for the
                        // same eventid and this Activity finishes.
                        Intent intent = new Intent(context, ShowDelegateActivity.class);
                        intent.putExtra("eventid", eventid);
                        context.startActivity(intent);
                        context.finish();
                    }
                }, 1500);

            }

            @Override
            public void onError(Response error) {
                dialogUtils.dismissWithFailure(dialog,error.getErrMsg());
            }
        });
    }

    /**
     * Sends an SDK message without waiting. A new thread hands json to SdkUtil's
     * callSdkMainThread2 with a function that calls MsgUtils.sendMsg on its JSON text. The result
     * handler is empty, so callers never learn whether sending worked.
     */
    public static void sendMsg(JSONObject json) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SdkUtil.getInstance().callSdkMainThread2(new SdkUtil.Methoddo() {
                    @Override
                    public ResponseEntity method(JSONObject jsonObject) {
                        return MsgUtils.sendMsg(jsonObject.toJSONString());
                    }
                }, new SdkUtil.Handlerdo() {
                    @Override
                    public void method(JSONObject jsonObject) throws JSONException {

                    }
                }, json);
            }
        }).start();
    }

    private List<MessageDetailBean.ApplyDatalistBean> removeRepeat(List<MessageDetailBean.ApplyDatalistBean> applyDatalistBeans) {
        for (int i = 0; i < applyDatalistBeans.size(); i++) {
            for (int j = applyDatalistBeans.size() - 1; j > i; j--) {
                if (applyDatalistBeans.get(i).getAssetstypeid().equals(applyDatalistBeans.get(j).getAssetstypeid())) {
                    applyDatalistBeans.remove(j);
                }
            }
        }
        return applyDatalistBeans;
    }

    /**
     * 判断标题
     * @param messageDetailBean
     * @param viewDataBinding
     */
    public void settingTitleName(MessageDetailBean messageDetailBean, ActivityMessageDetailInformationBinding viewDataBinding) {
        // The title comes from the first asset's operation only when type is "0" and assets exist;
        // that operation must be non-null. AUTH, ENTRUST and TRANSFER each set a title, and any
        // other operation leaves the current text as it was. Empty assets or any other type show
        // the generic details title.
        if (messageDetailBean.getType().equals("0")) {
            if(messageDetailBean.getAssetlist() != null && messageDetailBean.getAssetlist().size()>0){
                if (messageDetailBean.getAssetlist().get(0).getOperation().equals("AUTH")) {
                    viewDataBinding.tvName.setText("出示详请");
                } else if (messageDetailBean.getAssetlist().get(0).getOperation().equals("ENTRUST")) {
                    viewDataBinding.tvName.setText("委托详请");
                } else if (messageDetailBean.getAssetlist().get(0).getOperation().equals( "TRANSFER")) {
                    viewDataBinding.tvName.setText("转移详请");
                }
            }else{
                viewDataBinding.tvName.setText("详细信息");
            }
        } else {
            viewDataBinding.tvName.setText("详细信息");
        }
    }


    /**
     * 签名文案颜色
     *signuser_status
     * @param signstatus
     * @return
     */
    public int signColorText(String signstatus) {
        // Only "0" gives a different color. "1", other values, null and empty all return the same
        // value.
        if (signstatus != null && !signstatus.isEmpty()) {
            if (signstatus.equals("1")) {
                return 0xff1b72e8;
            } else if (signstatus.equals("0")) {
                return 0xffff3b30;
            } else {
                return 0xff1b72e8;
            }
        } else {
            return 0xff1b72e8;
        }
    }

    /**
     * 获取签名文案
     *signuser_status
     * @param signstatus
     * @return
     */
    public String signText(String signstatus) {
        // "0" gives the stopped label; every other value, including null and empty, gives the
        // signed label.
        String title = "已签约";
        if (signstatus != null && !signstatus.isEmpty()) {
            if (signstatus.equals("1")) {
                    title = "已签约";
            } else if (signstatus.equals("0")) {
                title = "已停用";
            } else {
                title = "已签约";
            }
        } else {
            title = "已签约";
        }
        return title;
    }

    /**
     * 签约或停用时间的文案
     *signuser_status
     * @param signstatus
     * @return
     */
    public String signOrRemoveText(String signstatus) {
        // Same split as signText: "0" selects the stop-time label, and any other value the
        // sign-time label.
        String title = "签约时间";
        if (signstatus != null && !signstatus.isEmpty()) {
            if (signstatus.equals("1")) {
                title = "签约时间";
            } else if (signstatus.equals("0")) {
                title = "停用时间";
            } else {
                title = "签约时间";
            }
        } else {
            title = "签约时间";
        }
        return title;
    }


    /**
     * 判断已经签约
     * @param signstatus
     * @return
     */
    public boolean isSign(String signstatus) {
        // True only for "1". Unknown values count as not signed here, although signText and
        // signColorText treat them as signed.
        if (signstatus != null && !signstatus.isEmpty()) {
            if (signstatus.equals("1")) {
               return true;
            } else if (signstatus.equals("0")) {
                return false;
            } else {
                return false;
            }
        }else {
            return false;
        }
    }
}
