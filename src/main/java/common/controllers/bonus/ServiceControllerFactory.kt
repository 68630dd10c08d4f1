/*
 * Builds ServiceControllerIf instances for any response type T. Each controller is a
 * ServiceController wrapped around a fresh CommonBaseServiceController. The injected
 * configuration, location helper and clone store are passed in on every build.
 */
package common.controllers.bonus

import common.constants.OpenClassTesting
import common.controllers.CommonBaseServiceController
import common.controllers.ServiceControllerCloneStore
import common.helpers.GzipHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.ServiceUrlHelper
import common.network.NetworkResponseReader

import javax.inject.Inject

/**
 * Default implementation of [ServiceControllerFactoryIf] which create a default implementation
 * of [ServiceControllerIf]
 */
@OpenClassTesting
class ServiceControllerFactory @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val locationHelper: LocationHelper,
    private val serviceControllerCloneStore: ServiceControllerCloneStore
) : ServiceControllerFactoryIf {
    /**
     * Created once per factory and shared by every controller it builds.
     */
    private val serviceUrlHelper = ServiceUrlHelper()
    /**
     * One response reader with gzip support, shared by every controller this factory builds.
     */
    private val responseReader = NetworkResponseReader(GzipHelper())

    /**
     * Every call returns a new controller, with T fixed for that instance, while the helpers
     * inside are the shared ones.
     */
    override fun <T> getController(): ServiceControllerIf<T> = ServiceController<T>(
        CommonBaseServiceController<T>(
            responseReader,
            localConfiguration,
            locationHelper,
            serviceControllerCloneStore,
        ),
        serviceUrlHelper,
    )
}
