/*
 * Renders an image from an ImageSource. It builds a Coil ImageRequest from the given options and
 * passes it, with the caller's ImageLoader, to AsyncImage.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

@Composable
fun ImageView(
    imageLoader : ImageLoader,
    modifier: Modifier = Modifier,
    imageSource: ImageSource?,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes errorPlaceholder: Int? = null,
    shape: Shape? = null,
    requestSize: Int? = null,
    crossfadeDuration: Int = 300,
    crossfade: Boolean = true,
    cacheStrategy: CachePolicy = CachePolicy.ENABLED,
) {

    // Each optional argument is applied only when non-null, so a null leaves the builder's default
    // in place.
    var imageRequest = ImageRequest
        .Builder(LocalContext.current)
        .data(imageSource?.data)
        .let {
            // The duration overload sets the fade length, 300 by default. When crossfade is false,
            // neither call runs.
            if (crossfade) it
                .crossfade(true)
                .crossfade(crossfadeDuration) else it
        }
        .let { placeholder?.let { res -> it.placeholder(res) } ?: it }
        .let { errorPlaceholder?.let { res -> it.error(res) } ?: it }
        .let { requestSize?.let { size -> it.size(size) } ?: it }
        .diskCachePolicy(cacheStrategy)
        .build()

    // contentDescription is null, so the image carries no accessibility label. Clipping is added
    // only when a shape is given.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = shape?.let { modifier.clip(it) } ?: modifier,
        contentScale = contentScale
    )
}
