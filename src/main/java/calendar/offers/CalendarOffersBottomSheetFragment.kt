/*
 * A bottom-sheet dialog that hosts a nested navigation graph with an offers list page and an
 * offers details page, and swaps its title and back button whenever the destination changes.
 * onViewCreated binds the nav host's controller to that graph, passing the fragment's own
 * arguments, and registers the destination listener. When the dialog starts, it makes the sheet
 * background transparent, expands the sheet, attaches a callback that dismisses on collapse or
 * hide, and records the content height. Both system back and the visible back button go through
 * goBack, which either pops from details to the list while animating the height back, or
 * dismisses. onDestroyView detaches the listener and callback and drops the references.
 */
package calendar.offers

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs

import calendar.common.animators.AnimatorsHelper

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment

class CalendarOffersBottomSheetFragment : BaseBottomSheetFragment() {

    private companion object {
        const val BOTTOM_SHEET_ANIMATION_DURATION = 500L
        const val LIST_FRAGMENT_ID = R.id.calendar_offers_list_fragment
        const val DETAILS_FRAGMENT_ID = R.id.calendar_offers_details_fragment
    }

    /**
     * Natural content height measured in the dialog's onStart; goBack animates the sheet back to
     * this value when leaving the details page.
     */
    private var startingHeight: Int = 0
    private var titleTv: TextView? = null
    private var backButton: TextView? = null
    private var navController: NavController? = null
    private val args: CalendarOffersBottomSheetFragmentArgs by navArgs()
    private var behavior: BottomSheetBehavior<View>? = null

    /**
     * One animator instance is shared by the title and the back button, so each startAnimation
     * call restarts the same fade.
     */
    private val alphaAnimation = AnimatorsHelper.getAlphaAnimator(duration = BOTTOM_SHEET_ANIMATION_DURATION)
    /**
     * The list page uses the title carried in the arguments and hides the back button. The details
     * page uses a fixed string and shows the back button. Any other destination id leaves both
     * unchanged.
     */
    private val navControllerListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
            LIST_FRAGMENT_ID -> {
                setTitle(args.offersBundle.title)
                setBackButton(View.GONE, null)
            }
            DETAILS_FRAGMENT_ID -> {
                setTitle(H.getString(R.string.calendar_timeline_offers_drawer_details_title))
                setBackButton(View.VISIBLE) {
                    goBack()
                }
            }
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        // Collapsing or hiding the sheet closes the whole dialog, so dragging down never leaves a
        // peeking sheet behind.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                    dialog?.dismiss()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.calendar_timeline_offers_drawer, container, false).apply {
            titleTv = findViewById(R.id.title)
            backButton = findViewById(R.id.backButton)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment =
            childFragmentManager.findFragmentById(R.id.calendar_offers_nav_host_fragment) as NavHostFragment
        navController = fragment.navController
        // The same arguments, including offersBundle, are handed to the graph's start destination,
        // so the list page receives what this fragment received.
        navController?.setGraph(R.navigation.calendar_offers_nav_graph, args.toBundle())
        navController?.addOnDestinationChangedListener(navControllerListener)
    }

    /**
     * The width is forced to the screen width and the height is left unspecified, giving the
     * content's natural height regardless of the current layout params.
     */
    private fun measureStartingHeight() {
        view?.measure(
            View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        startingHeight = view?.measuredHeight ?: 0
    }

    override fun onDestroyView() {
        // Callbacks are removed before the references are cleared; after nulling they could no
        // longer be detached.
        behavior?.removeBottomSheetCallback(bottomSheetCallback)
        navController?.removeOnDestinationChangedListener(navControllerListener)
        behavior = null
        navController = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * This runs once the dialog is shown, when the Material sheet container can be found,
             * so setup and measuring happen here rather than in onViewCreated.
             */
            override fun onStart() {
                super.onStart()
                initBottomSheetView(this)
                measureStartingHeight()
            }


            /**
             * Back is routed through goBack so it pops from details to the list instead of always
             * closing.
             */
            override fun onBackPressed() {
                goBack()
            }
        }
    }

    private fun animateBottomSheetHeight(currentHeight: Int, desiredHeight: Int) {
        // A current height of 0 means the view was never laid out, so nothing is animated. For
        // example, going from 900 to 600 steps the height down over 500 ms with deceleration.
        if (currentHeight != 0 && currentHeight != desiredHeight) {
            val animator = ValueAnimator.ofInt(currentHeight, desiredHeight)
            animator.addUpdateListener { valueAnimator ->
                view?.run {
                    val layoutParams = layoutParams
                    layoutParams.height = valueAnimator.animatedValue as Int
                    setLayoutParams(layoutParams)
                }
            }
            animator.addListener(object : Animator.AnimatorListener {
                // At the end the height returns to WRAP_CONTENT so later content changes can
                // resize the sheet again.
                override fun onAnimationEnd(animator: Animator) {
                    view?.run {
                        val layoutParams = layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        setLayoutParams(layoutParams)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
            animator.interpolator = DecelerateInterpolator()
            animator.duration = BOTTOM_SHEET_ANIMATION_DURATION
            animator.start()
        }
    }

    private fun setTitle(text: String) {
        titleTv?.text = text
        titleTv?.startAnimation(alphaAnimation)
    }

    private fun setBackButton(visibility: Int, onClick: (() -> Unit)?) {
        backButton?.run {
            this.visibility = visibility
        }
        // A listener is set even when onClick is null; clicks then do nothing.
        backButton?.setOnClickListener {
            onClick?.invoke()
        }
        if (visibility == View.VISIBLE) {
            backButton?.startAnimation(alphaAnimation)
        } else {
            backButton?.clearAnimation()
        }
    }

    private fun initBottomSheetView(dialog: BottomSheetDialog) {
        // design_bottom_sheet is the container view that BottomSheetDialog wraps the content in.
        dialog.findViewById<View?>(R.id.design_bottom_sheet)?.apply {
            setBackgroundResource(android.R.color.transparent)
            initBehavior(this)
        }
    }

    // From the details page return to the list; otherwise close the sheet.
    internal fun goBack() {
        if (navController?.currentDestination?.id == DETAILS_FRAGMENT_ID) {
            navController?.navigateUp()
            setTitle(args.offersBundle.title)
            view?.run {
                // The measured height is the current (details) height, and the sheet is animated
                // from it down to the height recorded at start.
                animateBottomSheetHeight(measuredHeight, startingHeight)
            }
        } else {
            dismiss()
        }
    }

    private fun initBehavior(bottomSheet: View) {
        behavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet opens fully expanded rather than at its peek height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.addBottomSheetCallback(bottomSheetCallback)
    }
}
