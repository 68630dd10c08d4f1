package common.fragments.virtuals

import common.helpers.H
import common.helpers.RunnableWithObject

/**
 * Forwards layout exceptions to the common exception handler.
 */
class VirtualSportsLayoutExceptionCallback : RunnableWithObject<Exception>() {
    /**
     * Nothing is rethrown here; every exception goes to H.handleEx.
     */
    override fun run(e: Exception) {
        H.handleEx(e)
    }
}
