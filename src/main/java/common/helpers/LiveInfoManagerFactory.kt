/*
 * Builds a LiveInfoManager by passing each argument straight to its constructor, as the
 * implementation of LiveInfoManagerFactoryIf.
 */
package common.helpers

import android.os.Handler
import gr.valdelor.sportsbook.helpers.serializers.BetsHelperData
import gr.valdelor.sportsbook.models.LiveEventInfoDto

class LiveInfoManagerFactory : LiveInfoManagerFactoryIf {
    override fun getLiveInfoManager(
        pollingManagerFactory: PollingManagerFactory,
        handler: Handler,
        betsHelperData: BetsHelperData,
        liveEventInfoCallback: (Map<String, LiveEventInfoDto>) -> Unit
    ): LiveInfoManager {
        return LiveInfoManager(pollingManagerFactory, handler, betsHelperData, liveEventInfoCallback)
    }
}
