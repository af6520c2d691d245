/*
 * Binds a list of maps to rows of adapter_sign_remove_author_item, drawing a select mark from each
 * row's selectstatus value unless status is "0". When status is "1", tapping a row flips
 * selectstatus in place, requests a partial rebind with a payload, and posts a SIGN_AUTHOR map on
 * the default EventBus carrying indexPos and the whole list. onBindViewHolder sends empty payloads
 * to the full bind in onBindVH and non-empty ones to a path that only redraws the mark.
 */
package cn.com.solvovex.loquat.ui.signmanage.signremove;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterSignRemoveAuthorItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.view.ImitateAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignRemoveAuthorAdapter extends BaseAdapter<HashMap<String,Object> , BaseViewHolder> {
    private Activity context;
    private boolean isTrue=false;
    private OnSignAuthorClick onSignAuthorClick;
    /**
     * Sent as the index entry of every SIGN_AUTHOR event, not used as a row position.
     */
    private int indexPos;
    /**
     * "0" hides the select mark, "1" shows it and enables tapping, and any other value shows it
     * without a click listener; equals is called on it, so it must not be null.
     */
    private String status;
    List<HashMap<String, Object>> authorList = new ArrayList<HashMap<String, Object>>();
    private String signuserid;
    private final DialogUtils dialogUtil;
    private final ImitateAlertDialog alertDialog;

    public SignRemoveAuthorAdapter(Activity context, int indexPos, String status, List<HashMap<String, Object>> authorList,String signuserid) {
        super(context);
        this.context = context;
        this.indexPos = indexPos;
        this.status = status;
        this.authorList = authorList;
        this.signuserid = signuserid;
        dialogUtil = new DialogUtils(context);
        alertDialog = new ImitateAlertDialog(context).builder();

    }

    public OnSignAuthorClick getOnSignAuthorClick() {
        return onSignAuthorClick;
    }

    public void setOnSignAuthorClick(OnSignAuthorClick onSignAuthorClick) {
        this.onSignAuthorClick = onSignAuthorClick;
    }

    public Context getContext() {
        return context;
    }
    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // attachToParent is false, so the parent only supplies layout params and the row is
        // attached later by the list.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater,R.layout.adapter_sign_remove_author_item,parent,false);
        return new BaseViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder,int position, List<Object> payloads) {
        // A non-empty payload comes from notifyItemChanged(position, 1) in the click handler.
        if (payloads.isEmpty()) {
            onBindVH(holder, position);
        } else {
            AdapterSignRemoveAuthorItemBinding itemBinding= (AdapterSignRemoveAuthorItemBinding) holder.getBinding();
            // String.valueOf turns a missing selectstatus into "null", which matches neither
            // branch, leaving the mark unchanged.
            if(String.valueOf(mList.get(position).get("selectstatus")).equals("1")){
                itemBinding.ivSelect.setBackgroundResource(R.drawable.select_blu);
            }else if(String.valueOf(mList.get(position).get("selectstatus")).equals("0")){
                // Resource id 0 removes the background, clearing the mark.
                itemBinding.ivSelect.setBackgroundResource(0);
            }
        }
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterSignRemoveAuthorItemBinding itemBinding= (AdapterSignRemoveAuthorItemBinding) baseViewHolder.getBinding();
        // With 3 rows, only position 2 hides bgLine and shows view instead.
        if (position== mList.size()-1){
            itemBinding.bgLine.setVisibility(View.GONE);
            itemBinding.view.setVisibility(View.VISIBLE);
        }else {
            itemBinding.bgLine.setVisibility(View.VISIBLE);
            itemBinding.view.setVisibility(View.GONE);
        }
        itemBinding.setVariable(BR.signRemoveAuthor, mList.get(position));

        if(status.equals("0")){
//            不可操作
            itemBinding.ivSelect.setVisibility(View.GONE);
        }
        else{
//            普通选择
            itemBinding.ivSelect.setVisibility(View.VISIBLE);
            if(String.valueOf(mList.get(position).get("selectstatus")).equals("1")){
                itemBinding.ivSelect.setBackgroundResource(R.drawable.select_blu);
            }else if(String.valueOf(mList.get(position).get("selectstatus")).equals("0")){
                itemBinding.ivSelect.setBackgroundResource(0);
            }
        }

        if (status.equals("1")) {
            // The listener keeps the position from bind time and reads the row from mList each
            // tap.
            itemBinding.llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "1" becomes "0"; any other value, including a missing one, becomes "1".
                    if (String.valueOf(mList.get(position).get("selectstatus")).equals("1")) {
                        mList.get(position).put("selectstatus","0");
                    } else {
                        mList.get(position).put("selectstatus","1");
                    }
                    // Payload 1 makes the rebind take the mark-only path in onBindViewHolder.
                    notifyItemChanged(position, 1);
                    HashMap<String, Object> response = new HashMap<String, Object>();
                    response.put("type", "SIGN_AUTHOR");
                    response.put("index", indexPos);
                    // The list is put by reference, so receivers see later toggles too.
                    response.put("list", mList);
                    EventBus.getDefault().post(response);
                }
            });
        }


    }

    /**
     * Listener type for the getter and setter above, taking a row map and its position.
     */
    public static interface OnSignAuthorClick{
        void onClick( HashMap<String, Object> obj,  int position);
    }

}
