package common.helpers

import common.interfaces.UserHelperIf

/**
 * Holds the user helper that requests and logins use; the application sets it at start.
 */
object UserInstanceHelper {

    private var userHelper: UserHelperIf = SbCasinoUserHelper.getInstance()

    @JvmStatic
    fun getUserHelper(): UserHelperIf = userHelper

    @JvmStatic
    fun setUserHelper(userHelper: UserHelperIf) {
        this.userHelper = userHelper
    }
}
