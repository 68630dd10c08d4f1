/*
 * Holds a homepage header's image URL, description, background image URL and title, each read
 * through a getter that turns a stored null into an empty string.
 */
package casino.viewModels

/**
 * Defaults apply only when an argument is omitted; an explicit null is still accepted and is
 * absorbed by the getters.
 */
data class UctHomepageHeader(private val _imageUrl: String? = "",
                             private val _description: String? = "",
                             private val _backgroundImageUrl: String? = "",
                             private val _title: String? = "") {

    val imageUrl: String get() {
        return _imageUrl ?: ""
    }

    val description: String get() {
        return _description ?: ""
    }

    val backgroundImageUrl: String get() {
        return _backgroundImageUrl ?: ""
    }

    val title: String get() {
        return _title ?: ""
    }
}
