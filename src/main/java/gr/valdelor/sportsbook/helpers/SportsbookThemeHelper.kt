/*
 * Maps an EnumsCommon.Theme, fixed at construction, to the resource ids and typefaces used by
 * sportsbook selection cards, table layouts, chips and bet builder views. It also applies
 * selection colours to a card directly. Every getter is a when on the theme, and several also take
 * a flag (newDesign, isLastRow, isFirstRow, isExpanded, isMatchCombo) or a table type to pick a
 * variant. Callers resolve the returned ids themselves, except in applySelectionTheme, which
 * resolves them here. The companion adds Theme extension functions for league theming that need no
 * helper instance.
 */
package gr.valdelor.sportsbook.helpers

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import common.constants.EnumsCommon
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.ui.widgets.SelectionButton

/**
 * The theme is a val, so every getter returns the same id for the life of the instance. A screen
 * that changes theme needs a new helper.
 */
class SportsbookThemeHelper(val theme: EnumsCommon.Theme) : SportsbookThemeInterface {

    override fun getSportsbookTheme(): EnumsCommon.Theme = theme

    /**
     * Recolours one inflated selection card in place, using the getters below for the odds, title,
     * background and stroke resources. The card must hold the sfl_selection and tv_selection_odds
     * views. Both are cast to non-null types, so a missing view or a view of another type throws.
     * The title view is looked up as nullable and is skipped when absent.
     */
    override fun applySelectionTheme(selectionCard: ViewGroup, newDesign: Boolean) : Unit {
        val selectionButton = selectionCard.findViewById<View>(R.id.sfl_selection) as SelectionButton
        val oddsView = selectionCard.findViewById<View>(R.id.tv_selection_odds) as TextView
        val titleView = selectionCard.findViewById<TextView?>(R.id.tv_selection_title)
        oddsView.setTextColor(ContextCompat.getColorStateList(selectionCard.context, getSelectionOddsColorId()))
        titleView?.setTextColor(ContextCompat.getColorStateList(selectionCard.context, getSelectionTitleColorId()))
        selectionButton.setCardBackgroundColor(ContextCompat.getColorStateList(selectionCard.context, getSelectionCardViewBackgroundDrawableId(newDesign)))
        // Stroke width and stroke colour are set only for the new design.
        if(newDesign){
            selectionButton.strokeWidth = H.getDimension(R.dimen.generic_stroke_small).toInt()
            selectionButton.setStrokeColor(ContextCompat.getColorStateList(selectionCard.context, getSelectionCardViewStrokeDrawableId()))
        }
        // getSelectionCardRadiusSize returns a dimen resource id, not a size, so it goes through
        // H.getDimension first. For example, LIVE passes generic_radius_large.
        selectionButton.radius = H.getDimension(getSelectionCardRadiusSize())
    }

    override fun getSelectionTitleColorId(): Int {
        // This when covers LIVE, PREEVENT_DARK, PREEVENT and SPECIAL_COMPETITION_QATAR with no
        // else, so it compiles only while those are every Theme constant. Adding a constant forces
        // a new branch here and in each getter written this way. The getters that use else would
        // instead quietly fall back.
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.market_selection_title_light
            EnumsCommon.Theme.LIVE -> R.color.white
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.white
            EnumsCommon.Theme.PREEVENT -> R.color.market_selection_title_light
        }
    }

    override fun getSelectionOddsColorId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.market_selection_odds_special_competition_light
            EnumsCommon.Theme.LIVE -> R.color.market_selection_odds_dark
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.market_selection_odds_dark
            EnumsCommon.Theme.PREEVENT -> R.color.market_selection_odds_light
        }
    }

    /**
     * Only SPECIAL_COMPETITION_QATAR gets the smaller generic_radius; the other three themes share
     * generic_radius_large.
     */
    override fun getSelectionCardRadiusSize(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.dimen.generic_radius
            EnumsCommon.Theme.LIVE -> R.dimen.generic_radius_large
            EnumsCommon.Theme.PREEVENT_DARK -> R.dimen.generic_radius_large
            EnumsCommon.Theme.PREEVENT -> R.dimen.generic_radius_large
        }
    }

    /**
     * Normal-state background; getSelectionSuspendedBackgroundDrawableId gives the suspended
     * counterpart with the same theme split.
     */
    override fun getSelectionBackgroundDrawableId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.drawable.bg_special_competition_selection
            EnumsCommon.Theme.LIVE -> R.drawable.bg_selection_dark
            EnumsCommon.Theme.PREEVENT_DARK -> R.drawable.bg_selection_dark
            EnumsCommon.Theme.PREEVENT -> R.drawable.bg_selection_light
        }
    }

    /**
     * newDesign matters only for LIVE and PREEVENT_DARK, which switch to the _v2 drawable.
     * PREEVENT and SPECIAL_COMPETITION_QATAR return the same id either way. applySelectionTheme
     * passes this id to ContextCompat.getColorStateList.
     */
    override fun getSelectionCardViewBackgroundDrawableId(newDesign: Boolean): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.drawable.bg_special_competition_selection
            EnumsCommon.Theme.LIVE -> if(newDesign) R.drawable.market_selection_dark_v2 else R.drawable.market_selection_dark
            EnumsCommon.Theme.PREEVENT_DARK -> if(newDesign) R.drawable.market_selection_dark_v2 else R.drawable.market_selection_dark
            EnumsCommon.Theme.PREEVENT -> R.drawable.market_selection_light
        }
    }

    /**
     * Read by applySelectionTheme only when newDesign is true. SPECIAL_COMPETITION_QATAR reuses
     * its background drawable as the stroke resource.
     */
    override fun getSelectionCardViewStrokeDrawableId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.drawable.bg_special_competition_selection
            EnumsCommon.Theme.LIVE -> R.drawable.market_stroke_selection_dark
            EnumsCommon.Theme.PREEVENT_DARK -> R.drawable.market_stroke_selection_dark
            EnumsCommon.Theme.PREEVENT -> R.drawable.market_stroke_selection_light
        }
    }

    override fun getSelectionSuspendedBackgroundDrawableId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.drawable.bg_special_competition_selection_suspended
            EnumsCommon.Theme.LIVE -> R.drawable.bg_selection_dark_suspended
            EnumsCommon.Theme.PREEVENT_DARK -> R.drawable.bg_selection_dark_suspended
            EnumsCommon.Theme.PREEVENT -> R.drawable.bg_selection_light_suspended
        }
    }

    /**
     * Uses else, so every theme but SPECIAL_COMPETITION_QATAR, including any added later, gets
     * bg_rounded_white.
     */
    override fun getMarketSwitchHolderBackgroundId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.drawable.bg_rounded_white_8dp
            else -> R.drawable.bg_rounded_white
        }
    }

    /**
     * As with the getter above, any theme other than SPECIAL_COMPETITION_QATAR falls to steel
     * through else.
     */
    override fun getExtraMarketsSwitchTextColorId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.g900
            else -> R.color.steel
        }
    }

    /**
     * SPECIAL_COMPETITION_QATAR gets qatar_purple; all others share steel, the same colour as the
     * extra markets switch text.
     */
    override fun getPromoMarketsTabIndicatorColorId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.qatar_purple
            else -> R.color.steel
        }
    }

    /**
     * Returns a colour resource id. LIVE and PREEVENT_DARK share liveCardBackgroundColor, while
     * the two light themes get white_snow.
     */
    override fun getTableLayoutCardBackgroundColor(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.white_snow
            EnumsCommon.Theme.LIVE -> R.color.liveCardBackgroundColor
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.liveCardBackgroundColor
            EnumsCommon.Theme.PREEVENT -> R.color.white_snow
        }
    }

    override fun getTableLayoutTitleTextColorId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.steel
            EnumsCommon.Theme.LIVE -> R.color.white_snow
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.white_snow
            EnumsCommon.Theme.PREEVENT -> R.color.steel
        }
    }

    /**
     * newDesign changes the result only for PREEVENT and SPECIAL_COMPETITION_QATAR, which give
     * slate instead of smokey. The dark themes always give smokey.
     */
    override fun getTableLayoutExpandCollapseColorId(newDesign: Boolean): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> if(newDesign) R.color.slate else R.color.smokey
            EnumsCommon.Theme.LIVE -> R.color.smokey
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.smokey
            EnumsCommon.Theme.PREEVENT -> if(newDesign) R.color.slate else R.color.smokey
        }
    }

    override fun getTableLayoutMarketHeadersTextColorId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.steel
            EnumsCommon.Theme.LIVE -> R.color.dirty_snow
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.dirty_snow
            EnumsCommon.Theme.PREEVENT -> R.color.steel
        }
    }

    /**
     * Returns a Typeface style constant as an Int (NORMAL or BOLD), unlike the column header
     * getter below, which returns a Typeface object.
     */
    override fun getTableLayoutHeaderTypeface(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> Typeface.NORMAL
            EnumsCommon.Theme.LIVE -> Typeface.BOLD
            EnumsCommon.Theme.PREEVENT_DARK -> Typeface.BOLD
            EnumsCommon.Theme.PREEVENT -> Typeface.BOLD
        }
    }

    /**
     * For SPECIAL_COMPETITION_QATAR the column's own getTypeface() decides. The other themes
     * ignore the argument and always return Typeface.DEFAULT_BOLD.
     */
    override fun getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface: TableLayoutColumnInterface): Typeface {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> tableLayoutColumnInterface.getTypeface()
            EnumsCommon.Theme.LIVE -> Typeface.DEFAULT_BOLD
            EnumsCommon.Theme.PREEVENT_DARK -> Typeface.DEFAULT_BOLD
            EnumsCommon.Theme.PREEVENT -> Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Layout resource for a selection cell. Only LIVE uses the dark layouts; PREEVENT_DARK shares
     * the light ones with PREEVENT and SPECIAL_COMPETITION_QATAR. newDesign picks the _v2 variant
     * in every theme.
     */
    @LayoutRes
    override fun getTableLayoutSelectionLayoutId(newDesign: Boolean): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> if(newDesign) R.layout.selection_light_comfort_v2 else R.layout.selection_light_comfort
            EnumsCommon.Theme.LIVE -> if(newDesign) R.layout.selection_dark_comfort_v2 else R.layout.selection_dark_comfort
            EnumsCommon.Theme.PREEVENT_DARK -> if(newDesign) R.layout.selection_light_comfort_v2 else R.layout.selection_light_comfort
            EnumsCommon.Theme.PREEVENT -> if(newDesign) R.layout.selection_light_comfort_v2 else R.layout.selection_light_comfort
        }
    }

    /**
     * Delegates, so changing the market header colour changes handicap text too. For example, LIVE
     * gives dirty_snow for both.
     */
    override fun getTableLayoutHandicapTextColorId(): Int {
        return getTableLayoutMarketHeadersTextColorId()
    }

    /**
     * Dark themes separate rows with cloud_burst and light themes with dark_snow.
     */
    override fun getTableLayoutSeparatorColorId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.dark_snow
            EnumsCommon.Theme.LIVE -> R.color.cloud_burst
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.cloud_burst
            EnumsCommon.Theme.PREEVENT -> R.color.dark_snow
        }
    }

    /**
     * Returns a colour resource id for selection text in market rows: licorice on the light
     * themes, dirty_snow on the dark ones.
     */
    override fun getTableLayoutMarketRowSelectionTextId(): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.licorice
            EnumsCommon.Theme.LIVE -> R.color.dirty_snow
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.dirty_snow
            EnumsCommon.Theme.PREEVENT -> R.color.licorice
        }
    }

    /**
     * isLastRow selects the bottom_rounded drawable for the final row and the center drawable
     * otherwise. PREEVENT and SPECIAL_COMPETITION_QATAR use the _light variants.
     */
    override fun getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow: Boolean): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> if (isLastRow) R.drawable.bg_market_bottom_rounded_stroke_light else R.drawable.bg_market_center_round_stroke_light
            EnumsCommon.Theme.LIVE -> if (isLastRow) R.drawable.bg_market_bottom_rounded_stroke  else R.drawable.bg_market_center_round_stroke
            EnumsCommon.Theme.PREEVENT_DARK -> if (isLastRow) R.drawable.bg_market_bottom_rounded_stroke  else R.drawable.bg_market_center_round_stroke
            EnumsCommon.Theme.PREEVENT -> if (isLastRow) R.drawable.bg_market_bottom_rounded_stroke_light else R.drawable.bg_market_center_round_stroke_light
        }
    }

    /**
     * Only the light themes honour isFirstRow, giving the first header row the top_rounded
     * drawable. LIVE and PREEVENT_DARK always return the center drawable.
     */
    override fun getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow: Boolean): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> if (isFirstRow) R.drawable.bg_market_top_rounded_stroke_light else R.drawable.bg_market_center_round_stroke_light
            EnumsCommon.Theme.LIVE -> R.drawable.bg_market_center_round_stroke
            EnumsCommon.Theme.PREEVENT_DARK -> R.drawable.bg_market_center_round_stroke
            EnumsCommon.Theme.PREEVENT -> if (isFirstRow) R.drawable.bg_market_top_rounded_stroke_light else R.drawable.bg_market_center_round_stroke_light
        }
    }

    /**
     * isExpanded selects the top_rounded drawable when the table is open and the fully rounded one
     * when collapsed. Light themes again take the _light variants.
     */
    override fun getTableLayoutMainTitleBackgroundDrawableId(isExpanded: Boolean): Int {
        return when (theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> if (isExpanded) R.drawable.bg_market_top_rounded_stroke_light else R.drawable.bg_market_rounded_stoke_light
            EnumsCommon.Theme.LIVE -> if (isExpanded) R.drawable.bg_market_top_rounded_stroke else R.drawable.bg_market_rounded_stoke
            EnumsCommon.Theme.PREEVENT_DARK -> if (isExpanded) R.drawable.bg_market_top_rounded_stroke else R.drawable.bg_market_rounded_stoke
            EnumsCommon.Theme.PREEVENT -> if (isExpanded) R.drawable.bg_market_top_rounded_stroke_light else R.drawable.bg_market_rounded_stoke_light
        }
    }

    /**
     * RACE_MARKET_LAYOUT tables get bold selection text in every theme. For other table types only
     * SPECIAL_COMPETITION_QATAR stays bold and the rest use Typeface.DEFAULT.
     */
    override fun getTableLayoutMarketRowSelectionTextTypeface(tableType: TableLayoutType): Typeface {
        return when(theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> Typeface.DEFAULT_BOLD
            EnumsCommon.Theme.LIVE -> if (tableType == TableLayoutType.RACE_MARKET_LAYOUT) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            EnumsCommon.Theme.PREEVENT_DARK-> if (tableType == TableLayoutType.RACE_MARKET_LAYOUT) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            EnumsCommon.Theme.PREEVENT -> if (tableType == TableLayoutType.RACE_MARKET_LAYOUT) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    /**
     * Returns the same drawables as getTableLayoutMarketRowSelectionBackgroundDrawableId for each
     * theme and flag. Branch order differs, which has no effect because each constant matches
     * exactly one branch.
     */
    override fun getTableLayoutShowMoreBackgroundDrawableId(isLastRow: Boolean) : Int {
        return when(theme) {
            EnumsCommon.Theme.LIVE-> if (isLastRow) R.drawable.bg_market_bottom_rounded_stroke else R.drawable.bg_market_center_round_stroke
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> if (isLastRow) R.drawable.bg_market_bottom_rounded_stroke_light else R.drawable.bg_market_center_round_stroke_light
            EnumsCommon.Theme.PREEVENT_DARK-> if (isLastRow) R.drawable.bg_market_bottom_rounded_stroke else R.drawable.bg_market_center_round_stroke
            EnumsCommon.Theme.PREEVENT -> if (isLastRow) R.drawable.bg_market_bottom_rounded_stroke_light else R.drawable.bg_market_center_round_stroke_light
        }
    }

    /**
     * LIVE and PREEVENT_DARK share suspended_event_live, and the two light themes share
     * white_transparent.
     */
    override fun getTableLayoutSuspendedColorId(): Int {
        return when (theme) {
            EnumsCommon.Theme.LIVE -> R.color.suspended_event_live
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.suspended_event_live
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.white_transparent
            EnumsCommon.Theme.PREEVENT -> R.color.white_transparent
        }
    }

    /**
     * PREEVENT and PREEVENT_DARK share slate here, unlike most getters, which group PREEVENT_DARK
     * with LIVE.
     */
    override fun getColorIdForPreeventImageTint() : Int {
        return when(theme) {
            EnumsCommon.Theme.LIVE -> R.color.white
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.qatar_leather
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.slate
            EnumsCommon.Theme.PREEVENT -> R.color.slate
        }
    }

    /**
     * PREEVENT_DARK is grouped with PREEVENT again, giving notifications_tint_light; LIVE and
     * SPECIAL_COMPETITION_QATAR each have their own tint.
     */
    override fun getColorIdForPreeventImageButtonTint() : Int {
        return when(theme) {
            EnumsCommon.Theme.LIVE -> R.color.notifications_tint_dark
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.notifications_tint_world_cup
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.notifications_tint_light
            EnumsCommon.Theme.PREEVENT -> R.color.notifications_tint_light
        }
    }

    /**
     * Only SPECIAL_COMPETITION_QATAR differs, with qatar_leather; the other three share snowDark.
     */
    override fun getStrokeColorId(): Int {
        return when (theme) {
            EnumsCommon.Theme.LIVE -> R.color.snowDark
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.qatar_leather
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.snowDark
            EnumsCommon.Theme.PREEVENT -> R.color.snowDark
        }
    }

    /**
     * Same split as the stroke colour: SPECIAL_COMPETITION_QATAR gets qatar_purple and the rest
     * moon.
     */
    override fun getWinnerTextColorId(): Int {
        return when (theme) {
            EnumsCommon.Theme.LIVE -> R.color.moon
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.qatar_purple
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.moon
            EnumsCommon.Theme.PREEVENT -> R.color.moon
        }
    }

    /**
     * The pair holds the small radius id first and the large second, both dimen ids.
     * SPECIAL_COMPETITION_QATAR gives (generic_radius, generic_radius_large), and every other
     * theme gives generic_radius_large twice.
     */
    override fun getCardRadiusSmallLarge(): Pair<Int, Int> {
        return when(theme) {
            EnumsCommon.Theme.LIVE -> Pair(R.dimen.generic_radius_large, R.dimen.generic_radius_large)
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> Pair(R.dimen.generic_radius, R.dimen.generic_radius_large)
            EnumsCommon.Theme.PREEVENT_DARK -> Pair(R.dimen.generic_radius_large, R.dimen.generic_radius_large)
            EnumsCommon.Theme.PREEVENT -> Pair(R.dimen.generic_radius_large, R.dimen.generic_radius_large)
        }
    }

    /**
     * Pairs with getBetBuilderBackgroundColorId. Dark themes get white_snow text on black_pearl,
     * and light themes get dark_steel text on white.
     */
    override fun getBetBuilderTextColorId(): Int {
        return when(theme) {
            EnumsCommon.Theme.LIVE -> R.color.white_snow
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.dark_steel
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.white_snow
            EnumsCommon.Theme.PREEVENT -> R.color.dark_steel
        }
    }

    override fun getBetBuilderBackgroundColorId(): Int {
        return when(theme) {
            EnumsCommon.Theme.LIVE -> R.color.black_pearl
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.white
            EnumsCommon.Theme.PREEVENT_DARK -> R.color.black_pearl
            EnumsCommon.Theme.PREEVENT -> R.color.white
        }
    }

    /**
     * isMatchCombo overrides the theme, since every theme returns bg_filter_light_mc for it. Only
     * when it is false does the theme pick the dark, qatar or light chip drawable.
     */
    override fun getChipBackground(isMatchCombo: Boolean) : Int {
        return when(theme) {
            EnumsCommon.Theme.LIVE -> if(isMatchCombo) R.drawable.bg_filter_light_mc else R.drawable.bg_filter_dark
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> if(isMatchCombo) R.drawable.bg_filter_light_mc else R.drawable.bg_filter_qatar
            EnumsCommon.Theme.PREEVENT_DARK -> if(isMatchCombo) R.drawable.bg_filter_light_mc else R.drawable.bg_filter_dark
            EnumsCommon.Theme.PREEVENT -> if(isMatchCombo) R.drawable.bg_filter_light_mc else R.drawable.bg_filter_light
        }
    }

    /**
     * Extension functions on Theme itself, called as theme.getLeagueThemingTextColor() after
     * import, with no helper instance. They follow the same dark/light split as the instance
     * getters.
     */
    companion object {
        fun EnumsCommon.Theme.getLeagueThemingTextColor(): Int {
            return when(this) {
                EnumsCommon.Theme.LIVE -> R.color.white_snow
                EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.steel
                EnumsCommon.Theme.PREEVENT_DARK -> R.color.white_snow
                EnumsCommon.Theme.PREEVENT -> R.color.steel
            }
        }
        /**
         * Pairs with getLeagueThemingMatchTypeBackground. LIVE and PREEVENT_DARK take the dark
         * league resources, while the light themes take the league match type ones.
         */
        fun EnumsCommon.Theme.getLeagueThemingMatchTypeText(): Int {
            return when(this) {
                EnumsCommon.Theme.LIVE -> R.color.chip_text_state_dark_league
                EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.color.chip_text_state_league_match_type
                EnumsCommon.Theme.PREEVENT_DARK -> R.color.chip_text_state_dark_league
                EnumsCommon.Theme.PREEVENT -> R.color.chip_text_state_league_match_type
            }
        }
        /**
         * Must switch together with getLeagueThemingMatchTypeText, so a theme's chip text and
         * background come from the same dark or light set.
         */
        fun EnumsCommon.Theme.getLeagueThemingMatchTypeBackground(): Int {
            return when(this) {
                EnumsCommon.Theme.LIVE -> R.drawable.bg_filter_dark_league
                EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> R.drawable.bg_filter_league_match_type
                EnumsCommon.Theme.PREEVENT_DARK -> R.drawable.bg_filter_dark_league
                EnumsCommon.Theme.PREEVENT -> R.drawable.bg_filter_league_match_type
            }
        }
    }

}
