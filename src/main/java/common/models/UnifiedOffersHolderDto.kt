/*
 * Wraps the offers payload at key "o"; null yields an all-default UnifiedOffersDto.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class UnifiedOffersHolderDto(@SerializedName("o") private val _unifiedOffers: UnifiedOffersDto? = null) {
    val unifiedOffers
        get() = _unifiedOffers ?: UnifiedOffersDto()
}
