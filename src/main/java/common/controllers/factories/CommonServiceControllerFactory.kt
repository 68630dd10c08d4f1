/*
 * Produces CommonServiceController instances. Each wraps its own CommonBaseServiceController,
 * built from the injected configuration, location helper and clone store, plus the factory's
 * shared URL helper.
 */
package common.controllers.factories

import common.controllers.CommonBaseServiceController
import common.controllers.CommonServiceController
import common.controllers.CommonServiceControllerIf
import common.controllers.ServiceControllerCloneStore
import common.helpers.GzipHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.ServiceUrlHelper
import common.network.NetworkResponseReader

import javax.inject.Inject

class CommonServiceControllerFactory @Inject
constructor(private val localConfiguration: LocalConfiguration,
            private val locationHelper: LocationHelper,
            private val serviceControllerCloneStore: ServiceControllerCloneStore
) : CommonServiceControllerFactoryIf {

    // This is made once per factory and handed to every controller it builds, along with the
    // gzip-backed response reader below.
    private val serviceUrlHelper = ServiceUrlHelper()
    private val responseReader = NetworkResponseReader(GzipHelper())

    // Returns a new controller on each call, and T is set by the caller without any check here.
    override fun <T> getController(): CommonServiceControllerIf<T> {
        return CommonServiceController<T>(
                CommonBaseServiceController<T>(responseReader,
                        localConfiguration,
                        locationHelper,
                        serviceControllerCloneStore),
                serviceUrlHelper)
    }
}
