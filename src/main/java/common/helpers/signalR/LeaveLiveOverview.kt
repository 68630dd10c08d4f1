/*
 * Builds an unsubscribe invocation in the live-overview group. The name given to the base
 * constructor and every later rename both pass through Invocation.getInvocationName with the
 * useCompression flag.
 */
package common.helpers.signalR

import gr.valdelor.sportsbook.live.danae.LiveOverviewGroups
import gr.valdelor.sportsbook.models.danae.LiveOverviewInvocationOptions

class LeaveLiveOverview(
    var invocationName: String = LiveOverviewGroups.LEAVE_LIVE_OVERVIEW_GROUP.groupName,
    val extraOptions: LiveOverviewInvocationOptions? = null,
    var useCompression: Boolean = true,
) : Invocation(
    Invocation.getInvocationName(invocationName, useCompression),
    InvocationGroup.LIVE_OVERVIEW,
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
