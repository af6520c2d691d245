/*
 * Lists LabelEntity names and lets the user select at most one. `selectedIndex` holds the selected
 * position, or -1 when nothing is selected. A tap selects when nothing is selected, and deselects
 * when the selected row is tapped, posting "REFRESH_TAG_ADD_Delete". Tapping any other row while
 * one is selected shows a one-button dialog limiting the user to one label. Binding the selected
 * row posts "REFRESH_TAG_ADD_SELECT".
 */
package cn.com.solvovex.loquat.ui.label.tagadd;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelEntity;
import cn.com.solvovex.loquatsdk.view.ImitateAlertDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagAddAdapter extends RecyclerView.Adapter<TagAddAdapter.ViewHolder> {

    Context context;
    /**
     * -1 means no selection; any other value is an index into `tagList`.
     */
    public int selectedIndex = -1;
    List<LabelEntity> tagList;

    public TagAddAdapter(List<LabelEntity> tagList, Context context) {
        this.tagList = tagList;
        this.context = context;
    }

    /**
     * Changes the list given to the constructor in place. If `tagList1` is that same list, `clear`
     * empties it and nothing is added back.
     */
    public void refresh(List<LabelEntity> tagList1) {
        tagList.clear();
        tagList.addAll(tagList1);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tag_add, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LabelEntity label = tagList.get(position);
        holder.tagName.setText(label.getLabelname());
        holder.tagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with row 2 selected, tapping row 2 clears the selection and posts the
                // delete event, while tapping row 5 only shows the dialog.
                if (selectedIndex == -1)
                    setSelectedIndex(position);
                else if (selectedIndex == position) {
                    setSelectedIndex(-1);
                    EventBus.getDefault().post("REFRESH_TAG_ADD_Delete");
                } else {
                    final ImitateAlertDialog alertDialog = new ImitateAlertDialog(context).builder();
                    alertDialog.setGone().setMsg("最多添加一个标签")
                            .setPositiveButton("确定", true, R.color.item_select, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            }
        });
        // The selected row posts its event on every bind, so each `setSelectedIndex` refresh, or
        // any scroll that rebinds it, posts it again.
        if (selectedIndex == position) {
            holder.tagName.setTextColor(Color.parseColor("#1B72E8"));
            holder.tagName.setBackgroundResource(R.drawable.tag_bg_selected);
            EventBus.getDefault().post("REFRESH_TAG_ADD_SELECT");
        }
        else {
            holder.tagName.setTextColor(Color.parseColor("#666666"));
            holder.tagName.setBackgroundResource(R.drawable.tag_bg);
        }
    }




    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }


    @Override
    public int getItemCount() {
        return tagList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View tagDelete;
        TextView tagName;
        View tagClick;
        String text = "";
        TextView tagSelected;
        View tagSwl;

        public ViewHolder(View view) {
            super(view);
            tagName = (TextView) view.findViewById(R.id.tag_add_name);
        }
    }

    /**
     * Refreshes all rows so the previous and new selection are both repainted.
     */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }
}
