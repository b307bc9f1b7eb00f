/*
 * Shows a web page in a WebView under a title bar with a back arrow. The title and the URL come
 * from intent extras. The back key steps back through the page's own history before it closes the
 * screen.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.donkey.R;

/**
 * Shows a web page: extras "title" (the bar's title) and "webUrl" (the page).
 */
public class CommonWebViewActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        ((TextView) findViewById(R.id.tv_title_mid)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.rl_left).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are turned on so that script-driven pages can run and use
        // local storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("webUrl");
        // With no "webUrl" extra, the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes to the previous page while the WebView has one. Only when that history
        // is empty does it close the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
