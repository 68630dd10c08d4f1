/*
 * Zero-argument function that returns the generic error string resource, looked up on each call.
 */
package casino.viewModels

import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R

internal object GenericErrorMessage : () -> String {
    override fun invoke(): String {
        return CommonUtils.getString(R.string.generic___error)
    }
}
