/*
 * Holds a label's id, text and selection and edit flags for data binding. Every setter calls
 * `notifyChange`, so any layout bound to the bean redraws after any change.
 */
package cn.com.solvovex.loquat.ui.label;

import android.databinding.BaseObservable;

public class LabelBean extends BaseObservable {
    //标签id
    public String labelId;
    //标签内容
    public String text;

    public boolean isSelect;
    //是否处于编辑状态
    public boolean isEdit;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // `notifyChange` signals all properties of this bean, not just the text.
        notifyChange();
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
        notifyChange();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyChange();
    }

    /**
     * The getter is named `getIsSelect` while the setter is `setSelect`.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyChange();
    }
}
