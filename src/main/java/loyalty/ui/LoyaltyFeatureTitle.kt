/*
 * Resolves the loyalty feature title from string resources on each call.
 */
package loyalty.ui

import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R

fun loyaltyFeatureTitle(): String = CommonUtils.getString(R.string.loyalty_feature_title)
