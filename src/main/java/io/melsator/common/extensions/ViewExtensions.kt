/*
 * Kotlin extension helpers for Android UI code: view visibility and animation, touch and keyboard
 * handling, theme attribute lookup, safe number parsing, image loading, and toolbar setup. Several
 * suspend helpers turn BottomSheetBehavior state changes and Animator endings into coroutine
 * waits, registering their listener before starting the change and removing it on completion or
 * cancellation. setupWithNavController composes the other helpers: theme lookups, loadUrl, and the
 * default back action through OverlayNavigator. Most functions only touch the receiver they extend
 * and keep no shared state.
 */
package io.melsator.common.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.google.protobuf.ByteString

import io.melsator.common.utils.SLRLog
import io.melsator.common.utils.getJson
import io.melsator.sdk.R
import io.melsator.sdk.base.OverlayNavigator

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString

import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * Upper bound in milliseconds between ACTION_DOWN and ACTION_UP for setOnTapListener to count a
 * touch as a tap.
 */
const val TAP_DELAY = 300L
/**
 * Maximum movement, in raw touch pixels rather than dp, allowed on each axis between down and up
 * for a tap.
 */
const val PRESS_TOUCH_SNAP = 30

// Decodes the UTF-8 content as a JSON string value; returns null when it can't be parsed.
fun ByteString.parseUtf8(): String? {
    // The content must be a JSON string literal or null. For example, the bytes "abc" with quotes
    // give abc, the bytes null give null, and a bare abc fails and is logged; empty content fails
    // without logging.
    val json = getJson()
    return toStringUtf8()?.let { string ->
        runCatching { json.decodeFromString<String?>(string) }
            .onFailure { error ->
                if (string.isNotEmpty()) {
                    SLRLog.w("JsonUtil", "json parsing exception:  $string")
                    error.printStackTrace()
                }
            }
            .getOrNull()
    }
}

/**
 * Enqueues an asynchronous load into this view and returns the Disposable that can cancel it.
 * onLoadingFinished gets false on error and true on success; it is not called when the request is
 * cancelled.
 */
fun ImageView.loadUrl(
    url: String, crossFade: Boolean = true, errorResId: Int? = null,
    onLoadingFinished: (success: Boolean) -> Unit = {}
): Disposable {
    val imageLoader = context.imageLoader()
    val builder = ImageRequest.Builder(context)
        .data(url)
        .target(this)

    // 200 ms crossfade from the current drawable to the loaded image.
    if (crossFade) builder.crossfade(200)
    errorResId?.let { builder.error(errorResId) }
    builder.listener(object : ImageRequest.Listener {
        override fun onCancel(request: ImageRequest) {}

        override fun onError(request: ImageRequest, result: ErrorResult) {
            onLoadingFinished(false)
        }

        override fun onStart(request: ImageRequest) {}

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            onLoadingFinished(true)
        }

    })
    return imageLoader.enqueue(builder.build())
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.invisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.visibleIfElse(condition: Boolean, elseValue: Int = View.INVISIBLE) {
    visibility = if (condition) View.VISIBLE else elseValue
}

/**
 * Converts dp to pixels using the system display density, truncating toward zero. For example,
 * 1.3f at density 2.625 gives 3.41, which becomes 3.
 */
val Float.dp
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun EditText.defaultActionListener(block: (() -> Unit)? = null) {
    // Consumed actions return true so the IME's default handling is skipped; every other action
    // returns false and keeps it.
    this.setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            // IME actions: done, go, next, search, send
            6, 2, 5, 3, 4 -> {
                // The keyboard is hidden and focus cleared before block runs, so block sees the
                // field already unfocused.
                this.hideKeyboard()
                this.clearFocus()
                block?.invoke()
                true
            }
            else -> false
        }
    }
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun BottomSheetBehavior<*>.hide() {
    state = BottomSheetBehavior.STATE_HIDDEN
}

fun BottomSheetBehavior<*>.expand() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun BottomSheetBehavior<*>.collapse() {
    state = BottomSheetBehavior.STATE_COLLAPSED
}

/**
 * True for both collapsed and hidden; expanded, dragging, settling and half-expanded states give
 * false.
 */
fun BottomSheetBehavior<*>.isHiddenOrCollapsed() =
    state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HIDDEN


/**
 * A null receiver or a non-numeric string such as "12a" gives null instead of throwing.
 */
fun String?.toSaveLong() = try {
    this?.toLong()
} catch (e: NumberFormatException) {
    null
}

/**
 * onError is returned only for a non-numeric string; a null receiver gives null, not onError,
 * because the safe call never throws.
 */
fun String?.toSaveInt(onError: Int? = null) = try {
    this?.toInt()
} catch (e: NumberFormatException) {
    onError
}

fun Context.resoleAttributeResId(attr: Int, defRes: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // resourceId is 0 when the attribute is missing or resolves to a literal value instead of a
    // resource reference, so defRes is used.
    return if (typedValue.resourceId != 0) {
        typedValue.resourceId
    } else {
        defRes
    }
}

/**
 * The type of defRes picks how the resolved data is read: Boolean is true for any non-zero data,
 * Int is the raw data, and Float reads it as a float. Any other type, such as a String, always
 * returns defRes. The casts are unchecked, so T must match the branch taken.
 */
fun <T> Context.resoleAttributeResIdValue(attr: Int, defRes: T): T {
    val typedValue = TypedValue()
    val theme: Resources.Theme = theme
    theme.resolveAttribute(attr, typedValue, true)
    var out = defRes
    when (defRes) {
        is Boolean -> {
            out = (typedValue.data != 0) as T
        }

        is Int -> {
            out = typedValue.data as T
        }

        is Float -> {
            out = typedValue.float as T
        }
    }
    return out
}

fun TypedArray.setTextStyle(view: TextView, index: Int) {
    // 0 means the index is absent or is not a resource reference, and the view's text appearance
    // is then left unchanged.
    val styleResource = getResourceId(index, 0)
    if (styleResource != 0) {
        TextViewCompat.setTextAppearance(view, styleResource)
    }
}

inline fun Context.toast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

inline fun Fragment.toast(message: String?) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

inline fun AppCompatActivity.toast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows a dialog with a single OK button. ok runs when that button is tapped; when cancelable is
 * true, dismissing by back or outside touch does not call it.
 */
fun Context.showAlert(message: String?, cancelable: Boolean = false, ok: (() -> Unit)? = null) {
    MaterialAlertDialogBuilder(this, R.style.MelsaTorSDK_AlertDialog)
        .setCancelable(cancelable)
        .setMessage(message)
        .setPositiveButton(R.string.slr_ok) { _, _ ->
            ok?.invoke()
        }.show()
}

fun View.hapticTouch(durationMs: Long = 100) {
    @Suppress("DEPRECATION")
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    // From API 26 a one-shot VibrationEffect at amplitude 100 out of 255 is used. If createOneShot
    // rejects its arguments, for example a non-positive duration, the exception is logged and no
    // vibration happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    durationMs,
                    100
                )
            )
        } catch (e: IllegalArgumentException) {
            SLRLog.d("Vibrator", "Failed to create VibrationEffect")
        }
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(durationMs)
    }
}

fun EditText.setOnTapListener(onTap: (() -> Unit)? = null) {
    // The tap state lives in this anonymous listener, so each EditText keeps its own down position
    // and time.
    setOnTouchListener(object : View.OnTouchListener {
        private var tapMillis = 0L
        private var tapX = 0f
        private var tapY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    tapX = event.x
                    tapY = event.y
                    tapMillis = System.currentTimeMillis()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Example: a down at (10, 10) and an up at (35, 12) 250 ms later moves 25 and
                    // 2 pixels, both within 30, and takes 250 ms, within 300, so onTap runs.
                    // ACTION_CANCEL only resets the state.
                    if (event.action == MotionEvent.ACTION_UP &&
                        (abs(tapX - event.x) <= PRESS_TOUCH_SNAP) &&
                        (abs(tapY - event.y) <= PRESS_TOUCH_SNAP) &&
                        tapMillis >= System.currentTimeMillis() - TAP_DELAY
                    ) {
                        onTap?.invoke()
                    }
                    tapX = 0f
                    tapY = 0f
                    tapMillis = 0L
                }
            }
            // Returning false lets the EditText still handle the touch, for focus, cursor
            // placement and the keyboard.
            return false
        }
    })
}

fun ProgressBar.setIndeterminateTintCompat(@ColorInt color: Int) {
    indeterminateTintList = ColorStateList.valueOf(color)
    // Both the indeterminate and the determinate progress tints are set, so either mode shows the
    // same colour.
    progressTintList = ColorStateList.valueOf(color)
}

fun Toolbar.setupWithNavController(
    overlayNavigator: OverlayNavigator?,
    @DrawableRes navIconResource: Int? = null,
    iconUrl: String? = null,
    ad: String? = null,
    @IdRes navButtonId: Int = R.id.toolbarNavButton,
    @IdRes titleId: Int = R.id.toolbarTitle,
    @IdRes adSpaceId: Int = R.id.toolbarAdSpace,
    @StringRes titleRes: Int? = null,
    navIconClickable: Boolean = true,
    navIconClicked: (view: View, navController: OverlayNavigator?) -> Unit = { view, navigator ->
        view.hideKeyboard()
        navigator?.popBackStack()
    }
) {
    val destination =
        overlayNavigator?.currentDestination

    // Clearing the Toolbar's built-in title keeps it from drawing next to the custom title view.
    title = null

    // The custom title view is filled only when the theme enables it; the attribute defaults to
    // false.
    val titleEnabled = context.resoleAttributeResIdValue(R.attr.slrToolbarTitleEnabled, false)

    if (titleEnabled) {
        val titleView = findViewById<TextView>(titleId)
        titleView?.let {
            val alignRes = it.context.resoleAttributeResId(R.attr.slrToolbarTitlePosition, -1)
            it.updateLayoutParams<ConstraintLayout.LayoutParams> {

                // The theme names a float resource that becomes the title's horizontal bias in its
                // ConstraintLayout: 0 is start, 0.5 is centred and 1 is end.
                horizontalBias = ResourcesCompat.getFloat(it.context.resources, alignRes)
            }
            // The destination label is set first; titleRes, when given, replaces it.
            it.text = destination?.label
            if (titleRes != null) {
                it.setText(titleRes)
            }
        }
    }

    val navImageButton = findViewById<ImageButton>(navButtonId)
    // The button is shown when it is clickable, has a drawable, or has an icon URL. Otherwise it
    // is made INVISIBLE rather than GONE, so it still takes its layout space.
    if (navIconClickable || navIconResource != null || !iconUrl.isNullOrEmpty()) {
        navImageButton.visibility = View.VISIBLE

        if (iconUrl.isNullOrEmpty()) {
            navImageButton.dispose {
                // Without a URL the local drawable is used, falling back to the chevron; an
                // animated drawable is started before it is set.
                val icon = ContextCompat.getDrawable(
                    context,
                    navIconResource ?: R.drawable.slr_ic_chevron_left
                )
                if (icon is Animatable) icon.start()
                setImageDrawable(icon)
            }
        } else {
            navImageButton.scaleType = ImageView.ScaleType.FIT_CENTER
            // Loads the remote icon without crossfade; the local resource or the chevron is shown
            // only if the load fails.
            navImageButton.loadUrl(
                iconUrl, false,
                navIconResource ?: R.drawable.slr_ic_chevron_left
            )
        }

        if (navIconClickable) {
            navImageButton.isClickable = true
            navImageButton.setOnClickListener {
                // The default action hides the keyboard, then pops the navigator's back stack if a
                // navigator was given.
                navIconClicked.invoke(it, overlayNavigator)
            }
        } else {
            navImageButton.isClickable = false
        }
    } else {
        navImageButton.visibility = View.INVISIBLE
    }

    if (ad != null) {
        // The ad image loads only when the ad-space ImageView exists in this toolbar.
        findViewById<ImageView>(adSpaceId)?.loadUrl(ad)
    }
}

/**
 * Returns at once if the sheet is already collapsed. Otherwise the callback is registered before
 * collapse() is called, so the state change cannot be missed. It removes itself when the state
 * reaches collapsed, or when the coroutine is cancelled.
 */
suspend fun BottomSheetBehavior<*>.suspendUntilCollapsed() {
    suspendCancellableCoroutine<Unit> { continuation ->
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            continuation.resume(Unit)
        } else {
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            removeBottomSheetCallback(this)
                            continuation.resume(Unit)
                        }
                    }
                }
            }
            addBottomSheetCallback(callback)
            continuation.invokeOnCancellation {
                removeBottomSheetCallback(callback)
            }
            collapse()
        }
    }
}

/**
 * Same pattern as suspendUntilCollapsed, but it waits for the hidden state and triggers it with
 * hide().
 */
suspend fun BottomSheetBehavior<*>.suspendUntilHidden() {
    suspendCancellableCoroutine<Unit> { continuation ->
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            continuation.resume(Unit)
        } else {
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            removeBottomSheetCallback(this)
                            continuation.resume(Unit)
                        }
                    }
                }
            }
            addBottomSheetCallback(callback)
            continuation.invokeOnCancellation {
                removeBottomSheetCallback(callback)
            }
            hide()
        }
    }
}

/**
 * Suspends until the animator ends. A normal end resumes the coroutine, while an end that follows
 * onAnimationCancel cancels it. Cancelling the coroutine cancels the animator; the later
 * onAnimationEnd then finds the continuation inactive and does nothing. If the animator is never
 * started, this waits until the coroutine is cancelled.
 */
suspend fun Animator.awaitEnd() {
    suspendCancellableCoroutine<Unit> { cont ->
        cont.invokeOnCancellation { this.cancel() }

        addListener(object : AnimatorListenerAdapter() {
            private var endedSuccessfully = true

            override fun onAnimationCancel(animation: Animator) {
                endedSuccessfully = false
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (cont.isActive) {
                    if (endedSuccessfully) cont.resume(Unit) else cont.cancel()
                }
            }
        })
    }
}

/**
 * Null when no LifecycleOwner is set on this view or its ancestors, for example before the view is
 * attached.
 */
val View.uiScope: LifecycleCoroutineScope?
    get() = findViewTreeLifecycleOwner()?.lifecycleScope

fun View.showAnimate(
    value: Boolean,
    duration: Long = 100L
) {
    // The start alpha is reset so the fade always runs the full range. The view becomes visible
    // when a show starts and gone when a hide ends.
    alpha = if (value) 0f else 1f

    animate()
        .setDuration(duration)
        .alpha(
            if (value) 1f else 0f
        )
        .withStartAction {
            if (value) visible()
        }.withEndAction {
            if (!value) gone()
        }
        .start()
}

fun View.showAnimateScale(
    value: Boolean
) {
    // Does nothing when the view is already in the requested state. Any visibility other than
    // VISIBLE, INVISIBLE included, counts as hidden.
    if ((visibility == View.VISIBLE && value) || ((visibility != View.VISIBLE) && !value)) {
        return
    }
    scaleX = if (value) 0f else 1f
    scaleY = if (value) 0f else 1f
    alpha = if (value) 0f else 1f

    animate()
        .setDuration(150L)
        .scaleX(if (value) 1.0f else 0.0f)
        .scaleY(if (value) 1.0f else 0.0f)
        .alpha(
            if (value) 1f else 0f
        )
        .withStartAction {
            if (value) visible()
        }.withEndAction {
            if (!value) gone()
        }
        .start()
}

val View.isFullyVisibleVertically: Boolean
    get() {
        val rect = Rect()
        // getGlobalVisibleRect is false when the view is fully clipped. Otherwise equal heights
        // mean no vertical clipping; for example, height 200 with 150 visible gives false.
        return getGlobalVisibleRect(rect) && height == rect.height()
    }

val View.isFullyVisibleHorizontally: Boolean
    get() {
        val rect = Rect()
        return getGlobalVisibleRect(rect) && width == rect.width()
    }

/**
 * x and y are in this group's coordinate space and are translated into each child group's local
 * space, scroll included, before recursing. Children are searched in index order and the first
 * match wins. A nested group returns a match only if it is shown; leaf views are matched by hit
 * rect alone, and a group is never returned itself.
 */
fun ViewGroup.findViewAt(x: Int, y: Int): View? {
    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        if (child is ViewGroup) {
            val foundView = child.findViewAt(x - child.left + child.scrollX, y - child.top + child.scrollY)
            if (foundView != null && foundView.isShown) return foundView
        } else {
            val rect = Rect()
            child.getHitRect(rect)
            if (rect.contains(x, y)) return child
        }
    }
    return null
}

fun View.setSide(isStartSide: Boolean, needSetMargin: Boolean, sideMargin: Int) {
    // Requires ConstraintLayout params, otherwise the cast throws. 0 is the parent id and -1 is
    // unset, so the view is pinned to either the parent's start or its end, never both.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.startToStart = if (isStartSide) 0 else -1
    params.endToEnd = if (!isStartSide) 0 else -1
    if (needSetMargin) {
        // The margin goes on the pinned side and the opposite margin is cleared.
        params.marginStart = if (isStartSide) sideMargin else 0
        params.marginEnd = if (isStartSide) 0 else sideMargin
    }
    layoutParams = params
}

fun View.getActivity(): FragmentActivity? {
    var context = this.context
    // Unwraps ContextWrapper layers until a FragmentActivity is found. It returns null when the
    // chain reaches a context that is not a wrapper.
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun MaterialTextView.textAppearance(@StyleRes resId: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        @Suppress("DEPRECATION")
        setTextAppearance(context, resId)
    } else {
        setTextAppearance(resId)
    }
}

val ViewPager2.recyclerView
    get() = getChildAt(0) as? RecyclerView

inline fun RecyclerView.addItemDecoration(
    crossinline decoration: (
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) -> Unit
) {
    // Only getItemOffsets is forwarded. crossinline is needed because the lambda is called from
    // inside the anonymous object.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            decoration(outRect, view, parent, state)
        }
    })
}

fun RecyclerView.getVisibleViewHolders(): List<RecyclerView.ViewHolder> {
    // Only LinearLayoutManager, including its subclasses, is supported; other layout managers give
    // an empty list.
    val layoutManager = layoutManager as? LinearLayoutManager ?: return emptyList()
    val first = layoutManager.findFirstVisibleItemPosition()
    val last = layoutManager.findLastVisibleItemPosition()
    // Walks the positions from first to last visible, inclusive; positions without a bound
    // ViewHolder are dropped.
    return (first..last).mapNotNull { findViewHolderForAdapterPosition(it) }.toList()
}

fun View.scale(value: Float) {
    this.scaleX = value
    this.scaleY = value
}

/**
 * The returned set is not started; the caller must call start().
 */
fun animateSequentially(vararg items: Animator): AnimatorSet {
    val animationSet = AnimatorSet()
    animationSet.playSequentially(items.asList())
    return animationSet
}

fun animateTogether(vararg items: Animator): AnimatorSet {
    val animationSet = AnimatorSet()
    animationSet.playTogether(items.asList())
    return animationSet
}

@SuppressLint("ResourceType")
fun LottieAnimationView.changeLayersColor(@ColorRes colorRes: Int) {
    // KeyPath("**") matches every layer, so the colour filter covers the whole animation. The
    // colour is resolved once, at call time.
    addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER,
        LottieValueCallback<ColorFilter>(
            SimpleColorFilter(
                ContextCompat.getColor(
                    context,
                    colorRes
                )
            )
        )
    )
}

/**
 * Listeners are removed before cancel, so no listener on this animator, or on a child of a set,
 * gets cancel or end callbacks. A coroutine waiting in awaitEnd on it therefore stays suspended.
 * Sets are cleared recursively through their children.
 */
fun Animator.clearAndCancel() {
    if (this is AnimatorSet) {
        removeAllListeners()
        childAnimations?.forEach(Animator::clearAndCancel)
        cancel()
    } else if (this is ValueAnimator) {
        removeAllUpdateListeners()
        removeAllListeners()
        cancel()
    } else {
        cancel()
    }
}
