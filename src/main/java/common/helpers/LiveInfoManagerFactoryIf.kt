/*
 * Declares how a LiveInfoManager is obtained from a polling manager factory, handler, bets data
 * and live-info callback.
 */
package common.helpers

import android.os.Handler
import gr.valdelor.sportsbook.helpers.serializers.BetsHelperData
import gr.valdelor.sportsbook.models.LiveEventInfoDto

interface LiveInfoManagerFactoryIf {
    fun getLiveInfoManager(
        pollingManagerFactory: PollingManagerFactory,
        handler: Handler,
        betsHelperData: BetsHelperData,
        liveEventInfoCallback: (Map<String, LiveEventInfoDto>) -> Unit
    ): LiveInfoManager
}
