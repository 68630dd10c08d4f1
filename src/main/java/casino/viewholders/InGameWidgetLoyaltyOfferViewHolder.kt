/*
 * Renders one loyalty offer card inside a RecyclerView and keeps its countdown current as an
 * Observer of timestamps. bind() stores the item and then fills the icons, the rewards, the
 * points, the contribution and the progress ring, and finally sets up the opt-in button and the
 * MotionLayout card. An opted-in item without animation is moved straight to the end layout. An
 * animated opt-in first lets the button play its success animation. That button's animation-end
 * callback then runs a second card pass, which transitions the MotionLayout and fills the ring
 * once the transition completes. Clicks on the card, the opt-in button and the contribution label
 * are reported through the constructor callbacks, which receive the item id and the absolute
 * adapter position.
 */
package casino.viewholders

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.LoyaltyWidgetModel
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import common.helpers.H
import common.helpers.TimeWrapper
import common.helpers.extensions.motionLayoutMoveToCenterOf
import common.helpers.extensions.motionLayoutSetVisibility
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import common.widgets.CircleProgressBarView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.GameEntryPointLoyaltyItemBinding
import loyalty.customviews.ContributionInfoView
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.customviews.common.optinButton.OptInButtonView
import loyalty.customviews.common.tooltip.TooltipArrowPosition
import loyalty.customviews.common.tooltip.TooltipHorizontalPosition
import loyalty.customviews.common.tooltip.TooltipOptions
import loyalty.customviews.common.tooltip.TooltipVerticalPosition
import loyalty.customviews.common.tooltip.TooltipWindow
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.TooltipInfo

/**
 * The three callbacks report taps to the adapter's owner. Opt-in and card taps carry the item id
 * and the holder's absolute adapter position at click time.
 */
class InGameWidgetLoyaltyOfferViewHolder(
    private val binding: GameEntryPointLoyaltyItemBinding,
    private val timeWrapper: TimeWrapper,
    private val imageUtils: ImageUtilsIf,
    private val loyaltyClicked: (title: String, participationId: String, pos: Int) -> Unit,
    private val onLoyaltyParticipationClick: (loyaltyParticipationId: String, position: Int) -> Unit,
    private val onContributionClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root), Observer<Long>  {

    /**
     * Stays null until the first bind. Timer updates that arrive before then are ignored.
     */
    private var loyaltyItem: GameEntryPointLoyaltyItem? = null
    /**
     * Created once per holder and reused across binds, so each bind overwrites its contribution
     * value.
     */
    private val contributionInfoView = ContributionInfoView(binding.contributionInfo)

    /**
     * The item is stored before any step runs, because jumpToEndState calls updateTimer, which
     * reads loyaltyItem. The card setup runs after the content views are filled.
     */
    fun bind(model: GameEntryPointLoyaltyItem) {
        loyaltyItem = model
        val loyaltyModel = model.loyaltyModel

        setBackgroundImage(loyaltyModel.backgroundImageUrl)
        loadSharedIcons(loyaltyModel)
        handleBulkRewardView(loyaltyModel)
        handleNextRewardView(model)
        handlePoints(loyaltyModel)
        handleContribution(model)
        handleProgressView(loyaltyModel)
        setupLoyaltyWidgetCard(model)
        handleClickListener(model)
    }

    private fun handleProgressView(model: LoyaltyWidgetModel) {
        // The ring is sized as a square from one dimension resource. Its gradient runs from the
        // phase's light color at the top to its full color at the bottom.
        binding.roundProgressView.setProgressColors(
            viewWidth = H.getDimension(R.dimen.in_game_widget_loyalty_progress_bar_size).toInt(),
            viewHeight = H.getDimension(R.dimen.in_game_widget_loyalty_progress_bar_size).toInt(),
            colorStart = H.getColor(model.phaseType.colorLight),
            colorEnd = H.getColor(model.phaseType.color),
            gradientStyle = CircleProgressBarView.GradientStyle.TOP_TO_BOTTOM
        )
    }

    /**
     * The same points icon goes into all three gem views. In the jumped end state, ivGem1 and
     * ivGem2 are hidden and ivGem3 is centred on the ring.
     */
    private fun loadSharedIcons(model: LoyaltyWidgetModel) {
        val myPointsIconUrl = model.myPointsIconUrl
        imageUtils.loadImage(binding.root.context, myPointsIconUrl, binding.ivGem1)
        imageUtils.loadImage(binding.root.context, myPointsIconUrl, binding.ivGem2)
        imageUtils.loadImage(binding.root.context, myPointsIconUrl, binding.ivGem3)
    }

    // region Contribution
    private fun handleContribution(item: GameEntryPointLoyaltyItem) {
        contributionInfoView.setContribution(item.loyaltyModel.gameContribution)

        // The tooltip and the onContributionClick callback are wired only when the item is opted
        // in.
        if (item.isOptedIn) contributionInfoView.binding.lContributionLabelContainer.setSafeOnClickListener {
            TooltipWindow(
                anchorView = contributionInfoView.binding.tvContributionLabel,
                tooltipInfo = TooltipInfo(
                    title = binding.root.context.getString(
                        R.string.in_game_widget_loyalty_game_contribution_tooltip_text,
                    )
                ),
                options = TooltipOptions(
                    verticalPosition = TooltipVerticalPosition.ABOVE_ANCHOR,
                    horizontalPosition = TooltipHorizontalPosition.CENTER_TO_ANCHOR_END,
                    arrowPosition = TooltipArrowPosition.CENTER,
                )
            ).show()

            // The callback fires after the tooltip is shown, on every tap.
            onContributionClick()
        }
    }

    // region Card View
    private fun setupLoyaltyWidgetCard(
        offerItem: GameEntryPointLoyaltyItem,
    ) {
        // The button's callbacks are registered first, and then handleCardView makes its first
        // pass with the animation flag false.
        handleOptInButton(offerItem)
        handleCardView(offerItem, optInButtonAnimationCompleted = false)
    }

    private fun handleOptInButton(
        offerItem: GameEntryPointLoyaltyItem,
    ) {
        // Only an OPTED_IN item maps to an opted-in button state. It gets OPT_IN_SUCCESS when
        // changes should animate and OPTED_IN otherwise, while every other status shows
        // NOT_OPTED_IN.
        val status = when (offerItem.optInStatus) {
            LoyaltyOptInStatus.OPTED_IN -> if (offerItem.animateOptInChanges) OptInButtonStatus.OPT_IN_SUCCESS else OptInButtonStatus.OPTED_IN
            else -> OptInButtonStatus.NOT_OPTED_IN
        }
        binding.buttonOptIn.apply {
            // A tap switches the button to IN_PROGRESS before reporting the participation id. That
            // nested setStatus call registers a new listener with the empty default callbacks.
            setStatus(
                status = status,
                onOptInClick = {
                    binding.buttonOptIn.setStatus(OptInButtonStatus.IN_PROGRESS)
                    onLoyaltyParticipationClick(offerItem.id, absoluteAdapterPosition)
                },
                onAnimationEnd = {
                    handleCardView(offerItem, optInButtonAnimationCompleted = true)
                }
            )
        }
    }

    private fun handleCardView(
        offerItem: GameEntryPointLoyaltyItem,
        optInButtonAnimationCompleted: Boolean,
    ) {
        // Only opted-in items change the card here. For any other status the layout is left as it
        // is.
        when {
            offerItem.isOptedIn -> {
                handleOptedInContent(
                    offerItem = offerItem,
                    optInButtonAnimationCompleted = optInButtonAnimationCompleted,
                )
            }
        }
    }

    private fun handleOptedInContent(
        offerItem: GameEntryPointLoyaltyItem,
        optInButtonAnimationCompleted: Boolean,
    ) {
        when {
            // Animated path: the button stays visible to play its animation until its
            // animation-end callback triggers the second pass.
            offerItem.animateOptInChanges -> {
                when {
                    optInButtonAnimationCompleted -> {
                        animateToEndStateAfterOptIn(
                            model = offerItem.loyaltyModel,
                            timerVisible = offerItem.shouldShowTimer(),
                        )
                    }
                    else -> {
                        binding.buttonOptIn.setVisibility(VISIBLE)
                    }
                }
            }
            else -> {
                // Opted-in items without animation skip the button animation and the transition
                // and land directly on the final layout.
                jumpToEndState(
                    model = offerItem.loyaltyModel,
                    timerVisible = offerItem.shouldShowTimer(),
                )
            }
        }
    }

    private fun handleNotOptedInContent(
        offerItem: GameEntryPointLoyaltyItem
    ) {
        setBackgroundImage(offerItem.loyaltyModel.backgroundImageUrl)
    }

    private fun animateToEndStateAfterOptIn(
        model: LoyaltyWidgetModel,
        timerVisible: Boolean,
    ) {
        // The contribution view stays visible in the start constraint set only while the recurring
        // phase is not completed.
        contributionInfoView.showInMotionLayout(visible = !model.recurringPhaseCompleted, constraintSetId = R.id.start)

        binding.timerView.setVisibility(if (timerVisible) VISIBLE else GONE)

        // The listener is installed before the transition starts, so the ring is filled only once
        // the card reaches its end state.
        binding.motionLayoutLoyalty.observeMotionTransition(
            onCompleted = {
                binding.roundProgressView.setProgress(model.progress)
            }
        )
        binding.motionLayoutLoyalty.transitionToEnd()
    }

    private fun setBackgroundImage(imageUrl: String) {
        imageUtils.loadImage(binding.root.context, imageUrl, binding.offerBackgroundImage)
    }

    private fun jumpToEndState(
        model: LoyaltyWidgetModel,
        timerVisible: Boolean,
    ) {
        // Rewrites the start constraint set to look like the end state. It hides the button, the
        // bulk reward views and two gems, and it shows the ring, the points, the next-reward views
        // and the timer.
        binding.buttonOptIn.motionLayoutSetVisibility(GONE, R.id.start)
        binding.tvBulkRewardLabel.motionLayoutSetVisibility(GONE, R.id.start)
        binding.tvBulkRewardNudge.motionLayoutSetVisibility(GONE, R.id.start)
        binding.bulkRewardView.motionLayoutSetVisibility(GONE, R.id.start)

        binding.ivGem1.motionLayoutSetVisibility(GONE, R.id.start)
        binding.ivGem2.motionLayoutSetVisibility(GONE, R.id.start)

        // ivGem3 stays visible and is moved onto the centre of the ring.
        binding.ivGem3.motionLayoutMoveToCenterOf(binding.roundProgressView, R.id.start)

        binding.roundProgressView.motionLayoutSetVisibility(VISIBLE, R.id.start)
        binding.roundProgressView.setProgress(model.progress)

        binding.tvMyPoints.motionLayoutSetVisibility(VISIBLE, R.id.start)
        binding.tvMyPointsLabel.motionLayoutSetVisibility(VISIBLE, R.id.start)
        binding.tvNextRewardLabel.motionLayoutSetVisibility(VISIBLE, R.id.start)
        binding.rewardView.motionLayoutSetVisibility(VISIBLE, R.id.start)

        val timerMotionVisibility = if (timerVisible) VISIBLE else GONE
        // Visibility is set both on the view and in the start constraint set, because MotionLayout
        // applies the constraint set's visibility when it lays out.
        binding.timerView.setVisibility(if (timerVisible) VISIBLE else GONE)
        binding.timerView.motionLayoutSetVisibility(timerMotionVisibility, R.id.start)
        // The countdown is drawn immediately instead of waiting for the next observed timestamp.
        updateTimer(timeWrapper.getCurrentTimestamp())
        contributionInfoView.showInMotionLayout(visible = !model.recurringPhaseCompleted, constraintSetId = R.id.start)

        // Setting progress to 1 places the MotionLayout at its end without animating.
        binding.motionLayoutLoyalty.progress = 1f
    }
    //endregion

    //region Reward
    private fun handleNextRewardView(
        item: GameEntryPointLoyaltyItem,
    ) {
        // The reward view is updated only when a next reward exists. The label and the info icon
        // are always updated.
        item.loyaltyModel.let { model ->
            model.nextReward?.let { reward ->
                binding.rewardView.setReward(reward)
            }
            binding.tvNextRewardLabel.setText(model.rewardLabelTextRes)
            binding.ivRewardInfo.apply {
                // The info icon is the inverse of the contribution view: it is shown only once the
                // recurring phase is completed.
                setVisibility(if (model.recurringPhaseCompleted) VISIBLE else GONE)
                setSafeOnClickListener {
                    TooltipWindow(
                        anchorView = it,
                        tooltipInfo = TooltipInfo(
                            title = it.context.getString(
                                R.string.in_game_widget_loyalty_reward_tooltip
                            )
                        ),
                        options = TooltipOptions(
                            verticalPosition = TooltipVerticalPosition.ABOVE_ANCHOR,
                            horizontalPosition = TooltipHorizontalPosition.CENTER_TO_ANCHOR_CENTER,
                            arrowPosition = TooltipArrowPosition.CENTER
                        )
                    ).show()
                }
            }
        }
    }
    //endregion

    //region Bulk Reward
    private fun handleBulkRewardView(
        model: LoyaltyWidgetModel,
    ) {
        // The bulk reward view is set only when the model carries a bulk reward.
        model.bulkReward?.let { reward ->
            binding.bulkRewardView.setReward(reward)
        }
    }
    //endregion

    //region Points
    private fun handlePoints(
        model: LoyaltyWidgetModel,
    ) {
        binding.tvMyPoints.text = model.pointsCaptionSpannable
    }
    //endregion

    //region Loyalty click listener
    private fun handleClickListener(
        model: GameEntryPointLoyaltyItem,
    ) {
        // A tap reports the loyalty feature title from resources, the item id and the current
        // absolute adapter position.
        binding.cardViewContainer.setOnClickListener {
            loyaltyClicked(H.getString(R.string.loyalty_feature_title), model.id, absoluteAdapterPosition)
        }
    }
    //endregion

    //region Timer
    override fun onChanged(currentTimeInMillis: Long) {
        // Each timestamp delivered by the observed source redraws the countdown.
        updateTimer(currentTimeInMillis)
    }

    private fun updateTimer(
        currentTimeInMillis: Long,
    ) {
        // Remaining time is endTime minus the current time. For example, an endTime of 10,000 at a
        // current time of 4,000 gives 6,000 ms. After endTime the value passed is negative.
        loyaltyItem?.let { item ->
            binding.timerView.setRemainingTime(
                remainingTimeMs = item.loyaltyModel.endTime - currentTimeInMillis
            )
        }
    }
    //endregion

    //region Utils
    private fun MotionLayout.observeMotionTransition(
        onStarted: () -> Unit = {},
        onChange: (Float) -> Unit = {},
        onCompleted: () -> Unit = {},
    ) {
        // Adapts MotionLayout's single transition listener to optional lambdas. Trigger events are
        // ignored, and a later call replaces the earlier listener.
        setTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                    onStarted()
                }

                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                    onChange(progress)
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    onCompleted()
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {
                }
            }
        )
    }

    private fun OptInButtonView.setStatus(
        status: OptInButtonStatus,
        onOptInClick: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
    ) {
        // Registers a fresh listener on each call and then applies the status as new button info.
        // onPlay does nothing, opt-in taps go to onOptInClick, and the end of the opt-in animation
        // goes to onAnimationEnd.
        setUp(
            object : OptInButtonView.OptInButtonListener {
                override fun onPlay() {
                }

                override fun onOptIn() {
                    onOptInClick()
                }

                override fun onOptInAnimationEnded() {
                    onAnimationEnd()
                }
            }
        )
        // The status is applied to binding.buttonOptIn rather than to the receiver. This is the
        // same view in both calls made in this holder.
        binding.buttonOptIn.setInfo(OptInButtonInfo(status))
    }
    //endregion
}
