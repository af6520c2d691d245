package cn.com.solvovex.loquat.base;

/**
 * Row clicks of a list adapter, with the row's data and position.
 */
public interface AdapterOnClickListener {
    /**
     * data is an untyped Object, so each listener must know the row's type.
     */
    void onClick(Object data, int position);

    void onLongClick(Object data, int position);
}
