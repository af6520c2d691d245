/*
 * Runs a search-as-you-type lookup of enterprise accounts and routes the chosen one to a follow-up
 * screen. A TextWatcher, attached only while the search field has focus, strips the input to
 * letters, digits and Chinese characters. From four characters on, it posts a numbered query whose
 * reply either fills the SearchSignAdapter list or, on an exact name match, selects the entry at
 * once. A selection stores signStatus and signuserid, which next() reads to pick the screen. The
 * binding receives this object as its searchvm variable, so the layout can call back(), clear(),
 * search(), next() and select().
 */
package cn.com.solvovex.loquat.ui.signmanage.signsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.ActivitySignSearchBinding;
import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean;
import cn.com.solvovex.loquat.ui.signmanage.signauthorizate.SignAuthorActivity;
import cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailActivity;
import cn.com.solvovex.loquat.ui.signmanage.signselect.SignSelectActivity;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.view.MyToast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.regex.Pattern;

public class SignSearchVM {
    private ActivitySignSearchBinding binding;
    private Activity activity;
    private SearchSignAdapter adapter;
    // Number of the latest query; replies to older queries are ignored.
    private int querySeq = 0;
    /**
     * 所选企业的签约标志（singedflag）
     */
    private String signStatus = "0";
    /**
     * Set together with signStatus (which starts as "0") whenever a row tap or an exact-match
     * reply chooses an entry; next() passes it on.
     */
    private String signuserid;
    /**
     * Assigned only in search(); the row tap handler and the exact-match reply use it to hide the
     * keyboard.
     */
    private InputMethodManager inputManager;

    public SignSearchVM(ActivitySignSearchBinding viewDataBinding, Activity activity) {
        this.binding = viewDataBinding;
        this.activity = activity;
        init();
    }

    private void init() {
        binding.setVariable(BR.searchvm, this);
        // Drawable alpha runs from 0 to 255, so 100 dims the next button. The button stays
        // unclickable until a reply with results enables it.
        binding.tvSignNext.getBackground().setAlpha(100);
        binding.tvSignNext.setClickable(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new SearchSignAdapter(activity);
        binding.rvList.setAdapter(adapter);
        adapter.setOnSignClickListener(new SearchSignAdapter.OnSignClickListener() {
            @Override
            public void onClick(List<PersonOrEnterpriseBean> enterpriseBeans, int position) {
                // Only rows whose flag is "0" can be picked; a tap on any other row does nothing.
                if (enterpriseBeans.get(position).getSingedflag().equals("0")){
                    // Making the field unfocusable drops its focus first. The focus listener then
                    // removes the watcher, so the setText below starts no new search.
                    binding.etSignSearch.setFocusable(false);
                    if (inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(binding.etSignSearch.getWindowToken(), 0);
                    }
                    binding.etSignSearch.setText(enterpriseBeans.get(position).getUsername());
                    signStatus = enterpriseBeans.get(position).getSingedflag();
                    signuserid = enterpriseBeans.get(position).getUserid();
                    binding.rvList.setVisibility(View.GONE);
                    binding.llNext.setVisibility(View.VISIBLE);
                }
            }
        });

        // Adding the watcher on focus gain and removing it on loss keeps it off while the code
        // rewrites the text of an unfocused field.
        binding.etSignSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.etSignSearch.addTextChangedListener(textWatcher);
                } else {
                    binding.etSignSearch.removeTextChangedListener(textWatcher);
                }
            }
        });
    }


    /**
     * 监听输入事件
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (String.valueOf(charSequence).length() > 0) {
                binding.llSignCancel.setVisibility(View.VISIBLE);
            } else {
                binding.llSignCancel.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            if (textWatcher != null) {
                // The watcher detaches itself so that editable.replace below does not call
                // afterTextChanged again; it is attached again at the end.
                binding.etSignSearch.removeTextChangedListener(this);
            }
            // Removes every character that is not an ASCII letter, a digit or in the range U+4E00
            // to U+9FA5, so "ab c-12" becomes "abc12".
            String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
            Pattern pattern = Pattern.compile(regEx);
            String res = pattern.matcher(text).replaceAll("").trim();
            editable.replace(0, editable.length(), res.trim());
            // "abc12" has 5 characters and is searched. "ab1" has 3, so the list is hidden, and
            // the counter bump causes any reply still on its way to be dropped.
            if (editable.toString().length() >= 4) {
                loadData(editable.toString());
            } else {
                querySeq++;
                binding.rvList.setVisibility(View.GONE);
                binding.llNext.setVisibility(View.VISIBLE);
                binding.searchFalse.setVisibility(View.GONE);
                binding.tvSignNext.setClickable(false);
                binding.tvSignNext.getBackground().setAlpha(100);
            }
            binding.etSignSearch.addTextChangedListener(this);
        }
    };

    private void loadData(String name) {
        // Each call takes the next number. Typing "abcd" then "abcde" gives 1 and 2, and a reply
        // for 1 that arrives after that is dropped.
        final int seq = ++querySeq;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("condition", name);
            jsonObject.put("usertype", "002");
            jsonObject.put("currentid", new AccountHelper().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitManager.call("account/queryUserInfoByCondition", jsonObject, new RetrofitManager.CallBack<Response>() {
            @Override
            public void onSuccess(Response o) {
                if (seq != querySeq) {
                    return;
                }
                // The Response is turned back into JSON text and reparsed, so the
                // data.enterpriselist array can be read as a generic tree.
                String data = JSON.toJSONString(o);
                JSONArray enterpriselist = JSONObject.parseObject(data).getJSONObject("data").getJSONArray("enterpriselist");
                if (enterpriselist.size() > 0) {
                    List<PersonOrEnterpriseBean> enterpriseBeans = JSON.parseArray(enterpriselist.toString(), PersonOrEnterpriseBean.class);
                    // Only the first result is compared with the query. A search for "abcd" whose
                    // first entry is named "abcd" is selected at once, whatever its singedflag,
                    // and the next button is enabled.
                    if (name.equals(enterpriseBeans.get(0).getUsername())) {
                        binding.etSignSearch.setFocusable(false);
                        binding.rvList.setVisibility(View.GONE);
                        binding.llNext.setVisibility(View.VISIBLE);
                        binding.tvSignNext.setClickable(true);
                        binding.tvSignNext.setBackground(activity.getResources().getDrawable(R.drawable.sure_border));
                        if (inputManager.isActive()) {
                            inputManager.hideSoftInputFromWindow(binding.etSignSearch.getWindowToken(), 0);
                        }
                        binding.etSignSearch.setText(enterpriseBeans.get(0).getUsername());
                        signStatus = enterpriseBeans.get(0).getSingedflag();
                        signuserid = enterpriseBeans.get(0).getUserid();
                    } else {
                        // Other names are listed for picking; the next button is already enabled
                        // here even though nothing is selected yet.
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.llNext.setVisibility(View.GONE);
                        binding.tvSignNext.setClickable(true);
                        binding.tvSignNext.setBackground(activity.getResources().getDrawable(R.drawable.sure_border));
                        adapter.mList = enterpriseBeans;
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    // No results: the searchFalse view replaces both the list and the next area,
                    // and the next button is dimmed.
                    binding.rvList.setVisibility(View.GONE);
                    binding.llNext.setVisibility(View.GONE);
                    binding.searchFalse.setVisibility(View.VISIBLE);
                    binding.tvSignNext.setClickable(false);
                    binding.tvSignNext.getBackground().setAlpha(100);
                }
            }

            @Override
            public void onError(Response msg) {
                // A failure only shows a toast; the list and the button keep their state.
                MyToast.makeText(activity, "似乎已断开与互联网的连接", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 返回
     */
    public void back() {
        activity.finish();
    }

    /**
     * 清空输入
     */
    public void clear() {
        // If the watcher is attached, clearing the text also runs its short-input branch, so any
        // pending reply is dropped.
        binding.etSignSearch.setText("");
        binding.llSignCancel.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.GONE);
        binding.llNext.setVisibility(View.VISIBLE);
        binding.tvSignNext.getBackground().setAlpha(100);
        binding.tvSignNext.setClickable(false);
    }

    /**
     * 编辑框获取焦点
     */
    public void search() {
        // Makes the field focusable again, since a selection turns that off; the focus request
        // lets the focus listener attach the watcher.
        binding.etSignSearch.setFocusable(true);
        binding.etSignSearch.setFocusableInTouchMode(true);
        binding.etSignSearch.requestFocus();

        //获取输入法管理器对象
        inputManager = (InputMethodManager) binding.etSignSearch
                .getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示输入法
        inputManager.showSoftInput(binding.etSignSearch, 0);

    }

    /**
     * 下一步
     */
    public void next() {
        // An empty field stops here with a toast; otherwise the stored signStatus decides where to
        // go.
        if (binding.etSignSearch.getText().toString().trim() == null ||
                binding.etSignSearch.getText().toString().isEmpty()) {
            Toast.makeText(activity, "请输入企业名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // "1" opens SignDetailActivity and closes this screen. "0" opens SignAuthorActivity and
        // keeps this screen open. Any other flag does nothing. Without any selection, signStatus
        // is still "0" and signuserid is null.
        if (signStatus.equals("1")) { //关闭
            Intent intent = new Intent(activity, SignDetailActivity.class);
            intent.putExtra("signuserid", signuserid);
            activity.startActivity(intent);
            activity.finish();
        } else if (signStatus.equals("0")) { //开户
            Intent intent = new Intent(activity, SignAuthorActivity.class);
            intent.putExtra("signuserid", signuserid);
            activity.startActivity(intent);
        }
    }

    /**
     * 跳转到选择页面
     */
    public void select() {
        // Opens SignSelectActivity with no extras and leaves this screen open.
        Intent intent = new Intent(activity, SignSelectActivity.class);
        activity.startActivity(intent);
    }
}
