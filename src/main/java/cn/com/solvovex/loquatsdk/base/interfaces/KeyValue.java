/*
 * Contract for items that expose a string key, a typed value and a text form.
 */
package cn.com.solvovex.loquatsdk.base.interfaces;

public interface KeyValue<D> {
    String getKey();

    D getValue();

    String toString();

}
