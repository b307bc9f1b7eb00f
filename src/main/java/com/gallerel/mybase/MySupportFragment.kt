package com.gallerel.mybase

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of every fragment: keeps the host activity in _mActivity from onAttach on.
 */
open class MySupportFragment : Fragment() {

    @JvmField
    protected var _mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mActivity = activity
    }

    fun get_mActivity(): FragmentActivity? {
        return _mActivity
    }
}
