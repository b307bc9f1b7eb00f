/*
 * Callback the withdrawal adapters use to report a tapped view and its row position.
 */
package com.gallerel.donkey.adapter

import android.view.View

interface ItemClickListener {

    fun onClick(view: View, position: Int)
}
