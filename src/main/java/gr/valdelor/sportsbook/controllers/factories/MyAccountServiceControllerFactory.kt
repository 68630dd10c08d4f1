/*
 * Creates my-account service controllers, each backed by its own CommonBaseServiceController built
 * from the injected configuration, location helper and clone store. The URL helper and the
 * gzip-backed response reader live as long as the factory and are shared by all controllers it
 * produces.
 */
package gr.valdelor.sportsbook.controllers.factories

import common.controllers.CommonBaseServiceController
import common.controllers.ServiceControllerCloneStore
import common.helpers.GzipHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.ServiceUrlHelper
import common.network.NetworkResponseReader
import gr.valdelor.sportsbook.controllers.MyAccountServiceController
import gr.valdelor.sportsbook.controllers.MyAccountServiceControllerIf
import javax.inject.Inject

class MyAccountServiceControllerFactory @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val locationHelper: LocationHelper,
    private val serviceControllerCloneStore: ServiceControllerCloneStore
) : MyAccountServiceControllerFactoryIf {
    private val serviceUrlHelper = ServiceUrlHelper()
    private val responseReader = NetworkResponseReader(GzipHelper())
    /**
     * Each call yields a separate controller. Unlike the bet slip factory, no time wrapper is
     * passed here, only the URL helper by name.
     */
    override fun <T> getController(): MyAccountServiceControllerIf<T> {

        return MyAccountServiceController<T>(
            CommonBaseServiceController(
                responseReader,
                localConfiguration,
                locationHelper,
                serviceControllerCloneStore
            ),
            serviceUrlHelper = serviceUrlHelper
        )
    }
}
