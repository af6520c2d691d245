/*
 * Lets the user choose labels for an asset. Three flex-layout lists show the chosen labels (ending
 * with an editable entry), the user's own labels and recommended labels. The labels the asset
 * already has arrive in the "data" extra, and AssetLabelModel supplies the other two lists. A
 * label in those two lists starts selected when its name is already chosen. Both addlabel methods
 * check the limits and mark the label as selected in every list; the removal handlers clear the
 * marks again. Finish returns the chosen labels as JSON in the "data" result. As an IWeexActivity,
 * it also keeps JS callbacks keyed by request code.
 */
package cn.com.solvovex.loquat.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.base.ModeCallBack;
import cn.com.solvovex.loquat.databinding.ActivityAssetAddLabelBinding;
import cn.com.solvovex.loquat.view.FlexLayoutManager;
import cn.com.solvovex.loquatsdk.base.IWeexActivity;
import cn.com.solvovex.loquatsdk.database.entities.group.Label;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelEntity;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.view.ImitateAlertDialog;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetAddLabelActivity extends BaseAcitivity<ActivityAssetAddLabelBinding> implements IWeexActivity , View.OnClickListener {
    LabelAdapter adapter;
    //放回调的容器
    private HashMap<Integer, JSCallback> activityResultMap = new HashMap<>();
    private ImitateAlertDialog alertDialog;
    private AssetLabelModel model;
    /**
     * Labels the asset already has, parsed from the "labelList" array of the "data" extra;
     * initLabel copies them into the chosen list.
     */
    List<LabelEntity> labelEntityList = new ArrayList<>();
    private int autoRequestCode = 1000;
    ArrayList<LabelBean> labels = new ArrayList<>();
    ArrayList<LabelBean> recommendLabels = new ArrayList<>();
    ArrayList<LabelBean> myLabels = new ArrayList<>();
    ClickLabelAdapter myAdapter;
    ClickLabelAdapter recommendAdapter;
    /**
     * myLabelNum is the number of the user's own labels, as last reported by getLabel. numLabelNum
     * counts labels added here that are not among them. addlabel(String, String) accepts a new
     * label only while their sum is below 10.
     */
    private int myLabelNum = 0;  //我定制过的标签
    private int numLabelNum = 0;   //用户添加的标签。

    @Override
    public int getLayoutID() {
        return R.layout.activity_asset_add_label;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        alertDialog = new ImitateAlertDialog(context).builder();
        model = new AssetLabelModel();
        String labelData = getIntent().getStringExtra("data");
        // With no extra, or with an empty labelList, the chosen list holds only the editable
        // entry.
        if(labelData != null){
            JSONObject obj = JSON.parseObject(labelData);
            JSONArray labelList = obj.getJSONArray("labelList");
            //添加已有标签
            if (labelList != null && labelList.size() > 0){
                List <LabelEntity> labels = JSON.parseArray(labelList.toJSONString() , LabelEntity.class);
                labelEntityList.addAll(labels);
            }
        }
        // initAdapter must run first. It creates the three adapters and points their mList at
        // labels, myLabels and recommendLabels, which initLabel then fills.
        initAdapter();
        initLabel();
        viewDataBinding.backLl.setOnClickListener(this);
        viewDataBinding.finish.setOnClickListener(this);
    }


    /**
     * 初始化标签输入框数据；
     * 获取本人所有标签，判断是否已添加；
     * 获取系统推荐标签，判断是否已添加；
     */

    private void initLabel() {
        //初始化标签输入框数据
        if (labelEntityList != null && labelEntityList.size() > 0) {
            for (LabelEntity entity : labelEntityList) {
                LabelBean labelBean = new LabelBean();
                labelBean.setText(entity.getLabelname());
                labelBean.setLabelId(entity.getLabelid());
                labelBean.setEdit(false);
                labelBean.setSelect(false);
                labels.add(labelBean);
            }
            // Both branches end the chosen list with one empty editable entry. finish leaves it
            // out because its isEdit is true.
            LabelBean labelBean = new LabelBean();
            labelBean.setText("");
            labelBean.setLabelId("");
            labelBean.setEdit(true);
            labelBean.setSelect(false);
            labels.add(labelBean);
            adapter.notifyDataSetChanged();
        } else {
            LabelBean labelBean = new LabelBean();
            labelBean.setText("");
            labelBean.setLabelId("");
            labelBean.setEdit(true);
            labelBean.setSelect(false);
            labels.add(labelBean);
            adapter.notifyDataSetChanged();
        }
        //获取本人所有标签，判断是否已添加
        model.getLabel(new ModeCallBack() {
            @Override
            public void success(Object object) {
                // Cleared first so that a repeated callback does not add the same entries twice.
                myLabels.clear();
                List<Label> labelArray = (List<Label>) object;  //转型需修改
                myLabelNum = labelArray.size();
                for (Label map : labelArray) {
                    boolean b = false;
                    // A label starts selected when its name matches any entry in the chosen list.
                    // The match uses the text, not the id.
                    for (LabelBean labelBean : adapter.mList) {
                        if (labelBean.getText() != null && labelBean.getText().equals(map.getName())) {
                            b = true;
                        }
                    }
                    LabelBean labelBean = new LabelBean();
                    labelBean.setText(map.getName());
                    labelBean.setLabelId(map.getId() + "");
                    labelBean.setEdit(false);
                    labelBean.setSelect(b);
                    myLabels.add(labelBean);
                }
                // The notify is posted with runOnUiThread so it runs on the main thread, whatever
                // thread the model calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        myAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void err(String err) {

            }
        });

        //获取系统推荐标签，判断是否已添加
        model.getRecommendLabel(new ModeCallBack() {
            @Override
            public void success(Object object) {
                recommendLabels.clear();
                // The result goes through fastjson so its "labellist" array can be read; each
                // element supplies labelname and labelid.
                JSONObject recommendLabelObject = JSONObject.parseObject(JSONObject.toJSONString(object));
                JSONArray jsonArray = recommendLabelObject.getJSONArray("labellist");
                for (Object o : jsonArray) {
                    LabelBean labelBean = new LabelBean();
                    labelBean.setText(((JSONObject) o).getString("labelname"));
                    labelBean.setLabelId(((JSONObject) o).getString("labelid"));
                    boolean b = false;
                    // Uses the same name match as for the user's labels, so a recommended label
                    // that is already chosen starts selected.
                    for (LabelBean labelBean1 : adapter.mList) {
                        if (labelBean1.getText() != null && labelBean1.getText().equals(labelBean.getText())) {
                            b = true;
                        }
                    }
                    labelBean.setEdit(false);
                    labelBean.setSelect(b);
                    recommendLabels.add(labelBean);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recommendAdapter.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public void err(String err) {

            }
        });
    }

    private void initAdapter() {
        adapter = new LabelAdapter(this);
        recommendAdapter = new ClickLabelAdapter(this, LabelAdapter.Type.CLICK);
        myAdapter = new ClickLabelAdapter(this, LabelAdapter.Type.CLICK);
        /**
         * 回车
         */
        adapter.setOnEditerFinishListener(new LabelAdapter.OnEditerFinishListener() {
            @Override
            public void finsh(String text) {
                //需要判断重复，需要判断数据
                if (text.isEmpty()) {
                    Toast.makeText(context, "标签名称不能为空", Toast.LENGTH_SHORT).show();
                } else if (adapter.getLabelBeanByName(text) != null) {
                    Toast.makeText(context, "该标签已重复", Toast.LENGTH_SHORT).show();
                } else {
                    //选中后需要在我的标签里面选中；
                    if (myAdapter.getLabelBeanByName(text) != null) {
                        LabelBean labelBean = myAdapter.getLabelBeanByName(text);
                        addlabel(labelBean);
                    } else {
                        addlabel(text, "");
                    }
                }
            }
        });

        /**
         * 已选中的标签删除
         */
        adapter.setOnItemCclickListener(new LabelAdapter.OnItemCclickListener() {
            @Override
            public void onClick(LabelBean labelBean) {
                // Removing any chosen label lowers the custom count and clears its mark, by name,
                // in the other two lists.
                numLabelNum--;
                recommendAdapter.setSelectByName(labelBean.getText(),false);
                myAdapter.setSelectByName(labelBean.getText(),false);
            }
        });

        recommendAdapter.setOnItemClickListener(new ClickLabelAdapter.OnItemClickListener() {
            @Override
            public void onClick(LabelBean relabelBean) {
                // A selected recommended label is turned off: it is removed from the chosen list
                // and unmarked in both other lists. The custom count drops only when the label is
                // not one of the user's own. This matches the add branch below, which counts a
                // label only when it is not found in myAdapter.
                if (relabelBean.isSelect) {
                    //选中后点击即为重新选中，是删除
                    if (myAdapter.getLabelBeanByName(relabelBean.getText()) == null){
                        numLabelNum--;
                    }
                    adapter.remove(relabelBean);
                    recommendAdapter.setSelectByName(relabelBean.getText(),false);
                    myAdapter.setSelectByName(relabelBean.getText(),false);
                } else {
                    //选中后需要在我的标签里面选中；
                    String text = relabelBean.getText();
                    // The user's own bean is used when one exists, so its mark is set; otherwise
                    // the recommended label's id goes into the new bean.
                    if (myAdapter.getLabelBeanByName(text) != null) {
                        LabelBean labelBean = myAdapter.getLabelBeanByName(text);
                        addlabel(labelBean);
                    } else {
                        addlabel(text, relabelBean.getLabelId());
                    }
                }
            }
        });
        myAdapter.setOnItemClickListener(new ClickLabelAdapter.OnItemClickListener() {
            @Override
            public void onClick(LabelBean labelBean) {
                // The user's own labels never change numLabelNum, since myLabelNum already counts
                // them.
                if (labelBean.isSelect) {
                    //选中后点击即为重新选中，是删除
                    adapter.remove(labelBean);
                    recommendAdapter.setSelectByName(labelBean.getText(),false);
                    myAdapter.setSelectByName(labelBean.getText(),false);
                } else {
                    addlabel(labelBean);
                }
            }
        });

        // The adapters share these lists by reference, so the entries initLabel adds appear once
        // it calls notifyDataSetChanged.
        recommendAdapter.mList = recommendLabels;
        myAdapter.mList = myLabels;
        adapter.mList = labels;
        //填充
        FlexLayoutManager layoutManager = new FlexLayoutManager(context, true);
        viewDataBinding.rv.setLayoutManager(layoutManager);
        viewDataBinding.rv.setAdapter(adapter);
        FlexLayoutManager mylayoutManager = new FlexLayoutManager(context, true);
        viewDataBinding.myRv.setLayoutManager(mylayoutManager);
        viewDataBinding.myRv.setAdapter(myAdapter);
        FlexLayoutManager recomendlayoutManager = new FlexLayoutManager(context, true);
        viewDataBinding.recomendRv.setLayoutManager(recomendlayoutManager);
        viewDataBinding.recomendRv.setAdapter(recommendAdapter);

    }

    /**
     * Adds an existing bean while the chosen list holds fewer than 5 entries; every entry counts,
     * the editable one included. It then marks the same name as selected in the user's list and,
     * if present, in the recommended list. A full list only shows a toast.
     */
    private void addlabel(LabelBean labelBean) {
        String text = labelBean.getText();
        if (adapter.mList.size() < 5) {
            adapter.add(labelBean);
            myAdapter.setSelectByName(text, true);
            if (recommendAdapter.getLabelBeanByName(text) != null) {
                recommendAdapter.setSelectByName(text, true);
            }
        }else{
            Toast.makeText(context, "最多设置4个标签", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes a new bean for a name that is not among the user's labels and counts it toward the
     * limit of 10. With 7 own labels and 2 added here, 7 + 2 = 9 allows one more. At 10, the toast
     * shown depends on whether the chosen list is also full.
     */
    private void addlabel(String text, String labelId) {
        /**
        * 限制自定义标签总数
        */
        if(numLabelNum+myLabelNum < 10){
            LabelBean labelBean = new LabelBean();
            labelBean.setSelect(false);
            labelBean.setEdit(false);
            // An empty id, as for a typed-in name, leaves the bean's id unset.
            if (!labelId.isEmpty()) {
                labelBean.setLabelId(labelId);
            }
            labelBean.setText(text);
            addlabel(labelBean);
            numLabelNum++;
        }else if(adapter.mList.size() < 5){
            Toast.makeText(context, "最多拥有10个标签", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(context, "最多设置4个标签", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public int registerActivityResultCallback(JSCallback JSCallback) {
        // Skips codes still held by an earlier callback: with 1000 and 1001 taken, the callback
        // gets 1002. The counter is never reset, so each search starts from the last code handed
        // out.
        while (activityResultMap.get(autoRequestCode) != null) {
            autoRequestCode++;
        }
        activityResultMap.put(autoRequestCode, JSCallback);
        return autoRequestCode;
    }

    @Override
    public int registerActivityStartCallback(JSCallback onActivityStart) {
        return 0;
    }

    @Override
    public void setBackPressHandler(JSCallback backPressHandler) {

    }

    @Override
    public int registerActivityStopCallback(NavigatorModule.ActivityListener activityListener) {
        return 0;
    }

    @Override
    public void performBackPress() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.finish:
                //返回已设置的标签
                JSONArray jsonArray = new JSONArray();
                // Only entries that are not editable are returned, so the empty input entry is
                // left out. Each one carries labelid, labelname and the current user's id as
                // creatorid.
                for (LabelBean labelBean : adapter.mList) {
                    if (!labelBean.isEdit) {
                        JSONObject object = new JSONObject();
                        object.put("labelid", labelBean.labelId);
                        object.put("labelname", labelBean.text);
                        object.put("creatorid",new AccountHelper().getUserId());
                        jsonArray.add(object);
                    }
                }
                // With no label chosen, the screen stays open and shows a one-button dialog
                // instead of returning a result.
                if (jsonArray.size() > 0) {
                    Intent intent = new Intent();
                    JSONObject result = new JSONObject();
                    result.put("labellist", jsonArray);
                    // The result is a JSON string under the "data" extra, with the array under
                    // "labellist".
                    intent.putExtra("data", result.toJSONString());
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    alertDialog.setGone().setMsg("请先设置标签")
                            .setPositiveButton("确定", true, R.color.item_select, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }

                break;
        }

    }
}
