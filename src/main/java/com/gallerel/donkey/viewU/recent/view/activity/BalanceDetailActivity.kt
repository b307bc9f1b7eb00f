/*
 * Shows a paged list of balance records under two tabs, income and withdrawal, which share one
 * RecyclerView and one item list. A tab tap, pull-to-refresh or load-more asks BalanceDetailVM for
 * a page. The incomeData or withDrawaleData observer then replaces or extends the list, toggles
 * the empty view and sets the no-more-data footer from totalSize. Both tabs stay disabled from
 * each request until tabClikeable emits, which follows the delayBack call made after every result.
 * mTabClick tells the next result to replace the list instead of appending to it.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.donkey.R
import com.gallerel.donkey.adapter.BalanceDetailsAdapter
import com.gallerel.donkey.adapter.BalanceDetailsWithdrawalAdapter
import com.gallerel.donkey.adapter.ItemClickListener
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.databinding.ActivityBalanceDetailsBinding
import com.gallerel.donkey.entity.bean.BalanceData
import com.gallerel.donkey.entity.bean.BalanceDetailWithdrawalData
import com.gallerel.donkey.utils.LogUtils
import com.gallerel.donkey.utils.MyLoadingUtils
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.viewU.recent.fatory.BalanceDetailFactory
import com.gallerel.donkey.viewU.recent.model.BalanceDetailModel
import com.gallerel.donkey.viewU.recent.vm.BalanceDetailVM
import com.gallerel.mybase.BaseActivity
import com.gallerel.mybase.utils.ActivityManager
import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_balance_details.*

/**
 *@ description 我的余额
 */
class BalanceDetailActivity : BaseActivity<ActivityBalanceDetailsBinding, BalanceDetailVM>() {
    // Single backing list for both tabs; it holds BalanceData or BalanceDetailWithdrawalData
    // depending on the selected tab. mAdapter reads this same list, so every change must be
    // followed by a notify call.
    private val items = ArrayList<Any>()
    private lateinit var mAdapter: MultiTypeAdapter
    // One-based page number sent to the view model as a string. It is reset to 1 on a tab switch
    // or refresh and incremented on load-more.
    private var mPage = 1
    private var mPageSize = 20
    private lateinit var mAppToken: String
    // Selected tab (0 income, 1 withdrawal); mOldPosition keeps the tab already shown so a
    // repeated tap can be ignored.
    private var mPosition: Int = 0
    private var mOldPosition: Int = 0
    private lateinit var layoutManager: RecyclerView.LayoutManager
    // True when the latest totalSize was below mPageSize, which makes the refresh layout show that
    // no more pages exist.
    private var mNotCanLoadMore: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_balance_details
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)//状态栏透明化
        super.initView()
        mAppToken = SharedPreferenceUtil.getSharedStringData(this, Constants.APPTOKEN, "")

        initRcy()
        initRefresh()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            ActivityManager.finishCurrentActivity()
        }

        //收益点击
        findViewById<TextView>(R.id.tv_income).setOnClickListener {
            mPosition = 0
            // mPosition is set before this check, so tapping the tab already shown returns here
            // without reloading.
            if (mPosition == mOldPosition) return@setOnClickListener
            tv_income.textSize = 20f
            tv_income.setTextColor(Color.parseColor("#3A4262"))
            income_indicator.visibility = View.VISIBLE
            tv_withdrawal.textSize = 16f
            tv_withdrawal.setTextColor(Color.parseColor("#A2A4A6"))
            withdrawal_indicator.visibility = View.GONE
            mOldPosition = 0
            mPage = 1
            // Marks the coming result as a replacement and locks both tabs until tabClikeable
            // re-enables them.
            mTabClick = true
            setTabClickAble(false)
            MyLoadingUtils.getInstance()?.showLoadingDialog(this)
            mViewModel?.getIncomeData(mAppToken, mPage.toString(), mPageSize.toString())
        }
        //提现点击
        findViewById<TextView>(R.id.tv_withdrawal).setOnClickListener {
            mPosition = 1
            if (mPosition == mOldPosition) return@setOnClickListener
            tv_income.textSize = 16f
            tv_income.setTextColor(Color.parseColor("#A2A4A6"))
            income_indicator.visibility = View.GONE
            tv_withdrawal.textSize = 20f
            tv_withdrawal.setTextColor(Color.parseColor("#3A4262"))
            withdrawal_indicator.visibility = View.VISIBLE
            mOldPosition = 1
            mPage = 1
            mTabClick = true
            setTabClickAble(false)
            MyLoadingUtils.getInstance()?.showLoadingDialog(this)
            mViewModel?.getWithdrawalData(mAppToken, mPage.toString(), mPageSize.toString())
        }

        // First load on entry is page 1 of the income tab, matching the tab state set up by the
        // layout.
        MyLoadingUtils.getInstance()?.showLoadingDialog(this)
        mViewModel?.getIncomeData(mAppToken, mPage.toString(), mPageSize.toString())
    }

    /**
     * 切换后禁用tab
     */
    private fun setTabClickAble(state: Boolean) {
        tv_income.isEnabled = state
        tv_withdrawal.isEnabled = state
    }

    private fun initRcy() {
        layoutManager = LinearLayoutManager(this)
        rcy.layoutManager = layoutManager
        mAdapter = MultiTypeAdapter()
        mAdapter.register(BalanceData::class.java, BalanceDetailsAdapter())
        mAdapter.register(
            BalanceDetailWithdrawalData::class.java,
            BalanceDetailsWithdrawalAdapter(object : ItemClickListener {
                override fun onClick(view: View, position: Int) {
                    // The adapter position indexes items directly; the cast holds because only
                    // withdrawal rows are bound with this listener.
                    val data = items[position] as BalanceDetailWithdrawalData
                    startActivity(
                        Intent(
                            this@BalanceDetailActivity,
                            WithdrawalFeedbackActivity::class.java
                        )
                            .putExtra("jump_type", 1)
                            .putExtra("withdrawalNo", data.withdrawalNo)
                    )
                }
            })
        )
        rcy.adapter = mAdapter
        // The adapter keeps this list instance, so later clear and addAll calls show up once
        // notified.
        mAdapter.items = items
    }

    private fun initRefresh() {
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts paging: load-more is enabled again, the no-more-data state is
                // cleared, and mTabClick makes the response replace the list.
                refresh.setEnableLoadMore(true)
                refresh.setNoMoreData(false)
                mPage = 1
                mTabClick = true
                setTabClickAble(false)
                if (mPosition == 0) {
                    mViewModel?.getIncomeData(mAppToken, mPage.toString(), mPageSize.toString())
                } else {
                    mViewModel?.getWithdrawalData(mAppToken, mPage.toString(), mPageSize.toString())
                }
            }
        })
        refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more leaves mTabClick false, so the response is appended after the current
                // rows; no loading dialog is shown here.
                mPage++
                setTabClickAble(false)
                if (mPosition == 0) {
                    mViewModel?.getIncomeData(mAppToken, mPage.toString(), mPageSize.toString())
                } else {
                    mViewModel?.getWithdrawalData(mAppToken, mPage.toString(), mPageSize.toString())
                }
            }
        })
    }

    override fun startObserve() {
        // Closes the dialog and ends both refresh and load-more animations, whichever of them
        // started the request.
        mViewModel?.incomeData?.observe(this, Observer {
            MyLoadingUtils.getInstance()?.dismisssLoading()
            refresh.finishLoadMore()
            refresh.finishRefresh()
            // A tab switch or refresh clears the old rows and scrolls to the top before the new
            // page is added.
            if (mTabClick) {
                rcy.scrollToPosition(0)
                mTabClick = false
                items.clear()
                mAdapter.notifyDataSetChanged()
            }
            if (it.isNotEmpty()) {
                // When rows already exist, only the new range is announced; with 20 rows and 20
                // new ones, items.size is 40 and the insert starts at 40 - 20 = 20 with count 20.
                if (items.size > 0) {
                    items.addAll(it)
                    mAdapter.notifyItemRangeInserted(items.size - it.size, it.size)
                } else {
                    items.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }
            }
            // The empty group is shown only when no rows remain, which includes an empty first
            // page after a clear.
            if (items.size > 0) {
                group_empty.visibility = View.GONE
            } else {
                group_empty.visibility = View.VISIBLE
            }
            // Uses the flag from the latest totalSize emission to show or hide the no-more-data
            // footer.
            refresh.setNoMoreData(mNotCanLoadMore)
            // Requests the delayed tabClikeable signal that unlocks the tabs locked before this
            // request.
            mViewModel?.delayBack(1500)
        })
        // Same replace-or-append handling as the income observer, applied to withdrawal pages.
        mViewModel?.withDrawaleData?.observe(this, Observer {
            MyLoadingUtils.getInstance()?.dismisssLoading()
            refresh.finishLoadMore()
            refresh.finishRefresh()
            if (mTabClick) {
                rcy.scrollToPosition(0)
                mTabClick = false
                items.clear()
                mAdapter.notifyDataSetChanged()
            }
            if (it.isNotEmpty()) {
                if (items.size > 0) {
                    items.addAll(it)
                    mAdapter.notifyItemRangeInserted(items.size - it.size, it.size)
                } else {
                    items.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }
            }
            if (items.size > 0) {
                group_empty.visibility = View.GONE
            } else {
                group_empty.visibility = View.VISIBLE
            }
            refresh.setNoMoreData(mNotCanLoadMore)
            mViewModel?.delayBack(1500)
        })
        mViewModel?.totalSize?.observe(this, Observer {
            // A short page ends paging; for example, totalSize 12 with mPageSize 20 gives true.
            mNotCanLoadMore = it < mPageSize
        })
        // Any emitted value re-enables both tabs; the value itself is only logged.
        mViewModel?.tabClikeable?.observe(this, Observer {
            LogUtils.e("tabClikeable", "tabClikeable---" + it)
            setTabClickAble(true)
        })
    }

    // Each view model gets a fresh BalanceDetailModel through this factory.
    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory =
        BalanceDetailFactory(BalanceDetailModel())

    override fun providerVMClass(): Class<BalanceDetailVM> = BalanceDetailVM::class.java

    // True from a tab switch or refresh until the next income or withdrawal result clears it.
    private var mTabClick: Boolean = false

}
