/*
 * Holds one casino lobby category as Gson reads it from JSON keyed by short names such as "i" and
 * "g", and as Parcelize passes it between Android components. Each JSON value lands in a nullable
 * private field, and its public getter turns a null into -1, an empty string, an empty list or a
 * new CategoryDataSourceDto, so callers never see null.
 */
package casino.models

import android.os.Parcelable
import casino.interfaces.CasinoLobbyItemDto
import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the nullable constructor fields, so a null survives a parcel round trip and is
 * replaced only when read through a getter.
 */
@Parcelize
data class CategoryDto(
    @SerializedName("i")
    private val _id: Int? = -1,
    @SerializedName("d")
    private val _title: String? = "",
    @SerializedName("img")
    private val _imageUrl: String? = "",
    @SerializedName("st")
    private val _subTitle: String? = "",
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("tid")
    private val _tabId: Int? = -1,
    @SerializedName("g")
    private val _games: List<GameDto>? = emptyList(),
    @SerializedName("p")
    private val _providers: List<CasinoProviderDto>? = emptyList(),
    @SerializedName("bgImg")
    private val _backgroundImage: String? = "",
    @SerializedName("avatarImg")
    private val _avatarImage: String? = "",
    @SerializedName("ct")
    private val _categoryType: Int? = -1,
    @SerializedName("lt")
    private val _layoutType: Int? = -1,
    @SerializedName("dts")
    private val _dataSource: CategoryDataSourceDto? = CategoryDataSourceDto(),
    @SerializedName("label")
    private val _label: Int? = -1,
    @SerializedName("nog")
    private val _numberOfGames: Int? = -1,
    @SerializedName("videoUrl")
    private val _videoUrl: String? = "",
    @SerializedName("videoPoster")
    private val _videoPoster: String? = ""
) : BaseModelDto(), Parcelable, CasinoLobbyItemDto {

    /**
     * Delegates to the one-argument initModelMap, passing this category.
     */
    override fun initModelMap() = initModelMap(this)

    /**
     * The -1 fallback on Int fields marks a missing value; for example, a payload with "i": null
     * yields id -1.
     */
    val id: Int get() = _id ?: -1
    val title: String get() = _title ?: ""
    val imageUrl: String get() = _imageUrl ?: ""
    val subTitle: String get() = _subTitle ?: ""
    val slug: String get() = _slug ?: ""
    val tabId: Int get() = _tabId ?: -1
    val games: List<GameDto> get() = _games ?: emptyList()
    val providers: List<CasinoProviderDto> get() = _providers ?: emptyList()
    val backgroundImage: String get() = _backgroundImage ?: ""
    val avatarImage: String get() = _avatarImage ?: ""
    val categoryType: Int get() = _categoryType ?: -1
    val layoutType: Int get() = _layoutType ?: -1
    /**
     * A null data source yields a new default instance on each read, so two reads do not return
     * the same object.
     */
    val dataSource: CategoryDataSourceDto get() = _dataSource ?: CategoryDataSourceDto()
    val label: Int get() = _label ?: -1
    val numberOfGames: Int get() = _numberOfGames ?: -1
    val videoUrl: String get() = _videoUrl ?: ""
    val videoPoster: String get() = _videoPoster ?: ""
}
