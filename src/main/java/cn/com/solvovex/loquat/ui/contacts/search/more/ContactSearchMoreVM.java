/*
 * Drives a "see more" contact search screen for one of three categories, chosen by the "type"
 * intent extra. Each change in the search box sends the current text as "username" to
 * ContactModel. loadSuccess then picks the matching list from the response, converts it to a list
 * of maps and refreshes the adapter. A status map bound to the layout carries the keyword length
 * and the result count. An EventBus refresh string reruns the search, and tapping a row opens a
 * detail screen.
 */
package cn.com.solvovex.loquat.ui.contacts.search.more;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.base.AdapterOnClickListener;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivityContactsSearchMoreListBinding;
import cn.com.solvovex.loquat.ui.contacts.ContactListLineAdapter;
import cn.com.solvovex.loquat.ui.contacts.ContactModel;
import cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter;
import cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseDetailActivity;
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

/**
 * Passed to ContactModel.loadData as its own callback. Only loadSuccess does any work; the other
 * callbacks are empty.
 */
public class ContactSearchMoreVM implements BaseLoadDataListener<HashMap> {
    private ActivityContactsSearchMoreListBinding binding;
    private Activity context;
    private ContactsListAdapter friAdapter;
    /**
     * Self reference, bound to the layout as BR.vm so layout expressions can call delWord and
     * back.
     */
    ContactSearchMoreVM contactSearchMoreVM;
    private ContactModel contactModel;
    /**
     * Expected to be "fri", "gov" or "com". Any other value leaves the title unchanged and makes
     * loadSuccess refresh nothing.
     */
    private String type = "";
    private String word;
    /**
     * Bound as BR.status. "keyword" holds the search text length and "num" holds the adapter's
     * item count.
     */
    ObservableArrayMap<String, Integer> objectObservableArrayMap = new ObservableArrayMap<>();

    public ContactSearchMoreVM(ActivityContactsSearchMoreListBinding binding, Activity context) {
        this.binding = binding;
        this.context = context;
        contactSearchMoreVM = this;

        init();
        initVIew();
    }

    /**
     * Clearing the text fires the watcher, which also reloads with the placeholder key and sets
     * keyword to 0.
     */
    public void delWord() {
        binding.edit.setText("");
        objectObservableArrayMap.put("keyword", 0);
    }

    private void init() {
        // Registered so onGetMessage receives refresh events; unregistered when the activity is
        // destroyed.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
        Intent intent = context.getIntent();
        type = intent.getStringExtra("type");
        // The word is set before initVIew attaches the watcher, so this does not trigger a load.
        // The loadData call at the end of init runs the first search.
        binding.edit.setText("" + intent.getStringExtra("word"));

        if ("fri".equals(type)) {
            binding.title.setText("好友");
        } else if ("gov".equals(type)) {
            binding.title.setText("政府/机构");
        } else if ("com".equals(type)) {
            binding.title.setText("企业");
        }
        // Both keys start at 0 so the bound layout has values before the first response arrives.
        objectObservableArrayMap.put("keyword", 0);
        objectObservableArrayMap.put("num", 0);

        friAdapter = new ContactListLineAdapter(context);
        friAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object data, int positon) {
                // The clicked item is serialized and reparsed with fastjson so that "userid" and
                // "picurl" can be read whatever the item's class is.
                String objString = JSON.toJSONString(data);
                JSONObject jsonObject1 = JSONObject.parseObject(objString);
                Log.e("onClick", objString);
                Intent intent = new Intent(context, FriendOrEnterpriseDetailActivity.class);
                intent.putExtra("userid",jsonObject1.getString("userid"));
                intent.putExtra("picUrl",jsonObject1.getString("picurl"));
                context.startActivity(intent);
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        contactModel = new ContactModel();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(friAdapter);
        // The status map and the view model must be bound after they exist; the adapter is already
        // attached, so loadData can refresh it.
        binding.setVariable(BR.status, objectObservableArrayMap);
        binding.setVariable(BR.vm, contactSearchMoreVM);
        loadData();
    }

    private void initVIew() {
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change starts a new search. keyword becomes the new length, for example 3
                // after typing three characters.
                loadData();
                objectObservableArrayMap.put("keyword", s.length());
                if (s.length() >= 1) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    void loadData() {
        JSONObject jsonObject = new JSONObject();
        String key;
        // When the box is empty, the fixed placeholder "===" is sent instead of an empty username.
        if (binding.edit.getText() != null && binding.edit.getText().length() >= 1) {
            key = binding.edit.getText() + "";
        } else {
            key = "===";
        }
        jsonObject.put("username", key);
        contactModel.loadData(jsonObject, this);
    }

    @Override
    public void loadSuccess(HashMap list) {
        Gson gson = new Gson();
        // A TypeToken is needed because generic types are erased. The chosen list is written out
        // with fastjson and read back by Gson as ArrayList<HashMap<String, Object>>.
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();

        // The response key read ("friendlist", "governmentlist" or "enterpriselist") follows type.
        if ("fri".equals(type)) {
            friAdapter.refreshData((List) gson.fromJson(JSON.toJSONString(list.get("friendlist")), listType));
        } else if ("gov".equals(type)) {
            friAdapter.refreshData((List) gson.fromJson(JSON.toJSONString(list.get("governmentlist")), listType));
        } else if ("com".equals(type)) {
            friAdapter.refreshData((List) gson.fromJson(JSON.toJSONString(list.get("enterpriselist")), listType));
        }

        // This runs even when type matched nothing, in which case num repeats the adapter's
        // previous count.
        objectObservableArrayMap.put("num", friAdapter.getItemCount());
    }

    @Override
    public void loadFailure(String message) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }


    public void back() {
        context.finish();
    }

    /**
     * ThreadMode.MAIN lets loadData touch views. Only "REFRESH_FRIENDORENTERPRISE" acts, a string
     * GovementAdapter posts after a follow or unfollow succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String event) {
        switch (event) {
            case "REFRESH_FRIENDORENTERPRISE":
                loadData();
                break;
        }
    }
}
