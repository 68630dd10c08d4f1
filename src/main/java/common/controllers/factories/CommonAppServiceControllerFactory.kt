/*
 * Builds app service controllers. Each getController call wraps a new CommonBaseServiceController,
 * given the injected configuration, location helper and clone store, inside a new
 * CommonAppServiceController along with the URL helper.
 */
package common.controllers.factories

import common.controllers.CommonAppServiceController
import common.controllers.CommonAppServiceControllerIf
import common.controllers.CommonBaseServiceController
import common.controllers.ServiceControllerCloneStore
import common.helpers.GzipHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.ServiceUrlHelper
import common.network.NetworkResponseReader

import javax.inject.Inject

class CommonAppServiceControllerFactory @Inject
  constructor(private val localConfiguration: LocalConfiguration,
              private val locationHelper: LocationHelper,
              private val serviceControllerCloneStore: ServiceControllerCloneStore
  ) :  CommonAppServiceControllerFactoryIf {

    // These are created once per factory, so every controller this factory returns shares this URL
    // helper and the gzip-backed response reader below.
    private val serviceUrlHelper = ServiceUrlHelper()
    private val responseReader = NetworkResponseReader(GzipHelper())

    // There is no caching here: every call builds a new pair of controllers, typed only by the
    // caller's T.
    override fun <T> getController(): CommonAppServiceControllerIf<T> {

        return CommonAppServiceController<T>(
                CommonBaseServiceController<T>(responseReader,
                        localConfiguration,
                        locationHelper,
                        serviceControllerCloneStore),
                serviceUrlHelper)
      }
    }
