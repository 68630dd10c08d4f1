/*
 * Contract for obtaining whitelisted service controllers for a caller-chosen type T.
 */
package common.controllers.factories

import common.controllers.WhitelistedServiceControllerIf

interface WhitelistedServiceControllerFactoryIf {
    fun <T> getController(): WhitelistedServiceControllerIf<T>
}
