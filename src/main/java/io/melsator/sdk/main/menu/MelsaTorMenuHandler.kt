/*
 * Drives a floating menu button and the list of menu items it opens. The list runs horizontally in
 * portrait and vertically in landscape. showMenu and hideMenu play staggered show and hide
 * animations and share a 400 ms tap debounce through clickTime. In landscape only, an open menu
 * closes itself after 10 s without scrolling, and the button can be long-pressed and dragged so it
 * snaps to the top, middle or bottom of the screen. buttonPosition is the shared state that sets
 * the layout direction, the constraints of the fading container and the placement of the scroll
 * indicator. saveInstanceState and resetState use the same Bundle keys, and release cancels
 * pending coroutine jobs and drops the drag listener.
 */
package io.melsator.sdk.main.menu

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.DragEvent
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bosphere.fadingedgelayout.FadingEdgeLayout

import io.melsator.common.extensions.dp
import io.melsator.common.extensions.uiScope
import io.melsator.common.extensions.gone
import io.melsator.common.extensions.invisible
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.extensions.resoleAttributeResId
import io.melsator.common.extensions.visible
import io.melsator.common.views.SLRMenuButton
import io.melsator.common.views.tools.setAnimationTransition
import io.melsator.sdk.R
import io.melsator.sdk.model.sdksettings.SdkOverlay

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The views and callbacks come from the caller. hideMenuItems is given to the adapter and is also
 * what the auto-close timer calls. onDragButtonListener is a var so that release can clear it.
 */
internal class MelsaTorMenuHandler(
    private val button: SLRMenuButton,
    private val fadingEdgeLayout: FadingEdgeLayout?,
    private val menuRV: RecyclerView,
    private val menuScrollIndicator: View,
    onMenuItemClick: (SdkOverlay) -> Unit,
    private val hideMenuItems: () -> Unit,
    private var onDragButtonListener: OnDragButtonListener?,
) {

    /**
     * Shared open flag. showMenu sets it true only inside its posted runnable, but hideMenu clears
     * it at once, before the exit animations end.
     */
    private val isMenuShown = AtomicBoolean(false)
    var isMenuLabelsPortraitVisible: Boolean = true
        set(visible) {
            // The guard skips a full adapter rebind when the value does not change.
            if (field != visible) {
                field = visible
                menuItemsAdapter.setMenuLabelsPortraitVisible(visible)
                menuItemsAdapter.notifyDataSetChanged()
            }
        }
    /**
     * The adapter is built with the starting label visibility. Later changes reach it only through
     * the setter above.
     */
    private val menuItemsAdapter =
        MenuSubItemsAdapter(isMenuLabelsPortraitVisible, onMenuItemClick, hideMenuItems)
    /**
     * Set on every onScrolled callback and read by isMenuJustScrolled.
     */
    private var scrollTime: Long = 0
    /**
     * Time of the last accepted show or hide. Both methods ignore a call made within 400 ms of it.
     */
    private var clickTime: Long = 0

    /**
     * For example, with a scroll at t=1000 ms, a read at 1400 gives true and a read at 1500 gives
     * false.
     */
    internal val isMenuJustScrolled: Boolean get() = System.currentTimeMillis() - scrollTime < 500

    /**
     * The 10 s auto-close coroutine. Each call to resetAutoClose replaces it.
     */
    private var closeJob: Job? = null
    /**
     * The 4 s coroutine that slides the middle-position button aside. showMenu, a new drag and
     * release cancel it.
     */
    private var translateButtonJob: Job? = null
    private val viewHandler =
        Handler(Looper.getMainLooper())
    /**
     * The orientation is fixed here from the screen orientation at construction. setMenuPosition
     * later changes only reverseLayout and stackFromEnd.
     */
    private val manager =
        LinearLayoutManager(menuRV.context, getRecyclerViewOrientation(), false)

    /**
     * Starts as Bottom. init overwrites it from preferences, and the end of a drag overwrites it
     * again.
     */
    var buttonPosition = ButtonPosition.Bottom

    init {
        menuRV.adapter = menuItemsAdapter
        menuRV.layoutManager = manager
        (menuRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // runBlocking holds the constructing thread until the preferences are loaded.
        val position = runBlocking { loadPreferences(menuRV) }
        // The stored value is an index into ButtonPosition.values(). A missing value falls back to
        // Bottom.
        val pos = position[KEY_BUTTON_POSITION] as Int?

        buttonPosition = pos?.let { ButtonPosition.values()[it] } ?: ButtonPosition.Bottom
        // This must run after buttonPosition is restored, because it applies the vertical bias and
        // the menu layout from it.
        setButtonDraggable()
    }

    internal fun setMenuItems(items: List<MenuItem>) {
        // A closed menu's list stays invisible, so that new items do not appear before showMenu.
        if (!isMenuShown()) menuRV.invisible()
        // The list jumps to its last item only on the first fill, when the adapter was empty.
        // Later updates keep the current scroll position.
        val isNeedToScroll = menuItemsAdapter.itemCount == 0
        menuItemsAdapter.setItems(items)
        if (isNeedToScroll) menuRV.scrollToPosition(menuItemsAdapter.itemCount - 1)
    }

    internal fun isMenuShown(): Boolean = isMenuShown.get()

    /**
     * The saved anchor is the last visible item while the scroll indicator shows, otherwise the
     * first visible one. NO_POSITION, as for an empty list, is not stored.
     */
    internal fun saveInstanceState(state: Bundle) {
        state.putBoolean("menuOpened", isMenuShown.get())
        state.putBoolean("arrowShowed", menuScrollIndicator.visibility == View.VISIBLE)
        val manager = menuRV.layoutManager as LinearLayoutManager
        val scrollTo =
            if (menuScrollIndicator.isVisible) manager.findLastVisibleItemPosition()
            else manager.findFirstVisibleItemPosition()
        if (scrollTo != RecyclerView.NO_POSITION) state.putInt("scrollToItem", scrollTo)
    }

    internal fun resetState(state: Bundle) {
        // The flag is set before showMenu. Note that showMenu still applies its 400 ms debounce
        // and may return without animating.
        val isMenuOpened = state.getBoolean("menuOpened")
        isMenuShown.set(isMenuOpened)
        if (isMenuOpened) {
            showMenu()
            // When "scrollToItem" was not saved, getInt returns 0, so the list goes to the first
            // item.
            val scrollTo = state.getInt("scrollToItem")
            if (scrollTo != RecyclerView.NO_POSITION) {
                // The 100 ms delay lets the runnable that showMenu posted to menuRV run first, so
                // the restored scroll and indicator are not overwritten.
                menuRV.postDelayed({
                    menuRV.scrollToPosition(scrollTo)
                    val isArrowShowed = state.getBoolean("arrowShowed")
                    showMenuScrollIndicator(isArrowShowed)
                }, 100)
            }
        } else hideMenu()
    }

    internal fun shouldShowMenuOnResetState(state: Bundle) =
        state.getBoolean("menuOpened")

    internal fun showMenu() {
        // Shares clickTime with hideMenu, so a hide issued within 400 ms of a show is dropped, and
        // the other way round.
        if (System.currentTimeMillis() - clickTime < 400) return else clickTime =
            System.currentTimeMillis()
        button.toggleButton(true)
        button.binding.slStreamButtonIV.isActivated = true
        // Stops a pending slide-off so the button does not move away while the menu is open.
        translateButtonJob?.cancel()
        val isPortrait = button.context.isScreenPortrait
        // In landscape with the button in the middle, the button shrinks to nothing and the list
        // container is raised to z 10, so the list draws over that spot.
        if (!isPortrait && buttonPosition == ButtonPosition.Middle) {
            button.animate().scaleX(0f).scaleY(0f).start()
            setFadingEdgeTranslationZ(10f)
        }
        viewHandler.removeCallbacksAndMessages(null)
        // Only the first end callback may reveal the labels and add the scroll listener.
        val openCounter = AtomicInteger(0)
        // Posted so that it runs after the pending layout, when the list's children exist.
        menuRV.post {
            // In landscape each label is reset to transparent and shifted 12 dp, so that
            // animateShowLabel can slide it in. Each item also undoes the alpha and translationY
            // left by hideMenu.
            if (!isPortrait) {
                for (i in 0 until menuRV.childCount) {
                    val item = menuRV.getChildAt(i)
                    val label = item.findViewById<TextView>(R.id.slMenuSubitemLabelTV)
                    if (label != null) {
                        label.alpha = 0f
                        label.translationX = 12f.dp.toFloat()
                        label.translationY = 0f
                    }

                    item.findViewById<ConstraintLayout>(R.id.slItemView).resetMenuItem()
                }
            }
            val animationSet = AnimationSet(true)
            animationSet.duration = ANIM_DURATION
            // The four-float TranslateAnimation takes absolute pixel deltas, so Y moves only
            // between 0 and 1 px: 0→1 for Top and 1→0 otherwise. The alpha fade runs alongside it.
            animationSet.addAnimation(
                TranslateAnimation(
                    0f, 0f,
                    if (buttonPosition == ButtonPosition.Top) 0f else 1f,
                    if (buttonPosition == ButtonPosition.Top) 1f else 0f
                )
            )
            animationSet.addAnimation(
                AlphaAnimation(0f, 1f)
            )
            // ORDER_REVERSE starts with the last child. A delay of 0.15 starts each child 0.15 ×
            // 200 = 30 ms after the previous one.
            LayoutAnimationController(animationSet).also {
                it.order = LayoutAnimationController.ORDER_REVERSE
                it.delay = 0.15f
                menuRV.layoutAnimation = it
                // In landscape the scroll listener is added only once the entry animation ends. In
                // portrait it is added at once, and labels are not animated.
                if (getRecyclerViewOrientation() == RecyclerView.VERTICAL)
                    menuRV.layoutAnimation.animation.setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) = Unit

                            override fun onAnimationRepeat(animation: Animation?) = Unit

                            override fun onAnimationEnd(animation: Animation?) {
                                // reveal the labels once the items have slid in
                                if (openCounter.getAndIncrement() > 0) return
                                for (i in 0 until menuRV.childCount) {
                                    menuRV.getChildAt(i)
                                        .findViewById<TextView>(R.id.slMenuSubitemLabelTV)
                                        ?.let { label -> animateShowLabel(label, i) }
                                }
                                menuRV.addOnScrollListener(onScrollListener)
                            }
                        }
                    )
                else menuRV.addOnScrollListener(onScrollListener)
                // The layout animation starts on the next layout pass of menuRV.
                menuRV.scheduleLayoutAnimation()
            }
            menuRV.visible()
            isMenuShown.set(true)
            // The indicator appears only when the list can scroll back toward its start.
            if (canMenuScrollToStart()) showMenuScrollIndicator(true)
        }
        // Restarts the 10 s auto-close timer. In portrait this does nothing.
        resetAutoClose()
    }

    /**
     * Each scroll refreshes the indicator, records scrollTime and postpones auto-close.
     */
    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                showMenuScrollIndicator(isMenuShown.get() && canMenuScrollToStart())
                scrollTime = System.currentTimeMillis()
                resetAutoClose()
                // The label and item repair below applies only to the vertical, landscape list.
                if (getRecyclerViewOrientation() == RecyclerView.HORIZONTAL) return
                val count = menuItemsAdapter.itemCount
                // findViewHolderForAdapterPosition returns null for positions that are not laid
                // out, so only bound rows are touched. A label still offset, for example a row
                // bound after the intro, slides in with no stagger delay.
                for (i in 0 until count) {
                    val holder = menuRV.findViewHolderForAdapterPosition(i)
                    if (holder != null) {
                        holder.itemView.findViewById<TextView>(R.id.slMenuSubitemLabelTV)
                            ?.apply {
                                if (translationX != 0f) animateShowLabel(this, 0)
                            }
                        holder.itemView.findViewById<ConstraintLayout>(R.id.slItemView)
                            ?.apply { resetMenuItem() }
                        holder.itemView.requestLayout()
                    }
                }
            }
        }

    internal fun hideMenu() {
        // Hiding is refused while the user is dragging the list, and within 400 ms of the last
        // accepted show or hide.
        if (menuRV.scrollState == RecyclerView.SCROLL_STATE_DRAGGING ||
            System.currentTimeMillis() - clickTime < 400
        ) return
        else clickTime = System.currentTimeMillis()
        button.toggleButton(false)
        button.binding.slStreamButtonIV.isActivated = false
        // In landscape middle position, this restores the button's scale and starts the 4 s
        // slide-off timer.
        hideMiddlePositionButton()
        viewHandler.removeCallbacksAndMessages(null)
        // This removes every scroll listener on menuRV, including onScrollListener. showMenu adds
        // it back.
        menuRV.clearOnScrollListeners()
        val closeCounter = AtomicInteger(0)
        if (getRecyclerViewOrientation() == RecyclerView.VERTICAL) {
            // Children are visited from the last to the first. For i counted that way, the item
            // slides down by its own height starting at (i+1)*10 ms, and its label fades out
            // starting at 200 + i*10 ms. With 3 children, the last child starts at 10 ms and its
            // label at 200 ms; the first child starts at 30 ms and its label at 210 ms.
            for (i in 0 until menuRV.childCount) {
                menuRV.getChildAt(menuRV.childCount - 1 - i)
                    .findViewById<ConstraintLayout>(R.id.slItemView)?.apply {
                        animate().alpha(0f).translationY(height.toFloat()).setDuration(ANIM_DURATION)
                            .setStartDelay((i + 1) * 10L)
                            .setInterpolator(DecelerateInterpolator()).start()
                    }
                menuRV.getChildAt(menuRV.childCount - 1 - i)
                    .findViewById<TextView>(R.id.slMenuSubitemLabelTV)?.apply {
                        animate().alpha(0f).translationX(12f.dp.toFloat()).setDuration(ANIM_DURATION)
                            .setStartDelay(200L + i * 10L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // hide the list after the last label has faded out
                                    if (closeCounter.incrementAndGet() == menuRV.childCount) {
                                        menuRV.invisible()
                                    }
                                }
                            })
                            .start()
                    }
            }
        } else {
            // In portrait the exit layout animation comes from a resource instead of per-view
            // animators.
            menuRV.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                menuRV.context,
                R.anim.slr_menu_items_animation_exit
            )
            menuRV.layoutAnimation.animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) = Unit

                    override fun onAnimationRepeat(animation: Animation?) = Unit

                    override fun onAnimationEnd(animation: Animation?) {
                        // Only the first end callback hides the list.
                        if (closeCounter.getAndIncrement() == 0) menuRV.invisible()
                    }
                }
            )
            menuRV.scheduleLayoutAnimation()
            // Forces a redraw so the scheduled exit animation starts.
            menuRV.invalidate()
        }
        isMenuShown.set(false)
        showMenuScrollIndicator(false)
    }

    /**
     * Call when the views go away. It drops the listener and cancels the auto-close and slide-off
     * jobs. The drag and click listeners set on the views stay in place.
     */
    internal fun release() {
        onDragButtonListener = null
        viewHandler.removeCallbacksAndMessages(null)
        closeJob?.cancel()
        translateButtonJob?.cancel()
    }

    /**
     * Undoes the alpha and translationY that hideMenu animates on each item.
     */
    private fun ConstraintLayout.resetMenuItem() {
        translationY = 0f
        alpha = 1f
    }

    /**
     * Portrait gives a horizontal list and landscape a vertical one, matching the manager built at
     * construction.
     */
    private fun getRecyclerViewOrientation() =
        if (menuRV.context.isScreenPortrait) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL

    @SuppressLint("ClickableViewAccessibility")
    private fun setButtonDraggable() {
        // In portrait no drag or position handling is installed, and the button keeps its layout.
        if (!button.context.isScreenPortrait) {
            val binding = button.binding
            // The arrow brings the slid-aside button and badge back to x 0.
            // hideMiddlePositionButton then starts a new 4 s slide-off timer.
            binding.slArrow.setOnClickListener {
                binding.slStreamBtnBadge.animate().translationX(0f).start()
                binding.slStreamButtonIV.animate().translationX(0f).withStartAction {
                    hideMiddlePositionButton()
                }.start()
                binding.slArrow.gone()
            }

            // Applies the restored position. The bias is 0 for Top, 0.5 for Middle and 1 for
            // Bottom. The menu layout is posted so that it runs after the views are laid out.
            val position = buttonPosition
            menuRV.post { setMenuPosition(position) }
            (button.layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = when (position) {
                    ButtonPosition.Top -> 0f
                    ButtonPosition.Middle -> .5f
                    ButtonPosition.Bottom -> 1f
                }
                button.layoutParams = this
            }

            // A long press notifies the listener, closes the menu and starts a drag whose source
            // is the button's parent. view.tag becomes the clip text when it is a CharSequence,
            // otherwise null.
            button.setOnLongClickListener { view ->
                onDragButtonListener?.onDragButton(1)
                hideMenu()
                // Create a new ClipData.
                val dragData = ClipData(
                    view.tag?.toString(),
                    arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
                    ClipData.Item(view.tag as? CharSequence)
                )

                // Instantiates the drag shadow builder. It draws nothing, since the button itself
                // follows the finger.
                val myShadow = object : View.DragShadowBuilder(button) {
                    override fun onDrawShadow(canvas: Canvas) = Unit
                }

                // Starts the drag
                ViewCompat.startDragAndDrop(
                    view.parent as View,
                    dragData,  // The data to be dragged
                    myShadow,  // The drag shadow builder
                    null,      // No need to use local data
                    0          // Flags
                )
                // The button is hidden until the first drag location moves it under the finger.
                myShadow.view.alpha = 0f
                // Returns false, so the long click is reported as not consumed.
                false
            }


            // The last drag position in the parent's coordinates. These values survive between
            // drag events so that ACTION_DRAG_ENDED can use them.
            var newY = .0f
            var newX = .0f
            (button.parent as View).setOnDragListener { v, event ->
                onDragButtonListener?.onDragButton(event.action)
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> {
                        // Stops a pending slide-off so it does not move the button during the
                        // drag.
                        translateButtonJob?.cancel()
                    }

                    DragEvent.ACTION_DRAG_ENDED -> {
                        // snap the button to the top, middle or bottom third of the screen
                        val position: ButtonPosition
                        val bias: Float
                        // The thresholds use integer division. With heightPixels 1000, newY below
                        // 333 means Top, above 666 means Bottom, and anything else means Middle.
                        if (newY < v.resources.displayMetrics.heightPixels / 3) {
                            position = ButtonPosition.Top
                            bias = 0f
                        } else if (newY > v.resources.displayMetrics.heightPixels / 3 * 2) {
                            position = ButtonPosition.Bottom
                            bias = 1f
                        } else {
                            position = ButtonPosition.Middle
                            bias = 0.5f
                        }
                        (button.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // For widthPixels 2000, a finger at x 1500 and a button 100 px wide,
                            // marginEnd is 2000 - 1500 - 50 = 450.
                            marginEnd =
                                v.resources.displayMetrics.widthPixels - newX.toInt() - button.width / 2
                            // Keeps the button centred vertically on the drop point.
                            topMargin = newY.toInt() - button.height / 2
                            this@MelsaTorMenuHandler.button.layoutParams = this
                        }
                        // The button is first left exactly at the drop point. The snap to the
                        // chosen bias happens in the delayed block below.
                        buttonPosition = position
                        button.alpha = 1f
                        val buttonMargin = v.resources.getDimensionPixelSize(
                            resoleAttributeResId(
                                v.context,
                                R.attr.slrMenuButtonBottomMargin,
                                R.dimen.slr_activity_horizontal_margin
                            )
                        )
                        val horizontalMargin =
                            v.resources.getDimensionPixelSize(R.dimen.slr_activity_horizontal_margin)

                        // After 100 ms, the button's constraint to the parent bottom is restored,
                        // since dragging unset it, so the bias takes effect again. Its margins are
                        // reset and the menu is laid out for the new position, all inside
                        // setAnimationTransition.
                        button.postDelayed({
                            val parent = button.parent as ConstraintLayout
                            parent.setAnimationTransition {
                                (button.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                    verticalBias = bias
                                    topMargin = buttonMargin
                                    bottomMargin = buttonMargin
                                    marginEnd = horizontalMargin
                                    button.layoutParams = this
                                }
                                setMenuPosition(position)
                            }
                        }, 100)

                    }

                    // Each move unsets the bottom constraint so that topMargin alone places the
                    // button under the finger. alpha 1 undoes the alpha 0 set when the drag
                    // started.
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        newY = event.y
                        newX = event.x
                        button.alpha = 1f
                        (button.layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            marginEnd =
                                v.resources.displayMetrics.widthPixels - newX.toInt() - button.width / 2
                            topMargin = newY.toInt() - button.height / 2
                            this@MelsaTorMenuHandler.button.layoutParams = this
                        }
                    }
                }
                // Returning true for every event, including ACTION_DRAG_STARTED, keeps the parent
                // receiving the rest of the drag.
                true
            }
        }
    }

    /**
     * The fading container, the list and the indicator are each updated in posted runnables. The
     * listener is called synchronously, before any of them has run.
     */
    private fun setMenuPosition(buttonPosition: ButtonPosition) {
        fadingEdgeLayout?.post {
            fadingEdgeLayout.setFadeSizes(24f.dp, 0, 24f.dp, 0)
            val endOfContainerOffset = 8f.dp
            (fadingEdgeLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                when (buttonPosition) {
                    // Top: the container spans from below the button to the parent bottom. Middle:
                    // it fills the parent with 8 dp margins. Bottom: it spans from the parent top
                    // to above the button.
                    ButtonPosition.Top -> {
                        fadingEdgeLayout.setFadeEdges(true, false, false, false)
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = button.id
                        bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topMargin = endOfContainerOffset
                        bottomMargin = 0
                    }

                    ButtonPosition.Middle -> {
                        fadingEdgeLayout.setFadeEdges(true, false, true, false)

                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        bottomMargin = endOfContainerOffset
                        topMargin = endOfContainerOffset
                    }

                    ButtonPosition.Bottom -> {
                        fadingEdgeLayout.setFadeEdges(false, false, true, false)
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        bottomToTop = button.id
                        bottomMargin = endOfContainerOffset
                        topMargin = 0
                    }
                }
                fadingEdgeLayout.layoutParams = this
            }
        }

        menuRV.post {
            (menuRV.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = when (buttonPosition) {
                    ButtonPosition.Top -> {
                        // Top reverses the layout and stacks from the end. That is why
                        // canMenuScrollToStart checks the opposite vertical direction for Top than
                        // for Bottom.
                        manager.stackFromEnd = true
                        manager.reverseLayout = true
                        val bottom = 4f.dp
                        val top = 4f.dp
                        menuRV.setPadding(
                            menuRV.paddingLeft,
                            top,
                            menuRV.paddingRight,
                            bottom
                        )
                        Gravity.TOP
                    }

                    ButtonPosition.Middle -> {
                        val bottom = 8f.dp
                        val top = 8f.dp
                        menuRV.setPadding(
                            menuRV.paddingLeft,
                            top,
                            menuRV.paddingRight,
                            bottom
                        )
                        manager.stackFromEnd = false
                        manager.reverseLayout = false
                        Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
                    }

                    ButtonPosition.Bottom -> {
                        manager.stackFromEnd = false
                        manager.reverseLayout = false
                        val bottom = 4f.dp
                        val top = 4f.dp
                        menuRV.setPadding(
                            menuRV.paddingLeft,
                            top,
                            menuRV.paddingRight,
                            bottom
                        )
                        Gravity.BOTTOM
                    }
                }
                menuRV.layoutParams = this
            }
        }

        setMenuScrollIndicator(buttonPosition)
        onDragButtonListener?.onButtonPosition(buttonPosition)
    }

    private fun setMenuScrollIndicator(buttonPosition: ButtonPosition) {
        menuScrollIndicator.post {
            (menuScrollIndicator.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Top and Middle turn the indicator 90° and pin it to the container's bottom.
                // Bottom turns it 270° and pins it to the top. With no fading container, the
                // anchor id becomes 0.
                when (buttonPosition) {
                    ButtonPosition.Top, ButtonPosition.Middle -> {
                        menuScrollIndicator.rotation = 90f
                        topMargin = 10f.dp
                        bottomMargin = 8f.dp
                        bottomToBottom = fadingEdgeLayout?.id ?: 0
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                    }

                    ButtonPosition.Bottom -> {
                        menuScrollIndicator.rotation = 270f
                        topMargin = 8f.dp
                        bottomMargin = 10f.dp
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        topToTop = fadingEdgeLayout?.id ?: 0
                    }
                }

                menuScrollIndicator.layoutParams = this
            }
        }
    }

    /**
     * Landscape only. Each call restarts a 10 s timer that calls hideMenuItems, not hideMenu, if
     * the menu is still open then. With no uiScope, no timer is set.
     */
    private fun resetAutoClose() {
        val isPortrait = menuRV.context.isScreenPortrait
        if (isPortrait) return
        closeJob?.cancel()
        closeJob = menuRV.uiScope?.launch {
            delay(10_000)
            if (isMenuShown.get()) hideMenuItems()
        }
    }

    private fun setFadingEdgeTranslationZ(translation: Float) {
        fadingEdgeLayout?.run {
            // The parent's current constraints are cloned so that applying the set changes only
            // the two translationZ values.
            val set = ConstraintSet()
            val parent = (button.parent as ConstraintLayout)
            set.clone(parent)

            set.setTranslationZ(id, translation)
            set.setTranslationZ(menuScrollIndicator.id, translation)
            set.applyTo(button.parent as ConstraintLayout)
        }
    }

    /**
     * Labels are staggered by index × 20 ms, so index 3 starts after 60 ms.
     */
    private fun animateShowLabel(label: TextView, animationIndex: Int) {
        label.visible()
        label.animate().alpha(1f).translationX(0f)
            .setDuration(ANIM_DURATION).setStartDelay(animationIndex * 20L)
            .setInterpolator(DecelerateInterpolator()).start()
    }

    /**
     * Used when hiding the menu and when the arrow is clicked. It lowers the container back to z 0
     * and restores the button's scale. After 4 s, if the button is still in landscape middle
     * position, it slides the icon and badge 300 px along x and shows the arrow that brings them
     * back.
     */
    private fun hideMiddlePositionButton() {
        val isPortrait = button.context.isScreenPortrait
        if (!isPortrait && buttonPosition == ButtonPosition.Middle) {
            setFadingEdgeTranslationZ(0f)
            button.animate().scaleX(1f).scaleY(1f).start()
            translateButtonJob?.cancel()
            translateButtonJob = button.uiScope?.launch {
                delay(4000)
                val portrait = button.context.isScreenPortrait
                if (!portrait && buttonPosition == ButtonPosition.Middle) {
                    button.binding.slStreamButtonIV.animate().translationX(300f).start()
                    button.binding.slStreamBtnBadge.animate().translationX(300f).start()
                    button.binding.slArrow.visible()
                }
            }
        }
    }

    /**
     * Reports whether the list can scroll back toward where it starts: left for the horizontal
     * list, and for the vertical list a direction that depends on buttonPosition. This has side
     * effects: it stops any scroll when the answer is false, and for Middle it moves the
     * indicator.
     */
    private fun canMenuScrollToStart(): Boolean {
        val manager = menuRV.layoutManager as LinearLayoutManager

        val canBackScroll = when (manager.orientation) {
            LinearLayoutManager.HORIZONTAL -> menuRV.canScrollHorizontally(-1)

            LinearLayoutManager.VERTICAL -> when (buttonPosition) {
                ButtonPosition.Top -> {
                    menuRV.canScrollVertically(1)
                }

                ButtonPosition.Middle -> {
                    val hasScrollUp = menuRV.canScrollVertically(-1)
                    // Middle checks up first, then down. The indicator is placed with the Bottom
                    // layout when up is possible and with the Top layout when only down is.
                    if (hasScrollUp) {
                        setMenuScrollIndicator(ButtonPosition.Bottom)
                        true
                    } else {
                        val hasScrollDown = menuRV.canScrollVertically(1)
                        if (hasScrollDown) {
                            setMenuScrollIndicator(ButtonPosition.Top)
                            true
                        } else false
                    }
                }

                ButtonPosition.Bottom -> {
                    menuRV.canScrollVertically(-1)
                }
            }

            else -> false
        }

        if (!canBackScroll) menuRV.stopScroll()

        return canBackScroll
    }

    /**
     * The click listener is replaced each time the indicator is shown.
     */
    private fun showMenuScrollIndicator(enabled: Boolean) {
        if (enabled) {
            menuScrollIndicator.visible()
            menuScrollIndicator.startAnimation(
                AnimationUtils.loadAnimation(
                    menuRV.context,
                    R.anim.slr_scroll_indicator_animation_enter
                )
            )
            menuScrollIndicator.animate().alpha(1f).start()

            menuScrollIndicator.setOnClickListener {
                when (buttonPosition) {
                    // Middle jumps to the first item if the list can scroll up, and to the last if
                    // it can scroll down. Other positions fade the indicator out and jump to the
                    // first item.
                    ButtonPosition.Middle -> {
                        if (menuRV.canScrollVertically(-1)) {
                            menuRV.scrollToPosition(0)
                        }
                        if (menuRV.canScrollVertically(1)) {
                            menuRV.scrollToPosition(menuItemsAdapter.itemCount - 1)
                        }
                    }

                    else -> {
                        menuScrollIndicator.animate().alpha(0f).withEndAction {
                            menuScrollIndicator.gone()
                        }.start()
                        menuRV.scrollToPosition(0)
                    }
                }
            }
        } else {
            menuScrollIndicator.animate().alpha(0f).withEndAction {
                menuScrollIndicator.gone()
            }.start()
        }
    }

    /**
     * onButtonPosition is called each time setMenuPosition runs. onDragButton receives every drag
     * event action from the parent, plus a value on long press.
     */
    interface OnDragButtonListener{
        fun onButtonPosition(position: ButtonPosition)
        fun onDragButton(event: Int)
    }

    companion object {
        /**
         * Shared by the show, hide and label animations. It also sets the spacing of the layout
         * animation's per-child delay.
         */
        const val ANIM_DURATION = 200L
    }
}
