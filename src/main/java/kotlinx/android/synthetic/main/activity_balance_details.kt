// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin
// generated for layout activity_balance_details; only the views that the code reads.
package kotlinx.android.synthetic.main.activity_balance_details

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.gallerel.donkey.R

val Activity.tv_income get() = findViewById<TextView>(R.id.tv_income)
val Activity.tv_withdrawal get() = findViewById<TextView>(R.id.tv_withdrawal)
val Activity.income_indicator get() = findViewById<View>(R.id.income_indicator)
val Activity.withdrawal_indicator get() = findViewById<View>(R.id.withdrawal_indicator)
val Activity.rcy get() = findViewById<RecyclerView>(R.id.rcy)
val Activity.refresh get() = findViewById<SmartRefreshLayout>(R.id.refresh)
val Activity.group_empty get() = findViewById<Group>(R.id.group_empty)
