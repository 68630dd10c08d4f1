/*
 * Contract for obtaining common service controllers for a caller-chosen type T.
 */
package common.controllers.factories

import common.controllers.CommonServiceControllerIf

interface CommonServiceControllerFactoryIf {
    fun <T> getController(): CommonServiceControllerIf<T>
}
