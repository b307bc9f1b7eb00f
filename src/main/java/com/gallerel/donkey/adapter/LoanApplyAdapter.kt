/*
 * Binds one bank list entry per row for a MultiType list, using a data-binding layout that holds a
 * logo, a go button and four icon-and-text tag slots. onCreateViewHolder inflates the binding and
 * wraps it in a ViewHolder. onBindViewHolder then pushes the item into the binding, attaches the
 * button listener, loads the rounded logo, and shows between zero and four tag slots taken from
 * the title. Rows are recycled, so every branch sets the visibility of all eight tag views;
 * otherwise slots shown for an earlier item would stay visible.
 */
package com.gallerel.donkey.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.donkey.R
import com.gallerel.donkey.base.App
import com.gallerel.donkey.databinding.ItemLoanApplyBinding
import com.gallerel.donkey.retrofit.bean.BankListBean
import com.gallerel.donkey.utils.GlideUtils
import com.gallerel.donkey.view.ImageViewPlus
import com.drakeet.multitype.ItemViewBinder

/**
 * clickListener is shared by all rows and receives the tapped button together with the row's
 * adapter position.
 */
class LoanApplyAdapter constructor(private val clickListener: ItemClickListener) :
        ItemViewBinder<BankListBean.DataBeanX.DataBean, LoanApplyAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLoanApplyBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings evaluates the binding expressions at once, so the row shows the
         * new item before the adapter measures and draws it. Without it, a recycled row could
         * briefly show the previous item's values.
         */
        fun bind(data: BankListBean.DataBeanX.DataBean) {
            binding.itemValue = data
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BankListBean.DataBeanX.DataBean) {
        holder.bind(item)
        // The listener is replaced on each bind. adapterPosition is read at tap time, so it
        // reflects later moves or removals. It is RecyclerView.NO_POSITION when the row is no
        // longer in the adapter. findViewById on the button matches the button itself, so the
        // listener gets the same view.
        holder.binding.root.findViewById<Button>(R.id.bt_go).setOnClickListener {
            clickListener.onClick(
                    it.findViewById(R.id.bt_go),
                    holder.adapterPosition
            )
        }
        val bankTitle = item.bankTitle
        // The part before the first full-width comma holds up to four tags separated by '$'
        val split = bankTitle.split("，")
        // For example, "A$B$C，more" gives split[0] = "A$B$C", and splitTag becomes [A, B, C] with
        // size 3. An empty title gives [""], which takes the size-1 branch and shows a slot with
        // empty text.
        val splitTag = split[0].split("$")
        // Logs the parsed tags at error level on every bind.
        Log.e("bankTitle", splitTag.toString())
        // The image load uses the application context from App rather than the row's context.
        GlideUtils.loadRound(
                App.context,
                item.bankIcon,
                holder.binding.root.findViewById<ImageViewPlus>(R.id.iv_logo)
        )
        // Slots fill in the order tv_1, tv_3, tv_2, tv_4. With two tags, slots 1 and 3 show and
        // slots 2 and 4 are hidden. Each icon iv_n shows or hides together with its tv_n.
        if (splitTag.size == 1) {
            holder.binding.root.findViewById<TextView>(R.id.tv_1).text = splitTag[0]
            holder.binding.root.findViewById<ImageView>(R.id.iv_1).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_1).visibility = View.VISIBLE
            holder.binding.root.findViewById<ImageView>(R.id.iv_2).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_2).visibility = View.GONE
            holder.binding.root.findViewById<ImageView>(R.id.iv_3).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_3).visibility = View.GONE
            holder.binding.root.findViewById<ImageView>(R.id.iv_4).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_4).visibility = View.GONE
        } else if (splitTag.size == 2) {
            holder.binding.root.findViewById<TextView>(R.id.tv_1).text = splitTag[0]
            holder.binding.root.findViewById<TextView>(R.id.tv_3).text = splitTag[1]
            holder.binding.root.findViewById<ImageView>(R.id.iv_1).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_1).visibility = View.VISIBLE
            holder.binding.root.findViewById<ImageView>(R.id.iv_3).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_3).visibility = View.VISIBLE
            holder.binding.root.findViewById<ImageView>(R.id.iv_2).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_2).visibility = View.GONE
            holder.binding.root.findViewById<ImageView>(R.id.iv_4).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_4).visibility = View.GONE
        } else if (splitTag.size == 3) {
            holder.binding.root.findViewById<TextView>(R.id.tv_1).text = splitTag[0]
            holder.binding.root.findViewById<TextView>(R.id.tv_3).text = splitTag[1]
            holder.binding.root.findViewById<TextView>(R.id.tv_2).text = splitTag[2]
            holder.binding.root.findViewById<ImageView>(R.id.iv_1).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_1).visibility = View.VISIBLE
            holder.binding.root.findViewById<ImageView>(R.id.iv_2).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_2).visibility = View.VISIBLE
            holder.binding.root.findViewById<ImageView>(R.id.iv_3).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_3).visibility = View.VISIBLE
            holder.binding.root.findViewById<ImageView>(R.id.iv_4).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_4).visibility = View.GONE
        } else if (splitTag.size == 4) {
            holder.binding.root.findViewById<TextView>(R.id.tv_1).text = splitTag[0]
            holder.binding.root.findViewById<TextView>(R.id.tv_3).text = splitTag[1]
            holder.binding.root.findViewById<TextView>(R.id.tv_2).text = splitTag[2]
            holder.binding.root.findViewById<TextView>(R.id.tv_4).text = splitTag[3]
            holder.binding.root.findViewById<ImageView>(R.id.iv_1).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_1).visibility = View.VISIBLE
            holder.binding.root.findViewById<ImageView>(R.id.iv_2).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_2).visibility = View.VISIBLE
            holder.binding.root.findViewById<ImageView>(R.id.iv_3).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_3).visibility = View.VISIBLE
            holder.binding.root.findViewById<ImageView>(R.id.iv_4).visibility = View.VISIBLE
            holder.binding.root.findViewById<TextView>(R.id.tv_4).visibility = View.VISIBLE
        } else {
            holder.binding.root.findViewById<ImageView>(R.id.iv_1).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_1).visibility = View.GONE
            holder.binding.root.findViewById<ImageView>(R.id.iv_2).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_2).visibility = View.GONE
            holder.binding.root.findViewById<ImageView>(R.id.iv_3).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_3).visibility = View.GONE
            holder.binding.root.findViewById<ImageView>(R.id.iv_4).visibility = View.GONE
            holder.binding.root.findViewById<TextView>(R.id.tv_4).visibility = View.GONE
        }

    }

    /**
     * Inflates through the parent's context so the row gets the list's theme. attachToParent is
     * false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemLoanApplyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_loan_apply,
                parent,
                false
        )
        return ViewHolder(binding)
    }
}
