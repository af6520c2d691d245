/*
 * Drives the contacts screen. It fills three lists (friends, enterprises, governments) from one
 * friend/queryAllMyFriendList response, keeps counts in an observable map bound to the layout, and
 * lets the side letter bar jump the friends list to a letter. Construction registers with EventBus
 * and ActivityManager, builds the adapters and the loading dialog, then starts the contact load
 * and the unread-request count. ContactModel calls back into loadSuccess or loadFailure. Friend
 * rows are lettered and sorted on a worker thread and handed back through runOnUiThread. EventBus
 * strings trigger a reload or a recount.
 */
package cn.com.solvovex.loquat.ui.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.base.AdapterOnClickListener;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivityContactsListBinding;
import cn.com.solvovex.loquat.ui.contacts.search.ContactsSearchActivity;
import cn.com.solvovex.loquat.ui.contacts.search.HeaderContentAdapter;
import cn.com.solvovex.loquat.ui.govement.DataUtil;
import cn.com.solvovex.loquat.ui.govement.GovementBean;
import cn.com.solvovex.loquat.ui.govement.LetterComparatorLetters;
import cn.com.solvovex.loquat.ui.message.newfriend.NewFriendActivity;
import cn.com.solvovex.loquat.ui.message.search.SearchFriendActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquat.view.CircleSlideBarView;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsVM implements BaseLoadDataListener<HashMap> {

    /**
     * Screen Y of the scroll view's top, cached on first use by scrollByDistance; 0 means it has
     * not been measured yet.
     */
    private int nestedScrollViewTop;
    /**
     * Bound as the layout's status variable; each key holds an integer the layout observes,
     * updated as counts arrive.
     */
    ObservableArrayMap<String, Integer> objectObservableArrayMap = new ObservableArrayMap<>();

    private ActivityContactsListBinding binding;
    private Activity context;

    private HeaderContentAdapter friAdapter;
    private ContactsListAdapter comAdapter;
    private ContactsListAdapter govAdapter;
    Dialog dialog;
    DialogUtils dialogUtil;
    private ContactModel contactModel;

    public ContactsVM(ActivityContactsListBinding binding, Activity context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
        dialogUtil = new DialogUtils(context);
        dialog = dialogUtil.createLoadingDialog("请求数据中");
        // Every key is seeded before the bind, so the layout finds each one present on its first
        // read; num starts at 1, not 0.
        objectObservableArrayMap.put("keyword", 0);
        objectObservableArrayMap.put("gov", 0);
        objectObservableArrayMap.put("com", 0);
        objectObservableArrayMap.put("fri", 0);
        objectObservableArrayMap.put("num", 1);
        objectObservableArrayMap.put("message", 0);

        friAdapter = new HeaderContentAdapter(context);
        comAdapter = new ContactsListAdapter(context);
        govAdapter = new ContactsListAdapter(context);
        // The three click listeners do the same work. Each copies username, userid, usertype and
        // picurl from the tapped row into a new JSON object, sets isfriend to "0", and opens
        // MessageDetailActivity with it as the "data" extra.
        friAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object data, int positon) {
                // The row goes through a fastjson round-trip, so absent fields simply read as null
                // through getString.
                String friendData = JSON.toJSONString(data);
                JSONObject jsonData = JSONObject.parseObject(friendData);
                Log.e("onClick", friendData);
                Intent intent = new Intent(context, MessageDetailActivity.class);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("username", jsonData.getString("username"));
                jsonObject.put("userid", jsonData.getString("userid"));
                jsonObject.put("usertype", jsonData.getString("usertype"));
                jsonObject.put("isfriend", "0");

                jsonObject.put("picurl",jsonData.getString("picurl"));

                intent.putExtra("data", jsonObject.toJSONString());
                context.startActivity(intent);
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        comAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object data, int positon) {
                String friendData = JSON.toJSONString(data);
                JSONObject jsonData = JSONObject.parseObject(friendData);
                Log.e("onClick", friendData);
                Intent intent = new Intent(context, MessageDetailActivity.class);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("username", jsonData.getString("username"));
                jsonObject.put("userid", jsonData.getString("userid"));
                jsonObject.put("usertype", jsonData.getString("usertype"));
                jsonObject.put("isfriend", "0");

                jsonObject.put("picurl",jsonData.getString("picurl"));

                intent.putExtra("data", jsonObject.toJSONString());
                context.startActivity(intent);
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        govAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object data, int positon) {
                String friendData = JSON.toJSONString(data);
                JSONObject jsonData = JSONObject.parseObject(friendData);
                Log.e("onClick", friendData);
                Intent intent = new Intent(context, MessageDetailActivity.class);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("username", jsonData.getString("username"));
                jsonObject.put("userid", jsonData.getString("userid"));
                jsonObject.put("usertype", jsonData.getString("usertype"));
                jsonObject.put("isfriend", "0");

                jsonObject.put("picurl",jsonData.getString("picurl"));

                intent.putExtra("data", jsonObject.toJSONString());
                context.startActivity(intent);
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        contactModel = new ContactModel();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvFriend.setLayoutManager(layoutManager);
        binding.rvFriend.setAdapter(friAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        binding.rvCompany.setLayoutManager(layoutManager2);
        binding.rvCompany.setAdapter(comAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context);
        binding.rvGoverment.setLayoutManager(layoutManager3);
        binding.rvGoverment.setAdapter(govAdapter);

        binding.setVariable(BR.vm, this);
        binding.setVariable(BR.status, objectObservableArrayMap);

        // Maps a touched letter to the first friend row with that letter and scrolls there; -1
        // means there is no such row, and nothing moves.
        binding.slideBar.setOnTouchLetterChangeListener(new CircleSlideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 该字母首次出现的位置
                int pos = friAdapter.getLetterPosition(letter);
                if (pos != -1) {
                    // The RecyclerView sits inside the scroll view, so besides positioning the
                    // list itself, the outer scroll is focused on the row and then scrolled by the
                    // row's screen offset.
                    binding.rvFriend.scrollToPosition(pos);
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) binding.rvFriend.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(pos, 0);
                    binding.scroll.requestChildFocus(binding.rvFriend.getChildAt(pos), binding.rvFriend.getChildAt(pos));
                    int[] location = new int[2];
                    binding.rvFriend.getChildAt(pos).getLocationOnScreen(location);
                    // location[1] is the row's screen Y; scrollByDistance turns it into a distance
                    // from the scroll view's top.
                    scrollByDistance(location[1]);
                }

            }
        });
        testData();
        loadMessageNum();

    }

    /**
     * Scrolls the outer view so that screen Y dy lines up with its top. For example, a row at 900
     * with the scroll top at 200 scrolls by 700; negative values scroll up.
     */
    public void scrollByDistance(int dy) {
        if (nestedScrollViewTop == 0) {
            int[] parentLocation = new int[2];
            binding.scroll.getLocationOnScreen(parentLocation);
            nestedScrollViewTop = parentLocation[1];
        }
        int distance = dy - nestedScrollViewTop;
        binding.scroll.fling(distance);
        binding.scroll.smoothScrollBy(0, distance);
    }

    public void search() {
        Intent intent = new Intent(context, ContactsSearchActivity.class);
        context.startActivity(intent);
    }

    public void back() {
        context.finish();
    }

    public void addNewFriend() {
        Intent intent = new Intent(context, SearchFriendActivity.class);
        context.startActivity(intent);
    }

    public void lookNewFriend() {
        Intent intent = new Intent(context, NewFriendActivity.class);
        context.startActivity(intent);
    }

    public void loadMessageNum() {
        JSONObject jsonObject = new JSONObject();
        RetrofitManager.call("friend/queryUnreadFriendNum", jsonObject, new RetrofitManager.CallBack<Object>() {
            @Override
            public void onSuccess(Response<Object> response) {
                // The count is read as a string, parsed as a double and truncated to int, so a
                // numeric "3.0" becomes 3.
                Double num = Double.parseDouble(JSONObject.parseObject(JSONObject.toJSON(response.getData()).toString()).getString("num"));
                Integer integer = num.intValue();
                objectObservableArrayMap.put("message", integer);
            }

            @Override
            public void onError(Response res) {

            }
        });
    }


    /**
     * Shows the loading dialog and requests all contacts with an empty username; the callbacks
     * close the dialog on success or failure.
     */
    void testData() {
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", "");
        contactModel.loadData(jsonObject, this);
    }

    @Override
    public void loadSuccess(final HashMap list) {
        Gson gson = new Gson();
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        // Government and enterprise lists go straight to their adapters on the calling thread,
        // re-serialized through fastjson so that Gson can rebuild typed lists of maps.
        govAdapter.refreshData(gson.fromJson(JSON.toJSONString(list.get("governmentlist")), type));
        comAdapter.refreshData(gson.fromJson(JSON.toJSONString(list.get("enterpriselist")), type));
        objectObservableArrayMap.put("gov", govAdapter.getItemCount());
        objectObservableArrayMap.put("com", comAdapter.getItemCount());
        // Friend rows are prepared off the main thread. DataUtil.addZm tags them using the
        // username key, they are sorted by the first letter of their "py" value, and the letter
        // list for the side bar is gathered and sorted separately.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Type type3 = new com.google.gson.reflect.TypeToken<ArrayList<GovementBean>>() {
                }.getType();
                Gson gson = new Gson();
                final List<HashMap<String, Object>> list2 = DataUtil.addZm(gson.fromJson(JSON.toJSONString(list.get("friendlist")), type), "username", true);
                Collections.sort(list2, new HashMapLetterComparator());
                // Letters come from the raw friendlist object rather than from list2. Gson's
                // Object handling yields an ArrayList for JSON arrays, which is what lets this
                // cast hold.
                final ArrayList<String> letters = DataUtil.getZm((ArrayList<HashMap<String, Object>>) list.get("friendlist"), "username");
                Collections.sort(letters, new LetterComparatorLetters());
                // The adapter, side bar and counts are touched only on the UI thread. num is the
                // sum of all three adapters' item counts, for example 2 + 5 + 10 = 17.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.slideBar.setmLetters(letters);
                        friAdapter.setNewData(list2);
                        objectObservableArrayMap.put("fri", list2.size());
                        objectObservableArrayMap.put("num", govAdapter.getItemCount() + comAdapter.getItemCount() + friAdapter.getItemCount());
                    }
                });
                // The isShowing guard skips dismissal when the main-thread dismiss at the end of
                // loadSuccess has already run.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }).start();

        dialog.dismiss();
    }

    @Override
    public void loadFailure(String message) {
        dialogUtil.dismissWithFailure(dialog, message);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {


    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 在UI线程执行
    public void onGetMessage(String s) {
        // Only two strings act here: REFRESH_FRIENDORENTERPRISE reloads all contacts, and
        // RECEVER_FRIEND_REQUEST refreshes the unread count. Any other String posted on the bus is
        // ignored.
        if ("REFRESH_FRIENDORENTERPRISE".equals(s)) {
            testData();
        }else if ("RECEVER_FRIEND_REQUEST".equals(s)){
            loadMessageNum();
        }

    }

}
