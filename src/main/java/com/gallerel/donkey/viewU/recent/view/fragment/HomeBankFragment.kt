/*
 * Shows a three-column grid of bank entries and opens a detail dialog for the one the user taps.
 * getInstance serializes the list to JSON in the fragment arguments, and lazyInit parses it back
 * and hands it to the adapter that initView created. A tap first checks the stored login flag,
 * then the item's isRecommend value, before converting the item to a
 * BankListBean.DataBeanX.DataBean for HomeDialog. The list reaches the screen only if initView has
 * set mAdapter before lazyInit runs.
 */
package com.gallerel.donkey.viewU.recent.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallerel.donkey.R
import com.gallerel.donkey.adapter.CreditCardListAdpater
import com.gallerel.donkey.base.App
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.databinding.FragmentHomeBankBinding
import com.gallerel.donkey.dialog.HomeDialog
import com.gallerel.donkey.retrofit.bean.BankListBean
import com.gallerel.donkey.retrofit.bean.BankListNewBean
import com.gallerel.donkey.utils.PubUtils
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.utils.ToastUtil
import com.gallerel.donkey.viewU.recent.fatory.HomeBankFactory
import com.gallerel.donkey.viewU.recent.model.HomeBankModel
import com.gallerel.donkey.viewU.recent.vm.HomeBankVM
import com.gallerel.mybase.BaseFragment
import com.gallerel.mybase.utils.JsonTools
import com.gallerel.mybase.utils.KKSPUtils
import com.gallerel.mybase.utils.ParameterizedTypeImpl
import com.google.gson.Gson

class HomeBankFragment : BaseFragment<FragmentHomeBankBinding, HomeBankVM>() {
    /**
     * Replaced wholesale by each lazyInit call, never appended to, so the adapter always gets
     * exactly the decoded argument list.
     */
    private var mBankList: ArrayList<BankListNewBean.DataDTO.DataDTOIn.DbankLDTO> = ArrayList()
    private var mAdapter: CreditCardListAdpater? = null
    private var mDialogHint: String = ""

    companion object {
        /**
         * The list travels as a JSON string under the "data" key, which lazyInit reads back, so it
         * lives in the arguments bundle rather than in a field.
         */
        fun getInstance(list: List<BankListNewBean.DataDTO.DataDTOIn.DbankLDTO>): HomeBankFragment {
            val fragment = HomeBankFragment()
            val json: String = JsonTools.toJson(list)
            val bundle = Bundle()
            bundle.putString("data", json)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun layoutId(): Int {
        return R.layout.fragment_home_bank
    }


    override fun providerVMClass(): Class<HomeBankVM>? {

        return HomeBankVM::class.java


    }

    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory? {

        return HomeBankFactory(HomeBankModel())
    }

    override fun initView(view: View?) {
        mDialogHint = KKSPUtils.decodeString(Constants.BANKDIALOGHINT, "去办理")!!
        val gridLayoutManager = GridLayoutManager(get_mActivity() as Context, 3)
        // Both lookups use safe calls, so a null view or a missing rcy_bank id skips the setup
        // without any error.
        view?.findViewById<RecyclerView>(R.id.rcy_bank)?.layoutManager = gridLayoutManager

        mAdapter = CreditCardListAdpater(get_mActivity() as Context)
        view?.findViewById<RecyclerView>(R.id.rcy_bank)?.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
        mAdapter?.setItemClickListener(object : CreditCardListAdpater.OnMyClickListener{
            override fun onMyJumcpClick(
                view: View,
                ldto: BankListNewBean.DataDTO.DataDTOIn.DbankLDTO
            ) {
                // Only the exact string "1" counts as logged in. A missing or any other value
                // sends the user to login with the "homef" tag instead of opening anything.
                if ("1" == SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN)){
                    if (ldto.isRecommend == "2") {
                        //该通道暂未上架
                        ToastUtil.showToast("该通道暂未上架")
                    } else {
                        // HomeDialog takes the older DataBean shape, so the tapped new-format item
                        // is copied into one first.
                        showDialog(initBean(ldto))
                    }
                }else{
                    PubUtils.startLogin("homef")
                }
            }
        })
    }

    override fun lazyInit() {
        // Assumes the fragment came from getInstance: with no arguments at all, data is null and
        // the !! below throws.
        var data = arguments?.getString("data", "")
        mBankList =
            Gson()
                .fromJson<List<BankListNewBean.DataDTO.DataDTOIn.DbankLDTO>>(
                    data!!,
                    ParameterizedTypeImpl(
                        BankListNewBean.DataDTO.DataDTOIn.DbankLDTO::class.java
                    )
                ) as ArrayList<BankListNewBean.DataDTO.DataDTOIn.DbankLDTO>
        // If mAdapter is still null here, mBankList is updated but nothing is displayed.
        mAdapter?.setBankList(mBankList)
        mAdapter?.notifyDataSetChanged()
    }

    private fun showDialog(bean: BankListBean.DataBeanX.DataBean) {
        // activity!! throws if the fragment is no longer attached when a tap arrives.
        val dialog = HomeDialog(
            activity!!,
            bean.bankName,
            bean.bankTitle,
            bean.mulCommission,
            bean.commission, bean
        )
        dialog.show()
    }
    /**
     * Arguments are positional, so their order must match the DataBean constructor exactly. One
     * slot has no counterpart in the source bean and gets a literal empty string.
     */
    private fun initBean(bean:BankListNewBean.DataDTO.DataDTOIn.DbankLDTO):BankListBean.DataBeanX.DataBean{
        return BankListBean.DataBeanX.DataBean(
            bean.bankPoster,
            bean.createTime,
            bean.bankCode,
            bean.bankIcon,
            bean.onShelves,
            bean.mulCommission,
            bean.bankDescrip,
            bean.bankTitle,
            bean.isShow,
            bean.id,
            bean.bankCheckurl,
            bean.channelId,
            bean.bankUrl,
            bean.updateTime,
            bean.commission,
            bean.isRecommend,
            bean.bankName,
            "",
            bean.type,
            bean.isDistribution,
            bean.horizontalUrl,
            bean.verticalUrl
        )
    }
}
