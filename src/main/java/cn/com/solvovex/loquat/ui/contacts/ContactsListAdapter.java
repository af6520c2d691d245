/*
 * Binds contact rows, each a HashMap, into adapter_contact_item views. onCreateVH inflates the
 * item binding, and onBindVH fills it from mList. It sets the contact variable, loads the avatar
 * with Glide using a fallback chosen by usertype, hides the divider only on the final row, and
 * wires two clicks. The swipe-menu button closes the menu and asks MessageUtil.cancelAttention to
 * confirm removal. Tapping the content forwards the row to the base adapter's
 * adapterOnClickListener.
 */
package cn.com.solvovex.loquat.ui.contacts;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterContactItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.utill.DialogUtils;

import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.HashMap;

public class ContactsListAdapter extends BaseAdapter<HashMap<String, Object>, BaseViewHolder> {
    public OnItemCclickListener onItemCclickListener;

    public Context getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    /**
     * Held separately from the base adapter, and passed to DialogUtils and MessageUtil when a
     * row's swipe button is tapped.
     */
    private Activity context;

    public OnItemCclickListener getOnItemCclickListener() {
        return onItemCclickListener;
    }

    public void setOnItemCclickListener(OnItemCclickListener onItemCclickListener) {
        this.onItemCclickListener = onItemCclickListener;
    }

    public ContactsListAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, which only supplies layout params; the list
        // attaches the row itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_contact_item, parent, false);

        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindVH(final BaseViewHolder baseViewHolder, final int position) {
        final HashMap<String, Object> hashMap = mList.get(position);

        AdapterContactItemBinding binding = (AdapterContactItemBinding) baseViewHolder.getBinding();
        binding.setVariable(BR.contact, mList.get(position));
        // "003" falls back to the organ icon, "002" to the enterprise icon, and anything else,
        // null included, to the person avatar.
        if ("003".equals(mList.get(position).get("usertype"))) {
            Glide.with(binding.persionIcon.getContext()).load(hashMap.get("picurl")).error(R.mipmap.icon_organ).into(binding.persionIcon);
        } else if ("002".equals(mList.get(position).get("usertype"))) {
            Glide.with(binding.persionIcon.getContext()).load(hashMap.get("picurl")).error(R.mipmap.icon_enterprise).into(binding.persionIcon);
        } else {
            Glide.with(binding.persionIcon.getContext()).load(hashMap.get("picurl")).error(R.drawable.ic_avatar).into(binding.persionIcon);
        }
        // The divider is hidden only on the last row. For a list of 3, positions 0 and 1 show it,
        // and position 2 hides it because size 3 == 2 + 1. The else branch resets recycled views.
        if (mList.size() == position + 1) {
            binding.line.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }
        binding.btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's root view is cast to SwipeMenuLayout, so the item layout's root must
                // be that type or this throws ClassCastException.
                SwipeMenuLayout menuLayout = (SwipeMenuLayout) baseViewHolder.itemView;
                menuLayout.smoothClose();
                // Rows with usertype "001" get one confirmation text and all other rows a
                // different one. userid and usertype are built with "" +, so a null becomes the
                // string "null".
                if ("001".equals(mList.get(position).get("usertype"))) {
                    MessageUtil.cancelAttention("" + mList.get(position).get("userid"), "是否要删除该好友?", new DialogUtils(context), context, "" + mList.get(position).get("usertype"),false);
                } else {
                    MessageUtil.cancelAttention("" + mList.get(position).get("userid"), "是否要取消该关注?", new DialogUtils(context), context, "" + mList.get(position).get("usertype"),false);

                }


            }
        });
        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, not re-read when the click happens.
                if (adapterOnClickListener != null) {
                    adapterOnClickListener.onClick(hashMap, position);
                }
            }
        });

    }

    public interface OnItemCclickListener {
        void onClick(HashMap<String, Object> item);
    }

}
