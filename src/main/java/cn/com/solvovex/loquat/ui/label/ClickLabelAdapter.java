/*
 * Shows LabelBean items as clickable chips from a data-bound item layout and reports taps through
 * OnItemClickListener. Callers set mList directly and use getLabelBeanByName and setSelectByName
 * to find and flag items by their text. Each bound row gets a LabelClickListener that holds its
 * position. Its onClick hands the call to SingleClickAspect with a closure, and only when the
 * aspect runs that closure does onClickBody pass the item to the listener.
 */
package cn.com.solvovex.loquat.ui.label;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.AdapterLabelClickItemBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;

import com.zj.singclick.SingleClick;
import com.zj.singclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ClickLabelAdapter extends BaseAdapter<LabelBean, BaseViewHolder> {
    /**
     * Holds the mode passed to the second constructor. The first constructor keeps EDIT.
     */
    private String TYPE = Type.EDIT;
    private Activity context;
    public OnItemClickListener onItemClickListener;

    public ClickLabelAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    public ClickLabelAdapter(Activity context, String type) {
        super(context);
        this.context = context;
        TYPE = type;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public OnItemClickListener getOnItemCclickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemCclickListener) {
        this.onItemClickListener = onItemCclickListener;
    }

    //添加标签,显示添加按钮
    public void add(LabelBean labelBean) {
        // Inserts just before the last item so a trailing entry stays at the end. On an empty list
        // nothing is added.
        if(mList.size()>0){
            mList.add(mList.size() - 1, labelBean);
            notifyDataSetChanged();
        }
    }


    public static class Type {
        public static String EDIT = "edit";
        public static String CLICK = "click";
    }

    public LabelBean getLabelBeanByName(String name) {
        // Returns the first item whose text equals name. name must not be null, since equals is
        // called on it.
        for (LabelBean labelBean : mList) {
            if (name.equals(labelBean.getText())) return labelBean;
        }
        return null;
    }

    /**
     * 设置是否选中
     *
     * @param text
     * @param isSelect
     */
    public void setSelectByName(String text, boolean isSelect) {
        // Sets the flag on every item with that text, duplicates included. It calls no notify
        // method itself.
        for (LabelBean labelBean : mList) {
            if (text.equals(labelBean.getText())) {
                labelBean.setSelect(isSelect);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_label_click_item, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
        AdapterLabelClickItemBinding binding = (AdapterLabelClickItemBinding) baseViewHolder.getBinding();
        binding.setVariable(BR.label, mList.get(position));
        // The listener keeps the position given at bind time, so a tap reads whatever item sits at
        // that index when it fires.
        binding.getRoot().setOnClickListener(new LabelClickListener(this, position));
    }

    public interface OnEditerFinishListener {

        void finsh(String text);
    }

    public interface OnItemClickListener {
        void onClick(LabelBean object);
    }

    /**
     * Keeps the adapter and position so the static onClickBody can look up the item once the
     * aspect lets the click through.
     */
    static class LabelClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart = null;
        final ClickLabelAdapter adapter;
        final int position;

        LabelClickListener(ClickLabelAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        /**
         * The click is wrapped in a join point and passed to SingleClickAspect's around advice
         * together with a closure. The body runs only if the aspect proceeds through that closure.
         */
        @SingleClick(value=700)
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] os = new Object[]{this, v, point};
                aspect.aroundJoinPoint((new LabelClickClosure(os)).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Any throwable from the aspect, checked or not, leaves onClick unchanged.
                throw rethrow(thrown);
            }
        }

        static final void onClickBody(LabelClickListener listener, View v, JoinPoint point) {
            // The listener is read at click time, so taps before setOnItemClickListener do
            // nothing.
            if(listener.adapter.onItemClickListener != null) {
                listener.adapter.onItemClickListener.onClick(listener.adapter.mList.get(listener.position));
            }

        }

        // Rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Builds the static join point once, when the class loads, so it exists before any
            // onClick uses it.
            makeStaticPart();
        }

        private static void makeStaticPart() {
            // Describes onClick as a method-execution signature, and the join points made in
            // onClick carry this description.
            Factory factory = new Factory("ClickLabelAdapter.java", LabelClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.solvovex.loquat.ui.label.ClickLabelAdapter$LabelClickListener", "android.view.View", "v", "", "void"), 121);
        }
    }

    /**
     * Carries the listener, view and join point in its state array. run ignores its argument and
     * calls onClickBody with that state.
     */
    public static class LabelClickClosure extends AroundClosure {
        public LabelClickClosure(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = this.state;
            LabelClickListener.onClickBody((LabelClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
}
