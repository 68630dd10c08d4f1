/*
 * Every fragment move goes through transaction, which builds one transaction. It allows
 * reordering, registers a named shared element, hides the starting fragment if it belongs to this
 * manager, runs the caller's block and commits allowing state loss. The stacked, full-screen and
 * persistent frame ids come from stackedFragmentWrapper, while custom containers get theirs from
 * the caller. Activity launches share buildIntent and launch, where -1 means no flags or no
 * result. Bottom sheets are dialog fragments shown under their class name.
 */
package com.jaltalin.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Router over one activity's fragment manager: stacked fragments are added under their tag and
 * hidden or shown as the flow moves between its pages' stacks, and no fragment goes to the back stack.
 */
class CustomRouter(
    private val activity: FragmentActivity,
    private val stackedFragmentWrapper: StackedFragmentWrapper,
    private val fragmentManager: FragmentManager,
) : Router {

    /**
     * Both shared-element variants add the target to the stacked frame; the view is registered
     * only if it has a transition name.
     */
    override fun navigateToNewStackedFragmentWithSharedElementAnimation(
        startingFragment: CommonBaseFragment?,
        targetFragment: CommonBaseFragment,
        sharedElementView: View
    ) = addStacked(startingFragment, targetFragment, sharedElementView)

    override fun navigateToNewStackedFragmentWithSharedElementAnimationV2(
        startingFragment: CommonBaseFragment,
        targetFragment: CommonBaseFragment,
        sharedElementView: View
    ) = addStacked(startingFragment, targetFragment, sharedElementView)

    override fun navigateToNewStackedFragment(startingFragment: CommonBaseFragment?, targetFragment: CommonBaseFragment) =
        addStacked(startingFragment, targetFragment, null)

    /**
     * extra runs before the add in addStacked, and custom animations apply only to operations
     * queued after them, so the add slides while the earlier hide of the starting fragment does
     * not animate.
     */
    override fun navigateToNewStackedFragmentWithAnimation(startingFragment: CommonBaseFragment, targetFragment: CommonBaseFragment) =
        addStacked(startingFragment, targetFragment, null) {
            setCustomAnimations(
                android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
        }

    /**
     * Passes true, so no shared element is used even when the target must be added anew.
     */
    override fun navigateToExistingStackedFragment(startingFragment: CommonBaseFragment?, targetFragment: CommonBaseFragment) =
        navigateToExistingStackedFragmentWithCheckForSharedElementAnimation(startingFragment, targetFragment, true)

    override fun navigateToExistingStackedFragmentWithCheckForSharedElementAnimation(
        startingFragment: CommonBaseFragment?,
        targetFragment: CommonBaseFragment,
        skipSharedElementAnimation: Boolean
    ) {
        // An already added, possibly hidden, target is only shown, and no shared element is passed
        // on this path.
        if (targetFragment.isAdded) {
            // The flow removes the pages it drops; other pages' fragments stay, hidden.
            transaction(startingFragment, null) { show(targetFragment) }
        } else {
            // The starting fragment's sharedElementViewOnClear is used only when the caller did
            // not ask to skip the animation.
            val sharedView = if (skipSharedElementAnimation) null else startingFragment?.sharedElementViewOnClear
            addStacked(startingFragment, targetFragment, sharedView)
        }
    }

    override fun navigateToFullScreenFragment(startingFragment: CommonBaseFragment?, targetFragment: CommonBaseFragment) =
        navigateToFullScreenFragmentWithSharedElementAnimation(startingFragment, targetFragment, null)

    override fun navigateToFullScreenFragmentWithSharedElementAnimation(
        startingFragment: CommonBaseFragment?,
        targetFragment: CommonBaseFragment,
        sharedElementView: View?
    ) = transaction(startingFragment, sharedElementView) {
        // replace removes every fragment in the full-screen frame; the starting fragment is hidden
        // first and is removed only if it sits in that frame.
        replace(stackedFragmentWrapper.fullScreenFragmentFrameId, targetFragment, tagOf(targetFragment))
    }

    override fun navigateToPersistentFragment(targetFragment: CommonBaseFragment) =
        navigateToPersistentFragmentWithSharedElementAnimation(null, targetFragment, null)

    override fun navigateToPersistentFragmentWithSharedElementAnimation(
        startingFragment: CommonBaseFragment?,
        targetFragment: CommonBaseFragment,
        sharedElementView: View?
    ) = transaction(startingFragment, sharedElementView) {
        // A persistent fragment is shown again instead of being added a second time.
        if (targetFragment.isAdded) {
            show(targetFragment)
        } else {
            add(stackedFragmentWrapper.persistentFragmentFrameId, targetFragment, tagOf(targetFragment))
        }
    }

    override fun navigateToCustomContainerFragmentWithSharedElementAnimation(
        startingFragment: CommonBaseFragment?,
        targetFragment: CommonBaseFragment,
        containerId: Int,
        sharedElementView: View?
    ) {
        // findViewById gives null when the activity has no such view; the visibility step is then
        // skipped, but the replace is still committed.
        activity.findViewById<View>(containerId)?.visibility = View.VISIBLE
        transaction(startingFragment, sharedElementView) {
            replace(containerId, targetFragment, tagOf(targetFragment))
        }
    }

    override fun navigateToCustomContainerFragment(startingFragment: CommonBaseFragment?, targetFragment: CommonBaseFragment, containerId: Int) =
        navigateToCustomContainerFragmentWithSharedElementAnimation(startingFragment, targetFragment, containerId, null)

    /**
     * Uses commit, not commitAllowingStateLoss, so it must run before the activity saves its
     * state; a null or unadded fragment is ignored.
     */
    override fun hideCurrentVisibleFragment(startingFragment: CommonBaseFragment?) {
        if (startingFragment?.isAdded == true) {
            fragmentManager.beginTransaction().hide(startingFragment).commit()
        }
    }

    override fun exitApp() {
        activity.finish()
    }

    override fun setResultAndExitApp(resultCode: Int, data: Intent?) {
        // The result is set before finish so it goes out with the finishing activity.
        activity.setResult(resultCode, data)
        activity.finish()
    }

    override fun <T> startActivity(targetClass: Class<T>, extras: Bundle?, options: Bundle?, requestCodeForResult: Int, flags: Int) {
        launch(buildIntent(targetClass, extras, flags), options, requestCodeForResult)
    }

    override fun <T> startActivityWithSharedElementAnimation(
        targetClass: Class<T>,
        activityTransitionAnimation: ActivityTransitionAnimation,
        startView: View,
        extras: Bundle?,
        options: Bundle?,
        requestCodeForResult: Int,
        flags: Int
    ) {
        // The animation object travels in the intent as an extra under TRANSITION_ANIMATION_KEY.
        val intent = buildIntent(targetClass, extras, flags)
            .putExtra(ActivityTransitionAnimation.TRANSITION_ANIMATION_KEY, activityTransitionAnimation)
        // The start view gets the same name that is passed to makeSceneTransitionAnimation, since
        // scene transitions pair views by that name.
        startView.transitionName = activityTransitionAnimation.transitionName
        // toBundle may return null, in which case an empty bundle takes its place.
        val transitionOptions = ActivityOptionsCompat
            .makeSceneTransitionAnimation(activity, startView, activityTransitionAnimation.transitionName)
            .toBundle() ?: Bundle()
        // Caller options are merged over the transition options, so a key present in both takes
        // the caller's value.
        options?.let { transitionOptions.putAll(it) }
        launch(intent, transitionOptions, requestCodeForResult)
    }

    override fun fragmentExistsInBackStack(fragment: CommonBaseFragment): Boolean {
        // A fragment never added has no tag and is never found. Entries match by name, and this
        // router puts nothing on the back stack, so only entries added elsewhere can match.
        val tag = fragment.tag ?: return false
        return (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == tag }
    }

    override fun removeFragmentsFromBackStack(vararg fragments: CommonBaseFragment) =
        removeFragmentsFromBackStack(fragments.toList())

    override fun removeFragmentsFromBackStack(fragments: List<CommonBaseFragment>) {
        // A fragment whose add is still pending in this manager is removed too (else it is added after all).
        @Suppress("DEPRECATION")
        val added = fragments.filter { it.fragmentManager === fragmentManager }
        // An empty list, or one with no fragment of this manager, commits no transaction.
        if (added.isEmpty()) return
        fragmentManager.beginTransaction().apply { added.forEach { remove(it) } }.commitAllowingStateLoss()
    }

    override fun clearAllFragmentsFromFragmentManager() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears every entry synchronously,
        // so the fragment list read next already reflects the pops.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val fragments = fragmentManager.fragments
        if (fragments.isNotEmpty()) {
            // All remaining fragments go in one transaction with plain commit, so this too needs
            // the state not yet saved.
            fragmentManager.beginTransaction().apply { fragments.forEach { remove(it) } }.commit()
        }
    }

    override fun showBottomSheetFragment(fragment: AppCompatDialogFragment) {
        // A sheet already added is not shown twice; the class name is its tag, so two instances of
        // one class share a tag.
        if (!fragment.isAdded) {
            fragment.show(fragmentManager, fragment.javaClass.name)
        }
    }

    override fun dismissBottomSheetFragment(fragment: AppCompatDialogFragment?) {
        if (fragment?.isAdded == true) {
            fragment.dismiss()
        }
    }

    /**
     * extra defaults to nothing; it runs first in the block, so whatever it sets applies to the
     * add.
     */
    private fun addStacked(
        startingFragment: CommonBaseFragment?,
        targetFragment: CommonBaseFragment,
        sharedElementView: View?,
        extra: FragmentTransaction.() -> Unit = {}
    ) = transaction(startingFragment, sharedElementView) {
        extra()
        // A fragment already tagged keeps its tag; one with an empty fragmentIdentifier gets the
        // class name plus "@" and its identity hash, so two new instances of one class get
        // different tags.
        val tag = tagOf(targetFragment)
        add(stackedFragmentWrapper.stackedFragmentFrameId, targetFragment, tag)
    }

    private fun transaction(
        startingFragment: CommonBaseFragment?,
        sharedElementView: View?,
        block: FragmentTransaction.() -> Unit
    ) {
        fragmentManager.beginTransaction().apply {
            // Reordering lets the manager optimize the operations of this transaction together.
            setReorderingAllowed(true)
            // addSharedElement needs a name, so a view whose transitionName is null is left out.
            sharedElementView?.transitionName?.let { addSharedElement(sharedElementView, it) }
            // A fragment whose add is still pending in this manager (isAdded is false until it runs) is hidden too.
            @Suppress("DEPRECATION")
            if (startingFragment != null && startingFragment.fragmentManager === fragmentManager) hide(startingFragment)
            // block runs after the hide, so if it shows the starting fragment again (a target
            // equal to the starting one), that fragment ends up shown.
            block()
        }.commitAllowingStateLoss()
    }

    // A fragment keeps its tag once added; a new one is tagged by its identifier, else its class.
    private fun tagOf(fragment: CommonBaseFragment): String =
        fragment.tag ?: fragment.fragmentIdentifier?.takeIf { it.isNotEmpty() }
        ?: "${fragment.javaClass.name}@${System.identityHashCode(fragment)}"

    /**
     * Extras are copied in only when present; a flags value of -1 adds no flags.
     */
    private fun <T> buildIntent(targetClass: Class<T>, extras: Bundle?, flags: Int): Intent =
        Intent(activity, targetClass).apply {
            extras?.let { putExtras(it) }
            if (flags != -1) addFlags(flags)
        }

    @Suppress("DEPRECATION")
    private fun launch(intent: Intent, options: Bundle?, requestCodeForResult: Int) {
        // Only -1 means a plain start; any other code, 0 included, starts for a result delivered
        // to the activity.
        if (requestCodeForResult != -1) {
            activity.startActivityForResult(intent, requestCodeForResult, options)
        } else {
            activity.startActivity(intent, options)
        }
    }
}
