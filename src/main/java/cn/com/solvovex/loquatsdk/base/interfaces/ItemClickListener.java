/*
 * Callback that receives a clicked element of type T together with its position.
 */
package cn.com.solvovex.loquatsdk.base.interfaces;

/**
 * 元素点击监听器
 */
public interface ItemClickListener<T> {

    public void onItemCLick(T value, int position);
}
