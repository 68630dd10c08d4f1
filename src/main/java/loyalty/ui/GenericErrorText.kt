/*
 * Resolves the generic loyalty error message from string resources.
 */
package loyalty.ui

import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R

fun genericErrorText(): String = CommonUtils.getString(R.string.loyalty_generic_error)
