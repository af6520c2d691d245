/*
 * Drives the sign-add screen. On construction it binds itself to the layout, builds a loading
 * dialog and a SignGovAdapter for the RecyclerView, then queries contracting authorities with
 * status "1" through SignModel, with itself as listener. loadSuccess takes "signuserlist" from the
 * result map, converts it into a list of maps, refreshes the adapter, and shows or hides the list
 * section by whether the list is empty. A tapped row opens SignDetailActivity with its signuserid.
 * An EventBus message "SIGN_ENTERPERISE" repeats the same query while the activity lives.
 */
package cn.com.solvovex.loquat.ui.signmanage.signadd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivitySignAddBinding;
import cn.com.solvovex.loquat.ui.signmanage.SignModel;
import cn.com.solvovex.loquat.ui.signmanage.signclose.SignCloseActivity;
import cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailActivity;
import cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignAddVM implements BaseLoadDataListener<HashMap> {
    private ActivitySignAddBinding binding;
    private  Activity activity;
    private SignGovAdapter signGovAdapter;
    private DialogUtils dialogUtil;
    private Dialog dialog;
    public SignAddVM(ActivitySignAddBinding viewDataBinding, Activity activity){
        this.binding=viewDataBinding;
        this.activity=activity;
        init();
    }

    private void init() {
        // Exposes back, add and close to the layout.
        binding.setVariable(BR.addvm, this);
        // The dialog is created once and reused. loadData shows it, and loadSuccess or loadFailure
        // closes it.
        dialogUtil = new DialogUtils(activity);
        dialog = dialogUtil.createLoadingDialog("数据加载中");
        signGovAdapter=new SignGovAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvSign.setLayoutManager(layoutManager);
        binding.rvSign.setAdapter(signGovAdapter);
        signGovAdapter.setSignSelectClickListener(new SignGovAdapter.OnSignSelectClickListener() {
            @Override
            public void onClick(HashMap<String, Object> data) {
               Intent intent=new Intent(activity,SignDetailActivity.class);
               // The + "" turns the value into a String. A missing key gives the text "null",
               // because string concatenation renders null that way.
               intent.putExtra("signuserid",data.get("signuserid")+"");
               activity.startActivity(intent);

            }
        });

        // The first load starts before EventBus registration, so an event posted in between would
        // not trigger a second query.
        loadData(new SignModel());
        // Registered here and unregistered when the activity is destroyed.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(activity, this);
    }

    private void loadData(SignModel signModel) {
        dialog.show();
        JSONObject jsonObject=new JSONObject();
        // The same status "1" filter is sent again by onGetMessage, so both loads return the same
        // kind of list.
        jsonObject.put("status","1");
        signModel.loadSignData(jsonObject,this);
    }

    public void back(){
        activity.finish();
    }

    public void add(){
        Intent intent=new Intent(activity, SignSearchActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void loadSuccess(HashMap mlist) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
        // The list value is serialized back to text with fastjson and read by Gson as a list of
        // HashMaps. Numeric fields inside each row therefore arrive as Doubles.
        List<HashMap<String, Object>> list = gson.fromJson(JSON.toJSONString(mlist.get("signuserlist")),listType);
        signGovAdapter.refreshData(list);
        // The check reads the adapter's list after refreshData. rlBottom and llTop are shown in
        // both branches, and only llSign is hidden when no rows came back.
        if (signGovAdapter.mList.size()>0){
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(View.VISIBLE);
            binding.llSign.setVisibility(View.VISIBLE);
        }else {
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(View.VISIBLE);
            binding.llSign.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }

    @Override
    public void loadFailure(String message) {
        // Passes the dialog and the server message to DialogUtils, which closes the dialog on
        // failure.
        dialogUtil.dismissWithFailure(dialog, message);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }

    public void close(){
        Intent intent=new Intent(activity, SignCloseActivity.class);
        activity.startActivity(intent);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so loadSuccess can touch views when
     * the response arrives. Any String posted on the default bus reaches this method, and the
     * equals check filters it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        if ("SIGN_ENTERPERISE".equals(message)) {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("status","1");
            // Repeats the loadData request. Its result goes through loadSuccess again, replacing
            // the adapter's rows.
            new SignModel().loadSignData(jsonObject,this);
        }
    }
}
