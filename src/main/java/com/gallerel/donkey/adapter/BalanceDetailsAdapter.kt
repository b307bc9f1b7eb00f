/*
 * Renders one balance-detail row per BalanceData in a MultiType list. onCreateViewHolder inflates
 * the data-bound item layout, and onBindViewHolder hands the item to the binding, then writes the
 * formatted operation time into the time view by hand.
 */
package com.gallerel.donkey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.donkey.R
import com.gallerel.donkey.databinding.ItemBalanceDetailsBinding
import com.gallerel.donkey.entity.bean.BalanceData
import com.gallerel.donkey.utils.TimeUtils
import com.drakeet.multitype.ItemViewBinder

class BalanceDetailsAdapter : ItemViewBinder<BalanceData, BalanceDetailsAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: BalanceDetailsAdapter.ViewHolder, item: BalanceData) {
        holder.bind(item)
        // Runs after bind has flushed the binding, so this text is what tv_time shows even if the
        // layout binds that view too.
        holder.binding.root.findViewById<TextView>(R.id.tv_time).text=TimeUtils.getTime(item.operateTime)
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BalanceDetailsAdapter.ViewHolder {
        // Uses an inflater from the parent's context, not the one passed in, and passes false so
        // RecyclerView attaches the row itself.
        val mBinding = DataBindingUtil.inflate<ItemBalanceDetailsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_balance_details,
            parent,
            false
        )
        return BalanceDetailsAdapter.ViewHolder(mBinding)
    }

    class ViewHolder(val binding: ItemBalanceDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BalanceData) {

            binding.itemValue = data
            binding.executePendingBindings()
        }


    }
}
