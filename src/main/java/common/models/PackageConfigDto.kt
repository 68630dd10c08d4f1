/*
 * Holds the store package names parsed from JSON, and each getter turns a null name into an empty
 * string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PackageConfigDto(
    @SerializedName("playStorePackageName")
    private val _playStore: String? = "",
    @SerializedName("appGalleryPackageName")
    private val _appGallery: String? = "",
) {
    val playStore
        get() = _playStore ?: ""
    val appGallery
        get() = _appGallery ?: ""
}
