/*
 * A card view placed in a CoordinatorLayout that shows a tournament fragment in a hideable bottom
 * sheet, dims the screen behind it and holds any app bar in place unless the sheet is fully
 * expanded. When attached, it inserts a full-screen dim layer just below itself in the
 * coordinator. showTournament adds the fragment, configures the sheet behavior on its first call
 * and opens the sheet half expanded. While the sheet is dragging or settling, the behavior
 * callback fades the dim layer in; once the sheet is hidden or collapsed, it fades the layer out,
 * removes the fragment and drops the app bar listener.
 */
package casino.widgets.tournament_bottom_sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import casino.fragments.TournamentFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import common.helpers.H
import common.helpers.fade
import gr.valdelor.sportsbook.R
import java.lang.ref.WeakReference

class TournamentBottomSheet : MaterialCardView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Always this view, set in bindViews; it must be bound before initializeBottomSheetBehaviour
     * reads it.
     */
    private lateinit var bottomSheetView: TournamentBottomSheet
    private var bottomSheetBehavior: BottomSheetCoordinatorBehavior? = null
    private var semiTransparentBackground: ViewGroup? = null
    /**
     * Held weakly, so the view does not keep the fragment manager reachable; if it has been
     * collected, the removal on hide does nothing.
     */
    private var fragmentManagerWf: WeakReference<FragmentManager>? = null
    private lateinit var bottomSheetContent: ViewGroup
    private var hasAppBar = false
    private var appBarLayout: AppBarLayout? = null
    private var appBarBehavior: AppBarLayout.Behavior? = null
    /**
     * Last app bar offset recorded while the sheet was fully expanded; 0 means the app bar is
     * fully shown.
     */
    private var appBarOffset = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.tournament_bottom_sheet, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The dim layer is created only under a CoordinatorLayout, otherwise it stays null and
        // both fade helpers do nothing; adding it at this view's own index puts it directly
        // beneath the sheet in drawing order.
        if (parent != null && parent is CoordinatorLayout) {
            semiTransparentBackground = FrameLayout(context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                this.visibility = View.GONE
                // If the resource lookup throws, the color comes from the companion constant
                // instead.
                try {
                    this.setBackgroundColor(
                        H.getColor(R.color.black_little_transparent)
                    )
                } catch (e: Exception) {
                    this.setBackgroundColor(
                        H.getColor(DEFAULT_SEMI_TRANSPARENT_BLACK_COLOUR)
                    )
                }
            }

            (parent as CoordinatorLayout).addView(semiTransparentBackground, (parent as CoordinatorLayout).indexOfChild(this))
        }
    }

    private fun bindViews() {
        bottomSheetView = this
        // Looked up from the root view, not from this view; its id is the container that
        // showTournament adds fragments into.
        bottomSheetContent = rootView.findViewById(R.id.fl_sheet_content)
    }

    /**
     * Tells us whether the bottom sheet is either half expanded or fully expanded.
     */
    val isShowing: Boolean
        get() = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED

    fun dismiss() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Called in order to customise the bottom sheet behaviour to suit our requirements.
     */
    private fun initializeBottomSheetBehaviour() {
        bottomSheetView.visibility = VISIBLE
        val behavior =
            BottomSheetCoordinatorBehavior.from(bottomSheetView) as BottomSheetCoordinatorBehavior
        behavior.isFitToContents = true
        // With collapsed skipped, swiping down from half expanded goes straight to hidden.
        behavior.setSkipCollapsed(true)
        behavior.isHideable = true

        behavior.halfExpandedRatio = SHEET_HALF_EXPANDED_RATIO
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // The dim starts as soon as the sheet moves, including the settle into half
                    // expanded on the first show.
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> addBackgroundFade()
                    // Hidden or collapsed ends the session: the dim goes away, the fragment is
                    // removed and the app bar state resets, so the next showTournament starts
                    // fresh.
                    BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                        removeBackgroundFade()
                        removePreviousTournamentFragment()
                        cleanUpAppBarData()
                    }
                }
            }
        })
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior = behavior
    }

    private fun addBackgroundFade() {
        semiTransparentBackground?.apply {
            isClickable = true
            // Fades in only from the resting hidden state (gone at full alpha), so repeated drag
            // and settle events do not restart the animation.
            if ((visibility == View.GONE && alpha == 1f)) {
                fade(
                    visible = true,
                    onStart = null,
                    onEnd = null
                )
            }
            // Tapping the dim layer hides the sheet, and while it is clickable it takes touches
            // meant for views underneath.
            this.setOnClickListener {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun removeBackgroundFade() {
        semiTransparentBackground?.apply {
            isClickable = false
            // Fades out only while the layer is shown and not already transparent.
            if ((visibility != View.GONE && alpha != 0f)) {
                fade(
                    visible = false,
                    onStart = null,
                    onEnd = null
                )
            }
        }
    }

    private fun removePreviousTournamentFragment() {
        fragmentManagerWf?.get()?.let { fragmentManager ->
            fragmentManager.findFragmentByTag(FRAGMENT_TAG)?.let { fragment ->
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }

    private fun cleanUpAppBarData() {
        appBarLayout?.removeOnOffsetChangedListener(this)
        hasAppBar = false
        appBarLayout = null
        appBarBehavior = null
        appBarOffset = 0
    }

    fun showTournament(
        tournamentFragment: TournamentFragment,
        fragmentManager: FragmentManager
    ) {
        fragmentManagerWf = WeakReference(fragmentManager)

        // Added under the shared tag so that removePreviousTournamentFragment can find it when the
        // sheet hides.
        fragmentManager.beginTransaction()
            .add(bottomSheetContent.id, tournamentFragment, FRAGMENT_TAG)
            .commitAllowingStateLoss()

        // The behavior is configured only once and reused by later calls.
        if (bottomSheetBehavior == null) initializeBottomSheetBehaviour()

        // Open the sheet half expanded.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The search is skipped while an app bar is held; cleanUpAppBarData clears hasAppBar, so
        // the next measure searches again.
        if (hasAppBar || parent == null) return
        val appBar = findAppBar(parent as ViewGroup)
        if (appBar == null) {
            hasAppBar = false
            return
        }
        hasAppBar = true
        appBarLayout = appBar
        appBarBehavior =
            ((appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?)
        appBarLayout?.addOnOffsetChangedListener(this)
        // Lets the app bar be dragged in every case.
        appBarBehavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
        })
    }

    /**
     * Recursively detects the app bar
     */
    private fun findAppBar(viewGroup: ViewGroup): AppBarLayout? {
        // Depth-first over children in index order, returning the first AppBarLayout found at any
        // nesting level.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is AppBarLayout)
                return child
            if (child is ViewGroup) {
                findAppBar(child)?.let { return@findAppBar it }
            }
        }
        return null
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Example: the stored offset is 0 and the app bar reports -50 while the sheet is half
        // expanded, so it is pushed back to 0. If the sheet is expanded, -50 is stored instead.
        if (verticalOffset == appBarOffset) return
        // Keep the app bar at its stored offset unless the sheet is fully expanded.
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED)
            appBarBehavior?.setTopAndBottomOffset(appBarOffset)
        else
            appBarOffset = verticalOffset
    }

    /**
     * -1 until showTournament has created the behavior.
     */
    val state get() = bottomSheetBehavior?.state ?: -1

    /**
     * True when there is no app bar, or when the stored offset shows it is not fully shown.
     */
    fun canInternalContentScrollUpwards(): Boolean = !hasAppBar || appBarOffset != 0

    fun hasAppBar(): Boolean = hasAppBar

    private companion object {
        private const val SHEET_HALF_EXPANDED_RATIO = 0.6f

        private const val DEFAULT_SEMI_TRANSPARENT_BLACK_COLOUR = "#88000000"

        private const val FRAGMENT_TAG = "TOURNAMENT_BOTTOM_SHEET_TAG"
    }
}
