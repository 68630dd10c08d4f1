/*
 * Parcelable, Gson-mapped filter wrapper around a casino provider.
 */
package stories.data.response

import android.os.Parcelable

import casino.models.CasinoProviderDto

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoCategoryFilters(
    @SerializedName("provider")
    private val _provider: CasinoProviderDto? = CasinoProviderDto()
) : Parcelable {
    /**
     * A null _provider, such as from a JSON null, reads as a new CasinoProviderDto, so callers
     * never get null.
     */
    val provider: CasinoProviderDto
        get() = _provider ?: CasinoProviderDto()
}
