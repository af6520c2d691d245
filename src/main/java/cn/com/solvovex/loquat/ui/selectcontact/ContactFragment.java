/*
 * Shows the user's friends, government contacts and enterprise contacts in three sections and
 * returns the one tapped. init wires the views and adapters and then calls loadData. loadSuccess
 * fills the government and enterprise lists at once. A worker thread then builds the sorted friend
 * list and its index letters and posts them back to the UI thread, where section visibility and
 * the empty view are decided. A tap on a row calls select, which sets ActivityParent's result and
 * finishes it, so setActivityParent must be called before the user can tap.
 */
package cn.com.solvovex.loquat.ui.selectcontact;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.AdapterOnClickListener;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.ui.contacts.ContactModel;
import cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter;
import cn.com.solvovex.loquat.ui.contacts.HashMapLetterComparator;
import cn.com.solvovex.loquat.ui.contacts.search.HeaderContentAdapter;
import cn.com.solvovex.loquat.ui.govement.DataUtil;
import cn.com.solvovex.loquat.ui.govement.GovementBean;
import cn.com.solvovex.loquat.ui.govement.LetterComparatorLetters;
import cn.com.solvovex.loquat.view.CircleSlideBarView;
import cn.com.solvovex.loquatsdk.base.WeexUrl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ContactFragment extends Fragment implements BaseLoadDataListener<HashMap> {
    private HeaderContentAdapter friAdapter;
    private ContactsListAdapter comAdapter;
    private ContactsListAdapter govAdapter;
    private RecyclerView rvFri;
    private RecyclerView rvCom;
    private RecyclerView rvGov;
    private LinearLayout llCom;
    private LinearLayout llFri;
    private LinearLayout llGov;
    private LinearLayout llEmpty;
    /**
     * The Activity that gets the chosen contact as its result and is then finished. It is set from
     * outside, not taken from the fragment's own attachment.
     */
    private Activity ActivityParent;

    public Activity getActivityParent() {
        return ActivityParent;
    }

    public void setActivityParent(Activity activityParent) {
        ActivityParent = activityParent;
    }

    /**
     * The host Activity captured in init. The worker thread in loadSuccess uses it to read the
     * launching intent and to post back to the UI thread.
     */
    private Activity context;

    /**
     * Holds "fri", the friend row count, and "num", the row total across all three adapters. Both
     * are written after the friend list is applied.
     */
    ObservableArrayMap<String, Integer> objectObservableArrayMap = new ObservableArrayMap();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Returns the Activity captured in init, not the attached context. It is null until
     * onCreateView has run, unless setContext was called.
     */
    @Nullable
    @Override
    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        initOption();
        init(view);
        return view;
    }

    private void initOption() {
    }

    private CircleSlideBarView circleSlideBarView;

    private ContactModel contactModel;
    private NestedScrollView scrollView;

    private void init(View view) {
        scrollView = view.findViewById(R.id.scroll);
        circleSlideBarView = view.findViewById(R.id.slide_bar);
        rvFri = view.findViewById(R.id.rv_friend);
        rvCom = view.findViewById(R.id.rv_company);
        rvGov = view.findViewById(R.id.rv_goverment);
        llCom = view.findViewById(R.id.ll_com);
        llFri = view.findViewById(R.id.ll_fri);
        llGov = view.findViewById(R.id.ll_gov);
        llEmpty = view.findViewById(R.id.ll_empty);
        context = getActivity();
        friAdapter = new HeaderContentAdapter(context);
        // Enterprise and government rows use SelectContactAdapter. Friends use
        // HeaderContentAdapter, which also gives the slide bar its letter positions.
        comAdapter = new SelectContactAdapter(context);
        govAdapter = new SelectContactAdapter(context);
        contactModel = new ContactModel();
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(context);
        rvFri.setLayoutManager(linearLayoutManage);
        rvFri.setAdapter(friAdapter);

        LinearLayoutManager linearLayoutManage2 = new LinearLayoutManager(context);
        rvCom.setLayoutManager(linearLayoutManage2);
        rvCom.setAdapter(comAdapter);

        LinearLayoutManager linearLayoutManage3 = new LinearLayoutManager(context);
        rvGov.setLayoutManager(linearLayoutManage3);
        rvGov.setAdapter(govAdapter);


        // All three click handlers act the same way. A row whose userstatus is "0" only shows a
        // toast and is not returned. Otherwise its four fields are turned into strings with "" +
        // and passed to select, so a missing key arrives as the text "null".
        friAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object object, int positon) {
                if ("0".equals("" + ((HashMap) object).get("userstatus"))) {
                    Toast.makeText(context, "该用户已注销！", Toast.LENGTH_SHORT).show();
                } else {
                    select("" + ((HashMap) object).get("userid"), "" + ((HashMap) object).get("username"), "" + ((HashMap) object).get("usertype"), "" + ((HashMap) object).get("picurl"));
                }
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        comAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object object, int positon) {
                if ("0".equals("" + ((HashMap) object).get("userstatus"))) {
                    Toast.makeText(context, "该用户已注销！", Toast.LENGTH_SHORT).show();
                } else {
                    select("" + ((HashMap) object).get("userid"), "" + ((HashMap) object).get("username"), "" + ((HashMap) object).get("usertype"), "" + ((HashMap) object).get("picurl"));
                }
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        govAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object object, int positon) {
                if ("0".equals("" + ((HashMap) object).get("userstatus"))) {
                    Toast.makeText(context, "该用户已注销！", Toast.LENGTH_SHORT).show();
                } else {
                    select("" + ((HashMap) object).get("userid"), "" + ((HashMap) object).get("username"), "" + ((HashMap) object).get("usertype"), "" + ((HashMap) object).get("picurl"));
                }
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        circleSlideBarView.setOnTouchLetterChangeListener(new CircleSlideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String s) {
                // getLetterPosition returns -1 when no friend row matches the letter, and then the
                // jump is skipped.
                int pos = friAdapter.getLetterPosition(s);//该字母首次出现的位置
                if (pos != -1) {
                    rvFri.scrollToPosition(pos);
                    ((LinearLayoutManager) rvFri.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                    // The friend list sits inside a NestedScrollView, so moving the RecyclerView
                    // alone is not enough. The outer view is also scrolled, using the row's screen
                    // y.
                    scrollView.requestChildFocus(rvFri.getChildAt(pos), rvFri.getChildAt(pos));
                    int[] p = new int[2];
                    rvFri.getChildAt(pos).getLocationOnScreen(p);
                    scrollByDistance(p[1]);
                }
            }
        });
        loadData();
    }

    /**
     * Screen y of the scroll view's top. It is measured on the first scrollByDistance call and
     * reused; 0 means it has not been measured yet.
     */
    private int nestedScrollViewTop;

    /**
     * Scrolls the NestedScrollView by the gap between a screen y and the view's top. Example: a
     * row at screen y 900 with the view top at 200 gives 700, so the content scrolls down 700
     * pixels. A negative result scrolls up.
     */
    public void scrollByDistance(int distance) {
        if (nestedScrollViewTop == 0) {
            int[] p = new int[2];
            scrollView.getLocationOnScreen(p);
            nestedScrollViewTop = p[1];
        }
        distance = distance - nestedScrollViewTop;
        scrollView.fling(distance);
        scrollView.smoothScrollBy(0, distance);
    }

    /**
     * This fragment is passed as the listener, so the outcome comes back through its
     * BaseLoadDataListener methods.
     */
    void loadData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", "");
        contactModel.loadData(jsonObject, this);
    }

    @Override
    public void loadSuccess(HashMap hashMap) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        govAdapter.refreshData(gson.fromJson(JSON.toJSONString(hashMap.get("governmentlist")), listType));
        comAdapter.refreshData(gson.fromJson(JSON.toJSONString(hashMap.get("enterpriselist")), listType));

        // All sections are hidden first, and each is shown again only if its adapter has rows. The
        // friend check here sees whatever that adapter already held; the UI-thread step below
        // decides it again.
        llFri.setVisibility(View.GONE);
        llGov.setVisibility(View.GONE);
        llCom.setVisibility(View.GONE);

        if (friAdapter.getItemCount() > 0) {
            llFri.setVisibility(View.VISIBLE);
        }
        if (govAdapter.getItemCount() > 0) {
            llGov.setVisibility(View.VISIBLE);
        }
        if (comAdapter.getItemCount() > 0) {
            llCom.setVisibility(View.VISIBLE);
        }

        // The thread uses hashMap and listType captured from this call. All view changes are
        // posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new TypeToken<ArrayList<GovementBean>>() {
                }.getType();
                Gson gson = new Gson();
                // Friend maps go through DataUtil.addZm with the "username" key and are then
                // ordered with HashMapLetterComparator.
                List<HashMap<String, Object>> res = DataUtil.addZm((ArrayList<HashMap<String, Object>>) gson.fromJson(JSON.toJSONString(hashMap.get("friendlist")), listType), "username", true);
                Collections.sort(res, new HashMapLetterComparator());
                // The launching intent must carry a "data" JSON extra, otherwise parseObject or
                // getBoolean can fail here. The Activity captured in init is used, so this does not
                // depend on the fragment still being attached.
                JSONObject jsonObject = JSONObject.parseObject(context.getIntent().getStringExtra("data"));
                // hasSelfUploadAsset is only ever set to true here, never reset. It needs a
                // non-empty JSON whose flag is true.
                if (jsonObject.size() > 0 && jsonObject.getBoolean("hasSelfUploadAsset")) {
                    hasSelfUploadAsset = true;
                }
                // The slide-bar letters come from the raw friend list in hashMap, not from res,
                // and are sorted on their own.
                ArrayList<String> strings = DataUtil.getZm((ArrayList<HashMap<String, Object>>) hashMap.get("friendlist"), "username");
                Collections.sort(strings, new LetterComparatorLetters());
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        circleSlideBarView.setmLetters(strings);
                        friAdapter.setNewData(res);
                        objectObservableArrayMap.put("fri", res.size());
                        objectObservableArrayMap.put("num", govAdapter.getItemCount() + comAdapter.getItemCount() + friAdapter.getItemCount());
                        // && binds tighter than ||. Friends and the slide bar are hidden when both
                        // the WeexUrl switch and hasSelfUploadAsset are true, or when there are no
                        // friend rows.
                        if (WeexUrl.circulation_checkUserType_selfUpload && hasSelfUploadAsset || friAdapter.getItemCount() == 0) {
                            llFri.setVisibility(View.GONE);
                            rvFri.setVisibility(View.GONE);
                            circleSlideBarView.setVisibility(View.GONE);
                        } else {
                            llFri.setVisibility(View.VISIBLE);
                            rvFri.setVisibility(View.VISIBLE);
                            circleSlideBarView.setVisibility(View.VISIBLE);
                        }
                        isEmpty();
                    }
                });
            }
        }).start();
    }

    /**
     * Shows llEmpty when the shown sections are all empty. With the self-upload case active,
     * friends are left out of the count because they are hidden. It only ever makes the view
     * visible.
     */
    private void isEmpty() {
        if (WeexUrl.circulation_checkUserType_selfUpload && hasSelfUploadAsset) {
            if (govAdapter.getItemCount() + comAdapter.getItemCount() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (govAdapter.getItemCount() + comAdapter.getItemCount() + friAdapter.getItemCount() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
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

    /**
     * Puts the contact as a JSON string in the "data" extra, with isfriend always "0" from this
     * fragment. It then sets it as ActivityParent's RESULT_OK result and finishes that Activity.
     */
    private void select(String userid, String username, String usertype, String picurl) {
        Intent intent = new Intent();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userid", userid);
        jsonObject.put("username", username);
        jsonObject.put("usertype", usertype);
        jsonObject.put("picurl", picurl);
        jsonObject.put("isfriend", "0");
        intent.putExtra("data", jsonObject.toJSONString());
        ActivityParent.setResult(Activity.RESULT_OK, intent);
        ActivityParent.finish();
    }

    private boolean hasSelfUploadAsset = false;
}
