/*
 * Holds display rules for sports screens. It turns sport ids, market types and event objects into
 * booleans, formatted strings, drawable or color resource ids and Drawable objects, and it
 * restyles a bottom-sheet view hierarchy between two looks. Callers reach the single shared
 * instance through the companion object. The class has no fields, so apart from that instance
 * there is no state between calls. Most lookups are case-sensitive `when` tables that fall back to
 * a default value for unknown or null ids. Position drawables go through two steps: first by
 * sport, then by silk group and finishing position. adjustLayoutForBottomSheetSimple applies the
 * dark header styling, and resetBottomSheetView undoes each change it makes.
 */
package gr.valdelor.sportsbook.helpers

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import common.constants.OpenClassTesting
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.FootballInterfaceEvr
import gr.valdelor.sportsbook.interfaces.PenaltyEventInterface
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.BaseEvrDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.F1EvrDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.MotoGpEvrDto
import java.util.Locale

@OpenClassTesting
class SportsHelper private constructor() {

    /**
     * Formats a seconds count as zero-padded minutes:seconds. The minutes are not wrapped into
     * hours, so 125 becomes "02:05" and 3725 becomes "62:05". Any negative value gives an empty
     * string.
     */
    fun eventTime(seconds: Int): String {
        return if (seconds < 0) {
            ""
        } else {
            (String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60))
        }
    }

    /**
     * Returns "" for null or negative input; 0 gives "+0" and 3 gives "+3".
     */
    fun eventInjuryTime(minutes: Int?): String = if (minutes != null && minutes >= 0) {
        String.format(Locale.getDefault(), "+%d", minutes)
    } else {
        ""
    }

    /**
     * The comparison ignores case, so a type of "mres" or "MRES" returns false; every other type
     * returns true.
     */
    fun displayNameForMarket(market: MarketDto): Boolean =
        market.type.equals(MARKET_MRES, ignoreCase = true).not()

    /**
     * Ids are matched case-sensitively; null and any unlisted id return false.
     */
    fun hasSets(sportId: String?): Boolean = when (sportId) {
        "BADM" -> true
        "BCHV" -> true
        "TABL" -> true
        "TENN" -> true
        "VOLL" -> true
        else -> false
    }

    /**
     * Changes the caller's map in place. It keeps only entries whose key is the eventId of some
     * event in the given sports; surviving values are left as they were. An empty sports list
     * clears the map.
     */
    fun updateStarredEvents(eventIdList: MutableMap<String, ListItem>, sports: List<SportDto>) {
        val events: MutableList<LiveEventDto> = ArrayList()
        sports.forEach { sport ->
            events.addAll(sport.events)
        }
        // This is a List, so each contains check below is a linear scan. The total cost grows with
        // the number of map entries times the number of events.
        val eventIds = events.map { it.eventId }
        // Stale ids are gathered first and removed after the loop, because removing keys while
        // iterating the map would throw ConcurrentModificationException.
        val eventList: MutableList<String> = ArrayList()
        eventIdList.forEach { (eventId, _) ->
            if (!eventIds.contains(eventId)) {
                eventList.add(eventId)
            }
        }
        // Removing from the keys view also removes the matching entries from the backing map.
        eventIdList.keys.removeAll(eventList.toSet())
    }

    fun filterSports(sports: List<SportDto>?): List<SportDto> {
        // A null input gives an empty list. Otherwise filterNotNull returns a new list with any
        // null elements dropped.
        return sports?.filterNotNull() ?: emptyList()
    }

    fun getSportImageIdAndHeaderTextPair(
        sport: SportDto,
        numOfEventsForHeader: Int,
        calculatedNumOfEvents: Int,
        showEventCounter: Boolean = true
    ): Pair<Int, String> {
        // Builds the header pair as (drawable id, text), for example ("Tennis", 0, 7) giving text
        // "Tennis (7)".
        val textBuilder = StringBuilder()
        // Zero is treated as "no header count supplied", so the computed count is used instead. A
        // nonzero header count always wins over the computed one.
        val numOfEvents = if (numOfEventsForHeader == 0) {
            calculatedNumOfEvents
        } else {
            numOfEventsForHeader
        }
        // Virtual sports take their icon from sportDrawableWithVirtuals; all others use
        // sportDrawable.
        val image = if(sport.isVirtual) sportDrawableWithVirtuals(sport.sportId) else sportDrawable(sport.sportId)
        // The `!!` throws NullPointerException when sportName is null, so callers must supply a
        // named sport.
        textBuilder.append(sport.sportName!!)
        if (showEventCounter) {
            textBuilder.append(" ($numOfEvents)")
        }
        return Pair(image, textBuilder.toString())
    }

    /**
     * Applies the dark header look to the bottom sheet. Title, close arrow, selections list and
     * header are assigned to non-null types, so each must exist in the inflated layout. The
     * subtitle view is optional here.
     */
    fun adjustLayoutForBottomSheetSimple(bottomSheetDrawer: View, transparentBackgroundLayout: FrameLayout, resources: Resources, headerTitle: String?, headerSubtitle: String?) {
        val marketNameTitle: TextView = bottomSheetDrawer.findViewById(R.id.tv_market_name)
        val marketNameSubtitle: TextView? = bottomSheetDrawer.findViewById(R.id.tv_bottom_sheet_subtitle)
        val closeArrowView: View = bottomSheetDrawer.findViewById(R.id.iv_close_arrow)
        val selectionsView: RecyclerView = bottomSheetDrawer.findViewById(R.id.rv_selections)
        val bottomSheetHeader: LinearLayout = bottomSheetDrawer.findViewById(R.id.ll_bottom_sheet_header)
        bottomSheetHeader.setBackgroundColor(resources.getColor(R.color.g800))
        closeArrowView.background = FS.Resources_getDrawable(resources, R.drawable.bg_rounded_g400)
        selectionsView.setBackgroundColor(resources.getColor(R.color.liveSelectionBackgroundColor))
        marketNameTitle.setTextColor(resources.getColor(R.color.white))
        marketNameTitle.text = headerTitle
        // The cast requires the title's parent to be a LinearLayout; any other parent throws
        // ClassCastException. getDimension returns pixels as a float, which toInt truncates.
        val tvMarketNameLayoutParams = marketNameTitle.layoutParams as LinearLayout.LayoutParams
        tvMarketNameLayoutParams.bottomMargin = resources.getDimension(R.dimen.generic_margin_small).toInt()
        // The subtitle is shown only if the layout contains it, and a null headerSubtitle leaves
        // it visible with empty text.
        marketNameSubtitle?.let { subtitleTextView ->
            subtitleTextView.visibility = View.VISIBLE
            subtitleTextView.text = headerSubtitle
        }
        // No click listener is attached here. resetBottomSheetView clears whatever listener is on
        // this overlay when the sheet returns to its normal look.
        transparentBackgroundLayout.visibility = View.VISIBLE
    }

    /**
     * Reverses adjustLayoutForBottomSheetSimple: light header, g200 arrow, dark title text and the
     * large bottom margin. Unlike the adjust method, the subtitle is dereferenced directly here,
     * so it must exist in the layout.
     */
    fun resetBottomSheetView(bottomSheetDrawer: View, transparentBackgroundLayout: FrameLayout, resources: Resources) {
        val marketNameTitle = bottomSheetDrawer.findViewById<TextView>(R.id.tv_market_name)
        val marketNameSubtitle = bottomSheetDrawer.findViewById<TextView>(R.id.tv_bottom_sheet_subtitle)
        val closeArrowView = bottomSheetDrawer.findViewById<View>(R.id.iv_close_arrow)
        val selectionsView = bottomSheetDrawer.findViewById<RecyclerView>(R.id.rv_selections)
        val bottomSheetHeader = bottomSheetDrawer.findViewById<LinearLayout>(R.id.ll_bottom_sheet_header)
        bottomSheetHeader.setBackgroundColor(resources.getColor(R.color.white))
        closeArrowView.background = FS.Resources_getDrawable(resources, R.drawable.bg_rounded_g200)
        selectionsView.setBackgroundColor(resources.getColor(R.color.white))
        marketNameTitle.setTextColor(resources.getColor(R.color.g900))
        val tvMarketNameLayoutParams = marketNameTitle.layoutParams as LinearLayout.LayoutParams
        tvMarketNameLayoutParams.bottomMargin = resources.getDimension(R.dimen.generic_margin_large).toInt()
        // The subtitle text is cleared as well as hidden, so a later adjust call with a null
        // subtitle does not show stale text.
        marketNameSubtitle.text = ""
        marketNameSubtitle.visibility = View.GONE
        // The overlay loses its click listener and is hidden, leaving no tap target behind the
        // closed sheet.
        transparentBackgroundLayout.setOnClickListener(null)
        transparentBackgroundLayout.visibility = View.GONE
    }

    fun isIcehAmfo(sportId: String?): Boolean {
        // True only for the exact ids "ICEH" and "AMFO"; null is false.
        return sportId == "ICEH" || sportId == "AMFO"
    }

    @DrawableRes
    fun getServerIcon(sportId: String?): Int {
        // Only three sports have a server icon. Every other id, including null, returns
        // INVALID_SERVER_RESOURCE_ID (0), which is never a valid Android resource id, so callers
        // can compare against it before using the result.
        return when (sportId) {
            "VOLL" -> R.drawable.sport_voll
            "TENN" -> R.drawable.sport_tenn
            "BCHV" -> R.drawable.sport_bchv
            else -> INVALID_SERVER_RESOURCE_ID
        }
    }

    fun hasWhiteBall(sportId: String?): Boolean {
        // True only for "TABL" and "VOLL".
        return sportId == "TABL" || sportId == "VOLL"
    }

    fun majorMarket(sportId: String?): String {
        // Returns the market code for TENN and FOOT and an empty string for every other sport,
        // including null.
        return when (sportId) {
            "TENN" -> MARKET_HTOH
            "FOOT" -> MARKET_MRES
            else -> ""
        }
    }

    fun shouldShowMarketName(marketType: String?): Boolean {
        // Null or empty types never show a name. Any other type shows its name unless it is one of
        // the fifteen codes below; the match is case-sensitive, unlike displayNameForMarket. For
        // example, "MRES" returns false.
        return if(marketType.isNullOrEmpty()) {
            false
        }
        else{
            // The list is rebuilt on every call.
            val marketsToHideName = listOf(
                MARKET_MRES, MARKET_MR12, MARKET_H2HT, MARKET_HCOT, MARKET_HTOH,
                MARKET_FHOT, MARKET_FTPO, MARKET_HCTG, MARKET_HHTT, MARKET_HTHP,
                MARKET_H2H1, MARKET_4746, MARKET_4191, MARKET_5663, MARKET_TGHC
            )
            marketType !in marketsToHideName
        }
    }

    fun hasClock(sportId: String?): Boolean {
        // Seven sport ids have a clock; null and everything else return false.
        return when (sportId) {
            "AMFO", "BASK", "FOOT", "FUTS", "HAND", "ICEH", "WTPL" -> true
            else -> false
        }
    }

    fun hasSelfRunningClock(sportId: String?): Boolean {
        // Only "FOOT" returns true; null, empty and all other ids return false.
        return if (sportId.isNullOrEmpty()) false else "FOOT" == sportId
    }

    /**
     * A non-null event with exactly two participants counts regardless of sport. Otherwise the
     * sport id decides. For example, a FOOT event with three participants returns true, while a
     * GOLF event with a null participant list returns false.
     */
    fun hasParticipants(event: EventDto?): Boolean {
        if (event == null) {
            return false
        } else if (event.participants?.size == 2) {
            return true
        }
        val sportId = event.sportId
        return !sportId.isNullOrEmpty() && when (sportId) {
            "AMFO" -> true
            "BASE" -> true
            "BASK" -> true
            "BCHV" -> true
            "FOOT" -> true
            "FUTS" -> true
            "HAND" -> true
            "ICEH" -> true
            "TABL" -> true
            "TENN" -> true
            "VOLL" -> true
            "WTPL" -> true
            else -> false
        }
    }

    fun hasIncidents(event: EventDto?): Boolean {
        if (event == null) return false
        val sportId = event.sportId
        // `&&` binds tighter than `||`, so a non-empty id yields (hasParticipants and not
        // outright) OR FRM1 OR MOGP. An outright FRM1 event therefore returns true, while an
        // outright FOOT event returns false.
        return if (sportId.isNullOrEmpty()) false else hasParticipants(event) && !event.isOutrightEvent || sportId == "FRM1" || sportId == "MOGP"
    }

    fun hasLeaderboard(evr: BaseEvrDto?): Boolean {
        // Null and every other subtype return false.
        return evr is F1EvrDto || evr is MotoGpEvrDto
    }

    /**
     * An empty leaders list is reported as null, the same as a missing list or an unsupported
     * event type, so callers only handle the null case.
     */
    fun getLeaders(evr: BaseEvrDto?): ArrayList<String?>? {
        if (evr is F1EvrDto) {
            if (!evr.leaders.isNullOrEmpty()) return evr.leaders
        } else if (evr is MotoGpEvrDto) {
            if (!evr.leaders.isNullOrEmpty()) return evr.leaders
        }
        return null
    }

    fun isInPenaltiesState(evr: PenaltyEventInterface?): Boolean {
        // A null event counts as not being in penalties.
        return evr?.showPenaltyShootout ?: false
    }

    /**
     * Reads the lap counters from either racing subtype; any other input uses -1 for both.
     */
    fun getLaps(evr: BaseEvrDto?): String {
        val currentLap: Int
        val totalLaps: Int
        if (evr is F1EvrDto) {
            currentLap = evr.currentlap
            totalLaps = evr.totalLaps
        } else if (evr is MotoGpEvrDto) {
            currentLap = evr.currentlap
            totalLaps = evr.totalLaps
        } else {
            currentLap = -1
            totalLaps = -1
        }
        // Produces "current/total", for example 12 and 58 giving "12/58". A negative current lap
        // is replaced by the text "/". String.format without a locale uses the default locale.
        return String.format("%s/%s", if (currentLap < 0) "/" else currentLap, totalLaps)
    }

    fun hasPeriodDescription(sportId: String?): Boolean {
        // Every id except "ESPS" has a period description, null included.
        return sportId != "ESPS"
    }

    fun hasRedCards(sportId: String?): Boolean {
        // Red cards apply only to "FOOT".
        return sportId == "FOOT"
    }

    /**
     * True for the five racing sport ids; the lookup is exact and case-sensitive.
     */
    fun shouldShowRacingIcon(sportId: String): Boolean =
        sportId in listOf(
            SPORT_ID_HORS,
            SPORT_ID_GREY,
            SPORT_ID_SPED,
            SPORT_ID_CYCL,
            SPORT_ID_MARB,
        )

    /**
     * A null sport id gives null. Greyhound and horse images also depend on the silk group. Any
     * sport id not listed here, racing or not, falls through to the cycling images.
     */
    fun getPositionDrawable(pos: Int, sportId: String?, virtualsSilkGroup: String?): Drawable? {
        return when (sportId) {
            null -> null
            SPORT_ID_GREY -> getGreyhoundDrawable(pos, virtualsSilkGroup)
            SPORT_ID_HORS -> getHorseDrawable(pos, virtualsSilkGroup)
            SPORT_ID_MARB -> getMarblesDrawable(pos)
            SPORT_ID_SPED -> getSpeedDrawable(pos)
            else -> getCyclingDrawable(pos)
        }
    }

    private fun getHorseDrawable(pos: Int, virtualsSilkGroup: String?): Drawable? {
        // "insp" picks the inspired set and "ptv2" the second set. Null, empty or any other group
        // value uses the default set.
        return if(!virtualsSilkGroup.isNullOrEmpty() && virtualsSilkGroup == SILK_GROUP_INSPIRED) {
            getHorseDrawableInspired(pos)
        } else if(!virtualsSilkGroup.isNullOrEmpty() && virtualsSilkGroup == SILK_GROUP_PLAYTECH_2) {
            getHorseDrawablePlaytech2(pos)
        } else {
            getHorseDrawablePlaytech(pos)
        }
    }

    /**
     * Positions 1 to 8 have their own image; any other position, such as 0 or 9, reuses the
     * first-place image.
     */
    private fun getHorseDrawablePlaytech(pos: Int): Drawable? {
        return when(pos) {
            1 -> H.getDrawable(R.drawable.ic_horse_first_pt)
            2 -> H.getDrawable(R.drawable.ic_horse_sec_pt)
            3 -> H.getDrawable(R.drawable.ic_horse_third_pt)
            4 -> H.getDrawable(R.drawable.ic_horse_fourth_pt)
            5 -> H.getDrawable(R.drawable.ic_horse_fifth_pt)
            6 -> H.getDrawable(R.drawable.ic_horse_sixth_pt)
            7 -> H.getDrawable(R.drawable.ic_horse_seventh_pt)
            8 -> H.getDrawable(R.drawable.ic_horse_eighth_pt)
            else -> H.getDrawable(R.drawable.ic_horse_first_pt)
        }
    }

    /**
     * Same layout as the default horse set: positions outside 1 to 8 fall back to the first-place
     * image.
     */
    private fun getHorseDrawablePlaytech2(pos: Int): Drawable? {
        return when(pos) {
            1 -> H.getDrawable(R.drawable.ic_horse_first_pt2)
            2 -> H.getDrawable(R.drawable.ic_horse_sec_pt2)
            3 -> H.getDrawable(R.drawable.ic_horse_third_pt2)
            4 -> H.getDrawable(R.drawable.ic_horse_fourth_pt2)
            5 -> H.getDrawable(R.drawable.ic_horse_fifth_pt2)
            6 -> H.getDrawable(R.drawable.ic_horse_sixth_pt2)
            7 -> H.getDrawable(R.drawable.ic_horse_seventh_pt2)
            8 -> H.getDrawable(R.drawable.ic_horse_eighth_pt2)
            else -> H.getDrawable(R.drawable.ic_horse_first_pt2)
        }
    }

    /**
     * Positions outside 1 to 8 fall back to the first-place image of this set.
     */
    private fun getHorseDrawableInspired(pos: Int): Drawable? {
        return when(pos) {
            1 -> H.getDrawable(R.drawable.ic_horse_first_insp)
            2 -> H.getDrawable(R.drawable.ic_horse_second_insp)
            3 -> H.getDrawable(R.drawable.ic_horse_third_insp)
            4 -> H.getDrawable(R.drawable.ic_horse_fourth_insp)
            5 -> H.getDrawable(R.drawable.ic_horse_fifth_insp)
            6 -> H.getDrawable(R.drawable.ic_horse_sixth_insp)
            7 -> H.getDrawable(R.drawable.ic_horse_seventh_insp)
            8 -> H.getDrawable(R.drawable.ic_horse_eighth_insp)
            else -> H.getDrawable(R.drawable.ic_horse_first_insp)
        }
    }

    /**
     * Only the first three places have distinct images. Position 4 and above, and also 0 or
     * negative positions, use the fourth image.
     */
    private fun getSpeedDrawable(pos: Int): Drawable? {
        return when(pos) {
            1 -> H.getDrawable(R.drawable.ic_speed_first)
            2 -> H.getDrawable(R.drawable.ic_speed_sec)
            3 -> H.getDrawable(R.drawable.ic_speed_third)
            else -> H.getDrawable(R.drawable.ic_speed_fourth)
        }
    }

    /**
     * Greyhounds have only two silk sets, so "ptv2" gets the default set here, unlike horses.
     */
    private fun getGreyhoundDrawable(pos: Int, virtualsSilkGroup: String?): Drawable? {
        return if(!virtualsSilkGroup.isNullOrEmpty() && virtualsSilkGroup == SILK_GROUP_INSPIRED) {
            getGreyhoundDrawableInspired(pos)
        } else {
            getGreyhoundDrawablePlaytech(pos)
        }
    }

    /**
     * Six traps: positions outside 1 to 6 reuse the first-place image.
     */
    private fun getGreyhoundDrawablePlaytech(pos: Int): Drawable? {
        return when(pos) {
            1 -> H.getDrawable(R.drawable.ic_grey_first_pt)
            2 -> H.getDrawable(R.drawable.ic_grey_sec_pt)
            3 -> H.getDrawable(R.drawable.ic_grey_third_pt)
            4 -> H.getDrawable(R.drawable.ic_grey_fourth_pt)
            5 -> H.getDrawable(R.drawable.ic_grey_fifth_pt)
            6 -> H.getDrawable(R.drawable.ic_grey_sixth_pt)
            else -> H.getDrawable(R.drawable.ic_grey_first_pt)
        }
    }

    /**
     * Positions outside 1 to 6 reuse the first-place image of the inspired set.
     */
    private fun getGreyhoundDrawableInspired(pos: Int): Drawable? {
        return when(pos) {
            1 -> H.getDrawable(R.drawable.ic_grey_first_insp)
            2 -> H.getDrawable(R.drawable.ic_grey_second_insp)
            3 -> H.getDrawable(R.drawable.ic_grey_third_insp)
            4 -> H.getDrawable(R.drawable.ic_grey_fourth_insp)
            5 -> H.getDrawable(R.drawable.ic_grey_fifth_insp)
            6 -> H.getDrawable(R.drawable.ic_grey_sixth_insp)
            else -> H.getDrawable(R.drawable.ic_grey_first_insp)
        }
    }

    /**
     * Positions 8 and above, and 0 or negative positions, all use the eighth image rather than the
     * first.
     */
    private fun getCyclingDrawable(pos: Int): Drawable? {
        return when(pos) {
            1 -> H.getDrawable(R.drawable.ic_cycl_first)
            2 -> H.getDrawable(R.drawable.ic_cycl_sec)
            3 -> H.getDrawable(R.drawable.ic_cycl_third)
            4 -> H.getDrawable(R.drawable.ic_cycl_fourth)
            5 -> H.getDrawable(R.drawable.ic_cycl_fifth)
            6 -> H.getDrawable(R.drawable.ic_cycl_sixth)
            7 -> H.getDrawable(R.drawable.ic_cycl_seventh)
            else -> H.getDrawable(R.drawable.ic_cycl_eighth)
        }
    }

    /**
     * Ten positions are supported; anything outside 1 to 10 reuses the first-place image.
     */
    private fun getMarblesDrawable(pos: Int): Drawable? {
        return when(pos) {
            1 -> H.getDrawable(R.drawable.ic_marb_first)
            2 -> H.getDrawable(R.drawable.ic_marb_second)
            3 -> H.getDrawable(R.drawable.ic_marb_third)
            4 -> H.getDrawable(R.drawable.ic_marb_fourth)
            5 -> H.getDrawable(R.drawable.ic_marb_fifth)
            6 -> H.getDrawable(R.drawable.ic_marb_sixth)
            7 -> H.getDrawable(R.drawable.ic_marb_seventh)
            8 -> H.getDrawable(R.drawable.ic_marb_eighth)
            9 -> H.getDrawable(R.drawable.ic_marb_ninth)
            10 -> H.getDrawable(R.drawable.ic_marb_tenth)
            else -> H.getDrawable(R.drawable.ic_marb_first)
        }
    }

    /**
     * Lookup is exact and case-sensitive, so the mixed-case keys "Entr" and "Olmp" must arrive in
     * that exact form. "VIRTUALS" and "VRTS" share an icon. Null and unknown ids get the generic
     * sport icon.
     */
    @DrawableRes
    fun sportDrawable(sportId: String?) =
        when (sportId) {
            "FANTASY" -> R.drawable.sport_fantasy
            "AMFO" -> R.drawable.sport_amfo
            "ATHL" -> R.drawable.sport_athl
            "BADM" -> R.drawable.sport_badm
            "BASE" -> R.drawable.sport_base
            "BASK" -> R.drawable.sport_bask
            "BCHS" -> R.drawable.sport_bchs
            "BCHV" -> R.drawable.sport_bchv
            "BEHA" -> R.drawable.sport_beha
            "BNDY" -> R.drawable.sport_bndy
            "BOXI" -> R.drawable.sport_boxi
            "CHES" -> R.drawable.sport_ches
            "CRIC" -> R.drawable.sport_cric
            "CURL" -> R.drawable.sport_curling
            "CYCL" -> R.drawable.sport_cycl
            "DART" -> R.drawable.sport_dart
            "ESPS" -> R.drawable.sport_espo
            "FENC" -> R.drawable.sport_fenc
            "FLOO" -> R.drawable.sport_floo
            "FOOT" -> R.drawable.sport_foot
            "Entr" -> R.drawable.sport_entr
            "FRM1" -> R.drawable.sport_frm_1
            "FUTS" -> R.drawable.sport_futs
            "GOLF" -> R.drawable.sport_golf
            "GREY" -> R.drawable.sport_grey
            "GYMA" -> R.drawable.sport_gyma
            "HAND" -> R.drawable.sport_hand
            "HOCK" -> R.drawable.sport_hock
            "HORS" -> R.drawable.sport_hors
            "ICEH" -> R.drawable.sport_iceh
            "JUDO" -> R.drawable.sport_judo
            "LACR" -> R.drawable.sport_lacrosse
            "MARB" -> R.drawable.sport_marbles
            "MMAF" -> R.drawable.sport_mmaf
            "MOGP" -> R.drawable.sport_mogp
            "MOTO" -> R.drawable.sport_moto
            "PESA" -> R.drawable.sport_pesa
            "PLTC" -> R.drawable.sport_pltc
            "Olmp" -> R.drawable.sport_olympics
            "POKE" -> R.drawable.sport_poke
            "POOL" -> R.drawable.sport_pool
            "RALL" -> R.drawable.sport_rall
            "RINK" -> R.drawable.sport_rink
            "RUGL" -> R.drawable.sport_rugl
            "RUGU" -> R.drawable.sport_rugu
            "RUSE" -> R.drawable.sport_ruse
            "SNOO" -> R.drawable.sport_snoo
            "SPEC" -> R.drawable.sport_spec
            "SPED" -> R.drawable.sport_sped
            "SURF" -> R.drawable.sport_surf
            "SWIM" -> R.drawable.sport_swim
            "TABL" -> R.drawable.sport_tabl
            "TAEK" -> R.drawable.sport_taek
            "TENN" -> R.drawable.sport_tenn
            "VCSG" -> R.drawable.sport_replay_strike
            "VMAD" -> R.drawable.sport_virtuals_matchday
            "VIRTUALS", "VRTS" -> R.drawable.sport_virtuals
            "VOLL" -> R.drawable.sport_voll
            "WINO" -> R.drawable.sport_winter_olympics
            "WINT" -> R.drawable.sport_wint
            "WRES" -> R.drawable.sport_wres
            "WTPL" -> R.drawable.sport_wtpl
            else -> R.drawable.sport_generic_sport
        }

    /**
     * Uses the same keys as sportDrawable with the light variant of each icon. A sport added to
     * one table needs a matching entry in the other, or it silently falls back to the generic
     * light icon.
     */
    @DrawableRes
    fun sportDrawableLight(sportId: String?) =
        when (sportId) {
            "FANTASY" -> R.drawable.sport_fantasy_light
            "AMFO" -> R.drawable.sport_amfo_light
            "ATHL" -> R.drawable.sport_athl_light
            "BADM" -> R.drawable.sport_badm_light
            "BASE" -> R.drawable.sport_base_light
            "BASK" -> R.drawable.sport_bask_light
            "BCHS" -> R.drawable.sport_bchs_light
            "BCHV" -> R.drawable.sport_bchv_light
            "BEHA" -> R.drawable.sport_beha_light
            "BNDY" -> R.drawable.sport_bndy_light
            "BOXI" -> R.drawable.sport_boxi_light
            "CHES" -> R.drawable.sport_ches_light
            "CRIC" -> R.drawable.sport_cric_light
            "CURL" -> R.drawable.sport_curling_light
            "CYCL" -> R.drawable.sport_cycl_light
            "DART" -> R.drawable.sport_dart_light
            "ESPS" -> R.drawable.sport_espo_light
            "FENC" -> R.drawable.sport_fenc_light
            "FLOO" -> R.drawable.sport_floo_light
            "FOOT" -> R.drawable.sport_foot_light
            "Entr" -> R.drawable.sport_entr_light
            "FRM1" -> R.drawable.sport_frm_1_light
            "FUTS" -> R.drawable.sport_futs_light
            "GOLF" -> R.drawable.sport_golf_light
            "GREY" -> R.drawable.sport_grey_light
            "GYMA" -> R.drawable.sport_gyma_light
            "HAND" -> R.drawable.sport_hand_light
            "HOCK" -> R.drawable.sport_hock_light
            "HORS" -> R.drawable.sport_hors_light
            "ICEH" -> R.drawable.sport_iceh_light
            "JUDO" -> R.drawable.sport_judo_light
            "LACR" -> R.drawable.sport_lacrosse_light
            "MARB" -> R.drawable.sport_marbles_light
            "MMAF" -> R.drawable.sport_mmaf_light
            "MOGP" -> R.drawable.sport_mogp_light
            "MOTO" -> R.drawable.sport_moto_light
            "PESA" -> R.drawable.sport_pesa_light
            "PLTC" -> R.drawable.sport_pltc_light
            "Olmp" -> R.drawable.sport_olympics_light
            "POKE" -> R.drawable.sport_poke_light
            "POOL" -> R.drawable.sport_pool_light
            "RALL" -> R.drawable.sport_rall_light
            "RINK" -> R.drawable.sport_rink_light
            "RUGL" -> R.drawable.sport_rugl_light
            "RUGU" -> R.drawable.sport_rugu_light
            "RUSE" -> R.drawable.sport_ruse_light
            "SNOO" -> R.drawable.sport_snoo_light
            "SPEC" -> R.drawable.sport_spec_light
            "SPED" -> R.drawable.sport_sped_light
            "SURF" -> R.drawable.sport_surf_light
            "SWIM" -> R.drawable.sport_swim_light
            "TABL" -> R.drawable.sport_tabl_light
            "TAEK" -> R.drawable.sport_taek_light
            "TENN" -> R.drawable.sport_tenn_light
            "VCSG" -> R.drawable.sport_replay_strike_light
            "VMAD" -> R.drawable.sport_virtuals_matchday_light
            "VIRTUALS", "VRTS" -> R.drawable.sport_virtuals_light
            "VOLL" -> R.drawable.sport_voll_light
            "WINO" -> R.drawable.sport_winter_olympics_light
            "WINT" -> R.drawable.sport_wint_light
            "WRES" -> R.drawable.sport_wres_light
            "WTPL" -> R.drawable.sport_wtpl_light
            else -> R.drawable.sport_generic_sport_light
        }

    /**
     * Every listed id maps to the same virtual football icon. Ids missing from this list,
     * including "FANTASY" and "VMAD", which sportDrawable does handle, fall back to the generic
     * sport icon.
     */
    @DrawableRes
    fun sportDrawableWithVirtuals(sportId: String?) =
        when (sportId) {
            "VIRTUALS", "VRTS",
            "AMFO",
            "ATHL",
            "BADM",
            "BASE",
            "BASK",
            "BCHS",
            "BCHV",
            "BEHA",
            "BNDY",
            "BOXI",
            "CHES",
            "CRIC",
            "CURL",
            "CYCL",
            "DART",
            "ESPS",
            "FENC",
            "FLOO",
            "FOOT",
            "Entr",
            "FRM1",
            "FUTS",
            "GOLF",
            "GREY",
            "GYMA",
            "HAND",
            "HOCK",
            "HORS",
            "ICEH",
            "JUDO",
            "LACR",
            "MARB",
            "MMAF",
            "MOGP",
            "MOTO",
            "PESA",
            "PLTC",
            "Olmp",
            "POKE",
            "POOL",
            "RALL",
            "RINK",
            "RUGL",
            "RUGU",
            "RUSE",
            "SNOO",
            "SPEC",
            "SPED",
            "SURF",
            "SWIM",
            "TABL",
            "TAEK",
            "TENN",
            "VCSG",
            "VOLL",
            "WINO",
            "WINT",
            "WRES",
            "WTPL" -> R.drawable.ic_virtuals_football
            else -> R.drawable.sport_generic_sport
        }


    @DrawableRes
    fun getIncidentDrawable(incident: String?) =
        when (incident) {
            // Null returns UNKNOWN_INCIDENT_DRAWABLE (-1), which is not a drawable id, while an
            // unrecognised non-null code gets the info icon, so the two cases stay
            // distinguishable.
            null -> UNKNOWN_INCIDENT_DRAWABLE
            "CRNR", "CCRNR" -> R.drawable.corner
            "SUBS" -> R.drawable.exchange
            "EBEG",
            "EEND",
            "PBEG",
            "PEND",
            "SBEG",
            "SEND" -> R.drawable.whistle
            "GOAL" -> R.drawable.ball2
            "YELL" -> R.drawable.ic_yellow_card_incident
            "RED" -> R.drawable.ic_red_card_incident
            "OFFS" -> R.drawable.ic_offside_incident
            "PENL" -> R.drawable.ic_penalty_incident
            else ->
                R.drawable.ic_incidents_info
        }

    /**
     * True only for the exact league id held in LEAGUE_1611.
     */
    fun isNFL(leagueId: String) =
        leagueId == LEAGUE_1611

    fun getFootballCurrentPeriod(footballModel: FootballInterfaceEvr): Int {
        return when {
            // Returns 2, 1 or 0. A period counts only when its flag is set and the home score is
            // not the "-" placeholder. Shootout is checked first, so with both flags set and real
            // scores the result is 2.
            footballModel.showPenaltyShootout && footballModel.shootoutGoals.home != "-" -> 2
            footballModel.showExtraTime && footballModel.extraScore.home != "-" -> 1
            else -> 0
        }
    }

    @ColorRes
    fun getSetScoreOrGameSetColor(isTennis: Boolean, scoreIndex: Int): Int {
        return if(isTennis){
            if (scoreIndex == 0) R.color.white_snow else R.color.smokey
        } else {
            if (scoreIndex == 0) R.color.white_snow else R.color.silver_mist
        }
    }

    /**
     * For tennis a set is past only if it is before the last index: with size 3, indexes 0 and 1
     * give true and 2 gives false. A size of 1 or less is always false.
     */
    fun isSetPastInTennis(current: Int, size: Int) = current < size - 1 && size > 1
    /**
     * For volleyball every index up to and including the last counts as past: with size 3, index 2
     * gives true. A size of 0 is always false.
     */
    fun isSetPastInVolley(current: Int, size: Int) = current <= size - 1 && size >= 1

    companion object {

        @JvmField val instance = SportsHelper()
        fun getInstance(): SportsHelper = instance

        /**
         * Returned by getServerIcon when a sport has no server icon.
         */
        const val INVALID_SERVER_RESOURCE_ID = 0

        /**
         * Returned for a null incident; kept apart from the info icon used for unknown codes.
         */
        private const val UNKNOWN_INCIDENT_DRAWABLE = -1

        // Market types
        private const val MARKET_MRES = "MRES"
        /**
         * These codes make up the hide list in shouldShowMarketName. MRES is also used by
         * displayNameForMarket and majorMarket, and HTOH by majorMarket.
         */
        private const val MARKET_MR12 = "MR12"
        private const val MARKET_H2HT = "H2HT"
        private const val MARKET_HCOT = "HCOT"
        private const val MARKET_HTOH = "HTOH"
        private const val MARKET_FHOT = "FHOT"
        private const val MARKET_FTPO = "FTPO"
        private const val MARKET_HCTG = "HCTG"
        private const val MARKET_HHTT = "HHTT"
        private const val MARKET_HTHP = "HTHP"
        private const val MARKET_H2H1 = "H2H1"
        private const val MARKET_4746 = "4746"
        private const val MARKET_4191 = "4191"
        private const val MARKET_5663 = "5663"
        private const val MARKET_TGHC = "TGHC"

        //Sport
        private const val SPORT_ID_HORS = "HORS"
        /**
         * These five ids make up the racing set checked by shouldShowRacingIcon; all but CYCL also
         * route getPositionDrawable.
         */
        private const val SPORT_ID_GREY = "GREY"
        private const val SPORT_ID_SPED = "SPED"
        private const val SPORT_ID_CYCL = "CYCL"
        private const val SPORT_ID_MARB = "MARB"



        /**
         * Compared to the silk group with exact, case-sensitive equality.
         */
        private const val SILK_GROUP_PLAYTECH_2 = "ptv2"
        private const val SILK_GROUP_INSPIRED = "insp"

        /**
         * The only league id for which isNFL returns true.
         */
        private const val LEAGUE_1611 = "1611"
    }
}
