/*
 * Inflates the material page, sets up its pull-to-refresh list with a GroupAdapter, and hands the
 * data work to an AssetsVM. initView must call initRecyclerView before initVM, because AssetsVM is
 * built with groupAdapter and the binding. Refresh gestures and button clicks on the page are
 * passed to that view model. refreshPage sends an app-scoped broadcast and then replaces the view
 * model.
 */
package cn.com.solvovex.loquat.pager.material;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.PagerMaterailBinding;
import cn.com.solvovex.loquat.pager.BasePager;
import cn.com.solvovex.loquatsdk.view.PayPasswordFragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NativeMaterialPager extends BasePager implements XRecyclerView.LoadingListener, View.OnClickListener {

    private PagerMaterailBinding binding;
    private GroupAdapter groupAdapter;
    private AssetsVM assetsVM;
    /**
     * Field initializers run after super(activity) returns, so this holds whatever mActivity was
     * when the base constructor finished.
     */
    private Activity activity = mActivity;


    public NativeMaterialPager(Activity activity, View titleBarView, String typeLabel) {
        super(activity);
    }

    @Override
    public void initData(int index) {
        super.initData(index);
    }

    @Override
    public View initView() {
        View view = View.inflate(mActivity, R.layout.pager_materail, null);
        binding = DataBindingUtil.bind(view);
        initRecyclerView();
        // This must stay after initRecyclerView, or AssetsVM would receive a null groupAdapter.
        initVM();

        return view;
    }

    private void initVM() {
        assetsVM = new AssetsVM(mActivity, groupAdapter, binding);
    }

    /**
     * 初始化RecyclerView
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRecyclerView() {
        binding.newsRv.setRefreshProgressStyle(2);
        binding.newsRv.setLoadingMoreProgressStyle(2);
        binding.newsRv.setArrowImageView(R.mipmap.pull_down_arrow);
        // Load-more is turned off on the list, so its pull-to-refresh is the gesture that leads to
        // onRefresh.
        binding.newsRv.setLoadingMoreEnabled(false);
        binding.newsRv.setLoadingListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.newsRv.setLayoutManager(layoutManager);
        // The same GroupAdapter instance stays in place for the life of this page; each later
        // initVM call wraps it again.
        groupAdapter = new GroupAdapter(mActivity);
        binding.newsRv.setAdapter(groupAdapter);

        binding.edit.setOnClickListener(this);
        binding.car.setOnClickListener(this);
        binding.cellType.setOnClickListener(this);
        binding.order.setOnClickListener(this);
        binding.editCancle.setOnClickListener(this);
        binding.editAll.setOnClickListener(this);
        binding.upload.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.password.setOnClickListener(this);

    }

    private void initUIAndData(View view) {

    }

    @Override
    public RecyclerView getAdapterView() {
        return null;
    }

    @Override
    public void refreshPage() {
        // The action is the package name plus ":" and a fixed suffix, so it names an action
        // belonging to this app.
        String realAction = activity.getApplicationContext().getPackageName() + ":"
                + "closeAssetSelectDialogFragment";
        Log.i("BroadCast", realAction);
        activity.getApplicationContext().sendBroadcast(new Intent(realAction));
        // A new AssetsVM replaces the old one, reusing the same adapter and binding.
        initVM();
    }


    @Override
    public void onRefresh() {
        // Skips the refresh if the view model has not been created yet.
        if (assetsVM != null) {
            assetsVM.refresh();
        }
    }

    @Override
    public void onLoadMore() {
        assetsVM.loadMoreData();
    }

    @Override
    public void onClick(View v) {
        // Dispatch goes by view id; the edit and cancel buttons both call toEdit.
        if (v.getId() == binding.edit.getId()) {
            assetsVM.toEdit();
        } else if (v.getId() == binding.car.getId()) {
            assetsVM.toCar();
        } else if (v.getId() == binding.cellType.getId()) {
            assetsVM.cellType();
        } else if (v.getId() == binding.order.getId()) {
            assetsVM.orderClick();
        } else if (v.getId() == binding.editCancle.getId()) {
            assetsVM.toEdit();
        } else if (v.getId() == binding.editAll.getId()) {
            assetsVM.selectAll();
        } else if (v.getId() == binding.upload.getId()) {
            assetsVM.toUpload();
        } else if (v.getId() == binding.search.getId()){
            assetsVM.toSearch();
        }
        else if(v.getId()==binding.password.getId()){
            // The static flag on PayPasswordFragment is cleared before the pay password input
            // opens.
            PayPasswordFragment.iswhoe=false;
           AssetUtils.inputPaypassword(mActivity);
        }
    }
}
