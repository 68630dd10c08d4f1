/*
 * Turns parsed polling and stream quality settings into the forms that callers read.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OptaPerformConfigurationDto(
    @SerializedName("hlsPiSec")
    private val _highlightsPollingIntervalSeconds: Long?,
    @SerializedName("sortedStreamQualities")
    private val _sortedStreamQualities: List<String?>?
) {
    /**
     * A value of 15 seconds gives 15000; a null interval stays null.
     */
    val highlightsPollingIntervalMillis get() = _highlightsPollingIntervalSeconds?.let { it * 1000 }
    /**
     * Drops a null list or null entries and keeps the order of the rest.
     */
    val sortedStreamQualities get() = _sortedStreamQualities.orEmpty().filterNotNull()
}
