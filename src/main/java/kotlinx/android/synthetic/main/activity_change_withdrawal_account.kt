// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin
// generated for layout activity_change_withdrawal_account; only the views that the code reads.
package kotlinx.android.synthetic.main.activity_change_withdrawal_account

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gallerel.donkey.R

val Activity.tv_name get() = findViewById<TextView>(R.id.tv_name)
val Activity.tv_title get() = findViewById<TextView>(R.id.tv_title)
val Activity.tv_hint_content get() = findViewById<TextView>(R.id.tv_hint_content)
val Activity.tv_account_type get() = findViewById<TextView>(R.id.tv_account_type)
val Activity.et_account get() = findViewById<EditText>(R.id.et_account)
val Activity.et_code get() = findViewById<EditText>(R.id.et_code)
val Activity.iv_back get() = findViewById<ImageView>(R.id.iv_back)
val Activity.tv_submit get() = findViewById<TextView>(R.id.tv_submit)
