/*
 * Opens the page from the "url" extra in an in-app WebView with scripts enabled and puts the
 * "arttitle" extra in the title bar; the back control finishes the screen.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.donkey.R;

/**
 * Shows one web page: extras "url" and "arttitle" (the title).
 */
public class WebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("arttitle"));
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing loads, and the screen shows only its title.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
