/*
 * State is a list of per-page fragment lists indexed by currentPage; the top stacked fragment is
 * always derived from it, never stored. Full-screen fragments and bottom sheets sit in their own
 * newest-last lists above the stacks, and navigateBack walks these layers from the top down. Each
 * operation updates the router first and then its own lists, except that a bottom sheet is
 * recorded before it is shown. Listeners are told only when a stack change leaves a top fragment.
 */
package common.navigation

import android.view.View

import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.Router

import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment

/**
 * Keeps one fragment stack per page (tab), the full-screen fragments, the persistent fragment and
 * the open bottom sheets, and moves between them through the router. Listeners hear about every
 * change of the visible stacked fragment.
 */
open class BaseFlow(private val router: Router) : BaseFlowInterface {

    /**
     * Without this rename, the property's JVM getter would be getCustomFragmentStack() and would
     * clash with the interface method overridden further down.
     */
    @get:JvmName("customFragmentStacks")
    protected val customFragmentStack: MutableList<MutableList<CommonBaseFragment>> = mutableListOf()
    private val fullScreenFragments: MutableList<CommonBaseFragment> = mutableListOf()
    private val bottomSheetFragments: MutableList<BaseBottomSheetFragment> = mutableListOf()
    private val flowListeners: MutableSet<BaseFlowListenerInterface> = linkedSetOf()

    // PAGERS
    override var currentPage: Int = 0

    /**
     * This is null while currentPage points past the last page, for example before any stack
     * exists, so every caller must handle null.
     */
    private val currentStack: MutableList<CommonBaseFragment>?
        get() = customFragmentStack.getOrNull(currentPage)

    private val topStackedFragment: CommonBaseFragment?
        get() = currentStack?.lastOrNull()

    /**
     * Bottom sheets, listeners and currentPage are left as they are. Until
     * recreateStackedFragments or a push builds pages again, currentStack is null.
     */
    override fun removeAllFragments() {
        router.clearAllFragmentsFromFragmentManager()
        customFragmentStack.clear()
        fullScreenFragments.clear()
        persistentFragment = null
    }

    override fun clearBackStackForCurrentPage() {
        clearBackStackForCurrentPage(false)
    }

    /**
     * Keeps only the root. For example, [A, B, C] removes B and C from the router, leaves [A],
     * shows A and notifies. A stack holding only its root skips all that, but shouldResetStack
     * still runs the root's resetHandler.
     */
    override fun clearBackStackForCurrentPage(shouldResetStack: Boolean) {
        val stack = currentStack ?: return
        val root = stack.firstOrNull() ?: return
        val removed = stack.drop(1)
        if (removed.isNotEmpty()) {
            router.removeFragmentsFromBackStack(removed)
            stack.retainAll(listOf(root))
            router.navigateToExistingStackedFragment(null, root)
            notifyVisibleStackedFragmentChanged()
        }
        if (shouldResetStack) {
            root.resetHandler?.invoke()
        }
    }

    /**
     * An out-of-range page or an empty stack returns early and keeps currentPage. The router is
     * called only when the target is a different fragment or not yet added, and it gets the old
     * top only if that differs from the target. Listeners are notified either way.
     */
    override fun changeTab(position: Int) {
        val target = customFragmentStack.getOrNull(position)?.lastOrNull() ?: return
        val starting = topStackedFragment
        currentPage = position
        if (starting !== target || !target.isAdded) {
            router.navigateToExistingStackedFragment(starting?.takeIf { it !== target }, target)
        }
        notifyVisibleStackedFragmentChanged()
    }

    override fun addFragmentToCurrentPage(fragment: CommonBaseFragment) {
        // The current top is read before the push, so the router gets the previous fragment as the
        // one it leaves.
        router.navigateToNewStackedFragment(topStackedFragment, fragment)
        pushToCurrentStack(fragment)
    }

    override fun addFragmentToCurrentPageWithAnimation(fragment: CommonBaseFragment) {
        val starting = topStackedFragment
        // The animated call is only used when there is a fragment to animate from; the first
        // fragment of a page uses the plain one.
        if (starting != null) {
            router.navigateToNewStackedFragmentWithAnimation(starting, fragment)
        } else {
            router.navigateToNewStackedFragment(null, fragment)
        }
        pushToCurrentStack(fragment)
    }

    override fun addFragmentToCurrentPageWithSharedElementTransition(
        fragment: CommonBaseFragment,
        sharedElementView: View
    ) {
        router.navigateToNewStackedFragmentWithSharedElementAnimation(topStackedFragment, fragment, sharedElementView)
        pushToCurrentStack(fragment)
    }

    override fun getStackFromCurrentPage(): List<CommonBaseFragment> = currentStack?.toList() ?: emptyList()

    /**
     * The live list itself is returned, typed read-only, unlike the copies the other getters
     * return.
     */
    override fun getCustomFragmentStack(): List<List<CommonBaseFragment>> = customFragmentStack

    /**
     * Removes every stacked fragment of every page from the router, then makes each given fragment
     * the root of its own page. For example, [Home, Casino] becomes [[Home], [Casino]]. It neither
     * navigates nor notifies, and startingPage is not checked against the number of pages.
     */
    override fun recreateStackedFragments(fragmentList: List<CommonBaseFragment>, startingPage: Int) {
        val allStacked = customFragmentStack.flatten()
        if (allStacked.isNotEmpty()) {
            router.removeFragmentsFromBackStack(allStacked)
        }
        customFragmentStack.clear()
        fragmentList.forEach { customFragmentStack.add(mutableListOf(it)) }
        currentPage = startingPage
    }

    override fun recreateStackedFragmentsAndNavigateToTab(
        fragmentList: List<CommonBaseFragment>,
        startingPage: Int
    ) {
        recreateStackedFragments(fragmentList, startingPage)
        // Shows the root of the starting page, if that page exists, and then tells listeners.
        topStackedFragment?.let { router.navigateToExistingStackedFragment(null, it) }
        notifyVisibleStackedFragmentChanged()
    }

    /**
     * Returns the EMPTY fragment instead of null when no page or no fragment exists.
     */
    override fun getCurrentTopStackedFragment(): CommonBaseFragment =
        topStackedFragment ?: CommonBaseFragment.getEMPTY()

    /**
     * This is also true when the current page has no stack at all.
     */
    override fun currentTopStackedFragmentIsFirstFragmentOfStack(): Boolean = (currentStack?.size ?: 0) <= 1

    override fun navigateBack() {
        navigateBack(true)
    }

    /**
     * The newest open bottom sheet closes first, then the newest full-screen fragment; otherwise
     * the persistent fragment (a game session) and then the top stacked fragment may handle back
     * themselves through their backHandler, and else the top stacked fragment is popped. With
     * nothing left to pop, the app exits.
     */
    override fun navigateBack(skipSharedElementAnimation: Boolean) {
        // The sheet leaves the list before it is dismissed, so a later
        // bottomSheetFragmentDismissed for it has nothing to remove.
        bottomSheetFragments.removeLastOrNull()?.let { it.dismissAllowingStateLoss(); return }
        val fullScreen = fullScreenFragments.lastOrNull()
        if (fullScreen != null) {
            // A backHandler that returns true consumes the press, and the fragment stays open.
            if (fullScreen.backHandler?.invoke() == true) return
            fullScreenFragments.remove(fullScreen)
            router.removeFragmentsFromBackStack(fullScreen)
            // After it is removed, the next full-screen fragment is shown, or the top stacked
            // fragment when none is left.
            fullScreenFragments.lastOrNull()?.let { router.navigateToFullScreenFragment(null, it) }
                ?: showTopStackedFragment()
            return
        }

        if (persistentFragment?.backHandler?.invoke() == true) return
        val stack = currentStack
        val top = stack?.lastOrNull()
        if (top?.backHandler?.invoke() == true) return

        // With more than one entry, lastOrNull was not null, so top is safe to unwrap. The popped
        // fragment is handed over as the one being left, and the new last one as the target.
        if (stack != null && stack.size > 1) {
            stack.removeAt(stack.lastIndex)
            router.removeFragmentsFromBackStack(top!!)
            router.navigateToExistingStackedFragmentWithCheckForSharedElementAnimation(
                top,
                stack.last(),
                skipSharedElementAnimation
            )
            notifyVisibleStackedFragmentChanged()
        } else {
            // This is reached with a single fragment or with no stack for the current page.
            router.exitApp()
        }
    }

    override fun showTopStackedFragment() {
        topStackedFragment?.let { router.navigateToExistingStackedFragment(null, it) }
    }

    override fun hideVisibleStackedFragment() {
        router.hideCurrentVisibleFragment(topStackedFragment)
    }

    override fun isStackEmpty(): Boolean = currentStack.isNullOrEmpty()
    // PAGERS END

    // FULLSCREEN FRAGMENTS
    /**
     * A transparent full-screen fragment leaves the stacked fragment visible beneath it; an opaque
     * one hides it until the full-screen fragment is closed.
     */
    override fun addFullScreenFragment(
        fragment: CommonBaseFragment,
        hasTransparentBackground: Boolean,
        customContainer: Int?
    ) {
        addFullScreenFragmentWithSharedElementAnimation(fragment, hasTransparentBackground, customContainer, null)
    }

    override fun addFullScreenFragmentWithSharedElementAnimation(
        fragment: CommonBaseFragment,
        hasTransparentBackground: Boolean,
        customContainer: Int?,
        sharedElementView: View?
    ) {
        // A null starting fragment means the router is given nothing to hide.
        val starting = if (hasTransparentBackground) null else topStackedFragment
        if (customContainer != null) {
            router.navigateToCustomContainerFragmentWithSharedElementAnimation(starting, fragment, customContainer, sharedElementView)
        } else {
            router.navigateToFullScreenFragmentWithSharedElementAnimation(starting, fragment, sharedElementView)
        }
        // The fragment is recorded after navigation, and as the newest, so navigateBack closes it
        // first.
        fullScreenFragments.add(fragment)
    }

    override fun getFullScreenFragmentList(): List<CommonBaseFragment> = fullScreenFragments.toList()

    override fun removeAllFullScreenFragments() {
        if (fullScreenFragments.isEmpty()) return
        // All full-screen fragments go to the router in one call, then the top stacked fragment is
        // shown again.
        router.removeFragmentsFromBackStack(fullScreenFragments.toList())
        fullScreenFragments.clear()
        showTopStackedFragment()
    }
    // FULLSCREEN FRAGMENTS END

    // PERSISTENT FRAGMENT
    override var persistentFragment: CommonBaseFragment? = null

    override fun addPersistentFragment(fragment: CommonBaseFragment) {
        persistentFragment = fragment
        router.navigateToPersistentFragment(fragment)
    }

    override fun addPersistentFragmentWithSharedElementAnimation(fragment: CommonBaseFragment, sharedElementView: View?) {
        persistentFragment = fragment
        // Unlike addPersistentFragment, this hands the router the top stacked fragment to animate
        // from.
        router.navigateToPersistentFragmentWithSharedElementAnimation(topStackedFragment, fragment, sharedElementView)
    }

    override fun removePersistentFragment() {
        // With no persistent fragment, only the null assignment happens.
        persistentFragment?.let { router.removeFragmentsFromBackStack(it) }
        persistentFragment = null
    }
    // PERSISTENT FRAGMENT END

    // BSF
    override fun getBottomSheetFragmentList(): List<BaseBottomSheetFragment> = bottomSheetFragments.toList()

    override fun addBottomSheetFragment(fragment: BaseBottomSheetFragment) {
        // The sheet is recorded before it is shown so that navigateBack can close it.
        bottomSheetFragments.add(fragment)
        router.showBottomSheetFragment(fragment)
    }

    override fun bottomSheetFragmentDismissed(fragment: BaseBottomSheetFragment) {
        // Removing a sheet that navigateBack already took out does nothing.
        bottomSheetFragments.remove(fragment)
    }
    // BSF END

    // FLOW LISTENER
    override fun getFlowListeners(): Set<BaseFlowListenerInterface> = flowListeners.toSet()

    override fun registerFlowListener(listener: BaseFlowListenerInterface) {
        // The linked set ignores duplicates and notifies in registration order.
        flowListeners.add(listener)
    }

    override fun unregisterFlowListener(listener: BaseFlowListenerInterface) {
        flowListeners.remove(listener)
    }
    // FLOW LISTENER END

    private fun pushToCurrentStack(fragment: CommonBaseFragment) {
        // The first push, with no pages at all, creates page 0 and selects it.
        if (customFragmentStack.isEmpty()) {
            customFragmentStack.add(mutableListOf())
            currentPage = 0
        }
        currentStack?.add(fragment)
        notifyVisibleStackedFragmentChanged()
    }

    private fun notifyVisibleStackedFragmentChanged() {
        val top = topStackedFragment ?: return
        // Iterating a copy lets a listener register or unregister during the call. Nothing is sent
        // when the current stack is empty.
        flowListeners.toList().forEach { it.onVisibleStackedFragmentChanged(top) }
    }
}
