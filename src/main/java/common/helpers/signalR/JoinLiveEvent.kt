/*
 * Subscribes to a live event. The name sent comes from getInvocationName, so when useCompression
 * is false it gets the debug suffix. On invoke it registers the event version and full-message
 * targets.
 */
package common.helpers.signalR

import gr.valdelor.sportsbook.live.danae.LiveEventTargets
import gr.valdelor.sportsbook.live.danae.LiveOverviewGroups
import gr.valdelor.sportsbook.models.danae.LiveEventInvocationOptions

class JoinLiveEvent(
    val invocationName: String = LiveOverviewGroups.JOIN_LIVE_OVERVIEW_GROUP.groupName,
    private val extraOptions: LiveEventInvocationOptions? = null,
    val useCompression: Boolean = true,
) : Invocation(
    invocationName = getInvocationName(invocationName, useCompression),
    invocationGroup = InvocationGroup.LIVE_EVENT,
    invocationType = InvocationType.SUBSCRIBE,
    extraOptions = extraOptions,
    targets = listOf(LiveEventTargets.LIVE_EVENT_VERSION.target, LiveEventTargets.LIVE_EVENT_FULL_MESSAGE.target)
) {
    /**
     * A new name goes through the same suffix rule, but the public invocationName keeps the
     * constructor value.
     */
    override fun changeInvocationName(invocationName: String) {
        super.changeInvocationName((getInvocationName(invocationName, useCompression)))
    }
}
