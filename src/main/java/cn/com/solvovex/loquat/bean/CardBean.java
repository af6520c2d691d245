/*
 * Serializable holder for a list of CardSubBean items; with no serialVersionUID declared, the
 * runtime derives one from the class shape.
 */
package cn.com.solvovex.loquat.bean;

import java.io.Serializable;
import java.util.List;

public class CardBean extends BaseInfo implements Serializable {
    private List<CardSubBean> list;

    public List<CardSubBean> getList() {
        return list;
    }

    public void setList(List<CardSubBean> list) {
        this.list = list;
    }
}
