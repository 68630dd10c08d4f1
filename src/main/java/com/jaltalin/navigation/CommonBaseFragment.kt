/*
 * Base fragment that fades its root view out when hidden and in when shown, and passes visibility
 * events to registered custom lifecycle observers. onCreate builds both fade animations, which
 * onHiddenChanged later cancels and restarts, so hide changes are expected only after onCreate.
 * Each observer is added to the fragment's lifecycle and also kept in a list. onDestroy removes
 * every listed observer from both.
 */
package com.jaltalin.navigation

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import com.jaltalin.navigation.arch.VisibilityEvent

open class CommonBaseFragment : Fragment() {
    /**
     * Each entry here is also added to the fragment's lifecycle, so change this list only through
     * register and unregister to keep the two in step.
     */
    protected val observers: MutableList<KaizenLifecycleObserver> = ArrayList()

    companion object {
        private const val FADE_IN_ANIMATION_DURATION = 150L
        private const val FADE_OUT_ANIMATION_DURATION = 150L

        // Returns a new plain instance on every call, not a shared one.
        fun getEMPTY(): CommonBaseFragment {
            return CommonBaseFragment()
        }
    }

    var backHandler: (() -> Boolean)? = null

    var resetHandler: (() -> Boolean)? = null

    var shouldHideToolbarOnHome: Boolean = false

    var fragmentIdentifier: String? = ""

    var isVisibilityChangeEnabled = true

    var isFadeAnimationEnabled = false

    /**
     * Set in onCreate; a hide change handled before onCreate would read this before it is
     * initialized and throw.
     */
    private lateinit var currentFadeInAnimation: Animation

    private lateinit var currentFadeOutAnimation: Animation

    var sharedElementViewOnClear: View? = null

    var onSharedAnimationMotionStart: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFadeInAnimation = createFadeInAnimation()
        currentFadeOutAnimation = createFadeOutAnimation()
        // Invoked once, at creation, and only if the callback was set before onCreate runs.
        onSharedAnimationMotionStart?.invoke()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // hidden = true fades the view out and false fades it in, when fades are enabled.
        startStopFadeAnimations(hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Iterate over a copy, since unregistering removes from the list
        observers.toList().forEach {
            unregisterCustomLifecycleObserver(it)
        }
    }

    /**
     * ArrayList.add always returns true, so this always returns true; registering the same
     * observer twice stores it twice in the list.
     */
    protected fun registerCustomLifecycleObserver(observer: KaizenLifecycleObserver): Boolean {
        lifecycle.addObserver(observer)
        return observers.add(observer)
    }

    private fun unregisterCustomLifecycleObserver(observer: KaizenLifecycleObserver): Boolean {
        lifecycle.removeObserver(observer)
        return observers.remove(observer)
    }

    protected fun notifyCustomLifecycleObservers(fragment: Fragment, state: VisibilityEvent) {
        // Skips notifying when either fragment has no view, since reading viewLifecycleOwner
        // without a view throws.
        if (view == null || fragment.view == null) {
            return
        }
        observers.forEach {
            it.onVisibilityStateChanged(fragment.viewLifecycleOwner, state)
        }
    }

    /**
     * Any enter or exit transition takes precedence over the built-in fade.
     */
    private fun isExitOrEnterAnimationSet() = enterTransition != null || exitTransition != null

    private fun startStopFadeAnimations(hidden: Boolean) {
        if (isFadeAnimationEnabled && !isExitOrEnterAnimationSet()) {
            // Cancel both fades first, so a new hide or show replaces any fade still running.
            stopFadeAnimations()
            startFadeAnimations(hidden)
        }
    }

    private fun createFadeOutAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                .apply {
                    // Overrides the platform animation's own duration with 150 ms, the same as the
                    // fade-in.
                    duration = FADE_OUT_ANIMATION_DURATION
                }
    }

    private fun createFadeInAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                .apply {
                    duration = FADE_IN_ANIMATION_DURATION
                }
    }

    private fun startFadeInAnimation() {
        // With no root view, nothing is animated.
        view?.startAnimation(currentFadeInAnimation)
    }

    private fun startFadeOutAnimation() {
        view?.startAnimation(currentFadeOutAnimation)
    }

    private fun stopFadeInAnimation() {
        currentFadeInAnimation.cancel()
    }

    private fun stopFadeOutAnimation() {
        currentFadeOutAnimation.cancel()
    }

    private fun stopFadeAnimations() {
        stopFadeInAnimation()
        stopFadeOutAnimation()
    }

    private fun startFadeAnimations(hidden: Boolean) {
        if (hidden) {
            startFadeOutAnimation()
        } else {
            startFadeInAnimation()
        }
    }
}
