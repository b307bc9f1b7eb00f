/*
 * Renders withdrawal records in a MultiType list, binding each row from a
 * BalanceDetailWithdrawalData and then adjusting it by hand. On bind, the item is pushed into the
 * binding first, and a click handler on the row's main layout reports the holder's position to the
 * ItemClickListener given at construction. Two when blocks then fill in text from the record's
 * codes: amountType picks the destination label and account detail, and amountStatus styles and
 * labels the status button. The listener is the only state the adapter keeps.
 */
package com.gallerel.donkey.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.donkey.R
import com.gallerel.donkey.databinding.ItemBalanceDetailsWithdrawalBinding
import com.gallerel.donkey.entity.bean.BalanceDetailWithdrawalData
import com.gallerel.donkey.utils.TimeUtils
import com.drakeet.multitype.ItemViewBinder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class BalanceDetailsWithdrawalAdapter(private  val listener: ItemClickListener) : ItemViewBinder<BalanceDetailWithdrawalData, BalanceDetailsWithdrawalAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: BalanceDetailsWithdrawalAdapter.ViewHolder, item: BalanceDetailWithdrawalData
    ) {
        holder.bind(item)


        // The handler is attached on every bind, and adapterPosition is read only when the click
        // happens, so it reports the row's position at that moment rather than when it was bound.
        holder.binding.root.findViewById<ConstraintLayout>(R.id.conslay_main_one).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.onClick(v!!,holder.adapterPosition)
            }

        })


// amountType selects the destination text: "0" shows withdrawalCardno, "1" withdrawalZfbno and "2"
// withdrawalWxno, and any other value falls back to the same card-number text as "0". Every branch
// writes the same formatted createTime.
when(item.amountType){
    "0"->{
        holder.binding.root.findViewById<TextView>(R.id.tv_name).text="提现至银行卡"
        holder.binding.root.findViewById<TextView>(R.id.tv_other).text="(尾号${item.withdrawalCardno})"
        holder.binding.root.findViewById<TextView>(R.id.tv_time).text=TimeUtils.getTime(item.createTime)
    }
    "1"->{
        holder.binding.root.findViewById<TextView>(R.id.tv_name).text="提现至支付宝"
        holder.binding.root.findViewById<TextView>(R.id.tv_other).text="(${item.withdrawalZfbno})"
        holder.binding.root.findViewById<TextView>(R.id.tv_time).text=TimeUtils.getTime(item.createTime)
    }
    "2"->{
        holder.binding.root.findViewById<TextView>(R.id.tv_name).text="提现至微信"
        holder.binding.root.findViewById<TextView>(R.id.tv_other).text="(${item.withdrawalWxno})"
        holder.binding.root.findViewById<TextView>(R.id.tv_time).text=TimeUtils.getTime(item.createTime)
    }
    else ->{
        holder.binding.root.findViewById<TextView>(R.id.tv_name).text="提现至银行卡"
        holder.binding.root.findViewById<TextView>(R.id.tv_other).text="(尾号${item.withdrawalCardno})"
        holder.binding.root.findViewById<TextView>(R.id.tv_time).text=TimeUtils.getTime(item.createTime)
    }
}
        // Each of "0", "1" and "2" sets the button's text color, background color and label
        // together; any other amountStatus leaves the button as it was.
        when(item.amountStatus){
            "0"->{
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_state).setTextColor(Color.parseColor("#4175FF"))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_state).setBackgroundColor(Color.parseColor("#EEF2FF"))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_state).setText("待到账")
            }
            "1"->{
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_state).setTextColor(Color.parseColor("#9092A5"))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_state).setBackgroundColor(Color.parseColor("#E9EAF5"))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_state).setText("已完成")
            }
            "2"->{
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_state).setTextColor(Color.parseColor("#FFA63D"))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_state).setBackgroundColor(Color.parseColor("#FEF2E4"))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_state).setText("失败")
            }
        }


    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BalanceDetailsWithdrawalAdapter.ViewHolder {
        // Uses an inflater built from the parent's context, with attachToRoot false because
        // RecyclerView adds the row view itself.
        val mBinding = DataBindingUtil.inflate<ItemBalanceDetailsWithdrawalBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_balance_details_withdrawal,
            parent,
            false
        )
        return BalanceDetailsWithdrawalAdapter.ViewHolder(mBinding)
    }

    class ViewHolder(val binding: ItemBalanceDetailsWithdrawalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BalanceDetailWithdrawalData) {

            binding.itemValue = data
            binding.executePendingBindings()
        }
    }
}
