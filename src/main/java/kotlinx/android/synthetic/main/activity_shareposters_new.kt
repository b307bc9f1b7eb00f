// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin
// generated for layout activity_shareposters_new; only the views that the code reads.
package kotlinx.android.synthetic.main.activity_shareposters_new

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.gallerel.donkey.R
import com.zhpan.indicator.IndicatorView

val Activity.tv_title_mid get() = findViewById<TextView>(R.id.tv_title_mid)
val Activity.tv_title_right get() = findViewById<TextView>(R.id.tv_title_right)
val Activity.rl_left get() = findViewById<RelativeLayout>(R.id.rl_left)
val Activity.sharelink_btn get() = findViewById<View>(R.id.sharelink_btn)
val Activity.sharephoto_next get() = findViewById<View>(R.id.sharephoto_next)
val Activity.indicator_view get() = findViewById<IndicatorView>(R.id.indicator_view)
