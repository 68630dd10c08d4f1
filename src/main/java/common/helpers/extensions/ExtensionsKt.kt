@file:JvmName("ExtensionsKt")

package common.helpers.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.viewpager2.widget.ViewPager2
import com.fullstory.FS
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.Shapeable
import common.CustomRecyclingOptions
import common.helpers.H
import common.helpers.SafeClickListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.widgets.FlowLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

fun View.getAllChildren(): List<View> {
    if (this !is ViewGroup) {
        // Base case: if the view is not a ViewGroup, it has no children, so return a list with itself
        return arrayListOf(this)
    } else {
        // Recursive case: if the view is a ViewGroup, list itself once, then all its children
        return sequence {
            yield(this@getAllChildren)
            children.forEach { child ->
                yieldAll(child.getAllChildren())
            }
        }.toList()
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(
        SafeClickListener { onSafeClick(it) }
    )
}

fun View.setSafeOnClickListener(interval: Int, onSafeClick: (View) -> Unit) {
    // Shorter intervals are raised to 200 ms. For example, 100 becomes 200 and 500 stays 500.
    val minInterval = maxOf(200, interval) //we ensure that interval will be at least 200 ms
    setOnClickListener(
        SafeClickListener(minInterval) { onSafeClick(it) }
    )
}

fun View.showKeyboard() {
    // The keyboard is only requested when focus was actually gained. Posting delays it until the
    // view has handled the focus change.
    if (requestFocus()) {
        post {
            ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

val ViewGroup.allChildren: List<View>
    get() = (this as View).getAllChildren()

//Overloads for adding and removing views from LinearLayout and FlowLayout
fun LinearLayout.addRemoveViewsOfSameType(viewFactory: () -> View, numOfViewsToHave: Int) {
    (this as ViewGroup).addRemoveViewsOfSameType(viewFactory, numOfViewsToHave)
}

//Overloads for adding and removing views from LinearLayout and FlowLayout
fun FlowLayout.addRemoveViewsOfSameType(
    resourceId: Int = R.layout.casino_filter_provider_item,
    numOfViewsToHave: Int
) {
    (this as ViewGroup).addRemoveViewsOfSameType(resourceId, numOfViewsToHave)
}

//Overloads for adding and removing views from LinearLayout and FlowLayout
fun LinearLayout.addRemoveViewsOfSameType(
    resourceId: Int = R.layout.casino_filter_provider_item,
    numOfViewsToHave: Int
) {
    (this as ViewGroup).addRemoveViewsOfSameType(resourceId, numOfViewsToHave)
}

//we can reuse same inflated view as we have now
private fun ViewGroup.addRemoveViewsOfSameType(
    resourceId: Int = R.layout.casino_filter_provider_item,
    numOfViewsToHave: Int
) {
    // Extra views are removed from the start, so the views kept are the last ones. Views are added
    // at the end, so existing children keep their positions. For example, with 5 children and 3
    // wanted, the difference is 2 and children 0 and 1 are removed.
    val difference = childCount - numOfViewsToHave
    when {
        difference < 0 -> {
            //add only the missing ones
            repeat(abs(difference)) {
                addView(LayoutInflater.from(context).inflate(resourceId, this, false))
            }
        }

        difference > 0 -> {
            // we remove the extra views
            removeViews(0, difference)
        }

        else -> {
            //we don't need to do any changes
        }
    }
}

//we can reuse same inflated view as we have now
private fun ViewGroup.addRemoveViewsOfSameType(viewFactory: () -> View, numOfViewsToHave: Int) {
    // Here missing views are inserted at index 0, so new views go in front, and surplus views are
    // also removed from the front.
    val difference = childCount - numOfViewsToHave
    when {
        difference < 0 -> {
            //add only the missing ones
            repeat(abs(difference)) {
                addView(viewFactory(), 0)
            }
        }

        difference > 0 -> {
            // we remove the extra views
            removeViews(0, difference)
        }

        else -> {
            //we don't need to do any changes
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("disappearView")
fun disappear(view: View) = view.disappear()

fun View.disappear() {
    visibility = View.INVISIBLE
}

/**
 * Fades out a view with animation by changing its alpha from 1 to 0 over the default specified duration (100ms).
 *
 * @param duration The duration of the fade out animation in milliseconds.
 *
 * Usage example:
 *
 * // Fade out the `myView` with a default duration of 100ms:
 * myView.fadeOutView()
 *
 * // Fade out the `myView` with a custom duration of 300ms:
 * myView.fadeOutView(300)
 */
fun View.fadeOutView(duration: Long = 100) {
    // Only a fully opaque view is faded. A view in the middle of an animation, or partly
    // transparent, is left as it is.
    if (this.alpha == 1f) {
        this.animate().setDuration(duration).alpha(0f).start()
    }
}

/**
 * Retrieves the current location of a view on the screen and returns it as an [IntOffset].
 *
 * This function calculates the left and top coordinates of the view using `getLocationOnScreen`
 * and wraps them in an [IntOffset] object, representing the view's position on the screen.
 */
fun View.getLocationIntOffset(): IntOffset {
    // The array holds exactly two values, x then y, so first and last are the two coordinates.
    val locationArray = IntArray(2).also(::getLocationOnScreen)
    return IntOffset(
        x = locationArray.first(), //x coordinate
        y = locationArray.last() //y coordinate
    )
}

/**
 * Fades in a view with animation by changing its alpha from 0 to 1 over the default specified duration (100ms).
 *
 * @param duration The duration of the fade in animation in milliseconds.
 *
 *
 * Usage example:
 *
 * // Fade in the `myView` with a default duration of 100ms:
 * myView.fadeInView()
 *
 * // Fade in the `myView` with a custom duration of 200ms:
 * myView.fadeInView(200)
 */
fun View.fadeInView(duration: Long = 100) {
    // Only a fully transparent view is faded in. Any other alpha leaves the view unchanged.
    if (this.alpha == 0f) {
        this.animate().setDuration(duration).alpha(1f).start()
    }
}

fun View.animationStart(animationId: Int) {
    startAnimation(AnimationUtils.loadAnimation(context, animationId))
}

fun View.setSelectableItemBackground(theme: Resources.Theme) {
    TypedValue().apply {
        // Resolving references makes resourceId the drawable resource itself rather than an
        // attribute reference.
        theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            this,
            true
        )
        setBackgroundResource(resourceId)
    }
}

//Overloads for LinearLayout and FlowLayout
fun LinearLayout.handleCustomRecycling(customRecyclingOptions: CustomRecyclingOptions, numOfItems: Int) {
    customRecyclingOptions.onBind(this, numOfItems)
}

//Overloads for LinearLayout and FlowLayout
fun FlowLayout.handleCustomRecycling(customRecyclingOptions: CustomRecyclingOptions, numOfItems: Int) {
    customRecyclingOptions.onBind(this, numOfItems)
}

fun View.setOnKeyboardOpenListener(onKeyboardOpen: (isOpened: Boolean) -> Unit) {
    var isCurrentlyOpen = false

    // Global layout fires on every layout pass, so only changes in the IME state are reported.
    // Because the state starts as closed, the first callback only comes when the keyboard opens.
    viewTreeObserver.addOnGlobalLayoutListener {
        // the keyboard is open when the IME inset has a bottom size
        val imeBottom = ViewCompat.getRootWindowInsets(this)
            ?.getInsets(WindowInsetsCompat.Type.ime())
            ?.bottom ?: 0

        val isNowOpen = imeBottom > 0

        if (isNowOpen != isCurrentlyOpen) {
            isCurrentlyOpen = isNowOpen
            onKeyboardOpen(isNowOpen)
        }
    }
}

/**
 * This uses the view lifecycle, so it must be called while the fragment has a view, from
 * onCreateView until onDestroyView. The whole loop is cancelled when that view is destroyed.
 */
fun Fragment.repeatWithLifecycle(lifecycleStatus: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycleStatus) { block() }
    }
}

/**
 * Share a simple link with the present fragment that launches an implicit intent pointing to all the services that can
 * handle text.
 *
 * @param url The url to be shared by the user.
 * @param title The title that the system will show on the chooser dialog.
 * @param onError An optional callback to be executed in case of an error during sharing.
 */
fun Fragment.shareUrl(url: String, title: String? = null, onError: ((Exception) -> Unit)? = null) {
    with(Intent(Intent.ACTION_SEND)) {
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"

        try {
            // A null title gives a chooser without a custom title.
            startActivity(Intent.createChooser(this, title))
        } catch (activityNotFoundException: Exception) {
            onError?.invoke(activityNotFoundException)
            H.handleEx(activityNotFoundException)
        }
    }
}

/**
     * Inline reified function for obtaining a parcelable safely from a Bundle.
     * <p>
     * Addressing deprecation warnings when using `Bundle.getParcelable(STRING)` by implementing
     * version-specific logic. Checks the API level and retrieves the parcelable using the
     * appropriate method.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableSafe(key: String): T? {
    // The typed overload exists only from API 33. Older versions use the untyped call, which does
    // not check the class.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getParcelable(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        this.getParcelable(key)
}

/**
 * Inline reified function for obtaining a parcelable extra from an Intent safely.
 * <p>
 * Addressing deprecation warnings when using `Intent.getParcelableExtra(STRING)` by implementing
 * version-specific logic. Checks the API level and retrieves the parcelable using the
 * appropriate method.
 */
inline fun <reified T : Parcelable> Intent.getParcelableExtraSafe(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getParcelableExtra(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        this.getParcelableExtra(key)

/**
 * Runs [block] in a new coroutine each time the lifecycle reaches [lifecycleStatus]
 * and cancels it when the lifecycle falls below that state.
 */
fun AppCompatActivity.repeatWithLifecycle(lifecycleStatus: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(lifecycleStatus) { block() }
    }
}

/**
     * Inline reified function for obtaining a parcelable array list safely from a Bundle.
     * <p>
     * Addressing deprecation warnings when using `Bundle.getParcelableArrayList(STRING)` by implementing
     * version-specific logic. Checks the API level and retrieves the parcelable array list using the
     * appropriate method.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableArrayListSafe(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getParcelableArrayList(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        this.getParcelableArrayList(key)
}

fun <T : Parcelable> Bundle.putParcelableList(key: String, list: List<T>?) {
    // A null list stores null under the key.
    putParcelableArrayList(key, list?.toArrayList())
}

/**
 * Reads a parcelable list from a Bundle using the API-level appropriate method.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableListSafe(key: String): List<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getParcelableArrayList(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        this.getParcelableArrayList(key)
}

/**
 * Returns this list as an [ArrayList], copying it only when it is not one already.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> {
    // An ArrayList is returned as the same instance, not a copy, so later changes to the result
    // also change the caller's list.
    return this as? ArrayList<T> ?: ArrayList(this)
}

/**
 * @param pixels:
 * - Positive value:    scrolls to the end.
 * - Negative value:    scrolls to the beginning.
 *
 * Performs a fake drag of the specified amount.
 */
fun ViewPager2.performFakeDragWithAction(pixels: Float, scroll: (() -> Unit)? = null) {
    // beginFakeDrag returns false and does nothing while a drag is still running, so any leftover
    // fake drag is ended first.
    while (isFakeDragging) {
        endFakeDrag()
    }

    try {
        beginFakeDrag()
        fakeDragBy(pixels)
        endFakeDrag()
        // Posting runs the scroll callback after the drag has been processed, not in the middle of
        // it.
        post {
            scroll?.invoke()
        }
    } catch (e: Exception) {
        H.LogError(e.message)
        H.handleEx(e)
    }
}

/**
 * Navigates to a specified destination in the navigation graph, ensuring the action exists first.
 *
 * This function checks if the current destination in the navigation graph contains an action
 * associated with the provided `NavDirections`. If the action exists, it proceeds with the navigation.
 *
 * @param direction The directions (actions) defining the destination and any arguments
 *                  for the navigation.
 * @param extras Optional extra information for the navigation, such as
 *               shared elements or transitions.
 */
fun NavController.safeNavigate(
    direction: NavDirections,
    extras: Navigator.Extras? = null
) {
    // Navigating by an action the current destination does not define throws, which can happen
    // after a quick double tap has already left the screen. The call is skipped silently instead,
    // and also when there is no current destination.
    if (currentDestination?.getAction(direction.actionId) == null) return
    extras?.let {
        navigate(direction, it)
    } ?: navigate(direction)
}

fun com.google.android.material.shape.Shapeable.addRoundedCorners(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f
) {
    // The model is built from a fresh ShapeAppearanceModel, so any corner or edge settings the
    // view had before are replaced. Each lambda returns the same absolute size whatever the bounds
    // are.
    shapeAppearanceModel = ShapeAppearanceModel().toBuilder().apply {
        setTopLeftCorner(CornerFamily.ROUNDED) { topLeft }
        setTopRightCorner(CornerFamily.ROUNDED) { topRight }
        setBottomLeftCorner(CornerFamily.ROUNDED) { bottomLeft }
        setBottomRightCorner(CornerFamily.ROUNDED) { bottomRight }
    }.build()
}

fun ShapeAppearanceModel.Builder.getRoundedCornersShapeAppearanceModel(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f
): ShapeAppearanceModel = run {
    // The builder's existing edges and settings are kept, and only the four corners are
    // overwritten.
    this
        .setBottomLeftCorner(CornerFamily.ROUNDED) { bottomLeft }
        .setBottomRightCorner(CornerFamily.ROUNDED) { bottomRight }
        .setTopLeftCorner(CornerFamily.ROUNDED) { topLeft }
        .setTopRightCorner(CornerFamily.ROUNDED) { topRight }
        .build()
}

fun Activity?.getSceneTransitionAnimationBundle(sharedView: View?): Pair<String, Bundle?>? {
    // Returns null when there is no activity, no view, or an empty transition name. Otherwise it
    // returns the name paired with the options bundle.
    return sharedView?.transitionName?.let { sharedElementName ->
        if (this != null && sharedView != null && sharedElementName.isNotEmpty()) {
            sharedElementName to ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedView, sharedElementName)
                .toBundle()
        } else {
            null
        }
    }
}

/**
 * This only works when the direct parent is a MotionLayout and the view has an id. The change is
 * applied to the layout right away.
 */
fun View.motionLayoutSetVisibility(visibility: Int, constraintSetId: Int) {
    (parent as? androidx.constraintlayout.motion.widget.MotionLayout)?.let { motionLayout ->
        motionLayout.constraintSetIds.forEach { setId ->
            if (setId == constraintSetId) {
                motionLayout.getConstraintSet(setId)?.let { constraintSet ->
                    constraintSet.setVisibility(this.id, visibility)
                    constraintSet.applyTo(motionLayout)
                }
            }
        }
    }
}

/**
 * Connecting all four sides to the same sides of refView, with zero margins, centres this view
 * over it in that constraint set.
 */
fun View.motionLayoutMoveToCenterOf(refView: View, constraintSetId: Int) {
    (parent as? androidx.constraintlayout.motion.widget.MotionLayout)?.let { motionLayout ->
        motionLayout.constraintSetIds.forEach { setId ->
            if (setId == constraintSetId) {
                motionLayout.getConstraintSet(setId)?.let { constraintSet ->
                    constraintSet.connect(this.id, ConstraintSet.TOP, refView.id, ConstraintSet.TOP, 0)
                    constraintSet.connect(this.id, ConstraintSet.BOTTOM, refView.id, ConstraintSet.BOTTOM, 0)
                    constraintSet.connect(this.id, ConstraintSet.START, refView.id, ConstraintSet.START, 0)
                    constraintSet.connect(this.id, ConstraintSet.END, refView.id, ConstraintSet.END, 0)
                    constraintSet.applyTo(motionLayout)
                }
            }
        }
    }
}

fun View.getCalculatedHeight(): Int = (parent as? View)?.let { parentView ->
    val textViewHeightSpec = View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY)

    // The parent's width is forced as an EXACTLY width spec, and a height spec of 0 means
    // UNSPECIFIED, so the result is the height the view wants at that width. It returns 0 when
    // there is no parent view.
    measure(textViewHeightSpec, 0)
    measuredHeight
} ?: 0

fun ViewGroup.findAppBar(): AppBarLayout? {
    // The search is depth first in child order, so the first AppBarLayout found wins.
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is AppBarLayout) {
            return child
        } else if (child is ViewGroup) {
            val foundAppBar = child.findAppBar()
            if (foundAppBar != null) {
                return foundAppBar
            }
        }
    }
    return null
}

fun View.setForegroundDrawable(@DrawableRes drawableRes: Int) {
    // View.foreground exists only from API 23, so on older devices nothing is set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.foreground = H.getDrawable(drawableRes)
    }
}

fun ViewGroup.setAlphaToAllChildren(alpha: Float) {
    children.forEach { view ->
        view.alpha = alpha
    }
}

fun Context.copyToClipboard(label: CharSequence, text: CharSequence, callback: (() -> Unit)? = null) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)

    clipboard.setPrimaryClip(clip)

    // newer Android versions show their own confirmation when copying
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        H.showToast(getString(R.string.generic___copied))
    }

    callback?.invoke()
}

fun ImageView.setServerIcon(imageResource: Int, serverState: Boolean) {
    FS.Resources_setImageResource(this, imageResource)
    isSelected = serverState
}

fun Context.getDimensionPixelSize(@DimenRes dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

fun ImageView.updateAlpha(isServer: Boolean) {
    alpha = if (isServer) 1f else 0.1f
}

fun View?.isVisibleOnScreen(): Boolean {
    if (this == null || !isShown) return false
    val actualPosition = Rect()
    this.getGlobalVisibleRect(actualPosition)
    val screen = Rect(0, 0, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
    // Rect.intersect overwrites actualPosition with the overlap and returns false when the two
    // rectangles do not touch.
    return actualPosition.intersect(screen)
}

fun AnimatorSet.addOnAnimationEndListener(
    onAnimationEnd: (Animator) -> Unit
) = object : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    // Animator also calls onAnimationEnd after cancel, so the callback runs for a cancelled set as
    // well.
    override fun onAnimationEnd(animation: Animator) {
        onAnimationEnd.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {}
}.also {
    addListener(it)
}

/**
 * A call with a single argument resolves to the member add(E), not to this extension.
 */
fun <E> MutableList<E>.add(vararg element: E) {
    addAll(element.asList())
}



/**
 * Extension function to open a URL in a browser.
 * This function checks if there is an app available to handle the given URL.
 * If an app is available, it opens the URL in a browser using an implicit intent.
 *
 * @param url The URL to open.
 *
 * Usage:
 * context.openUrlInBrowser("https://example.com")
 */
fun Context.openUrlInBrowser(url: String) {
    // A blank url returns without any log message.
    if (url.isBlank()) {
        return
    }
    val webpage = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    // Without a matching activity, startActivity would throw, so this case is only logged.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        H.Log("Error", "Could not find activity to open url!")
    }
}

/**
 * requireContext throws if the fragment is not attached, so this must run while it is attached.
 */
fun Fragment.setContent(content: @Composable () -> Unit): View = with(ComposeView(requireContext())){
     setContent(content)
     this
}

/**
 * Reads a parcelable list from a Bundle using the API-level appropriate method.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableList(key: String): List<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getParcelableArrayList(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        this.getParcelableArrayList(key)
}
