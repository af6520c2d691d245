/*
 * Builds the message page around a binding: a vertical conversation list backed by
 * FriendMessageAdapter, buttons that open the message search, friend search and contacts screens,
 * and a red dot for unread friend requests. initView wires every listener, registers with EventBus
 * and then starts both requests, so the list and the dot fill in only when their replies arrive.
 * loadData feeds the adapter and toggles the empty view, while loadFriendNum drives only the dot.
 * Later reloads come from pull-to-refresh and from String events posted on EventBus.
 */
package cn.com.solvovex.loquat.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.com.solvovex.loquat.databinding.PagerFriendBinding;
import cn.com.solvovex.loquat.ui.contacts.ContactsListActivity;
import cn.com.solvovex.loquat.ui.message.model.ContactBean;
import cn.com.solvovex.loquat.ui.message.search.SearchFriendActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.FriendMessageAdapter;
import cn.com.solvovex.loquat.ui.message.searchmessage.SearchMessageActivity;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 此类作用：消息页，会话列表、搜索、添加好友与通讯录入口
 **/
public class MessageVM {
    PagerFriendBinding binding;
    Activity context;
    /**
     * Created once in initView; loadData replaces its contents and reads its mList to choose the
     * empty view.
     */
    private FriendMessageAdapter adapter;

    public MessageVM(Activity context, PagerFriendBinding binding) {
        this.context = context;
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.messageRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new FriendMessageAdapter(context, "0");
        binding.messageRv.setAdapter(adapter);
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SearchMessageActivity.class));
            }
        });
        binding.llAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SearchFriendActivity.class));
            }
        });
        // One listener shared by the address-book row and the icon, so both open the same contacts
        // screen.
        View.OnClickListener toContacts = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ContactsListActivity.class));
            }
        };
        binding.llAddressBook.setOnClickListener(toContacts);
        binding.ivTxl.setOnClickListener(toContacts);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the conversation list, not the friend-request dot.
                loadData();
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
        // Both requests start only after the adapter and listeners exist, because their callbacks
        // write into the adapter and the binding.
        loadData();
        loadFriendNum();
    }

    /**
     * 会话列表：不带名称过滤的联系人会话
     */
    private void loadData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", "");
        jsonObject.put("userid", new AccountHelper().getUserId());
        RetrofitManager.call("event/queryContactsListByName", jsonObject, new RetrofitManager.CallBack<Response>() {
            @Override
            public void onSuccess(Response response) {
                // The response is serialized back to JSON and parsed again so its
                // data.contactslist array can be read generically, then each entry is mapped to
                // ContactBean.
                JSONObject objectData = JSONObject.parseObject(JSON.toJSONString(response)).getJSONObject("data");
                JSONArray contactslist = objectData.getJSONArray("contactslist");
                adapter.refreshData(JSON.parseArray(contactslist.toString(), ContactBean.class));
                // The empty view follows the refreshed adapter: zero contacts shows it, one or
                // more hides it.
                binding.emptyView.setVisibility(adapter.mList.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Response response) {
                // On failure the previous list stays, and the empty view reflects whatever the
                // adapter already held.
                binding.emptyView.setVisibility(adapter.mList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 新的好友请求红点
     */
    private void loadFriendNum() {
        RetrofitManager.call("friend/queryUnreadFriendNum", new JSONObject(), new RetrofitManager.CallBack<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                // num is read as text and parsed as a double, so "3" and "3.0" both work; intValue
                // then truncates, so 0.5 becomes 0 and hides the dot.
                Double num = Double.parseDouble(JSONObject.parseObject(JSONObject.toJSON(response.getData()).toString()).getString("num"));
                binding.llSpot.setVisibility(num.intValue() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response res) {

            }
        });
    }

    /**
     * Runs on the main thread for every posted String: "MESSAGE_REFRESH" reloads the
     * conversations, the two friend-request types reload the dot, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        if ("MESSAGE_REFRESH".equals(type)) {
            loadData();
        } else if ("FRIEND_REQUEST".equals(type) || "RECEVER_FRIEND_REQUEST".equals(type)) {
            loadFriendNum();
        }
    }
}
