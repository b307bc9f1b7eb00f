/*
 * Shows one income entry per IncomeListBean.DataBeanX.DataBean in a MultiType list. The created
 * holder wraps the data-bound item_balance_list layout, and binding sets the item on it, flushes
 * the bindings, then writes the formatted updateTime into balance_tv_time.
 */
package com.gallerel.donkey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.donkey.R
import com.gallerel.donkey.databinding.ItemBalanceListBinding
import com.gallerel.donkey.retrofit.bean.IncomeListBean
import com.gallerel.donkey.utils.TimeUtils
import com.drakeet.multitype.ItemViewBinder

class BalanceIncomeAdapter : ItemViewBinder<IncomeListBean.DataBeanX.DataBean, BalanceIncomeAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: BalanceIncomeAdapter.ViewHolder, item: IncomeListBean.DataBeanX.DataBean) {
        holder.bind(item)
        // Written after executePendingBindings has run in bind, so this text stays even if the
        // layout also binds this view.
        holder.binding.root.findViewById<TextView>(R.id.balance_tv_time).text=TimeUtils.getTime(item.updateTime)

    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BalanceIncomeAdapter.ViewHolder {
        val mBinding = DataBindingUtil.inflate<ItemBalanceListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_balance_list,
                parent,
                false
        )
        return BalanceIncomeAdapter.ViewHolder(mBinding)
    }

    class ViewHolder(val binding: ItemBalanceListBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(data: IncomeListBean.DataBeanX.DataBean) {

            // executePendingBindings applies the new item immediately instead of on the next
            // frame, so the row is correct before it is laid out.
            binding.itemValue = data
            binding.executePendingBindings()
        }
    }
}
