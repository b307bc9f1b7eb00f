/*
 * Subclasses BaseModel without adding any members of its own.
 */
package com.gallerel.donkey.viewU.recent.model

import com.gallerel.donkey.base.BaseModel

class LoanApplyWebModel : BaseModel()
