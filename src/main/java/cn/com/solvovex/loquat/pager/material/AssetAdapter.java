/*
 * Binds asset rows into swipe-menu items and drives selection in edit mode through the Constant
 * singleton, EventBus events and broadcasts. Each bind copies the row map into an
 * ObservableArrayMap and registers it with Constant. That lets assetLd push a select change to
 * every copy with the same assetsid and clear it in the paged list. A tap toggles selection in
 * edit mode and opens the detail page otherwise. A long press turns edit mode on, and the auth,
 * entrust and more menu buttons close the menu before calling AssetUtils. The ItemSlideHelper
 * callbacks use the RecyclerView captured in onAttachedToRecyclerView.
 */
package cn.com.solvovex.loquat.pager.material;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterCellAssetItemBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquat.pager.material.helper.ItemSlideHelper;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AssetAdapter extends BaseAdapter<HashMap<String, Object>, BaseViewHolder> implements ItemSlideHelper.Callback {

    public SwipeMenuLayout.SwipeListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(SwipeMenuLayout.SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * When set, it is attached to each bound row's SwipeMenuLayout; the row root is cast to
     * SwipeMenuLayout for this.
     */
    private SwipeMenuLayout.SwipeListener swipeListener;
    private RecyclerView mRecyclerView;
    /**
     * Passed to the layout as a binding variable only; the click handler checks Constant's edit
     * flag instead.
     */
    private boolean isEdit = false;
    /**
     * Holds page maps, each with an "assets" ArrayList; assetLd scans it to clear selection and it
     * is separate from the displayed mList.
     */
    private List<HashMap> list = new ArrayList<>();

    public List<HashMap> getList() {
        return list;
    }

    public void setList(List<HashMap> list) {
        this.list = list;
    }

    private Context context;

    public AssetAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The ItemSlideHelper callbacks below use this field, so they work only after the adapter
        // is attached.
        mRecyclerView = recyclerView;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_cell_asset_item, parent, false);
        return new BaseViewHolder<>(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterCellAssetItemBinding binding = (AdapterCellAssetItemBinding) baseViewHolder.getBinding();
        // The layout binds to this observable copy so that changing "select" redraws the row;
        // mList is not changed by writes to the copy, which is why the click handler writes both.
        final ObservableArrayMap<String, Object> objectObservableArrayMap = new ObservableArrayMap<>();
        objectObservableArrayMap.putAll( mList.get(position));
        binding.setVariable(BR.asset, objectObservableArrayMap);
        binding.setVariable(BR.isEdit, isEdit);
        binding.setVariable(BR.constant, Constant.getInstance());
        binding.setVariable(BR.assetUtil, new AssetUtils());

        if (swipeListener!=null){
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) baseViewHolder.itemView;
            swipeMenuLayout.setSwipeListener(swipeListener);
        }

        // Each bind registers another map with Constant, so several copies can share one assetsid;
        // assetLd updates all of them.
        Constant.getInstance().addObservableArrayMap(objectObservableArrayMap);


        //加载图标
        // The icon loads asynchronously, so a late response is ignored once the view has been
        // bound again.
        final Object iconToken = new Object();
        binding.getRoot().setTag(iconToken);
        AssetUtils.loadAssetIcon(mList.get(position), new RetrofitManager.CallBack() {
            @Override
            public void onSuccess(Response response) {
                // The response is applied only while the root still holds this exact token object,
                // compared by identity.
                if (binding.getRoot().getTag() != iconToken) {
                    return;
                }
                // The data is serialized and parsed again to walk jsonarray[0].urllist[0].url;
                // each of those arrays needs at least one entry.
                String jsonStr = JSON.toJSONString(response.getData());
                com.alibaba.fastjson.JSONObject json = JSONObject.parseObject(jsonStr);
                JSONArray jsonArray = json.getJSONArray("jsonarray");
                JSONObject arrayJSONObject = jsonArray.getJSONObject(0);
                JSONArray urlListJSONArray = arrayJSONObject.getJSONArray("urllist");
                JSONObject urlObj = urlListJSONArray.getJSONObject(0);
                final String url = urlObj.getString("url");
                // If the URL fails to load, Glide shows the fallback drawable instead.
                Glide.with(binding.typeIcon.getContext()).load(url).error(R.drawable.a100000035).into(binding.typeIcon);
            }

            @Override
            public void onError(Response response) {
            }
        });


        Log.i("资料图标", "http://203.0.113.10:12080/loquat/weex/web/assets/assetstypeicon/" + mList.get(position).get("assetstypeid"));

        binding.llItemRoot.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {

                // Constant's global edit flag, not this adapter's isEdit, decides between toggling
                // selection and opening the detail page.
                if (Constant.getInstance().isEdit()) {
                    // A row owned by another account whose operation is "AUTH" cannot be selected;
                    // the owner id is compared as a string.
                    if (!new AccountHelper().getAccountInfo().getAccountId().equals(mList.get(position).get("ownerid").toString())){
                        if ("AUTH".equals(""+mList.get(position).get("operation"))){
                            return;
                        }
                    }
                    // A missing select key counts as false; for example, false becomes true and
                    // posts "edit_state", while true becomes false and clears select-all.
                    boolean oldState = (boolean) objectObservableArrayMap.getOrDefault("select", false);
                    // The new state goes into both mList and the observable copy, so a later
                    // rebind shows the same state.
                    mList.get(position).put("select", !oldState);
                    objectObservableArrayMap.put("select", !oldState);
                    if (oldState == true) {
                        Constant.getInstance().setSelectAll(false);
                    } else {
                        EventBus.getDefault().post("edit_state");
                    }
                    // Selection is synced across copies before the click events are posted.
                    assetLd(objectObservableArrayMap);

                    EventBus.getDefault().post("edit_click");

                    HashMap hashMap = new HashMap();
                    hashMap.put("type", "asset_click");
                    hashMap.put("data", mList.get(position));
                    // The event carries the state before the toggle, not the new one.
                    hashMap.put("state", oldState);
                    EventBus.getDefault().post(hashMap);
                } else {

                    // The unread mark is cleared on the bound copy only, not in mList.
                    objectObservableArrayMap.put("ispot","0");

                    AssetUtils.toDetail(mList.get(position));
                    SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) baseViewHolder.itemView;
                    swipeMenuLayout.smoothClose();
                }
            }
        });


        binding.llItemRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so the click listener can
                // still fire on release, now in edit mode.
                Constant.getInstance().setEdit(true);
                AssetUtils.edit();

                HashMap map = new HashMap();
                map.put("type", "ASSET_UN_READ");
                // Posts a reset of the asset unread count to zero.
                map.put("data", "0");
                EventBus.getDefault().post(map);

                return false;
            }
        });

        binding.auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) baseViewHolder.itemView;
                swipeMenuLayout.smoothClose();

                // Authorising leaves edit mode before asking the app, by package-scoped broadcast,
                // to close the asset select dialog.
                Constant.getInstance().setEdit(false);

                String realAction = context.getApplicationContext().
                        getPackageName() + ":" + "closeAssetSelectDialogFragment";
                Log.i("BroadCast", realAction);
                context.getApplicationContext().sendBroadcast(new Intent(realAction));

                AssetUtils.show(mList.get(position),"AUTH");
            }
        });

        if (binding.entrust!=null){

            // The entrust button gets a handler only when Constant's index is not 2.
            if (Constant.getInstance().getIndex()!=2){
                binding.entrust.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) baseViewHolder.itemView;
                        swipeMenuLayout.smoothClose();


                        Constant.getInstance().setEdit(false);

                        String realAction = context.getApplicationContext().
                                getPackageName() + ":" + "closeAssetSelectDialogFragment";
                        Log.i("BroadCast", realAction);
                        context.getApplicationContext().sendBroadcast(new Intent(realAction));

                        AssetUtils.show(mList.get(position),"ENTRUST");
                    }
                });
            }

        }



        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) baseViewHolder.itemView;
                swipeMenuLayout.smoothClose();

                // Unlike auth and entrust, this path does not reset Constant's edit flag.
                EventBus.getDefault().post("operation_click");

                String realAction = context.getApplicationContext().
                        getPackageName() + ":" + "closeAssetSelectDialogFragment";
                Log.i("BroadCast", realAction);
                context.getApplicationContext().sendBroadcast(new Intent(realAction));

                // The current Constant index is passed along so AssetUtils.more can act on the
                // active tab.
                AssetUtils.more(mList.get(position),Constant.getInstance().getIndex());
            }
        });
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }


    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        // The slide range is the width of the second child's layout params when the row is a
        // LinearLayout; any other row returns 0.
        if (holder.itemView instanceof LinearLayout) {
            LinearLayout viewGroup = (LinearLayout) holder.itemView;
            return viewGroup.getChildAt(1).getLayoutParams().width;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        return mRecyclerView.getChildViewHolder(childView);
    }

    @Override
    public View findTargetView(float x, float y) {
        return mRecyclerView.findChildViewUnder(x, y);
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    public void assetLd(ObservableArrayMap<String, Object> objectObservableArrayMap) {

        /**
         *  单选 全部列表选中状态绑定
         */
        boolean state = (boolean) objectObservableArrayMap.getOrDefault("select", false);
        for (ObservableArrayMap<String, Object> obj :
                Constant.getInstance().getObservableArrayMaps()) {
            // Each registered map's assetsid, as a string, is compared with the tapped map's
            // value; the match holds only if that value is also a String.
            if (obj.get("assetsid").toString().
                    equals(objectObservableArrayMap.get("assetsid"))) {
                obj.put("select", state);
            }
        }

        /**
         *  单选 分页的
         */
        if (state) return;


            for (HashMap m :
                    list) {
                ArrayList<HashMap> tArr
                        = new ArrayList<>();
                // The copy holds the same map objects, so setting select on them changes the maps
                // inside list.
                tArr.addAll((ArrayList<HashMap>) m.get("assets"));
                for (HashMap a :
                        tArr) {
                    if (a.get("assetsid").toString().
                            equals(objectObservableArrayMap.get("assetsid"))) {
                        a.put("select", false);
                    }
                }
            }
    }
}
