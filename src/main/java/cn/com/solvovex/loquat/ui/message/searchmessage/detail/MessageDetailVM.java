/*
 * View model for the message detail screen. The constructor stores the peer's id, type, friend
 * flag and name, then runs init. init binds this object to the layout, shows a loading dialog and
 * fetches the events exchanged with that peer. On success, initView builds the list, sets the
 * add-friend bar and bottom bar, closes the dialog and subscribes to EventBus. onGetMessage then
 * handles EventBusBean posts: "REFRESH_EVENT" updates the add-friend bar, and
 * "REFRESH_MESSAGE_LIST" reloads the list. look, addFriend, back and sendAsset are reached from
 * the layout through the messageDetailVm variable.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailBinding;
import cn.com.solvovex.loquat.ui.assetoperation.AssetOperationActivity;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseDetailActivity;
import cn.com.solvovex.loquat.ui.message.model.EventBean;
import cn.com.solvovex.loquat.ui.message.model.EventBusBean;
import cn.com.solvovex.loquat.ui.message.send.SendFriendActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class MessageDetailVM {

    ActivityMessageDetailBinding messageDetailBinding;

    /**
     * One loading dialog is shared by the first load and every later reload.
     */
    Dialog dialog;
    DialogUtils dialogUtil;
    /**
     * Must be an Activity, because back and initView use its activity lifecycle, and isDestroyed
     * is checked before subscribing.
     */
    Activity context;
    String userid;
    String usertype;
    String isfriend;
    String toName;
    /**
     * Set only in initView, so it stays null until the first load succeeds.
     */
    private MessageDetailAdapter adapter;

    public MessageDetailVM(ActivityMessageDetailBinding messageDetailBinding, Activity context, String userid,String usertype,String isfriend,String toName) {
        this.messageDetailBinding = messageDetailBinding;
        this.context = context;
        this.userid=userid;
        this.usertype=usertype;
        this.isfriend=isfriend;
        this.toName=toName;
        // init is called last, because it reads userid and context and the server callbacks read
        // the remaining fields.
        init();
    }


    private void init() {
        // Exposes this object to the layout's click handlers.
        messageDetailBinding.setVariable(BR.messageDetailVm,this);

        dialogUtil= new DialogUtils(context);
        dialog = dialogUtil.createLoadingDialog("请求数据中");
        dialog.show();

        JSONObject jsonObject=new JSONObject();
        // Only the peer's id is sent; the server works out the other side of the conversation
        // itself.
        jsonObject.put("oppositeid",userid);

        //查询用户的消息详情列表
        RetrofitManager.call("event/queryEventByBothUserId", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                String data=JSON.toJSONString(response);
                Log.i("消息数据", data);
                // The events are read from data.eventlist, turned back into text, and parsed into
                // EventBean objects.
                com.alibaba.fastjson.JSONArray eventlist= JSONObject.parseObject(data).getJSONObject("data").getJSONArray("eventlist");
                List<EventBean> eventBeanList= JSON.parseArray(eventlist.toString(),EventBean.class);
                // initView also closes the loading dialog, so this success path does not close it
                // itself.
                initView(eventBeanList);

                //刷新上一层消息列表
                EventBus.getDefault().post("MESSAGE_REFRESH");

            }

            @Override
            public void onError(Response response) {
                // 关闭窗口
                if ( dialog != null && dialog.isShowing()){
                    // The dialog is closed with the server's error message, and only if it is
                    // still showing.
                    dialogUtil.dismissWithFailure(dialog,response.getErrMsg());
                }
            }
        });

    }



    /**
     * Opens the peer's profile screen, keyed by userid.
     */
    public void look(){
        Intent intent = new Intent(context, FriendOrEnterpriseDetailActivity.class);
        intent.putExtra("userid",userid);
        context.startActivity(intent);
    }

    //添加好友
    public void addFriend(){
        // Example: usertype "001" opens the friend-request screen with the peer as reciepientid.
        // Any other type, such as an enterprise account, opens the profile screen instead.
        if(usertype.equals("001")){
            Intent intent=new Intent(context, SendFriendActivity.class);
            intent.putExtra("reciepientid",userid);
            context.startActivity(intent);
        }else{
            Intent intent = new Intent(context, FriendOrEnterpriseDetailActivity.class);
            intent.putExtra("userid",userid);
            context.startActivity(intent);
        }
    }

    //返回到消息列表
    public void back(){
        // Walks the app's tracked activity stack. It finishes every live SinglePageActivity and
        // every copy of the message detail screen, then asks the earlier list to refresh.
        List<WeakReference<Activity>> tasks=ActivityManager.getInstance().getActivityStack();
        for(WeakReference<Activity> ref:tasks){
           Activity activity=ref.get();
           // Entries whose activity has already been collected return null and are skipped.
           if(activity!=null){
               Log.e("MessageDetailActivity",activity.getLocalClassName());
               if ((ref.get() instanceof SinglePageActivity)){
                   ref.get().finish();
               }else{
                   // getLocalClassName drops the app's package prefix. This match therefore holds
                   // only while the activity stays in this package under the app's base package.
                   if(activity.getLocalClassName().equals("ui.message.searchmessage.detail.MessageDetailActivity")){
                       ref.get().finish();
                   }
               }
           }
        }

        EventBus.getDefault().post("MESSAGE_REFRESH");
    }

    private void initView(List<EventBean> eventBeans){
        // isfriend and a MessageUtil are bound for the screen's layout expressions, as the rows do
        // for theirs.
        messageDetailBinding.setVariable(BR.isFriend,isfriend);
        messageDetailBinding.setVariable(BR.messageUtil,new MessageUtil());
        messageDetailBinding.messageDetailRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps eventBeans itself, so later refreshData calls rewrite this list.
        adapter=new MessageDetailAdapter(context,isfriend,eventBeans);


        //底部状态栏
        if(!isfriend.equals("0")){
            messageDetailBinding.llAdd.setVisibility(View.VISIBLE);
            if (usertype.equals("001")){
                messageDetailBinding.tvDesc.setText("加为好友,流转资产更方便");
                messageDetailBinding.tvAddFriend.setText("发送好友验证");
            }else {
                messageDetailBinding.tvDesc.setText("添加关注,流转资产更方便");
                messageDetailBinding.tvAddFriend.setText("去关注");
            }
            // setFlags leaves only the underline flag set, so anti-aliasing is added back next.
            messageDetailBinding.tvAddFriend.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG );
            messageDetailBinding.tvAddFriend.getPaint().setAntiAlias( true );
        }else{
            messageDetailBinding.llAdd.setVisibility(View.GONE);
        }




        messageDetailBinding.messageDetailRv.setAdapter(adapter);
        // Scrolls to the last item, so the conversation opens at its newest entry.
        messageDetailBinding.messageDetailRv.scrollToPosition(adapter.getItemCount() - 1);

        // The dialog is closed only after the list is attached, so the loading state stays up
        // until rows can be drawn.
        dialog.dismiss();

        //显示隐藏，底部状态栏
        if(usertype.equals("001")){
            // The bottom bar is shown only to usertype "001" peers, and it is not changed by later
            // refresh events.
            messageDetailBinding.rlBottom.setVisibility(View.VISIBLE);
        }else{
            messageDetailBinding.rlBottom.setVisibility(View.GONE);
        }


        // Registered only after the first successful load, so an error leaves this object
        // unsubscribed; it is unregistered when the activity is destroyed, or not registered
        // when the activity was destroyed before the load came back.
        if (context.isDestroyed()) {
            return;
        }
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
    }



    /**
     * Runs on the main thread, because it changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusBean eventBean){

        // This check reads friendFlag the other way round from initView. Here only "1" shows the
        // add-friend bar, while initView shows it for anything other than "0".
        if(eventBean.getType().equals("REFRESH_EVENT")){

            //底部状态栏
            if(eventBean.getFriendFlag().equals("1")){
                messageDetailBinding.llAdd.setVisibility(View.VISIBLE);
                if (eventBean.getUserType().equals("001")){
                    messageDetailBinding.tvDesc.setText("加为好友,流转资产更方便");
                    messageDetailBinding.tvAddFriend.setText("发送好友验证");
                }else {
                    messageDetailBinding.tvDesc.setText("添加关注,流转资产更方便");
                    messageDetailBinding.tvAddFriend.setText("去关注");
                }
                messageDetailBinding.tvAddFriend.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG );
                messageDetailBinding.tvAddFriend.getPaint().setAntiAlias( true );
            }else{
                messageDetailBinding.llAdd.setVisibility(View.GONE);
            }



        }else if(eventBean.getType().equals("REFRESH_MESSAGE_LIST")){
            //刷新本页信息
            JSONObject jsonObject=new JSONObject();
            // Uses the same query as the first load, so the reload shows the full current
            // conversation.
            jsonObject.put("oppositeid",userid);


            RetrofitManager.call("event/queryEventByBothUserId", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
                @Override
                public void onSuccess(Response response) {
                    String data=JSON.toJSONString(response);
                    Log.i("消息数据", data);
                    com.alibaba.fastjson.JSONArray eventlist= JSONObject.parseObject(data).getJSONObject("data").getJSONArray("eventlist");
                    List<EventBean> eventBeanList= JSON.parseArray(eventlist.toString(),EventBean.class);
                    // refreshData reuses the existing adapter, keeping its list object and view
                    // holders.
                    adapter.refreshData(eventBeanList);


                    messageDetailBinding.messageDetailRv.scrollToPosition(adapter.getItemCount() - 1);

                    // The dialog is normally already closed after the first load, so it is
                    // dismissed only if something reopened it.
                    if ( dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    //刷新上一页消息列表
                    EventBus.getDefault().post("MESSAGE_REFRESH");


                }

                @Override
                public void onError(Response response) {
                    // 关闭窗口
                    if ( dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                }
            });

        }
    }

        /**
         * Opens the asset screen in send mode with the peer's id and name prefilled.
         */
        public void sendAsset(){
            Intent intent=new Intent(context, AssetOperationActivity.class );
            intent.putExtra("toId",userid);
            intent.putExtra("toName",toName);
            intent.putExtra("type","send");
            context.startActivity(intent);
        }
}
