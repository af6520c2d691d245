/*
 * Shows a list of KeyValue items in a modal ListPopupWindow under an anchor view. When a row is
 * tapped, it reports the item and its position to a listener and then dismisses. Configuration
 * calls return this for chaining and take effect on the popup before show. On first use, show
 * builds a default ArrayAdapter over the internal list.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.base.interfaces.ItemClickListener;
import cn.com.solvovex.loquatsdk.base.interfaces.KeyValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimpleChooser<KV extends KeyValue> {
    /**
     * Filled by bindData. The default adapter wraps this same list, so rebinding and then calling
     * notifyDataSetChanged refreshes an open popup.
     */
    protected List<KV> list = new ArrayList<>();

    protected Context context;

    /**
     * -1 means unset, and show then leaves the popup's prompt position untouched.
     */
    private int promptPosition = -1;

    private ListPopupWindow popupWindow;
    private BaseAdapter adapter;

    private ItemClickListener<KV> choseListener;



    public SimpleChooser(Context context) {
        this.context = context;
        popupWindow = new ListPopupWindow(context);
    }

    /**
     * Replaces the contents in place; a null list simply empties it.
     */
    public SimpleChooser<KV> bindData(List<KV> list) {
        this.list.clear();
        if (list != null)
            this.list.addAll(list);
        return this;
    }

    public SimpleChooser<KV> bindItemChoseListener(ItemClickListener<KV> itemClickListener){
        this.choseListener = itemClickListener;
        return this;
    }

    public SimpleChooser<KV> bindData(KV[] keyValues) {
        list.clear();
        if (keyValues != null) {
            Collections.addAll(list, keyValues);
        }
        return this;
    }


    /**
     * A null anchor is ignored, so any earlier anchor stays.
     */
    public SimpleChooser<KV> bindAnchorView(View anchor) {
        if (anchor != null)
            popupWindow.setAnchorView(anchor);
        return this;
    }

    public SimpleChooser<KV> setWidth(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    public SimpleChooser<KV> setWidthWrapContent() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public SimpleChooser<KV> setWidthMatchParent() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }

    public SimpleChooser<KV> setHeight(int height) {
        popupWindow.setHeight(height);
        return this;
    }

    public SimpleChooser<KV> setPromptPosition(int p) {
        promptPosition = p;
        return this;
    }

    public SimpleChooser<KV> setGravity(int gravity) {
        popupWindow.setDropDownGravity(gravity);
        return this;
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The default adapter shows each item's toString in text1 of the chooser layout and is reused
     * by later calls.
     */
    public void show() {
        if (adapter == null) {
            adapter = new ArrayAdapter<>(context, R.layout.loquat_item_chooser, android.R.id.text1, list);
        }
        show(adapter);
    }

    /**
     * The click handler looks up list by row position, so a custom adapter must show rows in the
     * same order as list. Each call replaces the stored adapter and the click listener.
     */
    public void show(BaseAdapter ad) {
        this.adapter = ad;
        popupWindow.setAdapter(ad);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (choseListener!=null){
                    choseListener.onItemCLick(list.get(i),i);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setModal(true);
        if (promptPosition >= 0) {
            popupWindow.setPromptPosition(promptPosition);
        }
        popupWindow.show();
    }


}
