/*
 * Hosts a stack of child pages in one container. onViewCreated puts the entry point list there on
 * first creation, and each navigateTo method replaces it with a page pushed on the child back
 * stack through openPage. A back-stack listener resets the header whenever the stack is empty
 * again, while shown pages set the title and how-to-play button through the listener callbacks.
 * Once the dialog shows, the custom behavior is installed; contentLoaded later sizes it from the
 * measured page. state, startingHeight, hasAppBar and canInternalContentScrollUpwards report that
 * behavior and the shown page's views back to it. binding and heightListener live from
 * onCreateView to onDestroyView.
 */
package casino.widgets.game_offers_entry_point

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import casino.fragments.BottomsheetListener
import casino.fragments.CasinoMissionFragment
import casino.fragments.GameEntryPointFragment
import casino.fragments.LoyaltyHostFragment
import casino.fragments.TournamentFragment
import casino.interfaces.InGameEntryNestedBackTriggerAction
import casino.interfaces.InGameEntryWithNestedNavigation
import casino.models.CasinoInGameOffersDto
import casino.viewModels.CasinoGameViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.models.GenericGameParcel
import gr.valdelor.sportsbook.databinding.GameOffersEntryPointDrawerBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import loyalty.domain.model.LoyaltyEntryInfo

/**
 * The in-game offers drawer. Its first page is the game's entry point list; a tournament, mission
 * or loyalty page opens on top of it, with the header's back button leading back to the list.
 * Drags are handled by InGameWidgetBottomSheetCustomBehavior, which asks this sheet about its
 * state and the scroll position of the page it shows.
 */
class GameOffersEntryPointBottomSheet : BaseBottomSheetFragment(),
    GameEntryPointFragment.GameEntryPointListener,
    InGameWidgetBottomSheetCustomBehavior.InGameWidgetBehaviorUtils {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a null check, so
     * callbacks that arrive while no view exists do nothing.
     */
    private var binding: GameOffersEntryPointDrawerBinding? = null
    /**
     * Read only when a tournament page is built, so it must be set before navigateToTournament; a
     * tournament page opened earlier does not receive it.
     */
    private var tournamentsFragmentListener: TournamentFragment.TournamentFragmentListener? = null
    /**
     * Null until the dialog has shown and attachCustomBehavior found the sheet. Until then, state
     * reports STATE_HIDDEN, contentLoaded's peek height is not applied, and startingHeight falls
     * back to the root's height.
     */
    private var sheetBehavior: InGameWidgetBottomSheetCustomBehavior<View>? = null
    /**
     * The listener passed to the latest contentLoaded, told after each peek height change it
     * makes.
     */
    private var heightListener: BottomsheetListener? = null
    /**
     * The layout's own title, kept so that updateHeaderForCurrentPage can restore it after pages
     * have written theirs.
     */
    private var rootTitle: CharSequence? = null

    fun setTournamentsFragmentListener(listener: TournamentFragment.TournamentFragmentListener) {
        tournamentsFragmentListener = listener
    }

    /**
     * False before a dialog exists as well as after it has been closed.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = GameOffersEntryPointDrawerBinding.inflate(inflater, container, false)
        this.binding = binding
        // Read before any page has written a title, so this is always the layout's text.
        rootTitle = binding.title.text
        binding.backButton.setOnClickListener { navigateUp() }
        binding.handleClose.setOnClickListener { dismiss() }
        // Acts only while a loyalty page is on top; on any other page a tap does nothing.
        binding.bHowToPlay.setOnClickListener { (currentPage() as? LoyaltyHostFragment)?.navigateToHowToPlay() }
        // The loader stays up until contentLoaded swaps it for the page container.
        binding.loader.root.visibility = View.VISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation, so the header follows every pop, including those made
        // by navigateUp.
        childFragmentManager.addOnBackStackChangedListener { updateHeaderForCurrentPage() }
        // On a restore, the child fragment manager brings back its own pages, and adding the list
        // again would replace a restored page.
        if (savedInstanceState == null) {
            // Without the game parcel the sheet closes and skips all the wiring below.
            val gameParcel = arguments?.getParcelable<GenericGameParcel.CasinoGameParcel>(ARG_GAME_PARCEL) ?: return dismiss()
            // Missing offers give the list an empty offer list.
            val offers = arguments?.getParcelableArrayList<CasinoInGameOffersDto>(ARG_OFFERS) ?: arrayListOf()
            val entryPoint = GameEntryPointFragment.newInstance(gameParcel, offers)
            // commitNow, so that the lookup just below already finds the new list.
            childFragmentManager.beginTransaction()
                .replace(CONTAINER_ID, entryPoint)
                .commitNow()
        }
        (childFragmentManager.findFragmentById(CONTAINER_ID) as? GameEntryPointFragment)
            ?.setGameEntryPointListener(this)
        // On a restore, this shows the back button if a page was restored on top of the list.
        updateHeaderForCurrentPage()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Installed on show, when the dialog's sheet view can be found; before that,
        // attachCustomBehavior would find nothing.
        dialog.setOnShowListener { attachCustomBehavior(dialog) }
        return dialog
    }

    /**
     * Puts the custom behaviour on the dialog's sheet, so drags consult this sheet, and closes the
     * dialog once the sheet is hidden.
     */
    private fun attachCustomBehavior(dialog: BottomSheetDialog) {
        // With no sheet view, no behavior is set, and sheetBehavior stays null.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = InGameWidgetBottomSheetCustomBehavior<View>().apply {
            setBottomSheetDialogFragment(this@GameOffersEntryPointBottomSheet)
            // Hideable with collapsing skipped: a drag down takes the sheet from expanded straight
            // to hidden, and the callback then closes the dialog.
            isHideable = true
            skipCollapsed = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // dismissAllowingStateLoss lets the close go through even after the host's
                    // state was saved.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) dismissAllowingStateLoss()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        (sheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = behavior
        // The sheet opens fully expanded; contentLoaded later changes only the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior = behavior
    }

    /**
     * The list on the root, otherwise the last opened page.
     */
    private fun currentPage(): Fragment? = childFragmentManager.findFragmentById(CONTAINER_ID)

    /**
     * The title is written at once, but the transaction is committed asynchronously, so
     * currentPage() still returns the old page right after this call. addToBackStack makes the
     * page poppable by navigateUp.
     */
    private fun openPage(title: String, page: Fragment) {
        binding?.title?.text = title
        childFragmentManager.beginTransaction()
            .replace(CONTAINER_ID, page)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun updateHeaderForCurrentPage() {
        val binding = binding ?: return
        // The list is on show exactly when the child back stack has no entries.
        val onRoot = childFragmentManager.backStackEntryCount == 0
        binding.backButton.visibility = if (onRoot) View.GONE else View.VISIBLE
        // Only the root resets the title and hides how-to-play; on a page, these are left to
        // openPage and the page's own callbacks.
        if (onRoot) {
            binding.title.text = rootTitle
            binding.title.visibility = View.VISIBLE
            binding.bHowToPlay.visibility = View.GONE
        }
    }

    override fun handleTitleVisibility(visibility: Int) {
        binding?.title?.visibility = visibility
    }

    override fun handleHowToPlayButtonVisibility(visibility: Int) {
        binding?.bHowToPlay?.visibility = visibility
    }

    /**
     * Fades the header from the colour shown until now to the new one.
     */
    override fun setBottomSheetHeaderColor(startColor: Int, endColor: Int) {
        val header = binding?.header ?: return
        // ofArgb blends each colour channel separately over the 300 ms set in
        // HEADER_COLOR_ANIMATION_MS.
        ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = HEADER_COLOR_ANIMATION_MS
            addUpdateListener { header.setBackgroundColor(it.animatedValue as Int) }
        }.start()
    }

    /**
     * A page with its own nested pages goes back within them first; otherwise the page is popped,
     * and on the entry point list the drawer closes.
     */
    override fun navigateUp() {
        val page = currentPage()
        // A true result means the page moved back within its own nested pages, so nothing is
        // popped.
        if (page is InGameEntryWithNestedNavigation &&
            page.goBackInNestedNavigation(InGameEntryNestedBackTriggerAction.HEADER_BACK_BUTTON)
        ) return
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            dismiss()
        }
    }

    /**
     * The page's content is measured: the loader gives way to it, and the sheet opens to the
     * header plus the reported height when one is given.
     */
    override fun contentLoaded(height: Int, fromTournaments: Boolean, delayAnimation: Boolean, bottomsheetListener: BottomsheetListener?) {
        val binding = binding ?: return
        binding.loader.root.visibility = View.GONE
        binding.gameOffersEntryPointNavHostFragment.visibility = View.VISIBLE
        heightListener = bottomsheetListener
        // A zero or negative height only swaps loader for content, and the peek height is left as
        // it was.
        if (height > 0) {
            val apply = Runnable {
                // Heights are read when the runnable runs; e.g. header 56, top space 16 and height
                // 400 give a peek height of 472 px.
                sheetBehavior?.peekHeight = binding.header.height + binding.topSpace.height + height
                heightListener?.onHeightUpdate()
            }
            // Posting defers the read until the root's queued work has run, which lets header and
            // top space be measured first.
            if (delayAnimation) binding.root.post(apply) else apply.run()
        }
    }

    override fun dismissDrawer() {
        dismiss()
    }

    /**
     * The peek height once set above zero, else the root's height, or 0 when there is no view.
     */
    override val startingHeight: Int
        get() = sheetBehavior?.peekHeight?.takeIf { it > 0 } ?: (binding?.root?.height ?: 0)

    override fun navigateToTournament(
        tournamentTitle: String,
        tournamentId: String,
        optInListener: GameEntryPointFragment.InGameWidgetTournamentsOptInListener
    ) {
        // Null when the sheet was built without excluded games.
        val excludedGames = arguments?.getParcelableArrayList<CasinoGameViewModel>(ARG_EXCLUDED_GAMES)
        val page = TournamentFragment.newInstance(tournamentId, false, excludedGames, fromGameOffersEntryPoint = true).apply {
            // Applied only if a listener was set beforehand.
            tournamentsFragmentListener?.let { setTournamentFragmentListener(it) }
            inGameWidgetTournamentOptInListener(optInListener)
        }
        openPage(tournamentTitle, page)
    }

    override fun navigateToCasinoMission(
        casinoMissionTitle: String,
        casinoMissionId: String,
        optInListener: GameEntryPointFragment.InGameWidgetCasinoMissionListener
    ) {
        val page = CasinoMissionFragment.newInstance(casinoMissionId).apply {
            setCasinoMissionOptinListener(optInListener)
        }
        openPage(casinoMissionTitle, page)
    }

    override fun navigateToLoyalty(
        loyaltyTitle: String,
        campaignId: String,
        optInListener: GameEntryPointFragment.InGameWidgetLoyaltyListener
    ) {
        // An id that is not a number becomes -1; e.g. "42" gives 42, "abc" gives -1. The page
        // never opts in by itself.
        val entryInfo = LoyaltyEntryInfo(campaignId = campaignId.toIntOrNull() ?: -1, autoOptIn = false)
        val page = LoyaltyHostFragment.newInstance(entryInfo).apply { setHostListener(optInListener) }
        openPage(loyaltyTitle, page)
    }

    /**
     * Whether the page now shown holds an app bar, found by walking its views.
     */
    override fun hasAppBar(): Boolean = currentPage()?.view?.let { findView(it) { v -> v is AppBarLayout } } != null

    /**
     * Whether any view of the page now shown can still scroll towards its top.
     */
    override fun canInternalContentScrollUpwards(): Boolean =
        currentPage()?.view?.let { findView(it) { v -> v.isShown && v.canScrollVertically(-1) } } != null

    override val state: Int
        get() = sheetBehavior?.state ?: BottomSheetBehavior.STATE_HIDDEN

    /**
     * Depth-first search that tests a parent before its children and returns the first match.
     */
    private fun findView(view: View, predicate: (View) -> Boolean): View? {
        if (predicate(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findView(view.getChildAt(i), predicate)?.let { return it }
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        heightListener = null
    }

    companion object {
        private const val ARG_GAME_PARCEL = "game_parcel"
        private const val ARG_EXCLUDED_GAMES = "excluded_games"
        private const val ARG_OFFERS = "offers"
        private const val HEADER_COLOR_ANIMATION_MS = 300L
        private val CONTAINER_ID = gr.valdelor.sportsbook.R.id.game_offers_entry_point_nav_host_fragment

        /**
         * offers are copied into an ArrayList because the bundle stores parcelable lists only as
         * ArrayList.
         */
        fun newInstance(
            gameParcel: GenericGameParcel.CasinoGameParcel,
            excludedGames: ArrayList<CasinoGameViewModel>,
            offers: List<CasinoInGameOffersDto>
        ): GameOffersEntryPointBottomSheet = GameOffersEntryPointBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_GAME_PARCEL, gameParcel)
                putParcelableArrayList(ARG_EXCLUDED_GAMES, excludedGames)
                putParcelableArrayList(ARG_OFFERS, ArrayList(offers))
            }
        }
    }
}
