// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin
// generated for layout activity_integral_income; only the views that the code reads.
package kotlinx.android.synthetic.main.activity_integral_income

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gallerel.donkey.R

/**
 * Each property runs findViewById on every read, so it finds the view only once a content view
 * holding that id is set, and yields null before that.
 */
val Activity.iv_apipay_is_select get() = findViewById<ImageView>(R.id.iv_apipay_is_select)
val Activity.iv_weichat_is_select get() = findViewById<ImageView>(R.id.iv_weichat_is_select)
val Activity.iv_bank_is_select get() = findViewById<ImageView>(R.id.iv_bank_is_select)
val Activity.tv_request_withdrawal get() = findViewById<TextView>(R.id.tv_request_withdrawal)
val Activity.tv_sub_title get() = findViewById<TextView>(R.id.tv_sub_title)
/**
 * Other synthetic packages declare the same name; the import chooses which extension a caller
 * uses, and each one resolves R.id.iv_back in whatever content view is current.
 */
val Activity.iv_back get() = findViewById<ImageView>(R.id.iv_back)
val Activity.bt_all get() = findViewById<TextView>(R.id.bt_all)
val Activity.et_money_count get() = findViewById<EditText>(R.id.et_money_count)
val Activity.tv_explain_hint_tv get() = findViewById<TextView>(R.id.tv_explain_hint_tv)
val Activity.tv_balance get() = findViewById<TextView>(R.id.tv_balance)
val Activity.tv_all_income get() = findViewById<TextView>(R.id.tv_all_income)
val Activity.root get() = findViewById<LinearLayout>(R.id.root)
