/*
 * Holds one market row that Gson deserializes, with each JSON key mapped to a private nullable
 * backing field. The public getters return non-null values. Each one replaces a missing or null
 * field with the same fallback as its constructor default, so callers never see null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

/**
 * Equality and hashCode of this data class compare the raw backing fields. A row whose title is
 * null therefore differs from one whose title is "", even though both return "" from rowTitle.
 */
data class MarketRow(
    @SerializedName("groupId")
    private val _groupId: Int? = -1,
    @SerializedName("title")
    private val _rowTitle: String? = "",
    @SerializedName("subtitle")
    private val _rowSubtitle: String? = "",
    @SerializedName("rowId")
    private val _rowId: String? = "",
    @SerializedName("participantId")
    private val _participantId: String? = "",
    @SerializedName("groupSelections")
    private val _groupSelections: List<GroupSelection>? = emptyList(),
    @SerializedName("imageId")
    private val _imageId: String? = "",
    @SerializedName("imageType")
    private val _imageType: Int? = 1,
    @SerializedName("stats")
    private val _stats: List<MarketRowsValueDtoJalriDex>? = emptyList(),
    @SerializedName("labels")
    private val labels: List<LabelsDto>? = emptyList(),
    @SerializedName("mce")
    private val mce: Boolean? = false,
    @SerializedName("period")
    private val period: String? = "",
    @SerializedName("teamId")
    private val _teamId: String? = "",
    @SerializedName("url")
    private val _statUrl: String? = "",
    @SerializedName("number")
    private val _playerNumber: String? = "",
    @SerializedName("navigationUrl")
    private val _participantPageUrl: String? = "",
) {
    /**
     * Falls back to -1, not 0, so a null group id reads the same as the constructor default.
     */
    val groupId: Int
        get() = _groupId ?: -1
    val rowId: String
        get() = _rowId ?: ""
    val rowTitle: String
        get() = _rowTitle ?: ""
    val rowSubtitle: String
        get() = _rowSubtitle ?: ""

    val participantId: String
        get() = _participantId ?: ""

    val groupSelections: List<GroupSelection>
        get() = _groupSelections ?: emptyList()

    val imageId: String
        get() = _imageId ?: ""

    val stats: List<MarketRowsValueDtoJalriDex>
        get() = _stats ?: emptyList()

    /**
     * Falls back to 1 rather than zero, which matches the constructor default.
     */
    val imageType: Int
        get() = _imageType ?: 1
    /**
     * Reads the "mce" key, and an absent or null value gives false.
     */
    val isMatchComboExcluded: Boolean
        get() = mce ?: false

    // Non-null accessors for the private nullable "labels" and "period" properties
    fun getLabels(): List<LabelsDto> = labels ?: emptyList()
    fun getPeriod(): String = period ?: ""

    val teamId: String
        get() = _teamId ?: ""
    val statUrl: String
        get() = _statUrl ?: ""
    val playerNumber: String
        get() = _playerNumber ?: ""
    val participantPageUrl: String
        get() = _participantPageUrl ?: ""
}
