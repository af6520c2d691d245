/*
 * View model for the closed sign-up list. The constructor binds itself to the layout, sets up the
 * loading dialog and the RecyclerView adapter, then at once requests the list through SignModel,
 * with itself as the listener. loadSuccess pulls signuserlist out of the response, hands it to the
 * adapter or shows the empty view, and closes the dialog. loadFailure closes the dialog with the
 * error message. Tapping a row opens SignDetailActivity with that row's signuserid.
 */
package cn.com.solvovex.loquat.ui.signmanage.signclose;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivitySignCloseBinding;
import cn.com.solvovex.loquat.ui.signmanage.SignModel;
import cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 签约管理-已关闭列表vm
 */
public class SignCloseVM implements BaseLoadDataListener<HashMap> {

    private Activity activity;
    private ActivitySignCloseBinding binding;
    private DialogUtils dialogUtil;
    private Dialog dialog;

    private SignCloseAdapter signCloseAdapter;

    public SignCloseVM(ActivitySignCloseBinding viewDataBinding, Activity activity) {
        this.binding = viewDataBinding;
        this.activity = activity;
        init();
    }


    private void init() {
        // Makes back() reachable from the layout through the closevm variable.
        binding.setVariable(BR.closevm, this);
        dialogUtil = new DialogUtils(activity);
        dialog = dialogUtil.createLoadingDialog("数据加载中");

        signCloseAdapter = new SignCloseAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvSignClose.setLayoutManager(layoutManager);
        binding.rvSignClose.setAdapter(signCloseAdapter);
        signCloseAdapter.setSignCloseClickListener(new SignCloseAdapter.OnSignCloseClickListener() {
            @Override
            public void onClick(HashMap<String, Object> hashMap) {
                Intent i=new Intent(activity,SignDetailActivity.class);
                // The id is made a String with +"" because SignDetailActivity reads it with
                // getStringExtra. A missing key gives the text "null".
                i.putExtra("signuserid",hashMap.get("signuserid")+"");
                activity.startActivity(i);
            }
        });
        // Loading starts from the constructor, so the adapter and the click listener must already
        // be in place when results arrive.
        SignModel signModel = new SignModel();
        loadData(signModel);
    }

    private void loadData(SignModel signModel) {
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        // The list request always sends status "0".
        jsonObject.put("status","0");
        signModel.loadSignData(jsonObject, this);
    }


    public void back() {
        activity.finish();
    }

    @Override
    public void loadSuccess(HashMap list) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType();//创建List<HashMap>类型
        // The signuserlist entry is serialized with fastjson and read back with Gson to get a
        // typed list of row maps.
        ArrayList<HashMap<String, Object>> signuserlist = gson.fromJson(JSON.toJSONString(list.get("signuserlist")), listType);
        // An empty list only shows the empty view and leaves the adapter untouched. A non-empty
        // list replaces the rows and hides the empty view.
        if (signuserlist.size() > 0) {
            signCloseAdapter.refreshData(signuserlist);
            binding.signGovEmpty.setVisibility(View.GONE);
        } else {
            binding.signGovEmpty.setVisibility(View.VISIBLE);
        }
        // Dismissed here on success; on failure, loadFailure closes the dialog instead.
        dialog.dismiss();
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void loadFailure(String message) {
        dialogUtil.dismissWithFailure(dialog, message);
    }
}
