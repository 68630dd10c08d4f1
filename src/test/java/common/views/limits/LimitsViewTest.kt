package common.views.limits

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.activities.MyAccountActivity
import common.views.limits.helpers.LimitsHelper
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.LiveScheduleActivity
import gr.valdelor.sportsbook.fragments.HubFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The Greek limits and KYC banners that the shell shows a customer after login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LimitsViewTest {

    @Test
    fun aReachedDepositLimitAndPendingVerificationShowTheirBanners() {
        val shell = AccountRun.startLoggedIn("yannis@example.gr", "Larisa2024")
        val banners = shell.findViewById<ViewGroup>(R.id.incl_limits)!!
        val texts = {
            (0 until banners.childCount).mapNotNull { banners.getChildAt(it).findViewById<TextView>(R.id.tv_limits_message)?.text?.toString() }
        }
        assertTrue(AppRun.idleUntil { texts().size == 2 })
        assertTrue(texts().toString(), "You have used 100% of your daily deposit limit of 100,00\u00a0€." in texts())
        assertTrue(texts().toString(), "Verify your identity" in texts())
        // Once in place, neither banner lies over the other (the shell was paused and resumed on the way back from the login).
        val spans = { (0 until banners.childCount).map { banners.getChildAt(it).let { banner -> banner.y to banner.y + banner.height } } }
        assertTrue(spans().toString(), AppRun.idleUntil { spans().let { (a, b) -> a.second > a.first && b.second > b.first && (a.second <= b.first || b.second <= a.first) } })

        // The way back from the live schedule (the Explore tab's calendar) leaves them in their places
        // (the shell is paused before the schedule resumes, as on a device).
        AppRun.idle(1_000)
        val places = spans()
        Screens.tap(shell.window.decorView, shell.getString(R.string.bottom_bar___explore))
        val hub = checkNotNull(Screens.fragment(shell, HubFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_hub_content)!!
        val calendar = { (0 until (hub.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { hub.scrollToPosition(it); AppRun.idle(100); hub.findViewById<View>(R.id.fl_calendar) } }
        assertTrue(AppRun.idleUntil { calendar() != null })
        calendar()!!.performClick()
        val schedule = checkNotNull(AppRun.nextController(LiveScheduleActivity::class.java, over = shell))
        AppRun.idle(1_000)
        schedule.get().finish()
        schedule.pause()
        AccountRun.backTo(shell)
        schedule.stop().destroy()
        AppRun.idle(2_000)
        assertEquals(places, spans())

        // Each banner's cross closes it, the deposit limit's first (its cross shows once its countdown ends).
        val deposit = (0 until banners.childCount).map { banners.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_limits_message).text.startsWith("You have used") }
        assertTrue(AppRun.idleUntil { deposit.findViewById<View>(R.id.ib_close).isShown })
        deposit.findViewById<View>(R.id.ib_close).performClick()
        assertTrue(texts().toString(), AppRun.idleUntil { texts() == listOf("Verify your identity") })
        banners.getChildAt(0).findViewById<View>(R.id.ib_close).performClick()
        assertTrue(AppRun.idleUntil { banners.childCount == 0 })
    }

    @Test
    fun closingTheIdentityBannerAboveTheDepositLimitMovesItUp() {
        // After a plain login (the casino lobby's order too) the identity-check banner lies above the deposit-limit
        // banner; once its cross closes it, the deposit banner takes its place.
        val shell = AccountRun.startLoggedIn("yannis@example.gr", "Larisa2024")
        val banners = shell.findViewById<ViewGroup>(R.id.incl_limits)!!
        val banner = { text: String ->
            (0 until banners.childCount).map { banners.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_limits_message)?.text?.startsWith(text) == true }
        }
        assertTrue(AppRun.idleUntil { banner("Verify your identity") != null && banner("You have used") != null })
        AppRun.idle(1_000)
        val identity = banner("Verify your identity")!!
        val deposit = banner("You have used")!!
        val top = identity.y
        assertTrue("$top ${deposit.y}", top + identity.height <= deposit.y)
        identity.findViewById<View>(R.id.ib_close).performClick()
        assertTrue(AppRun.idleUntil { banners.childCount == 1 })
        AppRun.idle(1_000)
        assertEquals(top, deposit.y)
    }

    @Test
    fun aLoginOverTheStoppedShellShowsTheDepositLimit() {
        // The login screen covers the shell, which Android stops (its state saved) before the login succeeds. The
        // finishing login screen's pause takes the deposit banner away, and the shell's resume lays it again after
        // the identity-check banner.
        val shell = AccountRun.startLoggedIn("yannis@example.gr", "Larisa2024", shellStopped = true)
        val banners = shell.findViewById<ViewGroup>(R.id.incl_limits)!!
        val texts = {
            (0 until banners.childCount).mapNotNull { banners.getChildAt(it).findViewById<TextView>(R.id.tv_limits_message)?.text?.toString() }
        }
        val deposit = "You have used 100% of your daily deposit limit of 100,00\u00a0€."
        assertTrue(texts().toString(), AppRun.idleUntil { texts() == listOf("Verify your identity", deposit) })
        AppRun.idle(1_000)
        val (identity, limit) = (0..1).map { banners.getChildAt(it) }
        assertTrue("${identity.y} ${limit.y}", identity.y >= limit.y + limit.height || limit.y >= identity.y + identity.height)
        assertTrue(AppRun.idleUntil { limit.findViewById<View>(R.id.ib_close).isShown })
        limit.findViewById<View>(R.id.ib_close).performClick()
        assertTrue(texts().toString(), AppRun.idleUntil { texts() == listOf("Verify your identity") })
        identity.findViewById<View>(R.id.ib_close).performClick()
        assertTrue(texts().toString(), AppRun.idleUntil { banners.childCount == 0 })
    }

    @Test
    fun theSessionLimitsEndShowsItsBannerAfterTheWarning() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val banners = shell.findViewById<ViewGroup>(R.id.incl_limits)!!
        val texts = {
            (0 until banners.childCount).mapNotNull { banners.getChildAt(it).findViewById<TextView>(R.id.tv_limits_message)?.text?.toString() }
        }
        // The 24-hour task's steps at 80% and at 100% of the session (the configuration's 60 minutes).
        LimitsHelper.getViewModel().launchSessionView80()
        assertTrue(texts().toString(), AppRun.idleUntil { shell.getString(R.string.greek_law___80_percent_24h_session) in texts() })
        LimitsHelper.getViewModel().launchSessionView100()
        assertTrue(texts().toString(), AppRun.idleUntil { shell.getString(R.string.greek_law___100_percent_24h_session) in texts() })
    }

    @Test
    fun theIdentityBannerOpensTheCustomersVerificationPage() {
        val shell = AccountRun.startLoggedIn("yannis@example.gr", "Larisa2024")
        val banners = shell.findViewById<ViewGroup>(R.id.incl_limits)!!
        val identity = { (0 until banners.childCount).map { banners.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_limits_message)?.text?.toString() == "Verify your identity" } }
        assertTrue(AppRun.idleUntil { identity() != null })
        identity()!!.performClick()
        val portal = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "the portal did not open" }
        // The page as the portal's web view fetches it, with the customer's session.
        val connection = URL(shadowOf(portal.findViewById<WebView>(R.id.wv_article)!!).lastLoadedUrl).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.bufferedReader().readText().contains("12 days left to send your documents"))
    }
}
