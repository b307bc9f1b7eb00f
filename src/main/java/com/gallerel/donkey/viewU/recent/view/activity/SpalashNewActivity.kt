/*
 * Splash screen that decides where the app goes at launch. On creation it hides the navigation bar
 * and gives the view model a delay; when canJump emits, it either shows the agreement dialog or
 * runs inithere. On a first launch, inithere shows a two-page image guide. Otherwise it picks a
 * stored login method and asks the view model to log in. The view model's hintResult value then
 * decides which screen opens next. The agreement flag and first-launch flag are kept in SPUtils
 * under "AgreementState" and "FirstTime".
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.MainActivity
import com.gallerel.donkey.MainSecondActivity
import com.gallerel.donkey.R
import com.gallerel.donkey.base.App
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.databinding.ActivitySpalashNewBinding
import com.gallerel.donkey.utils.NetWorkUtil
import com.gallerel.donkey.utils.RxUtil
import com.gallerel.donkey.utils.SPUtils
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.viewU.acivity.LoginTwo2Activity
import com.gallerel.donkey.viewU.recent.fatory.SpalashNewFactory
import com.gallerel.donkey.viewU.recent.model.SpalashNewModel
import com.gallerel.donkey.viewU.recent.vm.SpalashNewVM
import com.gallerel.mybase.BaseActivity
import com.gallerel.mybase.utils.ActivityManager
import com.githang.statusbar.StatusBarCompat
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.timmy.tdialog.TDialog
import com.timmy.tdialog.base.BindViewHolder
import com.timmy.tdialog.listener.OnBindViewListener
import com.timmy.tdialog.listener.OnViewClickListener
import com.zhengsr.viewpagerlib.bean.PageBean
import com.zhengsr.viewpagerlib.callback.PageHelperListener
import com.zhengsr.viewpagerlib.indicator.TransIndicator
import com.zhengsr.viewpagerlib.view.GlideViewPager

class SpalashNewActivity : BaseActivity<ActivitySpalashNewBinding, SpalashNewVM>() {
    /**
     * Read only once, in initView. Agreeing in the dialog writes the preference and calls inithere
     * directly, so this field is not updated on that path.
     */
    private var mAgreementState: Boolean = false
    /**
     * Drawable ids shown as guide pages on a first launch; the guide has as many pages as this
     * array has entries, two here.
     */
    private val RES = intArrayOf(R.mipmap.page1, R.mipmap.page3)
    /**
     * Assigned only in showMyDialog, so it must not be read before that method has run.
     */
    private lateinit var mDialog: TDialog
    /**
     * Holds the "FirstTime" preference: "1" once the guide's start button has been tapped, and "0"
     * by default.
     */
    private var firstTime: String? = null
    override fun layoutId(): Int = R.layout.activity_spalash_new
    override fun initVariableId(): Int = 0
    /**
     * 隐藏底部导航栏
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //隐藏底部导航栏，沉浸式
        hideBottomUIMenu()
        // The window flags are set before the base class runs its own onCreate.
        super.onCreate(savedInstanceState)
    }

    public override fun initView() {
        // SPUtils.get returns an untyped value, so it is cast; the false default means a fresh
        // install sees the agreement dialog.
        mAgreementState = SPUtils.get(this, "AgreementState", false) as Boolean
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white), true)
        val imageView = findViewById<ImageView>(R.id.iv_spalash)
        imageView.visibility = View.VISIBLE
        //延时跳转的类

        mViewModel?.delayBack(1000L)
    }

    public override fun startObserve() {
        //驱动时间的类
        mViewModel?.canJump?.observe(this, Observer<Boolean> {
            // The emitted value is ignored; any emission goes one of two ways, chosen by
            // mAgreementState.
            it -> if (mAgreementState) {
                inithere()
            } else {
                showMyDialog()
            }

        })
        //驱动登录状态切换的地方
        mViewModel?.hintResult?.observe(this, Observer<String> { it ->
            when (it) {
                "0" -> { //登录
                    // Value "0" is the logged-in case. The stored AGENT_TEL is compared with one
                    // fixed number: a match opens MainSecondActivity, and anything else, including
                    // the missing-value default "0", opens MainActivity.
                    if (SharedPreferenceUtil.getSharedStringData(App.context, Constants.AGENT_TEL, "0") == "13000000000"){

                        startActivity(Intent(this@SpalashNewActivity, MainSecondActivity::class.java))
                    }else {

                        startActivity(Intent(this@SpalashNewActivity, MainActivity::class.java))
                    }
                    // Closes the splash through ActivityManager after the next screen has been
                    // started.
                    ActivityManager.finishCurrentActivity()
                }
                "1" ->//延时后跳转登录页
                    RxUtil.performMethodsAfter(1, object : RxUtil.DealEvent {
                        override fun deal() {
                    // Value "1" reaches the login screen only after RxUtil.performMethodsAfter(1,
                    // ...) calls deal.
                    startActivity(Intent(this@SpalashNewActivity, LoginTwo2Activity::class.java))
                    ActivityManager.finishCurrentActivity()
                }
            })
                else -> {
                    // Any other value, such as "2" after the guide's start button, opens the login
                    // screen at once.
                    startActivity(Intent(this@SpalashNewActivity, LoginTwo2Activity::class.java))
                    ActivityManager.finishCurrentActivity()
                }
        }
    })
    }

    public override fun proviceFactory(): ViewModelProvider.NewInstanceFactory {
        // Each call builds the view model factory around a new SpalashNewModel.
        return SpalashNewFactory(SpalashNewModel())
    }

    public override fun providerVMClass(): Class<SpalashNewVM> {
        return SpalashNewVM::class.java
    }

    //首次启动显示引导页，否则尝试自动登录
    private fun inithere() {
        // Any value other than "1", including the "0" default, leads to the guide pages in the
        // else branch.
        firstTime = SPUtils.get(this, "FirstTime", "0") as String
        if (firstTime == "1") {
            val imageView = findViewById<ImageView>(R.id.iv_spalash)
            imageView.visibility = View.VISIBLE
            // With no connection, auto-login is skipped and getAction("1") is requested.
            if (NetWorkUtil.getConnectState(this) === NetWorkUtil.NetWorkState.NONE) {   //无网络
                mViewModel?.getAction("1")
            } else {
                //手机号密码登录
                if (SharedPreferenceUtil.getSharedBooleanData(this, "login_check")) {
                    //判断是否开启登录状态的标志
                    //判断是否存储有登录数据
                    if (SharedPreferenceUtil.contains(this, "" + Constants.USERNAME)) {  //存在数据就进入自动登录
                        //手机号密码登录
                        val phone: String = SharedPreferenceUtil.getSharedStringData(this, "" + Constants.USERNAME)
                        // The login methods are checked in a fixed order: phone and password, then
                        // SMS code, then WeChat. The first one whose flag is set and whose data
                        // exists sends one request and returns. If none matches, getAction("1") is
                        // requested.
                        val pswd: String = SharedPreferenceUtil.getSharedStringData(this, "" + Constants.PassWrod)
                        mViewModel?.getPhonePSResult(phone, pswd)
                        return
                    }
                }
                //手机号验证码登录
                if (SharedPreferenceUtil.getSharedBooleanData(this, "loginby_sms")) {
                    // The SMS path needs both the "loginby_sms" flag and a stored PhoneLogin
                    // entry.
                    if (SharedPreferenceUtil.contains(this, "" + Constants.PhoneLogin)) { //存在数据就进入自动登录
                        val Usernamephone: String = SharedPreferenceUtil.getSharedStringData(this, "" + Constants.PhoneLogin)
                        val phonecode: String = SharedPreferenceUtil.getSharedStringData(this, "" + Constants.CodeLogin)
                        mViewModel?.getPhoneCodeResult(Usernamephone, phonecode)
                        return
                    }
                }
                //微信登录
                if (SharedPreferenceUtil.getSharedBooleanData(this, "loginby_wex")) {
                    // The WeChat path checks only its flag; any missing field is sent as an empty
                    // string.
                    val wxUnionId = SharedPreferenceUtil.getSharedStringData(App.context, "wxUnionId", "")
                    val wxOpenId = SharedPreferenceUtil.getSharedStringData(App.context, "wxOpenId", "")
                    val wxUserName = SharedPreferenceUtil.getSharedStringData(App.context, "wxUserName", "")
                    val wxIcon = SharedPreferenceUtil.getSharedStringData(App.context, "wxIcon", "")
                    mViewModel?.getWXLoginResult(wxUnionId, wxOpenId, wxUserName, wxIcon)
                    return
                }
                //未登录
                mViewModel?.getAction("1")
            }
        } else {
            val imageView = findViewById<ImageView>(R.id.iv_spalash)
            imageView.visibility = View.GONE
            // The resource ids are copied into a list of Any? because the pager's PageBean takes
            // generic data objects.
            val imglist = ArrayList<Any?>()
            val size = RES.size
            for (i in 0 until size) {
                imglist.add(RES[i])
            }
            // The indicator and start button are bound here; the button view is handed to the
            // library through setOpenView.
            val builder = PageBean.Builder<Any>().setDataObjects(imglist)
                    .setIndicator(findViewById<TransIndicator>(R.id.splase_bottom_layout)) //绑定指示器
                    .setOpenView(findViewById<Button>(R.id.splase_start_btn)) //绑定滑完显示的view
                    .builder()
            //放入viewpager里面来显示图片的地方
            val viewPager = findViewById<GlideViewPager>(R.id.splase_viewpager)
            viewPager.setPageListener(builder, R.layout.image_layout, object : PageHelperListener<Any> {
                override fun getItemView(view: View, res: Any) {
                    val icon = view.findViewById<ImageView>(R.id.icon)
                    // Each item in the list is one of the RES ids, so it is cast back to Int.
                    icon.setImageResource(res as Int)
                }
            })
            //点击了之后就会按这个流程来
            val start_btn = findViewById<Button>(R.id.splase_start_btn)
            start_btn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Writing "1" makes later launches skip the guide and go to the login checks.
                    SPUtils.put(this@SpalashNewActivity, "FirstTime", "1")
                    val btn = findViewById<Button>(R.id.splase_start_btn)
                    // The button is disabled so repeated taps cannot send getAction("2") more than
                    // once.
                    btn.isEnabled = false
                    mViewModel?.getAction("2")
                }
            })
        }
    }

    /**
     * 隐藏虚拟按键
     */
    private fun hideBottomUIMenu() {
        val window: Window = getWindow()
        val lp = window.attributes
        //隐藏底部导航栏，且保持沉浸式状态
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        // The changed attributes only take effect once they are written back to the window.
        window.attributes = lp
    }

    /**
     * 显示协议提醒
     */
    private fun showMyDialog() {
        // The dialog fills the screen, sits at the bottom with a 0.6 dim, and cannot be closed by
        // tapping outside, so the user must pick agree or cancel.
        mDialog = TDialog.Builder(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_entrance_tips)
                .setScreenWidthAspect(this@SpalashNewActivity, 1f)
                .setScreenHeightAspect(this@SpalashNewActivity, 1f)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.6f)
                .setCancelableOutside(false)
                .setOnBindViewListener(object : OnBindViewListener {
                    override fun bindView(holder: BindViewHolder?) {
                        holder!!.bindView
                                .findViewById<QMUISpanTouchFixTextView>(R.id.tv_hint).let {
                                    // The hint text is built as spans by the view model's
                                    // generateSp. The movement method and forced parent events let
                                    // its spans respond to touch inside the dialog.
                                    it.setText(mViewModel?.generateSp(it, resources.getString(R.string.entrance_tips_top)))
                                    it.setMovementMethodDefault()
                                    it.setNeedForceEventToParent(true)
                                }
                    }
                }).addOnClickListener(R.id.tv_agree, R.id.tv_cancle)
                .setOnViewClickListener(object : OnViewClickListener {
                    override fun onViewClick(viewHolder: BindViewHolder?, view: View?, tDialog: TDialog?) {
                        when (view!!.id) {
                            R.id.tv_agree -> {
                                //关闭dialog,后续走登录流程
                                tDialog!!.dismiss()
                                // Agreement is saved before inithere runs, so later launches go
                                // straight to inithere from the canJump observer.
                                SPUtils.put(this@SpalashNewActivity, "AgreementState", true)
                                inithere()
                            }
                            R.id.tv_cancle -> {
                                //退出应用
                                tDialog!!.dismiss()
                                // Refusing the agreement closes the whole app through
                                // ActivityManager.appExit.
                                ActivityManager.appExit()
                            }
                        }
                    }
                }).create()
        // If the dialog fragment is already added, it is dismissed instead of shown again.
        if (mDialog.isAdded) mDialog.dismiss() else mDialog.show()
    }

}
