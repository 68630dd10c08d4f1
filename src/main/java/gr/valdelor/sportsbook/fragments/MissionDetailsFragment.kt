/*
 * Shows one mission's details: the header views (image, title, VIP and sport icons, countdown,
 * progress, status or participate button) are bound directly, and the rewards, bets, rules, notes
 * and footer are items in a recycler adapter. setupData fetches the mission by the id stored in
 * the arguments and rebuilds the adapter list on first view creation, on pull-to-refresh and after
 * a successful opt-in. The participate button either opts the user in or sends them to login,
 * depending on login state and the anonymous-navigation flag. Callbacks given to newInstance tell
 * the host about participation changes, login opening and closing.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import common.activities.BaseCommonActivity
import common.activities.CommonActivity
import common.activities.UnifiedOffersActivity
import common.dependencyinjection.ViewFactory
import common.helpers.BackToTopManager
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.models.LoginRedirectionAction
import common.navigation.CommonFlow
import common.operation.footer.FetchFooterDataOperation
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.adapters.MissionDetailsRecyclerAdapter
import gr.valdelor.sportsbook.databinding.MissionDetailsFragmentBinding
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.helpers.MissionsProgressBarUiHandler
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.MissionDetailsBetsModel
import gr.valdelor.sportsbook.models.MissionDetailsNotesModel
import gr.valdelor.sportsbook.models.MissionDetailsRewardsModel
import gr.valdelor.sportsbook.models.MissionDetailsRulesModel
import gr.valdelor.sportsbook.models.missions.MissionDetailsDto
import gr.valdelor.sportsbook.models.missions.MissionHistoryModel
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.models.missions.ProgressBarModel
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MissionDetailsFragment : BaseFragment() {

    /**
     * Stays null until onCreateView inflates it, which is why every view access goes through a
     * safe call.
     */
    private var binding: MissionDetailsFragmentBinding? = null

    @Inject
    lateinit var sportsBookFlow: SportsbookFlow

    @Inject
    lateinit var betsHelper: BetsHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var serviceController: NetworkServiceControllerIf

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var missionsHelper: MissionsHelper

    /**
     * Only newInstance sets this, so a fragment built any other way leaves it uninitialized;
     * optInMission checks isInitialized before calling it.
     */
    lateinit var missionParticipationChanged: () -> Unit

    /**
     * Both close and login callbacks default to no-ops and are only replaced in newInstance; they
     * are fields, not Bundle entries, so a recreated fragment keeps the no-ops.
     */
    private var onFragmentClose: () -> Unit = {}

    private var onLoginPageOpened: () -> Unit = {}

    /**
     * Must be created before setupData runs, because the response callback clears and refills
     * adapter.data.
     */
    lateinit var adapter: MissionDetailsRecyclerAdapter

    @Inject
    lateinit var deepLinkJavascriptImpl: DeepLinkJavascriptImpl

    /**
     * Re-read from the host activity on every access; used by the adapter's bet-info callback.
     */
    private val commonFlow: CommonFlow?
        get() = (activity as BaseCommonActivity).commonFlow

    /**
     * Maps the sportsbook's current page to a redirection tab so the login flow knows where the
     * user was; for example a currentPage equal to betsPosition() gives BETS.
     */
    private val currentTab: LoginRedirectionAction.SbRedirectionTab
        get() {
            val position = sportsBookFlow.currentPage
            // Branches are checked top to bottom and the first matching position wins; a page
            // matching none of them gives NONE.
            return when {
                position == sportsBookFlow.homePosition() -> LoginRedirectionAction.SbRedirectionTab.HOME
                position == sportsBookFlow.liveOverviewPosition() -> LoginRedirectionAction.SbRedirectionTab.LIVE_OVERVIEW
                position == sportsBookFlow.preEventPosition() -> LoginRedirectionAction.SbRedirectionTab.SPORTS
                position == sportsBookFlow.couponPosition() -> LoginRedirectionAction.SbRedirectionTab.COUPON
                position == sportsBookFlow.betsPosition() -> LoginRedirectionAction.SbRedirectionTab.BETS
                position == sportsBookFlow.hubPosition() -> LoginRedirectionAction.SbRedirectionTab.HUB
                else -> LoginRedirectionAction.SbRedirectionTab.NONE
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container; the root view is returned at the end of this
        // method.
        binding = MissionDetailsFragmentBinding.inflate(inflater)
        setTitle("MissionDetailsFragment")

        // Deeplink and redirect URLs from list items both go through navigateTo, while a bet id
        // opens bet info through commonFlow, which does nothing if commonFlow is null.
        adapter = MissionDetailsRecyclerAdapter(
            imageUtils,
            FetchFooterDataOperation(serviceController),
            viewFactory,
            { betId -> commonFlow?.showBetInfo(betId) },
            { deeplinkUrl -> navigateTo(deeplinkUrl) },
            { redirectUrl -> navigateTo(redirectUrl) },
            dateFormatHelper,
            betsHelper
        )

        binding?.run {
            val externalScrollView = this.root as ViewGroup
            val screenHeight = H.getScreenDimensions(activity)[1]
            val scrollToTopContainer = this.scrollBackToTopContainer.flBackToTopButtonContainer
            // The manager is not stored by this fragment; it gets the recycler, the root scroll
            // view, the screen height and the back-to-top container.
            BackToTopManager(
                this.missionDetailsRecycler,
                externalScrollView, screenHeight, null, scrollToTopContainer
            )
            //setup recycler view
            missionDetailsRecycler.layoutManager = LinearLayoutManager(context)
            missionDetailsRecycler.adapter = adapter

            // Pull-to-refresh reloads everything; the spinner is turned off in setupData's
            // response callback even when the response is null.
            srlRefresh.setOnRefreshListener {
                setupData()
            }
        }

        // Initial load; when the fragment was opened after a login redirection, opt-in is also
        // started without waiting for a tap, and its success reloads the data again.
        setupData()
        if(arguments?.getBoolean(ARG_FROM_LOGIN_REDIRECTION) == true) {
            optInMission()
        }

        return binding?.root
    }

    /**
     * The URL must be set before executeDeepLinkAction, which acts on the stored URL; inside
     * UnifiedOffersActivity the activity is then finished so the user lands on the deeplink
     * target.
     */
    private fun navigateTo(url: String){
        deepLinkJavascriptImpl.setDeepLinkUrl(url)
        deepLinkJavascriptImpl.executeDeepLinkAction()
        if (activity is UnifiedOffersActivity) {
            activity?.finish()
        }
    }

    /**
     * Rebuilds the list in a fixed order (rewards, optional bets, rules, notes, then footer) and
     * rebinds the header; a null response leaves both list and header unchanged.
     */
    private fun setupData() {
        serviceController.getMissionDetails(missionId.toString()) { missionDetails ->
            binding?.srlRefresh?.isRefreshing = false
            missionDetails?.let {
                //clear data before a new item is added,
                // this serves to keep consistent when refreshing entire list
                adapter.data.clear()

                // This can return early when the UI is not safe to update, but the adapter items
                // below are still added.
                setupMissionData(it.missionModel)
                setupRewards(it)
                setupBets(it.mission?.bets)
                setupRules(it.mission?.rulesModel)
                setupNotes(it.mission?.notes)

                adapter.data.add(adapter.FOOTER)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds the bets item only when the list exists and has at least one bet.
     */
    private fun setupBets(betsModel: MissionDetailsBetsModel?) {
        betsModel?.betList?.let { betList ->
            if (betList.isNotEmpty()) {
                adapter.data.add(betsModel)
            }
        }
    }

    /**
     * The return inside run exits setupNotes; the item is added only if notesHtml is non-empty and
     * the text produced by H.getHtml from it is also non-empty.
     */
    private fun setupNotes(notesModel: MissionDetailsNotesModel?) {
        notesModel?.run {
            if (this.notesHtml.isNullOrEmpty()) return

            val justTheHtml = H.getHtml(this.notesHtml).toString().isNotEmpty()
            if (justTheHtml) {
                adapter.data.add(notesModel)
            }
        }
    }

    /**
     * Same two checks as setupNotes, applied to rulesHtml.
     */
    private fun setupRules(rulesModel: MissionDetailsRulesModel?) {
        rulesModel?.run {
            if (this.rulesHtml.isNullOrEmpty()) return

            val justTheHtml = H.getHtml(this.rulesHtml).toString().isNotEmpty()
            if (justTheHtml) {
                adapter.data.add(rulesModel)
            }
        }
    }

    /**
     * This binding field is nullable, so the layout variant in use may lack the progress layout,
     * in which case nothing happens.
     */
    private fun setupProgress(progressBarModel: ProgressBarModel) {
        binding?.run {
            this.missionItemCurrentProgressLayout?.let { layout ->
                layout.show()
                MissionsProgressBarUiHandler(layout).handleProgress(progressBarModel)
            }
        }
    }

    /**
     * The rewards item is added on every successful load; its next step is null unless
     * mission.nextStep is present and parsed.
     */
    private fun setupRewards(dto: MissionDetailsDto) {
        adapter.data.add(
            MissionDetailsRewardsModel(
                dto.missionModel.rewards,
                dto.mission?.nextStep?.let { next -> MissionModel.parseMissionDtoForNextStep(next) }
            )
        )
    }

    /**
     * Returns early without binding the header when isSafeToUpdateUi is false.
     */
    private fun setupMissionData(missionModel: MissionModel) {
        if (!isSafeToUpdateUi()) return

        imageUtils.loadImage(context, missionModel.imageUrl, binding?.missionDetailsImage)
        binding?.tvMissionName?.text = missionModel.title
        binding?.ivVipIcon?.visibility = if (missionModel.isVip) View.VISIBLE else View.GONE
        binding?.ivSportsIcon?.setImageResource(SportsHelper.getInstance().sportDrawableLight(missionModel.sportId))
        binding?.ivSportsIcon?.isSelected = false

        setupTimeRemaining(missionModel)

        //progressbar and progresscircle
        missionModel.progress?.let { setupProgress(it) }

        // optin, remaining time
        setupTimeRemaining(missionModel)

        // time or play CTAs actions
        setupOptinOrParticipatingButton(missionModel)

    }

    /**
     * A null optinStatus means the user has not opted in, so only the participate button is shown;
     * any other status swaps the button for the status view.
     */
    private fun setupOptinOrParticipatingButton(missionModel: MissionModel) {
        if(!isSafeToUpdateUi()) return

        //Optin has not occurred
        if (missionModel.optinStatus == null) {
            setupParticipationButton(missionModel)

            return
        }

        binding?.missionDetailsStatusView?.show()
        binding?.missionDetailsParticipateButton?.hide()

        // Statuses with no branch here keep the status view visible without restyling it.
        when (missionModel.optinStatus) {
            MissionHistoryModel.INPROGRESS -> {
                // The CTA container is hidden first, and then shown again only when a redirect URL
                // exists, so an in-progress mission without one shows no CTA.
                hideInProgressLabel()

                //Show redirect button if there is a redirect url
                if (missionModel.redirectUrl.isNotEmpty()) {
                    showPlayCtaWithRedirection(missionModel)
                }
            }
            MissionHistoryModel.COMPLETED, MissionHistoryModel.PLACEMENT_COMPLETED -> {
                showCompleted()
            }
            MissionHistoryModel.FAILED, MissionHistoryModel.FAILED_SETTLEMENT_CONDITIONS -> {
                showAborted()
            }
            MissionHistoryModel.FAILED_CASHOUT -> {
                showFailedCashout()
            }
        }
    }

    /**
     * Cashout failure reuses the aborted icon and danger colours and differs only in the text.
     */
    private fun showFailedCashout(){
        if (!isSafeToUpdateUi()) return

        binding?.run{
            missionDetailsStatusTv.text = getString(R.string.missions_home_page___aborted_cashout)
            missionDetailsStatusTv.setTextColor(H.getColor(R.color.danger))
            missionDetailsStatusIcon.setImageDrawable(H.getDrawable(R.drawable.ic_missions_delete))
            // The tint list needs a Context, taken from the root view, and is skipped if none is
            // available.
            root?.context?.let {
                missionDetailsStatusView.backgroundTintList = AppCompatResources.getColorStateList(it, R.color.dangera18)
            }
        }
    }

    private fun showAborted(){
        if (!isSafeToUpdateUi()) return

        binding?.run{
            missionDetailsStatusTv.text = getString(R.string.missions_home_page___aborted)
            missionDetailsStatusTv.setTextColor(H.getColor(R.color.danger))
            missionDetailsStatusIcon.setImageDrawable(H.getDrawable(R.drawable.ic_missions_delete))
            root?.context?.let {
                missionDetailsStatusView.backgroundTintList = AppCompatResources.getColorStateList(it, R.color.dangera18)
            }
        }
    }

    private fun showCompleted(){
        if (!isSafeToUpdateUi()) return

        binding?.run{
            missionDetailsStatusTv.text = getString(R.string.missions_home_page___completed)
            missionDetailsStatusTv.setTextColor(H.getColor(R.color.missions_green))
            missionDetailsStatusIcon.setImageDrawable(H.getDrawable(R.drawable.ic_checkmark_green))
            root?.context?.let {
                missionDetailsStatusView.backgroundTintList = AppCompatResources.getColorStateList(it, R.color.missions_greena18)
            }
        }
    }

    /**
     * Reuses the participate button as a play CTA; this click listener replaces the opt-in
     * listener and navigates to the mission's redirect URL.
     */
    private fun showPlayCtaWithRedirection(missionModel: MissionModel) {
        binding?.missionDetailsCtaContainer?.show()
        binding?.missionDetailsStatusView?.visibility = View.GONE
        binding?.missionDetailsParticipateButton?.visibility = View.VISIBLE
        binding?.missionDetailsParticipateButtonText?.text = getString(R.string.mission___play_cta)
        binding?.missionDetailsParticipateButton?.setOnClickListener {
            navigateTo(missionModel.redirectUrl)
        }
    }

    private fun hideInProgressLabel() {
        if(!isSafeToUpdateUi()) return

        binding?.missionDetailsCtaContainer?.hide()
    }

    /**
     * The click handler checks missionModel.id, not the fragment's missionId; an id of 0 shows a
     * generic error toast and stops.
     */
    private fun setupParticipationButton(missionModel: MissionModel) {
        binding?.missionDetailsParticipateButton?.show()
        binding?.missionDetailsStatusView?.hide()
        binding?.missionDetailsParticipateButton?.setOnClickListener {
            if (missionModel.id == 0) {
                val infoMessage = H.getString(R.string.generic___error)
                Toast.makeText(context, infoMessage, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A logged-in user opts in straight away, and only guests reach the login paths below.
            if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
                //user has already logged in, go to opt in screen
                optInMission()
                return@setOnClickListener
            }

            //check if anonymous missions is enabled
            if (missionsHelper.isMissionsAnonymousNavigationEnabled) {
                //Close MissionDetailsFragmentPopup, and change tab
                onLoginPageOpened()
                (activity as? BaseActivity)?.handleLoginAction(
                    LoginRedirectionAction.getMissionDetailsAfterOptInRedirectionAction(
                        currentTab, missionModel.id
                    )
                )
            } else {
                //Close MissionDetailsFragmentPopup, user stays in Missions tab
                onLoginPageOpened()
                (activity as? BaseActivity)?.handleLoginAction()
            }
        }
    }

    /**
     * Uses the missionId from the arguments; the success result is ignored if the UI can no longer
     * be updated or the response has no data.
     */
    private fun optInMission() {
        missionsHelper.optInMission(missionId = missionId, success = {
            if(isSafeToUpdateUi()){
                it.data?.let { missionsHelper.handleOptInMissionResponse(it, activity as CommonActivity) {
                    //hide the button upon successful opt-in
                    binding?.missionDetailsParticipateButton?.hide()
                    //refresh mission history
                    setupData()
                    // setupData is asynchronous, so this runs before the reload arrives, and the
                    // refreshed optinStatus then sets the CTA state again.
                    hideInProgressLabel()
                    //refresh mission listing
                    if (this@MissionDetailsFragment::missionParticipationChanged.isInitialized) missionParticipationChanged()
                }}
            }

        }, fail = {
            H.handleEx(it); }
        )
    }

    /**
     * timeDiff is milliseconds left until endingDate; a negative value or any finished or failed
     * status shows the ended label instead of a countdown.
     */
    private fun setupTimeRemaining(missionModel: MissionModel) {
        val timeDiff = missionModel.endingDate.time - Date().time

        if (timeDiff < 0 || MissionHistoryModel.COMPLETED == missionModel.optinStatus ||
            MissionHistoryModel.PLACEMENT_COMPLETED == missionModel.optinStatus ||
            MissionHistoryModel.FAILED == missionModel.optinStatus ||
            MissionHistoryModel.FAILED_SETTLEMENT_CONDITIONS == missionModel.optinStatus ||
            MissionHistoryModel.FAILED_CASHOUT == missionModel.optinStatus
        ) {
            //mission ended, hide time remaining and show the label
            binding?.missionDetailsEndedTv?.show()
            binding?.missionItemTimeRemaining?.hide()
            return
        }

        //set the visibility of ended tv off, and show the remaining time label
        binding?.missionDetailsEndedTv?.hide()
        // Exactly zero milliseconds left still counts as running and shows 0 days, 0 hours, 0
        // minutes.
        binding?.missionItemTimeRemaining?.show()

        //setup remaining time
        binding?.missionItemDaysTv?.text =
            TimeUnit.MILLISECONDS.toDays(timeDiff).toString()

        // Hours are the remainder after whole days; for timeDiff 93,784,000 ms, toHours gives 26
        // and whole days give 24 hours, so 2 is shown.
        binding?.missionItemHoursTv?.text =
            (TimeUnit.MILLISECONDS.toHours(timeDiff) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(timeDiff)
            )).toString()

        // Minutes are the remainder after whole hours; for the same 93,784,000 ms, toMinutes gives
        // 1563 minus 26 hours of 60, so 3 is shown and the seconds are dropped.
        binding?.missionItemMinutesTv?.text =
            (TimeUnit.MILLISECONDS.toMinutes(timeDiff) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeDiff)
            )).toString()
    }

    companion object {
        const val MISSION_ID = "missionId"

        private const val ARG_FROM_LOGIN_REDIRECTION = "ARG_FROM_LOGIN_REDIRECTION"

        /**
         * Stored when newInstance receives a null id, and read back by missionId when no arguments
         * exist; a model id equal to this value makes the participate button show an error.
         */
        private const val INVALID_MISSION_ID = 0

        fun newInstance(
            missionId: Int?,
            missionParticipationChanged: () -> Unit = {},
            fromLoginRedirection:Boolean,
            onFragmentClose: () -> Unit = {},
            onLoginPageOpened: () -> Unit = {},
        ): MissionDetailsFragment {
            val missionDetailsFragment = MissionDetailsFragment()

            val bundle = Bundle()
            // Only the id and the login-redirection flag go into the Bundle, so only these survive
            // fragment recreation.
            bundle.putInt(MISSION_ID, missionId ?: INVALID_MISSION_ID)
            bundle.putBoolean(ARG_FROM_LOGIN_REDIRECTION, fromLoginRedirection)
            missionDetailsFragment.arguments = bundle

            missionDetailsFragment.missionParticipationChanged = missionParticipationChanged
            missionDetailsFragment.onFragmentClose = onFragmentClose
            missionDetailsFragment.onLoginPageOpened = onLoginPageOpened
            return missionDetailsFragment
        }
    }

    /**
     * Read once, on first use, from the arguments set by newInstance.
     */
    private val missionId: Int by lazy {
        arguments?.getInt(MISSION_ID) ?: INVALID_MISSION_ID
    }

    /**
     * onFragmentClose runs only if the fragment reports itself not visible when stopped; a stop
     * while isVisible is still true does not fire it.
     */
    override fun onStop() {
        super.onStop()

        if (!isVisible) {
            onFragmentClose()
        }
    }
}
