/*
 * A material card shows one in-game bonus notification with an animation, a title, a description
 * and up to two action buttons. showWithContent passes the card to NotificationBehavior with a
 * transition listener: the content is bound when the transition starts, and the Lottie animation
 * plays, cancels, pauses or resumes along with the transition. setContent picks the content by
 * notification subtype and then binds the actions. Tapping a bound action dismisses the card
 * before the caller's callback gets the action type.
 */
package casino.views.bonus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.transition.Transition
import com.airbnb.lottie.LottieAnimationView
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import common.models.GenericGameParcel.CasinoGameParcel
import common.models.bonus.model.InGameNotification
import common.models.bonus.model.InGameNotification.ActionType
import common.models.bonus.model.InGameNotification.CasinoRewardsNotification
import common.models.bonus.model.InGameNotification.FreeSpinsWagerNotification
import common.models.bonus.model.InGameNotification.LoyaltyAchievementNotification
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewInGameNotificationBinding

class InGameNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this card as its parent on first access, not at construction,
     * because init only styles the card and never touches the binding.
     */
    private val binding: ViewInGameNotificationBinding by lazy {
        ViewInGameNotificationBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Reading binding.root here forces the layout to be inflated before the behavior exists.
     */
    private val behavior by lazy { NotificationBehavior(binding.root) }

    private companion object {
        const val PRESENT_LOTTIE_FILENAME = "present.lottie"
    }

    init {
        setupCardView()
    }

    fun showWithContent(
        container: ViewGroup,
        notification: InGameNotification,
        activeGames: List<CasinoGameParcel>,
        handleActionClick: (ActionType) -> Unit
    ) {
        // Content is set at transition start so the card already shows the new text while it
        // animates in. The animation is held back until the transition ends.
        behavior.show(container, object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                setContent(notification, activeGames, handleActionClick)
            }

            override fun onTransitionEnd(transition: Transition) {
                binding.lottieView.playAnimation()
            }

            override fun onTransitionCancel(transition: Transition) {
                binding.lottieView.cancelAnimation()
            }

            override fun onTransitionPause(transition: Transition) {
                binding.lottieView.pauseAnimation()
            }

            override fun onTransitionResume(transition: Transition) {
                binding.lottieView.resumeAnimation()
            }
        })
    }

    fun dismiss() {
        behavior.dismissWithAnimation()
    }

    private fun setContent(
        notification: InGameNotification,
        activeGames: List<CasinoGameParcel>,
        handleActionClick: (ActionType) -> Unit
    ) {
        // Each subtype fills the icon, title and description its own way. Actions are then handled
        // the same way for all of them.
        when (notification) {
            is CasinoRewardsNotification -> handleCasinoRewardsContent(notification, activeGames)
            is LoyaltyAchievementNotification -> handleLoyaltyAchievementContent(notification)
            is FreeSpinsWagerNotification -> handleFreeSpinsWagerPayload(notification)
        }
        handleActions(notification, activeGames, handleActionClick)
    }

    private fun setupCardView() {
        val margin = H.getInt(R.dimen.generic_margin_xlarge)
        setContentPadding(margin, margin, margin, margin)
        cardElevation = H.getDimension(R.dimen.card_elevation_lg)
        radius = H.getDimension(R.dimen.generic_radius_large)
        setCardBackgroundColor(H.getColor(R.color.black_pearl))
    }

    private fun handleFreeSpinsWagerPayload(notification: InGameNotification.FreeSpinsWagerNotification) {
        // The free-spins and loyalty cases share the present animation. Reward notifications
        // instead take their icon from the reward type.
        binding.lottieView.setAnimation(PRESENT_LOTTIE_FILENAME)
        binding.tvTitle.text = context.getString(R.string.free_spins_wager___title)
        binding.tvDescription.text = notification.description
    }

    private fun handleLoyaltyAchievementContent(notification: LoyaltyAchievementNotification) {
        // A zero resource id means there is no text to load, so that text is cleared rather than
        // left from any earlier notification.
        binding.lottieView.setAnimation(PRESENT_LOTTIE_FILENAME)
        binding.tvTitle.text = if (notification.achievementType.title == 0) "" else context.getString(notification.achievementType.title)
        if (notification.achievementType.description == 0) {
            binding.tvDescription.text = ""
            return
        }

        // Points are converted to a double and formatted without a currency symbol before they are
        // passed with the bonus amount into the description format.
        val formattedPoints = ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(notification.points.toDouble(), true)
        val description = notification.achievementType.getDescriptionFormatted(
            notification.bonusAmountFormatted,
            formattedPoints
        )

        binding.tvDescription.text = description
    }

    private fun handleCasinoRewardsContent(
        notification: CasinoRewardsNotification,
        activeGames: List<CasinoGameParcel>
    ) {
        setLottieIcon(
            binding.lottieView,
            notification.reward.type.icon
        )
        binding.tvTitle.text = context.getString(
            R.string.in_game_notifications_title_format_exclamation,
            notification.reward.text
        )
        // The description can vary with the games that are currently open, so the same list is
        // also used to decide about the actions.
        binding.tvDescription.text = notification.getDescription(activeGames)
    }

    private fun handleActions(
        notification: InGameNotification,
        activeGames: List<CasinoGameParcel>,
        handleActionClick: (ActionType) -> Unit
    ) {
        // With no actions, both buttons are hidden and nothing is bound.
        if (notification.availableActions.isEmpty()) {
            hideActions()
            return
        }

        // A reward whose game is already open shows no actions, even if some are listed.
        if (notification is CasinoRewardsNotification &&
            notification.isGameAlreadyOpen(activeGames)) {
            hideActions()
            return
        }

        // Only the first two actions are shown. For example, a single action makes bAction1
        // visible and clears bAction2, and any third action is ignored.
        bindAction(
            binding.bAction1,
            notification.availableActions.getOrNull(0),
            handleActionClick
        )
        bindAction(
            binding.bAction2,
            notification.availableActions.getOrNull(1),
            handleActionClick
        )
    }

    private fun bindAction(
        textView: TextView,
        action: InGameNotification.Action?,
        onClick: (ActionType) -> Unit
    ) {
        // An unused slot has its text cleared and its listener replaced by a no-op, so a tap
        // cannot run a callback left from an earlier notification.
        if (action == null) {
            textView.isVisible = false
            textView.text = ""
            textView.setSafeOnClickListener { }
            return
        }

        textView.isVisible = true
        textView.text = textView.context.getString(action.text)
        textView.setSafeOnClickListener {
            // The card is dismissed before the callback runs, so the notification starts leaving
            // whatever the action goes on to do.
            dismiss()
            onClick(action.type)
        }
    }

    /**
     * Only visibility changes here. Text and listeners stay as last bound until bindAction binds
     * them again.
     */
    private fun hideActions() {
        binding.bAction1.isVisible = false
        binding.bAction2.isVisible = false
    }

    // Routes image resources through FullStory when the view is an ImageView
    private fun setLottieIcon(view: LottieAnimationView, resId: Int) {
        if (view is ImageView) {
            FS.Resources_setImageResource(view, resId)
        } else {
            view.setImageResource(resId)
        }
    }
}
