package common.fragments.virtuals

import android.net.Uri
import android.view.View
import common.helpers.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.WeakHashMap

/**
 * A country of the virtual sports, as its own tab: name is the shown name, nameEn the English
 * one.
 */
data class VirtualCountry(val name: String, val nameEn: String)

/** Scale, in percent, that the virtuals stream page starts at. */
internal const val VALUE_25 = 25

/** Most characters a country tab shows. */
internal const val LIMIT_TAB_TEXT_LENGTH = 20

private const val SOFT_HYPHEN = "\u00AD"

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * The stream page address for the logged-in user: baseUrl with the stream credentials as query
 * parameters.
 */
internal fun virtualsStreamUrl(baseUrl: String, password: String, username: String): String =
    Uri.parse(baseUrl).buildUpon()
        .appendQueryParameter("username", username)
        .appendQueryParameter("password", password)
        .build()
        .toString()

/**
 * Shows the view when isVisible, else hides it (GONE). With animated, the view fades in or out.
 */
internal fun View.visible(isVisible: Boolean, animated: Boolean = false) {
    animate().cancel()
    if (!animated) {
        alpha = 1f
        visibility = if (isVisible) View.VISIBLE else View.GONE
        return
    }
    if (isVisible) {
        if (visibility != View.VISIBLE) alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f)
    } else {
        animate().alpha(0f).withEndAction {
            visibility = View.GONE
            alpha = 1f
        }
    }
}

/**
 * A main-thread scope for work on this view; it is cancelled when the view leaves the window.
 */
internal val View.viewScope: CoroutineScope
    get() {
        viewScopes[this]?.let { return it }
        val scope = MainScope()
        viewScopes[this] = scope
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                viewScopes.remove(v)
                scope.cancel()
            }
        })
        return scope
    }

internal fun CoroutineScope.launchMain(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.Main, block = block)

/** Runs block on the default (computation) dispatcher and returns its result. */
internal suspend fun <T> DispatcherProvider.default(block: suspend CoroutineScope.() -> T): T =
    withContext(defaultDispatcher, block)

/** The first maxLength characters of the text. */
internal fun String.limitNumberOfCharacters(maxLength: Int): String = take(maxLength)

/** The text without soft hyphens. */
internal fun String.formatNoSoftHyphen(): String = replace(SOFT_HYPHEN, "")

/**
 * The English country name in the language of the device, or the name itself when it names no
 * known country.
 */
internal fun String.countryNameTranslation(): String =
    Locale.getISOCountries()
        .map { Locale("", it) }
        .firstOrNull { it.getDisplayCountry(Locale.ENGLISH).equals(this, ignoreCase = true) }
        ?.displayCountry
        ?: this
