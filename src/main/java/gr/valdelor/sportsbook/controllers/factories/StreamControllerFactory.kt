/*
 * Assembles stream controllers from a base service controller, their own service and string
 * service controller factories, an XML parser helper, the error event helper and the local
 * configuration. The nested factories are built straight from this factory's three dependencies.
 * They therefore share the configuration, location helper and clone store, but each owns separate
 * readers and URL helpers.
 */
package gr.valdelor.sportsbook.controllers.factories

import common.controllers.CommonBaseServiceController
import common.controllers.ServiceControllerCloneStore
import common.helpers.ErrorEventHelper
import common.helpers.GzipHelper
import common.helpers.LocalConfiguration
import common.helpers.LocationHelper
import common.helpers.XmlParserHelper
import common.helpers.XmlPullParserFactory
import common.network.NetworkResponseReader
import gr.valdelor.sportsbook.controllers.StreamController
import gr.valdelor.sportsbook.controllers.StreamControllerIf
import javax.inject.Inject

class StreamControllerFactory @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val locationHelper: LocationHelper,
    private val serviceControllerCloneStore: ServiceControllerCloneStore
) : StreamControllerFactoryIf {
    private val responseReader = NetworkResponseReader(GzipHelper())
    /**
     * Created once from a new pull parser factory and shared by every stream controller this
     * factory returns.
     */
    private val xmlParserHelper = XmlParserHelper(XmlPullParserFactory())

    override fun <T> getController(): StreamControllerIf<T> {
        // A new pair of nested factories is built on every call. ErrorEventHelper is passed by
        // name and not constructed here.
        return StreamController(
            CommonBaseServiceController(
                responseReader,
                localConfiguration,
                locationHelper,
                serviceControllerCloneStore
            ),
            ServiceControllerFactory(
                localConfiguration = localConfiguration,
                locationHelper = locationHelper,
                serviceControllerCloneStore = serviceControllerCloneStore
            ),
            StringServiceControllerFactory(
                localConfiguration = localConfiguration,
                locationHelper = locationHelper,
                serviceControllerCloneStore = serviceControllerCloneStore
            ),
            xmlParserHelper,
            ErrorEventHelper,
            localConfiguration)
    }
}
