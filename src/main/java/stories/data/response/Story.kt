/*
 * Holds one item read from JSON through Gson's SerializedName keys, which can also be sent between
 * Android components as a Parcelable and compared by a diffing list. Each key lands in a private
 * nullable constructor field, and a matching public getter returns the value with a fallback in
 * place of null. Gson can leave a field null when its key is missing or null, so callers should
 * read through the getters.
 */
package stories.data.response

import android.os.Parcelable
import casino.models.GameDto
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the primary constructor fields, so the raw values, nulls included, survive
 * parceling and the getters apply the same fallbacks afterwards.
 */
@Parcelize
data class Story(
        @SerializedName("backgroundImage") private val _backgroundImage: String? = "",
        @SerializedName("cta") private val _cta: String? = "",
        @SerializedName("description") private val _description: String? = "",
        @SerializedName("durationInSec") private val _durationInSec: Int? = 4,
        @SerializedName("logoLottie") private val _logoLottie: String? = "",
        @SerializedName("logoImage") private val _logoImage: String? = "",
        @SerializedName("promoText") private val _promoText: String? = "",
        @SerializedName("ctaText") private val _ctaText: String? = "",
        @SerializedName("subtitle") private val _subtitle: String? = "",
        @SerializedName("promotedCasinoGames") private val _promotedGames: List<GameDto>?,
        @SerializedName("casinoGames") private val _casinoGames: List<GameDto>?,
        @SerializedName("missionInfo") private val _missionInfo: MissionInfo?,
        @SerializedName("rewardType") private val _rewardType: Int? = -1,
        @SerializedName("rewardValue") private val _rewardValue: String? = "",
        @SerializedName("rewardTextAddition") private val _rewardTextAddition: String? = "",
        @SerializedName("drawerTitle") private val _drawerTitle: String? = "",
        @SerializedName("a") private val _unifiedOfferActions: List<UnifiedOfferActionDto>? = emptyList(),
        @SerializedName("virtualsInfo") private val _virtualInfo: VirtualInfo? = VirtualInfo(),
        @SerializedName("leagueInfo") private val _leagueInfo: LeagueInfo? = LeagueInfo(),
        @SerializedName("eventInfo") private val _storyEvent: StoryEvent? = StoryEvent(),
        @SerializedName("casinoPageInfo") private val _casinoPageInfo: CasinoPageInfo? = CasinoPageInfo(),
        @SerializedName("pandoraId") private val _pandoraId: Int? = -1,
) : DiffUtilModel, Parcelable {

    // Getters like this have no backing field, so nothing is parceled for them; orEmpty turns a
    // null into an empty string.
    @IgnoredOnParcel
    val backgroundImage get() = _backgroundImage.orEmpty()
    @IgnoredOnParcel
    val description get() = _description.orEmpty()
    @IgnoredOnParcel
    val logoLottie get() = _logoLottie.orEmpty()
    @IgnoredOnParcel
    val logoImage get() = _logoImage.orEmpty()
    @IgnoredOnParcel
    val promoText get() = _promoText.orEmpty()
    @IgnoredOnParcel
    val cta get() = _cta.orEmpty()
    // Falls back to 4 here, the same value as the constructor default.
    @IgnoredOnParcel
    val durationInSec get() = _durationInSec ?: 4
    @IgnoredOnParcel
    val ctaText get() = _ctaText.orEmpty()
    @IgnoredOnParcel
    val subtitle get() = _subtitle.orEmpty()
    // A missing list becomes an empty list, so callers can iterate without a null check.
    @IgnoredOnParcel
    val promotedGames get() = _promotedGames ?: emptyList()
    @IgnoredOnParcel
    val casinoGames get() = _casinoGames ?: emptyList()
    @IgnoredOnParcel
    val missionInfo get() = _missionInfo
    @IgnoredOnParcel
    val rewardType get() = _rewardType ?: -1
    @IgnoredOnParcel
    val rewardValue get() = _rewardValue.orEmpty()
    @IgnoredOnParcel
    val rewardTextAddition get() = _rewardTextAddition.orEmpty()
    @IgnoredOnParcel
    val drawerTitle get() = _drawerTitle.orEmpty()
    // Unlike the other lists, this one is passed through as it is and can be null.
    @IgnoredOnParcel
    val unifiedOfferActions get() = _unifiedOfferActions
    // Each call builds a new default object when the field is null.
    @IgnoredOnParcel
    val virtualInfo get() = _virtualInfo ?: VirtualInfo()
    @IgnoredOnParcel
    val leagueInfo get() = _leagueInfo ?: LeagueInfo()
    @IgnoredOnParcel
    val storyEvent get() = _storyEvent ?: StoryEvent()
    @IgnoredOnParcel
    val casinoPageInfo get() = _casinoPageInfo ?: CasinoPageInfo()
    @IgnoredOnParcel
    val pandoraId get() = _pandoraId ?: -1

    // Uses the data class equality, which compares every constructor field, so any change to any
    // raw value counts as changed content.
    override fun equalsContent(obj: DiffUtilModel) = if (obj !is Story) false else obj == this
    // Any two Story instances count as the same item, so only equalsContent tells them apart.
    override fun equalsItem(obj: DiffUtilModel) = obj is Story
}
