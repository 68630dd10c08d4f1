/*
 * Exposes a provider DTO's fields as a parcelable value.
 */
package casino.viewModels

import android.os.Parcelable
import casino.models.CasinoProviderDto
import kotlinx.android.parcel.Parcelize

/**
 * Only the constructor's DTO is written to the parcel; the body properties are recomputed from it
 * when read back.
 */
@Parcelize
data class GameProvider(private val gameProviderDto: CasinoProviderDto) : Parcelable {

    val image = gameProviderDto.image
    val numberOfGames = gameProviderDto.numberOfGames
    val slug = gameProviderDto.slug
    val isActive = gameProviderDto.isActive
    val name = gameProviderDto.name
    val id = gameProviderDto.id
    val logo = gameProviderDto.logo
}
