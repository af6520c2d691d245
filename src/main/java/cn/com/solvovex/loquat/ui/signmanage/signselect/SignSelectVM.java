/*
 * Drives the sign-select screen. It binds itself into the layout, wires a RecyclerView to
 * SignSelectAdapter and a letter slide bar, then asks SignModel for the organisation list while a
 * loading dialog is shown. The model reports back through the BaseLoadDataListener callbacks.
 * loadSuccess turns the governmentlist entry into HashMap rows, passes them through DataUtil.addZm
 * keyed on username, sorts them with HashMapLetterComparator, gives them to the adapter and
 * dismisses the dialog.
 */
package cn.com.solvovex.loquat.ui.signmanage.signselect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivitySignSelectBinding;
import cn.com.solvovex.loquat.ui.contacts.HashMapLetterComparator;
import cn.com.solvovex.loquat.ui.govement.DataUtil;
import cn.com.solvovex.loquat.ui.signmanage.SignModel;
import cn.com.solvovex.loquat.ui.signmanage.signauthorizate.SignAuthorActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquat.view.CircleSlideBarView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SignSelectVM implements BaseLoadDataListener<HashMap> {
    //绑定界面元素
    private ActivitySignSelectBinding binding;
    private Activity activity;
    private SignSelectAdapter selectAdapter;
    Dialog dialog;
    DialogUtils dialogUtil;

    public SignSelectVM(ActivitySignSelectBinding viewDataBinding, Activity activity) {
        this.binding = viewDataBinding;
        this.activity = activity;
        init();
    }

    private void init() {

        // Lets the layout call methods on this view model, such as back.
        binding.setVariable(BR.selectvm, this);

        // The dialog is created before loadData runs at the end of init, because loadData shows it
        // and the load callbacks close it.
        dialogUtil = new DialogUtils(activity);
        dialog = dialogUtil.createLoadingDialog("数据加载中");

        //初始化适配器
        selectAdapter = new SignSelectAdapter(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvSignSelect.setLayoutManager(layoutManager);
        binding.rvSignSelect.setAdapter(selectAdapter);

        binding.slideBar.setOnTouchLetterChangeListener(new CircleSlideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // getLetterPosition returns -1 when no header matches the touched letter, and in
                // that case the list stays where it is.
                int pos = selectAdapter.getLetterPosition(letter);
                if (pos != -1) {
                    binding.rvSignSelect.scrollToPosition(pos);
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) binding.rvSignSelect.getLayoutManager();
                    // scrollToPositionWithOffset with offset 0 puts the header at the top edge,
                    // whereas scrollToPosition alone only brings it into view.
                    mLayoutManager.scrollToPositionWithOffset(pos, 0);
                }
            }
        });
        //设置适配器的点击事件
        selectAdapter.setSignSelectClickListener(new SignSelectAdapter.OnSignSelectClickListener() {
            @Override
            public void onClick(HashMap<String, Object> hashMap) {
                Log.e("获取的数据是", hashMap.toString());
                // Only rows whose singedflag equals the string "0" open the authorisation screen,
                // passing userid as the signuserid extra; other taps are only logged. A row
                // without singedflag throws here.
                if (hashMap.get("singedflag").equals("0")) {
                    Intent intent = new Intent(activity, SignAuthorActivity.class);
                    intent.putExtra("signuserid", String.valueOf(hashMap.get("userid")));
                    activity.startActivity(intent);
                }
            }
        });
        loadData(new SignModel());
    }

    //加载数据然后处理数据
    private void loadData(SignModel signModel) {
        //加载对话框的展示
        dialog.show();

        //填入加载数据
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", "");
        // The model calls back on this object, so loadSuccess or loadFailure closes the dialog
        // shown above.
        signModel.loadGovData(jsonObject, this);
    }
    public void back() {
        activity.finish();
    }

    @Override
    public void loadSuccess(HashMap list) {
        //GSON处理数据,自动转存为hashmap
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        // The governmentlist value is written to JSON with fastjson and parsed back with Gson into
        // ArrayList<HashMap<String,Object>>, the shape DataUtil.addZm takes along with the
        // username key.
        List<HashMap<String, Object>> list2 = DataUtil.addZm((ArrayList<HashMap<String, Object>>) gson.fromJson(JSON.toJSONString(list.get("governmentlist")), listType), "username", true);
        //按字母排序
        Collections.sort(list2, new HashMapLetterComparator());
        //添加数据
        selectAdapter.setNewData(list2);
        // setNewData replaces any earlier list before the dialog closes.
        dialog.dismiss();
    }

    @Override
    public void loadFailure(String message) {
        // On failure, the same loading dialog and the message are passed to
        // DialogUtils.dismissWithFailure.
        dialogUtil.dismissWithFailure(dialog, message);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }
}
