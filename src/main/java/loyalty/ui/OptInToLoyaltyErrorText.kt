/*
 * Resolves the opt-in error text, reusing the generic loyalty error string.
 */
package loyalty.ui

import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R

fun optInToLoyaltyErrorText(): String = CommonUtils.getString(R.string.loyalty_generic_error)
