package common.views.limits

import android.view.ViewGroup
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
    }
}
