/*
 * Binds one friend request per row of the new-friend lists. Each row loads its avatar, hands the
 * RequestBean and a MessageUtil to the layout, sets up the accept button from the request's status
 * string, and routes a row tap to one of two detail screens depending on the friend flag.
 * NewFriendVM creates two instances and later swaps their mList and calls notifyDataSetChanged.
 */
package cn.com.solvovex.loquat.ui.message.newfriend;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterCellNewFriendItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseDetailActivity;
import cn.com.solvovex.loquat.ui.message.model.RequestBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 新的朋友适配器
 */

public class NewFriendAdapter extends BaseAdapter<RequestBean, BaseViewHolder> {
    private Context context;

    /**
     * The given list is stored as mList without copying, so the adapter shows whatever the caller
     * later puts in that same list.
     */
    public NewFriendAdapter(Context context,List<RequestBean> mList) {
        super(context);
        this.context = context;
        this.mList = mList;

    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType; the holder only carries the
        // binding, which onBindVH casts back to the row binding class.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_cell_new_friend_item, parent, false);
        return new BaseViewHolder<ViewDataBinding>(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, int position) {
        final AdapterCellNewFriendItemBinding binding = (AdapterCellNewFriendItemBinding) baseViewHolder.getBinding();
        // The divider is hidden only on the last row, e.g. with 3 requests position 2 hides it;
        // both branches set visibility so recycled rows stay correct.
        if (position == mList.size()-1){
            binding.view.setVisibility(View.GONE);
        }else {
            binding.view.setVisibility(View.VISIBLE);
        }
        final RequestBean friend = mList.get(position);
        // With no picture URL the default avatar is loaded, so a recycled row does not keep an
        // earlier row's avatar.
        if(friend.getPicurl()!=null){
            Glide.with(mContext)
                    .load(friend.getPicurl())
                    .error(R.drawable.ic_avatar)
                    .into(binding.civIcon);
        }else {
            Glide.with(mContext)
                    .load(R.drawable.ic_avatar)
                    .into(binding.civIcon);
        }
        // The request and a new MessageUtil are rebound each time, so layout expressions always
        // read the current row's data.
        binding.setVariable(BR.request,mList.get(position));
        binding.setVariable(BR.messageNewUtil,new MessageUtil());

        // getStatus must not be null here, since equals is called on it. Any status other than "0"
        // turns the button into a plain grey, non-clickable label.
        if(!friend.getStatus().equals("0")){
            binding.friendAdd.setBackground(null);//同意按钮的背景变为透明

            binding.friendAdd.setTextColor(context.getResources().getColor(R.color.colorGray9));
            binding.friendAdd.setClickable(false);
            // Only "1", "2" and "3" set a label text; another non-zero value keeps whatever text
            // the view already had.
            if (friend.getStatus().equals("1")) {
                binding.friendAdd.setText("已添加");
                binding.friendAdd.setClickable(false);
            } else if (friend.getStatus().equals("2")) {
                binding.friendAdd.setText("已过期");
                binding.friendAdd.setClickable(false);
            } else if (friend.getStatus().equals("3")) {
                binding.friendAdd.setText("等待验证");
                binding.friendAdd.setClickable(false);
            }

        }else {
            //状态：0-未添加，1-已同意，2-已过期，3-发起请求
            binding.friendAdd.setBackground(context.getDrawable(R.drawable.add_border));
            binding.friendAdd.setClickable(true);

            binding.friendAdd.setTextColor(context.getResources().getColor(R.color.item_select));
            binding.friendAdd.setText("同意");
            binding.friendAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new DialogUtils is built from the adapter's context on each click; the
                    // button view and the friend id are handed over with it.
                    MessageUtil.confirmFriendRequest(friend.getFriendid(), new DialogUtils(context), binding.friendAdd, context);
                }
            });

        }

        binding.llFriendItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Friend flag "0" opens MessageDetailActivity with the user fields packed as one JSON
            // string under "data"; any other value opens FriendOrEnterpriseDetailActivity with
            // separate "userid" and "picUrl" extras. The two screens read different keys ("picurl"
            // in the JSON, "picUrl" as an extra), so each must be kept as is.
            if(friend.getFriendflag().equals("0")){
                //friendflag是否是好友（0-是，1-否）
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("username", friend.getFriendname());
                jsonObject.put("userid", friend.getFriendid());
                jsonObject.put("usertype", friend.getUsertype());
                jsonObject.put("isfriend", friend.getFriendflag());
                jsonObject.put("picurl", friend.getPicurl());
                intent.putExtra("data", jsonObject.toJSONString());
                mContext.startActivity(intent);
            }else{
                Intent intent = new Intent(context, FriendOrEnterpriseDetailActivity.class);
                intent.putExtra("userid", friend.getFriendid());
                intent.putExtra("picUrl", friend.getPicurl());
                context.startActivity(intent);

            }

            }
        });

    }



}
