/*
 * Models a game to open as one of three closed cases, each Parcelable so it can move between
 * Android components. Callers read gameTitle and isCasinoGame without knowing which case they
 * hold, and a when over this sealed class must cover all three.
 */
package common.models

import android.os.Parcelable
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoGameViewModel
import kotlinx.android.parcel.Parcelize

sealed class GenericGameParcel : Parcelable {
    abstract val gameTitle: String

    abstract fun isCasinoGame(): Boolean

    @Parcelize
    data class CasinoGameParcel(val casinoGameModel: CasinoGameViewModel) : GenericGameParcel() {
        override val gameTitle: String
            get() = casinoGameModel.title ?: ""

        override fun isCasinoGame(): Boolean {
            return true
        }
    }

    @Parcelize
    data class VirtualsGameParcel(private val title: String?, val virtualsUrl: String?) : GenericGameParcel() {
        override val gameTitle: String
            get() = title ?: ""

        override fun isCasinoGame(): Boolean {
            return false
        }
    }

    @Parcelize
    class PlaySomethingParcel(val analyticsMetadata: CasinoAnalyticsMetadataParcel) : GenericGameParcel() {
        override val gameTitle: String
            get() = ""

        override fun isCasinoGame(): Boolean {
            return true
        }
    }
}
