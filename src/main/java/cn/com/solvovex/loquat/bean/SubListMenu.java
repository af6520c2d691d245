package cn.com.solvovex.loquat.bean;

import java.io.Serializable;

/**
 * One entry of a page bean's list.
 */
public class SubListMenu extends BaseInfo implements Serializable {
}
