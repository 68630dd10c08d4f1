/*
 * Pairs the hot and cold game groups. A null group reads as an empty HotColdGamesDto.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class HotColdGamesResponseDto(
    @SerializedName("hot")
    private val _hot: HotColdGamesDto? = HotColdGamesDto(),
    @SerializedName("cold")
    private val _cold: HotColdGamesDto? = HotColdGamesDto(),
) {
    /**
     * When the field is null, each call builds a new default instance.
     */
    val hot get() = _hot ?: HotColdGamesDto()
    val cold get() = _cold ?: HotColdGamesDto()
}
