/*
 * A form screen with name, ID, card and two password fields, whose next button is enabled only
 * when all five view model values are non-empty. The view model is exposed to the layout through
 * the BR.realnamevm variable. startObserve watches the view model's five LiveData values. Each
 * observer sets its own flag and calls initButton, so the button always reflects the latest five
 * flags. Both password fields are cut to six characters as they change, and the card field is
 * passed to BankCardTextWatcher.bind.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.BR
import com.gallerel.donkey.R
import com.gallerel.donkey.databinding.ActivityRealnameAuthenBinding
import com.gallerel.donkey.utils.BankCardTextWatcher
import com.gallerel.donkey.viewU.recent.fatory.RealNameAuthenFactory
import com.gallerel.donkey.viewU.recent.model.RealNameAuthenModel
import com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM
import com.gallerel.mybase.BaseActivity
import com.gallerel.mybase.utils.ActivityManager
import kotlinx.android.synthetic.main.activity_realname_authen.*
import org.apache.commons.lang3.StringUtils

class RealNameAuthenActivity : BaseActivity<ActivityRealnameAuthenBinding, RealNameAuthenVM>() {
    /**
     * Each flag is true while its observed view model value is non-empty, and initButton needs all
     * five to be true.
     */
    private var mIsName: Boolean = false
    private var mIsID: Boolean = false
    private var mIsCard: Boolean = false
    private var mIsPs: Boolean = false
    private var mIsPsSure: Boolean = false
    override fun initVariableId(): Int = BR.realnamevm

    override fun layoutId(): Int = R.layout.activity_realname_authen

    override fun initView() {
        tv_title_mid.text = "实名认证"
        rl_left.visibility = View.VISIBLE
        rl_left.setOnClickListener { ActivityManager.finishCurrentActivity() }
        initEdittext()
        BankCardTextWatcher.bind(et_card_code)
    }

    private fun initEdittext() {
        // Caps the first password field at six characters. Calling setText inside onTextChanged
        // runs this watcher again, but the new text is six long, so the branch is skipped and the
        // recursion stops there.
        et_ps_one.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val editable = et_ps_one.text
                val len = editable.length
                if (len > 6) {
                    // The cursor position is read before setText, because setText replaces both
                    // the text and its selection.
                    val selEndIndex = Selection.getSelectionEnd(editable)
                    val str = editable.toString()
                    //截取新字符串
                    val newStr = str.substring(0, 6)
                    et_ps_one.setText(newStr)
                    val editable2: Editable = et_ps_one.text
                    //新字符串的长度
                    val newLen = editable2.length
                    //旧光标位置超过字符串长度
                    var newSelEndIndex = selEndIndex
                    // Example: typing a seventh digit at the end of "123456" leaves the cursor at
                    // 7, but the cut text is six long, so the cursor moves to 6. A cursor at 3
                    // stays at 3.
                    if (selEndIndex > newLen) {
                        newSelEndIndex = editable2.length
                    }
                    Selection.setSelection(editable2, newSelEndIndex)
                }
            }
        })
        // Applies the same six-character cap and cursor clamp to the second password field.
        et_ps_two.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val editable = et_ps_two.text
                val len = editable.length
                if (len > 6) {
                    val selEndIndex = Selection.getSelectionEnd(editable)
                    val str = editable.toString()
                    //截取新字符串
                    val newStr = str.substring(0, 6)
                    et_ps_two.setText(newStr)
                    val editable2: Editable = et_ps_two.text
                    //新字符串的长度
                    val newLen = editable2.length
                    //旧光标位置超过字符串长度
                    var newSelEndIndex = selEndIndex
                    if (selEndIndex > newLen) {
                        newSelEndIndex = editable2.length
                    }
                    Selection.setSelection(editable2, newSelEndIndex)
                }
            }
        })
    }

    /**
     * StringUtils.isEmpty treats null as empty, so a null value clears its flag. Each callback
     * re-runs initButton, so the values can arrive in any order. If mViewModel is null, nothing is
     * observed.
     */
    override fun startObserve() {
        mViewModel?.mNameData?.observe(this, Observer<String> {
            mIsName = !StringUtils.isEmpty(it)
            initButton()
        })
        mViewModel?.mIDData?.observe(this, Observer<String> {
            mIsID = !StringUtils.isEmpty(it)
            initButton()
        })
        mViewModel?.mCardData?.observe(this, Observer<String> {
            mIsCard = !StringUtils.isEmpty(it)
            initButton()
        })
        mViewModel?.mPsData?.observe(this, Observer<String> {
            mIsPs = !StringUtils.isEmpty(it)
            initButton()
        })
        mViewModel?.mPsSureData?.observe(this, Observer<String> {
            mIsPsSure = !StringUtils.isEmpty(it)
            initButton()
        })
    }
    /**
     * Changes tv_next's enabled state and background together, so the look and the clickability
     * never disagree. A single empty value disables the button again.
     */
    private fun initButton() {
        if (mIsName&&mIsID&&mIsCard&&mIsPs&&mIsPsSure){
            tv_next.isEnabled = true
            tv_next.setBackgroundResource(R.drawable.bg_withdrawal_can)
        }else{
            tv_next.isEnabled = false
            tv_next.setBackgroundResource(R.drawable.bg_withdrawal_uncan)
        }
    }
    override fun providerVMClass(): Class<RealNameAuthenVM>? = RealNameAuthenVM::class.java

    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory? = RealNameAuthenFactory(RealNameAuthenModel())
}
