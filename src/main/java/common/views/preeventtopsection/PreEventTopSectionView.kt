/*
 * Builds and fills the header card at the top of a pre-event sports screen: league line, start
 * date and time, badges, team names and logos or a single event name, notes, venue, TV channel and
 * a horizontal promo-market list. The view is inflated once, and its child views and promo adapter
 * are resolved during construction; after that, setupWholeView is the main entry point and calls
 * the individual setters in a fixed order. Clicks are passed outward: selections and the league
 * picker go to the screen listener, team taps go to the participant header listener, and the offer
 * badge goes to a per-call callback. Optional theming is applied after the team section is bound,
 * so its logos override the earlier ones.
 */
package common.views.preeventtopsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.card.MaterialCardView

import common.adapters.PromotionMarketsRecyclerAdapter
import common.constants.Enums
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.promoMarkets.PromoMarketsAnalytics
import common.helpers.extensions.disappear
import common.helpers.extensions.hide
import common.helpers.extensions.isNotEmptyOrBlank
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.AddToBetSlipAnalytics
import common.models.ServerConfigurationIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PromoMarketsAdapterHelper
import gr.valdelor.sportsbook.helpers.JalriDexHelper
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedHeaderListener
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

class PreEventTopSectionView(
    val inflater: LayoutInflater,
    val parent: ViewGroup?,
    val imageUtils: ImageUtilsIf,
    private val sportsbookThemeInterface: SportsbookThemeInterface,
    val analyticsEngine: AnalyticsEngine,
    val viewFactory: ViewFactory,

    val listener: PreEventTopSectionViewInterface.PreEventTopSectionViewListener,
    val serverConfigurationIf: ServerConfigurationIf?,
    val dateFormatHelper: DateFormatHelper?,
    private val logAnalytics: Boolean,
    internal val onParticipantClickedHeaderListener: OnParticipantClickedHeaderListener?,
) : PreEventTopSectionViewInterface() {

    /**
     * Inflated with attachToRoot false, so the caller decides where rootView goes; the parent only
     * supplies layout params. Properties initialise in declaration order, so this must stay above
     * every findViewById field below.
     */
    override val rootView: View = inflater.inflate(R.layout.pre_event_top_section, parent, false)

    private val promoMarkets = rootView.findViewById<RecyclerView>(R.id.rv_promo_markets)
    private val mcTopSectionContainer = rootView.findViewById<MaterialCardView>(R.id.mc_top_section_container)
    private val homeTeamContainer = rootView.findViewById<ViewGroup>(R.id.ll_home_team)
    private val awayTeamContainer = rootView.findViewById<ViewGroup>(R.id.ll_away_team)
    private val homeTeamLogoStroke = rootView.findViewById<ImageView>(R.id.img_home_logo_stoke)
    private val awayLogoTeamLogoStroke = rootView.findViewById<ImageView>(R.id.img_away_logo_stoke)
    private val imageHomeLogo: AppCompatImageView = rootView.findViewById(R.id.img_home_logo)
    private val imageAwayLogo: AppCompatImageView = rootView.findViewById(R.id.img_away_logo)

    /**
     * Horizontal, non-reversed layout manager for the promo-market RecyclerView; it is handed to
     * the adapter setup in init.
     */
    private val linearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * League ids for which the league picker is disabled; filled once in init from the global
     * configuration, not from the serverConfigurationIf constructor parameter.
     */
    private var excludedLeaguesFromPicker: List<String> = ArrayList()

    /**
     * The click handler toggles the selection on the listener before any analytics are sent, so
     * the bet-slip change does not depend on logAnalytics.
     */
    private val promotionMarketsRecyclerAdapter: PromotionMarketsRecyclerAdapter<DiffUtilModel> =
        PromoMarketsAdapterHelper.setupRecycler(
            WIDTH_PERCENT,
            { position: Int, selectionViewModel: SelectionViewModel, addToBetSlipAnalytics: AddToBetSlipAnalytics ->
                listener.toggleSelection(selectionViewModel, addToBetSlipAnalytics)
                // Only logged when the constructor flag allows it; the position passed is the
                // adapter position from the click callback.
                if (logAnalytics) {
                    analyticsEngine.send(
                        PromoMarketsAnalytics.promoMarketClicked(
                            if (selectionViewModel.isMatchCombo) {
                                PromoMarketsAnalytics.Type.ADDTOBETSLIP_MATCHCOMBO
                            } else {
                                PromoMarketsAnalytics.Type.ADDTOBETSLIP_ENHANCEDODDS
                            }, position
                        )
                    )
                }
            }, null,
            analyticsEngine,
            viewFactory,
            sportsbookThemeInterface.getSportsbookTheme()
        )

    /**
     * Runs after all property initialisers, so the adapter and layout manager already exist when
     * they are attached to the RecyclerView here.
     */
    init {
        val serverConfiguration = LocalConfiguration.getInstance().serverConfiguration as ServerConfigurationIf
        excludedLeaguesFromPicker = serverConfiguration.excludedLeaguesForLeaguePicker

        PromoMarketsAdapterHelper.setupAdapter(
            promoMarkets,
            linearLayoutManager,
            promotionMarketsRecyclerAdapter
        )
    }

    override fun setupWholeView(
        event: EventDto,
        preEventOffersUIModel: PreEventOffersUIModel?,
        headerTheming: PreEventThemingUiModel?,
        offersClickCallback: ((PreEventOffersUIModel) -> Unit)?
    ) {
        // setupWholeView can be called again to rebind a new event. Views it shows only
        // conditionally (special note, venue, team names) keep their earlier state when the new
        // event has no value for them.
        setSportIcon(SportsHelper.getInstance().sportDrawable(event.sportId))
        // The league line needs both parts; if either the region or the league text is missing,
        // the line is cleared and hidden instead of showing a half label.
        if (event.regionName.isNullOrEmpty() || event.leagueDescription.isNullOrEmpty()) {
            setLeague("")
        } else {
            setLeague("${event.regionName} - ${event.leagueDescription}")
        }
        // For example, with exclusions ["10","20"], league "20" disables the picker and league
        // "30" enables it.
        setLeaguesDropDown(isExcludedFromPicker(event.leagueId, event.isOutrightEvent))

        // With no date helper, time and date fall back to empty strings rather than failing.
        setTime(dateFormatHelper?.getShortTime(event.startTime) ?: "")


        setDate(dateFormatHelper?.getShortDate(event.startTime) ?: "")
        setHeaderOffer(preEventOffersUIModel, offersClickCallback)
        setStreamAvailable(event.isStreamAvailable)

        // Outright events always show the plain event name. Other events show two teams when at
        // least two participants exist: index 0 is home, index 1 is away, and any further
        // participants are ignored.
        if (event.isOutrightEvent) {
            setEventName(event.eventName)
        } else if (event.participants.size > 1) {
            setAmericanAt(event.isReversed)
            setHomeTeam(event.participants[0])
            setAwayTeam(event.participants[1])
            // Flag icons are only set when both participants have a non-blank flag description, so
            // one team never shows a logo while the other has none.
            if (!event.participants[0].flagDescription.isNullOrBlank() && !event.participants[1].flagDescription.isNullOrBlank()) {
                setTeamLogos(
                    JalriDexHelper.getIconForTeamId(
                        context!!,
                        event.participants[0].flagDescription,
                        1
                    ),
                    JalriDexHelper.getIconForTeamId(
                        context!!,
                        event.participants[1].flagDescription,
                        1
                    )
                )
            }
        } else {
            setEventName(event.eventName)
        }

        // Must run after the team branch. When theming is present, its URL logos replace any flag
        // icons set above, and if either theming logo is blank both logo views are hidden.
        handleCustomTheming(headerTheming)
        setWillGoLive(event)

        event.eventNotes.takeIf { !it.isNullOrEmpty() }?.let { setSpecialNote(it) }
        event.venue.takeIf { !it.isNullOrEmpty() }?.let { setVenue(it) }
        // The channel text is shown only when no stream is available. An empty string hides the
        // channel view, and a null channel is treated as empty.
        setTvChannel(if (event.isStreamAvailable) "" else event.getTVChannel() ?: "")

        PromoMarketsAdapterHelper.setPromoMarkets(
            R.layout.row_promotion_market,
            event,
            promoMarkets,
            promotionMarketsRecyclerAdapter
        )
    }

    /**
     * Does nothing when headerTheming is null, which leaves the default background and any flag
     * logos in place.
     */
    private fun handleCustomTheming(headerTheming: PreEventThemingUiModel?) {
        headerTheming?.also {
            setLeagueBackground(headerTheming.backgroundTheming.logoUrl)
            setContainerBackgroundColor(headerTheming.backgroundTheming.topSectionBackgroundColor)
            setTeamLogos(headerTheming.participantHomeLogo, headerTheming.participantAwayLogo)
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through H.getColor before
     * applying it to the card.
     */
    private fun setContainerBackgroundColor(@ColorRes color: Int) {
        mcTopSectionContainer.setCardBackgroundColor(H.getColor(color))
    }

    /**
     * The badge is looked up on every call. With no offer model it is forced to GONE; otherwise
     * its visibility comes entirely from the model.
     */
    private fun setHeaderOffer(
        headerOffersViewModel: PreEventOffersUIModel?,
        offersClickCallback: ((PreEventOffersUIModel) -> Unit)?
    ) {
        val headerOfferBadge = rootView.findViewById<ImageView>(R.id.header_offer_badge)

        if (headerOffersViewModel !== null) {
            // A null drawable resource keeps whatever image the badge already had, while the
            // model's visibility is still applied.
            headerOffersViewModel.headerOfferDrawableRes?.let {
                headerOfferBadge.setImageResource(it)
            }

            headerOfferBadge.visibility = headerOffersViewModel.headerOfferDrawableResVisibility

            // The listener captures this call's model. If the callback is null, taps do nothing,
            // but the listener is still replaced.
            headerOfferBadge.setOnClickListener {
                offersClickCallback?.invoke(headerOffersViewModel)
            }
        } else {
            headerOfferBadge.visibility = View.GONE
        }
    }

    /**
     * The tint is applied before the visibility is decided, so the badge is themed whether or not
     * it is shown for this event.
     */
    override fun setWillGoLive(event: EventDto) {
        val liveBadge = rootView.findViewById<ImageView>(R.id.live_badge)
        liveBadge.imageTintList = ContextCompat.getColorStateList(
            liveBadge.context,
            sportsbookThemeInterface.getColorIdForPreeventImageTint()
        )
        val willGoLive = event.willGoLive()
        liveBadge.visibility = if (willGoLive) View.VISIBLE else View.GONE
    }

    /**
     * An empty string hides the text view, and the text is still assigned so no stale league name
     * remains.
     */
    override fun setLeague(league: String) {
        val leagueTextView = rootView.findViewById<TextView>(R.id.league_tv)
        if (league.isEmpty()) {
            leagueTextView.hide()
        } else {
            leagueTextView.show()
        }
        leagueTextView.text = league
    }

    override fun setHomeTeam(team: ParticipantDto?) {
        bindTeam(team, homeTeamContainer, rootView.findViewById(R.id.tv_home_team))
    }

    override fun setAwayTeam(team: ParticipantDto?) {
        bindTeam(team, awayTeamContainer, rootView.findViewById(R.id.tv_away_team))

    }

    /**
     * Both logo views are shown even if a drawable is null, which leaves that view empty. The
     * stroke views are not touched here, unlike in the URL overload.
     */
    override fun setTeamLogos(
        homeLogo: VectorDrawableCompat?,
        awayLogo: VectorDrawableCompat?
    ) {
        rootView.findViewById<AppCompatImageView>(R.id.img_home_logo).apply {
            show()
            setImageDrawable(homeLogo)
        }
        rootView.findViewById<AppCompatImageView>(R.id.img_away_logo).apply {
            show()
            setImageDrawable(awayLogo)
        }
    }

    /**
     * Logos and their strokes are shown only as a full pair; if either URL is null or blank, all
     * four views are hidden.
     */
    override fun setTeamLogos(homeLogo: String?, awayLogo: String?) {
        if (!homeLogo.isNullOrBlank() && !awayLogo.isNullOrBlank()) {
            imageHomeLogo.show()
            imageUtils.loadImage(imageHomeLogo.context, homeLogo, imageHomeLogo)
            homeTeamLogoStroke.show()

            imageAwayLogo.show()
            imageUtils.loadImage(imageAwayLogo.context, awayLogo, imageAwayLogo)
            awayLogoTeamLogoStroke.show()
        } else {
            homeTeamLogoStroke.hide()
            imageHomeLogo.hide()

            awayLogoTeamLogoStroke.hide()
            imageAwayLogo.hide()
        }
    }

    override fun setDate(date: String) {
        rootView.findViewById<TextView>(R.id.date_tv).text = date
    }

    override fun setTime(time: String) {
        rootView.findViewById<TextView>(R.id.start_time).text = time
    }

    /**
     * The tint comes from the same theme colour id as the live badge and is set whatever the
     * badge's visibility.
     */
    override fun setStreamAvailable(isStreamAvailable: Boolean) {
        val streamBadge = rootView.findViewById<ImageView>(R.id.stream_badge)

        if (isStreamAvailable) {
            streamBadge.show()
        } else {
            streamBadge.hide()
        }

        streamBadge.imageTintList = ContextCompat.getColorStateList(
            streamBadge.context,
            sportsbookThemeInterface.getColorIdForPreeventImageTint()
        )
    }

    /**
     * Only shows the view; nothing in this class hides it again, so callers pass non-empty text
     * only.
     */
    override fun setSpecialNote(specialNote: String) {
        val specialNoteTextView = rootView.findViewById<TextView>(R.id.special_note_tv)
        specialNoteTextView.show()
        specialNoteTextView.text = specialNote
    }

    override fun setVenue(venue: String) {
        val tvVenue = rootView.findViewById<TextView>(R.id.tv_event_venue)
        tvVenue.show()
        tvVenue.text = venue
    }

    /**
     * Hides the score/teams holder and shows the single-name text instead; this is the non-team
     * layout used for outrights and events with fewer than two participants.
     */
    override fun setEventName(name: String) {
        val scoreContainer = rootView.findViewById<ViewGroup>(R.id.ll_scoreholder)
        scoreContainer.hide()
        val tvName: TextView = rootView.findViewById(R.id.tv_eventName)
        tvName.show()
        tvName.text = name
    }

    /**
     * isReversed swaps the vs icon for the "at" view; exactly one of the two is visible after each
     * call.
     */
    override fun setAmericanAt(isReversed: Boolean) {
        val ivVs = rootView.findViewById<ImageView>(R.id.iv_vs)
        val tvAmericanAt = rootView.findViewById<ImageView>(R.id.tv_american_at)
        if (isReversed) {
            ivVs.hide()
            tvAmericanAt.show()
        } else {
            ivVs.show()
            tvAmericanAt.hide()
        }
    }

    /**
     * A null or blank URL returns early and keeps any background already loaded.
     */
    override fun setLeagueBackground(leagueUrl: String?) {
        if (leagueUrl.isNullOrBlank()) return
        val leagueBackground = rootView.findViewById<ImageView>(R.id.im_league_background)
        imageUtils.loadImage(leagueBackground.context, leagueUrl, leagueBackground)
    }

    /**
     * isSelected is reset to false on each bind, so the icon always draws in its unselected state.
     */
    override fun setSportIcon(iconResource: Int) {
        val sportIcon = rootView.findViewById<ImageView>(R.id.sport_icon_iv)
        sportIcon.setImageResource(iconResource)
        sportIcon.isSelected = false
    }

    override fun setTvChannel(tvChannel: String) {
        val channelTextView = rootView.findViewById<TextView>(R.id.channel_tv)
        if (tvChannel.isEmpty()) {
            channelTextView.hide()
        } else {
            channelTextView.show()
            channelTextView.text = tvChannel
        }
    }

    /**
     * Excluded leagues hide the arrow with disappear and remove the holder's click listener.
     * Otherwise taps on the holder are forwarded to onLeagueHolderClicked.
     */
    private fun setLeaguesDropDown(isExcluded: Boolean) {
        val dropDownIcon = rootView.findViewById<ImageView>(R.id.league_dd_iv)
        val leagueHolder = rootView.findViewById<LinearLayout>(R.id.ll_league_holder)
        if (isExcluded) {
            dropDownIcon.disappear()
            leagueHolder.setOnClickListener(null)
        } else {
            dropDownIcon.show()
            leagueHolder.setOnClickListener {
                listener.onLeagueHolderClicked()
            }
        }
    }

    /**
     * A null or empty promo list hides the RecyclerView. The elvis branch only runs in that case,
     * because submitList returns Unit, so the let block never yields null.
     */
    override fun setPromoMarkets(event: EventDto) {
        event.promoMarkets?.takeIf { it.isNotEmpty() }?.let {
            promoMarkets.show()
            promotionMarketsRecyclerAdapter.submitList(
                with(PromotionMarketViewModel) { it.toPromotionMarketViewModels(
                    null,
                    null,
                    event.eventName,
                    event.sportId
                ) }
            )
        } ?: promoMarkets.hide()
    }

    // Outright events, and an empty exclusion list, also keep the league picker disabled
    private fun isExcludedFromPicker(leagueId: String, isOutrightEvent: Boolean): Boolean {
        // For non-outright events with a non-empty list, the result is plain membership of
        // leagueId in the list.
        return if (isOutrightEvent) true else {
            if (excludedLeaguesFromPicker.isEmpty()) true else excludedLeaguesFromPicker.contains(
                leagueId
            )
        }
    }

    /**
     * A null team returns early and leaves the previous name and click listener in place.
     */
    private fun bindTeam(
        team: ParticipantDto?,
        teamContainerView: ViewGroup,
        teamNameView: TextView
    ) {
        team ?: return
        teamNameView.text = team.name
        teamContainerView.setSafeOnClickListener(
            getTeamClickListener(team)
        )
    }

    /**
     * The listener reads the participant when it is clicked. It forwards a TEAM click only when
     * the id is non-null and non-empty and the url passes isNotEmptyOrBlank; otherwise the tap is
     * ignored, and it is also ignored when no participant listener was supplied.
     */
    private fun getTeamClickListener(participant: ParticipantDto): (View) -> Unit {
        return {
            val participantId = participant.id
            if (!participantId.isNullOrEmpty() && participant.url.isNotEmptyOrBlank()) {
                onParticipantClickedHeaderListener?.eventHeaderParticipantClicked(
                    Enums.ParticipantType.TEAM,
                    participantId,
                    participant.url,
                    participant.name
                )
            }
        }
    }

    companion object {
        /**
         * Passed to PromoMarketsAdapterHelper.setupRecycler when the promo adapter is built.
         */
        const val WIDTH_PERCENT = 0.8
    }
}
