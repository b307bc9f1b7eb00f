/*
 * Application that stores itself in a companion field in onCreate, so getAppContext returns it
 * from then on, and registers with ActivityManager.
 */
package com.gallerel.mybase

import android.app.Application
import com.gallerel.mybase.utils.ActivityManager

open class BaseApp:Application() {

    companion object{
        var mBaseApplication: Application? = null

        fun getAppContext(): Application{
            return mBaseApplication!!
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBaseApplication = this
        ActivityManager.register(this)
    }
}
