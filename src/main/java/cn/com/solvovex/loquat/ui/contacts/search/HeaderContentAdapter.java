/*
 * Turns a list of string-keyed maps into a sectioned contact list: rows whose pyType is 1 are
 * letter headers, and every other row is a contact. getDefItemViewType turns pyType into the view
 * type, onCreateDefViewHolder inflates a data-bound layout for that type, and convert fills it.
 * For contacts, convert picks an avatar fallback by usertype and hides the divider before the next
 * header. Swipe-menu taps go to MessageUtil.cancelAttention, content taps go to the registered
 * AdapterOnClickListener, and getLetterPosition lets callers find a letter's header row.
 */
package cn.com.solvovex.loquat.ui.contacts.search;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cc.solart.turbo.BaseTurboAdapter;
import cc.solart.turbo.BaseViewHolder;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.AdapterOnClickListener;
import cn.com.solvovex.loquat.databinding.AdapterContactItemBinding;
import cn.com.solvovex.loquat.databinding.AdapterGovHeaderItemBinding;
import cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter;
import cn.com.solvovex.loquat.ui.message.MessageUtil;
import cn.com.solvovex.loquat.utill.DialogUtils;

import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class HeaderContentAdapter extends BaseTurboAdapter<HashMap<String, Object>, BaseViewHolder> {
    private Activity context;

    public Context getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public ContactsListAdapter.OnItemCclickListener getOnItemCclickListener() {
        return onItemCclickListener;
    }

    public void setOnItemCclickListener(ContactsListAdapter.OnItemCclickListener onItemCclickListener) {
        this.onItemCclickListener = onItemCclickListener;
    }

    public ContactsListAdapter.OnItemCclickListener onItemCclickListener;

    public  AdapterOnClickListener adapterOnClickListener;

    public AdapterOnClickListener getAdapterOnClickListener() {
        return adapterOnClickListener;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    /**
     * Starts with an empty list; the Activity is also kept for the DialogUtils and cancelAttention
     * calls made from row taps.
     */
    public HeaderContentAdapter(Activity context) {
        super(context, new ArrayList<HashMap<String, Object>>());
        this.context = context;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // pyType is parsed from its text, so it may be stored as a number or a string; a missing
        // pyType throws.
        return Integer.parseInt(mData.get(position).get("pyType").toString());
    }

    /**
     * Scans in order for a header whose py equals letter exactly and returns its index, or -1 if
     * there is none. For example, rows [A header, contact, B header] give 2 for "B". Here pyType
     * must be an Integer, or the cast throws.
     */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < getData().size(); i++) {
            if (((Integer) mData.get(i).get("pyType")).intValue() == 1 && ((HashMap) getData().get(i)).get("py").toString().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding;
        // View type 1 gets the header layout and any other type gets the contact layout; inflating
        // through DataBindingUtil is what lets convert get the binding back from itemView.
        if(viewType!=1) {
            dataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.adapter_contact_item, parent, false);
        }else{
            dataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.adapter_gov_header_item, parent, false);
        }
        return new BaseViewHolder(dataBinding.getRoot());
    }

    /**
     * A contact is last in its section when it is the final row or the next row is a header. In [A
     * header, c1, c2, B header, c3], c2 and c3 are last and c1 is not. indexOf matches by
     * equality, so equal maps all resolve to the first one's position.
     */
    private boolean isLast(HashMap<String, Object> item) {
        int pos = mData.indexOf(item);
        int size = mData.size();
        boolean res;
        if (pos == size - 1) {
            res = true;
        } else {
            res = 1 == ((Integer) mData.get(pos + 1).get("pyType")) ? true : false;
        }
        return res;
    }


    @Override
    protected void convert(final BaseViewHolder holder, final HashMap<String, Object> hashMap) {
        if (Integer.parseInt(hashMap.get("pyType").toString()) != 1) {
            AdapterContactItemBinding binding = (AdapterContactItemBinding) DataBindingUtil.getBinding(holder.itemView);
            binding.setVariable(BR.contact,hashMap);
            // usertype picks the image shown when picurl fails to load: 003 gets icon_organ, 002
            // gets icon_enterprise, and any other value gets ic_avatar.
            if ("003".equals(hashMap.get("usertype"))) {
                Glide.with(binding.persionIcon.getContext()).load(hashMap.get("picurl")).error(R.mipmap.icon_organ).into(binding.persionIcon);
            } else if ("002".equals(hashMap.get("usertype"))) {
                Glide.with(binding.persionIcon.getContext()).load(hashMap.get("picurl")).error(R.mipmap.icon_enterprise).into(binding.persionIcon);
            } else {
                Glide.with(binding.persionIcon.getContext()).load(hashMap.get("picurl")).error(R.drawable.ic_avatar).into(binding.persionIcon);
            }
            if (isLast(hashMap)) {
                binding.line.setVisibility(View.GONE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }
            // The swipe menu closes before the confirmation flow starts. Users with usertype 001
            // get one prompt and all others get the other; userid and usertype are passed as
            // strings.
            binding.btnTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SwipeMenuLayout) holder.itemView).smoothClose();
                    if ("001".equals(hashMap.get("usertype"))) {
                        MessageUtil.cancelAttention(hashMap.get("userid") + "", "是否要删除该好友?", new DialogUtils(context), context, hashMap.get("usertype") + "", false);
                    } else {
                        MessageUtil.cancelAttention(hashMap.get("userid") + "", "是否要取消该关注?", new DialogUtils(context), context, hashMap.get("usertype") + "", false);
                    }
                }
            });
            // Forwards the row map with a fixed position of 0; nothing happens when no listener is
            // set.
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapterOnClickListener != null) {
                        adapterOnClickListener.onClick(hashMap, 0);
                    }
                }
            });
        }else{
            // Header rows show only the first character of py, so an empty py makes substring
            // throw.
            String letter = hashMap.get("py").toString().substring(0, 1);
            AdapterGovHeaderItemBinding binding = (AdapterGovHeaderItemBinding) DataBindingUtil.getBinding(holder.itemView);
            binding.cityTip.setText(letter);
        }
    }
}
