/*
 * Shows the privacy agreement in a WebView. The screen first configures the WebView and its
 * clients, then POSTs to the getAgreement endpoint, and loads the response body as a URL. Links
 * open inside the same WebView. The back button in the header and the system back key share one
 * rule: step back through the page history, and close the screen only when there is no history
 * left.
 */
package com.gallerel.donkey.viewU.acivity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 协议查看的界面
 */
public class WebAgreeActivity extends AppCompatActivity{

    //加载进度条
    private ProgressBar progressBar;
    private WebView webView;
    private TextView web_tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or each lookup returns
        // null.
        setContentView(R.layout.activity_webchanges);
        progressBar=findViewById(R.id.web_progress);
        webView=findViewById(R.id.webview);
        web_tv_title=findViewById(R.id.web_tv_title);
        TextView mTvRight=findViewById(R.id.tv_share);
        // This screen reuses the same layout as other web screens, so the share button on the
        // right is hidden here.
        mTvRight.setVisibility(View.GONE);
        web_tv_title.setText("隐私服务协议");
        // The WebView is configured before getUrl starts the request, so the page loaded from the
        // response already has JavaScript, zoom and the progress client in place.
        initWebview();
        getUrl();

        //点击返回
        findViewById(R.id.web_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果能后退
                if (webView.canGoBack()){
                    //后退
                    webView.goBack();
                }else {
                    // Reached only when the WebView has no earlier page, so the first back press
                    // on the first page closes the screen.
                    finish();
                }
            }
        });
    }
    /**
     * 初始化WebView
     */
    private void initWebview() {
        //获取WebView设置
        WebSettings settings=webView.getSettings();
        //如果访问的页面中有JavaScript，则webView必须设置支持JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setJavaScriptEnabled(true); //启用JS脚本

        //支持缩放
        settings.setSupportZoom(true);
        //启用内置的缩放控件
        settings.setBuiltInZoomControls(true);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置缓存
        settings.setDomStorageEnabled(true);
        // SINGLE_COLUMN asks the WebView to lay the content out in one column to fit the screen
        // width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //添加WebView客户端--处理WebView各种事件
        webView.setWebViewClient(new WebViewClient(){
            //重写该方法，并返回true，那么当页面中点击一个超链接的时候依然在当前webview中跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The clicked URL is loaded into this same view, and returning true tells the
                // WebView the load is already handled. Because of this, links never leave the
                // screen, and each one adds to the history that the back handling walks.
                view.loadUrl(url);
                return true;
            }
            //页面开始加载时调用
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            //页面加载完成时调用
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        //添加WebView客户端--处理网页加载进度
        webView.setWebChromeClient(new WebChromeClient(){
            //获取当前网页加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. For any other value it is shown again if hidden and
                // set to that value, so a second page load makes it reappear. Example: 40 makes
                // the bar visible at 40, and a later 100 hides it.
                if (newProgress==100){
                    progressBar.setVisibility(View.INVISIBLE);
                }else {
                    if (View.INVISIBLE==progressBar.getVisibility()){
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
    //加载隐私协议的URL
    private void getUrl() {
        // No parameters are needed for this call. The empty map still goes through
        // encryptionParameter because the request body is made only of the obj1 and obj2 values
        // that it returns.
        Map<String, String> parameter = new HashMap<>();
        //参数的加载
        Map<String, String> map = ParameterProcessing.encryptionParameter(parameter);

        OkHttpUtils
                .post()
                .url(Constants.baseUrl() + Constants.SYSLOG + "getAgreement")
                .addParams("obj1", map.get("obj1"))
                .addParams("obj2", map.get("obj2"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast("网络异常");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The whole response body is used as the URL to load, with no parsing. If
                        // the request fails, onError only shows a toast and the WebView stays
                        // empty.
                        webView.loadUrl(response);
                        LogUtils.e("share",response);
                    }
                });
    }

    //按下返回键的重写
    @Override
    public void onBackPressed() {
        // Same rule as the header back button: step back through web history first, and finish
        // only when nothing is left.
        if (webView.canGoBack()){
            webView.goBack();
        }else {
            finish();
        }
    }
}
