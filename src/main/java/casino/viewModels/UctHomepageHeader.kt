package casino.viewModels

/**
 * Fields stay nullable so an explicit null can replace the defaults; each getter maps null to an
 * empty string, so callers never receive null.
 */
data class UctHomepageHeader(private val _imageUrl: String? = "",
                             private val _description: String? = "",
                             private val _backgroundImageUrl: String? = "",
                             private val _title: String? = "") {

    fun getImageUrl(): String {
        return _imageUrl ?: ""
    }

    fun getDescription(): String {
        return _description ?: ""
    }

    fun getBackgroundImageUrl(): String {
        return _backgroundImageUrl ?: ""
    }

    fun getTitle(): String {
        return _title ?: ""
    }
}
