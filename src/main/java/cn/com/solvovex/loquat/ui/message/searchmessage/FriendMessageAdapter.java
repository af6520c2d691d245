/*
 * Renders contact rows for message screens. Each row gets an avatar chosen by the contact's
 * usertype, a name, a delete button, and a tap that opens MessageDetailActivity. The owning screen
 * fixes the mode at construction. In mode "1" the name marks the search keyword, so setSearchText
 * must be called before rows bind, because the keyword goes straight into indexOf. Rows come from
 * mList, inherited from BaseAdapter.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterCellMessageItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.ui.message.model.ContactBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

/**
 * 此类作用：${消息Adapter}
 **/
public class FriendMessageAdapter extends BaseAdapter<ContactBean, BaseViewHolder>{
    /**
     * With "0" the name is shown plain. With "1" the spot is hidden and the keyword is colored in
     * the name. Any other value sets no name text.
     */
    private String type;
    private String mSearchText;//搜索关键词汇

    public String getSearchText() {
        return mSearchText;
    }

    public void setSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
    }

    public FriendMessageAdapter(Context context, String type) {
        super(context);
        this.type=type;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding= DataBindingUtil.inflate(inflater, R.layout.adapter_cell_message_item,parent,false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, int position) {
        AdapterCellMessageItemBinding binding= (AdapterCellMessageItemBinding) baseViewHolder.getBinding();
        binding.view.setVisibility(View.VISIBLE);
        // A usertype other than 001, 002 or 003 loads no image, so the image view keeps whatever
        // it showed before.
        ContactBean contactBean=mList.get(position);
        // Each usertype code has its own placeholder image if loading fails; when picurl is null
        // that placeholder is loaded, so a recycled view does not keep the previous row's image.
        if(contactBean.getUsertype().equals("001")){
            if(contactBean.getPicurl()!=null){
                Glide.with(mContext).load(contactBean.getPicurl()).error(R.drawable.ic_avatar).into(binding.messageIcon);}
            else{
                Glide.with(mContext).load(R.drawable.ic_avatar).into(binding.messageIcon);}
        }else if(contactBean.getUsertype().equals("002")){
            if(contactBean.getPicurl()!=null){
                Glide.with(mContext).load(contactBean.getPicurl())
                        .error(R.mipmap.icon_enterprise).into(binding.messageIcon);}
            else{
                Glide.with(mContext).load(R.mipmap.icon_enterprise).into(binding.messageIcon);}
        }else if(contactBean.getUsertype().equals("003")){
            if(contactBean.getPicurl()!=null){
                Glide.with(mContext).load(contactBean.getPicurl())
                        .error(R.mipmap.icon_organ).into(binding.messageIcon);}
            else{
                Glide.with(mContext).load(R.mipmap.icon_organ).into(binding.messageIcon);}
        }
        if(type.equals("0")){
            binding.messageName.setText(contactBean.getUsername());}
        else if(type.equals("1")){
            binding.ivSpot.setVisibility(View.GONE);
            // Only the first occurrence is colored. Example: for the name "Li Ming" and the
            // keyword "Ming", indexOf gives 3, so the span covers 3 to 7. SPAN_EXCLUSIVE_EXCLUSIVE
            // stops the color spreading to text inserted at either edge.
            ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.item_select));
            SpannableStringBuilder builder=new SpannableStringBuilder(contactBean.getUsername());
            int changeTextColor=contactBean.getUsername().indexOf(mSearchText);
            if(changeTextColor!=-1){
                builder.setSpan(redSpan,changeTextColor,changeTextColor+mSearchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // When the keyword is not in the name, the name is shown without color.
                binding.messageName.setText(builder);}else {
                binding.messageName.setText(contactBean.getUsername());
            }}
        // The listener is set on every bind, so it captures this row's contact and not the one a
        // recycled view held before.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageUtil. deleteMessage(mContext,new DialogUtils(mContext),contactBean.getUserid(),"是否删除该消息?",binding.llMessageSwl);
            }
        });
        binding.llMessageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the contact as one JSON string in the "data" extra, with
                // the friend flag under the key isfriend.
                Intent intent=new Intent(mContext, MessageDetailActivity.class);
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("username",contactBean.getUsername());
                jsonObject.put("userid",contactBean.getUserid());
                jsonObject.put("usertype",contactBean.getUsertype());
                jsonObject.put("isfriend",contactBean.getFriendflag());
                jsonObject.put("picurl",contactBean.getPicurl());
                intent.putExtra("data",jsonObject.toJSONString());
                mContext.startActivity(intent);
            }
        });
        // The layout's own bindings read the contact and a new MessageUtil; these are set after
        // the manual bindings above.
        binding.setVariable(BR.contact,mList.get(position));
        binding.setVariable(BR.messageNewUtil,new MessageUtil());
    }
}
