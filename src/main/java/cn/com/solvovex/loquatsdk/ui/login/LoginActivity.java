/*
 * Chooses which Weex login page this single-page activity opens, based on whether a stored account
 * id exists, by writing the page URL into the launching intent's "url" extra before the inherited
 * onCreate runs.
 */
package cn.com.solvovex.loquatsdk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.weex.modules.SyncStorage;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

public class LoginActivity extends SinglePageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SyncStorage syncStorage = new SyncStorage();
        String accountId = syncStorage.get("accountId");
        // Both an empty id and the literal string "undefined" count as no saved account.
        if (!TextUtils.isEmpty(accountId) && !"undefined".equals(accountId)) {
            final Intent intent = getIntent();
            intent.putExtra("url", WeexUrl.weexPage("login/login_account.js"));//已保存账户时进入账户登录界面
        } else {
            final Intent intent = getIntent();
            intent.putExtra("url", WeexUrl.weexPage("login/Login.js"));//进入普通登录界面
        }
        super.onCreate(savedInstanceState);
    }
}
