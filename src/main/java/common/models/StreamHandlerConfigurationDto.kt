/*
 * Mutable stream handler settings, where provider stays -1 unless it is set.
 */
package common.models

data class StreamHandlerConfigurationDto(
    var provider: Int = -1,
    var iphandler: String? = null,
)
