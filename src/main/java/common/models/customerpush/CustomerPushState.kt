/*
 * Pairs an enabled flag with an optional config; defaults are false and null.
 */
package common.models.customerpush

import gr.valdelor.sportsbook.viewModels.CustomerPushConfigViewModel

data class CustomerPushState(
    val enabled: Boolean = false,
    val customerPushConfig: CustomerPushConfigViewModel? = null,
)
