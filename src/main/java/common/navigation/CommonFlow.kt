/*
 * Turns each navigation request into one of two actions. Activity screens are started through the
 * router, with their extras packed into a Bundle and, for some screens, a request code so a result
 * can come back. Fragment screens are built, given their listener and any fade transition, and
 * only then handed to the inherited BaseFlow helpers for full-screen, current-page or bottom-sheet
 * display. Server configuration read from LocalConfiguration decides which missions UI is shown,
 * and the transition durations are shared through the companion constants.
 */
package common.navigation

import android.os.Bundle
import android.transition.Fade
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import calendar.CalendarActivity
import com.jaltalin.navigation.Router
import common.activities.MyAccountActivity
import common.activities.SettingsActivity
import common.activities.UnifiedOffersActivity
import common.activities.UpdateNotifyActivity
import common.activities.WebViewActivity
import common.fragments.BalanceFragment
import common.fragments.MaintenanceSorryAppFragment
import common.fragments.ThunderbiteFragment
import common.fragments.UnifiedBalanceFragment
import common.fragments.UnknownLinksFragment
import common.fragments.WebViewBottomSheetFragment
import common.helpers.CommonUtils
import common.helpers.LocalConfiguration
import common.models.StatsUiModel
import common.twofactorauth.TwoFactorAuthFragment
import gr.valdelor.sportsbook.fragments.BetInfoFragment
import gr.valdelor.sportsbook.fragments.LiveEventStatisticsFragment
import gr.valdelor.sportsbook.fragments.MissionDetailsFragment
import gr.valdelor.sportsbook.fragments.MissionsFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity
import java.net.URI
import stories.StoryActivity
import stories.data.response.StoryGroup

/**
 * The class is open and its animation helpers are protected, so subclasses can reuse them when
 * adding their own fragments.
 */
open class CommonFlow(private val router: Router) : BaseFlow(router), CommonFlowInterface {

    override fun openBalanceLoggedOut(
        x: Int,
        onBalanceFragmentListener: BalanceFragment.OnBalanceFragmentListener,
        hasUpdate: Boolean
    ) {
        // Only the logged-out balance gets the fade transitions, and they are set inside apply so
        // they are in place before the fragment is added.
        addFullScreenFragment(
            BalanceFragment.newInstance(
                true,
                false,
                x,
                hasUpdate
            ).apply {
                setOnBalanceFragmentListener(onBalanceFragmentListener)
                addFadeAnimation(this)
            }
        )
    }

    override fun openBalanceLoggedIn(
        onBalanceFragmentListener: BalanceFragment.OnBalanceFragmentListener,
        productPosition: Int,
        hasUnread: Boolean,
        hasUpdate: Boolean,
        isUnifiedHeaderEnabled: Boolean
    ) {
        // The unified fragment alone receives productPosition and hasUnread; the plain
        // BalanceFragment path drops both and passes only hasUpdate after two false flags.
        addFullScreenFragment(
            if (isUnifiedHeaderEnabled) {
                UnifiedBalanceFragment.newInstance(productPosition, hasUnread, hasUpdate).apply {
                    setOnBalanceFragmentListener(onBalanceFragmentListener)
                }
            } else {
                BalanceFragment.newInstance(false, false, hasUpdate).apply {
                    setOnBalanceFragmentListener(onBalanceFragmentListener)
                }
            }
        )
    }

    override fun navigateToRegister(url: String) {
        val bundle = Bundle().apply { putString("url", url) }
        router.startActivity(MyAccountActivity::class.java, bundle)
    }

    override fun navigateToWebView(url: String, articleId: String, isJavascriptEnabled: Boolean) {
        // The url wins over articleId. When both are empty, the return leaves the whole method
        // from inside the inline apply, so no activity starts and the javascript flag already
        // written is discarded. For example, url "" and articleId "42" give a bundle holding
        // "articleId" and "javascriptEnabled".
        Bundle().apply {
            putBoolean("javascriptEnabled", isJavascriptEnabled)
            if (url.isNotEmpty()) {
                putString("url", url)
            } else if (articleId.isNotEmpty()) {
                putString("articleId", articleId)
            } else {
                return
            }
        }.apply {
            router.startActivity(WebViewActivity::class.java, this)
        }
    }

    override fun showBottomWebView(
        fragmentManager: FragmentManager,
        articleId: String,
        title: String?
    ) {
        // The fragment is shown with a null tag, so each call adds a new sheet that cannot be
        // looked up by tag afterwards.
        WebViewBottomSheetFragment.newInstance(articleId, title)
            .show(fragmentManager, null)
    }

    override fun navigateToSettings() {
        router.startActivity(SettingsActivity::class.java)
    }

    override fun navigateToSeri(campaignID: String) {
        // A blank campaign id is left out of the bundle entirely rather than stored as an empty
        // value. The activity is started with null options and request code 19.
        Bundle().apply {
            if (campaignID.isNotBlank()) putString("campaign_id", campaignID)
        }.apply {
            router.startActivity(SeriActivity::class.java, this, null, 19)
        }
    }

    override fun showUpdate(isUrgent: Boolean, errorData: String?) {
        // errorData may be null and is stored as a null string extra.
        val bundle = Bundle()
        bundle.putBoolean(UpdateNotifyActivity.URGENT_UPDATE, isUrgent)
        bundle.putString(UpdateNotifyActivity.ERROR_DATA, errorData)
        router.startActivity(UpdateNotifyActivity::class.java, bundle)
    }

    override fun goToSorryAppMaintenance(
        url: String,
        listener: MaintenanceSorryAppFragment.SorryAppMaintenanceListener
    ) {
        val fragment = MaintenanceSorryAppFragment.createSorryAppMaintenanceFragment(url, listener)
        addFullScreenFragment(fragment)
    }

    override fun showThunderbiteGame(
        listener: ThunderbiteFragment.OnFragmentInteractionListener,
        gameRelativePath: String
    ) {
        // This is added with false as the second argument, unlike most full-screen additions in
        // this class, which use the helper's default.
        val thunderbiteFragment: ThunderbiteFragment =
        ThunderbiteFragment.newInstance(gameRelativePath).apply {
            setFragmentInteractionListener(listener)
        }
        addFullScreenFragment(thunderbiteFragment, false)
    }

    override fun showPlayerBets(url: String) {
        val bundle: Bundle = bundleOf("otherMini" to true, "canClose" to true, "url" to URI(url).normalize().toString())
        router.startActivity(MyAccountActivity::class.java, bundle)
    }

    override fun navigateToMyAccount(url: String, canClose: Boolean, requestCode: Int) {
        // Keep only the part after "myaccount"; the base URL is prepended below
        var tmpUrl = if (url.contains("myaccount")) {
            url.removeRange(0, url.indexOf("myaccount") + 9)
        } else {
            url
        }
        // When CommonUtils.hasString rejects the remainder, an empty string is appended and the
        // result is the base URL alone.
        tmpUrl = String.format("%s%s", LocalConfiguration.getInstance().myAccountBaseUrl,
                if (CommonUtils.hasString(tmpUrl)) tmpUrl else "")
        val bundle: Bundle = bundleOf("canClose" to canClose,
                "url" to URI(tmpUrl).normalize().toString())
        // The caller's request code is forwarded so the result returns to the launching activity.
        router.startActivity(MyAccountActivity::class.java, bundle, requestCodeForResult = requestCode)
    }

    override fun goToMissions(listener: SbMissionDetailsFragment.InteractionListener?) {
        // A missing server configuration or missions config falls back to the non-revamped
        // missions list.
        val missionsConfig = LocalConfiguration.getInstance().serverConfiguration?.sbMissionsConfig
        val missionsFragment = MissionsFragment.newInstance(missionsConfig?.revampedUiEnabled ?: false).apply { setInteractionListener(listener) }
        addFragmentToCurrentPage(missionsFragment)
    }

    override fun goToMissionDetails(
        id: Int?,
        listener: SbMissionDetailsFragment.InteractionListener?,
        fromLoginRedirection: Boolean
    ) {
        val missionsConfig = LocalConfiguration.getInstance().serverConfiguration?.sbMissionsConfig
        // Only an explicit true selects the revamped full-screen details. A null config or a false
        // flag takes the legacy fragment, which is added to the current page instead.
        if (missionsConfig?.revampedUiEnabled == true) {
            val fragment = SbMissionDetailsFragment.newInstance(id, fromLoginRedirection).apply {
                setInteractionListener(listener)
            }
            addFullScreenFragment(fragment)
        } else {
            // The lambda forwards participation changes to the listener and does nothing when the
            // listener is null.
            val fragment = MissionDetailsFragment.newInstance(id, {
                listener?.onParticipationChanged()
            }, fromLoginRedirection)
            addFragmentToCurrentPage(fragment)
        }
    }

    override fun goToCalendar(id: Int, stageId: Int?) {
        // Both ids travel as strings. A null stageId is sent as "" rather than being omitted, and
        // request code 7 is used.
        val params: Bundle = bundleOf("calendarId" to id.toString(), "stageId" to (stageId?.toString() ?: ""))
        router.startActivity(CalendarActivity::class.java, params, requestCodeForResult = 7)
    }

    override fun showBetInfo(betsModel: BetDto) {
        addFullScreenFragment(BetInfoFragment.newInstance(betsModel))
    }

    override fun navigateToUnknownLinksWebView(url: String, cookies: Boolean, listener: UnknownLinksFragment.UnknownLinksFragmentListener) {
        // An UnknownLinksFragment that is already open is reused: the url is loaded into it and
        // stored, and this call's cookies flag and listener are ignored. A new fragment is created
        // only when none is found, because the let block otherwise returns the non-null fragment.
        getFullScreenFragmentList().firstOrNull { it is UnknownLinksFragment }?.let {
            (it as UnknownLinksFragment).apply {
                loadUrl(url)
                setUrl(url)
            }
        } ?: addFullScreenFragment(
            UnknownLinksFragment.newInstance(url, cookies).apply {
                setListener(listener)
            }
        )
    }

    override fun goToUnifiedOffersForResult(offerId: String) {
        Bundle().apply {
            // The offer and section entry points share request code 14 and differ only in the
            // extra key they set.
            putString("offer_id", offerId)
        }.apply {
            router.startActivity(UnifiedOffersActivity::class.java, this, null, 14)
        }
    }

    override fun goToUnifiedOffersSectionForResult(section: String) {
        Bundle().apply {
            putString("section_key", section)
        }.apply {
            router.startActivity(UnifiedOffersActivity::class.java, this, null, 14)
        }
    }

    override fun goToStoriesActivityForResult(
        storyPosition: Int,
        transitionName: String,
        storyGroups: List<StoryGroup>,
        options: Bundle?,
        vertical: String
    ) {
        Bundle().apply {
            putInt("STORY_POSITION", storyPosition)
            putString("TRANSITION_NAME", transitionName)
            // putParcelableArrayList requires an ArrayList, so the list is copied. The caller's
            // options bundle is passed through to the launch alongside request code 15.
            putParcelableArrayList("STORY_GROUPS", ArrayList(storyGroups))
            putString("VERTICAL", vertical)
        }.apply {
            router.startActivity(StoryActivity::class.java, this, options = options, requestCodeForResult = 15)
        }
    }

    override fun goToWebView(url: String, javascriptEnabled: Boolean, hideToolbarLogo: Boolean) {
        Bundle().apply {
            // Unlike navigateToWebView, this always puts the url, even an empty one, and has no
            // articleId fallback.
            putString("url", url)
            putBoolean("javascriptEnabled", javascriptEnabled)
            putBoolean("hideToolbarLogo", hideToolbarLogo)
        }.apply {
            router.startActivity(WebViewActivity::class.java, this)
        }
    }

    override fun showLiveEventStatistics(statistics: StatsUiModel) {
        // Statistics are shown as a bottom sheet rather than as a full-screen fragment.
        addBottomSheetFragment(LiveEventStatisticsFragment.newInstance(statistics))
    }

    override fun showTwoFactorAuthFragment(
        username: String?,
        password: String?,
        phoneNumber: String,
        token: String?,
        loginType: String
    ) {
        // Only an enter fade is set, so leaving uses no transition from this class. The fragment
        // is then added with false as the second argument.
        TwoFactorAuthFragment.newInstance(username, password, phoneNumber, token, loginType).apply {
            addFadeInAnimation(this)
            addFullScreenFragment(this, false)
        }
    }


    /**
     * The entry fade runs for the default duration, while the exit fade uses the short one so that
     * dismissal is quicker.
     */
    protected fun addFadeAnimation(fragment: Fragment) {
        val enterTransition: Transition = TransitionSet()
            .addTransition(Fade())
            .setDuration(TRANSITION_ANIMATION_DURATION_DEFAULT)
        val exitTransition: Transition = TransitionSet()
            .addTransition(Fade())
            .setDuration(TRANSITION_ANIMATION_DURATION_SHORT)
        fragment.enterTransition = enterTransition
        fragment.exitTransition = exitTransition
    }

    protected fun addFadeInAnimation(fragment: Fragment) {
        val enterTransition: Transition = TransitionSet()
            .addTransition(Fade())
            .setDuration(TRANSITION_ANIMATION_DURATION_DEFAULT)
        fragment.enterTransition = enterTransition
    }

    /**
     * Slide() with no argument slides from the bottom edge, and both directions use the default
     * duration.
     */
    protected fun addSlideUpAnimation(fragment: Fragment) {
        val enterTransition: Transition = TransitionSet()
            .addTransition(Slide())
            .setDuration(TRANSITION_ANIMATION_DURATION_DEFAULT)
        val exitTransition: Transition = TransitionSet()
            .addTransition(Slide())
            .setDuration(TRANSITION_ANIMATION_DURATION_DEFAULT)
        fragment.enterTransition = enterTransition
        fragment.exitTransition = exitTransition
    }

    private companion object {
        /**
         * Transition.setDuration takes milliseconds, so these values are 200 ms and 50 ms.
         */
        const val TRANSITION_ANIMATION_DURATION_DEFAULT: Long = 200
        const val TRANSITION_ANIMATION_DURATION_SHORT: Long = 50
    }
}
