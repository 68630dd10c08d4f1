/*
 * Renders one ongoing tournament card. The top frame holds the tournament type icon and name, the
 * minimum bet, the player count and a top-pick badge. The bottom area shows one of three things: a
 * join button, a disabled cannot-join button, or the player's own status through a nested
 * UctUserInfoView. setData runs the base class's setData and then both render steps, while
 * refreshData re-runs only the two render steps. Card clicks and join clicks go to the two
 * optional listeners, each carrying tournamentId as read at click time.
 */
package casino.views

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import casino.helpers.CasinoUctHelper
import casino.models.CasinoTournamentOptInStatusDto
import casino.models.CasinoTournamentPlayerInfoDto
import casino.viewModels.UctEvent
import com.fullstory.FS
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R

class UctHomepageOnGoingEventView(
    view: View, imageUtils: ImageUtilsIf,
    isForCasinoLobby: Boolean,
    private val commonListener: CommonListener?,
    private val liveListener: LiveEventListener?
) : UctEventView(view, imageUtils) {

    private val parentCardView: CardView = view.findViewById(R.id.cv_current_event_parent)
    private val tournamentTypeImage: ImageView = view.findViewById(R.id.iv_tournament_type_img)
    private val tournamentTypeName: TextView = view.findViewById(R.id.tv_tournament_type_value)

    private val minBetHolder: ViewGroup = view.findViewById(R.id.ll_tournament_min_bet_holder)
    private val minBetValue: TextView = view.findViewById(R.id.ll_tournament_min_bet_value)
    private val playerCountValue: TextView = view.findViewById(R.id.ll_tournament_player_count_value)

    private val playButton: ViewGroup? = view.findViewById(R.id.cfl_button)
    private val playButtonText: TextView? = view.findViewById(R.id.tv_button)
    private val playButtonImage: ImageView? = view.findViewById(R.id.iv_button_drawable)

    private val userStatusHolder: ViewGroup? = view.findViewById(R.id.ll_user_status_holder)
    /**
     * Built from userStatusHolder, so this property must stay declared after it; Kotlin runs
     * property initialisers in order, and reordering them would leave this null.
     */
    private val userInfoView: UctUserInfoView? = userStatusHolder?.let { UctUserInfoView(it) }

    /**
     * Forwarded to UctUserInfoView, where it chooses between the live prize header and the
     * earned-prize header.
     */
    private var eventIsLive: Boolean = false

    private val topPickView: View = view.findViewById(R.id.top_pick_badge)

    interface CommonListener {
        fun onEventClicked(eventId: String)
    }

    interface LiveEventListener {
        fun onJoinButtonClicked(eventId: String)
    }

    init {
        // Lobby mode sets the card's margins to zero and pins both the card's minimum height and
        // the inner ConstraintLayout's height to one lobby dimension, so lobby cards share a
        // height. The inner layout is looked up with a safe cast, so a layout without it keeps its
        // own height.
        if (isForCasinoLobby) {
            parentCardView.setCardBackgroundColor(H.getColor(R.color.g700))
            val layoutParams = parentCardView.layoutParams as ViewGroup.MarginLayoutParams
            val padding = H.getPx(0)
            layoutParams.setMargins(padding, padding, padding, padding)
            parentCardView.minimumHeight =
                H.getDimension(R.dimen.casino_uct_in_lobby_min_height).toInt()

            val cl = parentCardView.findViewById<View>(R.id.cv_current_event_cl) as? ConstraintLayout
            if (cl != null) {
                cl.layoutParams.height =
                    H.getDimension(R.dimen.casino_uct_in_lobby_min_height).toInt()
            }

            // Caps the type name at two lines with a trailing ellipsis, so a long name cannot grow
            // past the fixed lobby height.
            tournamentTypeName.maxLines = TOURNAMENT_TYPE_IN_CASINO_LOBBY_MAX_LINES
            tournamentTypeName.ellipsize = TextUtils.TruncateAt.END
        }
        // tournamentId is read when the click happens, not captured here, so the listener gets
        // whichever tournament was bound last.
        view.setOnClickListener {
            commonListener?.onEventClicked(tournamentId)
        }
    }

    override fun setData(currentEvent: UctEvent) {
        super.setData(currentEvent)
        // A null optInStatus turns the player count into UNDEFINED (-1), which
        // handleTournamentInfo shows as a dash; 12 opted-in customers shows "12".
        handleTournamentInfo(
            currentEvent.tournamentType,
            currentEvent.tournamentTypeName,
            currentEvent.minBet,
            currentEvent.currencySymbol,
            currentEvent.optInStatus?.numberOfOptInCustomers ?: UNDEFINED,
            currentEvent.isTopPick
        )
        handleUserInfo(
            currentEvent.optInStatus,
            currentEvent.userStatus
        )
    }

    /**
     * Re-renders the same two sections as setData but skips super.setData, so whatever the base
     * class binds there stays as the last setData call left it.
     */
    override fun refreshData(currentEvent: UctEvent) {
        handleTournamentInfo(
            currentEvent.tournamentType,
            currentEvent.tournamentTypeName,
            currentEvent.minBet,
            currentEvent.currencySymbol,
            currentEvent.optInStatus?.numberOfOptInCustomers ?: UNDEFINED,
            currentEvent.isTopPick
        )
        handleUserInfo(currentEvent.optInStatus, currentEvent.userStatus)
    }

    // Top frame handling with tournament info -----------------------------------------------------
    private fun handleTournamentInfo(
        tournamentType: Int,
        tournamentTypeNameVal: String,
        minBet: Float = -1f,
        currencySymbol: String = "",
        playerCount: Int = 0,
        isTopPick: Boolean
    ) {
        tournamentTypeImage.setImageDrawable(CasinoUctHelper.getTournamentIcon(tournamentType))
        tournamentTypeName.text = tournamentTypeNameVal

        // Only a negative minBet hides the holder; a minBet of zero still shows a formatted
        // amount.
        when {
            minBet < 0f -> {
                //this should never happen because minBet cannot be negative. Hide the holder
                minBetHolder.visibility = View.GONE
            }

            else -> {
                minBetHolder.visibility = View.VISIBLE
                minBetValue.text = ConfigurableCurrencyFormatter.getFormattedAmount(
                    minBet,
                    true
                )
            }
        }

        // Any negative count, such as UNDEFINED, becomes a dash, while zero is shown as "0".
        if (playerCount < 0) {
            playerCountValue.text = H.getString(R.string.generic_dash)
        } else {
            playerCountValue.text = playerCount.toString()
        }

        // Both branches set visibility explicitly, so a re-rendered card drops the badge when the
        // new data is not a top pick.
        if (isTopPick) {
            topPickView.visibility = View.VISIBLE
        } else {
            topPickView.visibility = View.GONE
        }
    }

    // User Status ---------------------------------------------------------------------------------
    /**
     * Updates all view which represent a user playing in the Tournament
     */
    private fun handleUserInfo(
        optInStatus: CasinoTournamentOptInStatusDto?,
        userInfo: CasinoTournamentPlayerInfoDto?
    ) {

        // A null optInStatus leaves the button and status area as the previous render left them;
        // otherwise one of three states is applied.
        optInStatus?.let {
            // Already opted in: the button is hidden and the status area is filled from userInfo.
            if (optInStatus.hasOptedIn) {
                playButton?.visibility = View.GONE
                userStatusHolder?.visibility = View.VISIBLE
                updateUserInfo(userInfo)
            } else {
                // Each branch resets the visibility, colour and enabled flag that the other
                // branches change, because refreshData can move a card from one state to another.
                if (optInStatus.canOptIn) {
                    playButton?.run {
                        visibility = View.VISIBLE
                        setBackgroundColor(H.getColor(R.color.actionButtonColor))
                        isEnabled = true
                        setOnClickListener {
                            liveListener?.onJoinButtonClicked(tournamentId)
                        }
                    }
                    playButtonText?.run {
                        text = H.getString(R.string.casino_tournament___button_join_caps)
                        setTextColor(H.getColor(R.color.white))
                    }

                    userStatusHolder?.visibility = View.GONE
                    // Hidden here because the cannot-join branch shows the error icon in this same
                    // image view.
                    playButtonImage?.visibility = View.GONE
                } else {
                    playButton?.run {
                        visibility = View.VISIBLE
                        setBackgroundColor(
                            H.addOpacityToColor(
                                H.getColor(R.color.danger),
                                0.08f
                            )
                        )
                        isEnabled = false
                    }
                    userStatusHolder?.visibility = View.GONE
                    playButtonImage?.run {
                        visibility = View.VISIBLE
                        FS.Resources_setImageResource(this, R.drawable.icon_error_with_padding)
                        ImageViewCompat.setImageTintList(
                            this,
                            ColorStateList.valueOf(H.getColor(R.color.danger))
                        )
                    }

                    playButtonText?.run {
                        setTextColor(H.getColor(R.color.danger))
                        setText(R.string.casino_tournament___button_cannot_join_caps)
                    }
                }
            }
        }
    }

    /**
     * Uses the two-argument overload, so this card never sets the ranking arrow or the extra
     * opted-in button that the three-argument overload handles.
     */
    private fun updateUserInfo(userStatus: CasinoTournamentPlayerInfoDto?) {
        userInfoView?.updateUserInfo(userStatus, eventIsLive)
    }

    private companion object {
        private const val UNDEFINED = -1
        private const val TOURNAMENT_TYPE_IN_CASINO_LOBBY_MAX_LINES = 2
    }
}
