/*
 * Subscribes to the live overview group by default, registering the overview version and event
 * targets on invoke. Options are LiveOverviewInvocationOptions, so changeIncludeVirtualsParameter
 * can edit them in place.
 */
package common.helpers.signalR

import gr.valdelor.sportsbook.live.danae.LiveOverViewTargets
import gr.valdelor.sportsbook.live.danae.LiveOverviewGroups
import gr.valdelor.sportsbook.models.danae.LiveOverviewInvocationOptions

class JoinLiveOverview(
    val invocationName: String = LiveOverviewGroups.JOIN_LIVE_OVERVIEW_GROUP.groupName,
    val extraOptions: LiveOverviewInvocationOptions? = null,
    val useCompression: Boolean = true,
) : Invocation(
    invocationName = getInvocationName(invocationName, useCompression),
    invocationGroup = InvocationGroup.LIVE_OVERVIEW,
    invocationType = InvocationType.SUBSCRIBE,
    extraOptions = extraOptions,
    targets = listOf(LiveOverViewTargets.LIVE_OVERVIEW_VERSION.target, LiveOverViewTargets.LIVE_OVERVIEW_EVENT.target)
) {
    /**
     * A new name gets the debug suffix when compression is off, for example "g" becomes "g_debug".
     */
    override fun changeInvocationName(invocationName: String) {
        super.changeInvocationName((getInvocationName(invocationName, useCompression)))
    }
}
