/*
 * Provides a Weex text-input component whose host EditText is forced to a single line after the
 * base styling runs. The "lttype" attribute picks an Android input type: setscType passes the
 * string to getInputType. getInputType returns the InputType flags and, for some values, also
 * changes the host view before the caller applies those flags.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.AbstractEditComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.view.WXEditText;

@Component(lazyload = false)
public class LoquatInput extends AbstractEditComponent {
    public LoquatInput(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    @Override
    protected void appleStyleAfterCreated(WXEditText wxEditText) {
        super.appleStyleAfterCreated(wxEditText);
        // This runs after the base class has applied its style, so the single-line setting is
        // applied last.
        wxEditText.setSingleLine();
    }

    @Override
    protected MeasureOutput measure(int width, int height) {
        // This only delegates to the base measurement and adds no sizing of its own.
        MeasureOutput measureOutput = super.measure(width, height);
        return measureOutput;
    }

    @WXComponentProp(name = "lttype")
    public void setscType(String lttype) {
        // If the attribute is null or the host view has not been created yet, nothing is applied
        // and the previous input type stays.
        if (lttype == null || this.getHostView() == null) return;
        ((EditText) this.getHostView()).setInputType(getInputType(lttype));
    }

    /**
     * Matching is exact and case-sensitive, and any unmatched string falls back to plain text. For
     * example, "tel" gives TYPE_CLASS_PHONE, while "Tel" gives TYPE_CLASS_TEXT.
     */
    private int getInputType(String lttype) {
        switch (lttype) {
            case "password":
                // Sets a password transformation on the host so the entered characters are masked,
                // alongside the password variation flag.
                this.getHostView().setTransformationMethod(PasswordTransformationMethod.getInstance());
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case "email":
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case "date":
                // An unfocusable field with TYPE_NULL does not offer keyboard typing, so the value
                // must come from outside the field.
                this.getHostView().setFocusable(false);
                return InputType.TYPE_NULL;
            case "time":
                this.getHostView().setFocusable(false);
                return InputType.TYPE_NULL;
            case "datetime":
                return InputType.TYPE_CLASS_DATETIME;
            case "url":
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
            case "number":
                return InputType.TYPE_CLASS_NUMBER;
            case "tel":
                return InputType.TYPE_CLASS_PHONE;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
