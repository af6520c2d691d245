/*
 * Lists government contacts with a letter index and returns the one tapped. loadData asks
 * GovementModel with an empty "condition". loadSuccess hands processing to a worker thread: it
 * copies the list, runs it through DataUtil.addZm, converts it to GovementBean, sorts it and
 * builds sorted index letters. The thread then posts the rows and letters to the UI thread. A tap
 * calls select, which sets ActivityParent's result and finishes it.
 */
package cn.com.solvovex.loquat.ui.selectcontact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.AdapterOnClickListener;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.ui.govement.DataUtil;
import cn.com.solvovex.loquat.ui.govement.GovementAdapter;
import cn.com.solvovex.loquat.ui.govement.GovementBean;
import cn.com.solvovex.loquat.ui.govement.GovementModel;
import cn.com.solvovex.loquat.ui.govement.LetterComparator;
import cn.com.solvovex.loquat.ui.govement.LetterComparatorLetters;
import cn.com.solvovex.loquat.view.CircleSlideBarView;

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

public class GovermentFragment extends Fragment implements BaseLoadDataListener<HashMap> {
    private Activity context;
    private Activity ActivityParent;
    private RecyclerView rv;
    private CircleSlideBarView slideBarView;
    GovementAdapter adapter;
    /**
     * The list given to the adapter when it is built. New rows arrive later through setNewData.
     */
    private ArrayList<GovementBean> data = new ArrayList<>();
    private GovementModel model;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Nullable
    @Override
    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public Activity getActivityParent() {
        return ActivityParent;
    }

    public void setActivityParent(Activity activityParent) {
        ActivityParent = activityParent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_govement, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        context = getActivity();

        rv = view.findViewById(R.id.rv_goverment);

        slideBarView = view.findViewById(R.id.slide_bar);

        model = new GovementModel();

        adapter = new GovementAdapter(context, data);
        adapter.setTpye("0");
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(context);
        rv.setLayoutManager(linearLayoutManage);
        rv.setAdapter(adapter);
        slideBarView.setOnTouchLetterChangeListener(new CircleSlideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String s) {
                // -1 means no row starts with that letter, so nothing scrolls. There is no outer
                // scroll view to move here.
                int pos = adapter.getLetterPosition(s);//该字母首次出现的位置
                if (pos != -1) {
                    rv.scrollToPosition(pos);
                    LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                    manager.scrollToPositionWithOffset(pos, 0);
                }
            }
        });
        // On finger up, closes whichever swipe menu SwipeMenuLayout has cached as open. Returning
        // false leaves scrolling and clicks to the RecyclerView.
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
            public void onClick(Object object, int positon) {
                // The row is written to JSON and read back, so fields are read by name. getString
                // returns null for a missing key.
                String data = JSON.toJSONString(object);
                JSONObject jsonObject = JSONObject.parseObject(data);
                select(jsonObject.getString("userid"), jsonObject.getString("username"), jsonObject.getString("picurl"), jsonObject.getString("focudflag"));
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        loadData();
    }

    private void loadData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("condition", "");
        model.loadData(jsonObject, GovermentFragment.this);
    }

    @Override
    public void loadSuccess(HashMap hashMap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Type listType = new TypeToken<ArrayList<GovementBean>>() {
                }.getType();
                Gson gson = new Gson();
                // The list itself is copied before addZm, but the row maps inside are still shared
                // with hashMap.
                List<HashMap<String, Object>> list = DataUtil.addZm(new ArrayList<>((ArrayList<HashMap<String, Object>>) hashMap.get("governmentlist")), "username");
                // fastjson writes the processed maps and Gson reads them back as GovementBean
                // objects, which LetterComparator then sorts.
                ArrayList<GovementBean> res = gson.fromJson(JSONObject.toJSONString(list), listType);
                Collections.sort(res, new LetterComparator());
                // The index letters come from the raw "governmentlist", not from res.
                ArrayList<String> strings = DataUtil.getZm((ArrayList<HashMap<String, Object>>) hashMap.get("governmentlist"), "username");
                Collections.sort(strings, new LetterComparatorLetters());
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        slideBarView.setmLetters(strings);
                        adapter.setNewData(res);
                    }
                });
            }
        }).start();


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
     * usertype is always "003" for these rows, and isfriend comes from the row's "focudflag".
     */
    private void select(String userid, String username, String picurl, String flag) {
        Intent intent = new Intent();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userid", userid);
        jsonObject.put("username", username);
        jsonObject.put("usertype", "003");
        jsonObject.put("picurl", picurl);
        jsonObject.put("isfriend", flag);
        intent.putExtra("data", jsonObject.toJSONString());
        ActivityParent.setResult(Activity.RESULT_OK, intent);
        ActivityParent.finish();
    }
}
