/*
 * Maps each avatar preset to a string resource holding its prompt and sorts the 24 presets into
 * three fixed lists of eight, one for each avatar look named by the companion's properties. Each
 * preset appears in exactly one list. The lists follow declaration order, so manPresets holds
 * ordinals 0–7, womanPresets 8–15 and manGlassesPresets 16–23. Callers pick a list by avatar look
 * and then read prompt from the chosen entry.
 */
package copilot.models

import androidx.annotation.StringRes
import gr.valdelor.sportsbook.R

/**
 * prompt is a resource ID, not text, and must be resolved through Android resources to get the
 * string.
 */
enum class AvatarPreset(@StringRes val prompt: Int) {
    BEGINNER(R.string.copilot___avatar_preset_beginner),
    EPIC(R.string.copilot___avatar_preset_epic),
    DRAGONS(R.string.copilot___avatar_preset_dragons),
    FUN_SLOTS(R.string.copilot___avatar_preset_fun_slots),
    CLASSIC_LIVE(R.string.copilot___avatar_preset_classic_live),
    LOW_RISK_SLOTS(R.string.copilot___avatar_preset_low_risk_slots),
    TV_SHOWS(R.string.copilot___avatar_preset_tv_shows),
    PIRATE(R.string.copilot___avatar_preset_pirate),
    MEDIUM_VOLATILITY(R.string.copilot___avatar_preset_medium_volatility),
    CLASSIC_HIGH_VOLATILITY(R.string.copilot___avatar_preset_classic_high_volatility),
    SCI_FI(R.string.copilot___avatar_preset_sci_fi),
    MEDIUM_VOLATILITY_CRASH(R.string.copilot___avatar_preset_medium_volatility_crash),
    BLACKJACK_OR_ROULETTE(R.string.copilot___avatar_preset_blackjack_or_roulette),
    HIGH_VOLATILITY_ADVENTURE(R.string.copilot___avatar_preset_high_volatility_adventure),
    EGYPTIAN(R.string.copilot___avatar_preset_egyptian),
    SPORTS_ACTIVITY(R.string.copilot___avatar_preset_sports_activity),
    HIGH_VOLATILITY(R.string.copilot___avatar_preset_high_volatility),
    HIGH_VOLATILITY_ADVANCED(R.string.copilot___avatar_preset_high_volatility_advanced),
    JACKPOT(R.string.copilot___avatar_preset_jackpot),
    HIGH_STAKES_BLACKJACK(R.string.copilot___avatar_preset_high_stakes_blackjack),
    HIGH_STAKES_ROULETTE(R.string.copilot___avatar_preset_high_stakes_roulette),
    HIGH_STAKES_EXPLOSIVE(R.string.copilot___avatar_preset_high_stakes_explosive),
    BONUS_BUY_HIGH_RISK(R.string.copilot___avatar_preset_bonus_buy_high_risk),
    /**
     * A new constant shows up in entries but in none of the lists below until it is added to one
     * of them.
     */
    BOOK_GAMES(R.string.copilot___avatar_preset_book_games);

    /**
     * The lists are built once, when the companion is first used, and they hold the enum's single
     * constant instances.
     */
    companion object {
        /**
         * Index i here equals ordinal i; for example, index 7 is PIRATE.
         */
        val manPresets = listOf(
            BEGINNER,
            EPIC,
            DRAGONS,
            FUN_SLOTS,
            CLASSIC_LIVE,
            LOW_RISK_SLOTS,
            TV_SHOWS,
            PIRATE,
        )

        /**
         * Index i here is ordinal i + 8; for example, index 0 is MEDIUM_VOLATILITY at ordinal 8.
         */
        val womanPresets = listOf(
            MEDIUM_VOLATILITY,
            CLASSIC_HIGH_VOLATILITY,
            SCI_FI,
            MEDIUM_VOLATILITY_CRASH,
            BLACKJACK_OR_ROULETTE,
            HIGH_VOLATILITY_ADVENTURE,
            EGYPTIAN,
            SPORTS_ACTIVITY,
        )

        /**
         * Index i here is ordinal i + 16; for example, index 7 is BOOK_GAMES at ordinal 23.
         */
        val manGlassesPresets = listOf(
            HIGH_VOLATILITY,
            HIGH_VOLATILITY_ADVANCED,
            JACKPOT,
            HIGH_STAKES_BLACKJACK,
            HIGH_STAKES_ROULETTE,
            HIGH_STAKES_EXPLOSIVE,
            BONUS_BUY_HIGH_RISK,
            BOOK_GAMES,
        )
    }
}
