/*
 * Builds an unsubscribe invocation in the live-event group. The name given to the base constructor
 * and every later rename both pass through Invocation.getInvocationName with the useCompression
 * flag.
 */
package common.helpers.signalR

import gr.valdelor.sportsbook.live.danae.LiveOverviewGroups
import gr.valdelor.sportsbook.models.danae.LiveEventInvocationOptions

class LeaveLiveEvent(
    var invocationName: String = LiveOverviewGroups.LEAVE_LIVE_OVERVIEW_GROUP.groupName,
    private val extraOptions: LiveEventInvocationOptions? = null,
    var useCompression: Boolean = true,
) : Invocation(
    Invocation.getInvocationName(invocationName, useCompression),
    InvocationGroup.LIVE_EVENT,
    InvocationType.UNSUBSCRIBE,
    extraOptions
) {
    /**
     * useCompression is read at each call, so changing it before a rename affects the new name but
     * not the one set at construction.
     */
    override fun changeInvocationName(invocationName: String) {
        super.changeInvocationName(Invocation.getInvocationName(invocationName, useCompression))
    }
}
