/*
 * Shows the outcome of a cash withdrawal in one of two modes, chosen by the jump_type extra. Mode
 * 0 fills the screen directly from intent extras after a request is submitted. Mode 1 hides the
 * confirm button, shows a loading dialog and asks the view model for the record's details.
 * initView reads the extras and the token, wires the back and confirm buttons, calls dealInitialUI
 * and then starts the request. The observers set up in startObserve then redraw the icon, groups
 * and texts from the reply, and leaving through the confirm button, or in mode 0 through back,
 * posts a refresh_income event on RxBusNew.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.gallerel.donkey.Event.Event
import com.gallerel.donkey.R
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.databinding.ActivityWithdrawalFeedbackBindingImpl
import com.gallerel.donkey.utils.MyLoadingUtils
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.utils.TimeUtils
import com.gallerel.donkey.viewU.recent.fatory.WithdrawalFeedbackFactory
import com.gallerel.donkey.viewU.recent.model.WithdrawalFeedbackModel
import com.gallerel.donkey.viewU.recent.vm.WithdrawalFeedbackVM
import com.gallerel.mybase.BaseActivity
import com.gallerel.mybase.utils.ActivityManager
import com.gallerel.mybase.utils.RxBusNew
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class WithdrawalFeedbackActivity : BaseActivity<ActivityWithdrawalFeedbackBindingImpl, WithdrawalFeedbackVM>() {
    /**
     * Channel used only in mode 0: 0 is Alipay, 1 is WeChat and 2 is bank card. Any other value
     * leaves the account hint as the layout sets it, and a missing extra gives 0.
     */
    private var mChannelType = 0
    /**
     * 0 means just submitted and 1 means detail lookup, with 0 as the default when the extra is
     * missing. Any other value sets up nothing in dealInitialUI and sends no request.
     */
    private var mJumpType = 0

    /**
     * Read from shared preferences with an empty default and sent only with the detail request.
     */
    private lateinit var mAppToken: String
    private lateinit var mWithdrawalNo: String

    private lateinit var mAccountTime: String   //到账时间
    private lateinit var mAccountMoney: String  //到账金额
    private lateinit var mAccountNo: String     //用户提现账号

    override fun initView() {
        super.initView()
        mAppToken = SharedPreferenceUtil.getSharedStringData(this, Constants.APPTOKEN, "")
        mChannelType = intent.getIntExtra("channel_type", 0)
        mJumpType = intent.getIntExtra("jump_type", 0)

        // Every string extra falls back to an empty string, so these lateinit fields are always
        // set once initView has run.
        mAccountTime = intent.getStringExtra("accountTime") ?: ""
        mAccountMoney = intent.getStringExtra("accountMoney") ?: ""
        mAccountNo = intent.getStringExtra("accountNo") ?: ""
        mWithdrawalNo = intent.getStringExtra("withdrawalNo") ?: ""

        findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        // The back arrow posts the refresh only in mode 0, matching onBackPressed.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (mJumpType == 0) {
                RxBusNew.getInstance().post(Event("refresh_income"))
            }
            ActivityManager.finishCurrentActivity()
        }
        // Unlike back navigation, confirm posts refresh_income whatever the mode, though mode 1
        // hides this button.
        findViewById<QMUIRoundButton>(R.id.bt_ok).setOnClickListener {
            RxBusNew.getInstance().post(Event("refresh_income"))
            ActivityManager.finishCurrentActivity()
        }

        // Runs before the request, so the confirm button is already hidden in mode 1 when results
        // arrive.
        dealInitialUI()
        if (mJumpType == 1) { //仅在 jump_type 为 1 时请求提现详情接口
            // The dialog is dismissed by either observer in startObserve, on error or on success.
            MyLoadingUtils.getInstance()?.showLoadingDialog(this)
            mViewModel?.getWithdrawalDetail(mAppToken, mWithdrawalNo)
        }
    }

    override fun onBackPressed() {
        // super handles the back press first, and the event is posted after it.
        super.onBackPressed()
        if (mJumpType == 0) {
            RxBusNew.getInstance().post(Event("refresh_income"))
        }
    }

    /**
     * 根据跳转 初始化UI
     */
    private fun dealInitialUI() {
        when (mJumpType) {
            0 -> { //提现申请已提交
                findViewById<Group>(R.id.group_withdrawal).visibility = View.VISIBLE
                findViewById<Group>(R.id.group_income).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.bt_ok).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_content).text = "提现申请已提交"

                when (mChannelType) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_account_hint).text = "到账支付宝号"
                    }
                    1 -> {
                        findViewById<TextView>(R.id.tv_account_hint).text = "到账微信号"
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_account_hint).text = "到账银行卡号"
                    }
                }
                // For example, an accountMoney of 10.00 shows as "￥ 10.00" with a space, while the
                // detail reply in startObserve builds "￥10.00" without one.
                findViewById<TextView>(R.id.tv_content_des).text = "预计${mAccountTime}前到账"
                findViewById<TextView>(R.id.tv_withdrawal).text = "￥ ${mAccountMoney}"
                findViewById<TextView>(R.id.tv_account).text = mAccountNo
            }
            1 -> { //查看提现详情
                // Every group keeps its layout visibility until resultData arrives.
                findViewById<QMUIRoundButton>(R.id.bt_ok).visibility = View.GONE
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_withdrawal_feedback
    }

    override fun startObserve() {
        mViewModel?.run {
            // An error only closes the loading dialog, so the screen stays as dealInitialUI left
            // it.
            errorData?.observe(this@WithdrawalFeedbackActivity, Observer {
                MyLoadingUtils.getInstance()?.dismisssLoading()
            })

            resultData?.observe(this@WithdrawalFeedbackActivity, Observer {
                MyLoadingUtils.getInstance()?.dismisssLoading()

                // A status other than "0", "1" or "2" changes nothing in this block.
                when (it.amountStatus) {
                    "0" -> { //待到账
                        findViewById<ImageView>(R.id.iv_logo).setImageResource(R.mipmap.icon_feedback_loading)

                        findViewById<Group>(R.id.group_income).visibility = View.GONE
                        findViewById<Group>(R.id.group_withdrawal).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_withdrawal).text = "￥" + it.amountMo
                        findViewById<TextView>(R.id.tv_content).text = "待到账"
                        // updateTime is formatted by TimeUtils.getTimeDetailed for both the
                        // pending and the success description.
                        findViewById<TextView>(R.id.tv_content_des).text = "预计${TimeUtils.getTimeDetailed(it.updateTime)}前到账"
                    }
                    "1" -> { //提现成功
                        findViewById<ImageView>(R.id.iv_logo).setImageResource(R.mipmap.icon_feedback_success)

                        findViewById<Group>(R.id.group_income).visibility = View.VISIBLE
                        findViewById<Group>(R.id.group_withdrawal).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_withdrawal).text = "￥" + it.amountMo
                        findViewById<TextView>(R.id.tv_income).text = "￥" + it.amountBevel
                        findViewById<TextView>(R.id.tv_content).text = "提现完成"
                        findViewById<TextView>(R.id.tv_content_des).text = "到账时间：" + TimeUtils.getTimeDetailed(it.updateTime)
                    }
                    "2" -> { //提现失败
                        findViewById<ImageView>(R.id.iv_logo).setImageResource(R.mipmap.icon_feedback_error)

                        findViewById<Group>(R.id.group_income).visibility = View.GONE
                        findViewById<Group>(R.id.group_withdrawal).visibility = View.GONE
                        // Only this branch hides group_account and shows group_error. amountBack
                        // goes into the description and amountmes into the error text.
                        findViewById<Group>(R.id.group_account).visibility = View.GONE
                        findViewById<Group>(R.id.group_error).visibility = View.VISIBLE

                        findViewById<TextView>(R.id.tv_content).text = "提现失败"
                        findViewById<TextView>(R.id.tv_content_des).text = it.amountBack
                        findViewById<TextView>(R.id.tv_error).text = it.amountmes
                    }
                }

                // This mapping differs from mChannelType: here 0 is bank card, 1 is Alipay and 2
                // is WeChat, and each picks its own account field from the reply. It runs after
                // the status block whatever the status is.
                when (it.amountType) {
                    "0" -> {
                        findViewById<TextView>(R.id.tv_account_hint).text = "到账银行卡"
                        findViewById<TextView>(R.id.tv_account).text = it.withdrawalCardno
                    }
                    "1" -> {
                        findViewById<TextView>(R.id.tv_account_hint).text = "到账支付宝"
                        findViewById<TextView>(R.id.tv_account).text = it.withdrawalZfbno
                    }
                    "2" -> {
                        findViewById<TextView>(R.id.tv_account_hint).text = "到账微信"
                        findViewById<TextView>(R.id.tv_account).text = it.withdrawalWxno
                    }
                }
            })
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun providerVMClass(): Class<WithdrawalFeedbackVM> {
        return WithdrawalFeedbackVM::class.java
    }

    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory? {
        // A new WithdrawalFeedbackModel is built each time the factory is requested.
        return WithdrawalFeedbackFactory(WithdrawalFeedbackModel())
    }
}
