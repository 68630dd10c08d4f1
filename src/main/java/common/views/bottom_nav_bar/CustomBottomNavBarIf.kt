/*
 * Declares the contract for a custom bottom navigation bar: tab selection, per-tab badge counts,
 * enter and exit animations with an optional action to run after exit, and nested listeners for
 * tab clicks, finished animations and finished view setup.
 */
package common.views.bottom_nav_bar

interface CustomBottomNavBarIf {

       fun onBottomBarTabSelected(tabPosition: Int)

       fun abortExitAnimation()

       fun startExitAnimation()

       fun startExitAnimation(afterExitActionRunnable: Runnable?)

       fun startEnterAnimation()

       fun isAnimating(): Boolean

       fun setTabBadgeCount(tabPosition: Int, value: Int)

       fun restoreIfNecessary()

       fun isInitialized(): Boolean

       interface TabClickedListener {
              fun onTabClicked(tabPosition: Int): Boolean
       }

       interface EnterAnimationFinishedListener {
              fun onEnterAnimationFinished()
       }

       interface ExitAnimationFinishedListener {
              fun onExitAnimationFinished(hadPresetExitActionRunnable: Boolean)
       }

       interface ViewsInitializedListener {
              fun onViewsInitialized()
       }
}
