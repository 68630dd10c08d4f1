/*
 * Holds the extra data an offer action needs to reach its target: a casino game or category, a
 * league, article, mission, calendar or loyalty campaign id, mission progress and a success URL.
 * It is read from JSON through Gson's short keys and is Parcelable. The getters turn null into -1
 * for ids and types, an empty string for text and 0f for floats, so -1 marks an absent id; for
 * example, {"li": null} gives a leagueId of -1.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcelable
import casino.models.CategoryDto
import casino.models.GameDto
import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto
import kotlinx.android.parcel.Parcelize

@Parcelize
class UnifiedOfferActionMetadataDto(
        @SerializedName("cg") private val _casinoGame: GameDto?,
        @SerializedName("cc") private val _casinoCategory: CategoryDto?,
        @SerializedName("u") private val _relativeUrl: String? = "",
        @SerializedName("pt") private val _participateType: Int? = -1,
        @SerializedName("pct") private val _participateCampaignType: Int? = -1,
        @SerializedName("li") private val _leagueId: Int? = -1,
        @SerializedName("ai") private val _articleId: String? = "",
        @SerializedName("mi") private val _missionId: Int? = -1,
        @SerializedName("ci") private val _calendarId: Int? = -1,
        @SerializedName("csi") private val _calendarStageId: Int? = -1,
        @SerializedName("lci") private val _loyaltyCampaignId: Int? = -1,
        @SerializedName("v") private val _virtuals: VirtualsUnifiedOfferActionMetadataDto? = null,
        @SerializedName("pp") private val _progressBarPercentage: Float? = 0f,
        @SerializedName("mp") private val _missionProgress: Float? = 0f,
        @SerializedName("mt") private val _missionTarget: Float? = 0f,
        @SerializedName("ops") private val _optinStatus: Int? = -1,
        @SerializedName("mf") private val _format: Int? = -1,
        @SerializedName("su") private val _successUrl: String? = ""
) : BaseModelDto(), Parcelable {

    /**
     * The casino game and category have no constructor default and no getter fallback, so they
     * stay null when the payload leaves them out.
     */
    val casinoGame: GameDto?
        get() = _casinoGame

    val casinoCategory: CategoryDto?
        get() = _casinoCategory

    val relativeUrl: String
        get() = _relativeUrl ?: ""

    val participateType: Int
        get() = _participateType ?: -1

    val participateCampaignType: Int
        get() = _participateCampaignType ?: -1

    val leagueId: Int
        get() = _leagueId ?: -1

    val articleId: String
        get() = _articleId ?: ""

    val missionId: Int
        get() = _missionId ?: -1

    val virtuals: VirtualsUnifiedOfferActionMetadataDto?
        get() = _virtuals

    val calendarId: Int
        get() = _calendarId ?: -1

    val loyaltyCampaignId: Int
        get() = _loyaltyCampaignId ?: -1

    /**
     * Returns the raw value without the -1 fallback used for the other ids, so this getter can
     * return null and callers must check for it.
     */
    val calendarStageId: Int?
        get() = _calendarStageId

    /**
     * Progress and target both fall back to 0f, so a payload without them yields 0f and 0f, and a
     * target of zero is possible for any ratio built from them.
     */
    val missionProgress: Float
        get() = _missionProgress ?: 0f

    val missionTarget: Float
        get() = _missionTarget ?: 0f

    val optinStatus: Int
        get() = _optinStatus ?: -1

    val format: Int
        get() = _format ?: -1

    val successUrl: String
        get() = _successUrl ?: ""

    override fun initModelMap() {
        initModelMap(this)
    }
}
