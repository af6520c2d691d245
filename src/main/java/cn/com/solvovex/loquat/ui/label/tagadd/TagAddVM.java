/*
 * Drives the add-tag screen. It loads recommended labels from the server into a wrapping chip
 * list, lets the user confirm one tag name (typed or picked) and choose assets, then saves the
 * label remotely and locally. The constructor binds itself to the layout and wires every listener
 * in init. The confirmed name lives in tagAddText, the typed text in tagAddEt and the chosen
 * assets in tagAssetList. Adapter clicks arrive as string events on EventBus, and onGetMessage
 * uses them to update those same fields. addTag runs only after the finish button's checks pass,
 * and it closes the screen on success.
 */
package cn.com.solvovex.loquat.ui.label.tagadd;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.ActivityAddTagBinding;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;
import cn.com.solvovex.loquat.ui.selectasset.SelectAssetActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquat.view.FlexLayoutManager;
import cn.com.solvovex.loquatsdk.database.entities.group.Label;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelAsset;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelEntity;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelAssetHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultCallback;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultProxy;
import cn.com.solvovex.loquatsdk.view.ImitateAlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Keeps a reference to the hosting Activity to show dialogs, launch the asset picker and finish
 * the screen. The picker launch casts it to FragmentActivity, so the host must be one.
 */
public class TagAddVM {

    private Activity context;
    ActivityAddTagBinding binding;
    TagAddAdapter adapter;
    /**
     * Recommended labels from the server. It stays empty until the query in init succeeds, and the
     * tag adapter's selected index is a position in this list.
     */
    private List<LabelEntity> tagList = new ArrayList<>();
    /**
     * Assets chosen for the new label. The picker result replaces it wholesale, and delete events
     * remove single entries. addTag sends these ids and links each one to the saved label.
     */
    private List<AuthorAsset> tagAssetList = new ArrayList<>();
    /**
     * Stays null until either the recommendation query succeeds or the picker returns, whichever
     * happens first.
     */
    TagAddAssetAdapter adapterTagAddAsset;
    public TagAddVM(ActivityAddTagBinding binding,Activity context){
        this.binding =binding;
        this.context = context;
        init();

    }

    private void init() {
        binding.setVariable(BR.tagAddVM, this);
        ImitateAlertDialog alertDialog = new ImitateAlertDialog(context).builder();
        DialogUtils dialogUtils= new DialogUtils(context);
        Dialog dialog = dialogUtils.createLoadingDialog("加载中");
        // Requests recommended labels with an empty body. Both adapters are built only inside the
        // success callback, so the lists have no adapter until the reply arrives.
        RetrofitManager.call("assets/queryRecommendLabel", new JSONObject(), new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                // The response is serialized back to a JSON string and parsed again, so
                // data.labellist can be read as a fastjson array and mapped onto LabelEntity.
                String msg = JSON.toJSONString(response);
                Log.i("消息数据", msg);
                com.alibaba.fastjson.JSONArray labellist = JSONObject.parseObject(msg).getJSONObject("data").getJSONArray("labellist");
                tagList = JSON.parseArray(labellist.toJSONString(), LabelEntity.class);
                // The flex manager lays the label chips out so they wrap, while the asset list
                // below uses a plain vertical layout.
                FlexLayoutManager layoutManager = new FlexLayoutManager(context, true);
                binding.rvTag.setLayoutManager(layoutManager);
                adapter = new TagAddAdapter(tagList,context);
                binding.rvTag.setAdapter(adapter);
                binding.rvTagAdd.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                adapterTagAddAsset = new TagAddAssetAdapter(tagAssetList,context);
                binding.rvTagAdd.setAdapter(adapterTagAddAsset);
                Log.e("tagAssetList111",tagList.toString());
                // Shows the success state first, and the dialog itself is closed 500 ms later so
                // the message stays visible.
                dialogUtils.dismissWithSuccess(dialog, "加载成功");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                }, 500);
                // The content container is revealed after a successful load, and the error branch
                // reveals it too.
                binding.llShowOrHide.setVisibility(View.VISIBLE);
            }
            @Override
            public void onError(Response response) {
                dialogUtils.dismissWithFailure(dialog, response.getErrMsg());
                binding.llShowOrHide.setVisibility(View.VISIBLE);
            }
        });
        binding.addAttachments.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Current asset ids are sent to the picker as a JSON array string; two assets with
                // ids x and y give ["x","y"].
                ArrayList<String> assetList = new ArrayList<>();
                if (tagAssetList!=null&&tagAssetList.size()>0) {
                    for (AuthorAsset assetid : tagAssetList) {
                        assetList.add(assetid.getAssetsid());
                    }
                }
                // Request code 9999 identifies this launch, and the answer comes back through the
                // callback instead of the Activity's own result method.
                ActivityResultProxy.create((FragmentActivity) context).target(SelectAssetActivity.class)
                        .param("type", "").param("asset", JSONObject.toJSONString(assetList))
                        .startForResult(/*requestCode*/9999, new ActivityResultCallback() {
                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    // The picker returns its selection as a JSON array string in
                                    // the data extra. The parsed list replaces tagAssetList
                                    // entirely rather than being merged into it.
                                    com.alibaba.fastjson.JSONArray json = com.alibaba.fastjson.JSONArray.parseArray(data.getStringExtra("data"));
                                    tagAssetList= JSON.parseArray(json.toJSONString(),AuthorAsset.class);
                                    Log.e("tagAssetList111",tagAssetList.toString());
                                    // The adapter may not exist yet if the picker returns before
                                    // the recommendation request succeeds, so it is created here
                                    // on demand.
                                    if (adapterTagAddAsset == null) {
                                        binding.rvTagAdd.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
                                        adapterTagAddAsset = new TagAddAssetAdapter(new ArrayList<AuthorAsset>(),context);
                                        binding.rvTagAdd.setAdapter(adapterTagAddAsset);
                                    }
                                    adapterTagAddAsset.refresh(tagAssetList);
                                }
                            }
                        });
            }
        });
        binding.tagAddText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 显示删除标签弹窗
                tst(view);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });
        binding.tvFinishTag.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //资产标签未满且已有标签名时，生成标签
                boolean isClick = true;
                // Each selected asset's existing labels are read from the local database. The
                // first asset already holding 4 or more labels blocks saving and stops the loop.
                for (int i=0;i< tagAssetList.size();i++){
                    ArrayList<HashMap<String, Object>> map = new LabelAssetHelper().queryAssetLabel(tagAssetList.get(i).getAssetsid());
                    if (map.size()>=4){
                        alertDialog.setGone().setMsg(tagAssetList.get(i).getAssetsname()+"已有4个标签").setPositiveButton("确定", true, R.color.item_select,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                        isClick = false;
                        break;
                    }
                }
                // The name is taken from tagAddText, the confirmed chip, not from the edit field.
                // Text that was typed but never confirmed therefore counts as empty here.
                if(isClick&& binding.tagAddText.getText().toString().equals("")){
                    alertDialog.setGone().setMsg("请输入或选择标签名称").setPositiveButton("确定", true, R.color.item_select,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }else if(isClick){
                    addTag();
                }
            }
        });
        binding.tagAddEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before afterTextChanged filters the input, so the matching sees the raw
                // text.
                inputCheck();
            }
            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // The watcher is detached while the text is rewritten, because editable.replace
                // would otherwise call this same watcher again for its own edit.
                binding.tagAddEt.removeTextChangedListener(this);
                // Keeps only ASCII letters, digits and CJK characters from 4E00 to 9FA5; for
                // example "a b#标签" becomes "ab标签".
                String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
                Pattern pattern = Pattern.compile(regEx);
                Matcher matcher = pattern.matcher(str);
                String result = matcher.replaceAll("").trim(); //清除掉所有特殊字符
                editable.replace(0, editable.length(), result.trim());//当前输入框中的所有内容
                binding.tagAddEt.addTextChangedListener(this);
            }
        });

        binding.tagAddEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int key, KeyEvent event) {
                // 输入框为空时按删除键，清除已选标签
                if (key == KeyEvent.KEYCODE_DEL&&event.getAction() == KeyEvent.ACTION_DOWN) {
                    String idName = String.valueOf(binding.tagAddEt.getText());
                    if (idName.isEmpty()) {
                        binding.tagAddText.setVisibility(View.GONE);
                        if (adapter != null) {
                            adapter.setSelectedIndex(-1);
                        }
                        binding.tagAddText.setText("");
                    }
                    return false;
                }
                return false;
            }
        });
        binding.tagAddEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int action, KeyEvent event) {
                    // Only one tag is allowed. If the chip is empty, the typed text moves into it;
                    // otherwise the input is discarded and a warning is shown. The field is
                    // cleared in both branches.
                    if (binding.tagAddText.getText().length() == 0) {
                        binding.tagAddText.setText(binding.tagAddEt.getText());
                        binding.tagAddText.setVisibility(View.VISIBLE);
                        binding.tagAddEt.setText("");
                    }else {
                        binding.tagAddEt.setText("");
                        alertDialog.setGone().setMsg("最多添加一个标签").setPositiveButton("确定", true, R.color.item_select,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }
                return false;
            }
        });
        // Registration lets onGetMessage receive the string events posted by the adapters.
        // TagAddActivity unregisters it when destroyed.
        EventBus.getDefault().register(this);
    }
    /**
     * Keeps the adapter's selected index in step with the text. Scanning stops at the first label
     * equal to either the typed text or the chip text. Each non-matching label before that writes
     * -1 when the chip is empty and -2 when it holds a name. Example: labels [A, B], typed B,
     * empty chip: i=0 writes -1, then i=1 selects 1. With an empty tagList the index is left
     * unchanged.
     */
    public void inputCheck() {
        //更改标签列表状态
        for (int i = 0; i < tagList.size(); i++) {
            if (binding.tagAddEt.getText().toString().equals(tagList.get(i).getLabelname())) {
                adapter.setSelectedIndex(i);
                break;
            }else if(binding.tagAddText.getText().toString().equals(tagList.get(i).getLabelname())){
                adapter.setSelectedIndex(i);
                break;
            }else {
                if(binding.tagAddText.getText().length()==0){
                    adapter.setSelectedIndex(-1);
                }else {
                    adapter.setSelectedIndex(-2);
                }
            }
        }
    }

    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        // By the time this event arrives, a list click has stored the chosen position in
        // adapter.selectedIndex. That label is copied into the chip only when nothing is being
        // typed.
        if(msg.equals("REFRESH_TAG_ADD_SELECT")){
            //更新adapter（点击标签列表中的某个node，更改状态）
            if(binding.tagAddEt.getText().length() == 0){
                binding.tagAddText.setText(tagList.get(adapter.selectedIndex).getLabelname());
                binding.tagAddText.setVisibility(View.VISIBLE);
            }
        }else if(msg.equals("REFRESH_TAG_ADD_Asset_Delete")){
            // Removes by position, using the index that the asset adapter recorded for the deleted
            // row.
            tagAssetList.remove(adapterTagAddAsset.assetIndex);
        }else if(msg.equals("REFRESH_TAG_ADD_Delete")){
            binding.tagAddText.setVisibility(View.GONE);
            binding.tagAddText.setText("");
        }
    }
    /**
     * 增加标签
     */
    public void addTag() {
        DialogUtils dialogUtils= new DialogUtils(context);
        Dialog dialog = dialogUtils.createLoadingDialog("加载中");
        // Builds the request body {labelname, assetsidlist}, with the asset ids as strings in
        // selection order.
        com.alibaba.fastjson.JSONArray JsonAsset = new com.alibaba.fastjson.JSONArray();
        for(int i = 0; i< tagAssetList.size(); i++){
            JsonAsset.add(tagAssetList.get(i).getAssetsid().toString());
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("labelname", binding.tagAddText.getText().toString());//标签名称
        jsonObject.put("assetsidlist", JsonAsset);//资产的id列表
        RetrofitManager.call("assets/saveLabel", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                //请求成功
                String msg = JSON.toJSONString(response);
                JSONObject object = JSONObject.parseObject(msg);
                // The server-assigned labelid keys both the local Label and every LabelAsset link,
                // so local rows are written only after the remote save succeeds.
                String labelid =  object.getJSONObject("data").getString("labelid");
                Label label = new Label(labelid,binding.tagAddText.getText().toString());
                new LabelHelper().saveLabel(label);
                //生成标签资产关联
                for(AuthorAsset authorAsset : tagAssetList){
                    LabelAsset labelAsset = new LabelAsset();
                    labelAsset.setAssetid(authorAsset.getAssetsid());
                    labelAsset.setLabelid(labelid);
                    new LabelAssetHelper().saveLabel(labelAsset);
                }
                dialogUtils.dismissWithSuccess(dialog, "已保存");
                // Posted so that subscribers listening for REFRESH_TAG_LIST can reload their
                // labels.
                EventBus.getDefault().post("REFRESH_TAG_LIST");
                //停留一秒钟自动关闭
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                        context.finish();
                    }
                }, 1000);
            }
            @Override
            public void onError(Response response) {
                //请求失败
                dialogUtils.dismissWithFailure(dialog, response.getErrMsg());
            }
        });
    }

    /**
     * 长按删除标签
     */
    public void tst(View v) {
        // The chip shows its pressed colours while the delete popup is open, and the dismiss
        // listener restores them.
        binding.tagAddText.setTextColor(Color.parseColor("#ffffff"));
        binding.tagAddText.setBackgroundResource(R.drawable.label_bg_pressed);
        //创建删除弹窗
        Dialog dialog = new Dialog(context, R.style.custom_dialog_button);
        dialog.setContentView(R.layout.dialog_label_delet);
        dialog.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //取消选中
                binding.tagAddText.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.setSelectedIndex(-1);
                }
                dialog.dismiss();
                binding.tagAddText.setText("");
            }
        });
        Window w = dialog.getWindow();
        // Top-left gravity makes params.x and params.y offsets from the window's top-left corner.
        w.setGravity(Gravity.LEFT|Gravity.TOP);//可以设置显示的位置
        // Measuring the decor view with UNSPECIFIED specs gives the popup's natural width before
        // it is shown, which the centring below needs.
        w.getDecorView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        WindowManager.LayoutParams params = w.getAttributes();
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = layout.width;
        params.height = layout.height;
        int[] location = new int[2];
        v.getLocationInWindow(location);
        // Centres the popup horizontally over the pressed view and places it 60 dp above the
        // view's top. Example: a view at x 100 of width 80 with a popup 120 wide gives x = 100 +
        // 40 - 60 = 80.
        params.x = location[0] + v.getWidth()/2 - w.getDecorView().getMeasuredWidth()/2;
        params.y = location[1] - (int) UIUtils.dp2px(60.0f);
        w.setAttributes(params);
        dialog.show();
        // 注册窗口消失时触发的事件
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.tagAddText.setTextColor(Color.parseColor("#1B72E8"));
                binding.tagAddText.setBackgroundResource(R.drawable.label_bg);
            }
        });
    }
}
