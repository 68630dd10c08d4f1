package casino.viewModels

import android.os.Parcelable
import casino.enums.GameLaunchOrigin
import casino.interfaces.CasinoGameIf
import casino.models.GameDto
import java.math.BigDecimal
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A casino game as the screens show and launch it: the server's GameDto, with the game's place in
 * the list it was picked from and where it was launched from. The shared element view is kept
 * only in memory: it is neither parcelled nor stored as JSON.
 */
@Parcelize
data class CasinoGameViewModel @JvmOverloads constructor(
    val gameDto: GameDto,
    var indexInList: Int = -1,
    var launchOrigin: GameLaunchOrigin = GameLaunchOrigin.UNDEFINED
) : Parcelable, CasinoGameIf {

    @IgnoredOnParcel
    @Transient
    var sharedElementView: SharedElementView? = null

    override fun getId(): String = gameDto.id
    override fun getTableId(): Int = gameDto.tableId
    override fun getTitle(): String = gameDto.title
    override fun getProvider(): Int = gameDto.provider
    override fun getProviderId(): Int = gameDto.providerId
    override fun getProviderName(): String = gameDto.providerName
    override fun isLive(): Boolean = gameDto.isLive
    val gameCode: String get() = gameDto.gameCode
    val subPath: String get() = gameDto.subPath
    val supportsPortraitSplitScreen: Boolean get() = gameDto.supportsPortraitSplitScreen()

    /** The newer picture; empty when the server sent none. */
    val imageUrl: String get() = gameDto.newPictureUrl.orEmpty()
    /** The older picture, shown when the newer one is missing or fails to load. */
    val fallbackImageUrl: String get() = gameDto.pictureUrl.orEmpty()
    val miniImage: String get() = gameDto.miniImage
    val largeImage: String get() = gameDto.largeImage
    val dealerImage: String? get() = gameDto.dealerImage
    val dealerName: String? get() = gameDto.dealerName
    val customBackgroundLiveImage: String? get() = gameDto.customBackgroundLiveImage

    val jackpotPrice: BigDecimal get() = gameDto.jackpotPrice
    val minBet: BigDecimal? get() = gameDto.minBet
    val maxBet: BigDecimal? get() = gameDto.maxBet
    val rtp: Double get() = gameDto.rtp
}
