/*
 * The second step of the real-name flow. It reads the name, ID, card and password from the
 * starting Intent, shows the stored phone number, and passes them with the typed code to
 * RealNameAuthenTwoVM.authen. Submit is enabled only while the view model's mCode is non-empty.
 * When mData reports true, the screen posts the name on RxBusNew and saves it to shared
 * preferences. It then passes RealNameAuthenActivity to ActivityManager.popAssignActivity and
 * finishes itself.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gallerel.donkey.BR
import com.gallerel.donkey.Event.Event
import com.gallerel.donkey.R
import com.gallerel.donkey.base.App
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.databinding.ActivityRealnameAuthenTwoBinding
import com.gallerel.donkey.utils.CommonUrils
import com.gallerel.donkey.utils.MD5Utils
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.viewU.recent.fatory.RealNameAuthenTwoFactory
import com.gallerel.donkey.viewU.recent.model.RealNameAuthenTwoModel
import com.gallerel.donkey.viewU.recent.vm.RealNameAuthenTwoVM
import com.gallerel.mybase.BaseActivity
import com.gallerel.mybase.utils.ActivityManager
import com.gallerel.mybase.utils.RxBusNew
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_realname_authen_two.*
import org.apache.commons.lang3.StringUtils

class RealNameAuthenTwoActivity : BaseActivity<ActivityRealnameAuthenTwoBinding, RealNameAuthenTwoVM>() {
    /**
     * This is a field because the success observer needs it for the posted event and for the saved
     * "truename".
     */
    private var mName: String?=null
    override fun initVariableId(): Int = BR.realnameTwoVM

    override fun layoutId(): Int = R.layout.activity_realname_authen_two

    override fun initView() {
        tv_title_mid.text = "实名认证"
        rl_left.visibility = View.VISIBLE
        rl_left.setOnClickListener { ActivityManager.finishCurrentActivity() }
        // The name, id, card and ps extras must all be present. The submit handler unwraps them
        // with !!, so a missing extra throws NullPointerException when submit is tapped.
        mName = intent.getStringExtra("name")
        val id = intent.getStringExtra("id")
        val card = intent.getStringExtra("card")
        val ps = intent.getStringExtra("ps")


        // The token and phone are read only once here, so the submit handler never sees later
        // preference changes.
        val token = SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, "")
        val phone = SharedPreferenceUtil.getSharedStringData(this, "phone", "")
        tv_phone.text = CommonUrils.settingPhone(phone)

        tv_submit.setOnClickListener {
            // The password goes through MD5Utils.md5 before authen, and the code is trimmed so
            // that surrounding spaces are not sent.
            mViewModel?.authen(token!!,mName!!,phone,card!!,id!!, MD5Utils.md5(ps),et_code.text.trim().toString())
        }

    }

    override fun startObserve() {
        // Only true is handled; false leaves the screen unchanged. Constants.ISAUTO is written as
        // "1" and the name is stored under "truename" before either activity is closed.
        mViewModel?.mData?.observe(this, Observer<Boolean> {
            if (it){
                ToastUtils.show("修改信息成功")
                RxBusNew.getInstance().post(Event("is_refresh_name",mName))
                SharedPreferenceUtil.setSharedStringData(this@RealNameAuthenTwoActivity, Constants.ISAUTO,"1")
                SharedPreferenceUtil.setSharedStringData(this@RealNameAuthenTwoActivity, "truename",mName)
                ActivityManager.popAssignActivity(RealNameAuthenActivity::class.java)
                ActivityManager.finishCurrentActivity()
            }
        })
        // A null or empty code disables submit and shows the inactive background.
        mViewModel?.mCode?.observe(this, Observer<String> {
            if (StringUtils.isEmpty(it)){
                tv_submit.isEnabled = false
                tv_submit.setBackgroundResource(R.drawable.bg_withdrawal_uncan)
            }else{
                tv_submit.isEnabled = true
                tv_submit.setBackgroundResource(R.drawable.bg_withdrawal_can)
            }
        })
    }
    override fun providerVMClass(): Class<RealNameAuthenTwoVM>? = RealNameAuthenTwoVM::class.java

    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory? = RealNameAuthenTwoFactory(RealNameAuthenTwoModel())
}
