/*
 * Promotional shortcut parsed from keys "i", "d", "aci" and "label"; each getter maps a null field
 * to -1 for numbers or an empty string for the title.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class PromotionalShortcutDto(
        @SerializedName("i")
        private val _id: Int? = -1,
        @SerializedName("d")
        private val _title: String? = "",
        @SerializedName("aci")
        private val _actionMetadataId: Int? = -1,
        @SerializedName("label")
        private val _label: Int? = -1
) {

    val id: Int
        get() = _id ?: -1

    val title: String
        get() = _title ?: ""

    val actionMetadataId: Int
        get() = _actionMetadataId ?: -1

    val label: Int
        get() = _label ?: -1
}
