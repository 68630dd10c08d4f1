/*
 * Models three kinds of in-game pop-up notification, each built from its bonus model by a
 * companion `from`. Every notification exposes a list of actions, but only the casino rewards one
 * can offer any: a play-now action that opens its game, and a later action of kind NoAction. Text
 * comes from CommonUtils.getString with a string resource and format arguments. The casino rewards
 * text also depends on which games are open, so callers pass the active game list when asking for
 * it.
 */
package common.models.bonus.model

import androidx.annotation.StringRes
import casino.viewModels.CasinoGameViewModel
import common.enums.pushbonus.LoyaltyAchievementType
import common.enums.pushbonus.PushBonusJourneyStatus
import common.helpers.CommonUtils
import common.models.GenericGameParcel
import common.models.rewards.Reward
import common.models.rewards.RewardType
import gr.valdelor.sportsbook.R

sealed interface InGameNotification {

    val availableActions: List<Action>

    /**
     * Says what choosing an action leads to: OpenGame carries the game to open, while NoAction
     * carries nothing.
     */
    sealed class ActionType {
        data class OpenGame(val game: CasinoGameViewModel) : ActionType()
        object NoAction : ActionType()
    }

    data class Action(@StringRes val text: Int, val type: ActionType)

    data class FreeSpinsWagerNotification(
        val bonusAmountFormatted: String,
        val journeyStatus: PushBonusJourneyStatus
    ) : InGameNotification {

        // FreeSpinsWagerNotification doesn't have available actions
        override val availableActions = emptyList<Action>()

        /**
         * Computed on each read. When the journey status has no description, it yields an empty
         * string instead of formatting journeyStatus.description with the amount.
         */
        val description get() = if (journeyStatus.hasDescription)
            CommonUtils.getString(journeyStatus.description, bonusAmountFormatted) else ""

        companion object {
            fun from(model: FreeSpinsConsumedModel) =
                FreeSpinsWagerNotification(model.bonusAmountFormatted, model.journeyStatus)
        }
    }

    data class LoyaltyAchievementNotification(
        val achievementType: LoyaltyAchievementType,
        val bonusAmountFormatted: String,
        val points: Int
    ) : InGameNotification {

        // LoyaltyAchievementNotification doesn't have available actions
        override val availableActions = emptyList<Action>()

        companion object {
            fun from(model: LoyaltyAchievementModel) =
                LoyaltyAchievementNotification(
                    model.achievementType,
                    model.bonusAmountFormatted,
                    model.points
                )
        }
    }

    data class CasinoRewardsNotification(
        val reward: Reward,
        val game: CasinoGameViewModel?,
        val multipleEligibleGames: Boolean
    ) : InGameNotification {

        /**
         * Actions appear only for one known game. A set game with multipleEligibleGames false
         * gives the two actions; a null game or several eligible games gives an empty list. The
         * getter rebuilds the list on every access.
         */
        override val availableActions: List<Action>
            get() = if (game != null && !multipleEligibleGames)
                listOf(
                    Action(R.string.in_game_notifications_action_play_now_caps, ActionType.OpenGame(game)),
                    Action(R.string.in_game_notifications_action_later_caps, ActionType.NoAction)
                )
            else
                emptyList()

        /**
         * Compares each active parcel's casinoGameModel id with this game's id. A null game or an
         * empty list gives false.
         */
        fun isGameAlreadyOpen(activeGames: List<GenericGameParcel.CasinoGameParcel>) =
            game?.let { openGame -> activeGames.any { it.casinoGameModel.id == openGame.id } } ?: false

        /**
         * The order of checks matters: several eligible games wins even when this game is open.
         * For example, multipleEligibleGames true with the game already open still gives the
         * multiple-games text.
         */
        fun getDescription(activeGames: List<GenericGameParcel.CasinoGameParcel>): String =
            if (multipleEligibleGames)
                getMultipleGamesNotificationDescription()
            else if (isGameAlreadyOpen(activeGames))
                getGameOpenNotificationDescription()
            else
                getGameRedirectNotificationDescription()

        /**
         * The free-spins text names the game; the others' text names none, as their reward may come
         * with no game.
         */
        private fun getGameRedirectNotificationDescription(): String =
            CommonUtils.getString(
                if (reward.type == RewardType.FREE_SPINS)
                    R.string.in_game_notifications_casino_rewards_description_game_redirect_fs
                else
                    R.string.in_game_notifications_casino_rewards_description_game_redirect_gc,
                reward.text, game?.title ?: ""
            )

        /**
         * Picks the free-spins or the other text by reward type, and passes an empty title when
         * game is null.
         */
        private fun getGameOpenNotificationDescription(): String =
            CommonUtils.getString(
                if (reward.type == RewardType.FREE_SPINS)
                    R.string.in_game_notifications_casino_rewards_description_game_already_open_fs
                else
                    R.string.in_game_notifications_casino_rewards_description_game_already_open_gc,
                reward.text, game?.title ?: ""
            )

        /**
         * Passes only the reward text, since no single game applies.
         */
        private fun getMultipleGamesNotificationDescription(): String =
            CommonUtils.getString(
                R.string.in_game_notifications_casino_rewards_description_multiple_eligible_games,
                reward.text
            )

        companion object {
            fun from(model: CasinoRewardsModel) =
                CasinoRewardsNotification(model.reward, model.game, model.multipleEligibleGames)
        }
    }

}
