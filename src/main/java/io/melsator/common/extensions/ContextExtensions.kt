package io.melsator.common.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.dispose as disposeRequest

private var sdkImageLoader: ImageLoader? = null

/** The SDK's image loader (with SVG support), built once for the whole app. */
@Synchronized
fun Context.imageLoader(): ImageLoader = sdkImageLoader
    ?: ImageLoader.Builder(applicationContext)
        .components { add(SvgDecoder.Factory()) }
        .build()
        .also { sdkImageLoader = it }

/** Cancels the image request still loading into this view, then runs [block] on it. */
fun ImageView.dispose(block: ImageView.(ImageView) -> Unit) {
    disposeRequest()
    block(this)
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(windowToken, 0)
}

val Context.isScreenPortrait: Boolean
    get() = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

/** Pixels for this many dp at the system density, truncated toward zero. */
fun Float.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPx")
fun getDp(value: Float): Int = value.getDp()

/** resoleAttributeResId for callers that pass the context as the first argument. */
fun resoleAttributeResId(context: Context, attr: Int, defRes: Int): Int = context.resoleAttributeResId(attr, defRes)
