/*
 * Loads the customer service page named by the "kefuUrl" extra inside this screen, with a back
 * control that closes it.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.donkey.R;

/**
 * Points customer service: the page at extra "kefuUrl" in a WebView.
 */
public class ScorekefuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorekefu);
        ((TextView) findViewById(R.id.tv_title_mid)).setText("联系客服");
        findViewById(R.id.rl_left).setOnClickListener(v -> finish());
        WebView web = findViewById(R.id.web_kefu);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a WebViewClient set, links the page follows load in this WebView instead of being
        // handed to another app; scripts and DOM storage are enabled for the page.
        web.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("kefuUrl");
        // A missing or empty URL leaves the page blank.
        if (url != null && !url.isEmpty()) {
            web.loadUrl(url);
        }
    }
}
