/*
 * Lists withdrawal entries from WithDrawListBean.DataBeanX.DataBean, binding each item through
 * data binding and then restyling the status button by hand. On bind, the item's updateTime is
 * formatted into balance_tv_time, and status picks a label and one ARGB color used for both the
 * button text and its stroke. Click handlers on the copy text and on the whole row both forward to
 * the ItemClickListener. Because both pass the same position, the listener tells them apart by the
 * view it receives.
 */
package com.gallerel.donkey.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.donkey.R
import com.gallerel.donkey.databinding.ItemBalanceTixianListBinding
import com.gallerel.donkey.retrofit.bean.WithDrawListBean
import com.gallerel.donkey.utils.TimeUtils
import com.drakeet.multitype.ItemViewBinder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout

class BalanceTiXianAdapter(private val listener: ItemClickListener) : ItemViewBinder<WithDrawListBean.DataBeanX.DataBean, BalanceTiXianAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: BalanceTiXianAdapter.ViewHolder, item: WithDrawListBean.DataBeanX.DataBean) {
        holder.bind(item)
        holder.binding.root.findViewById<TextView>(R.id.balance_tv_time).text=TimeUtils.getTime(item.updateTime)
        // Only "0" and "1" have their own branches; every other status value goes to the last
        // branch.
        when (item.status) {
            "0" -> {
                //直接设置颜色
                val myColor = 0xFF4175FF //第一个两位是透明度，后面六位是RGB，例：0xFF333333，FF是透明度，333333是颜色值

                 holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_status).text = "待到账"
                // 0xFF4175FF is larger than Int.MAX_VALUE, so Kotlin types the literal as Long;
                // toInt keeps the low 32 bits, giving the negative Int that Android reads as the
                // same opaque ARGB color.
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_status).setTextColor(myColor.toInt())
                // valueOf builds a single-color list, so the stroke keeps this color in every view
                // state.
                val mColorStateList = ColorStateList.valueOf(myColor.toInt())
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_status).setStrokeColors(mColorStateList)

            }
            "1" -> {
                //直接设置颜色
                val myColor = 0xFF9092A5 //第一个两位是透明度，后面六位是RGB，例：0xFF333333，FF是透明度，333333是颜色值
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_status).text = "已完成"
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_status).setTextColor(myColor.toInt())
                val mColorStateList = ColorStateList.valueOf(myColor.toInt())
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_status).setStrokeColors(mColorStateList)

            }
            else -> {
                //直接设置颜色
                val myColor = 0xFFF98824 //第一个两位是透明度，后面六位是RGB，例：0xFF333333，FF是透明度，333333是颜色值

                 holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_status).text = "失败"
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_status).setTextColor(myColor.toInt())
                val mColorStateList = ColorStateList.valueOf(myColor.toInt())
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_status).setStrokeColors(mColorStateList)
            }
        }
        holder.binding.root.findViewById<TextView>(R.id.tv_copy).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // adapterPosition is read when the tap happens, so the position matches the
                // holder's current place in the list.
                listener.onClick(v!!,holder.adapterPosition)
            }
        })
        holder.binding.root.findViewById<QMUIRoundRelativeLayout>(R.id.balance_ll_list).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onClick(v!!,holder.adapterPosition)
            }
        })


    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BalanceTiXianAdapter.ViewHolder {
        // Inflates from the parent's context without attaching, because RecyclerView adds the row
        // itself.
        val mBinding = DataBindingUtil.inflate<ItemBalanceTixianListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_balance_tixian_list,
                parent,
                false
        )
        return BalanceTiXianAdapter.ViewHolder(mBinding)
    }

    class ViewHolder(val binding: ItemBalanceTixianListBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(data: WithDrawListBean.DataBeanX.DataBean) {

            binding.itemValue = data
            binding.executePendingBindings()
        }
    }
}
