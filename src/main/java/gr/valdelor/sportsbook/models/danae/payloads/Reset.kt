/*
 * Marks an event reset; its version check always passes.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum

object Reset : PayLoad() {
    override val typeOfMessage get() = DanaeMessageHandlingTypeEnum.EVENT_RESET
    override fun checkVersion() = true
}
