/*
 * Backs an editable row of labels: each row binds one LabelBean, and `add` inserts new labels just
 * before the final list entry, so that entry always stays last. Every row's EditText filters what
 * is typed into its bean, and the Done action clears the field and hands the raw text to
 * `onEditerFinishListener`. Pressing delete in an empty field removes the entry before it. In EDIT
 * mode a long press opens a popup above the label with a delete button. Both removal paths report
 * the removed bean to `onItemCclickListener`. All changes to `mList` are followed by a full
 * `notifyDataSetChanged`.
 */
package cn.com.solvovex.loquat.ui.label;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterLabelItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquatsdk.utils.UIUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class LabelAdapter extends BaseAdapter<LabelBean, BaseViewHolder> {

    /**
     * Kept as an Activity because `tst` builds its Dialog from this context.
     */
    private Activity context;

    /**
     * Compared with `Type.EDIT` on every bind; only that value turns on the long-press delete
     * popup.
     */
    private String TYPE = Type.EDIT;
    /**
     * Throttles backspace deletion: it is cleared when a label is removed and set back by a Timer
     * 500 ms later, so holding delete removes at most one label per half second.
     */
    public boolean isDelet = true;
    /**
     * Told of every LabelBean removed, whether by backspace or by the popup's delete button.
     */
    public OnItemCclickListener onItemCclickListener;
    /**
     * Receives the unfiltered field text each time the keyboard's Done action fires.
     */
    public OnEditerFinishListener onEditerFinishListener;

    public OnEditerFinishListener getOnEditerFinishListener() {
        return onEditerFinishListener;
    }

    public void setOnEditerFinishListener(OnEditerFinishListener onEditerFinishListener) {
        this.onEditerFinishListener = onEditerFinishListener;
    }

    public LabelAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * Any TYPE other than `Type.EDIT`, such as `Type.CLICK`, leaves rows without the long-press
     * popup.
     */
    public LabelAdapter(Activity context, String TYPE) {
        super(context);
        this.context = context;
        this.TYPE = TYPE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public OnItemCclickListener getOnItemCclickListener() {
        return onItemCclickListener;
    }

    public void setOnItemCclickListener(OnItemCclickListener onItemCclickListener) {
        this.onItemCclickListener = onItemCclickListener;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // `inflater` comes from BaseAdapter. Passing false leaves attaching the row to
        // RecyclerView.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_label_item, parent
                , false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        final AdapterLabelItemBinding binding = (AdapterLabelItemBinding) baseViewHolder.getBinding();
        // Binds the bean to the layout's `label` variable, so each `notifyChange` on the bean
        // redraws the row.
        binding.setVariable(BR.label, mList.get(position));
        if (TYPE.equals(Type.EDIT))
            binding.ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed.
                    tst(binding.ll, binding.text, position, mList.get(position));
                    return false;
                }
            });

        // Rows are recycled, so the watcher from a previous bind is kept in the EditText's tag and
        // removed here. Without this, one field would collect watchers, each writing into a
        // different position.
        Object oldWatcher = binding.edit.getTag();
        if (oldWatcher instanceof TextWatcher) {
            binding.edit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = String.valueOf(s);
                // Keeps only ASCII letters, digits and CJK ideographs in U+4E00–U+9FA5. For
                // example, "ab c!中" is stored as "abc中".
                String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";

                Pattern p = Pattern.compile(regEx);

                // Only the bean receives the filtered text. The EditText still shows what was
                // typed.
                String res = p.matcher(str).replaceAll("").trim();
                mList.get(position).setText(res);
                if (s instanceof Spannable) {
                    Spannable spanText = (Spannable) s;
                    // Puts the cursor back at the end of the text after each change.
                    Selection.setSelection(spanText, s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.edit.setTag(watcher);
        binding.edit.addTextChangedListener(watcher);
        binding.edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key-down only, so a single press is not handled twice.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String text = String.valueOf(binding.edit.getText());
                    // Deletion only happens when the field is already empty. It also needs more
                    // than one entry, so the last entry can never delete itself.
                    if (text.isEmpty()) {
                        //删除前一个标签
                        if (mList.size() > 1 && isDelet) {
                            isDelet = false;
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    isDelet = true;
                                }
                            }, 500);
                            // Removes the entry just before this row's position, which was
                            // captured at bind time. The removed bean is kept so it can be
                            // reported after removal.
                            LabelBean labelBean = mList.get(position - 1);
                            mList.remove(position - 1);
                            notifyDataSetChanged();

                            if (onItemCclickListener != null) {
                                onItemCclickListener.onClick(labelBean);
                            }

                        }
                    }
                }
                return false;
            }
        });
        binding.edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String text = String.valueOf(v.getText());

                    // Clearing the field fires the watcher, which sets this row's bean text to "".
                    // The listener still gets the raw text read just before.
                    binding.edit.setText("");

                    if (onEditerFinishListener != null) {
                        onEditerFinishListener.finsh(text);
                    }
                }
                // Returns true for every editor action, consuming non-Done actions as well.
                return true;
            }
        });
    }

    /**
     * 往标签列表里面添加一个标签
     */
    public void add(LabelBean labelBean) {
        // Inserting at size-1 keeps the final entry last: [A, X] plus B gives [A, B, X]. On an
        // empty list the label is dropped.
        if (mList.size() > 0) {
            mList.add(mList.size() - 1, labelBean);
            notifyDataSetChanged();
        }
    }

    /**
     * 从标签列表里面删除 一个标签
     */
    public void remove(LabelBean data) {
        // Matches by text and removes only the first match. Returning right after the removal
        // stops the loop from continuing over a list it has just modified. `data.getText()` must
        // not be null.
        for (LabelBean labelBean : mList) {
            if (data.getText().equals(labelBean.getText())) {
                mList.remove(mList.indexOf(labelBean));
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * 通过标签名得到一个LabelBean
     */
    public LabelBean getLabelBeanByName(String name) {
        // Returns the first bean whose text equals `name`, or null. `name` must not be null.
        for (LabelBean labelBean : mList) {
            if (name.equals(labelBean.getText())) {
                return labelBean;
            }
        }
        return null;
    }

    /**
     * Highlights the pressed label and shows a delete dialog positioned over it. `position` and
     * `labelBean` come from the bind, and the label's colours are restored when the dialog is
     * dismissed.
     */
    public void tst(View view, final TextView textView, final int position, final LabelBean labelBean) {
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackgroundResource(R.drawable.label_bg_pressed);
        final Dialog dialog = new Dialog(context, R.style.custom_dialog_button);
        dialog.setContentView(R.layout.dialog_label_delet);
        dialog.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the index captured at bind time, not by matching the bean.
                mList.remove(position);
                notifyDataSetChanged();
                dialog.dismiss();

                if (onItemCclickListener != null) {
                    onItemCclickListener.onClick(labelBean);
                }


            }
        });

        Window window = dialog.getWindow();

        window.setGravity(Gravity.TOP | Gravity.LEFT);
        // 获取到当前布局的宽
        int measuredWidth = window.getDecorView().getMeasuredWidth();

        // Measures the decor view with unspecified specs so its measured width can be used for
        // centring below.
        window.getDecorView().measure(View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // 获得到LayoutParams填写布局参数
        WindowManager.LayoutParams wl = window.getAttributes();
        ViewGroup.LayoutParams vl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        // Both dimensions become WRAP_CONTENT, so the window is sized to the dialog's content.
        wl.width = vl.width;
        wl.height = vl.height;

        // 弹窗显示在标签上方并水平居中
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Centres the dialog over the label: label left + half label width − half dialog width.
        // For example, 200 + 100/2 − 160/2 = 170.
        wl.x = location[0] + view.getWidth() / 2 - window.getDecorView().getMeasuredWidth() / 2;
        // Places the dialog 60 dp above the label's top edge in the window.
        wl.y = location[1] - (int) UIUtils.dp2px(60);
        window.setAttributes(wl);

        dialog.show();
        // Set after `show()`. It restores the label's colours on any dismissal, whether from the
        // delete button or otherwise.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                textView.setTextColor(Color.parseColor("#1B72E8"));
                textView.setBackgroundResource(R.drawable.label_bg);
            }
        });

    }

    public interface OnItemCclickListener {
        public void onClick(LabelBean labelBean);
    }

    public interface OnEditerFinishListener {
        public void finsh(String text);
    }

    /**
     * Plain static strings, so TYPE is compared with `equals`.
     */
    public static class Type {
        public static String EDIT = "edit";
        public static String CLICK = "click";
    }
}
