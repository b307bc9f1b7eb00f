/*
 * Shows the loan page of the bank passed in the "bankbean" extra inside a WebView, binds that bank
 * to the layout, and steps back through the page history before leaving. initView reads the extra
 * and loads the bank's bankUrl, and the back key override uses the same webView.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.R
import com.gallerel.donkey.databinding.ActivityLoanApplyWebBinding
import com.gallerel.donkey.retrofit.bean.BankListBean
import com.gallerel.donkey.viewU.recent.fatory.LoanApplyWebFactory
import com.gallerel.donkey.viewU.recent.model.LoanApplyWebModel
import com.gallerel.donkey.viewU.recent.vm.LoanApplyWebVM
import com.gallerel.mybase.BaseActivity

/**
 * A bank's loan application page (its bankUrl) in a web view under the bank's name (the binding's
 * item_value); extra "bankbean" is the bank.
 */
class LoanApplyWebActivity : BaseActivity<ActivityLoanApplyWebBinding, LoanApplyWebVM>() {
    private lateinit var webView: WebView

    override fun layoutId(): Int = R.layout.activity_loan_apply_web

    override fun initVariableId(): Int = 0

    override fun providerVMClass(): Class<LoanApplyWebVM> = LoanApplyWebVM::class.java

    /**
     * Each call builds a new factory on a new LoanApplyWebModel.
     */
    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory = LoanApplyWebFactory(LoanApplyWebModel())

    override fun initView() {
        // A missing extra gives null; the binding then receives null and no page loads.
        val bean = intent.getSerializableExtra("bankbean") as BankListBean.DataBeanX.DataBean?
        mBinding?.setItem_value(bean)
        findViewById<android.view.View>(R.id.rl_left).setOnClickListener { finish() }
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        // A null bank or a null bankUrl leaves the WebView empty.
        bean?.bankUrl?.let { webView.loadUrl(it) }
    }

    override fun startObserve() {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // webView must already be set by initView, because the lateinit field throws otherwise;
        // while the WebView has history the key goes back a page, and only then does normal back
        // handling run.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
