/*
 * Runs a payout screen for an income balance. It loads the balance through the view model, shows
 * the balance and total padded to two decimals, lets the user pick one of three payout channels,
 * and keeps the amount field to one decimal place. The withdraw button is enabled only for amounts
 * from 10 up to the balance. initView wires the listeners, subscribes to RxBusNew events and
 * starts the first getIncomeData call; the startObserve observers fill mData, mAccount and
 * mAllCount, or set mErrorState when loading fails. The confirm dialog leads either to an
 * account-change screen or to a password popup whose input is MD5-hashed and sent with
 * applyWithdrawal.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.Event.Event
import com.gallerel.donkey.R
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.databinding.ActivityIntegralIncomeBinding
import com.gallerel.donkey.entity.bean.IntegralIncomeData
import com.gallerel.donkey.entity.bean.WithdrawalResultData
import com.gallerel.donkey.utils.MD5Utils
import com.gallerel.donkey.utils.MyLoadingUtils
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.utils.ToastUtil
import com.gallerel.donkey.view.PasswordPopupwindow
import com.gallerel.donkey.viewU.acivity.ChangeBankCardActivity
import com.gallerel.donkey.viewU.acivity.MessageConfirmActivity
import com.gallerel.donkey.viewU.recent.fatory.IntegralIncomeFactory
import com.gallerel.donkey.viewU.recent.model.IntegralIncomeModel
import com.gallerel.donkey.viewU.recent.vm.IntegralIncomeVM
import com.gallerel.mybase.BaseActivity
import com.gallerel.mybase.utils.ActivityManager
import com.gallerel.mybase.utils.RxBusNew
import com.gallerel.mybase.utils.clickWithTrigger
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.timmy.tdialog.TDialog
import com.timmy.tdialog.base.BindViewHolder
import com.timmy.tdialog.listener.OnBindViewListener
import com.timmy.tdialog.listener.OnViewClickListener
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_integral_income.*
import java.math.RoundingMode
import java.text.DecimalFormat
import android.content.Intent

class IntegralIncomeActivity : BaseActivity<ActivityIntegralIncomeBinding, IntegralIncomeVM>() {

    /**
     * Channel code sent to applyWithdrawal, numbered differently from mWithdrawalType: the click
     * handlers map Alipay to 1, WeChat to 2 and bank card to 0. It starts at 1 to match the
     * default mWithdrawalType of 0.
     */
    private var mPostType = 1
    /**
     * Read from shared preferences in initView with "" as the default, then passed to every view
     * model call.
     */
    private lateinit var mAppToken: String
    /**
     * Assigned only by the incomeData observer; the channel clicks, the "all" button and the
     * confirm dialog all read it.
     */
    private lateinit var mData: IntegralIncomeData
    private var mWithdrawalType = 0//0--支付宝 1--微信 2--银行卡
    /**
     * Account of the selected channel. It is updated on each channel click and on each data load,
     * and shown in the confirm dialog.
     */
    private lateinit var mAccount: String //账号
    /**
     * Set by the "refresh_income" event and consumed and reset in onResume, which also clears the
     * amount field.
     */
    private var mRefreshUI = false
    /**
     * Set by the "refresh_income_not_clrer_et" event; onResume reloads the data but keeps the
     * typed amount.
     */
    private var mRefreshUINotClearET = false
    /**
     * Rebuilt on every showDialog call.
     */
    private lateinit var mDialog: TDialog
    /**
     * Upper limit for the amount, copied from accountjfBalance on each load. Until the first load
     * it is 0, so any amount of 10 or more is reported as over the balance.
     */
    private var mAllCount = 0f
    /**
     * Set by the errorData observer and cleared by the incomeData observer. It is checked by the
     * channel buttons, balance detail, "all" and the text watcher.
     */
    private var mErrorState = false //获取数据出错的时候就不能继续操作
    /**
     * Created anew in tiXian; both withdrawal result observers dismiss it.
     */
    private lateinit var mPSDialog:PasswordPopupwindow//输入密码的弹窗

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        super.initView()
        mAppToken = SharedPreferenceUtil.getSharedStringData(this,Constants.APPTOKEN,"")
        //切换到支付宝
        iv_apipay_is_select.setOnClickListener {
            if (mErrorState){
                ToastUtil.showToast("获取信息失败,无法继续操作")
                return@setOnClickListener
            }
            // Type, post code and account are set together so the dialog and the request agree,
            // e.g. Alipay gives type 0, post code 1 and agentZfb.
            mWithdrawalType = 0
            mPostType = 1
            changeWithdrawalStyle(0)
            mAccount = mData.agentZfb
        }
        //切换到微信
        iv_weichat_is_select.setOnClickListener {
            if (mErrorState){
                ToastUtil.showToast("获取信息失败,无法继续操作")
                return@setOnClickListener
            }
            mWithdrawalType = 1
            mPostType = 2
            changeWithdrawalStyle(1)
            mAccount = mData.agentWx
        }
        //切换到银行卡
        iv_bank_is_select.setOnClickListener {
            if (mErrorState){
                ToastUtil.showToast("获取信息失败,无法继续操作")
                return@setOnClickListener
            }
            mWithdrawalType = 2
            mPostType = 0
            changeWithdrawalStyle(2)
            mAccount = mData.agentBankno
        }
        //点击提现
        tv_request_withdrawal.setOnClickListener {
            // Opens the confirm dialog for the current channel and its account.
            showDialog(mWithdrawalType,mAccount)
        }
        //余额明细
        tv_sub_title.clickWithTrigger{
            if (mErrorState){
                ToastUtil.showToast("获取信息失败,无法继续操作")
                return@clickWithTrigger
            }
           // Opens the balance detail screen, guarded the same way as the channel buttons.
           startActivity(Intent(this,BalanceDetailActivity::class.java))
        }
        //回退
        iv_back.setOnClickListener {
            ActivityManager.finishCurrentActivity()
        }
        //点击"全部"
        bt_all.setOnClickListener {
            if (mErrorState){
                ToastUtil.showToast("获取信息失败，无法继续操作")
                return@setOnClickListener
            }
            // "#.0" with RoundingMode.DOWN truncates to one decimal, e.g. 123.47 becomes "123.4".
            // The '#' drops a leading zero, so 0.5 becomes ".5".
            val df: DecimalFormat = DecimalFormat("#.0")
            df.roundingMode = RoundingMode.DOWN
            val value: String = df.format(mData.accountjfBalance)
            et_money_count.setText(value)
            // Moves the cursor to the end of the filled-in amount.
            et_money_count.setSelection(et_money_count.text.toString().length)
        }
        // Input filter: returning "" rejects the typed text, and returning other text inserts it
        // in place of source. Deletions arrive with an empty source, and "" then lets them
        // proceed.
        val filters1:Array<InputFilter> = arrayOf(object :InputFilter{
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                var sourceText = source.toString()
                var destText = dest.toString()
                // Only one deletion is rewritten: the field has a dot at index 1 and the cursor
                // sits at 1. For example, deleting the 5 in "5.3" resets the field to "0.3" with
                // the cursor after the 0.
                if (TextUtils.isEmpty(sourceText)){//删除内容时
                    if (!destText.contains(".")) return ""
                    if (destText.indexOf(".") != 1) return ""
                    if (et_money_count.selectionStart != 1) return ""
                    //删除整数位时补0
                    val formattedDestText = '0' + destText.subSequence(1, destText.length).toString()
                    et_money_count.setText(formattedDestText)
                    et_money_count.setSelection(1)
                }

                if (destText.contains(".")){//输入框中包含了小数点
                    // 已经存在小数点的情况下，只能输入数字
                    if (source.toString().contains(".")) return ""
                    if (et_money_count.selectionStart == 0 && "0" == source.toString()) return "" // 不能在开头输入0
                    // Limits input to one decimal. In "12.3" the dot is at 2, so typing at the end
                    // gives dend 4 and 4 - 2 = 2 > 1; the returned empty range rejects the key.
                    // Typing before the dot is still allowed.
                    if (dend - destText.indexOf(".") > 1) return dest!!.subSequence(dstart, dend) // 控制精度
                }else{// 输入框中还未输入小数点
                    if ("." == source.toString() && TextUtils.isEmpty(destText)) return "" //输入框为空时不能输入小数点
                    if ("." == source.toString() && !TextUtils.isEmpty(destText)) {//输入框有内容时输入小数点
                        // Typing '.' at the start rewrites the field so that it begins with "0.",
                        // e.g. "56" becomes "0.5", and places the cursor before the last
                        // character.
                        if (et_money_count.selectionStart == 0) {//如果光标位置为0，前面拼“0”
                            if (dest!!.length == 1) {
                                val formatValue = "0$sourceText" + dest.subSequence(dstart,dend).toString()
                                et_money_count.setText(formatValue)
                                et_money_count.setSelection(et_money_count.text.toString().length - 1)
                            } else {
                                val formatValue = "0$sourceText" + dest.subSequence(dstart, dstart + 1).toString()
                                et_money_count.setText(formatValue)
                                et_money_count.setSelection(et_money_count.text.toString().length - 1)
                            }
                        }
                    }
                    // Keeps a lone leading zero from gaining more digits: "0" followed by "5" is
                    // rejected, while "0" followed by "." is accepted.
                    if ("." != source.toString()) {//原内容为0时只能输入小数点
                        if ("0" == destText) {
                            return ""
                        }
                    }
                }
                // Accepts the input. For a plain insertion dstart equals dend, so this is just the
                // typed text.
                return dest!!.subSequence(dstart, dend).toString() + sourceText
            }
        })
        // Assigning the array replaces any filters the field had before.
        et_money_count.filters = filters1
        //填写金额监听
        et_money_count.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (mErrorState){
                    ToastUtil.showToast("获取信息失败,无法继续操作")
                    return
                }
                // Second guard for text the filter let through with more than one decimal. "12.39"
                // becomes "12.3", and "0.59" becomes ".5", which is prefixed to "0.5". The setText
                // call runs this watcher again, but one decimal no longer matches, so it does not
                // loop.
                if (s.toString().contains(".") && s.toString().split(".")[1].length > 1) {
                    val df: DecimalFormat = DecimalFormat("#.0")
                    df.roundingMode = RoundingMode.DOWN
                    val value: String = df.format(s.toString().toFloat())
                    val formatValue = if (value.startsWith(".")) "0$value" else value
                    et_money_count.setText(formatValue)
                    et_money_count.setSelection(et_money_count.text.toString().length)
                }
                // Empty field: small text, disabled gray button and the default minimum-amount
                // hint.
                if (s.toString().trim() == "") {
                    et_money_count.setTextSize(14f)
                    tv_request_withdrawal.isEnabled = false
                    tv_request_withdrawal.setBackgroundResource(R.drawable.colors_change_gray)
                    tv_explain_hint_tv.setTextColor(Color.parseColor("#000000"))
                    tv_explain_hint_tv.text = " 提现最低额度为10元，每日只能提现一次"

                } else {
                    // A lone "." is cleared, which reruns the watcher into the empty-field branch.
                    if (s.toString().trim() == ".") {
                        et_money_count.setText("")
                        et_money_count.setTextSize(14f)
                        tv_request_withdrawal.isEnabled = false
                        tv_request_withdrawal.setBackgroundResource(R.drawable.colors_change_gray)
                        tv_explain_hint_tv.setTextColor(Color.parseColor("#000000"))
                        tv_explain_hint_tv.text = " 提现最低额度为10元，每日只能提现一次"

                    } else if (s.toString().toFloat() < 10) {
                        et_money_count.setTextSize(26f)
                        tv_request_withdrawal.isEnabled = false
                        tv_request_withdrawal.setBackgroundResource(R.drawable.colors_change_gray)
                        tv_explain_hint_tv.setTextColor(Color.parseColor("#000000"))
                        tv_explain_hint_tv.text = " 提现最低额度为10元，每日只能提现一次"
                    } else if (s.toString().toFloat() > mAllCount) {//当前余额
                        et_money_count.setTextSize(26f)
                        tv_explain_hint_tv.setTextColor(Color.parseColor("#FD912E"))
                        tv_explain_hint_tv.text = " 输入金额超过当前余额"
                        tv_request_withdrawal.isEnabled = false
                        tv_request_withdrawal.setBackgroundResource(R.drawable.colors_change_gray)
                    } else {
                        et_money_count.setTextSize(26f)
                        tv_explain_hint_tv.setTextColor(Color.parseColor("#000000"))
                        tv_explain_hint_tv.text = " 提现最低额度为10元，每日只能提现一次"
                        tv_request_withdrawal.isEnabled = true
                        tv_request_withdrawal.setBackgroundResource(R.drawable.colors_change_blue)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Events only set flags; the reload waits until onResume, when the screen is visible
        // again.
        RxBusNew.getInstance().toObservable(this,Event::class.java).subscribe(Consumer {
            if (it.id == "refresh_income"){
                mRefreshUI = true
            }else if (it.id == "refresh_income_not_clrer_et"){
                mRefreshUINotClearET = true
            }
        })
       // The loading dialog stays up until either the incomeData or the errorData observer
       // dismisses it.
       MyLoadingUtils.getInstance()?.showLoadingDialog(this)
        mViewModel?.getIncomeData(mAppToken)
    }
    /**切换提现模式*/
    private fun changeWithdrawalStyle(style:Int){
        // Marks exactly one of the three channel icons as selected; a style other than 0–2 leaves
        // the icons unchanged.
        when(style){
            0->{
                iv_apipay_is_select.setImageResource(R.mipmap.icon_withdrawal_selected)
                iv_weichat_is_select.setImageResource(R.mipmap.icon_withdrawal_unselect)
                iv_bank_is_select.setImageResource(R.mipmap.icon_withdrawal_unselect)

            }
            1->{
                iv_apipay_is_select.setImageResource(R.mipmap.icon_withdrawal_unselect)
                iv_weichat_is_select.setImageResource(R.mipmap.icon_withdrawal_selected)
                iv_bank_is_select.setImageResource(R.mipmap.icon_withdrawal_unselect)

            }
            2->{
                iv_apipay_is_select.setImageResource(R.mipmap.icon_withdrawal_unselect)
                iv_weichat_is_select.setImageResource(R.mipmap.icon_withdrawal_unselect)
                iv_bank_is_select.setImageResource(R.mipmap.icon_withdrawal_selected)
            }
        }
    }
    /**提现账号确认弹窗*/
    private fun showDialog(type:Int,account:String){
        // Full-screen, bottom-aligned dialog that can be dismissed by tapping outside. Only
        // bt_change and tv_tixian are registered for clicks.
        mDialog = TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_withdrawal_type)
            .setScreenWidthAspect(this, 1.0f)
            .setScreenHeightAspect(this, 1.0f)
            .setGravity(Gravity.BOTTOM)
            .setDimAmount(0.6f)
            .setCancelableOutside(true)
            .addOnClickListener(R.id.bt_change, R.id.tv_tixian)
            .setOnBindViewListener(object : OnBindViewListener{
                override fun bindView(holder: BindViewHolder?) {
                    val tvType = holder?.bindView?.findViewById<TextView>(R.id.tv_type)
                    val ivType = holder?.bindView?.findViewById<ImageView>(R.id.iv_type)
                    val tvAccountNumber = holder?.bindView?.findViewById<TextView>(R.id.tv_account_number)
                    // Channel label and icon follow type; the account is shown exactly as passed
                    // in.
                    when(type){
                        0->{
                            tvType?.text = "默认提现至支付宝账号"
                            tvAccountNumber?.text = account
                            ivType?.setImageResource(R.mipmap.icon_withdrawal_type_alipay)
                        }
                        1->{
                            tvType?.text = "默认提现至微信账号"
                            tvAccountNumber?.text = account
                            ivType?.setImageResource(R.mipmap.icon_withdrawal_type_weichat)
                        }
                        2->{
                            tvType?.text = "默认提现至银行卡账号"
                            tvAccountNumber?.text = account
                            ivType?.setImageResource(R.mipmap.icon_withdrawal_type_bank)
                        }
                    }
                }

            })
            .setOnViewClickListener(object :OnViewClickListener{
                override fun onViewClick(viewHolder: BindViewHolder?, view: View?, tDialog: TDialog?) {
                   when(view?.id){
                       R.id.bt_change->{
                           tDialog?.dismiss()
                           // The bank card goes to ChangeBankCardActivity with the current card
                           // number; the other channels go to ChangeWithdrawalAccountActivity with
                           // the channel and jfagentName.
                           if (mWithdrawalType == 2){//银行卡账号
                               startActivity(Intent(this@IntegralIncomeActivity,ChangeBankCardActivity::class.java).putExtra("old_card_no",account))
                           }else{//支付宝或是微信账号
                               startActivity(Intent(this@IntegralIncomeActivity,ChangeWithdrawalAccountActivity::class.java).putExtra("type",mWithdrawalType).putExtra("name",mData.jfagentName))
                           }
                       }
                       R.id.tv_tixian->{
                           tDialog?.dismiss()
                           tiXian("100")
                       }
                   }
                }

            })
            .create()
        if (mDialog.isAdded){
            mDialog.dismiss()
        }else{
            mDialog.show()
        }
    }
   /**
    * The money argument is only checked for being empty; the amount actually sent is read from
    * et_money_count.
    */
   private fun tiXian(money:String){
       if (money == ""){
           ToastUtil.showToast("提现金额不能为空")
       }else{
           //密码输入框
           mPSDialog = PasswordPopupwindow(this)
           mPSDialog.showPopupWindow(root)
           mPSDialog.setPasswordInputListener(object : PasswordPopupwindow.OnPasswordInputListener {
               override fun onItemClick(passwordinput: String) {
                   //输入密码
                   mPSDialog.loadingview.visibility = View.VISIBLE
                   tv_request_withdrawal.isEnabled = false
                   // The password is sent as an MD5 hash, and the amount goes through
                   // toFloat().toString(), so "12" is sent as "12.0".
                   mViewModel?.applyWithdrawal(mAppToken,mPostType.toString(), MD5Utils.md5(passwordinput),et_money_count.text.toString().toFloat().toString())
               }

               override fun onItemClick2(jump: String) {
                   // The jump argument is ignored; this always opens MessageConfirmActivity.
                   startActivity(Intent(this@IntegralIncomeActivity,MessageConfirmActivity::class.java))
               }

           })

       }

   }
    /**
     * Pads accountjfBalance and accountjfAll to two decimals based on their string form: "12.0"
     * has one decimal and becomes "12.00", "12.5" becomes "12.50", and "12.34" is left as is.
     */
    private fun dealIncome(){
        //余额
        if (mData.accountjfBalance.toString().contains(".")) {
            val decimalCount = mData.accountjfBalance.toString().split(".")[1].length
            when (decimalCount) {
                0 -> {//小数点后沒有数字
                    tv_balance.text = mData.accountjfBalance.toString() + "00"
                }
                1 -> {//小数点后只有一位
                    tv_balance.text = mData.accountjfBalance.toString() + "0"
                }
                else -> {//小数点后有2位或是更多位
                    tv_balance.text = mData.accountjfBalance.toString()
                }
            }

        } else {
            tv_balance.text = mData.accountjfBalance.toString()+".00"
        }
        //总收入
        if (mData.accountjfAll.toString().contains(".")) {
            val decimalCount = mData.accountjfAll.toString().split(".")[1].length
            when (decimalCount) {
                0 -> {//小数点后沒有数字
                    tv_all_income.text = mData.accountjfAll.toString() + "00"
                }
                1 -> {//小数点后只有一位
                    tv_all_income.text = mData.accountjfAll.toString() + "0"
                }
                else -> {//小数点后有2位或是更多位
                    tv_all_income.text = mData.accountjfAll.toString()
                }
            }

        } else {
            tv_all_income.text = mData.accountjfAll.toString()+".00"
        }
    }
    override fun startObserve() {
        // Clears the error flag, stores and binds the data, formats the totals and hides the
        // loading dialog. It then picks the account for the current channel, so a reload keeps the
        // user's selection.
        mViewModel?.incomeData?.observe(this, Observer<IntegralIncomeData> {
            mErrorState = false
            mData = it
            mBinding?.integralIncome = it
            dealIncome()
            MyLoadingUtils.getInstance()?.dismisssLoading()
            when (mWithdrawalType) {
                0 -> {//支付宝
                    mAccount = mData.agentZfb
                }
                1 -> {//微信
                    mAccount = mData.agentWx
                }
                2 -> {//银行卡
                    mAccount = mData.agentBankno
                }
                else -> mAccount = mData.agentZfb
            }
            // New upper limit for the text watcher; it applies from the next edit of the amount.
            mAllCount = mData.accountjfBalance
        })
        // The error message is not shown; only the flag is set and loading is dismissed.
        mViewModel?.errorData?.observe(this, Observer<String> {
            mErrorState = true
            MyLoadingUtils.getInstance()?.dismisssLoading()
        })
        // A state update re-enables the button and closes the popup without leaving the screen.
        mViewModel?.withdrawalStateData?.observe(this, Observer<Int> {
            tv_request_withdrawal.isEnabled = true
            mPSDialog.loadingview.visibility = View.GONE
            mPSDialog.dismiss()
        })
        // A successful result opens the feedback screen with jump_type 0, the channel type and the
        // returned amount, account and time.
        mViewModel?.withDrawalResultData?.observe(this, Observer<WithdrawalResultData> {
            tv_request_withdrawal.isEnabled = true
            mPSDialog.dismiss()
            mPSDialog.loadingview.visibility = View.GONE
            startActivity(Intent(this,WithdrawalFeedbackActivity::class.java)
                .putExtra("jump_type",0)
                .putExtra("channel_type",mWithdrawalType)
                .putExtra("accountMoney",it.accountMoney)
                .putExtra("accountNo",it.accountNo)
                .putExtra("accountTime",it.accountTime)
            )
        })
    }
    override fun layoutId(): Int {
        return R.layout.activity_integral_income
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun providerVMClass(): Class<IntegralIncomeVM> {
        return IntegralIncomeVM::class.java
    }

    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory {
        // Each call builds the factory around a new IntegralIncomeModel.
        return IntegralIncomeFactory(IntegralIncomeModel())
    }

    /**
     * Both flags are checked independently, so if both are set the data is requested twice.
     */
    override fun onResume() {
        super.onResume()
        if (mRefreshUI){
            mViewModel?.getIncomeData(mAppToken)
            mRefreshUI = false
            et_money_count.setText("")
        }
        if (mRefreshUINotClearET){
            mViewModel?.getIncomeData(mAppToken)
            mRefreshUINotClearET = false
        }
    }
}
