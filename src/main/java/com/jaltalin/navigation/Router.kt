package com.jaltalin.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Navigation between fragment frames, activities and bottom sheets. Kotlin overrides always take
 * the default argument values declared here and cannot declare their own. So
 * skipSharedElementAnimation = false, startingFragment = null and the -1 request code and flags
 * apply to every implementation.
 */
interface Router {

    /**
     * Starting fragment = The current fragment which is on the top of the visible stack (in a Layout with multiple stack).
     * Target fragment = The fragment which need to be navigated.
     *
     * Start a new fragment into a stacked fragment layout.
     *
     * @param startingFragment The current visible fragment from which the navigation is happening.
     * @param targetFragment the fragment which is to be navigated to.
     */
    fun navigateToNewStackedFragmentWithSharedElementAnimation(
            startingFragment: CommonBaseFragment?,
            targetFragment: CommonBaseFragment,
            sharedElementView: View
    )


    /**
     * A version of navigate into stacked fragment with sharedElement animation.
     *
     * @param startingFragment The current visible fragment from which the navigation is happening.
     * @param targetFragment the fragment which is to be navigated to.
     */
    fun navigateToNewStackedFragmentWithSharedElementAnimationV2(
            startingFragment: CommonBaseFragment,
            targetFragment: CommonBaseFragment,
            sharedElementView: View
    )

    /**
     * A version of navigate into stacked fragment, but without any sharedElement animation.
     *
     * @param startingFragment The current visible fragment from which the navigation is happening.
     * @param targetFragment the fragment which is to be navigated to.
     */
    fun navigateToNewStackedFragment(
            startingFragment: CommonBaseFragment?,
            targetFragment: CommonBaseFragment
    )

    /**
     * Navigation with horizontal animation.
     */
    fun navigateToNewStackedFragmentWithAnimation(
            startingFragment: CommonBaseFragment,
            targetFragment: CommonBaseFragment
    )

    /**
     * Clear previous available stacked fragments, and add the new fragment to the stack.
     * Use this method when the new fragment is already available in the stack and it has
     * multiple surrounding fragments which you don't want to keep anymore.
     * eg : CallLog -> Dialer -> CountryDialog
     *
     * After fragment cleanup, you will be left with only 1 Call Log fragment in the stack.
     */
    fun navigateToExistingStackedFragment(
            startingFragment: CommonBaseFragment?,
            targetFragment: CommonBaseFragment
    )


    /**
     * Clear previous available stacked fragments, and add the new fragment to the stack.
     * Use this method when the new fragment is already available in the stack and it has
     * multiple surrounding fragments which you don't want to keep anymore.
     * eg : CallLog -> Dialer -> CountryDialog
     *
     * After fragment cleanup, you will be left with only 1 Call Log fragment in the stack.
     * The fragment will be navigated with checking for sharedElementAnimation option. In some navigation, you might not want to show sharedElement animation irrespective of sharedElementAnimation option.
     */
    fun navigateToExistingStackedFragmentWithCheckForSharedElementAnimation(startingFragment: CommonBaseFragment?,
                                                                            targetFragment: CommonBaseFragment,
                                                                            skipSharedElementAnimation: Boolean = false)

    /**
     * This navigation will be performed on fullScreenFragmentFrame and the target fragment
     * will not be added back_stack. So exiting from the fragment will definitely exit the app.
     *
     */
    fun navigateToFullScreenFragment(
            startingFragment: CommonBaseFragment?,
            targetFragment: CommonBaseFragment
    )

    /**
     * This navigation will be performed on fullScreenFragmentFrame and the target fragment
     * will not be added back_stack. So exiting from the fragment will definitely exit the app.
     *
     */
    fun navigateToFullScreenFragmentWithSharedElementAnimation(
            startingFragment: CommonBaseFragment?,
            targetFragment: CommonBaseFragment,
            sharedElementView: View?
    )

    /**
     * Takes no starting fragment, so this call has no fragment to hide.
     */
    fun navigateToPersistentFragment(targetFragment: CommonBaseFragment)

    /**
     * startingFragment defaults to null and sharedElementView may be null. Callers can use this
     * without a source fragment or a shared view.
     */
    fun navigateToPersistentFragmentWithSharedElementAnimation(startingFragment: CommonBaseFragment? = null,
                                                               targetFragment: CommonBaseFragment,
                                                               sharedElementView: View?)


    /**
     * A custom container can be assigned to a fragment, while navigating to a new fragment, this container (for a fragment) will be showed and replaced.
     *
     *
     * @param startingFragment The current visible fragment from which the navigation is happening.
     * @param targetFragment the fragment which is to be navigated to.
     */
    fun navigateToCustomContainerFragmentWithSharedElementAnimation(startingFragment: CommonBaseFragment?,
                                                                    targetFragment: CommonBaseFragment,
                                                                    containerId: Int,
                                                                    sharedElementView: View?)

    /**
     * A custom container can be assigned to a fragment, while navigating to a new fragment, this container (for a fragment) will be showed and replaced.
     *
     *
     * @param startingFragment This is used to hide current visible fragment.
     * @param targetFragment the fragment which is to be navigated to.
     */
    fun navigateToCustomContainerFragment(startingFragment: CommonBaseFragment?,
                                          targetFragment: CommonBaseFragment,
                                          containerId: Int)

    /**
     * Hide current visible fragment (for example: hiding a stacked fragment)
     */
    fun hideCurrentVisibleFragment(startingFragment: CommonBaseFragment?)

    /**
     * Call exitApp() when you want to destroy all alive fragments and close the ui screen.
     * It will simply close the app. but do not stop the thread in the background or do not clear cache or data.
     * For a light weight close app experience.
     */
    fun exitApp()

    /**
     * resultCode and data go back to the caller of this screen. data may be null when only the
     * code matters.
     */
    fun setResultAndExitApp(resultCode: Int, data: Intent?)

    /**
     * extras and options may be null. requestCodeForResult and flags default to -1 when the caller
     * gives no value.
     */
    fun <T> startActivity(
            targetClass: Class<T>,
            extras: Bundle? = null,
            options: Bundle? = null,
            requestCodeForResult: Int = -1,
            flags: Int = -1
    )

    /**
     * Specify which view should be used to start the shared-element transition.
     */
    fun <T> startActivityWithSharedElementAnimation(
            targetClass: Class<T>,
            activityTransitionAnimation: ActivityTransitionAnimation,
            startView: View,
            extras: Bundle? = null,
            options: Bundle? = null,
            requestCodeForResult: Int = -1,
            flags: Int = -1
    )

    /**
     * Reports whether the fragment is currently held in the back stack.
     */
    fun fragmentExistsInBackStack(fragment: CommonBaseFragment): Boolean

    /**
     * Remove fragment references from the fragment manager back stack.
     * This will help clear unnecessary references of the fragments from the fragment manager.
     */
    fun removeFragmentsFromBackStack(vararg fragments: CommonBaseFragment)
    /**
     * Same as the vararg overload, for callers that already have a List. An empty list leaves the
     * back stack as it is.
     */
    fun removeFragmentsFromBackStack(fragments: List<CommonBaseFragment>)

    /**
     * Clear all fragments from Fragment Manager's back stack.
     */
    fun clearAllFragmentsFromFragmentManager()

    /**
     * Takes any AppCompatDialogFragment, not just a CommonBaseFragment.
     */
    fun showBottomSheetFragment(fragment: AppCompatDialogFragment)

    /**
     * Accepts null, so callers can pass a sheet reference that was never shown.
     */
    fun dismissBottomSheetFragment(fragment: AppCompatDialogFragment?)
}
