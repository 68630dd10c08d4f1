/*
 * Base class for applied filters whose title turns a null into an empty string.
 */
package casino.viewModels

abstract class AppliedFilter(private val _title: String? = "") {
    val title: String
        get() = _title ?: ""
}
