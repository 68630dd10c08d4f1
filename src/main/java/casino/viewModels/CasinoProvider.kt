/*
 * Parcelable casino provider, built from a CasinoProviderDto through the public constructor, since
 * the primary one is private.
 */
package casino.viewModels

import android.os.Parcelable
import casino.models.CasinoProviderDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoProvider private constructor(val id: Int = -1,
                          val name: String = "",
                          val isActive: Boolean = true,
                          var numberOfGames: Int = 0,
                          var isSelected: Boolean = false) : Parcelable {
    /**
     * Copies id, name, active flag and game count from the DTO, and isSelected defaults to false
     * when not given.
     */
    constructor(providerDto: CasinoProviderDto, isSelected: Boolean = false) : this(providerDto.id, providerDto.name, providerDto.isActive, providerDto.numberOfGames, isSelected)
}
