/*
 * Supplies WhitelistedServiceController instances. Each wraps a new CommonBaseServiceController
 * that receives the injected configuration, location helper and clone store, while the URL helper
 * goes to the outer controller.
 */
package common.controllers.factories

import common.controllers.CommonBaseServiceController
import common.controllers.ServiceControllerCloneStore
import common.controllers.WhitelistedServiceController
import common.controllers.WhitelistedServiceControllerIf
import common.helpers.GzipHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.ServiceUrlHelper
import common.network.NetworkResponseReader

import javax.inject.Inject

class WhitelistedServiceControllerFactory @Inject
constructor(private val localConfiguration: LocalConfiguration,
            private val locationHelper: LocationHelper,
            private val serviceControllerCloneStore: ServiceControllerCloneStore
) : WhitelistedServiceControllerFactoryIf {

    // There is one URL helper and one response reader per factory instance, shared by every
    // controller it returns.
    private val serviceUrlHelper = ServiceUrlHelper()
    private val responseReader = NetworkResponseReader(GzipHelper())

    // The inner base controller is built first because the whitelisted controller takes it as a
    // constructor argument, and each call yields fresh instances.
    override fun <T> getController(): WhitelistedServiceControllerIf<T> {
        return WhitelistedServiceController<T>(
                CommonBaseServiceController<T>(responseReader,
                        localConfiguration,
                        locationHelper,
                        serviceControllerCloneStore),
                serviceUrlHelper)
    }
}
