/*
 * Shows the details of one calendar timeline offer, acting as the View half of a presenter built
 * in onCreate from the navigation arguments, the shared activity view model and this fragment.
 * Setup starts in onViewCreated: transition names are set, a timer is started and the presenter is
 * started. Two activity view-model flows are then collected and forwarded to the presenter while
 * the fragment is resumed. Timer ticks, opt-in dialog results and link clicks also go to the
 * presenter, which can call back the overridden View methods. The binding lives only between
 * onCreateView and onDestroyView, so each view access goes through a null-safe call.
 */
package calendar.offers.presentation.details

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import calendar.CalendarActivityViewModel
import calendar.common.animators.AnimatorsHelper
import calendar.common.helpers.CalendarViewHolderHelper
import calendar.common.models.CalendarReward
import calendar.common.viewExtensions.handleOfferOptInStatus
import calendar.common.viewExtensions.setup
import calendar.common.views.RewardView
import calendar.offers.enums.TimelineOfferStatus
import calendar.offers.models.TimelineOffer
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.StateHelper
import common.helpers.Timer
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.safeNavigate
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.views.CountDownTimerView
import common.widgets.TextViewLinkHandler
import gr.valdelor.sportsbook.databinding.CalendarOffersDetailsLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarTimelineOfferLayoutBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalendarOffersDetailsFragment : BaseFragment(), CalendarOffersDetailsContract.View, Timer.TimerCallbacks {

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    @Inject
    lateinit var presenterFactory: CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory

    /**
     * Set in onCreate, so anything that touches it earlier fails with an uninitialized lateinit
     * error.
     */
    private lateinit var presenter: CalendarOfferDetailsPresenter

    /**
     * Scoped to the host activity, so its opt-in flows are shared with other screens of the same
     * activity.
     */
    private val activityViewModel: CalendarActivityViewModel by activityViewModels()

    /**
     * Created in initTimer, started and stopped with onStart and onStop, and purged and dropped in
     * onDestroyView.
     */
    private var timer: Timer? = null

    /**
     * Wraps the offer clock root view and is replaced by a new wrapper on each setupClockView
     * call.
     */
    private var clock: CountDownTimerView? = null
    private var rewardFirst: RewardView.RowReward? = null

    private var rewardSecond: RewardView.RowReward? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CalendarOffersDetailsLayoutBinding? = null

    private val args: CalendarOffersDetailsFragmentArgs by navArgs()

    /**
     * Built once per fragment instance and reused each time a view is created.
     */
    private val alphaAnimator: AlphaAnimation = AnimatorsHelper.getAlphaAnimator()

    companion object {
        private const val ZERO_BOTTOM_MARGIN = 0
        // Also serves as the bundle key for the boolean result, because the listener reads
        // bundle.getBoolean(requestKey) and requestKey equals this value.
        const val EVENT_OPT_IN_DIALOG_REQUEST = "opt_in_dialog_request"
    }

    override fun onAttach(context: Context) {
        // Injection must finish before onCreate, which uses presenterFactory; if the activity is
        // not a DiActivityComponent, nothing is injected and onCreate fails.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // The presenter keeps a reference to this fragment as its view, and the offer and
        // analytics bundle come from the navigation arguments.
        presenter = presenterFactory.create(args.offer, args.analyticsBundle, activityViewModel, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CalendarOffersDetailsLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Names combine a prefix with the offer id, for example id 42 gives "offerContainer_42",
        // and they must match the source screen's names for the move transition to pair the views.
        setTransitionNames()

        // The timer starts before the presenter, so ticks may arrive before the presenter has
        // finished setting up the views.
        initTimer()

        presenter.onStart()

        binding?.details?.startAnimation(alphaAnimator)

        setupListeners()

        // Both collections are cancelled when the lifecycle drops below RESUMED and start again
        // from scratch on each resume.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            launch {
                activityViewModel.eventOptInStatusResult.collect {
                   presenter.handleEventOptInStatusResult(it)
                }
            }

            launch {
                activityViewModel.offerOptInState.collect {
                    presenter.handleOfferOptInState(it)
                }
            }

        }
    }

    override fun setupViews(offer: TimelineOffer) {
        binding?.apply {
            // This inner status view is hidden because the offer status is shown by
            // statusAndOptInBtnView instead.
            offerView.statusView.hide()

            offerView.title.text = offer.unifiedOffer.title

            handleSubtitle(offerView, offer.unifiedOffer.subtitle)

            imageUtils.loadImage(
                context,
                offer.unifiedOffer.image,
                offerView.offerImage
            )
            setupClockView(offer.endTime)

            handleRewards(offer.rewards)
            handleHowToPlaySection(offer.unifiedOffer.howToPlay)
        }
    }



    /**
     * Shows the clock on every call, which undoes the hide done by setupClockView or
     * setTimeToEventEnded.
     */
    override fun setTimeTillEventEnd(timeTillEnd: Long) {
        clock?.setTimeTillEventEnd(timeTillEnd)
        binding?.offerView?.offerClock?.root?.show()
    }

    override fun setTimeToEventEnded() {
        // Purging the timer ends the ticks, so no later tick can show the clock again through
        // setTimeTillEventEnd.
        timer?.purge()
        binding?.offerView?.offerClock?.root?.hide()
    }

    override fun handleStatusOptInButton(status: TimelineOfferStatus) {
        if (!isSafeToUpdateUi()) return
        binding?.statusAndOptInBtnView?.apply {
            // The button's click goes to presenter.optInOffer, and the label model is derived from
            // the same status that handleOfferOptInStatus then applies.
            setup(
                rewardsAndCommsHelper.getOfferLabelModel(status)
            ) {
                presenter.optInOffer()
            }
            handleOfferOptInStatus(status)

            root.show()
        }
    }

    override fun showLoading() {
        if (!isSafeToUpdateUi()) return

        // Swaps the participate button and status for the spinner, while hideLoading only hides
        // the spinner again, so the button and status come back only through another call such as
        // handleStatusOptInButton.
        binding?.statusAndOptInBtnView?.apply {
            loadingView.show()
            participateButton.hide()
            statusView.hide()
        }
    }

    override fun hideLoading() {
        if (!isSafeToUpdateUi()) return

        binding?.statusAndOptInBtnView?.loadingView?.hide()
    }

    override fun handleShowMoreButton(action: UnifiedOfferActionDto) {
        if (!isSafeToUpdateUi()) return

        // apply returns the button, so show runs only when the binding exists.
        binding?.viewMoreBtn?.apply {
            text = action.buttonName
            setOnClickListener { presenter.redirectToCorrespondingScreen(action) }
        }?.show()
    }

    override fun hideButtonsContainer() {
        if (!isSafeToUpdateUi()) return

        binding?.apply {
            buttonsContainer.hide()
            // Replaces the whole layout params with match-parent and a zero bottom margin, so the
            // details fill the space of the hidden buttons and any other params set before are
            // dropped.
            detailsView.layoutParams = CoordinatorLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                bottomMargin = ZERO_BOTTOM_MARGIN
            }
        }
    }

    override fun showEventOptInDialog() {
        if (!isSafeToUpdateUi()) return
        val action =
            CalendarOffersDetailsFragmentDirections
                .actionCalendarOffersDetailsFragmentToOptInDialog()
        findNavController().safeNavigate(action)
    }

    private fun setTransitionNames() = binding?.apply {
        ViewCompat.setTransitionName(
            offerView.offerContainer,
            "offerContainer_${args.offer.unifiedOffer.id}"
        )
        ViewCompat.setTransitionName(
            offerView.outerLl,
            "outerLl_${args.offer.unifiedOffer.id}"
        )
        ViewCompat.setTransitionName(
            offerView.offerImageCard,
            "offerImageCard_${args.offer.unifiedOffer.id}"
        )
        ViewCompat.setTransitionName(
            offerView.rewardsContainer,
            "rewardsContainer_${args.offer.unifiedOffer.id}"
        )
        ViewCompat.setTransitionName(
            statusAndOptInBtnView.statusView,
            "statusView_${args.offer.unifiedOffer.id}"
        )
        ViewCompat.setTransitionName(
            statusAndOptInBtnView.statusIcon,
            "statusIcon_${args.offer.unifiedOffer.id}"
        )
        ViewCompat.setTransitionName(
            statusAndOptInBtnView.statusText,
            "statusText_${args.offer.unifiedOffer.id}"
        )
    }

    private fun initTimer() {
        // The handler is bound to the main looper, so any work it posts runs on the UI thread.
        timer = Timer(Handler(Looper.getMainLooper()), this)
        timer?.start()
    }

    private fun setupClockView(dateTo: Long) = binding?.apply {
        clock = offerView.offerClock.root.let { CountDownTimerView(it) }
        // A result of exactly zero still counts as running and shows the clock, while a negative
        // result purges the timer and hides the clock.
        val timeTillEventEnd = StateHelper.getTimeTillEventEnd(dateTo, System.currentTimeMillis())
        if (timeTillEventEnd >= 0) {
            clock?.setTimeTillEventEnd(timeTillEventEnd)
            offerView.offerClock.root.show()
        } else {
            timer?.purge()
            offerView.offerClock.root.hide()
        }
    }

    private fun setupListeners() {
        setFragmentResultListener(EVENT_OPT_IN_DIALOG_REQUEST) { requestKey, bundle ->
            if (bundle.getBoolean(requestKey)) {
                presenter.optInCalendarAndOffer()
                clearFragmentResult(EVENT_OPT_IN_DIALOG_REQUEST)
            }
        }
    }

    private fun handleHowToPlaySection(howToPlay: String?) {
        binding?.detailsTV?.text = H.getHtml(howToPlay)
        // Link clicks in the HTML text go to the presenter instead of the default link handling.
        binding?.detailsTV?.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) = presenter.openUrlArticle(url)
        }
    }

    private fun handleSubtitle(offerView: CalendarTimelineOfferLayoutBinding, subtitleText: String?) {
        // A null, empty or blank subtitle hides the view.
        if (subtitleText.isNotEmptyOrBlank()) {
            offerView.subtitle.text = subtitleText
            offerView.subtitle.show()
        } else {
            offerView.subtitle.hide()
        }
    }

    private fun handleRewards(rewards: List<CalendarReward>) {
        binding?.run {
            // When the helper does not hide the view, rewards[0] is read, so this path assumes at
            // least one reward.
            if (CalendarViewHolderHelper.shouldHideRewardView(rewards)) {
                offerView.rewardsContainer.hide()
                return
            }

            offerView.rewardsContainer.show()
            val firstReward: RewardView.RowReward =
                RewardView.RowReward(offerView.rewardFirst.root, rewardsAndCommsHelper).apply {
                    bind(rewards[0])
                }
            rewardFirst = firstReward
            // With one reward, the first row is widened to full width and the second is hidden;
            // with two or more, only the first two are shown.
            if (rewards.size > 1) {
                rewardSecond =
                    RewardView.RowReward(offerView.rewardSecond.root, rewardsAndCommsHelper).apply {
                        bind(rewards[1])
                    }
                offerView.rewardSecond.root.show()
            } else {
                rewardFirst?.updateConstraintPercentWidthToMatchParent()
                offerView.rewardSecond.root.hide()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // initTimer already starts the timer on the first pass before onStart, so this guard
        // avoids a second start and only restarts it after onStop.
        timer?.takeIf { !it.timerIsRunning }?.start()
    }

    override fun onStop() {
        super.onStop()

        timer?.takeIf { it.timerIsRunning }?.stop()
    }

    override fun onDestroyView() {
        // Clears the listener and the timer before the binding is nulled, so no callback runs
        // against a view that is gone.
        clearFragmentResultListener(EVENT_OPT_IN_DIALOG_REQUEST)
        timer?.purge()
        timer = null
        sharedElementEnterTransition = null

        binding = null

        super.onDestroyView()
    }

    override fun onTimerTick() {
        // Each tick is forwarded to the presenter, which can then update the clock through
        // setTimeTillEventEnd or end it through setTimeToEventEnded.
        presenter.onClockTick()
    }

}
