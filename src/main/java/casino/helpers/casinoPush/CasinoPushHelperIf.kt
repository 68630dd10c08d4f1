/*
 * Contract for casino push access: hub subscription control, listener registration, an
 * availability state and a stream of top-winner updates.
 */
package casino.helpers.casinoPush

import casino.models.TopWinnersResponseDto
import common.listeners.pushservice.common.HubConnectionStatusListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CasinoPushHelperIf {

    fun subscribe()
    fun unSubscribe()
    fun registerHubConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener)
    fun unRegisterHubConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener)

    /**
     * True only while the casino group is subscribed and the connection is up.
     */
    val serviceIsAvailable: StateFlow<Boolean>

    val topWinnersData: Flow<TopWinnersResponseDto>
}
