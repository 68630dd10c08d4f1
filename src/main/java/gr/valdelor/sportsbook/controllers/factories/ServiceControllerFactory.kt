/*
 * Produces generic service controllers for a type T, each wrapping a new
 * CommonBaseServiceController over the injected dependencies. The helpers held in fields are made
 * once and reused across calls. The stream factory also builds this class directly rather than
 * through injection.
 */
package gr.valdelor.sportsbook.controllers.factories

import common.controllers.CommonBaseServiceController
import common.controllers.ServiceControllerCloneStore
import common.helpers.GzipHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.ServiceUrlHelper
import common.network.NetworkResponseReader
import gr.valdelor.sportsbook.controllers.ServiceController
import gr.valdelor.sportsbook.controllers.ServiceControllerIf
import javax.inject.Inject

class ServiceControllerFactory @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val locationHelper: LocationHelper,
    private val serviceControllerCloneStore: ServiceControllerCloneStore
) : ServiceControllerFactoryIf {
    private val serviceUrlHelper = ServiceUrlHelper()
    /**
     * This reader gets only a gzip helper, while the string factory's reader also gets an LZ4
     * helper.
     */
    private val responseReader = NetworkResponseReader(GzipHelper())
    override fun <T> getController(): ServiceControllerIf<T> {

        return ServiceController<T>(
            CommonBaseServiceController(
                responseReader,
                localConfiguration,
                locationHelper,
                serviceControllerCloneStore
            ),
            serviceUrlHelper
        )
    }
}
