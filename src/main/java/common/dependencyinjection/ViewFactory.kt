/*
 * Builds each screen component of the app from a single shared LayoutInflater and chat helper, so
 * callers ask one object for a view and get back only its interface type. Every getter constructs
 * a new concrete view on each call and hands it straight back, with no caching or lookup. Views
 * inflated from layouts get the held inflater; views that bind to an existing anchor, binding or
 * root view get only that. The views that themselves need to create further views (footer,
 * pre-event top section, legal, upcoming league and betslip) receive this factory, so the whole
 * tree is built from the same inflater.
 */
package common.dependencyinjection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import common.constants.OpenClassTesting
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import common.models.ServerConfigurationIf
import common.operation.footer.FetchFooterDataOperation
import common.unifiedchat.UnifiedChatHelperIf
import common.views.betmentor.BetMentorView
import common.views.betmentor.BetMentorViewInterface
import common.views.betslip.BetslipView
import common.views.betslipLeg.BetslipLegView
import common.views.betslipLeg.BetslipLegViewInterface
import common.views.betslipbubble.BetslipBubbleView
import common.views.betslipbubble.BetslipBubbleViewInterface
import common.views.chat.BannedView
import common.views.chat.BannedViewInterface
import common.views.chat.ChatScoreBoardView
import common.views.chat.ChatScoreBoardViewInterface
import common.views.chatoptions.interfaces.ChatOptionsViewInterface
import common.views.chatoptions.view.ChatOptionsView
import common.views.eeep.EeepView
import common.views.eeep.EeepViewInterface
import common.views.eventactions.interfaces.EventActionsMenuViewInterface
import common.views.eventactions.interfaces.EventActionsViewInterface
import common.views.eventactions.views.EventActionsMenuView
import common.views.eventactions.views.EventActionsView
import common.views.favourites.FavouritesView
import common.views.favourites.FavouritesViewInterface
import common.views.footer.FooterView
import common.views.footer.FooterViewInterface
import common.views.hub.HubCompetitionsView
import common.views.hub.HubCompetitionsViewInterface
import common.views.leaguepicker.LeaguePickerView
import common.views.leaguepicker.LeaguePickerViewInterface
import common.views.legal.LegalView
import common.views.legal.LegalViewInterface
import common.views.limits.interfaces.LimitsViewInterface
import common.views.limits.views.LimitsView
import common.views.matchcomboswitch.CustomSwitchView
import common.views.matchcomboswitch.CustomSwitchViewInterface
import common.views.preeventtopsection.PreEventTopSectionView
import common.views.preeventtopsection.PreEventTopSectionViewInterface
import common.views.realitycheck.RealityCheckCooldownView
import common.views.realitycheck.RealityCheckCooldownViewInterface
import common.views.receipt.ReceiptView
import common.views.receipt.ReceiptViewInterface
import common.views.scoreboard.ScoreBoardView
import common.views.scoreboard.ScoreBoardViewInterface
import common.views.search.SearchContract
import common.views.search.SearchFragmentView
import common.views.sessiontimers.interfaces.SessionTimersViewInterface
import common.views.sessiontimers.views.SessionTimersView
import common.views.speedbet.SpeedBetView
import common.views.speedbet.SpeedBetViewInterface
import common.views.upcomingevents.UpcomingPersonalisedEventsView
import common.views.upcomingevents.UpcomingPersonalisedEventsViewInterface
import common.views.upcomingleague.UpcomingEventsView
import common.views.upcomingleague.UpcomingEventsViewInterface
import common.views.video.StreamView
import common.views.video.StreamViewInterface
import common.views.video.WatchNBetUIHelper

import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.SearchAdapter
import gr.valdelor.sportsbook.adapters.TopEventAdapter
import gr.valdelor.sportsbook.databinding.FragmentSearchBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.TutorialHelper
import gr.valdelor.sportsbook.interfaces.BetslipContract
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedHeaderListener
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.listeners.BetslipTouchListener
import gr.valdelor.sportsbook.models.hub.HubSportDto
import gr.valdelor.sportsbook.search.SearchV2Adapter
import gr.valdelor.sportsbook.views.MissionItemView
import gr.valdelor.sportsbook.views.MissionItemViewInterface

/**
 * Your job is to know what views to get
 * and get them
 */
@OpenClassTesting
class ViewFactory(
    layoutInflater: LayoutInflater,
    private val chatHelper: UnifiedChatHelperIf
) {

    /**
     * Holds the inflater passed to the constructor; the public property below exposes it
     * read-only, so no caller can swap the inflater that every later view is built from.
     */
    private val _layoutInflater: LayoutInflater = layoutInflater
    /**
     * Getter-only property over the private field, so views that receive this factory can reach
     * the same inflater.
     */
    val layoutInflater: LayoutInflater
        get() = _layoutInflater

    /**
     * The annotation generates Java overloads that drop the trailing defaulted flag, so Java
     * callers may pass only parent, imageUtils and dateFormatHelper, in which case
     * hideUpcomingEventsView is false.
     */
    @JvmOverloads
    fun getFooterView(
        parent: ViewGroup?,
        imageUtils: ImageUtilsIf,
        dateFormatHelper: DateFormatHelper,
        hideUpcomingEventsView: Boolean = false
    ): FooterViewInterface {
        // Passes this factory and the held chat helper along with the caller's arguments, so the
        // footer can create its own nested views and use chat without the caller supplying either.
        return FooterView(layoutInflater, parent, this, imageUtils, dateFormatHelper, hideUpcomingEventsView, chatHelper)
    }

    fun getBetMentorView(parent: ViewGroup?): BetMentorViewInterface {
        return BetMentorView(layoutInflater, parent)
    }

    /**
     * showExtendedSoccerStats defaults to false; with no JvmOverloads here, Java callers must
     * still pass it explicitly.
     */
    fun getScoreBoardView(parent: ViewGroup?, imageUtils: ImageUtilsIf, showExtendedSoccerStats:Boolean = false): ScoreBoardViewInterface {
        return ScoreBoardView(layoutInflater, parent, imageUtils, showExtendedSoccerStats)
    }

    fun getChatScoreBoardView(parent: ViewGroup?): ChatScoreBoardViewInterface {
        return ChatScoreBoardView(layoutInflater, parent)
    }

    /**
     * The analytics engine is passed through unchanged, so the speed bet view reports through
     * whichever engine the caller chose.
     */
    fun getSpeedBetView(parent: ViewGroup?, analyticsEngine: AnalyticsEngine): SpeedBetViewInterface {
        return SpeedBetView(layoutInflater, parent, analyticsEngine)
    }

    fun getHubCompetitionsView(parent: ViewGroup?, sportsList: List<HubSportDto>, hasDarkTheme: Boolean, analyticsEngine: AnalyticsEngine): HubCompetitionsViewInterface {
        return HubCompetitionsView(layoutInflater, parent, sportsList, hasDarkTheme, analyticsEngine)
    }

    fun getFavouritesView(parent: ViewGroup?,  hasDarkTheme: Boolean, analyticsEngine: AnalyticsEngine): FavouritesViewInterface {
        return FavouritesView(layoutInflater, parent, hasDarkTheme, analyticsEngine)
    }

    fun getReceiptView(parent: ViewGroup?): ReceiptViewInterface {
        return ReceiptView(layoutInflater, parent)
    }

    /**
     * Unlike most getters, this one takes a ready view binding instead of inflating a layout, so
     * the held inflater is not used.
     */
    fun getSearchFragmentView(binding: FragmentSearchBinding,
                              isDarkThemed: Boolean,
                              topEventAdapter: TopEventAdapter,
                              searchAdapter: SearchAdapter,
                              searchV2Adapter: SearchV2Adapter,
                              activity: BaseActivity?  ): SearchContract.SearchFragmentViewInterface {
        // Arguments go to the constructor in the same order they arrive; the activity may be null
        // and is passed on as given.
        return SearchFragmentView(binding,isDarkThemed,topEventAdapter,searchAdapter,searchV2Adapter,activity)
    }

    /**
     * The server configuration is nullable and forwarded unchanged.
     */
    fun getCustomSwitchView(parent: ViewGroup?, serverConfigurationIf: ServerConfigurationIf?): CustomSwitchViewInterface {
        return CustomSwitchView(layoutInflater, parent,serverConfigurationIf)
    }

    /**
     * Builds its view from an existing anchor view rather than inflating into a parent, so no
     * inflater is passed.
     */
    fun getNotificationsMenuView(
        anchor: View,
        themeInterface: SportsbookThemeInterface,
        analyticsEngine: AnalyticsEngine,
        localConfiguration: LocalConfiguration
    ): EventActionsMenuViewInterface {
        return EventActionsMenuView(anchor, themeInterface, analyticsEngine, localConfiguration)
    }

    /**
     * isLiveEvent defaults to false but sits before parameters without defaults, so Kotlin callers
     * can only leave it out by naming the later arguments, for example notificationsLiveEventsView
     * = icon, localConfiguration = config.
     */
    fun getNotificationsView(anchor: View,
                             themeInterface: SportsbookThemeInterface,
                             analyticsEngine: AnalyticsEngine,
                             isLiveEvent: Boolean = false,
                             notificationsLiveEventsView: ImageView?,
                             localConfiguration: LocalConfiguration,
    ): EventActionsViewInterface {
        return EventActionsView(anchor,themeInterface,analyticsEngine,isLiveEvent, notificationsLiveEventsView, localConfiguration)
    }

    /**
     * Takes a non-null parent and no inflater; the view is built from that parent alone.
     */
    fun getChatView(parent: ViewGroup): ChatOptionsViewInterface {
        return ChatOptionsView(parent)
    }

    /**
     * The two defaulted parameters come before watchNBetUIHelper, which has none, so omitting them
     * requires a named argument for watchNBetUIHelper.
     */
    fun getStreamPlayer(parent: ViewGroup,
                        fullScreenParent : FrameLayout? = null,
                        tutorialHelper: TutorialHelper? = null,
                        watchNBetUIHelper: WatchNBetUIHelper?): StreamViewInterface {

        // The constructor order differs from the parameter order: watchNBetUIHelper is passed
        // before tutorialHelper, so a change to either signature must keep this mapping.
        return StreamView(layoutInflater,parent,fullScreenParent,watchNBetUIHelper,tutorialHelper)
    }

    /**
     * Wraps an existing view group, so the caller owns the layout and no inflater is passed.
     */
    fun getLimitsView(view: ViewGroup): LimitsViewInterface {
        return LimitsView(view)
    }

    fun getPersonalisedUpcomingEventsView(parent: ViewGroup,
                                          dateFormatHelper: DateFormatHelper): UpcomingPersonalisedEventsViewInterface {
        return UpcomingPersonalisedEventsView(layoutInflater,parent,dateFormatHelper)
    }

    /**
     * serverConfigurationIf and dateFormatHelper default to null, but logAnalytics and the
     * participant listener after them have no defaults, so callers that skip the nullable ones
     * must name the later arguments.
     */
    fun getPreEventTopSection(parent: ViewGroup?,
                              imageUtils: ImageUtilsIf,
                              analyticsEngine: AnalyticsEngine,
                              listener: PreEventTopSectionViewInterface.PreEventTopSectionViewListener,
                              sportsbookThemeInterface: SportsbookThemeInterface,
                              serverConfigurationIf: ServerConfigurationIf? = null,
                              dateFormatHelper: DateFormatHelper? = null,
                              logAnalytics: Boolean,
                              onParticipantClickedHeaderListener: OnParticipantClickedHeaderListener?
                              ): PreEventTopSectionViewInterface {

        // The theme is passed before the analytics engine, the reverse of the parameter list, and
        // this factory is supplied so the top section can build further views itself.
        return PreEventTopSectionView(
            layoutInflater,
            parent,
            imageUtils,
            sportsbookThemeInterface,
            analyticsEngine,
            this,
            listener,
            serverConfigurationIf,
            dateFormatHelper,
            logAnalytics,
            onParticipantClickedHeaderListener)
    }

    /**
     * Gives the legal view this factory as well, so any views it creates share the same inflater.
     */
    fun getLegalView(parent: ViewGroup, imageUtils: ImageUtilsIf): LegalViewInterface{
        return LegalView(layoutInflater,parent,imageUtils,this)
    }

    /**
     * Supplies the chat helper held by the factory, which callers never pass in directly.
     */
    fun getEeepView(parent: ViewGroup, imageUtils: ImageUtilsIf): EeepViewInterface {
        return EeepView(layoutInflater,parent,imageUtils, chatHelper)
    }

    /**
     * sportId is the only defaulted parameter here and sits mid-list, so Java callers must pass it
     * and Kotlin callers that omit it must name imageUtils and showCheckboxes.
     */
    fun getLeaguePickerView(
        parent: ViewGroup,
        analyticsEngine: AnalyticsEngine,
        isComingFromHub: Boolean,
        sportId: String = "",
        imageUtils: ImageUtilsIf,
        showCheckboxes: Boolean
    ): LeaguePickerViewInterface {
        return LeaguePickerView(
            layoutInflater,
            parent,
            analyticsEngine,
            isComingFromHub,
            sportId,
            imageUtils,
            showCheckboxes)
    }

    /**
     * Collects every collaborator the upcoming league view needs in one call, including footer
     * data fetching, push notifications and add-to-betslip analytics.
     */
    fun getUpcomingLeagueView(
        parent: ViewGroup,
        imageUtils: ImageUtilsIf,
        assetsImageUtils: AssetsImageUtils,
        analyticsEngine: AnalyticsEngine,
        fetchFooterDataOperation: FetchFooterDataOperation,
        articlesFooterViewCommonProductClickListener: FooterViewInterface.FooterViewCommonProductClickListener,
        pushNotificationHelper: PushNotificationHelper,
        dateFormatHelper: DateFormatHelper,
        localConfiguration: LocalConfiguration,
        marketSelectionListener: BaseEventAdapter.AddToBetSlipAnalyticsEventListener
    ): UpcomingEventsViewInterface {
        // This factory goes second, right after the inflater, and localConfiguration is moved
        // ahead of fetchFooterDataOperation compared with the parameter order; keep that mapping
        // when either signature changes.
        return UpcomingEventsView(
            layoutInflater,
            this,
            parent,
            imageUtils,
            assetsImageUtils,
            analyticsEngine,
            localConfiguration,
            fetchFooterDataOperation,
            articlesFooterViewCommonProductClickListener,
            pushNotificationHelper,
            dateFormatHelper,
            marketSelectionListener
        )
    }

    fun getMissionItemView(parent: ViewGroup): MissionItemViewInterface {
        return MissionItemView(layoutInflater, parent)
    }

    /**
     * Like the limits view, binds to a view group the caller already has rather than inflating
     * one.
     */
    fun getSessionTimersView(view: ViewGroup): SessionTimersViewInterface {
        return SessionTimersView(view)
    }

    /**
     * The close listener is a Kotlin function type taking the clicked view, passed as given.
     */
    fun getBannedView(parent: ViewGroup, closeListener: (View) -> Unit, dateFormatHelper: DateFormatHelper): BannedViewInterface {
        return BannedView(layoutInflater, parent, closeListener, dateFormatHelper)
    }

    fun getRealityCheckCooldownView(parent: ViewGroup): RealityCheckCooldownViewInterface {
        return RealityCheckCooldownView(layoutInflater, parent)
    }

    /**
     * Takes a plain View and an optional touch listener, forwarded unchanged, with no inflater.
     */
    fun getBetslipBubbleView(parent: View, touchListener: BetslipTouchListener?): BetslipBubbleViewInterface {
        return BetslipBubbleView(parent, touchListener)
    }

    /**
     * The starting coordinates are nullable and forwarded unchanged, and this factory is passed so
     * the betslip can build further views itself.
     */
    fun getBetslipView(parent: View, startingXPos: Int?, startingYPos: Int?): BetslipContract.BetslipViewInterface {
        return BetslipView(parent, startingXPos, startingYPos, this)
    }

    /**
     * Wraps an already inflated root view, so the leg view does not inflate anything through this
     * factory.
     */
    fun getBetslipLegView(rootView: View): BetslipLegViewInterface {
        return BetslipLegView(rootView)
    }
}
