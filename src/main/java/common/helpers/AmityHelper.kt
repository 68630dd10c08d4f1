/*
 * Holds process-wide mutable state in a singleton: a nullable terms-and-conditions flag, a
 * registration status, an auth token and a loaded config.
 */
package common.helpers

import telroTec.model.common.TelroTecConfig

object AmityHelper {
    /**
     * Null until setTncStatus is called; tncShown sets it to false.
     */
    private var showTNC: Boolean? = null
    var isAmityRegisteredUser: Boolean = false
    var amityAuthToken: String? = null
    var telroTecConfig : TelroTecConfig? = null

    fun shouldShowTNC(): Boolean? {
        return showTNC
    }

    fun tncShown() {
        showTNC = false
    }

    fun setTncStatus(flag: Boolean?) {
        showTNC = flag
    }
}
