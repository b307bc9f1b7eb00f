package com.gallerel.mybase

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Base of every activity: an AppCompatActivity whose back key goes through onBackPressedSupport,
 * which subclasses override.
 */
open class MySupportActivity : AppCompatActivity() {

    override fun onBackPressed() {
        onBackPressedSupport()
    }

    /**
     * Pops the fragment back stack when it holds an entry, otherwise finishes the activity.
     */
    open fun onBackPressedSupport() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            ActivityCompat.finishAfterTransition(this)
        }
    }
}
