/*
 * Two no-argument callbacks, one for a positive choice and one for a negative choice.
 */
package cn.com.solvovex.loquat.listenser;

public interface onAlertClickListener {
    void onPositive();

    void onNegative();
}
