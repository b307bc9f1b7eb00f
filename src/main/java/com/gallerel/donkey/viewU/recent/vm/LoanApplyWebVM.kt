/*
 * A view model that only holds a LoanApplyWebModel and adds no members.
 */
package com.gallerel.donkey.viewU.recent.vm

import com.gallerel.donkey.viewU.recent.model.LoanApplyWebModel
import com.gallerel.mybase.BaseViewModel

class LoanApplyWebVM(private val model: LoanApplyWebModel) : BaseViewModel()
