// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin
// generated for layout activity_realname_authen; only the views that the code reads.
package kotlinx.android.synthetic.main.activity_realname_authen

import android.app.Activity
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.gallerel.donkey.R

val Activity.tv_title_mid get() = findViewById<TextView>(R.id.tv_title_mid)
val Activity.rl_left get() = findViewById<RelativeLayout>(R.id.rl_left)
val Activity.et_ps_one get() = findViewById<EditText>(R.id.et_ps_one)
val Activity.et_ps_two get() = findViewById<EditText>(R.id.et_ps_two)
val Activity.et_card_code get() = findViewById<EditText>(R.id.et_card_code)
val Activity.tv_next get() = findViewById<TextView>(R.id.tv_next)
