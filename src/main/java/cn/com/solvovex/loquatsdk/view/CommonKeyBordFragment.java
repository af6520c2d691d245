/*
 * A numeric keypad fragment that collects digit presses into a list up to maxLength, six unless
 * setMaxLength changes it, and reports progress to an OnSecureKeyBoardInputListener. initViews
 * makes the fragment the click handler for all eleven keys. Each press vibrates for 50 ms, maps
 * the view id to a digit or "del", and updates the list. onKeyDown receives the length before and
 * after the press, and once the list reaches maxLength the joined digits go to onFinish.
 */
package cn.com.solvovex.loquatsdk.view;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import butterknife.BindView;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.R2;
import cn.com.solvovex.loquatsdk.base.AbstractFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通数字键盘
 * 默认6位数字
 */

public class CommonKeyBordFragment extends AbstractFragment implements View.OnClickListener{
    @BindView(R2.id.key_0)
    SecurityKeyBoardKey key0;
    @BindView(R2.id.key_1)
    SecurityKeyBoardKey key1;
    @BindView(R2.id.key_2)
    SecurityKeyBoardKey key2;
    @BindView(R2.id.key_3)
    SecurityKeyBoardKey key3;
    @BindView(R2.id.key_4)
    SecurityKeyBoardKey key4;
    @BindView(R2.id.key_5)
    SecurityKeyBoardKey key5;
    @BindView(R2.id.key_6)
    SecurityKeyBoardKey key6;
    @BindView(R2.id.key_7)
    SecurityKeyBoardKey key7;
    @BindView(R2.id.key_8)
    SecurityKeyBoardKey key8;
    @BindView(R2.id.key_9)
    SecurityKeyBoardKey key9;
    @BindView(R2.id.key_del)
    SecurityKeyBoardKey keyDel;
    /**
     * One string per digit pressed, in order; delete removes the last one.
     */
    private final List<String> inputs = new ArrayList<>();
    private int maxLength = 6;

    private OnSecureKeyBoardInputListener inputListener;
    @Override
    protected int setLayoutID() {
        return R.layout.loquat_fragment_secure_keybord;
    }

    @Override
    protected void initViews(View view) {
        key0.setOnClickListener(this);
        key1.setOnClickListener(this);
        key2.setOnClickListener(this);
        key3.setOnClickListener(this);
        key4.setOnClickListener(this);
        key5.setOnClickListener(this);
        key6.setOnClickListener(this);
        key7.setOnClickListener(this);
        key8.setOnClickListener(this);
        key9.setOnClickListener(this);
        keyDel.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {

    }

    /**
     * Empties the list without telling the listener, unlike clearInputs below.
     */
    public void clearInput() {
        inputs.clear();
    }

    @Override
    public void onClick(View v) {
        // Vibration is attempted for every click, even on a view that maps to no key.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(50);
        }
        String input = null;
        if (v.getId() == R.id.key_0) {
            input = "0";
        } else if (v.getId() == R.id.key_1) {
            input = "1";
        } else if (v.getId() == R.id.key_2) {
            input = "2";
        } else if (v.getId() == R.id.key_3) {
            input = "3";
        } else if (v.getId() == R.id.key_4) {
            input = "4";
        } else if (v.getId() == R.id.key_5) {
            input = "5";
        } else if (v.getId() == R.id.key_6) {
            input = "6";
        } else if (v.getId() == R.id.key_7) {
            input = "7";
        } else if (v.getId() == R.id.key_8) {
            input = "8";
        }
        else if (v.getId() == R.id.key_9) {
            input = "9";
        }
        else if (v.getId() == R.id.key_del) {
            input = "del";
        }
        // Clicks from any view other than the eleven keys stop here, after the vibration.
        if (input == null) {
            return;
        }
        int oldLength = inputs.size();
        if ("del".equals(input)) {
            // Delete on an empty list still reports onKeyDown(0, 0).
            if (oldLength > 0) {
                inputs.remove(oldLength - 1);
            }
            //回调删除后的位数
            if (inputListener != null) {
                inputListener.onKeyDown(oldLength, inputs.size());
            }
            return;
        }

        // Once the list is full, more digits are ignored and no callback fires until a delete or a
        // clear.
        if (oldLength < maxLength) {
            inputs.add(input);
            int newLength = inputs.size();
            //回调状态
            inputListener.onKeyDown(oldLength, newLength);
            // For example, with maxLength 6, the presses 1 to 6 end with onKeyDown(5, 6) and then
            // onFinish("123456"). The list is not cleared afterwards.
            if (newLength == maxLength) {
                StringBuilder builder = new StringBuilder();
                for (String s : inputs) {
                    builder.append(s);
                }
                String encrptedPwd = builder.toString();
                inputListener.onFinish(encrptedPwd);
            }
        }
    }

    /**
     * Does not trim digits already entered. A value below the current count blocks new digits
     * until enough are deleted.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setInputListener(OnSecureKeyBoardInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public interface OnSecureKeyBoardInputListener {
        void onKeyDown(int oldLength, int newLength);

        void onFinish(String content);

        void onClear();
    }

    /**
     * Empties the list and reports it through onClear, so a display bound to the listener can
     * reset.
     */
    public void clearInputs() {
        inputs.clear();
        inputListener.onClear();
    }

}
