/*
 * Declares the navigation contract for a host that keeps a fragment back stack per tab page, lays
 * full-screen fragments over it, holds at most one persistent fragment and tracks bottom sheets.
 * Page operations take no page argument and act on whichever page currentPage points to, so
 * changing that index redirects every later add, clear or back call. Listeners are held as a set
 * for changes of the visible stacked fragment.
 */
package common.navigation

import android.view.View

import com.jaltalin.navigation.CommonBaseFragment

import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment

interface BaseFlowInterface {
    // PAGERS
    var currentPage: Int

    fun removeAllFragments()
    fun clearBackStackForCurrentPage()
    fun clearBackStackForCurrentPage(shouldResetStack: Boolean = false)

    fun changeTab(position: Int)

    fun addFragmentToCurrentPage(fragment: CommonBaseFragment)

    fun addFragmentToCurrentPageWithAnimation(fragment: CommonBaseFragment)

    fun addFragmentToCurrentPageWithSharedElementTransition(
        fragment: CommonBaseFragment,
        sharedElementView: View
    )

    fun getStackFromCurrentPage(): List<CommonBaseFragment>

    fun getCustomFragmentStack(): List<List<CommonBaseFragment>>

    /**
     * startingPage is 0, the first page, when callers omit it.
     */
    fun recreateStackedFragments(fragmentList: List<CommonBaseFragment>, startingPage: Int = 0)

    fun recreateStackedFragmentsAndNavigateToTab(
        fragmentList: List<CommonBaseFragment>,
        startingPage: Int = 0
    )

    /**
     * Declared non-null, so implementations must return a fragment; isStackEmpty lets callers
     * check first.
     */
    fun getCurrentTopStackedFragment(): CommonBaseFragment

    fun currentTopStackedFragmentIsFirstFragmentOfStack(): Boolean

    fun navigateBack(skipSharedElementAnimation: Boolean = true)

    fun navigateBack()

    fun showTopStackedFragment()

    fun hideVisibleStackedFragment()

    fun isStackEmpty(): Boolean
    // PAGERS END

    // FULLSCREEN FRAGMENTS
    fun addFullScreenFragment(
        fragment: CommonBaseFragment,
        hasTransparentBackground: Boolean = true,
        customContainer: Int? = null
    )

    fun addFullScreenFragmentWithSharedElementAnimation(
        fragment: CommonBaseFragment,
        hasTransparentBackground: Boolean = true,
        customContainer: Int? = null,
        sharedElementView: View?
    )

    fun getFullScreenFragmentList(): List<CommonBaseFragment>

    fun removeAllFullScreenFragments()
    // FULLSCREEN FRAGMENTS END

    // PERSISTENT FRAGMENT
    var persistentFragment: CommonBaseFragment?

    fun addPersistentFragment(fragment: CommonBaseFragment)

    fun addPersistentFragmentWithSharedElementAnimation(fragment: CommonBaseFragment, sharedElementView: View?)

    fun removePersistentFragment()
    // PERSISTENT FRAGMENT END

    // BSF
    fun getBottomSheetFragmentList(): List<BaseBottomSheetFragment>

    fun addBottomSheetFragment(fragment: BaseBottomSheetFragment)

    fun bottomSheetFragmentDismissed(fragment: BaseBottomSheetFragment)
    // BSF END

    // FLOW LISTENER
    fun getFlowListeners(): Set<BaseFlowListenerInterface>

    fun registerFlowListener(listener: BaseFlowListenerInterface)

    fun unregisterFlowListener(listener: BaseFlowListenerInterface)
    // FLOW LISTENER END
}
