package common.models

import com.google.gson.annotations.SerializedName

/**
 * Contains configurations for my bets section
 *
 * @property _liveInfoEnabled Whether or not live events will show live info of events
 * @property _pitchesEnabled Whether or not pitches functionality will be enabled
 * @property _streamsEnabled Whether or not streams functionality will be enabled
 * @property _manualRefreshTimeout Refresh interval in millis
 * @property _showPlacedAt Whether or not the placement time of bets will be shown
 */
data class BetsConfigurationDto(
    @SerializedName("liveInfoEnabled")
    private val _liveInfoEnabled: Boolean?,

    @SerializedName("pitchesEnabled")
    private val _pitchesEnabled: Boolean?,

    @SerializedName("streamsEnabled")
    private val _streamsEnabled: Boolean?,

    @SerializedName("manualRefreshTimeout")
    private val _manualRefreshTimeout: Long? = 5_000L, // 5 sec

    @SerializedName("showPlacedAt")
    private val _showPlacedAt: Boolean?
) {
    /**
     * Missing or null flags read as disabled.
     */
    fun getLiveInfoEnabled() = _liveInfoEnabled ?: false

    fun getPitchesEnabled() = _pitchesEnabled ?: false

    fun getStreamsEnabled() = _streamsEnabled ?: false

    /**
     * Parsed JSON can leave this field null despite the constructor default, so the same 5000 ms
     * fallback is repeated here; keep both values in step.
     */
    fun getManualRefreshTimeoutInMillis() = _manualRefreshTimeout ?: 5_000L

    fun getShowPlacedAt() = _showPlacedAt ?: false
}
