/*
 * Drives the government list screen: it binds the search box, a RecyclerView with its adapter and
 * a letter side bar, and asks GovementModel for data. Every request goes through loadData, and the
 * result comes back to this object as its BaseLoadDataListener. loadSuccess builds and sorts the
 * beans on a worker thread, then updates the adapter, the side bar and the counter on the UI
 * thread. The observable map shared with the layout holds search (0 outside search mode), keyword
 * (length of the typed text) and num (row count). A loading dialog opened in init is closed by the
 * success or failure callbacks.
 */
package cn.com.solvovex.loquat.ui.govement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.base.AdapterOnClickListener;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivityGovementListBinding;
import cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseDetailActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquat.view.CircleSlideBarView;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GovementVM implements BaseLoadDataListener<HashMap> {
    GovementModel model;
    private ArrayList<GovementBean> data = new ArrayList<>();
    private ActivityGovementListBinding binding;
    private Activity context;
    /**
     * Reference to this object, handed to the layout as its vm variable.
     */
    GovementVM govementVM;
    GovementAdapter adapter;
    /**
     * contentView is the parent the dim overlay is added to, and linearLayout is the overlay
     * itself; loadData uses both to remove it.
     */
    ViewGroup contentView;
    LinearLayout linearLayout;
    Dialog dialog;
    DialogUtils dialogUtil;
    ObservableArrayMap<String, Integer> objectObservableArrayMap = new ObservableArrayMap<String, Integer>();

    /**
     * Setting the text also fires onTextChanged, which puts keyword itself and calls loadData.
     */
    public void delWord() {
        binding.edit.setText("");
        objectObservableArrayMap.put("keyword", 0);
    }

    public void back() {
        context.finish();
    }

    /**
     * Type 0 leaves search mode: it clears the box, reloads and hides the keyboard using the
     * current activity's decor view, which may be null before the window exists. Any other type
     * focuses the edit box, opens the keyboard and lays a dim overlay over the screen, which the
     * next loadData removes.
     */
    public void search(int type) {
        objectObservableArrayMap.put("search", type);
        if (type == 0) {
            delWord();
            loadData("");
            InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = ActivityManager.getInstance().currentActivity().getWindow().peekDecorView();
            if (null != v) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } else {
            binding.edit.requestFocus();
            binding.edit.setFocusable(true);
            binding.edit.setFocusableInTouchMode(true);
            binding.edit.requestFocus();
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.showSoftInput(binding.edit, 0);
            showGuideView();
        }
    }

    /**
     * init must run before loadData, because it creates the model that loadData calls.
     */
    public GovementVM(ActivityGovementListBinding binding, Activity context) {
        this.binding = binding;
        this.context = context;
        govementVM = this;
        init();
        loadData("");
    }


    /**
     * Adds a full-size, semi-transparent black layer on top of binding.rl. The empty click
     * listener makes the layer clickable, so it takes taps instead of passing them to the list
     * below.
     */
    public void showGuideView() {
        contentView = binding.rl;
        if (contentView == null)
            return;
        linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(Color.parseColor("#88000000"));
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        contentView.addView(linearLayout);
    }

    private void init() {
        // Starting values for the layout: search mode off and a count of 1 until real data
        // arrives.
        objectObservableArrayMap.put("search", 0);
        objectObservableArrayMap.put("num", 1);
        // EventBus registration is what lets onGetMessage receive events; the object is then
        // passed to ActivityManager.unregisterOnDestroy with the activity.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
        dialogUtil = new DialogUtils(context);
        // Shown at once; loadSuccess or loadFailure closes it.
        dialog = dialogUtil.createLoadingDialog("请求数据中");
        dialog.show();
        model = new GovementModel();


        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a request, and both branches end in loadData, which
                // reads the condition from the edit box itself.
                objectObservableArrayMap.put("keyword", s.length());
                if (s.length() > 0) {
                    loadData(s.toString());
                } else {
                    loadData("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter starts with the empty data list; later results arrive through setNewData.
        adapter = new GovementAdapter(context, data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvGoverment.setLayoutManager(layoutManager);
        binding.rvGoverment.setAdapter(adapter);
        binding.setVariable(BR.vm, govementVM);
        binding.setVariable(BR.status, objectObservableArrayMap);

        binding.slideBar.setOnTouchLetterChangeListener(new CircleSlideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String s) {
                // A result of -1 is treated as no match, and the list stays where it is.
                // scrollToPositionWithOffset with offset 0 puts the matching row at the top edge,
                // not just somewhere on screen.
                int pos = adapter.getLetterPosition(s);
                if (pos != -1) {
                    binding.rvGoverment.scrollToPosition(pos);
                    LinearLayoutManager manager = (LinearLayoutManager) binding.rvGoverment.getLayoutManager();
                    manager.scrollToPositionWithOffset(pos, 0);
                }
            }

        });

        binding.rvGoverment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the finger lifts, any swipe menu left open is closed. Returning false lets
                // the RecyclerView still scroll and deliver clicks.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (null != viewCache) {
                        viewCache.smoothClose();
                    }
                }
                return false;
            }
        });
        adapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object data, int positon) {
                // The clicked item goes through fastjson so its fields can be read by name; it
                // must have a focudflag field, since equals is called on that value. With
                // focudflag "0", MessageDetailActivity gets one JSON extra with isfriend fixed to
                // "0". Any other value opens FriendOrEnterpriseDetailActivity with separate userid
                // and picUrl extras.
                String friendData = JSON.toJSONString(data);
                JSONObject jsonData = JSONObject.parseObject(friendData);
                Log.e("onClick", friendData);
                if (jsonData.getString("focudflag").equals("0")) {
                    Intent intent = new Intent(context, MessageDetailActivity.class);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("username", jsonData.getString("username"));
                    jsonObject.put("userid", jsonData.getString("userid"));
                    jsonObject.put("usertype", jsonData.getString("usertype"));
                    jsonObject.put("isfriend", "0");
                    jsonObject.put("picurl", jsonData.getString("picurl"));
                    intent.putExtra("data", jsonObject.toJSONString());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, FriendOrEnterpriseDetailActivity.class);
                    intent.putExtra("userid", jsonData.getString("userid"));
                    intent.putExtra("picUrl", jsonData.getString("picurl"));
                    context.startActivity(intent);
                }
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });

    }

    private void loadData(String key) {
        //移除弹出框
        if (contentView != null && linearLayout != null) {
            contentView.removeView(linearLayout);
        }

        JSONObject jsonObject = new JSONObject();
        // The condition is the edit box's current text; appending "" turns the Editable into a
        // String.
        jsonObject.put("condition", binding.edit.getText() + "");
        model.loadData(jsonObject, this);
    }


    @Override
    public void loadSuccess(HashMap list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Type listType2 = new TypeToken<ArrayList<GovementBean>>() {
                }.getType();
                Gson gson = new Gson();
                List<HashMap<String, Object>> list2 = DataUtil.addZm(new ArrayList((ArrayList) list.get("governmentlist")), "username", (objectObservableArrayMap.get("search") == 0 ? true : false));
                ArrayList<String> letters = DataUtil.getZm((ArrayList) list.get("governmentlist"), "username");
                ArrayList<GovementBean> res = gson.fromJson(JSONObject.toJSONString
                        (list2), listType2);
                Collections.sort(res, new LetterComparator());
                // Letters are ordered by their upper-cased first character, the same key
                // LetterComparator applies to the beans' getPy.
                Collections.sort(letters, new LetterComparatorLetters());
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.slideBar.setmLetters(letters);
                        adapter.setNewData(res);
                        // num becomes the row count, for example 15 for fifteen beans.
                        objectObservableArrayMap.put("num", res.size());
                    }
                });
                // The isShowing check means later loads leave a dialog that is already closed
                // alone.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }).start();
    }

    @Override
    public void loadFailure(String message) {
        // Called on every failed request, not only the first, with the server's message.
        dialogUtil.dismissWithFailure(dialog, message);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }


    /**
     * ThreadMode.MAIN delivers on the UI thread; only the REFRESH_FRIENDORENTERPRISE string
     * reloads, and other String events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {

        if ("REFRESH_FRIENDORENTERPRISE".equals(type)) {
            loadData("");
        }

    }

}
