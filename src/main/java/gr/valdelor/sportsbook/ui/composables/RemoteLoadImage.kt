/*
 * Loads a remote image with Glide and shows it in a Compose Image, with an optional placeholder
 * shown until the bitmap arrives. loadImage keeps a painter in Compose state, and a Glide target
 * replaces it with the loaded bitmap. RemoteLoadImage draws whatever painter that state holds and
 * draws nothing while it is null. The request is tied to the url through LaunchedEffect and is
 * cleared when the url changes or the composable leaves.
 */
package gr.valdelor.sportsbook.ui.composables

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.awaitCancellation

@Composable
fun RemoteLoadImage(
    modifier: Modifier = Modifier,
    url: String,
    contentScale: ContentScale,
    placeholder: Painter? = null
) {
    loadImage(url = url, placeholder = placeholder)?.let {
        Image(
            painter = it,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale,
        )
    }
}

@Composable
private fun loadImage(
    url: String,
    placeholder: Painter? = null
): Painter? {
    // The state starts with the placeholder from the first composition; if it stays null,
    // RemoteLoadImage draws nothing.
    val bitmapState = remember { mutableStateOf(placeholder) }
    val requestOptions = RequestOptions().autoClone().diskCacheStrategy(DiskCacheStrategy.ALL)
    val context = LocalContext.current

    // A new target is built on each recomposition, but the running effect keeps using the one it
    // captured at launch.
    val target = object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(drawable: Drawable?) {
            bitmapState.value = placeholder
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmapState.value = resource.asImageBitmap().let(::BitmapPainter)
        }
    }
    LaunchedEffect(key1 = url) {
        try {
            Glide.with(context)
                .asBitmap()
                .transition(BitmapTransitionOptions.withCrossFade())
                .load(url)
                .apply(requestOptions)
                .into(target)
            // Suspends until the url key changes or the composable leaves, so the request stays
            // alive until then.
            awaitCancellation()
        } catch (e: Exception) {
            // Failures to start the load are ignored; the placeholder stays shown.
        } finally {
            // Clearing releases the Glide request, and through onLoadCleared it puts the
            // placeholder back into the state.
            Glide.with(context.applicationContext).clear(target)
        }
    }
    return bitmapState.value
}
