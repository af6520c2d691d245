/*
 * Drives the asset label screen through three lists bound to RecyclerViews: the asset's chosen
 * labels (adapter, ending in an edit entry for typing), the user's stored labels (myAdapter) and
 * server recommendations (recommendAdapter). The constructor wires the adapters and listeners. A
 * background thread then reads the assets JSON from the intent and loads all three lists, posting
 * refreshes to the UI thread. Tapping a stored or recommended label adds it to or removes it from
 * the chosen list and keeps the select flags of all three lists in step by label text.
 * updateAssetLabel sends the chosen labels for every asset and closes the screen after success.
 */
package cn.com.solvovex.loquat.ui.label;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.os.Handler;
import android.widget.Toast;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.base.ModeCallBack;
import cn.com.solvovex.loquat.databinding.ActivityAssetLabelBinding;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquat.view.FlexLayoutManager;
import cn.com.solvovex.loquatsdk.database.entities.group.Label;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetLabelVM {
    LabelAdapter adapter;
    ClickLabelAdapter recommendAdapter;
    ClickLabelAdapter myAdapter;
    AssetLabelModel model;
    ObservableArrayMap<String, Boolean> objectObservableArrayMap = new ObservableArrayMap<>();
    /**
     * Assets being labelled, each a map holding at least assetsid. The background thread in init
     * replaces this list when the intent carries assets.
     */
    ArrayList<HashMap<String, Object>> assets = new ArrayList<>();
    /**
     * Backing list of adapter: the chosen labels followed by one edit entry.
     */
    ArrayList<LabelBean> labels = new ArrayList<>();
    ArrayList<LabelBean> recommendLabels = new ArrayList<>();
    ArrayList<LabelBean> myLabels = new ArrayList<>();
    ActivityAssetLabelBinding binding;
    private Activity context;
    /**
     * Number of labels in the local table, set when getLabel answers.
     */
    private int myLabelNum = 0;
    /**
     * Number of labels made from typed or recommended text in this session. Together with
     * myLabelNum it is capped at 10 by addlabel(String).
     */
    private int numLabelNum = 0;

    public AssetLabelVM(ActivityAssetLabelBinding activityAssetLabelBinding, Activity context) {
        binding = activityAssetLabelBinding;
        this.context = context;
        init();
    }

    /**
     * initAdapter runs before the thread starts, so the adapters and their mList fields exist
     * before the callbacks read adapter.mList and call notifyDataSetChanged.
     */
    private void init() {
        model = new AssetLabelModel();
        binding.setVariable(BR.vm, this);
        initAdapter();
        final Intent intent = context.getIntent();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (intent != null) {
                    String assetsStr = intent.getStringExtra("assets");
                    if (assetsStr != null) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType();
                        assets = gson.fromJson(assetsStr, listType);
                    }
                }
                initLabel();
            }
        }).start();
    }

    /**
     * 初始化数据
     */
    private void initLabel() {
        // With exactly one asset, its current labels are loaded so they can be edited. With
        // several assets, or none, the chosen list starts with only the edit entry.
        if (assets != null && assets.size() == 1) {
            // getAssetLabel answers synchronously, so labels is filled before the getLabel and
            // getRecommendLabel callbacks below compare names against it.
            model.getAssetLabel(assets.get(0).get("assetsid").toString(), new ModeCallBack() {
                @Override
                public void success(Object object) {
                    labels.clear();
                    ArrayList<HashMap<String, Object>> labelArray = (ArrayList<HashMap<String, Object>>) object;
                    for (HashMap<String, Object> map : labelArray) {
                        LabelBean label = new LabelBean();
                        label.setText(String.valueOf(map.get("name")));
                        label.setLabelId(String.valueOf(map.get("labelid")));
                        label.setEdit(false);
                        label.setSelect(false);
                        labels.add(label);
                    }
                    // The edit entry goes last. The size checks in addlabel count it, so size < 5
                    // leaves room for 4 real labels.
                    LabelBean edit = new LabelBean();
                    edit.setText("");
                    edit.setLabelId("");
                    edit.setEdit(true);
                    edit.setSelect(false);
                    labels.add(edit);
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });

                }

                @Override
                public void err(String err) {

                }
            });

        } else {
            LabelBean edit = new LabelBean();
            edit.setText("");
            edit.setLabelId("");
            edit.setEdit(true);
            edit.setSelect(false);
            labels.add(edit);
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
        model.getLabel(new ModeCallBack() {
            @Override
            public void success(Object object) {
                myLabels.clear();
                List<Label> labelArray = (List<Label>) object;
                // Setting myLabelNum here makes the 10-label cap in addlabel(String) count labels
                // that are already stored.
                myLabelNum = labelArray.size();
                for (Label map : labelArray) {
                    boolean select = false;
                    // A stored label starts selected when a chosen label has the same text.
                    // Matching is by name, not by id.
                    for (LabelBean labelBean : adapter.mList) {
                        if (labelBean.getText() != null && labelBean.getText().equals(map.getName())) {
                            select = true;
                        }
                    }
                    LabelBean label = new LabelBean();
                    label.setText(map.getName());
                    label.setLabelId(String.valueOf(map.getId()));
                    label.setEdit(false);
                    label.setSelect(select);
                    myLabels.add(label);
                }
                context.runOnUiThread(new Runnable() {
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
        model.getRecommendLabel(new ModeCallBack() {
            @Override
            public void success(Object object) {
                recommendLabels.clear();
                // The response data is parsed again as JSON to read its labellist array of
                // labelname and labelid entries.
                JSONArray jsonArray = JSONObject.parseObject(JSONObject.toJSONString(object)).getJSONArray("labellist");
                for (Object o : jsonArray) {
                    LabelBean label = new LabelBean();
                    label.setText(((JSONObject) o).getString("labelname"));
                    label.setLabelId(((JSONObject) o).getString("labelid"));
                    boolean select = false;
                    for (LabelBean labelBean : adapter.mList) {
                        if (labelBean.getText() != null && labelBean.getText().equals(label.getText())) {
                            select = true;
                        }
                    }
                    label.setEdit(false);
                    label.setSelect(select);
                    recommendLabels.add(label);
                }

                context.runOnUiThread(new Runnable() {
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
        adapter = new LabelAdapter(context);
        recommendAdapter = new ClickLabelAdapter(context, LabelAdapter.Type.CLICK);
        myAdapter = new ClickLabelAdapter(context, LabelAdapter.Type.CLICK);

        //自定义添加
        adapter.setOnEditerFinishListener(new LabelAdapter.OnEditerFinishListener() {
            @Override
            public void finsh(String text) {
                // Typed text is refused when it is empty or already chosen. If a stored label has
                // that name, that bean, with its id, is chosen instead of a new one.
                if (text.isEmpty()) {
                    Toast.makeText(context, "标签名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (adapter.getLabelBeanByName(text) != null) {
                    Toast.makeText(context, "该标签已重复", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (myAdapter.getLabelBeanByName(text) != null) {
                    LabelBean labelBean = myAdapter.getLabelBeanByName(text);
                    addlabel(labelBean);
                } else {
                    addlabel(text);
                }

            }
        });

        //对添加的item进行撤销和移除
        adapter.setOnItemCclickListener(new LabelAdapter.OnItemCclickListener() {
            @Override
            public void onClick(LabelBean object) {
                // A chosen label with no id was made by addlabel(String), which counted it in
                // numLabelNum, so removing it gives the slot back. The label is then unselected in
                // the other two lists by text.
                if (object.getLabelId()==null||object.getLabelId().isEmpty())
                numLabelNum--;
                recommendAdapter.setSelectByName(object.getText(), false);
                myAdapter.setSelectByName(object.getText(), false);
            }
        });

        //推荐
        recommendAdapter.setOnItemClickListener(new ClickLabelAdapter.OnItemClickListener() {
            @Override
            public void onClick(LabelBean relabelBean) {
                // The counter drops only when no stored label has this text, because only then was
                // the label counted as new when it was added.
                if (relabelBean.isSelect) {
                    if (myAdapter.getLabelBeanByName(relabelBean.getText()) == null)
                        numLabelNum--;
                    adapter.remove(relabelBean);
                    recommendAdapter.setSelectByName(relabelBean.getText(), false);
                    myAdapter.setSelectByName(relabelBean.getText(), false);
                } else {
                    String text = relabelBean.getText();
                    // If a stored label has the recommendation's name, that stored bean is reused,
                    // so it keeps its id and is not counted as new.
                    if (myAdapter.getLabelBeanByName(text) != null) {
                        LabelBean labelBean = myAdapter.getLabelBeanByName(text);
                        addlabel(labelBean);
                    } else {
                        addlabel(text);
                    }

                }
            }
        });

        //我的
        myAdapter.setOnItemClickListener(new ClickLabelAdapter.OnItemClickListener() {
            @Override
            public void onClick(LabelBean relabelBean) {
                if (relabelBean.isSelect) {
                    adapter.remove(relabelBean);
                    recommendAdapter.setSelectByName(relabelBean.getText(), false);
                    myAdapter.setSelectByName(relabelBean.getText(), false);

                } else {
                    // Stored labels go to addlabel(LabelBean) directly, so they never change
                    // numLabelNum.
                    addlabel(relabelBean);
                }
            }
        });
        // The adapters share these list objects with the fields, so clearing and filling labels,
        // myLabels and recommendLabels changes what the adapters show once they are notified.
        recommendAdapter.mList = recommendLabels;
        myAdapter.mList = myLabels;
        adapter.mList = labels;

        FlexLayoutManager layoutManager = new FlexLayoutManager(context, true);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
        FlexLayoutManager mylayoutManager = new FlexLayoutManager(context, true);
        binding.myRv.setLayoutManager(mylayoutManager);
        binding.myRv.setAdapter(myAdapter);
        FlexLayoutManager recomendlayoutManager = new FlexLayoutManager(context, true);
        binding.recomendRv.setLayoutManager(recomendlayoutManager);
        binding.recomendRv.setAdapter(recommendAdapter);
    }

    /**
     * 添加标签
     *
     * @param labelBean
     */
    private void addlabel(LabelBean labelBean) {
        // Example: with 3 chosen labels plus the edit entry, size is 4 and the label is added.
        // With 4 labels plus the edit entry, size is 5 and the toast refuses it. On add, the same
        // text is marked selected in the other two lists.
        String text = labelBean.getText();
        if (adapter.mList.size() < 5) {
            adapter.add(labelBean);
            myAdapter.setSelectByName(text, true);
            if (recommendAdapter.getLabelBeanByName(text) != null)
                recommendAdapter.setSelectByName(text, true);
        } else {
            Toast.makeText(context, "最多设置4个标签", Toast.LENGTH_SHORT).show();
        }
    }

    private void addlabel(String text) {
        // Example: with 7 stored labels and 3 new ones the sum is 10, so nothing is added. The
        // toast then names the 10-label cap, or the 4-label limit if the chosen list is also full.
        if (numLabelNum + myLabelNum < 10) {
            LabelBean labelBean = new LabelBean();
            labelBean.setSelect(false);
            labelBean.setEdit(false);
            labelBean.setText(text);
            // added is worked out before the call because addlabel(LabelBean) returns nothing to
            // show that it refused.
            boolean added = adapter.mList.size() < 5;
            addlabel(labelBean);
            // The counter goes up only when the nested add was not refused for the 4-label limit.
            if (added)
                numLabelNum++;
        } else {
            if (adapter.mList.size() < 5) {
                Toast.makeText(context, "最多拥有10个标签", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "最多设置4个标签", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Closes the activity without sending any changes.
     */
    public void back() {
        context.finish();
    }

    public void updateAssetLabel() {
        // Builds one entry per asset and chosen label, skipping the edit entry, each with labelid,
        // labelname and assetsid. An asset with an empty chosen list gets a single entry holding
        // only assetsid. Example: 2 assets and 3 chosen labels give 6 entries.
        JSONArray jsonArray = new JSONArray();
        for (HashMap<String, Object> asset : assets) {
            if (adapter.mList.size() == 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("assetsid", asset.get("assetsid"));
                jsonArray.add(jsonObject);
            }
            for (LabelBean labelBean : adapter.mList) {
                if (!labelBean.isEdit) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("labelid", labelBean.labelId);
                    jsonObject.put("labelname", labelBean.text);
                    jsonObject.put("assetsid", asset.get("assetsid"));
                    jsonArray.add(jsonObject);
                }
            }
        }
        // An empty array means there is nothing to send, so the user is asked to set labels first.
        if (jsonArray.size() > 0) {
            DialogUtils dialogUtil = new DialogUtils(context);
            Dialog dialog = dialogUtil.createLoadingDialog("请求中");
            dialog.show();
            model.updateAsseLabel(jsonArray, assets, new ModeCallBack() {
                @Override
                public void success(Object object) {
                    // By the time success runs, the model has already rewritten the local tables.
                    // The screen closes 1000 ms after the success message.
                    dialogUtil.alertAutoDismiss(dialog, "添加成功");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            context.finish();
                        }
                    }, 1000);
                }

                @Override
                public void err(String err) {
                    dialogUtil.dismissWithFailure(dialog, err);
                }
            });
        } else {
            Toast.makeText(context, "请先设置标签", Toast.LENGTH_SHORT).show();
        }
    }
}
