/*
 * Binds message-center rows and routes each tap by the row's operationtype to a detail screen, a
 * friend lookup or an asset flow. After any tap that passes the one-second click guard, it reports
 * the message as read to the server. On success it posts a REFRESH_MESSAGE_CENTER_READ_STATUS
 * event with the row position, so the view model refetches that row. Friend rows first query the
 * other account and then open either a chat detail or the new-friend list. Asset rows check the
 * local store, refetch and save the asset when needed, and then open its detail from the stored
 * copy.
 */
package cn.com.solvovex.loquat.ui.message.messagecenter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterMessageCenterBinding;
import cn.com.solvovex.loquat.pager.material.AssetUtils;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.messagecenter.getinformation.GetInformationActivity;
import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean;
import cn.com.solvovex.loquat.ui.message.newfriend.NewFriendActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateActivity;
import cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailActivity;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.DateUtils;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.DatabaseModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Rows are HashMaps whose values (createtime, msginfo, readstatus, operationtype, serviceid,
 * centermsgid, informationList) are turned into text by concatenation with an empty string, so a
 * missing key shows as the text null.
 */
public class MessageCenterAdapter extends BaseAdapter<HashMap<String, Object>, BaseViewHolder> {
    /**
     * Typed as Activity so that runOnUiThread can be called on it in assetDetail.
     */
    private Activity context;

    public MessageCenterAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_message_center, parent, false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final HashMap<String, Object> message = mList.get(position);
        AdapterMessageCenterBinding binding = (AdapterMessageCenterBinding) baseViewHolder.getBinding();
        // createtime is parsed with the year-to-second pattern and shown as descriptive text; the
        // claim row built by the view model has an empty createtime.
        binding.messageTime.setText(DateUtils.formatDateStr2Desc(message.get("createtime") + "", DateUtils.dateFormatYMDHMS));
        binding.messageContent.setText(message.get("msginfo") + "");

        // Only readstatus "0" shows the new-message dot; the view model's claim row uses "1", so
        // it never shows one.
        if (String.valueOf(message.get("readstatus")).equals("0")) {
            binding.newMessageIcon.setVisibility(View.VISIBLE);
        } else {
            binding.newMessageIcon.setVisibility(View.GONE);
        }

        binding.messageCenterDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap within a second of the previous one is dropped entirely, so it neither
                // navigates nor marks the message read.
                if (isFastClick()) {
                    // An operationtype not listed here opens nothing but still reaches the
                    // read-status update below.
                    switch (String.valueOf(message.get("operationtype"))) {
                        case "ENTRUST":
                        case "TRANSFER":
                        case "AUTH":
                        case "APPLY_AUTH":
                        case "REVOKE":
                        case "REFUSE"://拒绝申请授权
                            Intent intent = new Intent(context, RequestAuthorizateActivity.class);
                            // serviceid is passed as the event id, and type "0" is fixed for every
                            // authorization kind.
                            intent.putExtra("eventid", "" + message.get("serviceid"));
                            intent.putExtra("type", "0");
                            context.startActivity(intent);
                            break;
                        case "APPLY_FRIEND":
                            // A friend request opens the new-friend list only after the account
                            // lookup succeeds; nothing opens if the lookup fails.
                            isFriend(message, false);

                            break;
                        case "UPDATE_ASSETS":
                        case "RECEIVED_NEW_ASSETS":
                            //财产详情，点击跳转
                            assetDetail(message);
                            break;
                        case "CLAIM":
                            //领取资产
                            Intent intentClaim = new Intent(context, GetInformationActivity.class);
                            // The claim row carries the raw JSON array string of unclaimed assets
                            // under informationList.
                            intentClaim.putExtra("informationList", "" + message.get("informationList"));
                            context.startActivity(intentClaim);
                            break;
                        case "CONFIRM_FRIEND":
                            //添加好友后查看好友信息
                            isFriend(message, true);

                            break;
                        case "AGREE_SIGN":
                        case "REVOKE_SIGN":
                            //签约详情
                            Intent intentSign = new Intent(context, SignDetailActivity.class);
                            intentSign.putExtra("signuserid", "" + message.get("serviceid"));
                            context.startActivity(intentSign);
                            break;
                    }
                    // Runs for every accepted tap, including the claim row, which has no
                    // centermsgid and so sends the text null.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("centermsgid", message.get("centermsgid") + "");
                    RetrofitManager.call("msg/updateCenterMsgStatus", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
                        @Override
                        public void onSuccess(Response response) {
                            HashMap hashMap = new HashMap();
                            // position is the one captured when the row was bound; the view model
                            // maps it back to a server page and slot.
                            hashMap.put("index", position);
                            hashMap.put("type", "REFRESH_MESSAGE_CENTER_READ_STATUS");
                            EventBus.getDefault().post(hashMap);
                        }

                        @Override
                        public void onError(Response response) {

                        }
                    });
                }

            }
        });
    }

    /**
     * Looks up the account named by serviceid. When isFriend is true, it opens
     * MessageDetailActivity with a JSON string of the account's name, id, type, friend flag and
     * picture URL; otherwise it opens NewFriendActivity. Failures are ignored.
     */
    public void isFriend(HashMap<String, Object> message, Boolean isFriend) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("othersid", message.get("serviceid") + "");
        RetrofitManager.call("account/queryOthersAccountInfo", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                // The response is serialized and reparsed to reach its data object, which is then
                // mapped onto PersonOrEnterpriseBean.
                String data = JSON.toJSONString(response);
                JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                PersonOrEnterpriseBean personOrEnterpriseBean = JSON.parseObject(objectData.toString(), PersonOrEnterpriseBean.class);
                if (isFriend) {
                    Intent intent = new Intent(mContext, MessageDetailActivity.class);
                    JSONObject jsonObjects = new JSONObject();
                    jsonObjects.put("username", personOrEnterpriseBean.getUsername());
                    jsonObjects.put("userid", personOrEnterpriseBean.getUserid());
                    jsonObjects.put("usertype", personOrEnterpriseBean.getUsertype());
                    jsonObjects.put("isfriend", personOrEnterpriseBean.getFriendflag());
                    jsonObjects.put("picurl", personOrEnterpriseBean.getPicurl());
                    intent.putExtra("data", jsonObjects.toJSONString());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, NewFriendActivity.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    public void authorizedInformation() {

    }

    /**
     * 查询财产详情
     *
     * @param message
     */
    public void assetDetail(HashMap<String, Object> message) {
        // Both the local lookup and the remote query key the asset by the message's serviceid.
        JSONObject param = new JSONObject();
        param.put("assetsid", message.get("serviceid"));

        new DatabaseModule().getAssetSelf(param, new JSCallback() {
            @Override
            public void invoke(Object o) {
                // The local lookup yields an int: 0 takes the refetch path, and any other value
                // opens the detail from the stored record at once.
                int res = (int) o;
                if (res == 0) {
                    // The stale local record is deleted before the fresh copy is fetched and
                    // saved, so toDetail later reads the new one.
                    new AssetNewDaoHelper().delete(message.get("serviceid") + "");
                    JSONObject param2 = new JSONObject();
                    param2.put("assetsid", message.get("serviceid"));
                    // The paypassword key makes callSdk ask for the password and unlock before the
                    // query runs; the home page's prompt follows, so it does not hide that one.
                    param2.put("paypassword", PayPasswordUtil.getCache());
                    new DataSdkModule().queryAssetContent(param2, new JSCallback() {
                        @Override
                        public void invoke(Object o) {
                            JSONObject map1 = (JSONObject) o;
                            // A serviceid equal to the string "0" marks the fetched asset with
                            // ispot before it is saved.
                            if ("0".equals(message.get("serviceid"))) {
                                map1.put("ispot", true);
                            }

                            new DatabaseModule().saveAsset(map1, new JSCallback() {
                                @Override
                                public void invoke(Object o) {
                                    // The detail opens once the fetched asset is stored.
                                    context.runOnUiThread(() -> toDetail(message));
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
                    // The password prompt is shown right after the query starts, without waiting
                    // for its callback.
                    AssetUtils.inputPaypassword(context);
                } else {
                    toDetail(message);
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

    /**
     * Reads the asset back from the local store and opens the first match; it expects at least one
     * record for the serviceid, since get(0) throws on an empty list.
     */
    private void toDetail(HashMap<String, Object> message) {
        List deatils = new AssetNewDaoHelper().searchAssets(message.get("serviceid") + "");
        HashMap<String, Object> hashMap = (HashMap) deatils.get(0);
        //跳转到详情
        AssetUtils.toDetail(hashMap);
    }


    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the last-click time is shared by every adapter instance.
     */
    private static long lastClickTime;

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call. The
     * time is stored on every call, accepted or not, so taps at t, t+400 and t+1300 ms give true,
     * false, false.
     */
    public boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
