/*
 * Adapter for the message list, with two row layouts. getItemViewType returns 1 for events whose
 * changeInfoFlag is "1" and 0 otherwise, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills the layout variables. For ordinary rows it picks the left or right bubble
 * by comparing the creator id with the logged-in user's id. Every clickable part opens
 * RequestAuthorizateActivity with the event id and type "0". The constructor keeps the caller's
 * list object, and refreshData rewrites that same list in place.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailItemAnotherBinding;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailItemBinding;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.EventBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateActivity;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Passed unchanged to each ordinary row's layout as the isFriend variable.
     */
    private String isFriend;

    /**
     * The constructor replaces this initial list with the caller's. refreshData calls clear and
     * addAll on it, so the list must support both.
     */
    private List<EventBean> mList = new ArrayList<>();

    public MessageDetailAdapter(Context context,String isFriend,List<EventBean> mList) {
        this.context = context;
        this.isFriend=isFriend;
        this.mList=mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 is an ordinary message row and 1 is a change-info
        // row. Any other value falls back to the ordinary row layout.
        switch (viewType) {
            case 0:
                ActivityMessageDetailItemBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_message_detail_item, parent, false);
                return new MessageListViewHolder(dataBinding);
            case 1:
                ActivityMessageDetailItemAnotherBinding anotherBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_message_detail_item_another, parent, false);
                return new AnotherListViewHolder(anotherBinding);
            default:
                ActivityMessageDetailItemBinding messageDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_message_detail_item, null, false);
                return new MessageListViewHolder(messageDataBinding);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the view type, so each branch can cast to its
        // own binding safely.
        if (holder instanceof MessageListViewHolder) {
            final EventBean eventBean=mList.get(position);
            MessageListViewHolder viewHolder = (MessageListViewHolder) holder;

            //绑定消息对象
            final ActivityMessageDetailItemBinding binding = viewHolder.getBinding();
            binding.setVariable(BR.event,eventBean);
            binding.setVariable(BR.isFriend,isFriend);
            // A fresh MessageUtil is created on every bind and given to the layout for its
            // formatting expressions.
            binding.setVariable(BR.messageUtil,new MessageUtil());

            // When creatorid is null or empty, neither branch runs. Both bubbles then keep
            // whatever visibility they had before, including from a recycled row.
            if(eventBean.getCreatorid()!=null&&!eventBean.getCreatorid().isEmpty()){

                // Example: if the current user id is "u1", an event created by "u2" shows the left
                // bubble and an event created by "u1" shows the right one. Both load picurl and
                // fall back to ic_avatar if the load fails.
                if(!eventBean.getCreatorid().equals(new AccountHelper().getUserId())){

                    binding.llLeft.setVisibility(View.VISIBLE);
                    binding.llRight.setVisibility(View.GONE);
                    Glide.with(context).load(eventBean.getPicurl()).error(R.drawable.ic_avatar).into(binding.civLeft);

                }else if(eventBean.getCreatorid().equals(new AccountHelper().getUserId())){

                    binding.llRight.setVisibility(View.VISIBLE);
                    binding.llLeft.setVisibility(View.GONE);
                    Glide.with(context).load(eventBean.getPicurl()).error(R.drawable.ic_avatar).into(binding.civRight);

                }
            }


            // Both bubbles open the same authorization screen with the same extras. Only the
            // visible side can receive the tap.
            binding.leftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, RequestAuthorizateActivity.class);
                    intent.putExtra("eventid",eventBean.getEventid());
                    intent.putExtra("type","0");

                    context.startActivity(intent);
                }
            });
            binding.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, RequestAuthorizateActivity.class);
                    intent.putExtra("eventid",eventBean.getEventid());
                    intent.putExtra("type","0");

                    context.startActivity(intent);
                }
            });



            // Applies the variables set above immediately, so a recycled row is not drawn for a
            // frame with the previous event's data.
            binding.executePendingBindings();
        } else if(holder instanceof AnotherListViewHolder){

            final EventBean eventBean=mList.get(position);
            AnotherListViewHolder anotherlistViewHolder = (AnotherListViewHolder) holder;
            final ActivityMessageDetailItemAnotherBinding binding = anotherlistViewHolder.getBinding();
            // The change-info layout names its variables eventData and timeUtis, unlike the
            // ordinary row's event and messageUtil.
            binding.setVariable(BR.eventData,eventBean);
            binding.setVariable(BR.timeUtis,new MessageUtil());

            // When changeInfo is empty the detail row is hidden.
            if(eventBean.getChangeInfo()!=null&&!eventBean.getChangeInfo().isEmpty()){
                binding.llDetail.setVisibility(View.VISIBLE);
                binding.tvDetail.setText(eventBean.getChangeInfo());
                // setFlags replaces every paint flag with underline alone. That is why
                // anti-aliasing is switched back on in the next step.
                binding.tvGoDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.tvGoDetail.getPaint().setAntiAlias(true);
                // Only rows with change text get this link, and it opens the same screen as the
                // ordinary rows' bubbles.
                binding.tvGoDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, RequestAuthorizateActivity.class);
                        intent.putExtra("eventid",eventBean.getEventid());
                        intent.putExtra("type","0");

                        context.startActivity(intent);
                    }
                });
            }else{
                // Hiding the row explicitly matters because a recycled holder may still show the
                // previous event's detail.
                binding.llDetail.setVisibility(View.GONE);
            }


            binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a flag of "1" gives type 1. "0", or any other text, gives type 0. The flag must
        // not be null, because equals is called on it.
        if(mList.get(position).getChangeInfoFlag().equals("1")){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Replaces the whole content and redraws every row, since notifyDataSetChanged reports no
     * finer change.
     */
    public void refreshData(List<EventBean> eventBeans){
        mList.clear();
        mList.addAll(eventBeans);
        notifyDataSetChanged();
    }

    //first item
    class MessageListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder keeps its binding so onBindViewHolder can reach the row's views and
         * variables without looking them up again.
         */
        private ActivityMessageDetailItemBinding binding;

        public MessageListViewHolder(ActivityMessageDetailItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ActivityMessageDetailItemBinding getBinding() {
            return binding;
        }
    }

    //second item
    class AnotherListViewHolder extends RecyclerView.ViewHolder{
        /**
         * Binding for the change-info layout, held for the same reason as the ordinary row's
         * binding.
         */
        private ActivityMessageDetailItemAnotherBinding binding;

        public AnotherListViewHolder(ActivityMessageDetailItemAnotherBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ActivityMessageDetailItemAnotherBinding getBinding(){
            return binding;
        }
    }




}
