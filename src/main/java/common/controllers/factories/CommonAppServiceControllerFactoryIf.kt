/*
 * Contract for obtaining app service controllers for a caller-chosen type T.
 */
package common.controllers.factories

import common.controllers.CommonAppServiceControllerIf

interface CommonAppServiceControllerFactoryIf {
    fun <T> getController(): CommonAppServiceControllerIf<T>
}
