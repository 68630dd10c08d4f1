package common.models

import casino.models.GameDto
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import common.helpers.H

/**
 * JSON keys come from SerializedName, so properties can be renamed but the short keys must match
 * the payload. An explicit JSON null overrides the defaults, so the getters fall back again;
 * actionType is -1 when absent or null.
 */
data class WebViewDeepLinkActionDto(
    @SerializedName("at")
    private val _actionType: Int? = -1,

    @SerializedName("mt")
    private val _metadata: GameWheelMetadataDto? = null
) {

    /**
     * When "mt" is absent, the outer getters return null, or "" for redirectUrl.
     */
    data class GameWheelMetadataDto(
        //casinoGame
        @SerializedName("cg")
        private val _casinoGame: GameDto? = null,

        // offer
        @SerializedName("o")
        private val _offer: OfferDto? = null,

        // sportsbookEvent
        @SerializedName("se")
        private val _sportsbookEvent: SportsbookEventDto? = null,

        // redirectUrl
        @SerializedName("rUrl")
        private val _redirectUrl: String? = ""
    ) {
        /**
         * returns the casino game dto
         */
        val casinoGame: GameDto?
            get() = _casinoGame

        /**
         * returns the offer dto
         */
        val offer: OfferDto?
            get() = _offer

        /**
         * returns the SportsbookEvent dto
         */
        val sportsbookEvent: SportsbookEventDto?
            get() = _sportsbookEvent

        /**
         * returns the redirect url, or an empty string if none is set
         */
        val redirectUrl: String
            get() = _redirectUrl ?: ""
    }

    data class OfferDto(
        @SerializedName("id")
        private val _offerId: String? = "",
        @SerializedName("sid")
        private val _sectionId: Int? = -1
    ) {
        /**
         * Unlike actionType, these pass null through, so callers must handle it.
         */
        val offerId: String?
            get() = _offerId

        val sectionId: Int?
            get() = _sectionId
    }

    data class SportsbookEventDto(
        @SerializedName("eid")
        private val _eventId: String? = "",
    ) {
        val eventId: String?
            get() = _eventId
    }

    /**
     * returns the actionType
     */
    val actionType: Int
        get() = _actionType ?: -1

    /**
     * returns the casino game dto
     */
    val casinoGame: GameDto?
        get() = _metadata?.casinoGame

    /**
     * returns the offer dto
     */
    val offer: OfferDto?
        get() = _metadata?.offer

    /**
     * returns the SportsbookEvent dto
     */
    val sportsbookEvent: SportsbookEventDto?
        get() = _metadata?.sportsbookEvent

    /**
     * returns the redirect url, or an empty string if none is set
     */
    val redirectUrl: String
        get() = _metadata?.redirectUrl ?: ""

    companion object {
        /**
         * Parses the json string; returns null if it is empty or cannot be parsed
         */
        fun deserialize(jsonString: String?): WebViewDeepLinkActionDto? {
            // Null and empty input return null without creating a Gson instance.
            if (jsonString == null || jsonString.isEmpty())
                return null

            var dto: WebViewDeepLinkActionDto? = null
            try {
                // Malformed input throws JsonSyntaxException, a JsonParseException subclass, so it
                // is logged and null is returned; other exception types still propagate.
                dto = Gson().fromJson(jsonString, WebViewDeepLinkActionDto::class.java)
            } catch (e: JsonParseException) {
                H.Log("Error", "Game Wheel cta input could not be parsed: $e")
            }

            return dto
        }
    }
}
