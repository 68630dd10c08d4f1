/*
 * Groups four HTTP header names as compile-time string constants.
 */
package common.helpers

object HeaderKeys {
    const val X_RESOURCE_VERSION = "X-ResourceVersion"
    const val X_OPERATOR = "X-Operator"
    const val X_LANGUAGE = "X-Language"
    const val X_PLATFORM = "X-Platform"

}
