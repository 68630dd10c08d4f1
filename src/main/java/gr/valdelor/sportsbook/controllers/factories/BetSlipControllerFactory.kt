/*
 * Builds bet slip controllers on demand and wires each one to a fresh CommonBaseServiceController
 * made from the three injected dependencies. The URL helper, the response reader with its gzip
 * helper and the time wrapper are created once per factory and shared by every controller it
 * returns.
 */
package gr.valdelor.sportsbook.controllers.factories

import common.controllers.CommonBaseServiceController
import common.controllers.ServiceControllerCloneStore
import common.helpers.GzipHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.ServiceUrlHelper
import common.helpers.TimeWrapper
import common.network.NetworkResponseReader
import gr.valdelor.sportsbook.controllers.BetSlipController
import gr.valdelor.sportsbook.controllers.BetSlipControllerIf
import javax.inject.Inject

class BetSlipControllerFactory @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val locationHelper: LocationHelper,
    private val serviceControllerCloneStore: ServiceControllerCloneStore
) : BetSlipControllerFactoryIf {
    private val serviceUrlHelper = ServiceUrlHelper()
    private val responseReader = NetworkResponseReader(GzipHelper())
    private val timeWrapper = TimeWrapper()
    /**
     * Each call returns a new controller. T is only passed on to the controller's type and is not
     * checked here.
     */
    override fun <T> getController(): BetSlipControllerIf<T> {

        return BetSlipController<T>(
            CommonBaseServiceController(
                responseReader,
                localConfiguration,
                locationHelper,
                serviceControllerCloneStore
            ),
            serviceUrlHelper,
            timeWrapper
        )
    }
}
