// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin
// generated for layout activity_realname_authen_two; only the views that the code reads.
package kotlinx.android.synthetic.main.activity_realname_authen_two

import android.app.Activity
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.gallerel.donkey.R

val Activity.tv_title_mid get() = findViewById<TextView>(R.id.tv_title_mid)
val Activity.tv_phone get() = findViewById<TextView>(R.id.tv_phone)
val Activity.rl_left get() = findViewById<RelativeLayout>(R.id.rl_left)
val Activity.tv_submit get() = findViewById<TextView>(R.id.tv_submit)
val Activity.et_code get() = findViewById<EditText>(R.id.et_code)
