/*
 * Shows a settings screen that reads stored update status from shared preferences, sends row taps
 * to other screens, and runs an in-app APK download and install. initView loads the stored update
 * values and wires the click handlers. Tapping the version row opens the update panel through a
 * permission helper. The update button then derives a download base URL and file name and asks the
 * view model to download. startObserve follows the view model's progress LiveData, moves the
 * progress bar and, once a result is done, hides the panel and installs the file.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.gallerel.donkey.R
import com.gallerel.donkey.base.App
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.databinding.ActivitySettingBinding
import com.gallerel.donkey.retrofit.bean.DownloadProcessBean
import com.gallerel.donkey.utils.DownInstallTools
import com.gallerel.donkey.utils.RxUtil
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.utils.ToolUtis
import com.gallerel.donkey.view.DownLoadNumProgressBar
import com.gallerel.donkey.viewU.acivity.ChangeLoginPwdActivity
import com.gallerel.donkey.viewU.acivity.CommonWebViewActivity
import com.gallerel.donkey.viewU.acivity.QuestionsActivity
import com.gallerel.donkey.viewU.recent.fatory.SettingFac
import com.gallerel.donkey.viewU.recent.model.SettingModel
import com.gallerel.donkey.viewU.recent.vm.SettingVM
import com.gallerel.mybase.BaseActivity
import com.gallerel.mybase.utils.ActivityManager
import com.hjq.toast.ToastUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tbruyelle.rxpermissions2.RxPermissions

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import org.apache.commons.lang3.StringUtils

class SettingActivity:BaseActivity<ActivitySettingBinding, SettingVM>(),View.OnClickListener {
    /**
     * Stored flag for a pending update; it decides both the version label in initView and what
     * tapping the version row does.
     */
    private var isUpdate = false
    /**
     * Full APK address; the update button splits it into a file name (last path segment) and a
     * base URL (everything before it).
     */
    private var updateUrl: String? = null
    private var des: String? = null
    private var rxPermissions: RxPermissions? = null
    /**
     * Service agreement address taken from the launching intent and passed on unchanged to the web
     * view screen.
     */
    private var webUrl: String? = null
    override fun initVariableId(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun startObserve() {
        // The branch is chosen by the bean: null, a progress message ("Doing" or "Success"), or
        // anything else, which is treated as an error text.
        mViewModel?.mDownData?.observe(this, object : Observer<DownloadProcessBean> {
            override fun onChanged(bean: DownloadProcessBean?) {

                when {
                    // A null bean counts as a failed download: the panel returns to the hint
                    // state, the bar resets to 0 and a fixed failure toast is shown.
                    bean == null -> {
                        findViewById<LinearLayout>(R.id.ll_hint).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_progress).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.rl_update).visibility = View.GONE
                        findViewById<DownLoadNumProgressBar>(R.id.progress_bar).progress =
                            0
                        ToastUtils.show("下载失败")
                    }
                    // Progress beans only move the bar. The panel closes and installation starts
                    // only when isDone is set, so a "Success" bean without isDone leaves the panel
                    // open.
                    bean.message == "Doing" || bean.message == "Success" -> {
                        findViewById<DownLoadNumProgressBar>(R.id.progress_bar).progress =
                            bean.percent
                        if (bean.isDone) {
                            findViewById<LinearLayout>(R.id.ll_hint).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_progress).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.rl_update).visibility =
                                View.GONE
                            findViewById<DownLoadNumProgressBar>(R.id.progress_bar).progress =
                                0
                            // Installs the downloaded file named by the bean, using the
                            // application context rather than this activity.
                            DownInstallTools.installApk(App.context,bean.fileName)
                        }
                    }
                    else -> {
                        findViewById<LinearLayout>(R.id.ll_hint).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_progress).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.rl_update).visibility = View.GONE
                        findViewById<DownLoadNumProgressBar>(R.id.progress_bar).progress =
                            0
                        ToastUtils.show(bean.message)
                    }
                }
            }

        })
    }

    override fun providerVMClass(): Class<SettingVM>? {
        return SettingVM::class.java
    }

    /**
     * Supplies the factory that builds SettingVM around a new SettingModel.
     */
    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory? {
        return SettingFac(SettingModel())
    }


    override fun initView() {
        webUrl = intent.getStringExtra("webUrl");

        // With nothing stored, these defaults mean no update is offered and the URL and
        // description are empty.
        isUpdate = SharedPreferenceUtil.getSharedBooleanData(this, "app_update", false)
        updateUrl = SharedPreferenceUtil.getSharedStringData(this, "update_url", "")
        des = SharedPreferenceUtil.getSharedStringData(this, "update_des", "")

        // Created once here so the permission request in onClick has an instance bound to this
        // activity.
        rxPermissions = RxPermissions(this)

        findViewById<RelativeLayout>(R.id.rl_left).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_left).setOnClickListener {
            ActivityManager.finishCurrentActivity()
        }
        findViewById<TextView>(R.id.tv_title_mid).text = "系统设置"

        val versionName = ToolUtis.packageName(this)
        // With an update pending, the version text is hidden and the new-version button is shown
        // instead.
        if (isUpdate) {
            findViewById<TextView>(R.id.tv_versionName).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.bt_new_version).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_versionName).text = "版本V$versionName"
        }

        findViewById<LinearLayout>(R.id.ll_changeLoginPwd).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_questions).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_version).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_serviceDeal).setOnClickListener(this)
        findViewById<QMUIRoundButton>(R.id.bt_update).setOnClickListener(this)
        findViewById<QMUIRoundButton>(R.id.bt_cancel).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_loginOut).setOnClickListener(this)
    }

    /**
     * Ignores back presses while the update panel is visible; only the cancel button or a finished
     * or failed download hides the panel.
     */
    override fun onBackPressedSupport() {
        if (findViewById<RelativeLayout>(R.id.rl_update).visibility == View.VISIBLE) {
            return
        }
        ActivityManager.finishCurrentActivity()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_version -> {
                // The update panel is shown only when an update is flagged and a URL is stored,
                // and it is shown from the callback handed to the permission helper.
                if (isUpdate){
                    if (StringUtils.isEmpty(updateUrl)){
                        ToastUtils.show("升级失败，请稍后重试")
                    } else {
                        ToolUtis.getDwonPermissions(rxPermissions, object : ToolUtis.DealEvent {
                            override fun deal() {
                                findViewById<RelativeLayout>(R.id.rl_update).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_update_content).text = des
                            }
                        })
                    }
                }else{
                    ToastUtils.show("当前版本已经是最新版本")
                }
            }

            R.id.ll_changeLoginPwd -> startActivity(
                Intent(
                    this,
                    ChangeLoginPwdActivity::class.java
                )
            )

            R.id.ll_questions -> startActivity(Intent(this, QuestionsActivity::class.java))

            R.id.ll_serviceDeal -> {
                val intent = Intent(this,CommonWebViewActivity::class.java)
                intent.putExtra("title","服务协议")
                intent.putExtra("webUrl",webUrl)
                startActivity(intent)
            }

            R.id.bt_cancel -> findViewById<RelativeLayout>(R.id.rl_update).visibility = View.GONE

            R.id.bt_update -> {
                // Example: for a URL ending in /files/app.apk, the last segment is app.apk.
                // Cutting that many characters off the end leaves the base up to and including the
                // trailing slash.
                val urls: List<String>? = updateUrl?.split("/")
                val fileName: String? = urls?.get(urls.size - 1)
                // The update URL without its file name serves as the download base URL
                val domain: String? = updateUrl?.substring(0, updateUrl!!.length - fileName!!.length)
                // Registers the base under the name "download" in RetrofitUrlManager, which swaps
                // the base URL for requests tagged with that name. It has to be registered before
                // downApp starts the request.
                RetrofitUrlManager.getInstance().putDomain("download", domain)
                findViewById<LinearLayout>(R.id.ll_hint).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_progress).visibility = View.VISIBLE
                val drawable = resources.getDrawable(R.drawable.progress_transparent_indicator, null)
                // The indicator drawable gets fixed 60 by 50 pixel bounds before it is attached to
                // the bar.
                drawable.bounds = Rect(0, 0, 60, 50)
                findViewById<DownLoadNumProgressBar>(R.id.progress_bar).setProgressIndicator(
                    drawable
                )
                // Starts each download from an empty bar, even if an earlier attempt left progress
                // behind.
                findViewById<DownLoadNumProgressBar>(R.id.progress_bar).progress = 0
                // Progress and results for this call come back through mDownData, which
                // startObserve handles.
                mViewModel?.downApp(this, fileName!!)
            }

            R.id.tv_loginOut -> {
                // Logout first tells the view model to exit. The delayed step then clears the
                // global flag, wipes every stored preference (including the update values read in
                // initView) and closes the app.
                mViewModel?.exit()
                RxUtil.performMethodsAfter(1, object : RxUtil.DealEvent {
                    override fun deal() {
                        Constants.IsFlag = false
                        SharedPreferenceUtil.clearAll(App.context)
                        ActivityManager.appExit()
                    }
                })
            }
        }
    }
}
