/*
 * RecyclerView adapter over a list of tag maps: each row shows the map's "labelname" and its
 * "assetsnum" in brackets, and a row click reports the whole list and that row's position to the
 * listener set by setOnItemClickListener.
 */
package cn.com.solvovex.loquat.ui.label.tagmanagement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 标签管理列表：每行显示标签名称和资产数量
 */
public class TagManagementAdapter extends RecyclerView.Adapter<TagManagementAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to the list show after a notify.
     */
    private ArrayList<HashMap<String, Object>> tagList;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(ArrayList<HashMap<String, Object>> tagList, int position);
    }

    public TagManagementAdapter(ArrayList<HashMap<String, Object>> tagList, Context context) {
        this.tagList = tagList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_tag_management_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // String concatenation turns a missing value into the text "null"; an assetsnum of 3 shows
        // as "(3)".
        holder.tvName.setText("" + tagList.get(position).get("labelname"));
        holder.tvNum.setText("(" + tagList.get(position).get("assetsnum") + ")");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are ignored; the position passed is the one
                // given at bind time.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(tagList, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNum;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_tag_name);
            tvNum = itemView.findViewById(R.id.tv_tag_num);
        }
    }
}
