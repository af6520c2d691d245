/*
 * Shows a dialog that cannot be cancelled, with two tappable agreement titles in its text and
 * confirm and refuse buttons. The host registers callbacks with setListener. onCreateView wires
 * the buttons to those callbacks and turns two fixed character ranges of the agreement text into
 * links. onStart stops back presses and outside taps from closing the dialog. Tapping a link calls
 * goAgreement, which asks NavigatorModule to push one of two Weex pages. The fragment never
 * dismisses itself, so closing it is left to the registered callbacks.
 */
package cn.com.solvovex.loquat.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

/**
 * 隐私政策弹窗
 */
public class PrivacyPolicyFragment extends DialogFragment {
    private WebView webView;
    private OnConfirmClickListener listener;
    private OnRefusedClickListener refuseListener;

    /**
     * Either callback may be null. Each button reads its field at tap time, so calling this after
     * the view exists still takes effect, and a null callback makes that button do nothing.
     */
    public void setListener(OnConfirmClickListener confirm, OnRefusedClickListener refuse) {
        this.listener = confirm;
        this.refuseListener = refuse;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public interface OnRefusedClickListener {
        void onRefusedClick();
    }


    /**
     * The empty bundle only makes getArguments() return non-null.
     */
    public static PrivacyPolicyFragment newInstance() {
        Bundle args = new Bundle();
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_private_policy, container, false);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvRefuse = view.findViewById(R.id.tv_not_confirm);
        TextView tvUserAgreement = view.findViewById(R.id.agreement);

        // Tapping this span opens page 0. updateDrawState forces a blue colour with no underline,
        // so the link reads as coloured text.
        ClickableSpan registrationAgreement = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                goAgreement(0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(Color.parseColor("#1B72E8"));
                paint.setUnderlineText(false);

            }
        };


        ClickableSpan privacyAgreement = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                goAgreement(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(Color.parseColor("#1B72E8"));
                paint.setUnderlineText(false);
            }
        };
        // The spans cover characters 5 to 13 and 14 to 22 (end exclusive) of the layout's text.
        // The string must be at least 22 characters long or setSpan throws, and the offsets must
        // move if the wording changes.
        SpannableStringBuilder builder = new SpannableStringBuilder(tvUserAgreement.getText());
        // 将文本中两份协议的标题设为可点击链接
        builder.setSpan(registrationAgreement, 5, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacyAgreement, 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserAgreement.setText(builder);
        // The alpha of this colour is zero, so a tapped link shows no highlight background.
        tvUserAgreement.setHighlightColor(Color.parseColor("#00000000"));

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refuseListener != null) {
                    refuseListener.onRefusedClick();
                }
            }

        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // With both flags off, neither an outside tap nor the back key closes the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        WindowManager.LayoutParams params = window.getAttributes();
        int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.9);
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));

    }

    /**
     * An item of 0 selects the registration agreement page, and any other value selects the
     * privacy page. Both callback methods passed to push are empty, so nothing here sees the
     * navigation result.
     */
    public void goAgreement(int item) {
        com.alibaba.fastjson.JSONObject in = new com.alibaba.fastjson.JSONObject();
        if (item == 0) {
            in.put("url", WeexUrl.weexPage("regist/registerProtocol.js"));
        } else {
            in.put("url", WeexUrl.weexPage("regist/registerPrivacy.js"));
        }
        in.put("animated", "true");
        in.put("name", "true");
        in.put("options", new JSONObject());
        NavigatorModule module = new NavigatorModule();
        module.push(in.toJSONString(), new JSCallback() {
            @Override
            public void invoke(Object o) {

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, true);
    }
}
