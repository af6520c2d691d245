package cn.com.solvovex.loquat.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.com.solvovex.loquatsdk.wxlogin.SocialApi;

/**
 * The screen WeChat starts (by this fixed name) to deliver a sign-in answer; hands it to SocialApi.
 */
public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SocialApi.get(this).handleIntent(getIntent());
        // Finishes at once; the screen has no view and only passes the intent on.
        finish();
    }
}
