/*
 * Builds a new ServiceController each time one is requested, wrapping a fresh
 * CommonBaseServiceController around shared dependencies. The injected configuration, location
 * helper and clone store are reused by every controller this factory returns. So are the single
 * URL helper and the gzip-backed response reader that the factory creates for itself.
 */
package casino.controllers.factories

import casino.controllers.ServiceController
import casino.controllers.ServiceControllerIf

import common.controllers.CommonBaseServiceController
import common.controllers.ServiceControllerCloneStore
import common.helpers.GzipHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.ServiceUrlHelper
import common.network.NetworkResponseReader

import javax.inject.Inject

class ServiceControllerFactory @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val locationHelper: LocationHelper,
    private val serviceControllerCloneStore: ServiceControllerCloneStore
) : ServiceControllerFactoryIf {

    private val serviceUrlHelper = ServiceUrlHelper()
    private val responseReader = NetworkResponseReader(GzipHelper())

    /**
     * Each call returns a separate controller; only the dependencies are shared between them.
     */
    override fun <T> getController(): ServiceControllerIf<T> {
        return ServiceController<T>(
            CommonBaseServiceController(
                responseReader, localConfiguration, locationHelper, serviceControllerCloneStore
            ),
            serviceUrlHelper
        )
    }

}
