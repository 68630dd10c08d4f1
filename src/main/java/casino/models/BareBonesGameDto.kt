/*
 * Minimal game reference read by Gson from short keys, with a non-null id.
 */
package casino.models

import casino.viewModels.CasinoGameViewModel
import com.google.gson.annotations.SerializedName

data class BareBonesGameDto(
    @SerializedName("id") private val _id: String? = "",
    @SerializedName("ti") private val _tableId: String? = null
) {
    val id: String get() = _id ?: ""
    val tableId: String? get() = _tableId

    /**
     * A table id of zero or less becomes null, so 7 is sent as "7" but 0 is left out.
     */
    constructor(casinoGameModel: CasinoGameViewModel) : this(
        _id = casinoGameModel.id, _tableId = if (casinoGameModel.tableId > 0) casinoGameModel.tableId.toString() else null
    )
}
