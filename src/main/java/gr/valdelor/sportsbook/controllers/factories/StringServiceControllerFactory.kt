/*
 * Creates string service controllers that read responses through a reader built with both a gzip
 * and an LZ4 helper. One reader exists per factory and is handed to each controller twice: once
 * directly and once inside its CommonBaseServiceController. Both paths therefore use the same
 * instance.
 */
package gr.valdelor.sportsbook.controllers.factories

import common.controllers.CommonBaseServiceController
import common.controllers.ServiceControllerCloneStore
import common.helpers.GzipHelper
import common.helpers.LZ4Helper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.network.NetworkResponseReader
import gr.valdelor.sportsbook.controllers.StringServiceController
import gr.valdelor.sportsbook.controllers.StringServiceControllerIf
import javax.inject.Inject

class StringServiceControllerFactory @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val locationHelper: LocationHelper,
    private val serviceControllerCloneStore: ServiceControllerCloneStore
) : StringServiceControllerFactoryIf {
    private val responseReader = NetworkResponseReader(GzipHelper(), LZ4Helper())
    /**
     * This method is not generic, unlike the other factories, but every call still returns a new
     * controller and a new base controller.
     */
    override fun getController(): StringServiceControllerIf {

        return StringServiceController(
            mResponseReader = responseReader,
            CommonBaseServiceController(
                responseReader,
                localConfiguration,
                locationHelper,
                serviceControllerCloneStore
            )
        )
    }
}
