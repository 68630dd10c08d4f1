/*
 * Abstract view contract for a pre-event header that shows an event's name, sport icon, league,
 * date, time, venue, TV channel, teams, logos, promo markets and stream or live state. It reports
 * league-holder clicks and toggle selections to PreEventTopSectionViewListener. setupWholeView
 * takes an EventDto, and its offers model, theming and offers click callback all default to null.
 */
package common.views.preeventtopsection

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import common.interfaces.ToggleSelectionListener
import common.views.common.BaseObservableView
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

abstract class PreEventTopSectionViewInterface :
    BaseObservableView<PreEventTopSectionViewInterface.PreEventTopSectionViewListener, Void>() {

    /**
     * Because it extends ToggleSelectionListener, listeners also get that interface's callbacks.
     */
    interface PreEventTopSectionViewListener : ToggleSelectionListener {
        fun onLeagueHolderClicked()
    }

    abstract fun setStreamAvailable(isStreamAvailable: Boolean)

    abstract fun setWillGoLive(event: EventDto)

    abstract fun setPromoMarkets(event: EventDto)

    abstract fun setEventName(name: String)

    /**
     * @param iconResource Sports Icon Resource Id
     */
    abstract fun setSportIcon(iconResource: Int)

    /**
     * @param specialNote Sport Nonspecific Label
     */
    abstract fun setSpecialNote(specialNote: String)

    abstract fun setLeague(league: String)

    abstract fun setDate(date: String)

    abstract fun setTime(time: String)

    abstract fun setVenue(venue: String)

    abstract fun setTvChannel(tvChannel: String)

    abstract fun setHomeTeam(team: ParticipantDto?)

    abstract fun setAwayTeam(team: ParticipantDto?)

    abstract fun setAmericanAt(isReversed: Boolean)

    abstract fun setLeagueBackground(leagueUrl: String?)

    /**
     * One overload takes ready-made vector drawables and the other takes string logo references.
     * Each side may be null.
     */
    abstract fun setTeamLogos(homeLogo: VectorDrawableCompat?, awayLogo: VectorDrawableCompat?)
    abstract fun setTeamLogos(homeLogo: String?, awayLogo: String?)

    abstract fun setupWholeView(
        event: EventDto,
        preEventOffersUIModel: PreEventOffersUIModel? = null,
        headerTheming: PreEventThemingUiModel? = null,
        offersClickCallback: ((PreEventOffersUIModel) -> Unit)? = null
    )
}
