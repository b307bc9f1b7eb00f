/*
 * Binds a withdrawal account of the type passed in the "type" extra and closes once the view model
 * reports "success". initView reads the token and intent extras, sets the labels for that type and
 * attaches watchers to the two input fields. The two watchers share two flags, and submit is
 * enabled only when both the account and code fields hold text. Submit shows a loading dialog and
 * calls changeAccount. The mResultData observer in startObserve dismisses that dialog for every
 * result.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.BR
import com.gallerel.donkey.R
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.databinding.ActivityChangeWithdrawalAccountBinding
import com.gallerel.donkey.utils.MyLoadingUtils
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.viewU.recent.fatory.ChangeWithdrawalAccountFactory
import com.gallerel.donkey.viewU.recent.model.ChangeWithdrawalAccountModel
import com.gallerel.donkey.viewU.recent.vm.ChangeWithdrawalAccountVM
import com.gallerel.mybase.BaseActivity
import com.gallerel.mybase.utils.ActivityManager
import com.gallerel.mybase.utils.RxBusNew
import com.gallerel.donkey.Event.Event
import kotlinx.android.synthetic.main.activity_change_withdrawal_account.*

class ChangeWithdrawalAccountActivity :
    BaseActivity<ActivityChangeWithdrawalAccountBinding, ChangeWithdrawalAccountVM>() {
    private var mType: Int = 0//0支付宝 1微信 2银行卡
    private lateinit var mName: String
    private lateinit var mAppToken: String
    // Written by both text watchers and read together, so each watcher sees the other field's
    // latest state; both start false.
    private var mAccountInputed: Boolean = false
    private var mCodeInputed: Boolean = false
    override fun providerVMClass(): Class<ChangeWithdrawalAccountVM> {
        return ChangeWithdrawalAccountVM::class.java
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun layoutId(): Int {
        return R.layout.activity_change_withdrawal_account
    }

    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory {
        return ChangeWithdrawalAccountFactory(ChangeWithdrawalAccountModel())
    }

    override fun initView() {
        super.initView()
        // Read once here and sent unchanged with every submit, so a token changed while this
        // screen is open is not picked up.
        mAppToken = SharedPreferenceUtil.getSharedStringData(this@ChangeWithdrawalAccountActivity, Constants.APPTOKEN, "")
        mType = intent.getIntExtra("type", 0)
        // The !! throws if the "name" extra is missing, so every caller must put it in the intent.
        mName = intent.getStringExtra("name")!!
        tv_name.text = mName
        // Has to run after mType is assigned above, because it branches on that value.
        initCommonContent()
        // Only adds listeners, so until either field changes, the submit button keeps whatever
        // enabled state the layout gives it.
        initButtonEnable()
        iv_back.setOnClickListener { ActivityManager.finishCurrentActivity() }
        tv_submit.setOnClickListener {
            // The dialog is dismissed only inside the mResultData observer, so it stays up until
            // the view model posts a value.
            MyLoadingUtils.getInstance()?.showLoadingDialog(this@ChangeWithdrawalAccountActivity)
            // Both fields are sent exactly as typed, with no trimming or format check for the
            // chosen type.
            mViewModel?.changeAccount(mType, mAppToken, et_account.text.toString(), et_code.text.toString())
        }
    }

    /**
     * 初始话支付宝，微信，银行卡公共部分
     */
    private fun initCommonContent() {
        // A type other than 0, 1 or 2 matches no branch, leaving the title, hints and labels as
        // the layout defines them.
        when (mType) {
            0 -> {
                tv_title.text = "绑定支付宝"
                tv_hint_content.text = "支付宝"
                tv_account_type.text = "支付宝账号"
                et_account.hint = "请输入支付宝账号"


            }
            1 -> {
                tv_title.text = "绑定微信"
                tv_hint_content.text = "微信"
                tv_account_type.text = "微信账号"
                et_account.hint = "请输入微信账号"

            }
            2 -> {
                tv_title.text = "绑定银行卡"
                tv_hint_content.text = "银行卡"
                tv_account_type.text = "银行卡账号"
                et_account.hint = "请输入银行卡账号"
            }
        }
    }

    /**
     * 输入内容->改变按钮可点击属性
     */
    private fun initButtonEnable() {
        et_account.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text counts, whitespace included. For example, typing "a" here
                // while the code field is empty leaves submit disabled until the code field gets a
                // character.
                mAccountInputed = s.toString() != ""
                if (mAccountInputed && mCodeInputed) {
                    tv_submit.isEnabled = true
                    tv_submit.setBackgroundColor(Color.parseColor("#426EFF"))
                } else {
                    tv_submit.isEnabled = false
                    tv_submit.setBackgroundColor(Color.parseColor("#D8E2FB"))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Mirrors the account watcher. Clearing either field disables submit again, even
                // after both had been filled.
                mCodeInputed = s.toString() != ""
                if (mAccountInputed && mCodeInputed) {
                    tv_submit.isEnabled = true
                    tv_submit.setBackgroundColor(Color.parseColor("#426EFF"))
                } else {
                    tv_submit.isEnabled = false
                    tv_submit.setBackgroundColor(Color.parseColor("#D8E2FB"))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun startObserve() {

        mViewModel?.mResultData?.observe(this@ChangeWithdrawalAccountActivity, Observer {
            MyLoadingUtils.getInstance()?.dismisssLoading()
            // Any other value only dismisses the loading dialog, so the screen stays open with its
            // inputs intact for another try.
            if (it == "success") {
                // Posted before finishing so that subscribers to this event can refresh while this
                // screen closes.
                RxBusNew.getInstance().post(Event("refresh_income_not_clrer_et"))
                ActivityManager.finishCurrentActivity()
            }
        })
    }

}
