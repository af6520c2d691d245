/*
 * Binds PersonOrEnterpriseBean rows into adapter_new_friend_item for the search screen. Each row
 * picks its avatar fallback from usertype, hides the add button on the current user's own row, and
 * uses friendflag to choose between a finished state and a live add or follow action. Tapping the
 * button opens SendFriendActivity for usertype 001 or calls MessageUtil.focusEnterprise for any
 * other type; tapping the row opens the detail screen. Rows come from the inherited mList, which
 * SearchFriendVM replaces or clears directly before calling notifyDataSetChanged.
 */
package cn.com.solvovex.loquat.ui.message.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterNewFriendItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseDetailActivity;
import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean;
import cn.com.solvovex.loquat.ui.message.send.SendFriendActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;

import com.bumptech.glide.Glide;

public class SearchNewFriendAdapter extends BaseAdapter<PersonOrEnterpriseBean, BaseViewHolder> {

    /**
     * Used for intents, resources and finishing; it must be an Activity for the 001 click path.
     */
    private Context context;

    /**
     * Passed on to MessageUtil.focusEnterprise when a non-person row is followed.
     */
    DialogUtils dialogUtils;

    public SearchNewFriendAdapter(Context context, DialogUtils dialogUtils) {
        super(context);
        this.context = context;
        this.dialogUtils = dialogUtils;

    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(inflater,
                        R.layout.adapter_new_friend_item, parent, false);

        // One view holder type serves every row; the binding is cast back to
        // AdapterNewFriendItemBinding in onBindVH.
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterNewFriendItemBinding binding = (AdapterNewFriendItemBinding) baseViewHolder.getBinding();


        // The view element is hidden only on the last row, so with three rows it shows under rows
        // 0 and 1.
        if (position == mList.size() - 1) {
            binding.view.setVisibility(View.GONE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }


        // getUserid, getUsertype and getFriendflag are each called with equals below, so a bean
        // with any of them null fails here.
        final PersonOrEnterpriseBean personOrEnterpriseBean = mList.get(position);


        //判断是不是自己
        if (personOrEnterpriseBean.getUserid().equals(new AccountHelper().getUserId())) {
            // The user's own row gets no add or follow button.
            binding.friendAdd.setVisibility(View.GONE);
            binding.friendAdd.setClickable(false);
        } else {
            binding.friendAdd.setVisibility(View.VISIBLE);
            binding.friendAdd.setClickable(true);
        }

        //判断usertype是个人还是企业
        if (personOrEnterpriseBean.getUsertype().equals("001")) {

            // When picurl is null the fallback avatar is loaded instead, so a recycled view does
            // not keep the previous row's image.
            if (personOrEnterpriseBean.getPicurl() != null)
                Glide.with(mContext)
                        .load(personOrEnterpriseBean.getPicurl())
                        .error(R.drawable.ic_avatar)
                        .into(binding.friendIcon);
            else
                Glide.with(mContext)
                        .load(R.drawable.ic_avatar)
                        .into(binding.friendIcon);


        } else if (personOrEnterpriseBean.getUsertype().equals("002")) {
            // Enterprises (002) fall back to icon_enterprise both when picurl is null and when the
            // load fails; 003 does the same with icon_organ, and any other usertype loads no
            // image.
            if (personOrEnterpriseBean.getPicurl() != null)
                Glide.with(mContext)
                        .load(personOrEnterpriseBean.getPicurl())
                        .error(R.mipmap.icon_enterprise)
                        .into(binding.friendIcon);
            else
                Glide.with(mContext)
                        .load(R.mipmap.icon_enterprise)
                        .into(binding.friendIcon);
        } else if (personOrEnterpriseBean.getUsertype().equals("003")) {
            if (personOrEnterpriseBean.getPicurl() != null)

                Glide.with(mContext)
                        .load(personOrEnterpriseBean.getPicurl())
                        .error(R.mipmap.icon_organ)
                        .into(binding.friendIcon);
            else
                Glide.with(mContext)
                        .load(R.mipmap.icon_organ)
                        .into(binding.friendIcon);

        }

        //bean显示是否已添加，已关注，添加，关注
        if (personOrEnterpriseBean.getFriendflag().equals("0")) {

            // A friendflag of 0 shows a done state: no border, not clickable, and a label chosen
            // by usertype; no click listener is set in this branch.
            binding.friendAdd.setBackground(null);
            binding.friendAdd.setClickable(false);
            binding.friendAdd.setTextColor(context.getResources().getColor(R.color.color_publisher_id));
            if (personOrEnterpriseBean.getUsertype().equals("001")) {
                binding.friendAdd.setText("已添加");
            } else if (personOrEnterpriseBean.getUsertype().equals("002") || personOrEnterpriseBean.getUsertype().equals("003")) {
                binding.friendAdd.setText("已关注");
            }

        } else {

            // Any other friendflag makes the button a live action with a border and the
            // item_select colour.
            binding.friendAdd.setBackground(context.getDrawable(R.drawable.add_border));
            binding.friendAdd.setClickable(true);
            binding.friendAdd.setTextColor(context.getResources().getColor(R.color.item_select));

            if (personOrEnterpriseBean.getUsertype().equals("001")) {
                binding.friendAdd.setText("添加");
            } else if (personOrEnterpriseBean.getUsertype().equals("002") || personOrEnterpriseBean.getUsertype().equals("003")) {
                binding.friendAdd.setText("关注");
            }

            //添加和关注的点击逻辑
            binding.friendAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (personOrEnterpriseBean.getUsertype().equals("001")) {


                        // A person row opens SendFriendActivity with the user id as reciepientid,
                        // then finishes the hosting Activity.
                        Intent commonCardIntent = new Intent(context, SendFriendActivity.class);
                        commonCardIntent.putExtra("reciepientid", personOrEnterpriseBean.getUserid());
                        context.startActivity(commonCardIntent);
                        ((Activity) context).finish();

                    } else {

                        // The tapped button goes to the helper along with the id, dialog and
                        // context.
                        MessageUtil.focusEnterprise(
                                personOrEnterpriseBean.getUserid(),
                                dialogUtils,
                                binding.friendAdd,
                                context
                        );

                    }


                }
            });
        }


        // Set for every row whatever friendflag is; passes userid and picUrl to
        // FriendOrEnterpriseDetailActivity.
        binding.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent friendOrEnterpriseDetailIntent = new Intent(context, FriendOrEnterpriseDetailActivity.class);
                friendOrEnterpriseDetailIntent.putExtra("userid", personOrEnterpriseBean.getUserid());
                friendOrEnterpriseDetailIntent.putExtra("picUrl", personOrEnterpriseBean.getPicurl());
                context.startActivity(friendOrEnterpriseDetailIntent);

            }
        });
        // data binding variable id for the item bean
        binding.setVariable(BR.personOrEnterprise, mList.get(position));

    }

}
