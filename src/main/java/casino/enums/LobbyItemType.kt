/*
 * Pairs each integer lobby item code with a Gson reflection Type for one DTO class, one pair per
 * constant. Callers turn a raw code into a constant through fromInt, which looks the code up in a
 * code-to-entry map.
 */
package casino.enums

import casino.models.CategoryDto
import casino.models.GameProvidersDto
import casino.models.JackpotsCasinoLobbyDto
import casino.models.MoreCategoriesDto
import casino.models.PlaySomethingDto
import casino.models.TopWinnersCasinoLobbyDto
import casino.models.UctLobbyDto
import casino.models.UnhandledCasinoLobbyItemDto
import casino.models.VideoThemedComponentDto
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

enum class LobbyItemType(val typeInt: Int, val classType: Type) {

    /**
     * UNHANDLED is both a listed code (-1) and the fallback, so fromInt(-1) and fromInt(99) both
     * return it.
     */
    UNHANDLED(-1, object : TypeToken<UnhandledCasinoLobbyItemDto>() {}.type),
    CATEGORY(1, object : TypeToken<CategoryDto>() {}.type),
    PLAY_SOMETHING(2, object : TypeToken<PlaySomethingDto>() {}.type),
    GAME_PROVIDERS(3, object : TypeToken<GameProvidersDto>() {}.type),
    MORE_CATEGORIES(4, object : TypeToken<MoreCategoriesDto>() {}.type),
    TOURNAMENTS(5, object : TypeToken<UctLobbyDto>() {}.type),
    TOP_WINNERS(6, object : TypeToken<TopWinnersCasinoLobbyDto>() {}.type),
    JACKPOTS(7, object : TypeToken<JackpotsCasinoLobbyDto>() {}.type),
    VIDEO_THEMED_COMPONENT(8, object : TypeToken<VideoThemedComponentDto>() {}.type);

    companion object {
        // Create Map for hashed time retrieval
        private val map by lazy { values().associateBy(LobbyItemType::typeInt) }
        /**
         * The lazy map is built from every constant on the first call only; any code that is not
         * listed gives UNHANDLED instead of null.
         */
        fun fromInt(typeInt: Int) = map[typeInt] ?: LobbyItemType.UNHANDLED
    }
}
