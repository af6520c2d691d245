/*
 * Shows the page named by the intent's "data" JSON in a full-screen WebView with JavaScript on,
 * using its "title" entry as the activity title.
 */
package cn.com.solvovex.loquat.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Web page opened by NavigatorModule.pushH5: extra "data" = {"title": ..., "url": ...}.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject data = JSON.parseObject(getIntent().getStringExtra("data"));
        setTitle(data.getString("title"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(data.getString("url"));
    }
}
