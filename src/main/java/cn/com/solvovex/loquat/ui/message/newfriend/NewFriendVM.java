/*
 * Drives the new-friend screen: it shows a loading dialog, asks NewFriendModul for requests, and
 * on success splits them into a recent list and an older list, each shown by its own
 * NewFriendAdapter. The map bound as "status" carries both list sizes for the layout. After the
 * first successful load it subscribes to EventBus, and each "RECEVER_FRIEND_REQUEST" string then
 * triggers a reload until the activity finishes or back is pressed.
 */
package cn.com.solvovex.loquat.ui.message.newfriend;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.support.v7.widget.LinearLayoutManager;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivityNewFriendBinding;
import cn.com.solvovex.loquat.ui.message.model.RequestBean;
import cn.com.solvovex.loquat.ui.message.search.SearchFriendActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFriendVM implements BaseLoadDataListener<Object>{
    /**
     * Keys "nearly" and "after" hold the sizes of the two lists; they start at 0 so the layout has
     * values before data arrives.
     */
    ObservableArrayMap<String, Integer> objectObservableArrayMap = new ObservableArrayMap<>();
    List<RequestBean>friendRequestNearly = new ArrayList<>();
    List<RequestBean>friendRequestAfter = new ArrayList<>();
    ActivityNewFriendBinding newFriendBinding;
    Activity context;
    private DialogUtils dialogUtil;
    private Dialog dialog;
    private NewFriendModul modul;
    private NewFriendAdapter adapterAfter;
    private NewFriendAdapter adapterNearly;

    /**
     * init starts the request before initView creates the adapters, and dealData dereferences
     * those adapters, so the response must arrive after this constructor returns.
     */
    public NewFriendVM(ActivityNewFriendBinding newFriendBinding, Activity context) {
        this.newFriendBinding = newFriendBinding;
        this.context = context;
        init();
        initView();
    }

    /**
     * The split depends on input order: the flag flips at the first request at least 4320 minutes
     * (3 days) old, and every later request goes to the older list whatever its age. Example with
     * ages 10, 5000, 20 minutes: recent gets [10], older gets [5000, 20].
     */
    private void dealData( List<RequestBean> requests) {
        friendRequestNearly.clear();
        friendRequestAfter.clear();
        boolean flag = false;
        for (RequestBean request :requests) {
            if (!flag){
                long afterMin = DateUtils.nearlyOrAfterMinutes(request.getApplytime());
                if(afterMin>=4320)
                    flag = true;
            }
            if(flag){
                friendRequestAfter.add(request);
            }
            else{
                friendRequestNearly.add(request);
            }
        }
        // Both adapters already hold these same list objects, which were cleared and refilled in
        // place; the assignments keep them pointing at them before the refresh.
        objectObservableArrayMap.put("nearly",friendRequestNearly.size());
        adapterNearly.mList=friendRequestNearly;
        objectObservableArrayMap.put("after",friendRequestAfter.size());
        adapterAfter.mList=friendRequestAfter;
        adapterNearly.notifyDataSetChanged();
        adapterAfter.notifyDataSetChanged();

        // Registration waits for the first loaded data and is guarded because EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    private void initView() {
        //近期请求
        newFriendBinding.nearlyRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapterNearly=new NewFriendAdapter(context,friendRequestNearly);
        newFriendBinding.nearlyRv.setAdapter(adapterNearly);
        //三天前的请求
        newFriendBinding.afterRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapterAfter=new NewFriendAdapter(context,friendRequestAfter);
        newFriendBinding.afterRv.setAdapter(adapterAfter);
    }

    private void init() {
        dialogUtil=new DialogUtils(context);
        dialog= dialogUtil.createLoadingDialog("请求数据中");
        modul=new NewFriendModul();
        //初始
        objectObservableArrayMap.put("nearly",0);
        objectObservableArrayMap.put("after",0);
        newFriendBinding.setVariable(BR.newFriendVM,this);
        newFriendBinding.setVariable(BR.status,objectObservableArrayMap);
        queryFriendRequestList();
        // This VM is not yet registered when these are posted, since registration happens only in
        // dealData, so it does not receive them itself.
        EventBus.getDefault().post("RECEVER_FRIEND_REQUEST");
        EventBus.getDefault().post("RECEVER_FRIEND_REQUEST");
    }

    public void back() {
         // Unregisters before finishing so no later event reaches this finished screen.
         EventBus.getDefault().unregister(this);
         context.finish();
    }

    public void add() {
        Intent intent = new Intent(context, SearchFriendActivity.class);
        context.startActivity(intent);
    }

    public void queryFriendRequestList() {
        dialog.show();
        // The request is sent with an empty JSON body.
        JSONObject jsonObject = new JSONObject();
        modul.queryFriendRequestList(jsonObject,this);

    }

    @Override
    public void loadSuccess(Object object) {

        // The dialog is closed before the lists are rebuilt; the cast assumes the model always
        // delivers a List of RequestBean.
        dialog.dismiss();

        dealData((List<RequestBean>) object);
    }

    @Override
    public void loadFailure(String message) {
        // Failure hands the same dialog and the server message to DialogUtils instead of plainly
        // dismissing it.
        dialogUtil.dismissWithFailure(dialog, message);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {

        // A finishing activity drops the event and unsubscribes, so no reload shows a dialog on a
        // closing screen.
        if (context.isFinishing()) {
            EventBus.getDefault().unregister(this);
            return;
        }
        // Only this exact string triggers a reload; each reload shows the dialog again and
        // rebuilds both lists from scratch.
        if ("RECEVER_FRIEND_REQUEST".equals(message)) {
            queryFriendRequestList();

        }


    }





}
