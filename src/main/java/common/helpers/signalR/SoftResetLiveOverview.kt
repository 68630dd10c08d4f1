/*
 * Creates an invocation named after the soft-reset group by default, passing only the name and
 * extra options to the base.
 */
package common.helpers.signalR

import gr.valdelor.sportsbook.live.danae.LiveOverviewGroups

class SoftResetLiveOverview(
    invocationName: String = LiveOverviewGroups.SOFT_RESET.groupName,
    extraOptions: Any? = null,
    callback: (() -> Unit)?
) : Invocation(
    invocationName,
    extraOptions = extraOptions
)
