/*
 * Builds and drives an ordered queue of first-run onboarding actions: a walkthrough plus one pair
 * of tutorials, chosen from the saved territory and the server configuration. init queues only the
 * actions the user has not yet seen and registers a dismissal listener. checkFlowStateAndContinue
 * sorts the queue by priority and starts whatever the head action needs, if the current screen
 * fits. Tutorial sequences arrive separately through addSequence, which caches them by name and
 * resumes the flow when the head action was waiting on that sequence. Each dismissal drops the
 * head and moves on, so init must run first for the queue to advance.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context
import casino.enums.CasinoTab
import com.getkeepsafe.taptargetview.TapTargetSequence
import common.constants.OpenClassTesting
import common.helpers.LocalConfiguration
import common.helpers.UserPreferences
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.models.TutorialSequence
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlowInterface
import javax.inject.Inject

@OpenClassTesting
class InitialFlowHelper @Inject constructor(
    private val context: Context,
    private val commonFlow: SportsbookFlow?,
    private val tutorialHelper: TutorialHelper,
    private val localConfiguration: LocalConfiguration,
    private val userPreferences: UserPreferences
) {
    // currently active tutorial
    var activeTutorial: TapTargetSequence? = null

    // hashmap holding tutorial names along with their sequence
    private var tutorialList: HashMap<String, TapTargetSequence> = hashMapOf()

    /**
     * Pending actions; after sorting, index 0 is the action currently shown or awaited, and it is
     * changed by init, the dismissal listener and walkthoughIsComplete.
     */
    var flowActions: MutableList<InitialFlowAction> = arrayListOf()
    /**
     * These names double as keys for tutorialList and for hasSeenAdHocTutorial, and addSequence
     * matches them against TutorialSequence.name, so tutorial names must equal these strings.
     */
    object FlowActionNames {
        const val TUTORIAL_PERSONALIZATION_FIRST_STEP = "personalization_upcoming_events_tutorial"
        const val TUTORIAL_PERSONALIZATION_SECOND_STEP = "personalization_highlights_tutorial"

        const val TUTORIAL_LOTTO_FIRST_STEP = "lotto_sportsbook_tab_tutorial"
        const val TUTORIAL_LOTTO_SECOND_STEP = "lotto_casino_tab_tutorial"

        const val WALKTHROUGH = "walkthrough"

        const val TUTORIAL_INSTANT_GAMES_FIRST = "instant_games_tutorial_first"
        const val TUTORIAL_SPORTSBOOK_HUB_TAB = "sportsbook_hub_tab_tutorial"

    }
    /**
     * A lower priority number runs earlier.
     */
    class InitialFlowAction(
        val name: String,
        val priority: Int,
    )

    /**
     * Adds the initial tutorials that need to be shown
     */
    fun init() {
        // add walkthrough first because it has the highest priority
        if (!userPreferences.hasSeenWalkthrough(context)) {
            // Priority 10 is the lowest number used, so the walkthrough sorts ahead of every
            // tutorial at 20 or 30.
            flowActions.add(InitialFlowAction(FlowActionNames.WALKTHROUGH, 10))
        }
        when {
            (isOnBrazil() && getIsVirtualsEnabled()) -> {
                if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_SPORTSBOOK_HUB_TAB)) {
                    // Adds the hub tab action only if no entry with that name is already queued.
                    val flowActionToFind = flowActions.find {
                        it.name == FlowActionNames.TUTORIAL_SPORTSBOOK_HUB_TAB
                    }
                    if (flowActionToFind == null) {
                        flowActions.add(InitialFlowAction(FlowActionNames.TUTORIAL_SPORTSBOOK_HUB_TAB, 20))
                    }
                }
                if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_INSTANT_GAMES_FIRST)) {
                    flowActions.add(InitialFlowAction(FlowActionNames.TUTORIAL_INSTANT_GAMES_FIRST, 30))
                }
            }

            getIsLottoEnabled() -> {
                // Under maintenance nothing is added, so the queue holds at most the walkthrough.
                if (getIsLottoOnMaintenance()) {
                    // do not add tutorials since lotto is in maintenance mode - do nothing
                } else {
                    if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_LOTTO_FIRST_STEP)) {
                        flowActions.add(InitialFlowAction(FlowActionNames.TUTORIAL_LOTTO_FIRST_STEP, 20))
                    }

                    if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_LOTTO_SECOND_STEP)) {
                        flowActions.add(InitialFlowAction(FlowActionNames.TUTORIAL_LOTTO_SECOND_STEP, 30))
                    }
                }
            }

            else -> {
                if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_PERSONALIZATION_FIRST_STEP)) {
                    flowActions.add(InitialFlowAction(FlowActionNames.TUTORIAL_PERSONALIZATION_FIRST_STEP, 20))
                }

                if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_PERSONALIZATION_SECOND_STEP)) {
                    flowActions.add(InitialFlowAction(FlowActionNames.TUTORIAL_PERSONALIZATION_SECOND_STEP, 30))
                }
            }
        }

        /**
         * Each dismissal removes the head, which is the action just shown, and then starts the
         * next one; the isNotEmpty guard matters because removeFirst throws on an empty list.
         */
        tutorialHelper.setTutorialDismissedListener(object :
            TutorialHelper.TutorialDismissedListener {
            override fun onTutorialDismissed() {
                if (flowActions.isNotEmpty()) {
                    flowActions.removeFirst()
                }
                checkFlowStateAndContinue()
            }
        })
    }

    /**
     * Also called internally when a tutorial has been dismissed/finished
     */
    fun checkFlowStateAndContinue() {
        // no actions to be done
        if (flowActions.isEmpty()) return

        // sort actions according to priority
        if (flowActions.size > 1)
            // sortBy is stable, so actions with equal priority keep their insertion order, and
            // re-sorting on every call keeps the lowest number at the head.
            flowActions.sortBy { it.priority }

        // The isEmpty return above means a head element exists here.
        when(flowActions.firstOrNull()!!.name){
            FlowActionNames.WALKTHROUGH -> {
                // An already-seen walkthrough is removed and the flow recurses to the next action;
                // otherwise the walkthrough screen opens and the queue is left unchanged.
                if (!userPreferences.hasSeenWalkthrough(context)) {
                    (commonFlow as SportsbookFlowInterface).goToWalkthroughForResult()
                }else{
                    walkthoughIsComplete()
                }
            }
            FlowActionNames.TUTORIAL_PERSONALIZATION_FIRST_STEP -> {
                // check flow - show first step
                if ((commonFlow as SportsbookFlowInterface).isOnLiveOverviewFragment()) {
                    if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_PERSONALIZATION_FIRST_STEP)) {
                        // getTutorialSequence gives null until addSequence has cached a sequence
                        // under this name.
                        activeTutorial = getTutorialSequence(FlowActionNames.TUTORIAL_PERSONALIZATION_FIRST_STEP)
                        tutorialHelper.startTargetSequence(activeTutorial)
                    }
                }
            }
            FlowActionNames.TUTORIAL_PERSONALIZATION_SECOND_STEP -> {
                // check flow - show second step
                if ((commonFlow as SportsbookFlowInterface).isOnLiveOverviewFragment()) {
                    if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_PERSONALIZATION_SECOND_STEP)) {
                        activeTutorial = getTutorialSequence(FlowActionNames.TUTORIAL_PERSONALIZATION_SECOND_STEP)
                        tutorialHelper.startTargetSequence(activeTutorial)
                    }
                }
            }
            // Needs the live overview screen, as the personalization steps do.
            FlowActionNames.TUTORIAL_LOTTO_FIRST_STEP -> {
                // check flow - show first lotto step
                if ((commonFlow as SportsbookFlowInterface).isOnLiveOverviewFragment()) {
                    if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_LOTTO_FIRST_STEP)) {
                        tutorialHelper.startTargetSequence(getTutorialSequence(FlowActionNames.TUTORIAL_LOTTO_FIRST_STEP))
                    }
                }
            }
            // No screen check here, so this step starts from whatever screen is current.
            FlowActionNames.TUTORIAL_LOTTO_SECOND_STEP -> {
                // check flow - show second lotto step
                if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_LOTTO_SECOND_STEP)) {
                    tutorialHelper.startTargetSequence(getTutorialSequence(FlowActionNames.TUTORIAL_LOTTO_SECOND_STEP))
                }
            }
            // Needs the hub screen rather than the live overview.
            FlowActionNames.TUTORIAL_INSTANT_GAMES_FIRST ->{
                // check flow - show instantgames hub tutorial for clickable tab item
                if ((commonFlow as SportsbookFlowInterface).isOnHubFragment()) {
                    if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_INSTANT_GAMES_FIRST)) {
                        activeTutorial = getTutorialSequence(FlowActionNames.TUTORIAL_INSTANT_GAMES_FIRST)
                        tutorialHelper.startTargetSequence(activeTutorial)
                    }
                }
            }
            // No screen check; this is priority 20, so in the Brazil branch it runs before the
            // instant games step.
            FlowActionNames.TUTORIAL_SPORTSBOOK_HUB_TAB ->{
                // show sportsbook hub tab tutorial
                if (!TutorialHelper.hasSeenAdHocTutorial(context, FlowActionNames.TUTORIAL_SPORTSBOOK_HUB_TAB)) {
                    tutorialHelper.startTargetSequence(getTutorialSequence(FlowActionNames.TUTORIAL_SPORTSBOOK_HUB_TAB))
                }
            }
        }
    }

    /**
     * Creates a sequence only once per name, and nothing is cached when createAdHocTutorial
     * returns null. For example, with the queue [WALKTHROUGH, LOTTO_FIRST] the lotto sequence is
     * cached but the flow does not resume, because the head is the walkthrough; the cached
     * sequence is used once the walkthrough is cleared.
     */
    fun addSequence(tutorial: TutorialSequence, radius: Int){
        if (!tutorialList.contains(tutorial.name)) {
            tutorialHelper.createAdHocTutorial(tutorial, radius)?.let { sequence ->
                tutorialList[tutorial.name] = sequence
            }
        }
        // The head check uses the current order, which is meaningful even before the first sort
        // because init inserts actions in ascending priority.
        if(flowActions.isNotEmpty() && flowActions.first().name == tutorial.name){
            // the first pending action was waiting for this sequence, so continue the flow
            checkFlowStateAndContinue()
        }
    }

    /**
     * Returns null for a name addSequence has not cached yet.
     */
    fun getTutorialSequence(flowActionName: String): TapTargetSequence?{
        return tutorialList[flowActionName]
    }

    /**
     * removes the walkthrough action from the list and continues with the rest of the flow
     */
    private fun walkthoughIsComplete(){
        // Removes every walkthrough entry, not only the head, before continuing.
        flowActions.removeAll{
            it.name == FlowActionNames.WALKTHROUGH
        }
        checkFlowStateAndContinue()
    }

    // helper function to confirm if virtual/ig settings exist in the server configuration
    private fun getIsVirtualsEnabled(): Boolean {
        // True when either virtuals or instant games is enabled; the cast throws if the
        // configuration is not a CommonSbCasinoConfiguration.
        return (localConfiguration.serverConfiguration as CommonSbCasinoConfiguration).isVirtualsEnabled() || (localConfiguration.serverConfiguration as CommonSbCasinoConfiguration).isInstantGamesEnabled()
    }

    // helper function to confirm if lotto settings exist in the server configuration
    private fun getIsLottoEnabled(): Boolean {
        // not fetching from local, directly from LocalConfiguration
        val serverConfig = LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration
        // Null or empty tabs give false; otherwise the result is true when any tab id equals the
        // lotto tab id.
        return if (serverConfig.tabs != null && serverConfig.tabs.isNotEmpty())
            serverConfig.tabs.any { it.tabId == CasinoTab.LOTTO.tabId }
        else
            false
    }

    // helper function to confirm if lotto is currently on maintenance mode
    private fun getIsLottoOnMaintenance(): Boolean{
        // not fetching from local, directly from LocalConfiguration
        return LocalConfiguration.getInstance().serverConfiguration.lottoConfiguration?.let{
            // A missing lotto configuration counts as not under maintenance.
            it.betInvestUnderMaintenance
        } ?: false
    }

    // helper function to confirm if country is brazil based on our lastSaveTerritory
    private fun isOnBrazil(): Boolean {
        // The comparison with "BR" is case-sensitive, and no saved territory gives false.
        return if (localConfiguration.lastSavedTerritory != null)
            localConfiguration.lastSavedTerritory.country.equals("BR")
        else
            false
    }

    // function to set priority to each flow action
    // the lower the number, the higher the priority
    fun getActionPriority(actionName: String): Int? {
        // The values match the literals that init uses; unknown names get 999, so they would sort
        // last.
        return when(actionName){
            FlowActionNames.WALKTHROUGH -> 10
            FlowActionNames.TUTORIAL_SPORTSBOOK_HUB_TAB -> 20
            FlowActionNames.TUTORIAL_INSTANT_GAMES_FIRST -> 30
            FlowActionNames.TUTORIAL_LOTTO_FIRST_STEP -> 20
            FlowActionNames.TUTORIAL_LOTTO_SECOND_STEP -> 30
            FlowActionNames.TUTORIAL_PERSONALIZATION_FIRST_STEP -> 20
            FlowActionNames.TUTORIAL_PERSONALIZATION_SECOND_STEP -> 30
            else -> 999
        }
    }

}
