/*
 * RecyclerView adapter for an alphabetical list of GovementBean items: beans with pyType 1 are
 * letter headers, others are organisation rows with a swipe-out follow button. convert binds each
 * row, hides the divider before a header or at the end, and wires clicks. The row body goes to the
 * registered listener, and the swipe button calls focus or cancleFocus according to the bean's
 * flag. Both send a request through RetrofitManager, update the flag on success and post EventBus
 * strings such as "REFRESH_FRIENDORENTERPRISE", which ContactSearchMoreVM reloads on.
 */
package cn.com.solvovex.loquat.ui.govement;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cc.solart.turbo.BaseTurboAdapter;
import cc.solart.turbo.BaseViewHolder;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.AdapterOnClickListener;
import cn.com.solvovex.loquat.databinding.AdapterGovContentItemBinding;
import cn.com.solvovex.loquat.ui.message.model.EventBusBean;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.UIUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GovementAdapter extends BaseTurboAdapter<GovementBean, BaseViewHolder> {

    private AdapterOnClickListener adapterOnClickListener;
    /**
     * The value "0" switches rows into a mode without the swipe button (see convert).
     */
    private String tpye = "";
    private Activity activity;

    public GovementAdapter(Activity activity) {
        super(activity);
        this.activity =activity;
    }

    public GovementAdapter(Activity activity, List<GovementBean> data) {
        super(activity, data);
        this.activity =activity;
    }


    public AdapterOnClickListener getAdapterOnClickListener() {
        return adapterOnClickListener;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    public String getTpye() {
        return tpye;
    }

    public void setTpye(String tpye) {
        this.tpye = tpye;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type is the bean's pyType: 1 creates a header holder, any other value a row
        // holder.
        GovementBean city = getItem(position);
        return city.getPyType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 1)
            return new CityHolder((AdapterGovContentItemBinding) DataBindingUtil.bind(inflateItemView(R.layout.adapter_gov_content_item, parent)));
        return new PinnedHolder(inflateItemView(R.layout.adapter_gov_header_item, parent));
    }

    private boolean isLast(GovementBean item) {
        // Found with indexOf, so the item must be in mData. Example: for [A header, r1, r2, B
        // header, r3], r2 and r3 count as last.
        int pos = mData.indexOf(item);
        int size = mData.size();
        return pos == size - 1 || 1 == mData.get(pos+1).getPyType();
    }

    @Override
    protected void convert(BaseViewHolder helper, GovementBean item) {
        ((SwipeMenuLayout) helper.itemView).setIos(false)//这个属性是关闭IOS阻塞式Menu - - 默认加速会开启
                .setLeftSwipe(true);//这个是设置滑动模式 是否开启左滑 默认false 标示开启右滑
        if (helper instanceof CityHolder) {
            ((CityHolder) helper).city_name.setText(item.getUsername());
            // In mode "0" the flag is forced to "1", swiping is disabled and gz is hidden.
            if ("0".equals(tpye)) {
                item.setFocudflag("1");
                ((SwipeMenuLayout) helper.itemView).setSwipeEnable(false);
                ((CityHolder) helper).gz.setVisibility(View.GONE);
            }
            ((CityHolder) helper).btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先关闭这个侧滑菜单
                    ((SwipeMenuLayout) helper.itemView).smoothClose();
                    // "0" is the value a successful follow sets, so the button unfollows. Anything
                    // else, including null, follows.
                    if ("0".equals(item.getFocudflag())) {
                        cancleFocus(item);
                    } else {
                        focus(item);
                    }
                }
            });
            ((CityHolder) helper).binding.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapterOnClickListener != null) {
                        // The position comes from indexOf at click time, not from the bind-time
                        // position.
                        adapterOnClickListener.onClick(item, mData.indexOf(item));
                    }
                }
            });
            // R.mipmap.icon_organ is shown when the picture fails to load.
            Glide.with(mContext).load(item.getPicurl()).error(R.mipmap.icon_organ).into(((CityHolder) helper).binding.civHead);

            ((CityHolder) helper).binding.setVariable(BR.bean, item);
            // The divider is hidden for the last row of each letter group.
            if (isLast(item)) {
                ((CityHolder) helper).binding.line.setVisibility(View.GONE);
            } else {
                ((CityHolder) helper).binding.line.setVisibility(View.VISIBLE);
            }
        } else {
            // The header shows the first character of py, so py must be non-empty.
            String complete = item.getPy();
            String letter = complete.substring(0, 1);
            ((PinnedHolder) helper).city_tip.setText(letter);
        }
    }

    private void focus(GovementBean govementBean) {
        DialogUtils dialogUtil = new DialogUtils(activity);
        // The loading dialog is shown before the request, and every callback path closes it.
        Dialog dialog = dialogUtil.createLoadingDialogMantle("发送中");
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        // Exceptions while reading the account are caught, so the request is still sent with
        // whatever fields were put.
        try {
            AccountHelper accountHelper = new AccountHelper();
            jsonObject.put("userid", accountHelper.getUserId());
            jsonObject.put("friendid", govementBean.getUserid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitManager.call("friend/focusGovernmentOrEnterprise", jsonObject, new RetrofitManager.CallBack<Response>() {
            @Override
            public void onSuccess(Response response) {
                // setFocudflag notifies, so views bound to the bean refresh with the followed
                // state.
                govementBean.setFocudflag("0");
                Log.e("关注政府", response.getErrCode() + "");
                dialogUtil.dismissWithSuccess(dialog, "关注成功");
                // Received by subscribers such as ContactSearchMoreVM.onGetMessage, which reruns
                // its search.
                EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE");
                EventBus.getDefault().post("MESSAGE_REFRESH");
                // The dialog is dismissed 1500 ms after success.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                }, 1500);
            }

            @Override
            public void onError(Response response) {
                Log.e("关注政府", response.getErrCode() + "");
                // On failure the flag is left unchanged, so the next tap tries to follow again.
                dialogUtil.dismissWithFailure(dialog, response.getErrMsg());
            }
        });
    }

    /**
     * Unlike focus, the request body is built first and sent only after the user confirms.
     * Choosing cancel does nothing.
     */
    private void cancleFocus(GovementBean govementBean) {
        DialogUtils dialogUtil = new DialogUtils(activity);
        JSONObject jsonObject = new JSONObject();
        try {
            AccountHelper accountHelper = new AccountHelper();
            jsonObject.put("userid", accountHelper.getUserId());
            jsonObject.put("friendid", govementBean.getUserid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        UIUtils.showDeleteOperationClickDialog(activity, "是否要取消该关注?", new UIUtils.deleteOperation() {
            @Override
            public void delete() {
                Dialog dialog = dialogUtil.createLoadingDialog("发送中");
                dialog.show();
                RetrofitManager.call("friend/cancelFocusGovernmentOrEnterprise", jsonObject, new RetrofitManager.CallBack<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        // "1" marks the organisation as not followed, so the next tap follows.
                        govementBean.setFocudflag("1");
                        Log.e("取消关注政府", response.getErrCode() + "");
                        dialogUtil.dismissWithSuccess(dialog, "取消关注成功");
                        EventBus.getDefault().post("REFRESH_FRIENDORENTERPRISE");
                        // Besides the plain strings, an EventBusBean of type "REFRESH_EVENT" is
                        // posted, carrying the userid, friendFlag "1" and userType "002".
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setType("REFRESH_EVENT");
                        eventBusBean.setUserid(govementBean.getUserid());
                        eventBusBean.setFriendFlag("1");
                        eventBusBean.setUserType("002");
                        EventBus.getDefault().post(eventBusBean);
                        EventBus.getDefault().post("MESSAGE_REFRESH");
                        // The dialog is dismissed 2000 ms after success.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onError(Response response) {
                        dialogUtil.dismissWithFailure(dialog, response.getErrMsg());
                    }
                });
            }

            @Override
            public void cancle() {

            }
        });
    }

    /**
     * Holder for letter header rows (pyType 1).
     */
    class PinnedHolder extends BaseViewHolder {
        TextView city_tip;

        public PinnedHolder(View itemView) {
            super(itemView);
            city_tip = (TextView) findViewById(R.id.city_tip);
        }
    }

    /**
     * Holder for organisation rows; it keeps the data binding for BR.bean, the head image and the
     * divider.
     */
    class CityHolder<B extends ViewDataBinding> extends BaseViewHolder {
        TextView city_name;
        TextView gz;
        Button btn;
        AdapterGovContentItemBinding binding;

        public CityHolder(AdapterGovContentItemBinding view) {
            super(view.getRoot());
            city_name = view.cityName;
            gz = view.gz;
            btn = view.btnTop;
            binding = view;
        }
    }

    /**
     * A linear scan returns the adapter index of the header whose py equals letter exactly, or -1
     * if none does. Rows sharing that py are skipped because pyType must be 1.
     */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < getData().size(); i++) {
            if (((GovementBean) getData().get(i)).getPyType() == 1 &&
                    ((GovementBean) getData().get(i)).getPy().equals(letter)) {
                return i;
            }
        }
        return -1;
    }
}
