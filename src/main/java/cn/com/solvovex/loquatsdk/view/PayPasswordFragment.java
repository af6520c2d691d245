/*
 * Collects a six-digit password in a full-screen dialog. A child CommonKeyBordFragment handles key
 * presses and reports each length change, while six ImageViews show one dot per entered digit.
 * onKeyDown shows or hides the single dot at the changed position, onClear hides all of them, and
 * onFinish hands the full string to the registered OnInputListener; the close icon dismisses the
 * dialog and calls onCancel. Text given to setTip and setAction is kept in fields and also pushed
 * to the views when they are bound, so these setters work before or after the dialog is shown. The
 * static iswhoe flag is set to false on dismissal and on finished input.
 */
package cn.com.solvovex.loquatsdk.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solvovex.loquatsdk.R;

public class PayPasswordFragment extends DialogFragment implements CommonKeyBordFragment.OnSecureKeyBoardInputListener {

    public static boolean iswhoe = false;
    /**
     * Cached fragment used by newInstent; once it is set, newInstent returns it instead of
     * creating another.
     */
    static PayPasswordFragment payPasswordFragment = null;
    @BindView(R.id.iv_pw0)
    ImageView pw0Iv;
    @BindView(R.id.iv_pw1)
    ImageView pw1Iv;
    @BindView(R.id.iv_pw2)
    ImageView pw2Iv;
    @BindView(R.id.iv_pw3)
    ImageView pw3Iv;
    @BindView(R.id.iv_pw4)
    ImageView pw4Iv;
    @BindView(R.id.iv_pw5)
    ImageView pw5Iv;
    @BindView(R.id.tv_action)
    TextView actionTv;
    @BindView(R.id.tv_tip)
    TextView tipTv;

    CommonKeyBordFragment keyBordFragment;

    private OnInputListener listener;

    /**
     * Defaults applied by initViews when no setter has run before the view is created.
     */
    private String action = "当前操作需要您输入密码";
    private String tip = "请输入资产密码";

    private ImageView[] pwIvs;

    public static PayPasswordFragment newInstent() {
        if (payPasswordFragment == null) {
            payPasswordFragment = new PayPasswordFragment();

        }
        return payPasswordFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        iswhoe = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loquat_fragment_payment_confirm_password, container, false);
        ButterKnife.bind(this, view);

        // requestFeature works here because the dialog's content view is not yet set during
        // onCreateView. The decor padding is zeroed so the MATCH_PARENT layout reaches the window
        // edges.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        initViews();

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    protected void initViews() {
        // Array order maps digit positions to dots, with index 0 as the first digit.
        pwIvs = new ImageView[]{pw0Iv, pw1Iv, pw2Iv, pw3Iv, pw4Iv, pw5Iv};
        for (ImageView iv : pwIvs) {
            iv.setVisibility(View.INVISIBLE);
        }
        // The keyboard is configured directly on the object, so the asynchronous commit does not
        // have to finish first. A limit of 6 matches the six dots, which keeps resetPwShow's
        // indexes inside the array.
        keyBordFragment = new CommonKeyBordFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_container, keyBordFragment);
        transaction.commit();
        keyBordFragment.setMaxLength(6);
        keyBordFragment.setInputListener(this);

        actionTv.setText(action);
        // The action text is set here, but its view is hidden.
        actionTv.setVisibility(View.GONE);
        tipTv.setText(tip);
    }

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws once state has been
     * saved. The listener is told only after the dialog is dismissed.
     */
    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    public PayPasswordFragment setTip(String tip) {
        this.tip = tip;
        if (tipTv != null) {
            tipTv.setText(tip);
        }
        return this;
    }

    /**
     * Takes effect only once tipTv is bound; calling it before the view exists changes nothing.
     */
    public PayPasswordFragment setTipColor() {
        if (tipTv != null) {
            tipTv.setTextColor(getResources().getColor(R.color.colorError));
        }
        return this;
    }

    public PayPasswordFragment setAction(String action) {
        this.action = action;
        if (actionTv != null) {
            actionTv.setText(action);
        }
        return this;
    }

    @Override
    public void onKeyDown(int oldSize, int newSize) {
        resetPwShow(oldSize, newSize);
    }

    /**
     * Only the dot at the changed position is touched. For example, growing from 2 to 3 shows
     * pwIvs[2], the third dot, and shrinking from 3 to 2 hides pwIvs[2]. Equal sizes change
     * nothing.
     */
    private void resetPwShow(int oldSize, int newSize) {
        if (oldSize > newSize) {
            pwIvs[oldSize - 1].setVisibility(View.INVISIBLE);
        } else if (oldSize < newSize) {
            pwIvs[newSize - 1].setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog stays open, so the listener decides whether to dismiss it or call clearInputs for
     * another try. iswhoe is cleared only when a listener is set.
     */
    @Override
    public void onFinish(String pwStr) {
        if (listener != null) {
            listener.onFinishInput(pwStr);
            iswhoe = false;
        }
    }

    @Override
    public void onClear() {
        for (ImageView iv : pwIvs) {
            iv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Delegates to the keyboard created in initViews, so the view must have been created before
     * this is called.
     */
    public void clearInputs() {
        keyBordFragment.clearInputs();
    }

    public interface OnInputListener {
        void onFinishInput(String pw);

        void onCancel();
    }
}
