/*
 * Holds the Gson-mapped settings for the Seri feature and gives each one a non-null getter. Every
 * backing field is nullable, so each getter swaps in a fallback when the stored value is null. The
 * nested unavailability block is handled the same way by SeriUnavailabilityDto.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
class SeriConfigurationDto(
    @SerializedName("enabled")
    private val _isEnabled: Boolean? = false,
    @SerializedName("productName")
    private val _productName: String? = "",
    @SerializedName("imageUrl")
    private val _imageUrl: String? = "",
    @SerializedName("backgroundColor")
    private val _backgroundColor: String? = "",
    @SerializedName("leaderboardPageSize")
    private val _leaderboardPageSize: Int? = 0,
    @SerializedName("winnersPageSize")
    private val _winnersPageSize: Int? = 0,
    @SerializedName("masterCountdownDurationInSec")
    private val _masterCountdownDurationInSec: Long? = 0L,
    @SerializedName("isPredictionModalDescriptionEnabled")
    private val _isPredictionModalDescriptionEnabled: Boolean? = false,
    @SerializedName("hubEntryPointEnabled")
    private val _hubEntryPointEnabled: Boolean? = false,
    @SerializedName("unavailability")
    private val _unavailability: SeriUnavailabilityDto? = SeriUnavailabilityDto()
) {
    val isEnabled: Boolean
        get() = _isEnabled ?: false

    val productName: String
        get() = _productName.orEmpty()

    val imageUrl: String
        get() = _imageUrl.orEmpty()

    /**
     * The constructor default is an empty string, but a null falls back to "#000000". So leaving
     * the argument out gives "" while passing null gives "#000000".
     */
    val backgroundColor: String
        get() = _backgroundColor ?: DEFAULT_BACKGROUND_COLOR

    val leaderboardPageSize: Int
        get() = _leaderboardPageSize ?: 0

    val winnersPageSize: Int
        get() = _winnersPageSize ?: 0

    /**
     * This works like the colour: the constructor default gives 0, while a null gives 600 seconds.
     */
    val masterCountdownDurationInSec: Long
        get() = _masterCountdownDurationInSec ?: DEFAULT_COUNTDOWN_DURATION_SEC

    val isModalDescriptionEnabled: Boolean
        get() = _isPredictionModalDescriptionEnabled ?: false

    val hubEntryPointEnabled: Boolean
        get() = _hubEntryPointEnabled ?: false

    /**
     * A null block yields a fresh instance whose getters report false or empty strings.
     */
    val unavailability: SeriUnavailabilityDto
        get() = _unavailability ?: SeriUnavailabilityDto()

    companion object {
        private const val DEFAULT_COUNTDOWN_DURATION_SEC = 600L
        private const val DEFAULT_BACKGROUND_COLOR = "#000000"
    }
}
