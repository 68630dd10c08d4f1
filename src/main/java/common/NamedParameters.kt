/*
 * Groups fixed string constants in one object so every caller shares identical values.
 */
package common

object NamedParameters {
    const val EMPTY = "Empty"
    const val CONTENT_HUB = "Content"
    const val CUSTOMER = "Customer"
    const val UID = "uid"
    const val OPTIMOVE = "Optimove"
}
