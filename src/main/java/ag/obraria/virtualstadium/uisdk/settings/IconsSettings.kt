package ag.obraria.virtualstadium.uisdk.settings

import ag.obraria.virtualstadium.datasdk.model.Sport
import ag.obraria.virtualstadium.uisdk.R
import androidx.annotation.DrawableRes

/**
 * Class containing different android resource icons that can be used on SDK UI screens.
 * @property generalIcons general icons like the close icon etc.
 * @property eventIcons icons that are related to particular event types.
 * @property chatIcons icons that are related chat.
 * @property errorIcons icons indicating some error state on the UI.
 * @property sportIcons for providing the ids for the icons to be used for given sports.
 */
data class IconsSettings(
    val generalIcons: GeneralIcons = GeneralIcons(),
    val eventIcons: EventIcons = EventIcons(),
    val chatIcons: ChatIcons = ChatIcons(),
    val errorIcons: ErrorIcons = ErrorIcons(),
    val sportIcons: (String) -> Int? = { sportId ->
        when (sportId) {
            // The key is the sport id as a string, so callers must pass the id's toString() form.
            // Any other string, including one for an unlisted sport, gets the ellipse drawable, so
            // this lambda never returns null.
            Sport.SOCCER.id.toString() -> R.drawable.icon_sport_soccer
            // Only soccer and basketball have their own icons. Another sport needs its own branch
            // here, or a replacement lambda passed in by the host. Because sportIcons is a
            // function, equals and copy on IconsSettings compare and carry the function object,
            // not the mapping it produces.
            Sport.BASKETBALL.id.toString() -> R.drawable.icon_sport_basketball
            else -> R.drawable.ellipse
        }
    },
) {
    // The fields typed Int? default to null, so no drawable is supplied for them unless the host
    // sets one. The non-null fields always hold a resource. @DrawableRes lets lint flag values
    // that are not drawable resource IDs.
    data class GeneralIcons(
        /**
         * Provides the ID for the icon to be used on the bet leg information in the chat.
         * It is a little circle shape which is also colored accordingly.
         */
        @DrawableRes val betLegCircleIcon: Int = R.drawable.dot,

        /**
         * Provides the ID for the default chat icon to be used in app bar.
         */
        @DrawableRes val chatIcon: Int? = null,

        /**
         * Provides the ID for the default close icon used on dialogs.
         */
        @DrawableRes val closeIcon: Int = R.drawable.close_icon,

        /**
         * Provides the ID for the default profile icon used on the user profile in the chat.
         */
        @DrawableRes val defaultProfileIcon: Int? = null,

        /**
         * Provides the ID for the flag icon used header when casting the video.
         */
        @DrawableRes val flagIcon: Int? = null,

        /**
         * Provides the ID for the scroll to bottom icon.
         */
        @DrawableRes val scrollToBottomIcon: Int? = null,
    )

    // Every event icon is non-null and has a default drawable, so each event type always resolves
    // to an icon. As a data class, a single icon can be replaced with copy() while the other
    // defaults are kept.
    data class EventIcons(
        /**
         * Provides the ID for the icon to be used for the goal scored event.
         */
        @DrawableRes val goalIcon: Int = R.drawable.event_goal,

        /**
         * Provides the ID for the icon to be used for the red card event.
         */
        @DrawableRes val redCardIcon: Int = R.drawable.event_red_card_2,

        /**
         * Provides the ID for the icon to be used for the yellow card event.
         */
        @DrawableRes val yellowCardIcon: Int = R.drawable.event_yellow_card,

        /**
         * Provides the ID for the icon to be used for the throw in event.
         */
        @DrawableRes val throwInIcon: Int = R.drawable.event_throw_in,

        /**
         * Provides the ID for the icon to be used for the corner kick event.
         */
        @DrawableRes val cornerIcon: Int = R.drawable.event_corner,

        /**
         * Provides the ID for the icon to be used for the offside event.
         */
        @DrawableRes val offsideIcon: Int = R.drawable.event_offside,

        /**
         * Provides the ID for the icon to be used for the penalty awarded event.
         */
        @DrawableRes val penaltyAwardedIcon: Int = R.drawable.event_penalty_kick,

        /**
         * Provides the ID for the icon to be used for the penalty shoot-out event.
         */
        @DrawableRes val penaltyShootoutIcon: Int = R.drawable.event_penalty_shootout,

        /**
         * Provides the ID for the icon to be used for the shot on target event.
         */
        @DrawableRes val shotOnTargetIcon: Int = R.drawable.event_shot_on_target,

        /**
         * Provides the ID for the icon to be used for the timeout event.
         */
        @DrawableRes val timeoutIcon: Int = R.drawable.event_timeout,

        /**
         * Provides the ID for the icon to be used for the player disqualification event.
         */
        @DrawableRes val playerDisqualifiedIcon: Int = R.drawable.event_player_ejected,

        /**
         * Provides the ID for the icon to be used for the 2 points scored event.
         */
        @DrawableRes val twoPtScoredIcon: Int = R.drawable.event_2_points,

        /**
         * Provides the ID for the icon to be used for the 3 points scored event.
         */
        @DrawableRes val threePtScoredIcon: Int = R.drawable.event_3_points,

        /**
         * Provides the ID for the icon to be used for the free throw event.
         */
        @DrawableRes val freeThrowIcon: Int = R.drawable.event_free_throw,

        /**
         * Provides the ID for the icon to be used for the game won event.
         */
        @DrawableRes val gameWonIcon: Int = R.drawable.event_game_won,

        /**
         * Provides the ID for the icon to be used for the break point event.
         */
        @DrawableRes val breakPointIcon: Int = R.drawable.event_break_point,

        /**
         * Provides the ID for the icon to be used for the set point event.
         */
        @DrawableRes val setPointIcon: Int = R.drawable.event_set_point,
    )

    // betSlipIcon and copyBetIcon both default to the same union drawable. They are still separate
    // values, so overriding one leaves the other unchanged. reportIcon is nullable but has a
    // non-null default, so null only appears when it is passed in explicitly. The other nullable
    // icons start as null.
    data class ChatIcons(
        /**
         * Provides the ID for the bet slip icon to be used
         * on the chat message if there is a possible bet option present.
         */
        @DrawableRes val betSlipIcon: Int = R.drawable.union,

        /**
         * Provides the ID for the copy bet icon to be used in chat for copying the
         * selections form the bet slip received in chat message.
         */
        @DrawableRes val copyBetIcon: Int = R.drawable.union,

        /**
         * Provides the ID for the more icon to be used in chat for showing more options in chat.
         */
        @DrawableRes val moreIcon: Int? = null,

        /**
         * Provides the ID for the reply icon to be used in chat for reply on some particular message.
         */
        @DrawableRes val replyIcon: Int? = null,

        /**
         * Provides the ID for the report icon in chat for reporting particular messages to the moderators.
         */
        @DrawableRes val reportIcon: Int? = R.drawable.report_icon,

        /**
         * Provides the ID for the report icon in chat for reporting particular messages
         * to the moderators if the message is already reported.
         */
        @DrawableRes val reportedIcon: Int? = null,

        /**
         * Provides the ID for displaying the start chat icon in chat.
         */
        @DrawableRes val startOfChatIcon: Int? = null,

        /**
         * Provides the ID for the icon on the chat input screen for sending a new message.
         */
        @DrawableRes val sendMessageIcon: Int = R.drawable.icon_send,

        /**
         * Provides the ID for the icon that clears the text of the bet share comment field.
         */
        @DrawableRes val clearIcon: Int = R.drawable.close_icon,
    )

    // errorBannerErrorIcon and inputFiledErrorIcon share icon_block by default but can be set
    // apart. errorIcon is nullable and separate from networkErrorIcon, which always has a
    // drawable, so setting one does not affect the other.
    data class ErrorIcons(
        /**
         * Provides the ID for the icon to be displayed on the main chat fragment if a network error happens.
         */
        @DrawableRes val errorIcon: Int? = null,

        /**
         * Provides the ID for the icon to used in the banner if the chat is suspended for the user.
         */
        @DrawableRes val errorBannerErrorIcon: Int = R.drawable.icon_block,

        /**
         * Provides the ID for the icon in the input filed if the chat is suspended for the user.
         */
        @DrawableRes val inputFiledErrorIcon: Int = R.drawable.icon_block,

        /**
         * Provides the ID for the icon in the banner to be displayed if chat is closed but there are already some messages.
         */
        @DrawableRes val warningIcon: Int = R.drawable.icon_warning,

        /**
         * Provides the ID for the icon in the input filed if the chat is suspended for the user but has time out.
         */
        @DrawableRes val inputFiledSuspendedIcon: Int = R.drawable.timeout_icon,

        /**
         * Provides the ID for the icon to be displayed in chat when there are no messages.
         */
        @DrawableRes val noMessagesYetIcon: Int = R.drawable.empty_chat,

        /**
         * Provides the ID for the icon to be displayed in chat when there are no bet slips shared.
         */
        @DrawableRes val noBetSlipsSharedIcon: Int = R.drawable.no_shared_bets,

        /**
         * Provides the ID for the icon to be displayed in chat when there is a network error.
         */
        @DrawableRes val networkErrorIcon: Int = R.drawable.network_error,
    )
}
