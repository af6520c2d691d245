/*
 * Drives the friend and enterprise search screen: each edit of the search field posts the trimmed
 * text to account/queryUserInfoByCondition and fills two RecyclerViews, one for people and one for
 * enterprises, each showing at most four rows. Result counts go into an observable map bound to
 * the layout as status, and full lists longer than four rows are kept so lookMore can hand them to
 * the next screen as sticky EventBus posts. A sequence number drops replies to superseded queries,
 * and a String event re-runs the current search. The public methods are exposed to the layout
 * through the searchFriendVm binding variable.
 */
package cn.com.solvovex.loquat.ui.message.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivitySearchFriendBinding;
import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean;
import cn.com.solvovex.loquat.ui.message.search.searchmore.SearchMoreFriendActivity;
import cn.com.solvovex.loquat.ui.message.send.SendFriendActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.ui.QrcodeErrorActivity;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.utils.qrcode.Scanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFriendVM {

    ActivitySearchFriendBinding searchFriendBinding;
    /**
     * back() finishes this and every intent starts from it.
     */
    Activity context;
    DialogUtils dialogUtils;
    /**
     * Person rows shown in messageRv, capped at four after a reply.
     */
    private SearchNewFriendAdapter adapter;
    /**
     * Enterprise rows shown in enterpriseRv, capped the same way.
     */
    private SearchNewFriendAdapter enterpriseAdapter;
    // Number of the latest query; replies to older queries are ignored.
    private int querySeq = 0;
    /**
     * Holds the full enterprise list from the last reply that had more than four entries; lookMore
     * posts it for type 2, and the list below for type 1.
     */
    private List<PersonOrEnterpriseBean> newMoreEnterprises = new ArrayList<>();
    private List<PersonOrEnterpriseBean> newMoreUserFriends = new ArrayList<>();

    /**
     * Keys num, friend and enterprise; num starts at 1 before any search and later holds the
     * number of rows on screen.
     */
    ObservableArrayMap<String, Integer> objectObservableArrayMap = new ObservableArrayMap<>();

    public SearchFriendVM(ActivitySearchFriendBinding viewDataBinding, Activity context, DialogUtils dialogUtils) {
        this.searchFriendBinding = viewDataBinding;
        this.context = context;
        this.dialogUtils = dialogUtils;

        // Both run in the constructor, so the adapters exist before clear, cancel or loadData
        // touch them.
        init();
        initVIew();
    }

    private void init() {
        // data binding variable ids for this view model and the count map
        searchFriendBinding.setVariable(BR.searchFriendVm, this);

        objectObservableArrayMap.put("num", 1);
        searchFriendBinding.setVariable(BR.status, objectObservableArrayMap);

    }


    public void back() {
        context.finish();
    }

    public void scan() {
        Scanner.scanCodeUnifyEntrance(
                "FUN_FRI",
                (FragmentActivity) UIUtils.getActivityFromContext(context),
                new Scanner.ScanCodeCallback() {
                    @Override
                    public void onScanned(String s, boolean scanSuccess) {
                        // The scanned text is parsed as a JSON object; a missing or WODE type
                        // opens SendFriendActivity with the userid as reciepientid, any other type
                        // opens QrcodeErrorActivity.
                        JSONObject jsonObject = JSON.parseObject(s);
                        String scanType = jsonObject.getString("type");

                        if (scanType == null || "WODE".equals(scanType)) {
                            Intent sendFriendIntent = new Intent(context, SendFriendActivity.class);
                            sendFriendIntent.putExtra("reciepientid", jsonObject.getString("userid"));
                            context.startActivity(sendFriendIntent);
                        } else {
                            context.startActivity(new Intent(context, QrcodeErrorActivity.class));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Type 1 posts the friend list and type 2 the enterprise list as sticky events, so
     * SearchMoreFriendActivity can pick them up after it starts; any other type posts nothing.
     */
    public void lookMore(int type) {
        Log.e("2222222", type + "");

        if (type == 1) {
            EventBus.getDefault().postSticky(newMoreUserFriends);
        } else if (type == 2) {
            EventBus.getDefault().postSticky(newMoreEnterprises);
        }

        Intent friendMoreIntent = new Intent(context, SearchMoreFriendActivity.class);
        friendMoreIntent.putExtra("type", type);
        // The trimmed search text goes along as fuzzyQuery.
        friendMoreIntent.putExtra("fuzzyQuery", searchFriendBinding.etShowSearch.getText().toString().trim());
        context.startActivity(friendMoreIntent);

    }

    //点击放大镜图标
    public void clickSearch() {
        // Focusability is turned on before requestFocus, which an unfocusable view ignores.
        searchFriendBinding.etShowSearch.setFocusable(true);
        searchFriendBinding.etShowSearch.setFocusableInTouchMode(true);
        searchFriendBinding.etShowSearch.requestFocus();

        InputMethodManager inputManager =
                (InputMethodManager) searchFriendBinding.etShowSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(searchFriendBinding.etShowSearch, 0);
        searchFriendBinding.rlHead.setVisibility(View.GONE);
        searchFriendBinding.llSearch.setVisibility(View.GONE);
        searchFriendBinding.llShowOrHide.setVisibility(View.VISIBLE);
    }

    public void clear() {
        // setText fires the TextWatcher, so loadData runs with an empty string, bumping querySeq
        // and notifying both adapters before the lines below clear the same state again.
        searchFriendBinding.etShowSearch.setText("");
        objectObservableArrayMap.put("friend", 0);
        objectObservableArrayMap.put("enterprise", 0);
        adapter.mList.clear();
        enterpriseAdapter.mList.clear();

        newMoreUserFriends.clear();
        newMoreEnterprises.clear();

        searchFriendBinding.ivShowCancel.setVisibility(View.GONE);
    }

    /**
     * Returns the screen to its idle layout: the reverse of clickSearch, plus hiding the keyboard
     * and resetting results as clear does.
     */
    public void cancel() {
        searchFriendBinding.etShowSearch.setText("");
        searchFriendBinding.rlHead.setVisibility(View.VISIBLE);
        searchFriendBinding.llSearch.setVisibility(View.VISIBLE);
        searchFriendBinding.llShowOrHide.setVisibility(View.GONE);
        InputMethodManager inputManager =
                (InputMethodManager) searchFriendBinding.etShowSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(searchFriendBinding.etShowSearch.getWindowToken(), 0);

        objectObservableArrayMap.put("friend", 0);
        objectObservableArrayMap.put("enterprise", 0);
        adapter.mList.clear();
        enterpriseAdapter.mList.clear();

        newMoreUserFriends.clear();
        newMoreEnterprises.clear();
    }

    private void initVIew() {

        searchFriendBinding.messageRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Separate adapter instances let people and enterprises be replaced and notified
        // independently.
        adapter = new SearchNewFriendAdapter(context, new DialogUtils(context));
        searchFriendBinding.messageRv.setAdapter(adapter);

        searchFriendBinding.enterpriseRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        enterpriseAdapter = new SearchNewFriendAdapter(context, new DialogUtils(context));
        searchFriendBinding.enterpriseRv.setAdapter(enterpriseAdapter);


        searchFriendBinding.etShowSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (searchFriendBinding.etShowSearch.getText().length() == 0) {
                    searchFriendBinding.ivShowCancel.setVisibility(View.GONE);
                } else {
                    searchFriendBinding.ivShowCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs once per edit, so typing abc sends three requests; querySeq lets only the
                // reply to abc render.
                String fuzzyQuery = editable.toString();
                loadData(fuzzyQuery);
            }
        });

        // EventBus refuses to register the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ActivityManager.getInstance().unregisterOnDestroy(context, this);

    }

    //加载数据
    private void loadData(String editable) {
        // Incremented before the empty check too, so clearing the field also invalidates a reply
        // still in flight. Example: typing a gives seq 1, deleting it gives seq 2, and when the
        // seq 1 reply lands it is dropped and the cleared lists stay empty.
        final int seq = ++querySeq;
        // Whitespace-only input counts as empty; num is left unchanged in this branch.
        if (editable.length() == 0 || (editable.trim().length() == 0)) {
            objectObservableArrayMap.put("friend", 0);
            objectObservableArrayMap.put("enterprise", 0);
            enterpriseAdapter.mList.clear();
            adapter.mList.clear();
            enterpriseAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            searchFriendBinding.llFriendAndEnterprise.setVisibility(View.GONE);
        } else {
            searchFriendBinding.ivShowCancel.setVisibility(View.VISIBLE);
            searchFriendBinding.llFriendAndEnterprise.setVisibility(View.VISIBLE);
            JSONObject parmsJson = new JSONObject();
            try {
                // The whole put block is guarded, so a failure there is only printed and the
                // request still goes out with whatever was set.
                parmsJson.put("condition", editable.trim());
                parmsJson.put("currentid", new AccountHelper().getUserId());

            } catch (Exception e) {
                e.printStackTrace();
            }

            RetrofitManager.call("account/queryUserInfoByCondition", parmsJson, new RetrofitManager.CallBack<Response>() {
                @Override
                public void onSuccess(Response response) {
                    if (seq != querySeq) {
                        return;
                    }
                    // The response is serialised and re-parsed so its data field can be read as a
                    // fastjson JSONObject.
                    String jsonString = JSON.toJSONString(response);
                    JSONObject objectData = JSONObject.parseObject(jsonString).getJSONObject("data");

                    Log.e("数据是11111133", objectData.toJSONString());

                    // enterpriselist feeds the enterprise count and enterpriseAdapter, and
                    // personallist feeds the friend ones, whatever the local names say.
                    JSONArray friendJsonArray = objectData.getJSONArray("enterpriselist");
                    JSONArray enterpriseJsonArray = objectData.getJSONArray("personallist");

                    //企业列表
                    if (friendJsonArray.size() > 0) {
                        List<PersonOrEnterpriseBean> enterpriseLists = JSON.parseArray(friendJsonArray.toString(), PersonOrEnterpriseBean.class);
                        // The stored count is the full list size, not the shown rows. Example: 7
                        // enterprises sets enterprise to 7, shows four rows and keeps all seven in
                        // newMoreEnterprises.
                        objectObservableArrayMap.put("enterprise", enterpriseLists.size());
                        if (enterpriseLists.size() > 4) {
                            newMoreEnterprises = enterpriseLists;
                            // A copy of the first four rows, so clearing newMoreEnterprises later
                            // does not reach the adapter's rows.
                            enterpriseAdapter.mList = new ArrayList<>(enterpriseLists.subList(0, 4));
                        } else {
                            // Four or fewer entries become the adapter's list as parsed, with no
                            // copy.
                            enterpriseAdapter.mList = (enterpriseLists);
                        }
                        enterpriseAdapter.notifyDataSetChanged();
                    } else {
                        objectObservableArrayMap.put("enterprise", 0);
                        enterpriseAdapter.mList.clear();
                        enterpriseAdapter.notifyDataSetChanged();
                    }
                    //好友列表
                    if (enterpriseJsonArray.size() > 0) {
                        List<PersonOrEnterpriseBean> friendLists = JSON.parseArray(enterpriseJsonArray.toString(), PersonOrEnterpriseBean.class);
                        // Same scheme for people: for 3 friends, friend is 3 and all three rows
                        // show.
                        objectObservableArrayMap.put("friend", friendLists.size());
                        if (friendLists.size() > 4) {
                            newMoreUserFriends = friendLists;
                            adapter.mList = new ArrayList<>(friendLists.subList(0, 4));
                        } else {
                            adapter.mList = (friendLists);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        objectObservableArrayMap.put("friend", 0);
                        adapter.mList.clear();
                        adapter.notifyDataSetChanged();
                    }

                    // Counts rows on screen, not results: 7 enterprises and 3 friends give 4 + 3 =
                    // 7.
                    objectObservableArrayMap.put("num", adapter.getItemCount() + enterpriseAdapter.getItemCount());

                }

                @Override
                public void onError(Response response) {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        if (type.equals("REFRESH_FRIENDORENTERPRISE")) {
            loadData(searchFriendBinding.etShowSearch.getText().toString());
        }

    }
}
