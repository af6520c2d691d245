package cn.com.solvovex.loquat.bean;

import java.io.Serializable;

/**
 * One entry of a page bean's list.
 */
public class CardSubBean extends BaseInfo implements Serializable {
}
