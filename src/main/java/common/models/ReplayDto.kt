/*
 * One replay incident parsed from PascalCase JSON keys, with EventType stored as incidentType;
 * every field is nullable, so callers must handle missing data.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplayDto(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("EventType")
    val incidentType: String?,
    @SerializedName("Timestamp")
    val timestamp: String?,
    @SerializedName("DurationMillis")
    val durationMillis: Long?,
    @SerializedName("Team")
    val team: String?,
)
