/*
 * Lists loan-apply banks from LoanApplyVM and opens LoanApplyWebActivity for the one tapped.
 * initView starts the fetch and wires a MultiTypeAdapter whose items are the same mData list.
 * startObserve appends each emitted list to mData and redraws. The click handler reads rows by
 * position from that same list.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.donkey.R
import com.gallerel.donkey.adapter.ItemClickListener
import com.gallerel.donkey.adapter.LoanApplyAdapter
import com.gallerel.donkey.databinding.ActivityLoanApplyBinding
import com.gallerel.donkey.retrofit.bean.BankListBean
import com.gallerel.donkey.viewU.recent.fatory.LoanApplyFatory
import com.gallerel.donkey.viewU.recent.model.LoanApplyModel
import com.gallerel.donkey.viewU.recent.vm.LoanApplyVM
import com.gallerel.mybase.BaseActivity
import com.gallerel.mybase.utils.ActivityManager
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.android.synthetic.main.activity_loan_apply.*

class LoanApplyActivity : BaseActivity<ActivityLoanApplyBinding, LoanApplyVM>() {
    // The adapter holds this exact list as its items. It is only mutated in place, never
    // reassigned, which keeps adapter positions and mData indexes aligned.
    private val mData = mutableListOf<BankListBean.DataBeanX.DataBean>()
    private lateinit var mAdapter: MultiTypeAdapter

    private lateinit var layoutManager: RecyclerView.LayoutManager
    override fun providerVMClass(): Class<LoanApplyVM> {
        return LoanApplyVM::class.java
    }

    override fun layoutId(): Int {
        return R.layout.activity_loan_apply
    }

    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory {
        return LoanApplyFatory(LoanApplyModel())
    }


    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        iv_back.setOnClickListener {
            ActivityManager.finishCurrentActivity()
        }
        // The fetched banks arrive through the mLoanBankData observer registered in startObserve,
        // not as a return value here.
        mViewModel?.getLoanApplyBankList()
        layoutManager = LinearLayoutManager(this)
        rcy_loan_apply?.layoutManager = layoutManager
        mAdapter = MultiTypeAdapter()

        // Each DataBean row is drawn by LoanApplyAdapter, which reports taps through this listener
        // with the row position.
        mAdapter.register(BankListBean.DataBeanX.DataBean::class.java, LoanApplyAdapter(object : ItemClickListener {
            override fun onClick(view: View, position: Int) {
                var intent = Intent(this@LoanApplyActivity, LoanApplyWebActivity::class.java)
                // position indexes mData, the same list given to the adapter. The bean travels as
                // the Serializable "bankbean" extra.
                intent.putExtra("bankbean", mData[position])
                this@LoanApplyActivity.startActivity(intent)
            }
        }))
        mAdapter.items = mData
        rcy_loan_apply?.adapter = mAdapter
    }

    override fun startObserve() {
        mViewModel?.mLoanBankData?.observe(this, Observer {
            // Appends rather than replaces, so a second emission adds its banks after the first
            // ones; emitting the same three banks twice shows six rows.
            mData.addAll(it)
            // A full refresh is used because mData was changed in place, with no specific changed
            // range reported.
            mAdapter.notifyDataSetChanged()
        })
    }


}
