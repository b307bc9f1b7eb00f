// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin
// generated for layout activity_loan_apply; only the views that the code reads.
package kotlinx.android.synthetic.main.activity_loan_apply

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.donkey.R

val Activity.iv_back get() = findViewById<ImageView>(R.id.iv_back)
val Activity.rcy_loan_apply get() = findViewById<RecyclerView>(R.id.rcy_loan_apply)
