/*
 * Binds the tablet calendar event header: header text, image and opt-in controls, a reward panel
 * beside them, and a grid of key reward images shown in a dialog from the info button. bindData
 * drives each pass in a fixed order: the header first, then the reward info label, the reward
 * panel and the key reward grid. When no reward is shown, the header's constraints and text widths
 * are rewritten to centre the remaining elements. The layout values captured at construction are
 * put back when a reward is shown again, so a recycled holder does not keep the centred layout.
 */
package calendar.event.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.common.helpers.CalendarViewHolderHelper
import calendar.common.models.CalendarOptInStatus
import calendar.common.models.CalendarReward
import calendar.common.viewExtensions.handleOptInStatus
import calendar.common.viewExtensions.setup
import calendar.common.views.RewardView
import calendar.event.adapters.KeyRewardsAdapter
import calendar.event.models.CalendarHeader
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CalendarEventHeaderBinding
import gr.valdelor.sportsbook.databinding.CalendarRewardKeysInfoDialogLayoutBinding

class CalendarEventHeaderTabletViewHolder(private val binding: CalendarEventHeaderBinding,
                                          private val keyRewardsBinding: CalendarRewardKeysInfoDialogLayoutBinding,
                                          private val imageUtils: ImageUtilsIf,
                                          private val sbCasinoUserHelper: SbCasinoUserHelper,
                                          rewardsAndCommsHelper: RewardsAndCommsHelper,
                                          private val optIn: () -> Unit,
                                          private val howToPlay: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null when the inflated layout has no eventReward view; in that case all reward binding
     * through it is skipped.
     */
    private val rewardView: RewardView.HorizontalReward? = binding.eventReward?.root?.let { RewardView.HorizontalReward(it, rewardsAndCommsHelper) }
    /**
     * Reused across binds: it is cleared and refilled each time, then handed to the key rewards
     * adapter.
     */
    private val keyRewardList: MutableList<String> = arrayListOf()
    private val keyRewardsAdapter: KeyRewardsAdapter = KeyRewardsAdapter(imageUtils)
    /**
     * Layout values as inflated, so a recycled holder can return to them when rewards are shown.
     */
    private val defaultGuidelinePercent: Float? = (binding.guideline?.layoutParams as? ConstraintLayout.LayoutParams)?.guidePercent
    /**
     * Copied through the LayoutParams copy constructor because centerElementPosition edits the
     * live params object in place; holding that same object would let those edits overwrite the
     * defaults.
     */
    private val defaultImageLayoutParams = ConstraintLayout.LayoutParams(binding.calendarEventImageView.layoutParams as ConstraintLayout.LayoutParams)
    private val defaultTitleLayoutParams = ConstraintLayout.LayoutParams(binding.titleHolder.layoutParams as ConstraintLayout.LayoutParams)
    /**
     * Max widths as inflated, restored after centring caps them at the helper's title max width.
     */
    private val defaultEventNameMaxWidth = binding.eventName.maxWidth
    private val defaultEventDescriptionMaxWidth = binding.eventDescription.maxWidth
    /**
     * Created once per holder with the key rewards layout as its view, a transparent window
     * background and centred gravity. Binding only refills its grid, so when the dialog is shown
     * it reflects the last bound key rewards.
     */
    private val keyRewardsDialog: AlertDialog = AlertDialog.Builder(itemView.context).create().apply {
        setView(keyRewardsBinding.root)
        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    init {
        setupInfoButton()
    }

    /**
     * No listener is set when the layout has no info button, so the dialog is then never shown.
     */
    private fun setupInfoButton() {
        binding.infoButton?.setOnClickListener {
            keyRewardsDialog.show()
        }
    }

    /**
     * The rewards feed two steps: the helper chooses which reward supplies the info label text,
     * and handleReward decides between the reward panel and the centred layout.
     */
    fun bindData(headerModel: CalendarHeader?, optInStatus: CalendarOptInStatus?, rewards: List<CalendarReward>, keyRewards: List<String>) {
        handleHeader(headerModel, optInStatus)
        CalendarViewHolderHelper.handleRewardText(rewards) { reward: CalendarReward ->
            binding.infoLabel?.text = H.getString(reward.infoLabel)
        }
        handleReward(rewards)
        handleKeyRewards(keyRewards)
    }

    /**
     * Both the header model and the opt-in status must be non-null; if either is missing, the
     * whole header is hidden and nothing inside it is rebound. The opt-in and how-to-play handlers
     * are reattached on every bind.
     */
    private fun handleHeader(headerModel: CalendarHeader?, optInStatus: CalendarOptInStatus?) {
        // Show the calendar header
        if (headerModel != null && optInStatus != null) {
            binding.root.show()

            binding.eventDurationLabel.text = headerModel.durationLabel
            binding.eventName.text = headerModel.title
            binding.eventDescription.text = headerModel.subtitle
            imageUtils.loadImage(
                context = itemView.context,
                url = headerModel.iconImage,
                imageView = binding.calendarEventImageView
            )

            binding.statusAndOptInBtnView.setup(
                optIn = optIn,
            )

            binding.statusAndOptInBtnView.handleOptInStatus(optInStatus)

            binding.howToPlayButton.setSafeOnClickListener {
                howToPlay()
            }
        } else {
            // else hide it
            binding.root.hide()
        }
    }

    /**
     * Logged-out users get the reward view's logged-out state; logged-in users see only the first
     * reward in the list.
     */
    private fun handleReward(rewards: List<CalendarReward>) {
        // When the reward view should be hidden, center the remaining elements instead
        if (CalendarViewHolderHelper.shouldHideRewardView(rewards)) {
            centerElementPosition()
        } else {
            restoreElementPosition()
            binding.rewardView?.show()
            if (!sbCasinoUserHelper.isLoggedIn()) {
                rewardView?.bindLoggedOut()
            } else {
                rewardView?.bind(rewards[0])
            }
        }
    }

    private fun centerElementPosition() {
        binding.rewardView?.hide()

        // Setting the guideline to 100 % removes the reward panel's share of the width. The image
        // is then anchored to the bottom of the button container with a packed chain, and the
        // title holder wraps its content with an end margin.
        binding.guideline?.setGuidelinePercent(1f)
        val lp1 = binding.calendarEventImageView.layoutParams as ConstraintLayout.LayoutParams
        lp1.bottomToBottom = binding.buttonContainer.id
        lp1.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED

        // Reassigning the edited params object is what makes the view request a new layout.
        binding.calendarEventImageView.layoutParams = lp1
        val lp2 = binding.titleHolder.layoutParams as ConstraintLayout.LayoutParams
        lp2.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        lp2.marginEnd = H.getPx(CalendarViewHolderHelper.GENERIC_MARGIN)

        binding.titleHolder.layoutParams = lp2

        // Title and description are capped at the helper's title max width so the packed group
        // stays narrow.
        binding.eventName.maxWidth = H.getPx(CalendarViewHolderHelper.TITLE_MAX_WIDTH)
        binding.eventDescription.maxWidth = H.getPx(CalendarViewHolderHelper.TITLE_MAX_WIDTH)
    }

    private fun restoreElementPosition() {
        // Each restore hands the views fresh copies of the saved defaults, so a later centring
        // pass edits the copy and the saved values stay as inflated. The guideline is reset only
        // when both it and its default value exist.
        defaultGuidelinePercent?.let { binding.guideline?.setGuidelinePercent(it) }
        binding.calendarEventImageView.layoutParams = ConstraintLayout.LayoutParams(defaultImageLayoutParams)
        binding.titleHolder.layoutParams = ConstraintLayout.LayoutParams(defaultTitleLayoutParams)
        binding.eventName.maxWidth = defaultEventNameMaxWidth
        binding.eventDescription.maxWidth = defaultEventDescriptionMaxWidth
    }

    private fun handleKeyRewards(keyRewards: List<String>) {
        // The list is replaced rather than appended to, so nothing from an earlier bind remains,
        // while duplicate keys in the input are kept.
        keyRewardList.clear()
        keyRewardList.addAll(keyRewards)
        setupKeyRewardsRecyclerView()
    }

    /**
     * A new GridLayoutManager is built on every bind because the helper derives the column count
     * from the number of key rewards. The adapter is reassigned after its rewards are set.
     */
    private fun setupKeyRewardsRecyclerView() {
        keyRewardsBinding.keyRewardsRV.apply {
            layoutManager = GridLayoutManager(itemView.context,
                CalendarViewHolderHelper.getKeyRewardGridAdapterColumnCount(keyRewardList.size),
                GridLayoutManager.VERTICAL,
                false)
            keyRewardsAdapter.setupRewards(keyRewardList)
            adapter = keyRewardsAdapter
        }
    }
}
