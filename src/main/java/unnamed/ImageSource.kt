/*
 * Wraps a Uri, a URL string or a drawable resource id as an untyped data value, which ImageView
 * hands to Coil's request builder. The private constructor limits the subclasses to these nested
 * ones.
 */
package unnamed

import androidx.annotation.DrawableRes

sealed class ImageSource private constructor(val data: Any) {
    class Uri(uri: android.net.Uri) : ImageSource(uri)
    class Url(url: String) : ImageSource(url)

    class Drawable(
        @androidx.annotation.DrawableRes drawableRes: Int
    ) : ImageSource(drawableRes)

    companion object {
        inline fun String.toImageSource() : ImageSource.Url =
            ImageSource.Url(this)

        inline fun android.net.Uri.toImageSource() : ImageSource.Uri =
            ImageSource.Uri(this)

        fun @receiver:DrawableRes Int.toImageSource() : ImageSource.Drawable =
            ImageSource.Drawable(this)
    }
}
